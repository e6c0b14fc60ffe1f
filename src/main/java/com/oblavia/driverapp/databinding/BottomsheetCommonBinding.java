/*
 * Gives typed access to three LinearLayout rows of the bottomsheet_common layout, llDelete, llEdit
 * and llUnAssign, plus one bindable View.OnClickListener. In BottomsheetCommonBindingImpl, clicks
 * on those rows are routed to that listener. The static factories inflate the layout or bind an
 * existing view, supplying DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

public abstract class BottomsheetCommonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llUnAssign;

  /**
   * The single listener shared by all three rows; it is null until setListener is called, and
   * clicks are then dropped.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The row views arrive already located by a subclass and are kept in final fields.
   */
  protected BottomsheetCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout llEdit, LinearLayout llUnAssign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llUnAssign = llUnAssign;
  }

  /**
   * The implementing subclass stores the listener, marks it dirty and schedules a rebind; clicks
   * pick up the new value on their next firing.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BottomsheetCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<BottomsheetCommonBinding>inflateInternal(inflater, R.layout.bottomsheet_common, null, false, component);
  }

  @NonNull
  public static BottomsheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated layout to that root during
    // inflation.
    return ViewDataBinding.<BottomsheetCommonBinding>inflateInternal(inflater, R.layout.bottomsheet_common, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from bottomsheet_common by its layout id.
    return (BottomsheetCommonBinding)bind(component, view, R.layout.bottomsheet_common);
  }
}
