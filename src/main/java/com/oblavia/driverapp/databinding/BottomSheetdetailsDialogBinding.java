/*
 * Declares the view fields of the bottom_sheetdetails_dialog layout and four bindable variables: a
 * Task, a route count, a halt time and a trip time string. The setters are abstract and the
 * getters read protected fields that the subclass setters write, so each getter returns whatever
 * was last set, or the field default. The static factories either inflate the layout or bind an
 * existing view from it, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.Task;

public abstract class BottomSheetdetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomSheetBehaviour;

  @NonNull
  public final Button btnStartEndTrip;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipCompleted;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipPending;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout llStoppagePoint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoppageCount;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskType;

  /**
   * Written only by the subclass setter; getTask returns it unchanged, so it is null until setTask
   * is called and again after setTask(null).
   */
  @Bindable
  protected Task mTask;

  /**
   * Holds 0 until setRouteCount is called, because an int field defaults to zero.
   */
  @Bindable
  protected int mRouteCount;

  @Bindable
  protected int mHaltTime;

  /**
   * Null until setTripTime stores a value; getTripTime returns it as stored.
   */
  @Bindable
  protected String mTripTime;

  /**
   * Takes all thirteen views already located by the subclass; the parameter order must match the
   * order in which the subclass passes its casts.
   */
  protected BottomSheetdetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomSheetBehaviour, Button btnStartEndTrip, Chip chipAll,
      Chip chipCompleted, ChipGroup chipGroup, Chip chipPending, ImageView ivDate,
      LinearLayout llStoppagePoint, TextView tvStartTime, TextView tvStatus, TextView tvStoppageCount,
      TextView tvTask, TextView tvTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBehaviour = bottomSheetBehaviour;
    this.btnStartEndTrip = btnStartEndTrip;
    this.chipAll = chipAll;
    this.chipCompleted = chipCompleted;
    this.chipGroup = chipGroup;
    this.chipPending = chipPending;
    this.ivDate = ivDate;
    this.llStoppagePoint = llStoppagePoint;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvStoppageCount = tvStoppageCount;
    this.tvTask = tvTask;
    this.tvTaskType = tvTaskType;
  }

  /**
   * In BottomSheetdetailsDialogBindingImpl this is the setter that marks the task dirty and
   * schedules a rebind that writes the views.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setRouteCount(int routeCount);

  public int getRouteCount() {
    return mRouteCount;
  }

  public abstract void setHaltTime(int haltTime);

  public int getHaltTime() {
    return mHaltTime;
  }

  public abstract void setTripTime(@Nullable String tripTime);

  @Nullable
  public String getTripTime() {
    return mTripTime;
  }

  @NonNull
  public static BottomSheetdetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetdetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not yet part of any hierarchy.
    return ViewDataBinding.<BottomSheetdetailsDialogBinding>inflateInternal(inflater, R.layout.bottom_sheetdetails_dialog, null, false, component);
  }

  @NonNull
  public static BottomSheetdetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetdetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the two-argument form, both passing
    // R.layout.bottom_sheetdetails_dialog.
    return ViewDataBinding.<BottomSheetdetailsDialogBinding>inflateInternal(inflater, R.layout.bottom_sheetdetails_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetdetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetdetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from bottom_sheetdetails_dialog instead of inflating
    // a new one.
    return (BottomSheetdetailsDialogBinding)bind(component, view, R.layout.bottom_sheetdetails_dialog);
  }
}
