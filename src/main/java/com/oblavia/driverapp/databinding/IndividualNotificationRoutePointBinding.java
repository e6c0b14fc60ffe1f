/*
 * Declares the view handles and bindable state for one route-point row of the
 * individual_notification_route_point layout: a card, a marker image, and date-time, location and
 * note text views, plus a route, count, index, click listener, task and last-task flag. Instances
 * come from the static inflate or bind methods, which build the concrete subclass for this layout.
 * Data then goes in through the abstract setters, which the subclass implements. The getters only
 * return the protected fields those setters write.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;

public abstract class IndividualNotificationRoutePointBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivRoutePoint;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNote;

  /**
   * The protected m-fields are the state the subclass setters write and the getters read back;
   * they hold null or zero until a setter runs.
   */
  @Bindable
  protected RoutePoint mRoute;

  @Bindable
  protected int mCount;

  @Bindable
  protected int mIndex;

  @Bindable
  protected OnItemClickListener mClickListener;

  @Bindable
  protected Task mTask;

  @Bindable
  protected Boolean mIsLastTaskCompleted;

  /**
   * Receives views the subclass has already located; the root view and local-field count go to
   * ViewDataBinding, which drives rebinding.
   */
  protected IndividualNotificationRoutePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivRoutePoint, TextView tvDateTime,
      TextView tvLocation, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivRoutePoint = ivRoutePoint;
    this.tvDateTime = tvDateTime;
    this.tvLocation = tvLocation;
    this.tvNote = tvNote;
  }

  /**
   * Each setter is abstract so the subclass can mark its own dirty bit and schedule a rebind along
   * with storing the value.
   */
  public abstract void setRoute(@Nullable RoutePoint route);

  @Nullable
  public RoutePoint getRoute() {
    return mRoute;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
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

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setIsLastTaskCompleted(@Nullable Boolean isLastTaskCompleted);

  @Nullable
  public Boolean getIsLastTaskCompleted() {
    return mIsLastTaskCompleted;
  }

  /**
   * This overload supplies the default binding component; the four-argument form names the layout
   * resource and lets ViewDataBinding inflate it and build the binding.
   */
  @NonNull
  public static IndividualNotificationRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualNotificationRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualNotificationRoutePointBinding>inflateInternal(inflater, R.layout.individual_notification_route_point, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualNotificationRoutePointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached, so layout params that a parent would
    // supply are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualNotificationRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualNotificationRoutePointBinding>inflateInternal(inflater, R.layout.individual_notification_route_point, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static IndividualNotificationRoutePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualNotificationRoutePointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // individual_notification_route_point.
    return (IndividualNotificationRoutePointBinding)bind(component, view, R.layout.individual_notification_route_point);
  }
}
