/*
 * Declares the typed view handles and three nullable Boolean state values for the task dashboard
 * layout, plus the static entry points that inflate or bind R.layout.fragment_task_dashboard.
 * FragmentTaskDashboardBindingImpl supplies the setters, and the getters here only read the
 * protected fields those setters write. Callers get an instance through inflate or bind, then set
 * the three flags, and the subclass turns them into view state on its next rebind.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.oblavia.driverapp.R;

public abstract class FragmentTaskDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rvOnDuty;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final Switch swOnOff;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayoutTask;

  @NonNull
  public final TextView tvOnOffDuty;

  /**
   * Boxed so it can hold null; the Impl unboxes null as false, which hides rvOnDuty.
   */
  @Bindable
  protected Boolean mSettingOnOffDutyEnabled;

  @Bindable
  protected Boolean mIsRecords;

  /**
   * Also boxed; a null value reads as off duty, leaving swOnOff unchecked and showing the off-duty
   * label.
   */
  @Bindable
  protected Boolean mIsOnDuty;

  /**
   * Each view argument is stored as given. _localFieldCount goes to ViewDataBinding, and the Impl
   * passes 0 because it observes no fields.
   */
  protected FragmentTaskDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rvOnDuty, RecyclerView rvTask, Switch swOnOff, SwipeRefreshLayout swipeRefresh,
      TabLayout tabLayoutTask, TextView tvOnOffDuty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOnDuty = rvOnDuty;
    this.rvTask = rvTask;
    this.swOnOff = swOnOff;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutTask = tabLayoutTask;
    this.tvOnOffDuty = tvOnOffDuty;
  }

  public abstract void setSettingOnOffDutyEnabled(@Nullable Boolean SettingOnOffDutyEnabled);

  @Nullable
  public Boolean getSettingOnOffDutyEnabled() {
    return mSettingOnOffDutyEnabled;
  }

  public abstract void setIsRecords(@Nullable Boolean IsRecords);

  @Nullable
  public Boolean getIsRecords() {
    return mIsRecords;
  }

  public abstract void setIsOnDuty(@Nullable Boolean IsOnDuty);

  @Nullable
  public Boolean getIsOnDuty() {
    return mIsOnDuty;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDashboardBinding>inflateInternal(inflater, R.layout.fragment_task_dashboard, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDashboardBinding>inflateInternal(inflater, R.layout.fragment_task_dashboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_task_dashboard; the cast in the two-argument form
   * expects exactly that layout.
   */
  public static FragmentTaskDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskDashboardBinding)bind(component, view, R.layout.fragment_task_dashboard);
  }
}
