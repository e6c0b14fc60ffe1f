/*
 * Declares the view handles and bindable state for one service-reminder row of the
 * individual_reminder layout: a card, the llNextservice container, the tvFreq, tvKms, tvKmsLabel
 * and tvRemindType text views, plus a reminder, a row index and an item click listener. Instances
 * come from the static inflate or bind methods. Data goes in through the abstract setters, which
 * the subclass implements. The getters return the protected fields those setters write.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.ServiceReminder;

public abstract class IndividualReminderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llNextservice;

  @NonNull
  public final TextView tvFreq;

  @NonNull
  public final TextView tvKms;

  @NonNull
  public final TextView tvKmsLabel;

  @NonNull
  public final TextView tvRemindType;

  /**
   * The protected m-fields hold what the subclass setters store; they stay null or zero until a
   * setter runs.
   */
  @Bindable
  protected ServiceReminder mReminder;

  @Bindable
  protected int mIndex;

  @Bindable
  protected OnItemClickListener mClickListener;

  /**
   * Receives views the subclass has already located; the root view and local-field count go to
   * ViewDataBinding, which drives rebinding.
   */
  protected IndividualReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout llNextservice, TextView tvFreq, TextView tvKms,
      TextView tvKmsLabel, TextView tvRemindType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llNextservice = llNextservice;
    this.tvFreq = tvFreq;
    this.tvKms = tvKms;
    this.tvKmsLabel = tvKmsLabel;
    this.tvRemindType = tvRemindType;
  }

  /**
   * Abstract so the subclass can pair storing the value with marking its dirty bit and scheduling
   * a rebind.
   */
  public abstract void setReminder(@Nullable ServiceReminder reminder);

  @Nullable
  public ServiceReminder getReminder() {
    return mReminder;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * This overload supplies the default binding component; the four-argument form names the layout
   * resource and lets ViewDataBinding inflate it.
   */
  @NonNull
  public static IndividualReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualReminderBinding>inflateInternal(inflater, R.layout.individual_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached, so layout params a parent would supply are
    // not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualReminderBinding>inflateInternal(inflater, R.layout.individual_reminder, null, false, component);
  }

  /**
   * Wraps a view already inflated from individual_reminder instead of inflating a new one.
   */
  public static IndividualReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the
    // individual_reminder layout.
    return (IndividualReminderBinding)bind(component, view, R.layout.individual_reminder);
  }
}
