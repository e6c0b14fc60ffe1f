/*
 * Declares the typed handle for the task route row layout: it keeps final references to the row's
 * views and holds the bindable route, task, index, count and click listener values. The setters
 * are abstract, so a concrete subclass decides how storing a value leads to a rebind. The static
 * inflate and bind overloads all end at the layout resource individual_task_route, either
 * inflating it through the data binding framework or attaching to an existing view. Overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;

@SuppressWarnings("unchecked")
public abstract class IndividualTaskRouteBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnArrivedDeparture;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvHaltTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvTripTime;

  /**
   * Backing fields for the bindable values; the getters below return them as stored, and the
   * subclass reads them when it refreshes the views.
   */
  @Bindable
  protected RoutePoint mRoute;

  @Bindable
  protected Task mTask;

  @Bindable
  protected int mIndex;

  @Bindable
  protected int mCount;

  @Bindable
  protected OnItemClickListener mClickListener;

  /**
   * Only a subclass can call this, passing the views it located in the inflated layout; because
   * each reference is final, the set of views is fixed for the life of the binding.
   */
  protected IndividualTaskRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnArrivedDeparture, MaterialCardView cardView, ImageView ivNext,
      TextView tvCustomerName, TextView tvHaltTime, TextView tvOrderId, TextView tvRouteName,
      TextView tvTripTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrivedDeparture = btnArrivedDeparture;
    this.cardView = cardView;
    this.ivNext = ivNext;
    this.tvCustomerName = tvCustomerName;
    this.tvHaltTime = tvHaltTime;
    this.tvOrderId = tvOrderId;
    this.tvRouteName = tvRouteName;
    this.tvTripTime = tvTripTime;
  }

  /**
   * Abstract so the subclass controls whether storing a route schedules a rebind; getRoute simply
   * returns the stored field.
   */
  public abstract void setRoute(@Nullable RoutePoint route);

  @Nullable
  public RoutePoint getRoute() {
    return mRoute;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the four-argument overload with the default component, so callers that need no
   * custom component use this one.
   */
  @NonNull
  public static IndividualTaskRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IndividualTaskRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it as this binding type; the layout id here
    // is the only link between this class and its XML.
    return ViewDataBinding.<IndividualTaskRouteBinding>inflateInternal(inflater, R.layout.individual_task_route, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualTaskRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IndividualTaskRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<IndividualTaskRouteBinding>inflateInternal(inflater, R.layout.individual_task_route, null, false, component);
  }

  @NonNull
  public static IndividualTaskRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IndividualTaskRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from individual_task_route; a view from another
    // layout does not carry this binding type.
    return (IndividualTaskRouteBinding)bind(component, view, R.layout.individual_task_route);
  }
}
