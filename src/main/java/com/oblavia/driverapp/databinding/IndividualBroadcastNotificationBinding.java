package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

/**
 * Holds the three text views of the broadcast notification layout. It declares no variables, so
 * callers fill these views directly through the fields.
 */
public abstract class IndividualBroadcastNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  protected IndividualBroadcastNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDateTime, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root. Otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static IndividualBroadcastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.individual_broadcast_notification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndividualBroadcastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualBroadcastNotificationBinding>inflateInternal(inflater, R.layout.individual_broadcast_notification, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static IndividualBroadcastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.individual_broadcast_notification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndividualBroadcastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualBroadcastNotificationBinding>inflateInternal(inflater, R.layout.individual_broadcast_notification, null, false, component);
  }

  /**
   * The view must be the root of an individual_broadcast_notification layout. The result is cast
   * to this type.
   */
  public static IndividualBroadcastNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IndividualBroadcastNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndividualBroadcastNotificationBinding)bind(component, view, R.layout.individual_broadcast_notification);
  }
}
