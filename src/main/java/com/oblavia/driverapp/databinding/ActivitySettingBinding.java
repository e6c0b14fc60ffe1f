/*
 * Gives an activity typed references to the views of the activity_setting layout, so it can reach
 * them without looking up ids. The layout's views are four cards, five icons, six relative
 * layouts, a spinner, four switches and six text views. Every static inflate and bind overload
 * ends in the data binding library with the activity_setting layout id. Overloads that take no
 * component fill in the default component from DataBindingUtil. The constructor only stores views
 * passed in by a concrete subclass, which maps them out of the inflated hierarchy. No bindable
 * variables are declared, so the class works only as a view holder.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final CardView cvNFC;

  @NonNull
  public final CardView cvOfflineMode;

  @NonNull
  public final CardView cvOnOFFDuty;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNFC;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout llOnOffDuty;

  @NonNull
  public final RelativeLayout rlDutyOnOff;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlNFC;

  @NonNull
  public final RelativeLayout rlOffline;

  @NonNull
  public final RelativeLayout rlVoice;

  /**
   * Root of the layout; the concrete subclass fills it from mapping slot 0, the slot reserved for
   * the root view.
   */
  @NonNull
  public final LinearLayout setttingMain;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final Switch swLiveTracking;

  @NonNull
  public final Switch swNfc;

  @NonNull
  public final Switch swOffline;

  @NonNull
  public final Switch swOnOffDuty;

  /**
   * Typed only as View, so toolbar-specific methods need a cast at the call site.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvLocationNote1;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOfflineNote;

  @NonNull
  public final TextView tvOnOffDuty;

  @NonNull
  public final TextView tvTitleNFC;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLocation, CardView cvNFC, CardView cvOfflineMode, CardView cvOnOFFDuty,
      ImageView ivLanguage, ImageView ivLocation, ImageView ivNFC, ImageView ivOffline,
      ImageView ivUser, RelativeLayout llOnOffDuty, RelativeLayout rlDutyOnOff,
      RelativeLayout rlLanguage, RelativeLayout rlNFC, RelativeLayout rlOffline,
      RelativeLayout rlVoice, LinearLayout setttingMain, Spinner spinnerLanguage,
      Switch swLiveTracking, Switch swNfc, Switch swOffline, Switch swOnOffDuty, View toolbar,
      TextView tvLocationNote1, TextView tvNote, TextView tvOffline, TextView tvOfflineNote,
      TextView tvOnOffDuty, TextView tvTitleNFC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLocation = cvLocation;
    this.cvNFC = cvNFC;
    this.cvOfflineMode = cvOfflineMode;
    this.cvOnOFFDuty = cvOnOFFDuty;
    this.ivLanguage = ivLanguage;
    this.ivLocation = ivLocation;
    this.ivNFC = ivNFC;
    this.ivOffline = ivOffline;
    this.ivUser = ivUser;
    this.llOnOffDuty = llOnOffDuty;
    this.rlDutyOnOff = rlDutyOnOff;
    this.rlLanguage = rlLanguage;
    this.rlNFC = rlNFC;
    this.rlOffline = rlOffline;
    this.rlVoice = rlVoice;
    this.setttingMain = setttingMain;
    this.spinnerLanguage = spinnerLanguage;
    this.swLiveTracking = swLiveTracking;
    this.swNfc = swNfc;
    this.swOffline = swOffline;
    this.swOnOffDuty = swOnOffDuty;
    this.toolbar = toolbar;
    this.tvLocationNote1 = tvLocationNote1;
    this.tvNote = tvNote;
    this.tvOffline = tvOffline;
    this.tvOfflineNote = tvOfflineNote;
    this.tvOnOffDuty = tvOnOffDuty;
    this.tvTitleNFC = tvTitleNFC;
  }

  /**
   * Uses the default component and inflates without a parent; see the two-argument overload.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, and no parent-derived
    // layout params are applied to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Follows LayoutInflater: root supplies layout params, and with attachToRoot true the inflated
   * views are also added to it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one. The view should be
   * the root of an activity_setting layout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding lookup for R.layout.activity_setting returning an
    // ActivitySettingBinding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
