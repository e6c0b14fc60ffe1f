/*
 * Declares the view fields of the signature dialog layout (a container and three text actions) and
 * static factories for R.layout.dialog_signature. The layout has no variables, so there is no
 * setter or getter, and callers use the fields directly after inflate or bind. The concrete
 * subclass passes the views in constructor order.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

/**
 * Binding for the signature dialog: the box the drawing view is added to, and the clear, negative
 * and positive actions. It declares no variables.
 */
public abstract class DialogSignatureBinding extends ViewDataBinding {
  /**
   * A plain LinearLayout; nothing in the binding draws into it, so its content is up to the
   * caller.
   */
  @NonNull
  public final LinearLayout signatureBox;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * The subclass passes 0 for _localFieldCount: with no variables, there is nothing to observe.
   */
  protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout signatureBox, TextView tvClear, TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureBox = signatureBox;
    this.tvClear = tvClear;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
  }

  /**
   * The result has no parent; the caller must place getRoot() into the dialog.
   */
  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
  }

  /**
   * Expects the root view of a dialog_signature layout and uses the default binding component.
   */
  public static DialogSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignatureBinding)bind(component, view, R.layout.dialog_signature);
  }
}
