/*
 * Holds typed references to the views of the individual_inspection_list layout and to the three
 * variables that layout binds: an application Context, an Inspection and a position. The setters
 * are abstract, so a concrete subclass stores each value and decides which views to refresh. The
 * getters here return the stored fields. Callers get an instance from a static inflate method,
 * which builds a new view tree from the layout, or from bind, which wraps a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.oblavia.driverapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.Inspection;

public abstract class IndividualInspectionListBinding extends ViewDataBinding {
  /**
   * Root card of the item. Like the other view fields, it is final and set once by the constructor
   * from a view that the subclass locates.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout rlInspection;

  @NonNull
  public final TextView tvCreateOn;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvInspectionType;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * The bound variables are protected so that subclass setters can write them; each getter returns
   * whatever the last setter call stored.
   */
  @Bindable
  protected Context mApplication;

  @Bindable
  protected Inspection mInspection;

  @Bindable
  protected int mPosition;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may listen to.
   * The views are stored in parameter order, so several TextView arguments must not be swapped.
   */
  protected IndividualInspectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, RelativeLayout rlInspection, TextView tvCreateOn,
      TextView tvInspectionDate, TextView tvInspectionType, TextView tvVehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rlInspection = rlInspection;
    this.tvCreateOn = tvCreateOn;
    this.tvInspectionDate = tvInspectionDate;
    this.tvInspectionType = tvInspectionType;
    this.tvVehicleName = tvVehicleName;
  }

  public abstract void setInspection(@Nullable Inspection inspection);

  @Nullable
  public Inspection getInspection() {
    return mInspection;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setApplication(@Nullable Context application);

  @Nullable
  public Context getApplication() {
    return mApplication;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * returned root view itself, which is the usual choice for list item holders.
   */
  @NonNull
  public static IndividualInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.individual_inspection_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndividualInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualInspectionListBinding>inflateInternal(inflater, R.layout.individual_inspection_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view receives no layout parameters from a container.
   */
  @NonNull
  public static IndividualInspectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.individual_inspection_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndividualInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualInspectionListBinding>inflateInternal(inflater, R.layout.individual_inspection_list, null, false, component);
  }

  /**
   * The view must have been inflated from individual_inspection_list, because that layout id is
   * what gets passed down to select the binding.
   */
  public static IndividualInspectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IndividualInspectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndividualInspectionListBinding)bind(component, view, R.layout.individual_inspection_list);
  }
}
