/*
 * Binds one vehicle row's data to its views. It tracks which inputs changed as bits in
 * mDirtyFlags. The setters and the observed vehicle's property changes set bits and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, computes only the
 * values whose masks overlap them, and writes them to the text views and the separator. A click on
 * the card goes through a numbered callback into _internalCallbackOnClick, which hands the clicked
 * view and the stored index to the item click listener.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.model.VehicleGroup;
import com.oblavia.driverapp.model.VehicleModel;
import com.oblavia.driverapp.model.VehicleStatus;
import com.oblavia.driverapp.utils.Utility;

import java.util.List;
import java.util.TreeMap;

public class IndividualVehicleBindingImpl extends IndividualVehicleBinding implements com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llVehicleImage, 10);
        sViewsWithIds.put(R.id.cvVehicle, 11);
        sViewsWithIds.put(R.id.ivVehicle, 12);
        sViewsWithIds.put(R.id.llVehicle, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public IndividualVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover slots 0 to 13 used below; mapBindings fills them by walking the
        // view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IndividualVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the vehicle, which is
        // registered in slot 0 by setVehicle.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvFuel.setTag(null);
        this.tvGroup.setTag(null);
        this.tvModel.setTag(null);
        this.tvOdometer.setTag(null);
        this.tvStatus.setTag(null);
        this.tvVehicleNumber.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Callback id 1 is handed back as sourceId to _internalCallbackOnClick; this instance is
        // the only one, so it is attached just once.
        mCallback35 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty here makes the first executeBindings pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces all earlier bits; 0x400 is part of every
                // mask checked in executeBindings, so each value is recomputed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 67, 26 and 7 select the vehicle, the index and the click listener; any
        // other id returns false so the caller knows it was not applied.
        if (67 == variableId) {
            setVehicle((com.oblavia.driverapp.model.Vehicle) variable);
        }
        else if (26 == variableId) {
            // The Integer is unboxed here, so a null index throws NullPointerException.
            setIndex((Integer) variable);
        }
        else if (7 == variableId) {
            setClickListener((com.oblavia.driverapp.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicle(@Nullable com.oblavia.driverapp.model.Vehicle Vehicle) {
        // Slot 0 starts observing the new vehicle and stops observing the previous one; property
        // changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed vehicle property id to its own dirty bit (0x8 to 0x200). fieldId 0 means
     * the whole object changed and sets 0x1, which every vehicle mask includes. Returning true
     * schedules a rebind, and unknown ids return false.
     */
    private boolean onChangeVehicle(com.oblavia.driverapp.model.Vehicle Vehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means changes made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Vehicle vehicle = mVehicle;
        int index = mIndex;
        OnItemClickListener clickListener = mClickListener;
        List<VehicleStatus> vehicleStatusList = null;
        boolean vehicleStatusListEmpty = false;
        java.lang.String vehicleVehicleNo = null;
        java.lang.String year = null;
        java.lang.String vehicleModelName = null;
        boolean yearLongerThanOne = false;
        java.lang.String stringValueOfVehicleOdometerKms = null;
        java.lang.String driverName = null;
        boolean driverNull = false;
        java.lang.String horometerString = null;
        java.lang.String vehicleGroupName = null;
        TreeMap<Integer, String> vehicleStatusNames = null;
        int status = 0;
        int driverNameVisibility = 0;
        java.lang.String yearSuffix = null;
        java.lang.String vehicleModelText = null;
        int viewVisibility = 0;
        java.lang.String statusText = null;
        int statusColor = 0;

        // 0x7f9 is 0x1, 0x8 through 0x200 and 0x400, so this block runs only when the vehicle or
        // one of its properties changed, or everything was invalidated; index (0x2) and listener
        // (0x4) changes skip it.
        if ((dirtyFlags & 0x7f9L) != 0) {

            if ((dirtyFlags & 0x401L) != 0) {

                    if (vehicle != null) {
                        vehicleStatusList = vehicle.getVehicleStatusList();
                    }

                    // A null list counts as empty, the same as a list of size 0.
                    vehicleStatusListEmpty = (vehicleStatusList != null ? vehicleStatusList.size() : 0) == 0;
                if((dirtyFlags & 0x401L) != 0) {
                    // The higher bits are internal path markers chosen within this pass; only
                    // 0x20000 (non-empty list) is read later, to fetch the first status.
                    if(vehicleStatusListEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (vehicle != null) {
                        vehicleVehicleNo = vehicle.getVehicleNo();
                    }
            }
            // 0x461 combines the whole-vehicle bit with the bits for property ids 76 and 72, so
            // the model text is rebuilt when either of those changes.
            if ((dirtyFlags & 0x461L) != 0) {
                    VehicleModel vehicleModel = null;
                    int yearLength = 0;

                    if (vehicle != null) {
                        year = vehicle.getYear();
                        vehicleModel = vehicle.getVehicleModel();
                    }

                    if (year != null) {
                        yearLength = year.length();
                    }
                    if (vehicleModel != null) {
                        vehicleModelName = vehicleModel.getName();
                    }

                    yearLongerThanOne = yearLength > 1;
                if((dirtyFlags & 0x461L) != 0) {
                    // A year of two or more characters selects 0x1000, which builds the " - year"
                    // suffix; otherwise 0x800 leaves the suffix empty.
                    if(yearLongerThanOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    // A null vehicle yields "0 kms"; an odometer of 1200 yields "1200 kms".
                    stringValueOfVehicleOdometerKms = String.valueOf((vehicle != null ? vehicle.getOdometer() : 0) + " kms");
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    Driver vehicleDriver = null;

                    if (vehicle != null) {
                        vehicleDriver = vehicle.getDriver();
                    }

                    if (vehicleDriver != null) {
                        driverName = vehicleDriver.getName();
                    }

                    driverNull = vehicleDriver == null;
                if((dirtyFlags & 0x411L) != 0) {
                    // With no driver, 0x4000 is set and the name stays null; otherwise 0x2000
                    // leads on to the name-visibility step.
                    if(driverNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    horometerString = String.valueOf(vehicle != null ? vehicle.getHorometer() : null);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    VehicleGroup vehicleGroup = null;

                    if (vehicle != null) {
                        vehicleGroup = vehicle.getVehicleGroup();
                    }

                    if (vehicleGroup != null) {
                        vehicleGroupName = vehicleGroup.getName();
                    }
            }
        }

        if ((dirtyFlags & 0x401L) != 0) {

                // The status-name map is fetched again on each status recompute.
                vehicleStatusNames = Utility.vehicleStatus();
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                VehicleStatus firstVehicleStatus = null;

                // the status list has at least one entry on this path
                if (vehicleStatusList != null) {
                    firstVehicleStatus = vehicleStatusList.get(0);
                }

                if (firstVehicleStatus != null) {
                    status = firstVehicleStatus.getStatus();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                boolean driverNameNull = driverName == null;

            if((dirtyFlags & 0x2000L) != 0) {
                if(driverNameNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // A driver whose name is null has the name view treated as GONE, which then also
                // hides the separator.
                driverNameVisibility = driverNameNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // Example: year "2019" gives " - 2019", so model "Van" becomes "Van - 2019".
                yearSuffix = " - " + year;
        }
        if ((dirtyFlags & 0x461L) != 0) {

                // A null or one-character year leaves just the model name; a null model name
                // leaves the text null whatever the year.
                if (!yearLongerThanOne) {
                    yearSuffix = "";
                }
                if (vehicleModelName != null) {
                    vehicleModelText = vehicleModelName.concat(yearSuffix);
                }
        }
        if ((dirtyFlags & 0x411L) != 0) {

                // the separator is hidden when there is no driver or the driver has no name
                viewVisibility = driverNull ? android.view.View.GONE : driverNameVisibility;
        }
        if ((dirtyFlags & 0x401L) != 0) {

                if (vehicleStatusListEmpty) {
                    // An empty or null status list falls back to key 0 in both maps.
                    status = 0;
                }
                // The first status value keys both the name map and the color map; for example,
                // status 2 takes the entry at key 2 from each.
                statusText = vehicleStatusNames != null ? vehicleStatusNames.get(status) : null;
                statusColor = safeUnbox((Integer) Utility.getVehicleStatusColor(this.tvStatus).get(status));
        }

        // The callback object never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, driverName);
            this.view.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuel, horometerString);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, vehicleGroupName);
        }
        if ((dirtyFlags & 0x461L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, vehicleModelText);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOdometer, stringValueOfVehicleOdometerKms);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
            // Changes to the index alone (0x2) or the listener alone (0x4) write no view; they are
            // read only when a click happens.
            this.tvStatus.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleNumber, vehicleVehicleNo);
        }
    }
    /**
     * The listener and index are read at click time, so the latest values apply. A null listener
     * means the click is ignored. sourceId is not checked, since only callback 1 exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
        int index = mIndex;
        boolean clickListenerJavaLangNull = false;



        clickListenerJavaLangNull = (clickListener) != (null);
        if (clickListenerJavaLangNull) {



            clickListener.setOnItemClick(callbackArg_0, index);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x400
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
