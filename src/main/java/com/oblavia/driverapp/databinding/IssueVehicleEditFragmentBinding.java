/*
 * Gives typed access to the issue_vehicle_edit_fragment layout. It holds final references to the
 * form widgets and stores four ArrayAdapters and an IssueVehicleEditViewModel as bindable
 * variables. It also offers static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which give the layout
 * resource to ViewDataBinding so it can build the concrete subclass. The setters are abstract, so
 * the subclass decides which variables schedule a view refresh; the getters only return the
 * protected fields.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.fms.issue.IssueVehicleEditViewModel;

public abstract class IssueVehicleEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDuedate;

  @NonNull
  public final EditText etReportedOn;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final AutoCompleteTextView spAssignedTo;

  /**
   * Two critical-level views exist side by side: this Spinner and the AutoCompleteTextView below.
   * Both are non-null from construction on.
   */
  @NonNull
  public final Spinner spCriticalLeve;

  @NonNull
  public final AutoCompleteTextView spCriticalLevel;

  @NonNull
  public final TextInputEditText spReportedBy;

  @NonNull
  public final TextInputEditText spVehicle;

  @NonNull
  public final EditText tvAssignedVehicle;

  /**
   * The bindable variables start null, and each getter below returns whatever the matching setter
   * last stored.
   */
  @Bindable
  protected ArrayAdapter mCriticalLevelAdapter;

  @Bindable
  protected ArrayAdapter mDriverLiveAdapter;

  @Bindable
  protected ArrayAdapter mAssignedAdapter;

  @Bindable
  protected ArrayAdapter mVehicleAdapter;

  @Bindable
  protected IssueVehicleEditViewModel mViewModel;

  protected IssueVehicleEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etDuedate, EditText etReportedOn,
      ImageView ivAttachment, AutoCompleteTextView spAssignedTo, Spinner spCriticalLeve,
      AutoCompleteTextView spCriticalLevel, TextInputEditText spReportedBy,
      TextInputEditText spVehicle, EditText tvAssignedVehicle) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate for change
    // tracking; the widgets arrive already resolved from the inflated view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDuedate = etDuedate;
    this.etReportedOn = etReportedOn;
    this.ivAttachment = ivAttachment;
    this.spAssignedTo = spAssignedTo;
    this.spCriticalLeve = spCriticalLeve;
    this.spCriticalLevel = spCriticalLevel;
    this.spReportedBy = spReportedBy;
    this.spVehicle = spVehicle;
    this.tvAssignedVehicle = tvAssignedVehicle;
  }

  /**
   * These are abstract so the implementing subclass controls whether assigning a variable marks
   * views dirty and requests a rebind.
   */
  public abstract void setCriticalLevelAdapter(@Nullable ArrayAdapter criticalLevelAdapter);

  public abstract void setDriverLiveAdapter(@Nullable ArrayAdapter driverLiveAdapter);

  public abstract void setAssignedAdapter(@Nullable ArrayAdapter assignedAdapter);

  public abstract void setVehicleAdapter(@Nullable ArrayAdapter vehicleAdapter);

  public abstract void setViewModel(@Nullable IssueVehicleEditViewModel viewModel);

  @Nullable
  public ArrayAdapter getCriticalLevelAdapter() {
    return mCriticalLevelAdapter;
  }

  @Nullable
  public ArrayAdapter getDriverLiveAdapter() {
    return mDriverLiveAdapter;
  }

  @Nullable
  public ArrayAdapter getAssignedAdapter() {
    return mAssignedAdapter;
  }

  @Nullable
  public ArrayAdapter getVehicleAdapter() {
    return mVehicleAdapter;
  }

  @Nullable
  public IssueVehicleEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IssueVehicleEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so ordinary callers never supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IssueVehicleEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IssueVehicleEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.issue_vehicle_edit_fragment into root, attaching it only
    // when attachToRoot is true, and returns the binding created for that view.
    return ViewDataBinding.<IssueVehicleEditFragmentBinding>inflateInternal(inflater, R.layout.issue_vehicle_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IssueVehicleEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<IssueVehicleEditFragmentBinding>inflateInternal(inflater, R.layout.issue_vehicle_edit_fragment, null, false, component);
  }

  public static IssueVehicleEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IssueVehicleEditFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of issue_vehicle_edit_fragment, so that
    // ViewDataBinding creates this binding type for it.
    return (IssueVehicleEditFragmentBinding)bind(component, view, R.layout.issue_vehicle_edit_fragment);
  }
}
