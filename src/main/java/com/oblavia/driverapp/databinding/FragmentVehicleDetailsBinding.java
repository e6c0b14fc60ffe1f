/*
 * Declares the binding for the vehicle details layout: public final fields hold the views found in
 * the layout, and four bindable variables hold the data shown in them. Subclasses supply the
 * abstract setters, while the getters return the stored fields. The static inflate and bind
 * methods build an instance for R.layout.fragment_vehicle_details through ViewDataBinding, either
 * by inflating that layout or by wrapping a view that is already inflated.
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

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.Vehicle;

public abstract class FragmentVehicleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final com.oblavia.driverapp.custom.CircleImageView ivVehicle;

    @NonNull
    public final RelativeLayout rvOnDuty;

    @NonNull
    public final Switch swOnOff;

    @NonNull
    public final TextView tvInsViewDoc;

    @NonNull
    public final TextView tvInsuranceL;

    @NonNull
    public final TextView tvOnOffDuty;

    @NonNull
    public final TextView tvRegViewDoc;

    @NonNull
    public final TextView tvRegistrationL;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleNumber;

    @NonNull
    public final View viewCarColor;

    /**
     * Protected so the subclass setters can write it. Each getter returns the value last set, or
     * null before any set.
     */
    @Bindable
    protected Vehicle mVehicle;

    /**
     * A boxed Boolean, so null is a third state apart from false, and a caller that unboxes
     * getIsOnDuty must handle it.
     */
    @Bindable
    protected Boolean mIsOnDuty;

    @Bindable
    protected Boolean mSettingOnOffDutyEnabled;

    @Bindable
    protected PortalSettings mPortalSetting;

    /**
     * The views arrive already found and are stored once. _localFieldCount is passed to the parent
     * to size its tracking of observed fields.
     */
    protected FragmentVehicleDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.cardview.widget.CardView cardView,
        com.oblavia.driverapp.custom.CircleImageView ivVehicle, RelativeLayout rvOnDuty, Switch swOnOff,
        TextView tvInsViewDoc, TextView tvInsuranceL, TextView tvOnOffDuty, TextView tvRegViewDoc,
        TextView tvRegistrationL, TextView tvVehicleModel, TextView tvVehicleNumber, View viewCarColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivVehicle = ivVehicle;
        this.rvOnDuty = rvOnDuty;
        this.swOnOff = swOnOff;
        this.tvInsViewDoc = tvInsViewDoc;
        this.tvInsuranceL = tvInsuranceL;
        this.tvOnOffDuty = tvOnOffDuty;
        this.tvRegViewDoc = tvRegViewDoc;
        this.tvRegistrationL = tvRegistrationL;
        this.tvVehicleModel = tvVehicleModel;
        this.tvVehicleNumber = tvVehicleNumber;
        this.viewCarColor = viewCarColor;
    }

    /**
     * Abstract, so the implementing subclass decides which dirty bits a new vehicle sets and when
     * the views refresh.
     */
    public abstract void setVehicle(@Nullable Vehicle Vehicle);

    @Nullable
    public Vehicle getVehicle() {
        return mVehicle;
    }

    public abstract void setIsOnDuty(@Nullable Boolean IsOnDuty);

    @Nullable
    public Boolean getIsOnDuty() {
        return mIsOnDuty;
    }

    public abstract void setSettingOnOffDutyEnabled(@Nullable Boolean SettingOnOffDutyEnabled);

    @Nullable
    public Boolean getSettingOnOffDutyEnabled() {
        return mSettingOnOffDutyEnabled;
    }

    public abstract void setPortalSetting(@Nullable PortalSettings PortalSetting);

    @Nullable
    public PortalSettings getPortalSetting() {
        return mPortalSetting;
    }

    @NonNull
    public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is added to root only when attachToRoot is true; with a null root nothing is
        // attached.
        return ViewDataBinding.<FragmentVehicleDetailsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentVehicleDetailsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_details, null, false, component);
    }
    @NonNull
    public static FragmentVehicleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast relies on the binding made for
        // that layout being of this type.
        return (FragmentVehicleDetailsBinding)bind(component, view, R.layout.fragment_vehicle_details);
    }
}
