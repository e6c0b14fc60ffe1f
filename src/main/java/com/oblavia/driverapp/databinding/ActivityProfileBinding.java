/*
 * Holds the profile screen's view references and bindable values, and offers static ways to
 * inflate or bind activity_profile. The constructor receives every view from the concrete binding
 * and stores each in a final field, so the set of views never changes after construction. The five
 * values live in protected fields that only the getters here read; their setters are abstract, so
 * what a getter returns depends on the concrete binding, and before any setter call it is null.
 * The non-deprecated factory methods supply DataBindingUtil's default component to their
 * deprecated twins.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.Vehicle;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the driver profile screen: the driver header, the Profile and Vehicle panels with
 * their document rows, and the inline change-password form. Driver and vehicle are the bound
 * variables; the on-duty flags and portal settings are only stored.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView IIValidFrom;

  @NonNull
  public final TextView IIValidUpto;

  @NonNull
  public final ScrollView Profile;

  @NonNull
  public final TextView RIValidfrom;

  /**
   * This field shares its name with the imported model class; in expressions inside this class
   * Vehicle means this ScrollView, while in type positions it still names the model.
   */
  @NonNull
  public final ScrollView Vehicle;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView fuelTankCapacity;

  @NonNull
  public final TextInputLayout ilConfirmPassword;

  @NonNull
  public final TextInputLayout ilNewPassword;

  @NonNull
  public final TextView insuranceNo;

  /**
   * The de.hdodenhof CircleImageView, not the app's own custom class of the same name.
   */
  @NonNull
  public final CircleImageView ivDriverImg;

  @NonNull
  public final ImageView ivInsuranceInfo;

  @NonNull
  public final ImageView ivLicence;

  @NonNull
  public final ImageView ivPassprotView;

  /**
   * Also the de.hdodenhof library's view.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ImageView ivRegistrationInfo;

  @NonNull
  public final ImageView ivRightarrow;

  @NonNull
  public final ImageView ivbackpressed;

  @NonNull
  public final ImageView ivbottomarrow;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llchangePassword;

  @NonNull
  public final LinearLayout llsignout;

  @NonNull
  public final TextView odometer;

  @NonNull
  public final TextView phno;

  @NonNull
  public final TextView profName;

  @NonNull
  public final TabLayout tabLayoutTask;

  /**
   * A row layout here, not a TextView as in fragment_driver_profile.
   */
  @NonNull
  public final LinearLayout tvChangePassword;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDrivingLicence;

  @NonNull
  public final TextView tvDrivingLicenceL;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelYear;

  @NonNull
  public final TextView tvPassportNo;

  @NonNull
  public final TextView tvPassportNoL;

  @NonNull
  public final TextView tvRIValidUpto;

  @NonNull
  public final TextView tvVehicleno;

  @NonNull
  public final TextView tvVolumeCapacity;

  @NonNull
  public final TextView tvWeightCapacity;

  @NonNull
  public final TextView tvassetType;

  @NonNull
  public final TextView tvchassisNumber;

  @NonNull
  public final TextView tvengineNumber;

  @NonNull
  public final TextView tvfuelType;

  @NonNull
  public final TextView tvregistrationNo;

  @NonNull
  public final TextView tvvehicleGroupName;

  @NonNull
  public final TextView username;

  /**
   * Boxed, so null until set; code that unboxes it must test for null first.
   */
  @Bindable
  protected Boolean mSettingOnOffDutyEnabled;

  /**
   * Fills the name, licence and passport rows.
   */
  @Bindable
  protected Driver mDriver;

  /**
   * Observed: a change to one of its bindable properties refreshes the vehicle rows.
   */
  @Bindable
  protected Vehicle mVehicle;

  /**
   * Kept only for callers to read back through getPortalSetting.
   */
  @Bindable
  protected PortalSettings mPortalSetting;

  /**
   * A nullable Boolean like mSettingOnOffDutyEnabled; a null here is neither on nor off duty.
   */
  @Bindable
  protected Boolean mIsOnDuty;

  /**
   * The int tells ViewDataBinding how many observable fields to track; the views follow in the
   * order the concrete binding passes them.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView IIValidFrom, TextView IIValidUpto, ScrollView Profile, TextView RIValidfrom,
      ScrollView Vehicle, Button btnCancel, Button btnSubmit, EditText etConfirmPassword,
      EditText etText, TextView fuelTankCapacity, TextInputLayout ilConfirmPassword,
      TextInputLayout ilNewPassword, TextView insuranceNo, CircleImageView ivDriverImg,
      ImageView ivInsuranceInfo, ImageView ivLicence, ImageView ivPassprotView,
      CircleImageView ivPhoto, ImageView ivRegistrationInfo, ImageView ivRightarrow,
      ImageView ivbackpressed, ImageView ivbottomarrow, LinearLayout llSupport,
      LinearLayout llchangePassword, LinearLayout llsignout, TextView odometer, TextView phno,
      TextView profName, TabLayout tabLayoutTask, LinearLayout tvChangePassword, TextView tvColor,
      TextView tvDriverName, TextView tvDrivingLicence, TextView tvDrivingLicenceL,
      TextView tvModelName, TextView tvModelYear, TextView tvPassportNo, TextView tvPassportNoL,
      TextView tvRIValidUpto, TextView tvVehicleno, TextView tvVolumeCapacity,
      TextView tvWeightCapacity, TextView tvassetType, TextView tvchassisNumber,
      TextView tvengineNumber, TextView tvfuelType, TextView tvregistrationNo,
      TextView tvvehicleGroupName, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IIValidFrom = IIValidFrom;
    this.IIValidUpto = IIValidUpto;
    this.Profile = Profile;
    this.RIValidfrom = RIValidfrom;
    this.Vehicle = Vehicle;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etText = etText;
    this.fuelTankCapacity = fuelTankCapacity;
    this.ilConfirmPassword = ilConfirmPassword;
    this.ilNewPassword = ilNewPassword;
    this.insuranceNo = insuranceNo;
    this.ivDriverImg = ivDriverImg;
    this.ivInsuranceInfo = ivInsuranceInfo;
    this.ivLicence = ivLicence;
    this.ivPassprotView = ivPassprotView;
    this.ivPhoto = ivPhoto;
    this.ivRegistrationInfo = ivRegistrationInfo;
    this.ivRightarrow = ivRightarrow;
    this.ivbackpressed = ivbackpressed;
    this.ivbottomarrow = ivbottomarrow;
    this.llSupport = llSupport;
    this.llchangePassword = llchangePassword;
    this.llsignout = llsignout;
    this.odometer = odometer;
    this.phno = phno;
    this.profName = profName;
    this.tabLayoutTask = tabLayoutTask;
    this.tvChangePassword = tvChangePassword;
    this.tvColor = tvColor;
    this.tvDriverName = tvDriverName;
    this.tvDrivingLicence = tvDrivingLicence;
    this.tvDrivingLicenceL = tvDrivingLicenceL;
    this.tvModelName = tvModelName;
    this.tvModelYear = tvModelYear;
    this.tvPassportNo = tvPassportNo;
    this.tvPassportNoL = tvPassportNoL;
    this.tvRIValidUpto = tvRIValidUpto;
    this.tvVehicleno = tvVehicleno;
    this.tvVolumeCapacity = tvVolumeCapacity;
    this.tvWeightCapacity = tvWeightCapacity;
    this.tvassetType = tvassetType;
    this.tvchassisNumber = tvchassisNumber;
    this.tvengineNumber = tvengineNumber;
    this.tvfuelType = tvfuelType;
    this.tvregistrationNo = tvregistrationNo;
    this.tvvehicleGroupName = tvvehicleGroupName;
    this.username = username;
  }

  public abstract void setSettingOnOffDutyEnabled(@Nullable Boolean SettingOnOffDutyEnabled);

  /**
   * Returns the stored value directly, without triggering any binding.
   */
  @Nullable
  public Boolean getSettingOnOffDutyEnabled() {
    return mSettingOnOffDutyEnabled;
  }

  /**
   * The parameter shares its class's name; inside an implementation, Driver in an expression means
   * the parameter.
   */
  public abstract void setDriver(@Nullable Driver Driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  /**
   * Inside an implementation the parameter Vehicle hides the ScrollView field, which is then
   * reachable only as this.Vehicle.
   */
  public abstract void setVehicle(@Nullable Vehicle Vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  public abstract void setPortalSetting(@Nullable PortalSettings PortalSetting);

  @Nullable
  public PortalSettings getPortalSetting() {
    return mPortalSetting;
  }

  public abstract void setIsOnDuty(@Nullable Boolean IsOnDuty);

  /**
   * May return null; unboxing the result directly risks a NullPointerException.
   */
  @Nullable
  public Boolean getIsOnDuty() {
    return mIsOnDuty;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the profile tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_profile and returns the binding ViewDataBinding creates for it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree comes back detached.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
