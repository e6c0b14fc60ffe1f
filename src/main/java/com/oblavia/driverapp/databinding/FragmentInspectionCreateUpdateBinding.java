/*
 * Declares the typed binding for the inspection create/update layout. It holds public final
 * references to the layout's id'd views and three bindable variables: an application Context, the
 * Inspection being shown and the view model. Static factories either inflate the layout or bind an
 * already-inflated view. The subclass implements the setters and the actual view updates. The
 * getters here return whatever was last set, or null before any set.
 */
package com.oblavia.driverapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.fms.inspection.InspectionCreateUpdateViewModel;
import com.oblavia.driverapp.model.Inspection;

public abstract class FragmentInspectionCreateUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView acTvInspectionForm;

  @NonNull
  public final AutoCompleteTextView acTvStatus;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etInspectionDate;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etOdometer;

  @NonNull
  public final RecyclerView rvInspectionItems;

  @NonNull
  public final ImageView signatureBox;

  @NonNull
  public final Spinner spInspectionFinalStatus;

  @NonNull
  public final Spinner spInspectionForm;

  @NonNull
  public final ViewPager viewPager;

  /**
   * These are written by the subclass's setters; the getters below return them unchanged.
   */
  @Bindable
  protected Context mApplication;

  @Bindable
  protected Inspection mInspection;

  @Bindable
  protected InspectionCreateUpdateViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots the base class keeps for observable values. The view
   * arguments come from the subclass's binding array and are assigned once.
   */
  protected FragmentInspectionCreateUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView acTvInspectionForm,
      AutoCompleteTextView acTvStatus, Button btnAdd, Button btnClear, Button btnSubmit,
      EditText etInspectionDate, EditText etNote, EditText etOdometer,
      RecyclerView rvInspectionItems, ImageView signatureBox, Spinner spInspectionFinalStatus,
      Spinner spInspectionForm, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acTvInspectionForm = acTvInspectionForm;
    this.acTvStatus = acTvStatus;
    this.btnAdd = btnAdd;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.etInspectionDate = etInspectionDate;
    this.etNote = etNote;
    this.etOdometer = etOdometer;
    this.rvInspectionItems = rvInspectionItems;
    this.signatureBox = signatureBox;
    this.spInspectionFinalStatus = spInspectionFinalStatus;
    this.spInspectionForm = spInspectionForm;
    this.viewPager = viewPager;
  }

  public Inspection getInspection() {
    return mInspection;
  }

  public abstract void setInspection(@Nullable Inspection inspection);

  public InspectionCreateUpdateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InspectionCreateUpdateViewModel viewModel);

  public Context getApplication() {
    return mApplication;
  }

  public abstract void setApplication(@Nullable Context application);

  @NonNull
  public static FragmentInspectionCreateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspectionCreateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_inspection_create_update and returns its binding. With attachToRoot true
    // the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentInspectionCreateUpdateBinding>inflateInternal(inflater, R.layout.fragment_inspection_create_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectionCreateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspectionCreateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentInspectionCreateUpdateBinding>inflateInternal(inflater, R.layout.fragment_inspection_create_update, null, false, component);
  }

  public static FragmentInspectionCreateUpdateBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspectionCreateUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_inspection_create_update, since
    // that layout id selects which binding is created.
    return (FragmentInspectionCreateUpdateBinding)bind(component, view, R.layout.fragment_inspection_create_update);
  }
}
