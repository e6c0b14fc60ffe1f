/*
 * Holds typed references to the views of the individual_task_list layout and three bindable
 * variables: a Task, an int index and an OnItemClickListener. Callers get an instance through
 * inflate, which builds a new view tree from the layout, or through bind, which wraps a view that
 * already exists. Both paths pass either the default binding component or a supplied one. After
 * creation, the caller supplies the variables through the abstract setters, and the getters read
 * back the protected fields.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Task;

/**
 * Abstract because a subclass must implement the three setters. The view fields are final and
 * assigned once in the constructor, so they point to the same views for the life of the binding.
 */
public abstract class IndividualTaskListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelTask;

  @NonNull
  public final Button btnEndTask;

  @NonNull
  public final Button btnHoldTask;

  @NonNull
  public final Button btnReAssign;

  @NonNull
  public final Button btnStartTask;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivStoppages;

  @NonNull
  public final ImageView ivTimeWindow;

  @NonNull
  public final RelativeLayout llMiddle;

  @NonNull
  public final LinearLayout llTimeWindow;

  @NonNull
  public final LinearLayout llstatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStoppages;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTimeWindow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final View viewStatus;

  /**
   * Only the subclass setter writes this field, so getTask returns null until setTask has been
   * called.
   */
  @Bindable
  protected Task mTask;

  /**
   * Holds 0 until setIndex is called, because an int field defaults to zero.
   */
  @Bindable
  protected int mIndex;

  /**
   * Read back by getItemClick and null until setItemClick supplies a listener.
   */
  @Bindable
  protected OnItemClickListener mItemClick;

  protected IndividualTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelTask, Button btnEndTask, Button btnHoldTask, Button btnReAssign,
      Button btnStartTask, MaterialCardView cardView, ImageView ivDateTime, ImageView ivStoppages,
      ImageView ivTimeWindow, RelativeLayout llMiddle, LinearLayout llTimeWindow,
      LinearLayout llstatus, TextView tvDescription, TextView tvStatus, TextView tvStatus2,
      TextView tvStoppages, TextView tvTaskTime, TextView tvTimeWindow, TextView tvTitle,
      TextView tvVehicle, View viewStatus) {
    // The parent receives the binding component, the root view and the local field count. The
    // child views arrive already resolved, so this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTask = btnCancelTask;
    this.btnEndTask = btnEndTask;
    this.btnHoldTask = btnHoldTask;
    this.btnReAssign = btnReAssign;
    this.btnStartTask = btnStartTask;
    this.cardView = cardView;
    this.ivDateTime = ivDateTime;
    this.ivStoppages = ivStoppages;
    this.ivTimeWindow = ivTimeWindow;
    this.llMiddle = llMiddle;
    this.llTimeWindow = llTimeWindow;
    this.llstatus = llstatus;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvStoppages = tvStoppages;
    this.tvTaskTime = tvTaskTime;
    this.tvTimeWindow = tvTimeWindow;
    this.tvTitle = tvTitle;
    this.tvVehicle = tvVehicle;
    this.viewStatus = viewStatus;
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

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static IndividualTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument overload, filling in the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IndividualTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<IndividualTaskListBinding>inflateInternal(inflater, R.layout.individual_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload with the default component, so the view gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IndividualTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent is used or attached. The layout_* attributes
    // on the layout's root element therefore get no parent to apply them.
    return ViewDataBinding.<IndividualTaskListBinding>inflateInternal(inflater, R.layout.individual_task_list, null, false, component);
  }

  public static IndividualTaskListBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IndividualTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (IndividualTaskListBinding)bind(component, view, R.layout.individual_task_list);
  }
}
