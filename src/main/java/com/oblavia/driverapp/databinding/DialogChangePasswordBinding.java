/*
 * Declares the typed view fields and the model variable for the change-password dialog layout,
 * along with the static entry points that create it. Each inflate overload ends in inflateInternal
 * with R.layout.dialog_change_password, and bind returns the binding for an existing view of that
 * layout cast to this type. The concrete subclass fills the fields in its constructor and
 * implements setModel.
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

import com.google.android.material.textfield.TextInputLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.AlertDialogModel;

/**
 * Binding for the change-password dialog: the new password twice with their input layouts, and the
 * cancel and submit buttons. The title comes from the bound model.
 */
public abstract class DialogChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextInputLayout ilConfirmPassword;

  @NonNull
  public final TextInputLayout ilNewPassword;

  /**
   * Set through the subclass's setModel; it stays null until then, and getModel returns whatever
   * was last set.
   */
  @Bindable
  protected AlertDialogModel mModel;

  /**
   * The subclass passes views already found in the inflated layout, in this order; each one is
   * stored once in a final field.
   */
  protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, EditText etConfirmPassword, EditText etText,
      TextInputLayout ilConfirmPassword, TextInputLayout ilNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etText = etText;
    this.ilConfirmPassword = ilConfirmPassword;
    this.ilNewPassword = ilNewPassword;
  }

  public abstract void setModel(@Nullable AlertDialogModel Model);

  @Nullable
  public AlertDialogModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, null, false, component);
  }

  /**
   * The view must be the root inflated from dialog_change_password for the returned binding to fit
   * this type.
   */
  public static DialogChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangePasswordBinding)bind(component, view, R.layout.dialog_change_password);
  }
}
