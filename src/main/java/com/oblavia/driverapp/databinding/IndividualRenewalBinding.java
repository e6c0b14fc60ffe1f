/*
 * Declares the binding surface for a renewal reminder row: final references to the row's views
 * that carry ids, four bindable variables with getters, and static factories that inflate or bind
 * the individual_renewal layout. The setters are abstract, so every write goes through the
 * concrete binding, which records dirty bits and schedules a rebind. The getters just return the
 * last value stored.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IndividualRenewalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivChecked;
    @NonNull
    public final android.widget.RelativeLayout llNextservice;
    @NonNull
    public final android.widget.TextView tvExpirtyOnL;
    @NonNull
    public final android.widget.TextView tvFreq;
    @NonNull
    public final android.widget.TextView tvNextService;
    @NonNull
    public final android.widget.TextView tvRemindType;
    @NonNull
    public final android.widget.TextView tvVehicleNumber;
    /**
     * Protected so the concrete binding's setters can assign them directly; they are read back
     * through the getters below and by the tap callback.
     */
    @Bindable
    protected com.oblavia.driverapp.model.RenewalReminder mReminder;
    /**
     * A primitive, so it has no null state and reads 0 until it is set.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected android.content.Context mContext;
    @Bindable
    protected com.oblavia.driverapp.interfaces.OnItemClickListener mClickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding to size its observer slots. The views
     * arrive already found and cast by the subclass, which has to pass them in exactly this
     * parameter order.
     */
    protected IndividualRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivChecked, RelativeLayout llNextservice,
                                       TextView tvExpirtyOnL, TextView tvFreq,
                                       TextView tvNextService, TextView tvRemindType,
                                       TextView tvVehicleNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChecked = ivChecked;
        this.llNextservice = llNextservice;
        this.tvExpirtyOnL = tvExpirtyOnL;
        this.tvFreq = tvFreq;
        this.tvNextService = tvNextService;
        this.tvRemindType = tvRemindType;
        this.tvVehicleNumber = tvVehicleNumber;
    }

    public abstract void setReminder(@Nullable com.oblavia.driverapp.model.RenewalReminder Reminder);

    @Nullable
    public com.oblavia.driverapp.model.RenewalReminder getReminder() {
        return mReminder;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setContext(@Nullable android.content.Context Context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    public abstract void setClickListener(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener ClickListener);

    @Nullable
    public com.oblavia.driverapp.interfaces.OnItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Delegates with DataBindingUtil's default component; when attachToRoot is true, the inflated
     * row is added to root.
     */
    @NonNull
    public static IndividualRenewalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndividualRenewalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<IndividualRenewalBinding>inflateInternal(inflater, com.oblavia.driverapp.R.layout.individual_renewal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root element's layout params are not
     * applied and the caller must add the row to a parent itself.
     */
    @NonNull
    public static IndividualRenewalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndividualRenewalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<IndividualRenewalBinding>inflateInternal(inflater, com.oblavia.driverapp.R.layout.individual_renewal, null, false, component);
    }

    /**
     * Binds an individual_renewal view that is already inflated rather than inflating a new one,
     * using the default component.
     */
    public static IndividualRenewalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndividualRenewalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (IndividualRenewalBinding)bind(component, view, com.oblavia.driverapp.R.layout.individual_renewal);
    }
}
