/*
 * Base class for the card binding of a task-detail notification. It exposes ten views of the
 * individual_task_detail_notification layout as public final fields and holds five bindable values
 * (two route points, a kms/time string, a task and a click listener). The setters are abstract, so
 * a subclass decides how a new value reaches the views. The static inflate and bind methods all
 * lead to inflateInternal or bind with that layout id, using the default component unless one is
 * passed in.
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

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;

public abstract class IndividualTaskDetailNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContact2;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final View viewCircle1;

  @NonNull
  public final View viewCircle2;

  /**
   * The values are protected so subclass setters can store them, and each getter returns the last
   * stored value without reading any view.
   */
  @Bindable
  protected RoutePoint mRoute1;

  @Bindable
  protected String mKmsTime;

  @Bindable
  protected RoutePoint mRoute2;

  @Bindable
  protected Task mTask;

  @Bindable
  protected OnItemClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable field slots the subclass tracks. The view
   * arguments are assigned in the order they are declared.
   */
  protected IndividualTaskDetailNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView line, TextView tvAccept, TextView tvContact,
      TextView tvContact2, TextView tvFirstTime, TextView tvReject, TextView tvTask,
      TextView tvToTime, View viewCircle1, View viewCircle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvAccept = tvAccept;
    this.tvContact = tvContact;
    this.tvContact2 = tvContact2;
    this.tvFirstTime = tvFirstTime;
    this.tvReject = tvReject;
    this.tvTask = tvTask;
    this.tvToTime = tvToTime;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
  }

  /**
   * Subclasses decide which dirty bit a new route point sets and whether a rebind is requested.
   */
  public abstract void setRoute1(@Nullable RoutePoint route1);

  @Nullable
  public RoutePoint getRoute1() {
    return mRoute1;
  }

  public abstract void setKmsTime(@Nullable String kmsTime);

  @Nullable
  public String getKmsTime() {
    return mKmsTime;
  }

  public abstract void setRoute2(@Nullable RoutePoint route2);

  @Nullable
  public RoutePoint getRoute2() {
    return mRoute2;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static IndividualTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent and returns its binding, attaching the view only
    // when attachToRoot is true.
    return ViewDataBinding.<IndividualTaskDetailNotificationBinding>inflateInternal(inflater, R.layout.individual_task_detail_notification, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<IndividualTaskDetailNotificationBinding>inflateInternal(inflater, R.layout.individual_task_detail_notification, null, false, component);
  }

  public static IndividualTaskDetailNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualTaskDetailNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return (IndividualTaskDetailNotificationBinding)bind(component, view, R.layout.individual_task_detail_notification);
  }
}
