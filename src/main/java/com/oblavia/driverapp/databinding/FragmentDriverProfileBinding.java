/*
 * Declares the view fields and the driver variable of the driver profile fragment layout, leaving
 * setDriver to FragmentDriverProfileBindingImpl, which turns the Driver into on-screen text.
 * Callers get an instance through inflate or bind. Each routes to inflateInternal or bind with
 * R.layout.fragment_driver_profile, and the short overloads add DataBindingUtil's default
 * component. The views are final and set once in the constructor, while mDriver changes with each
 * setDriver call.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.Driver;

@SuppressWarnings("WeakerAccess")
public abstract class FragmentDriverProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvProfilePhoto;

  @NonNull
  public final ImageView ivLicence;

  @NonNull
  public final ImageView ivPassprotView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvDrivingLicence;

  @NonNull
  public final TextView tvDrivingLicenceL;

  @NonNull
  public final TextView tvPassportNo;

  @NonNull
  public final TextView tvPassportNoL;

  @Bindable
  protected Driver mDriver;

  /**
   * The parameter order must match the slot casts in FragmentDriverProfileBindingImpl, since each
   * argument has to be a view of the type declared here.
   */
  protected FragmentDriverProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvProfilePhoto, ImageView ivLicence, ImageView ivPassprotView,
      ImageView ivPhoto, TextView tvChangePassword, TextView tvDisplayName,
      TextView tvDrivingLicence, TextView tvDrivingLicenceL, TextView tvPassportNo,
      TextView tvPassportNoL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProfilePhoto = cvProfilePhoto;
    this.ivLicence = ivLicence;
    this.ivPassprotView = ivPassprotView;
    this.ivPhoto = ivPhoto;
    this.tvChangePassword = tvChangePassword;
    this.tvDisplayName = tvDisplayName;
    this.tvDrivingLicence = tvDrivingLicence;
    this.tvDrivingLicenceL = tvDrivingLicenceL;
    this.tvPassportNo = tvPassportNo;
    this.tvPassportNoL = tvPassportNoL;
  }

  /**
   * Stores the driver and schedules a rebind; the text views change on the next executeBindings
   * pass, not when this returns.
   */
  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    // Null until setDriver is called, and again after setDriver(null).
    return mDriver;
  }

  @NonNull
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only as a source of layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverProfileBinding>inflateInternal(inflater, R.layout.fragment_driver_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverProfileBinding>inflateInternal(inflater, R.layout.fragment_driver_profile, null, false, component);
  }

  public static FragmentDriverProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_driver_profile.
    return (FragmentDriverProfileBinding)bind(component, view, R.layout.fragment_driver_profile);
  }
}
