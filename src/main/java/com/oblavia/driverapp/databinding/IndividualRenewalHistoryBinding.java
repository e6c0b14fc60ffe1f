/*
 * Exposes the individual_renewal_history row layout as a typed binding. It holds the renewal-type
 * TextView as a public field and three bindable variables: a RenewalReminder, a position index and
 * an OnItemClickListener. Their setters are abstract, and IndividualRenewalHistoryBindingImpl
 * decides which of them lead to a rebind. Every static inflate and bind overload ends in the data
 * binding library's inflateInternal or bind with this same layout id, so each returns this type
 * built for that one layout.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.RenewalReminder;

public abstract class IndividualRenewalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRenewalType;

  @Bindable
  protected RenewalReminder mReminder;

  @Bindable
  protected int mIndex;

  @Bindable
  protected OnItemClickListener mClickListener;

  protected IndividualRenewalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRenewalType) {
    // The local field count tells the base class how many observable slots to keep for change
    // listeners; the implementation in this package passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRenewalType = tvRenewalType;
  }

  /**
   * Abstract so the implementing class controls the side effects; in
   * IndividualRenewalHistoryBindingImpl only this setter marks views dirty and requests a rebind.
   */
  public abstract void setReminder(@Nullable RenewalReminder reminder);

  @Nullable
  public RenewalReminder getReminder() {
    return mReminder;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static IndividualRenewalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's app-wide default component, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualRenewalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params for the row's root view.
    return ViewDataBinding.<IndividualRenewalHistoryBinding>inflateInternal(inflater, R.layout.individual_renewal_history, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualRenewalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualRenewalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and its root layout params are not
    // resolved against a parent until it is added somewhere.
    return ViewDataBinding.<IndividualRenewalHistoryBinding>inflateInternal(inflater, R.layout.individual_renewal_history, null, false, component);
  }

  public static IndividualRenewalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualRenewalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from individual_renewal_history, since that layout
    // id selects the binding type that the base bind builds.
    return (IndividualRenewalHistoryBinding)bind(component, view, R.layout.individual_renewal_history);
  }
}
