/*
 * Holds the views of the activity_task_detail_notification layout and five bindable values that
 * the layout's expressions read. Those values are a kmsTime string, two RoutePoint values (route1
 * and route2), a Task and a TaskNotificationViewModel. The setters are abstract so the concrete
 * subclass can record dirty bits and schedule a rebind, while the getters only return the stored
 * fields. The inflate and bind overloads pass this layout's id to the data binding library and
 * fill in the default component when none is given.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.task.viewModel.TaskNotificationViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityTaskDetailNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * Binding of an included layout. The subclass fills it from slot 3 and calls it without null
   * checks, so the include has to be present in the layout.
   */
  @Nullable
  public final IndividualTaskDetailNotificationBinding layoutBottom;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected String mKmsTime;

  @Bindable
  protected RoutePoint mRoute2;

  @Bindable
  protected Task mTask;

  @Bindable
  protected RoutePoint mRoute1;

  @Bindable
  protected TaskNotificationViewModel mViewModel;

  /**
   * Stores the views and the included binding as passed in; _localFieldCount tells the base class
   * how many observed values the subclass will register.
   */
  protected ActivityTaskDetailNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivClose,
      IndividualTaskDetailNotificationBinding layoutBottom, RecyclerView rvTask, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutBottom = layoutBottom;
    this.rvTask = rvTask;
    this.tvCount = tvCount;
  }

  /**
   * In the subclass, each setter stores the value, sets its own dirty bit, notifies listeners and
   * requests a rebind.
   */
  public abstract void setKmsTime(@Nullable String KmsTime);

  public abstract void setRoute1(@Nullable RoutePoint Route1);

  public abstract void setRoute2(@Nullable RoutePoint Route2);

  public abstract void setTask(@Nullable Task Task);

  public abstract void setViewModel(@Nullable TaskNotificationViewModel ViewModel);

  /**
   * The getters return the last value set, or null before any setter has run; reading one never
   * triggers a rebind.
   */
  @Nullable
  public String getKmsTime() {
    return mKmsTime;
  }

  @Nullable
  public RoutePoint getRoute1() {
    return mRoute1;
  }

  @Nullable
  public RoutePoint getRoute2() {
    return mRoute2;
  }

  @Nullable
  public Task getTask() {
    return mTask;
  }

  @Nullable
  public TaskNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityTaskDetailNotificationBinding>inflateInternal(inflater, R.layout.activity_task_detail_notification, null, false, component);
  }

  @NonNull
  public static ActivityTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailNotificationBinding>inflateInternal(inflater, R.layout.activity_task_detail_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailNotificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an activity_task_detail_notification layout for the cast to
    // succeed.
    return (ActivityTaskDetailNotificationBinding)bind(component, view, R.layout.activity_task_detail_notification);
  }
}
