/*
 * Serves as the typed binding base for the inspection-detail layout. It exposes the layout's
 * id-bearing views as final fields and holds three bindable variables: an Inspection, an
 * InspectionDetailViewModel and a Context. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_inspection_detail_view. The concrete subclass fills the view fields through
 * the protected constructor and implements the three abstract setters.
 */
package com.oblavia.driverapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.fms.inspection.InspectionDetailViewModel;
import com.oblavia.driverapp.model.Inspection;

/**
 * Callers hold this abstract type, while the concrete subclass decides which variable changes
 * cause a rebind.
 */
public abstract class FragmentInspectionDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInspection;

  @NonNull
  public final TextView tvCreateOn;

  @NonNull
  public final TextView tvCurrentOdometerL;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvInspectionType;

  @NonNull
  public final TextView tvOdometer;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * The getters below return these fields as they are, so each may be null until its setter has
   * run.
   */
  @Bindable
  protected Inspection mInspection;

  @Bindable
  protected InspectionDetailViewModel mViewModel;

  @Bindable
  protected Context mApplication;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass listens to. Each
   * view argument is stored unchanged and must already belong to _root's hierarchy.
   */
  protected FragmentInspectionDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlInspection, TextView tvCreateOn,
      TextView tvCurrentOdometerL, TextView tvInspectionDate, TextView tvInspectionType,
      TextView tvOdometer, TextView tvVehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInspection = rlInspection;
    this.tvCreateOn = tvCreateOn;
    this.tvCurrentOdometerL = tvCurrentOdometerL;
    this.tvInspectionDate = tvInspectionDate;
    this.tvInspectionType = tvInspectionType;
    this.tvOdometer = tvOdometer;
    this.tvVehicleName = tvVehicleName;
  }

  /**
   * Each abstract setter is implemented by the subclass, which also decides whether a rebind is
   * scheduled.
   */
  public abstract void setInspection(@Nullable Inspection inspection);

  @Nullable
  public Inspection getInspection() {
    return mInspection;
  }

  public abstract void setViewModel(@Nullable InspectionDetailViewModel viewModel);

  @Nullable
  public InspectionDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setApplication(@Nullable Context application);

  @Nullable
  public Context getApplication() {
    return mApplication;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
   * root, the same way LayoutInflater handles it.
   */
  @NonNull
  public static FragmentInspectionDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile errors.
   */
  @NonNull
  @Deprecated
  public static FragmentInspectionDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the result can be cast to this binding type.
    return ViewDataBinding.<FragmentInspectionDetailViewBinding>inflateInternal(inflater, R.layout.fragment_inspection_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectionDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile errors.
   */
  @NonNull
  @Deprecated
  public static FragmentInspectionDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentInspectionDetailViewBinding>inflateInternal(inflater, R.layout.fragment_inspection_detail_view, null, false, component);
  }

  @NonNull
  public static FragmentInspectionDetailViewBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_inspection_detail_view; the layout id is
    // checked when the binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile errors.
   */
  @NonNull
  @Deprecated
  public static FragmentInspectionDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the binding is looked up or created for this specific layout id.
    return (FragmentInspectionDetailViewBinding)bind(component, view, R.layout.fragment_inspection_detail_view);
  }
}
