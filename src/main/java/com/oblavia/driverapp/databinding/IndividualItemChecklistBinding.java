/*
 * Declares the views and bindable variables of the checklist item layout: a Button, three
 * TextViews, an InspectionItem and a click listener. Every static inflate and bind method ends in
 * the base class with the individual_item_checklist layout, and the implementing subclass supplies
 * the setters. The getters return the value last stored in the protected fields.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.InspectionItem;

public abstract class IndividualItemChecklistBinding extends ViewDataBinding {

  /**
   * Protected so that the implementing subclass can store the value in its setter and read it
   * while binding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected InspectionItem mInspectionItem;

  @NonNull
  public final Button tvIssue;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvOdometer;

  /**
   * The views arrive already located; _localFieldCount is the number of observable slots that the
   * subclass will register.
   */
  protected IndividualItemChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tvIssue, TextView tvItemName, TextView tvItemStatus, TextView tvOdometer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIssue = tvIssue;
    this.tvItemName = tvItemName;
    this.tvItemStatus = tvItemStatus;
    this.tvOdometer = tvOdometer;
  }

  public InspectionItem getInspectionItem() {
    return mInspectionItem;
  }

  public abstract void setInspectionItem(@Nullable InspectionItem mInspectionItem);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener mClickListener);

  @NonNull
  public static IndividualItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, so callers do not need to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (IndividualItemChecklistBinding)ViewDataBinding.<IndividualItemChecklistBinding>inflateInternal(inflater, R.layout.individual_item_checklist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IndividualItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return (IndividualItemChecklistBinding)ViewDataBinding.<IndividualItemChecklistBinding>inflateInternal(inflater, R.layout.individual_item_checklist, null, false, bindingComponent);
  }

  public static IndividualItemChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualItemChecklistBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works on a view that is already inflated; the layout id tells the base class which binding
    // to create or return for it.
    return (IndividualItemChecklistBinding)bind(bindingComponent, view, R.layout.individual_item_checklist);
  }
}
