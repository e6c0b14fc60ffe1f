/*
 * Gives typed access to the individual_service_history row layout. It holds a RelativeLayout
 * container and four TextViews as final fields, plus three bindable variables for a
 * ServiceReminder, the row's index and an OnItemClickListener. Setters are abstract and the
 * getters return the protected fields directly, so a getter reports whatever the subclass's setter
 * stored. Every inflate and bind overload resolves to this one layout id, and the forms without a
 * component fill in DataBindingUtil's default.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.ServiceReminder;

public abstract class IndividualServiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llDueService;

  @NonNull
  public final TextView tvFreq;

  @NonNull
  public final TextView tvHistoryRemindType;

  @NonNull
  public final TextView tvNextService;

  @NonNull
  public final TextView tvVehicleNumber;

  @Bindable
  protected ServiceReminder mReminder;

  /**
   * The index is an int and reads 0 before setIndex runs, while the reminder and listener read
   * null.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected OnItemClickListener mClickListener;

  /**
   * The implementing class passes the container and the four TextViews in this exact order.
   * Swapping two TextView arguments still compiles but binds the wrong views.
   */
  protected IndividualServiceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llDueService, TextView tvFreq,
      TextView tvHistoryRemindType, TextView tvNextService, TextView tvVehicleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDueService = llDueService;
    this.tvFreq = tvFreq;
    this.tvHistoryRemindType = tvHistoryRemindType;
    this.tvNextService = tvNextService;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  public abstract void setReminder(@Nullable ServiceReminder reminder);

  @Nullable
  public ServiceReminder getReminder() {
    return mReminder;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static IndividualServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualServiceHistoryBinding>inflateInternal(inflater, R.layout.individual_service_history, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form returns a detached row whose root layout params are not resolved against
    // any parent.
    return ViewDataBinding.<IndividualServiceHistoryBinding>inflateInternal(inflater, R.layout.individual_service_history, null, false, component);
  }

  public static IndividualServiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualServiceHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from individual_service_history, since the layout id
    // picks the binding type that the base bind builds.
    return (IndividualServiceHistoryBinding)bind(component, view, R.layout.individual_service_history);
  }
}
