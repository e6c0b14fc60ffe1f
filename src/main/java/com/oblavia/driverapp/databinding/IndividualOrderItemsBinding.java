/*
 * Declares the view handles and the single bindable OrderItem for one row of the
 * individual_order_items layout: an image card, its image, a plain View and the item name text.
 * Instances come from the static inflate or bind methods. Data goes in through setItem, which the
 * subclass implements, and getItem returns whatever setItem last stored.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.OrderItem;

public abstract class IndividualOrderItemsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  /**
   * ivLine is typed as a plain View, not an ImageView, so only View methods are available on it.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tvItemName;

  @Bindable
  protected OrderItem mItem;

  /**
   * Receives views the subclass has already located; the root view and local-field count go to
   * ViewDataBinding, which drives rebinding.
   */
  protected IndividualOrderItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvImage, ImageView ivImage, View ivLine, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.ivLine = ivLine;
    this.tvItemName = tvItemName;
  }

  public abstract void setItem(@Nullable OrderItem item);

  @Nullable
  public OrderItem getItem() {
    return mItem;
  }

  /**
   * This overload supplies the default binding component; the four-argument form names the layout
   * resource and lets ViewDataBinding inflate it.
   */
  @NonNull
  public static IndividualOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualOrderItemsBinding>inflateInternal(inflater, R.layout.individual_order_items, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached, so layout params a parent would supply are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualOrderItemsBinding>inflateInternal(inflater, R.layout.individual_order_items, null, false, component);
  }

  /**
   * Wraps a view already inflated from individual_order_items; the result is cast to this type, so
   * the view must come from that layout.
   */
  public static IndividualOrderItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualOrderItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndividualOrderItemsBinding)bind(component, view, R.layout.individual_order_items);
  }
}
