/*
 * Gives typed ways to inflate layout_route_point_info or to attach to a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and
 * both bind overloads end in the base class's bind with that id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for layout_route_point_info, which has no variables and no views with ids; only its root
 * is mapped.
 */
public abstract class LayoutRoutePointInfoBinding extends ViewDataBinding {
  /**
   * No fields are declared here; the constructor just hands its arguments to ViewDataBinding.
   */
  protected LayoutRoutePointInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRoutePointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, layout params come from root but the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoutePointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoutePointInfoBinding>inflateInternal(inflater, R.layout.layout_route_point_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoutePointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoutePointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params and no attachment.
    return ViewDataBinding.<LayoutRoutePointInfoBinding>inflateInternal(inflater, R.layout.layout_route_point_info, null, false, component);
  }

  public static LayoutRoutePointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoutePointInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by this layout's id and casts it to this type.
    return (LayoutRoutePointInfoBinding)bind(component, view, R.layout.layout_route_point_info);
  }
}
