/*
 * Provides the RecyclerView and an InspectionListViewModel variable for the inspection list
 * fragment layout. A fragment obtains an instance through inflate or bind, which route to
 * inflateInternal or bind with R.layout.fragment_incpection_list. The overloads without a
 * component supply DataBindingUtil's default one. setViewModel is abstract, and getViewModel
 * simply returns whatever mViewModel currently holds.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.fms.inspection.InspectionListViewModel;

public abstract class FragmentIncpectionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInspectionList;

  @Bindable
  protected InspectionListViewModel mViewModel;

  /**
   * The RecyclerView is passed in by the subclass and stays the same for the life of the binding.
   */
  protected FragmentIncpectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInspectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInspectionList = rvInspectionList;
  }

  public abstract void setViewModel(@Nullable InspectionListViewModel viewModel);

  @Nullable
  public InspectionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncpectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncpectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncpectionListBinding>inflateInternal(inflater, R.layout.fragment_incpection_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncpectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncpectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentIncpectionListBinding>inflateInternal(inflater, R.layout.fragment_incpection_list, null, false, component);
  }

  public static FragmentIncpectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncpectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a view that was already inflated from fragment_incpection_list rather than inflating a
    // new one.
    return (FragmentIncpectionListBinding)bind(component, view, R.layout.fragment_incpection_list);
  }
}
