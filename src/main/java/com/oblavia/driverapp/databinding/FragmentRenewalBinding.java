/*
 * Holds typed references to the vehicle-select button, list, count and empty-state texts of the
 * fragment_renewal layout, with factories that inflate the layout or bind an existing view.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;

/**
 * Abstract: the concrete subclass made by the data binding framework supplies these views through
 * the protected constructor.
 */
public abstract class FragmentRenewalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectVehicle;

  @NonNull
  public final RecyclerView rvRenewal;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoRenewalData;

  @NonNull
  public final TextView tvVehicleList;

  /**
   * The views are stored in the order passed; _localFieldCount goes to the base class to size its
   * observed-field table.
   */
  protected FragmentRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectVehicle, RecyclerView rvRenewal, TextView tvCount, TextView tvNoRenewalData,
      TextView tvVehicleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectVehicle = btnSelectVehicle;
    this.rvRenewal = rvRenewal;
    this.tvCount = tvCount;
    this.tvNoRenewalData = tvNoRenewalData;
    this.tvVehicleList = tvVehicleList;
  }

  @NonNull
  public static FragmentRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_renewal, using root as the parent and attaching to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRenewalBinding>inflateInternal(inflater, R.layout.fragment_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so getRoot() comes back detached and must be added to a view group
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false is what leaves the inflated root unattached.
    return ViewDataBinding.<FragmentRenewalBinding>inflateInternal(inflater, R.layout.fragment_renewal, null, false, component);
  }

  @NonNull
  public static FragmentRenewalBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_renewal; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the layout id, and its result is cast to this binding type.
    return (FragmentRenewalBinding)bind(component, view, R.layout.fragment_renewal);
  }
}
