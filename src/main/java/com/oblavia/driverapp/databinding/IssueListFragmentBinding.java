/*
 * Declares the typed binding for the issue_list_fragment layout, holding the date image, date text
 * and swipe-refresh views plus two bindable values, an adapter and a view model. The inflate and
 * bind factories all resolve to that layout through the default or a given component. The setters
 * are abstract, and the concrete binding stores the value and schedules a rebind; the getters
 * return the last value stored.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.fms.adapter.IssueVehicleAdapter;
import com.oblavia.driverapp.fms.issue.IssueListViewModel;

public abstract class IssueListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected IssueVehicleAdapter mAdapter;

  @Bindable
  protected IssueListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * register.
   */
  protected IssueListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDate, SwipeRefreshLayout swipeRefresh, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDate = ivDate;
    this.swipeRefresh = swipeRefresh;
    this.tvDate = tvDate;
  }

  public abstract void setAdapter(@Nullable IssueVehicleAdapter adapter);

  @Nullable
  public IssueVehicleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable IssueListViewModel viewModel);

  @Nullable
  public IssueListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static IssueListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IssueListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IssueListFragmentBinding>inflateInternal(inflater, R.layout.issue_list_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static IssueListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IssueListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IssueListFragmentBinding>inflateInternal(inflater, R.layout.issue_list_fragment, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from issue_list_fragment.
   */
  public static IssueListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IssueListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IssueListFragmentBinding)bind(component, view, R.layout.issue_list_fragment);
  }
}
