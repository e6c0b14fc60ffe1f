/*
 * Exposes the inspection and issue CardViews of the dashboard fragment layout, so a fragment can
 * reach them without looking them up by id. Inflation and binding follow one path: the short
 * overloads add DataBindingUtil's default component and call the deprecated ones. Those pass
 * R.layout.fragment_dashboard_fms to inflateInternal or to bind.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

public abstract class FragmentDashboardFmsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInspection;

  @NonNull
  public final CardView cvIssue;

  /**
   * _localFieldCount tells the base class how many observable fields to track; both card views are
   * stored once and never replaced.
   */
  protected FragmentDashboardFmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInspection, CardView cvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInspection = cvInspection;
    this.cvIssue = cvIssue;
  }

  @NonNull
  public static FragmentDashboardFmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardFmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardFmsBinding>inflateInternal(inflater, R.layout.fragment_dashboard_fms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardFmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardFmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentDashboardFmsBinding>inflateInternal(inflater, R.layout.fragment_dashboard_fms, null, false, component);
  }

  public static FragmentDashboardFmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardFmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_dashboard_fms instead of inflating a new one.
    return (FragmentDashboardFmsBinding)bind(component, view, R.layout.fragment_dashboard_fms);
  }
}
