/*
 * Gives typed access to the individual_route_point row layout. It holds ten view references (a
 * card, three icons and six text fields) and six bindable variables: a RoutePoint, a Task, the
 * row's index, a count, an OnItemClickListener and a nullable last-task-completed flag. The
 * setters are abstract, so the implementing subclass decides which of them mark views for
 * rebinding, while the getters here just return the stored field. Every inflate and bind overload
 * resolves to the same layout id, and the shorter forms fill in DataBindingUtil's default
 * component.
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

public abstract class IndividualRoutePointBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivRoutePoint;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSequenceNo;

  @Bindable
  protected RoutePoint mRoute;

  @Bindable
  protected Task mTask;

  /**
   * Index and count are plain ints and read 0 until their setters run, whereas the object
   * variables read null.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected int mCount;

  @Bindable
  protected OnItemClickListener mClickListener;

  /**
   * A boxed Boolean, so null is a third state besides true and false, and any reader must check
   * for null before unboxing.
   */
  @Bindable
  protected Boolean mIsLastTaskCompleted;

  /**
   * Views are assigned from the parameters by position, so the implementing class must pass them
   * in exactly this order. Swapping two ImageViews or two TextViews still compiles but binds the
   * wrong views. _localFieldCount sizes the base class's table of observable slots.
   */
  protected IndividualRoutePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivLocation, ImageView ivNote,
      ImageView ivRoutePoint, TextView tvContactName, TextView tvContactNo, TextView tvLocation,
      TextView tvNote, TextView tvOrderId, TextView tvSequenceNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivLocation = ivLocation;
    this.ivNote = ivNote;
    this.ivRoutePoint = ivRoutePoint;
    this.tvContactName = tvContactName;
    this.tvContactNo = tvContactNo;
    this.tvLocation = tvLocation;
    this.tvNote = tvNote;
    this.tvOrderId = tvOrderId;
    this.tvSequenceNo = tvSequenceNo;
  }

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

  public abstract void setIsLastTaskCompleted(@Nullable Boolean isLastTaskCompleted);

  @Nullable
  public Boolean getIsLastTaskCompleted() {
    return mIsLastTaskCompleted;
  }

  @NonNull
  public static IndividualRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only supplies layout params
    // and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualRoutePointBinding>inflateInternal(inflater, R.layout.individual_route_point, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualRoutePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned row sits in no hierarchy
    // until it is added.
    return ViewDataBinding.<IndividualRoutePointBinding>inflateInternal(inflater, R.layout.individual_route_point, null, false, component);
  }

  public static IndividualRoutePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualRoutePointBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when that view came from
    // individual_route_point.
    return (IndividualRoutePointBinding)bind(component, view, R.layout.individual_route_point);
  }
}
