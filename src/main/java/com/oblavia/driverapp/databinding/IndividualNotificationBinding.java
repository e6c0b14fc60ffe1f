/*
 * Declares the views and bindable variables for the individual_notification layout. There are
 * three buttons and a task RecyclerView, plus a task, an index, a notification type, an item click
 * listener and a route adapter. Subclasses implement the setters and the getters return the stored
 * fields. Static inflate and bind methods create a binding for that layout or attach one to an
 * existing view, and the overloads without a component pass the default one.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.task.adapter.TaskNotificationRouteAdapter;

/**
 * The views are final and set once in the constructor; the bindable fields stay null until their
 * setters run.
 */
public abstract class IndividualNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final RecyclerView rvTask;

  @Bindable
  protected Task mTask;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Integer mNotificationType;

  @Bindable
  protected OnItemClickListener mClickListener;

  @Bindable
  protected TaskNotificationRouteAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected IndividualNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btnCancel, Button btnGo, RecyclerView rvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnGo = btnGo;
    this.rvTask = rvTask;
  }

  /**
   * Abstract, so the concrete binding can flag the change and schedule a rebind along with storing
   * the value.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    // Returns whatever was last stored, or null if setTask has not been called.
    return mTask;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setNotificationType(@Nullable Integer notificationType);

  @Nullable
  public Integer getNotificationType() {
    return mNotificationType;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAdapter(@Nullable TaskNotificationRouteAdapter adapter);

  @Nullable
  public TaskNotificationRouteAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static IndividualNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.individual_notification, optionally attaching it to root, and returns its
    // binding.
    return ViewDataBinding.<IndividualNotificationBinding>inflateInternal(inflater, R.layout.individual_notification, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<IndividualNotificationBinding>inflateInternal(inflater, R.layout.individual_notification, null, false, component);
  }

  public static IndividualNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view as an individual_notification layout and casts the result.
    return (IndividualNotificationBinding)bind(component, view, R.layout.individual_notification);
  }
}
