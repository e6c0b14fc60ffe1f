/*
 * Declares the typed fields for the text-entry dialog's two buttons and text field, plus its model
 * variable, with static factories tied to R.layout.dialog_enter_text. The inflate overloads go
 * through inflateInternal with the default binding component unless one is given, and bind wraps
 * an existing view of that layout. The concrete subclass supplies the views and implements
 * setModel.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.AlertDialogModel;

/**
 * Binding for the text-entry dialog: the bound model gives the title, the text to prefill and the
 * button captions.
 */
public abstract class DialogEnterTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etText;

  /**
   * Written through the subclass's setModel; getModel returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected AlertDialogModel mModel;

  /**
   * The buttons and the text field passed here also receive text from the model in the subclass,
   * not just a mapped reference.
   */
  protected DialogEnterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, EditText etText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etText = etText;
  }

  public abstract void setModel(@Nullable AlertDialogModel Model);

  @Nullable
  public AlertDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the three-argument overload delegates here with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterTextBinding>inflateInternal(inflater, R.layout.dialog_enter_text, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and the caller must place its root into a window
   * or container.
   */
  @NonNull
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEnterTextBinding>inflateInternal(inflater, R.layout.dialog_enter_text, null, false, component);
  }

  /**
   * The view must be the root of a dialog_enter_text layout for the result to fit this type.
   */
  public static DialogEnterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnterTextBinding)bind(component, view, R.layout.dialog_enter_text);
  }
}
