/*
 * Holds the view handles of the task route list layout, including a nested binding for a bottom
 * sheet, and four bindable values: a Task, a route count, a halt time and a trip time string. The
 * setters are abstract and left to a subclass, the getters read the stored fields, and inflate or
 * bind create the instance for R.layout.fragment_task_route_list.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.Task;

public abstract class FragmentTaskRouteListBinding extends ViewDataBinding {
  /**
   * A binding object, not a View, so the bottom sheet's own views are reached through its fields.
   */
  @NonNull
  public final BottomSheetdetailsDialogBinding bottomSheet;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextInputLayout ilSearch;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView rvTaskRoute;

  @Bindable
  protected Task mTask;

  /**
   * mRouteCount and mHaltTime are primitives and read 0 until their setters run, while mTripTime
   * and mTask read null.
   */
  @Bindable
  protected int mRouteCount;

  @Bindable
  protected int mHaltTime;

  @Bindable
  protected String mTripTime;

  /**
   * Arguments are positional, from bottomSheet through rvTaskRoute, and are stored unchanged.
   */
  protected FragmentTaskRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetdetailsDialogBinding bottomSheet, TextInputEditText etSearch,
      TextInputLayout ilSearch, LinearLayout linearLayout2, RecyclerView rvTaskRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.etSearch = etSearch;
    this.ilSearch = ilSearch;
    this.linearLayout2 = linearLayout2;
    this.rvTaskRoute = rvTaskRoute;
  }

  public abstract void setTask(@Nullable Task Task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  /**
   * Abstract like the other setters; only the subclass decides how each value reaches the views.
   */
  public abstract void setRouteCount(int RouteCount);

  public int getRouteCount() {
    return mRouteCount;
  }

  public abstract void setHaltTime(int HaltTime);

  public int getHaltTime() {
    return mHaltTime;
  }

  public abstract void setTripTime(@Nullable String TripTime);

  @Nullable
  public String getTripTime() {
    return mTripTime;
  }

  @NonNull
  public static FragmentTaskRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses attachToRoot as given; with true, the returned binding's root is already a child of
    // root.
    return ViewDataBinding.<FragmentTaskRouteListBinding>inflateInternal(inflater, R.layout.fragment_task_route_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskRouteListBinding>inflateInternal(inflater, R.layout.fragment_task_route_list, null, false, component);
  }

  /**
   * Binds an existing view using the default component; the cast in the two-argument form expects
   * a view inflated from this layout.
   */
  public static FragmentTaskRouteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskRouteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskRouteListBinding)bind(component, view, R.layout.fragment_task_route_list);
  }
}
