/*
 * Typed binding for layout_alert_dialog. It exposes the cancel and submit buttons and the
 * AlertDialogModel variable that drives the dialog's text and button visibility. Every inflate and
 * bind overload ends in ViewDataBinding with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. setModel is abstract: the
 * subclass stores the model in mModel and schedules the rebind that copies it to the views.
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

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.AlertDialogModel;

/**
 * Binding for the confirmation dialog: the bound model gives the title, the message, the two
 * button captions and which buttons show.
 */
public abstract class LayoutAlertDialogBinding extends ViewDataBinding {
  /**
   * Public so the hosting dialog can attach click listeners; the binding itself only sets the
   * caption and visibility.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Written only by the subclass's setModel; getModel returns it exactly as set, which may be
   * null.
   */
  @Bindable
  protected AlertDialogModel mModel;

  /**
   * Receives both buttons already cast from the mapped views, so they are set once here and never
   * replaced.
   */
  protected LayoutAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
  }

  public abstract void setModel(@Nullable AlertDialogModel Model);

  @Nullable
  public AlertDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the non-deprecated ones above and
    // below delegate to them with the default component.
    return ViewDataBinding.<LayoutAlertDialogBinding>inflateInternal(inflater, R.layout.layout_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<LayoutAlertDialogBinding>inflateInternal(inflater, R.layout.layout_alert_dialog, null, false, component);
  }

  public static LayoutAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout's id, and the cast narrows it to this
    // type.
    return (LayoutAlertDialogBinding)bind(component, view, R.layout.layout_alert_dialog);
  }
}
