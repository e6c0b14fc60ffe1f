/*
 * Holds typed references to the date filter icon, service history list and two texts of the
 * fragment_service_histroy layout, with factories that inflate it or bind an existing view.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;

/**
 * Abstract: the concrete binding made by the data binding framework passes these views in through
 * the protected constructor.
 */
public abstract class FragmentServiceHistroyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilterDate;

  @NonNull
  public final RecyclerView rvServiceHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoServiceData;

  /**
   * _localFieldCount sizes the base class's observed-field table; the four views are kept as
   * passed.
   */
  protected FragmentServiceHistroyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilterDate, RecyclerView rvServiceHistory, TextView tvDate,
      TextView tvNoServiceData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterDate = ivFilterDate;
    this.rvServiceHistory = rvServiceHistory;
    this.tvDate = tvDate;
    this.tvNoServiceData = tvNoServiceData;
  }

  @NonNull
  public static FragmentServiceHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_service_histroy and attaches the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentServiceHistroyBinding>inflateInternal(inflater, R.layout.fragment_service_histroy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must add getRoot() to the view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag are what keep the inflated root unattached.
    return ViewDataBinding.<FragmentServiceHistroyBinding>inflateInternal(inflater, R.layout.fragment_service_histroy, null, false, component);
  }

  @NonNull
  public static FragmentServiceHistroyBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_service_histroy; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceHistroyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives the fragment_service_histroy layout id, and its result is cast
    // to this binding type.
    return (FragmentServiceHistroyBinding)bind(component, view, R.layout.fragment_service_histroy);
  }
}
