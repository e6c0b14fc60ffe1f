/*
 * Declares the view fields of the student information dialog and its single student variable, with
 * static factories for R.layout.dialog_student_info. The six fields are filled once from the
 * subclass constructor. The student is read through getStudent and changed through the abstract
 * setStudent that the subclass implements. Each inflate overload reaches inflateInternal with the
 * default binding component unless one is passed.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.StudentModel;

/**
 * Binding for the student information dialog: school, gender icon, name, number, division and
 * parent contact come from the bound student; the call, cancel and close controls are wired by the
 * dialog.
 */
public abstract class DialogStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStudentIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Null leaves every bound text empty and shows the male icon.
   */
  @Bindable
  protected StudentModel mStudent;

  /**
   * The argument order must match the order the subclass passes; swapping two views of the same
   * type would still compile but store the wrong view.
   */
  protected DialogStudentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCall, ImageView ivClose, ImageView ivStudentIcon, TextView tvCancel,
      TextView tvContactNo, TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.ivClose = ivClose;
    this.ivStudentIcon = ivStudentIcon;
    this.tvCancel = tvCancel;
    this.tvContactNo = tvContactNo;
    this.tvStudentName = tvStudentName;
  }

  /**
   * Abstract here; getStudent returns mStudent, which stays null until an implementation stores a
   * value.
   */
  public abstract void setStudent(@Nullable StudentModel Student);

  @Nullable
  public StudentModel getStudent() {
    return mStudent;
  }

  @NonNull
  public static DialogStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static DialogStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStudentInfoBinding>inflateInternal(inflater, R.layout.dialog_student_info, root, attachToRoot, component);
  }

  /**
   * No parent: the view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static DialogStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStudentInfoBinding>inflateInternal(inflater, R.layout.dialog_student_info, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of a dialog_student_info layout.
   */
  public static DialogStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStudentInfoBinding)bind(component, view, R.layout.dialog_student_info);
  }
}
