/*
 * Holds typed references to the ten views of the individual_issue_vehicle_list layout and to the
 * three variables it binds: a Context, a Boolean history marker and an Issue. The setters are
 * abstract, so a subclass stores each value and refreshes the views, while the getters here return
 * the stored fields. The static inflate methods create the view tree from the layout, and bind
 * wraps a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.oblavia.driverapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.Issue;

public abstract class IndividualIssueVehicleListBinding extends ViewDataBinding {
  /**
   * The card root and the text views are set once in the constructor from views the subclass
   * finds, and are never reassigned.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvClosedOn;

  @NonNull
  public final TextView tvClosedOnL;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvIssueLevel;

  @NonNull
  public final TextView tvOdometer;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvVehicleNumber;

  @Bindable
  protected Context mContext;

  /**
   * A boxed Boolean, so it can hold null as well as true or false. Code that unboxes the result of
   * getIsHistory must handle null or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsHistory;

  @Bindable
  protected Issue mIssue;

  /**
   * _localFieldCount is passed to the base class as the number of observable objects the subclass
   * may listen to. The nine TextView arguments share one type, so only their position decides
   * which field each lands in.
   */
  protected IndividualIssueVehicleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, TextView tvClosedOn, TextView tvClosedOnL,
      TextView tvDateTime, TextView tvDescription, TextView tvIssue, TextView tvIssueLevel,
      TextView tvOdometer, TextView tvTimeStamp, TextView tvVehicleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvClosedOn = tvClosedOn;
    this.tvClosedOnL = tvClosedOnL;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvIssue = tvIssue;
    this.tvIssueLevel = tvIssueLevel;
    this.tvOdometer = tvOdometer;
    this.tvTimeStamp = tvTimeStamp;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  public abstract void setIssue(@Nullable Issue issue);

  @Nullable
  public Issue getIssue() {
    return mIssue;
  }

  public abstract void setIsHistory(@Nullable Boolean isHistory);

  @Nullable
  public Boolean getIsHistory() {
    return mIsHistory;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the caller adds the
   * returned root itself, as list item holders do.
   */
  @NonNull
  public static IndividualIssueVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.individual_issue_vehicle_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndividualIssueVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualIssueVehicleListBinding>inflateInternal(inflater, R.layout.individual_issue_vehicle_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view receives no layout parameters from a container.
   */
  @NonNull
  public static IndividualIssueVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.individual_issue_vehicle_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndividualIssueVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualIssueVehicleListBinding>inflateInternal(inflater, R.layout.individual_issue_vehicle_list, null, false, component);
  }

  /**
   * The view must have been inflated from individual_issue_vehicle_list, since that layout id is
   * what bind passes down to select the binding.
   */
  public static IndividualIssueVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IndividualIssueVehicleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndividualIssueVehicleListBinding)bind(component, view, R.layout.individual_issue_vehicle_list);
  }
}
