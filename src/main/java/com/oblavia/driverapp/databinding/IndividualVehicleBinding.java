/*
 * Declares the typed handle for the vehicle row layout: it keeps final references to the row's
 * card, image, layouts, text views and a plain view, and holds the bindable vehicle, click
 * listener and index. The setters are abstract, so a concrete subclass decides how a change
 * reaches the views. The static inflate and bind overloads all end at the layout resource
 * individual_vehicle_, either inflating it through the data binding framework or attaching to an
 * existing view. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Vehicle;

@SuppressWarnings("unchecked")
public abstract class IndividualVehicleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cvVehicle;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final RelativeLayout llVehicle;

  @NonNull
  public final LinearLayout llVehicleImage;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvFuel;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOdometer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final View view;

  /**
   * Backing fields for the bindable values; the getters below return them as stored, and a
   * subclass reads them when it refreshes the row.
   */
  @Bindable
  protected Vehicle mVehicle;

  @Bindable
  protected OnItemClickListener mClickListener;

  @Bindable
  protected int mIndex;

  /**
   * Only a subclass can call this, passing the views it located in the inflated layout; because
   * each reference is final, the set of views is fixed for the life of the binding.
   */
  protected IndividualVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVehicle, ImageView ivVehicle, RelativeLayout llVehicle,
      LinearLayout llVehicleImage, TextView tvDriverName, TextView tvFuel, TextView tvGroup,
      TextView tvModel, TextView tvOdometer, TextView tvStatus, TextView tvVehicleNumber, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVehicle = cvVehicle;
    this.ivVehicle = ivVehicle;
    this.llVehicle = llVehicle;
    this.llVehicleImage = llVehicleImage;
    this.tvDriverName = tvDriverName;
    this.tvFuel = tvFuel;
    this.tvGroup = tvGroup;
    this.tvModel = tvModel;
    this.tvOdometer = tvOdometer;
    this.tvStatus = tvStatus;
    this.tvVehicleNumber = tvVehicleNumber;
    this.view = view;
  }

  /**
   * Abstract so the subclass controls whether storing a vehicle schedules a rebind; getVehicle
   * simply returns the stored field.
   */
  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * Delegates to the four-argument overload with the default component, so callers that need no
   * custom component use this one.
   */
  @NonNull
  public static IndividualVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IndividualVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it as this binding type; the layout id here
    // is the only link between this class and its XML.
    return ViewDataBinding.<IndividualVehicleBinding>inflateInternal(inflater, R.layout.individual_vehicle_, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IndividualVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<IndividualVehicleBinding>inflateInternal(inflater, R.layout.individual_vehicle_, null, false, component);
  }

  @NonNull
  public static IndividualVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IndividualVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from individual_vehicle_; a view from another layout
    // does not carry this binding type.
    return (IndividualVehicleBinding)bind(component, view, R.layout.individual_vehicle_);
  }
}
