/*
 * Declares view handles for the route info layout and eight bindable inputs: a click listener, an
 * index, an ArrayAdapter, a RoutePoint, an OrderItemsAdapter, a DeliveryProof, a Task and a
 * last-item flag. The static inflate and bind methods resolve R.layout.fragment_task_route_info
 * and return the subclass the binding library creates for it. Each input is written only through
 * an abstract setter that the subclass implements, and the getters here read back the protected
 * field. How the values reach the views is decided in that subclass.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.DeliveryProof;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.task.adapter.OrderItemsAdapter;

public abstract class FragmentTaskRouteInfoBinding extends ViewDataBinding {
  /**
   * Declared as TextView, not Button, so only TextView members are available through this handle.
   */
  @NonNull
  public final TextView btnArrivedDeparture;

  @NonNull
  public final Button btnRoutePoint;

  @NonNull
  public final MaterialCardView cvPhotoAdded;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEditPaymentMode;

  @NonNull
  public final ImageView ivGallary;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRoutePoint;

  @NonNull
  public final ImageView ivSignature1;

  @NonNull
  public final ImageView ivSignatureClick;

  @NonNull
  public final ImageView ivTimeWindow;

  @NonNull
  public final ImageView ivWhatsUp;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llTimeWindow;

  @NonNull
  public final RadioButton rbDropOff;

  @NonNull
  public final RadioButton rbHandover;

  @NonNull
  public final RadioButton rbReception;

  @NonNull
  public final RadioGroup rgDeliveryMode;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Spinner spDeliveryMode;

  @NonNull
  public final TextView tvADP;

  @NonNull
  public final TextView tvADPL;

  @NonNull
  public final TextView tvATA;

  @NonNull
  public final TextView tvATAL;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvCustomerL;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryLocation;

  @NonNull
  public final TextView tvDeliveryMode;

  @NonNull
  public final TextView tvDeliveryModeL;

  @NonNull
  public final TextView tvDeliveryTimeStampL;

  @NonNull
  public final TextView tvDestinationL;

  @NonNull
  public final TextView tvETAL;

  @NonNull
  public final TextView tvHaltTimeL;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvRoutePoint;

  @NonNull
  public final TextView tvSequenceNo;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTimeWindow;

  @NonNull
  public final Button viewAttachment;

  @NonNull
  public final Button viewNote;

  /**
   * Nullable: getClickListener returns null until setClickListener has run.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A primitive, so getIndex returns 0 before setIndex is ever called.
   */
  @Bindable
  protected int mIndex;

  /**
   * A raw ArrayAdapter, so element types go unchecked wherever it is read.
   */
  @Bindable
  protected ArrayAdapter mAdapter;

  /**
   * mRoute, mDeliveryProof, mTask and mOrderItemAdapter all start null, so code reading them
   * through the getters must handle null.
   */
  @Bindable
  protected RoutePoint mRoute;

  @Bindable
  protected OrderItemsAdapter mOrderItemAdapter;

  @Bindable
  protected DeliveryProof mDeliveryProof;

  @Bindable
  protected Task mTask;

  /**
   * A primitive, so getIsLast returns false until setIsLast is called.
   */
  @Bindable
  protected boolean mIsLast;

  /**
   * Views arrive in ASCII order of field name, with capitals before lower case (tvADP before
   * tvAttachment). Many of them share a type, so a subclass that swaps two arguments still
   * compiles but binds the wrong view.
   */
  protected FragmentTaskRouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnArrivedDeparture, Button btnRoutePoint, MaterialCardView cvPhotoAdded,
      ImageView ivCall, ImageView ivCamera, ImageView ivCopy, ImageView ivEditPaymentMode,
      ImageView ivGallary, ImageView ivLocation, ImageView ivNavigation, ImageView ivNote,
      ImageView ivPhoto, ImageView ivRoutePoint, ImageView ivSignature1,
      ImageView ivSignatureClick, ImageView ivTimeWindow, ImageView ivWhatsUp,
      LinearLayout llAttachment, LinearLayout llTimeWindow, RadioButton rbDropOff,
      RadioButton rbHandover, RadioButton rbReception, RadioGroup rgDeliveryMode,
      RelativeLayout rlTime, RecyclerView rvItems, Spinner spDeliveryMode, TextView tvADP,
      TextView tvADPL, TextView tvATA, TextView tvATAL, TextView tvAttachment, TextView tvCustomerL,
      TextView tvCustomerName, TextView tvDeliveryLocation, TextView tvDeliveryMode,
      TextView tvDeliveryModeL, TextView tvDeliveryTimeStampL, TextView tvDestinationL,
      TextView tvETAL, TextView tvHaltTimeL, TextView tvNote, TextView tvOrderId,
      TextView tvRoutePoint, TextView tvSequenceNo, TextView tvSignature, TextView tvTask,
      TextView tvTimeWindow, Button viewAttachment, Button viewNote) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain positional copies of the arguments; each field must match its parameter name, because
    // the declared types give no protection against a mix-up.
    this.btnArrivedDeparture = btnArrivedDeparture;
    this.btnRoutePoint = btnRoutePoint;
    this.cvPhotoAdded = cvPhotoAdded;
    this.ivCall = ivCall;
    this.ivCamera = ivCamera;
    this.ivCopy = ivCopy;
    this.ivEditPaymentMode = ivEditPaymentMode;
    this.ivGallary = ivGallary;
    this.ivLocation = ivLocation;
    this.ivNavigation = ivNavigation;
    this.ivNote = ivNote;
    this.ivPhoto = ivPhoto;
    this.ivRoutePoint = ivRoutePoint;
    this.ivSignature1 = ivSignature1;
    this.ivSignatureClick = ivSignatureClick;
    this.ivTimeWindow = ivTimeWindow;
    this.ivWhatsUp = ivWhatsUp;
    this.llAttachment = llAttachment;
    this.llTimeWindow = llTimeWindow;
    this.rbDropOff = rbDropOff;
    this.rbHandover = rbHandover;
    this.rbReception = rbReception;
    this.rgDeliveryMode = rgDeliveryMode;
    this.rlTime = rlTime;
    this.rvItems = rvItems;
    this.spDeliveryMode = spDeliveryMode;
    this.tvADP = tvADP;
    this.tvADPL = tvADPL;
    this.tvATA = tvATA;
    this.tvATAL = tvATAL;
    this.tvAttachment = tvAttachment;
    this.tvCustomerL = tvCustomerL;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvDeliveryModeL = tvDeliveryModeL;
    this.tvDeliveryTimeStampL = tvDeliveryTimeStampL;
    this.tvDestinationL = tvDestinationL;
    this.tvETAL = tvETAL;
    this.tvHaltTimeL = tvHaltTimeL;
    this.tvNote = tvNote;
    this.tvOrderId = tvOrderId;
    this.tvRoutePoint = tvRoutePoint;
    this.tvSequenceNo = tvSequenceNo;
    this.tvSignature = tvSignature;
    this.tvTask = tvTask;
    this.tvTimeWindow = tvTimeWindow;
    this.viewAttachment = viewAttachment;
    this.viewNote = viewNote;
  }

  /**
   * Abstract: the subclass decides when the listener reaches the views, and this base class never
   * writes mClickListener itself.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Index and isLast take primitives, so a setter cannot clear them back to an unset state the way
   * the nullable inputs can be set to null.
   */
  public abstract void setIndex(int Index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setAdapter(@Nullable ArrayAdapter Adapter);

  @Nullable
  public ArrayAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRoute(@Nullable RoutePoint Route);

  @Nullable
  public RoutePoint getRoute() {
    return mRoute;
  }

  public abstract void setOrderItemAdapter(@Nullable OrderItemsAdapter OrderItemAdapter);

  @Nullable
  public OrderItemsAdapter getOrderItemAdapter() {
    return mOrderItemAdapter;
  }

  public abstract void setDeliveryProof(@Nullable DeliveryProof DeliveryProof);

  @Nullable
  public DeliveryProof getDeliveryProof() {
    return mDeliveryProof;
  }

  public abstract void setTask(@Nullable Task Task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setIsLast(boolean IsLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  /**
   * Delegates with the default component. The returned root is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentTaskRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskRouteInfoBinding>inflateInternal(inflater, R.layout.fragment_task_route_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is neither attached nor given
    // layout parameters from a container.
    return ViewDataBinding.<FragmentTaskRouteInfoBinding>inflateInternal(inflater, R.layout.fragment_task_route_info, null, false, component);
  }

  public static FragmentTaskRouteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskRouteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_task_route_info.
    return (FragmentTaskRouteInfoBinding)bind(component, view, R.layout.fragment_task_route_info);
  }
}
