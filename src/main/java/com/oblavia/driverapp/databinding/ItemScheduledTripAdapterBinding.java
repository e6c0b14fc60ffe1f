/*
 * Gives typed ways to inflate item_scheduled_trip_adapter, or to attach to a view already inflated
 * from it, and returns the generated binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Both bind overloads end in the base
 * class's bind with the same id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

/**
 * Binding for item_scheduled_trip_adapter, which has no variables and no views with ids; only its
 * root is mapped.
 */
public abstract class ItemScheduledTripAdapterBinding extends ViewDataBinding {
  /**
   * Holds no fields of its own; the constructor only passes the component, the root and the count
   * of observed fields on to ViewDataBinding.
   */
  protected ItemScheduledTripAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemScheduledTripAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated view takes layout params from root
    // without being added to it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduledTripAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduledTripAdapterBinding>inflateInternal(inflater, R.layout.item_scheduled_trip_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduledTripAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduledTripAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemScheduledTripAdapterBinding>inflateInternal(inflater, R.layout.item_scheduled_trip_adapter, null, false, component);
  }

  public static ItemScheduledTripAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduledTripAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (ItemScheduledTripAdapterBinding)bind(component, view, R.layout.item_scheduled_trip_adapter);
  }
}
