/*
 * Declares the view fields and bindable state for the individual_vehicle_list_fms layout, along
 * with static factories that inflate it or attach it to an existing view. Each factory ends in a
 * ViewDataBinding call with that layout resource. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses supply setVehicle and setClickListener, while
 * the getters return mVehicle and mClickListener as last stored.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.Vehicle;

public abstract class IndividualVehicleListFmsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvVehicle;
    @NonNull
    public final ImageView ivVehicle;
    @NonNull
    public final RelativeLayout llVehicle;
    @NonNull
    public final LinearLayout llVehicleImage;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView tvFuel;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvOdometer;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvVehicleNumber;
    @NonNull
    public final View view;
    /**
     * Holds the vehicle and click listener for subclass binding logic; the getters below read them
     * directly.
     */
    @Bindable
    protected Vehicle mVehicle;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Keeps references to the layout's views so callers reach them without lookups;
     * _localFieldCount tells the base class how many observed objects the subclass registers.
     */
    protected IndividualVehicleListFmsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvVehicle,
            ImageView ivVehicle, RelativeLayout llVehicle, LinearLayout llVehicleImage,
            TextView tvDriverName, TextView tvFuel, TextView tvGroup, TextView tvModel,
            TextView tvOdometer, TextView tvStatus, TextView tvVehicleNumber, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvVehicle = cvVehicle;
        this.ivVehicle = ivVehicle;
        this.llVehicle = llVehicle;
        this.llVehicleImage = llVehicleImage;
        this.tvDriverName = tvDriverName;
        this.tvFuel = tvFuel;
        this.tvGroup = tvGroup;
        this.tvModel = tvModel;
        this.tvOdometer = tvOdometer;
        this.tvStatus = tvStatus;
        this.tvVehicleNumber = tvVehicleNumber;
        this.view = view;
    }
    public abstract void setVehicle(@Nullable Vehicle vehicle);
    @Nullable
    public Vehicle getVehicle() {
        return mVehicle;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static IndividualVehicleListFmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IndividualVehicleListFmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type comes from the generic type argument on inflateInternal.
        return ViewDataBinding.<IndividualVehicleListFmsBinding>inflateInternal(inflater, R.layout.individual_vehicle_list_fms, root, attachToRoot, component);
    }
    @NonNull
    public static IndividualVehicleListFmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IndividualVehicleListFmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<IndividualVehicleListFmsBinding>inflateInternal(inflater, R.layout.individual_vehicle_list_fms, null, false, component);
    }
    public static IndividualVehicleListFmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndividualVehicleListFmsBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout and casts the result to this type.
        return (IndividualVehicleListFmsBinding)bind(component, view, R.layout.individual_vehicle_list_fms);
    }
}
