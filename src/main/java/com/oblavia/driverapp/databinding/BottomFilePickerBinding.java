/*
 * Gives typed access to the three LinearLayout rows of the bottom_file_picker layout, and builds
 * the binding either by inflating that layout or by attaching to a view already inflated from it.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which hand R.layout.bottom_file_picker to ViewDataBinding.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

public abstract class BottomFilePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout llViewImage;

  /**
   * The row views arrive already located by a subclass and are stored in final fields, so they
   * cannot be swapped after construction.
   */
  protected BottomFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCamera, LinearLayout llPhotos, LinearLayout llViewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCamera = llCamera;
    this.llPhotos = llPhotos;
    this.llViewImage = llViewImage;
  }

  @NonNull
  public static BottomFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<BottomFilePickerBinding>inflateInternal(inflater, R.layout.bottom_file_picker, null, false, component);
  }

  @NonNull
  public static BottomFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that root as
    // part of inflation.
    return ViewDataBinding.<BottomFilePickerBinding>inflateInternal(inflater, R.layout.bottom_file_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomFilePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomFilePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view by layout id rather than inflating a new one.
    return (BottomFilePickerBinding)bind(component, view, R.layout.bottom_file_picker);
  }
}
