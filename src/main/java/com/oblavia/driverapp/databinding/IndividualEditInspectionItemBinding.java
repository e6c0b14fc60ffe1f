package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.fms.adapter.CardInspectionEditAdapter;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.InspectionItem;

/**
 * Binding for one editable inspection item card. Besides the five views it exposes, it carries
 * four variables: adapter, index, click listener and item. The subclass uses them to fill the card
 * and to route clicks and text edits.
 */
public abstract class IndividualEditInspectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final Button tvAddPhoto;

  @NonNull
  public final Button tvComment;

  @NonNull
  public final TextView tvViewInstruction;

  @Bindable
  protected CardInspectionEditAdapter mAdapter;

  @Bindable
  protected int mIndex;

  @Bindable
  protected OnItemClickListener mClickListener;

  @Bindable
  protected InspectionItem mInspectionItem;

  protected IndividualEditInspectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFail, ImageView ivPass, Button tvAddPhoto, Button tvComment,
      TextView tvViewInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFail = ivFail;
    this.ivPass = ivPass;
    this.tvAddPhoto = tvAddPhoto;
    this.tvComment = tvComment;
    this.tvViewInstruction = tvViewInstruction;
  }

  /**
   * Each setter stores the value and schedules a rebind. All four accept null except the index,
   * which defaults to 0.
   */
  public abstract void setAdapter(@Nullable CardInspectionEditAdapter adapter);

  public abstract void setIndex(int index);

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  public abstract void setInspectionItem(@Nullable InspectionItem inspectionItem);

  /**
   * Getters return the last value passed to the matching setter, or null (0 for the index) before
   * any call. They do not trigger a rebind.
   */
  public CardInspectionEditAdapter getAdapter() {
    return mAdapter;
  }

  public int getIndex() {
    return mIndex;
  }

  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  public InspectionItem getInspectionItem() {
    return mInspectionItem;
  }

  /**
   * Passing root with attachToRoot false still lets root supply the layout parameters without
   * adding the card to it.
   */
  @NonNull
  public static IndividualEditInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.individual_edit_inspection_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndividualEditInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualEditInspectionItemBinding>inflateInternal(inflater, R.layout.individual_edit_inspection_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualEditInspectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.individual_edit_inspection_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndividualEditInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualEditInspectionItemBinding>inflateInternal(inflater, R.layout.individual_edit_inspection_item, null, false, component);
  }

  /**
   * The view must be the root of an individual_edit_inspection_item layout.
   */
  public static IndividualEditInspectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IndividualEditInspectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndividualEditInspectionItemBinding)bind(component, view, R.layout.individual_edit_inspection_item);
  }
}
