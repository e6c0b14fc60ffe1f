/*
 * Static inflate and bind methods create the binding for bottomsheet_issue, while the instance
 * exposes the three rows and a bindable click listener. The listener setter is abstract, so the
 * getter only returns what the concrete binding last stored, and null before any call. The
 * non-deprecated entry points pass DataBindingUtil's default component to their deprecated twins.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

/**
 * Binding for bottomsheet_issue with edit, delete and close rows that share one listener.
 */
public abstract class BottomsheetIssueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Because one listener serves all three rows, its onClick must tell them apart by the view it
   * receives.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected BottomsheetIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClose, LinearLayout llDelete, LinearLayout llEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    // The rows are also public fields, so callers can reach them directly.
    this.llClose = llClose;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BottomsheetIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the sheet is added to root or only takes its layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetIssueBinding>inflateInternal(inflater, R.layout.bottomsheet_issue, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a sheet with no parent.
    return ViewDataBinding.<BottomsheetIssueBinding>inflateInternal(inflater, R.layout.bottomsheet_issue, null, false, component);
  }

  public static BottomsheetIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottomsheet_issue for the cast to hold.
    return (BottomsheetIssueBinding)bind(component, view, R.layout.bottomsheet_issue);
  }
}
