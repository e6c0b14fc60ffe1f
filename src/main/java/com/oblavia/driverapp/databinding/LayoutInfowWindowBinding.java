/*
 * Gives typed ways to inflate layout_infow_window or to attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both
 * bind overloads end in the base class's bind with that id. The overloads without a component use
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
 * Binding for layout_infow_window, which has no variables and no views with ids; only its root is
 * mapped.
 */
public abstract class LayoutInfowWindowBinding extends ViewDataBinding {
  /**
   * Adds no state; it only forwards the component, root and observed-field count to
   * ViewDataBinding.
   */
  protected LayoutInfowWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutInfowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params without adding the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfowWindowBinding>inflateInternal(inflater, R.layout.layout_infow_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfowWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller places the returned root view itself.
    return ViewDataBinding.<LayoutInfowWindowBinding>inflateInternal(inflater, R.layout.layout_infow_window, null, false, component);
  }

  public static LayoutInfowWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfowWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout's id and casts it to this type.
    return (LayoutInfowWindowBinding)bind(component, view, R.layout.layout_infow_window);
  }
}
