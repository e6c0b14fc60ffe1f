/*
 * Fills one vehicle row from a Vehicle model: text views get its number, model and year, driver
 * name, group, odometer and horometer, and a status label gets its text and colour from two
 * Utility lookups. Three views pass their clicks to one shared listener. Setters and observed
 * property changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and refreshes only the views whose mask matches. Every read and write of mDirtyFlags
 * happens under synchronized(this), and bit 0x200, set by invalidateAll, forces every binding plus
 * the click-listener install.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

/**
 * Implements the callback Listener so that each click wrapper built in the constructor reports
 * back through _internalCallbackOnClick with its own id.
 */
public class IndividualVehicleListFmsBindingImpl extends IndividualVehicleListFmsBinding implements com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views that carry ids but no binding expressions are placed in slots 11 to 13 of
        // the bindings array through this table; sIncludes is null because no included layouts are
        // bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvVehicle, 11);
        sViewsWithIds.put(R.id.ivVehicle, 12);
        sViewsWithIds.put(R.id.llVehicle, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot-3 RelativeLayout, like the root LinearLayout above it, has no public field in the
     * base class, so it is held here for executeBindings to attach a click wrapper to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * The wrappers with ids 1, 2 and 3 (mCallback16, 17 and 18) go on the root, llVehicleImage and
     * mboundView3; that id is what _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Scans root into a 14-slot array: slots 0 to 10 come from binding tags in the layout, and
     * slots 11 to 13 come from the id table above.
     */
    public IndividualVehicleListFmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IndividualVehicleListFmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the Vehicle in slot 0 is ever
        // registered, in setVehicle.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags removes the binding markers left by the layout now that each view has
        // been mapped to its field.
        this.llVehicleImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvFuel.setTag(null);
        this.tvGroup.setTag(null);
        this.tvModel.setTag(null);
        this.tvOdometer.setTag(null);
        this.tvStatus.setTag(null);
        this.tvVehicleNumber.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings pass fills every view and
        // installs the click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so overwriting any other pending bits loses nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed; executeBindings resets the field to 0 when
        // it takes the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its numeric id to the typed setter; an unknown id returns false and
        // changes nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (67 == variableId) {
            setVehicle((com.oblavia.driverapp.model.Vehicle) variable);
        }
        else if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable com.oblavia.driverapp.model.Vehicle Vehicle) {
        // Observes the new Vehicle in local slot 0, replacing any earlier one, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            // Bit 0x1 is in every vehicle mask, so a new Vehicle, or null, refreshes all vehicle
            // views; with null, most text views get null text, the odometer shows "0 kms" and the
            // status key becomes 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings: the click wrappers read
            // mClickListener at click time, so swapping or clearing the listener needs no view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and any other slot reports no change; returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicle(com.oblavia.driverapp.model.Vehicle Vehicle, int fieldId) {
        // fieldId 0 is handled the same way as a new Vehicle and refreshes every vehicle view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Property ids that are not listed set no bits and return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing the field in one locked step means a change that arrives
        // during the pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblavia.driverapp.model.Vehicle vehicle = mVehicle;
        java.lang.String stringValueOfInt1VehicleOdometerStringKms = null;
        java.lang.String stringValueOfVehicleHorometer = null;
        com.oblavia.driverapp.model.Driver vehicleDriver = null;
        java.util.List<com.oblavia.driverapp.model.VehicleStatus> vehicleVehicleStatusList = null;
        java.lang.String yearString = null;
        java.lang.String vehicleDriverName = null;
        java.lang.String vehicleNo = null;
        java.lang.String vehicleVehicleGroupName = null;
        java.util.TreeMap<java.lang.Integer, java.lang.String> vehicleStatusMap = null;
        java.lang.String vehicleModelName = null;
        java.lang.String vehicleModelNameYear = null;
        java.lang.String vehicleStatusText = null;
        boolean vehicleStatusListSizeEq0 = false;
        boolean yearLengthGt1 = false;
        boolean vehicleDriverEqNull = false;
        boolean vehicleDriverNameEqNull = false;
        int vehicleVehicleStatusListGetStatus = 0;
        int vehicleDriverNameVisibility = 0;
        int viewVisibility = 0;
        int vehicleStatusColor = 0;

        // 0x3fd covers every input bit except the listener bit 0x2, so all model reads are skipped
        // when only the listener changed.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Status depends only on a whole-Vehicle change or a full refresh; a null list and an
            // empty list both count as size 0.
            if ((dirtyFlags & 0x201L) != 0) {
                    // read vehicle.vehicleStatusList
                    vehicleVehicleStatusList = ((vehicle) != null) ? (vehicle.getVehicleStatusList()) : (null);
                    // read (vehicle.vehicleStatusList != null ? vehicle.vehicleStatusList.size() : 0) == 0
                    vehicleStatusListSizeEq0 = (((vehicleVehicleStatusList) != null) ? (vehicleVehicleStatusList.size()) : (0)) == (0);
                // These branch bits apply to this pass only; 0x10000, meaning the list is not
                // empty, is the one read later, to guard get(0).
                if((dirtyFlags & 0x201L) != 0) {
                    if(vehicleStatusListSizeEq0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {


                    // read vehicle.vehicleNo
                    vehicleNo = ((vehicle) != null) ? (vehicle.getVehicleNo()) : (null);
            }
            // The year is shown only if it is longer than one character: "2019" makes
            // yearLengthGt1 true, while a null or one-character year makes it false.
            if ((dirtyFlags & 0x231L) != 0) {


                    // read vehicle.year
                    yearString = ((vehicle) != null) ? (vehicle.getYear()) : (null);
                    // read vehicle.vehicleModel
                    com.oblavia.driverapp.model.VehicleModel vehicleVehicleModel = ((vehicle) != null) ? (vehicle.getVehicleModel()) : (null);


                    // read vehicle.vehicleModel.name
                    vehicleModelName = ((vehicleVehicleModel) != null) ? (vehicleVehicleModel.getName()) : (null);
                    // read (vehicle.year != null ? vehicle.year.length() : 0) > 1
                    yearLengthGt1 = (((yearString) != null) ? (yearString.length()) : (0)) > (1);
                if((dirtyFlags & 0x231L) != 0) {
                    if(yearLengthGt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The odometer value is joined with " kms" before valueOf, so 1520 gives "1520 kms"
            // and a null vehicle gives "0 kms".
            if ((dirtyFlags & 0x281L) != 0) {


                    // read String.valueOf(vehicle.odometer + " kms")
                    stringValueOfInt1VehicleOdometerStringKms = java.lang.String.valueOf((((vehicle) != null) ? (vehicle.getOdometer()) : (0)) + " kms");
            }
            // The slot-5 View is hidden when either the driver or the driver's name is null, while
            // tvDriverName simply gets the name, null included.
            if ((dirtyFlags & 0x209L) != 0) {


                    // read vehicle.driver
                    vehicleDriver = ((vehicle) != null) ? (vehicle.getDriver()) : (null);


                    // read vehicle.driver.name
                    vehicleDriverName = ((vehicleDriver) != null) ? (vehicleDriver.getName()) : (null);
                    // read vehicle.driver == null
                    vehicleDriverEqNull = (vehicleDriver) == (null);
                // 0x1000 marks that a driver exists, which gates the name null check below.
                if((dirtyFlags & 0x209L) != 0) {
                    if(vehicleDriverEqNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {


                    // read String.valueOf(vehicle.horometer)
                    stringValueOfVehicleHorometer = java.lang.String.valueOf(((vehicle) != null) ? (vehicle.getHorometer()) : (null));
            }
            // A missing group or group name leaves vehicleVehicleGroupName null, which clears
            // tvGroup.
            if ((dirtyFlags & 0x241L) != 0) {


                    // read vehicle.vehicleGroup
                    com.oblavia.driverapp.model.VehicleGroup vehicleVehicleGroup = ((vehicle) != null) ? (vehicle.getVehicleGroup()) : (null);

                    // read vehicle.vehicleGroup.name
                    vehicleVehicleGroupName = ((vehicleVehicleGroup) != null) ? (vehicleVehicleGroup.getName()) : (null);
            }
        }
        // Utility.vehicleStatus() is called again on each status refresh; if it returns null, the
        // label text stays null.
        if ((dirtyFlags & 0x201L) != 0) {

                // read com.oblavia.driverapp.utils.Utility.vehicleStatus()
                vehicleStatusMap = com.oblavia.driverapp.utils.Utility.vehicleStatus();
        }
        // Reached only when the list is known to be non-empty, so get(0) never runs on an empty
        // list; a null first element gives status 0.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read vehicle.vehicleStatusList.get(0)
                com.oblavia.driverapp.model.VehicleStatus vehicleVehicleStatusListGet0 = ((vehicleVehicleStatusList) != null) ? (vehicleVehicleStatusList.get(0)) : (null);
                // read vehicle.vehicleStatusList.get(0).status
                vehicleVehicleStatusListGetStatus = ((vehicleVehicleStatusListGet0) != null) ? (vehicleVehicleStatusListGet0.getStatus()) : (0);
        }
        // Runs only when a driver exists; a null name then gives GONE and any other name gives
        // VISIBLE.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read vehicle.driver.name == null
                vehicleDriverNameEqNull = (vehicleDriverName) == (null);
            if((dirtyFlags & 0x1000L) != 0) {
                if(vehicleDriverNameEqNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read vehicle.driver.name == null ? View.GONE : View.VISIBLE
                vehicleDriverNameVisibility = ((vehicleDriverNameEqNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The model text is the name, plus " - year" when the year qualifies: name "Van" with year
        // "2019" gives "Van - 2019", year "9" gives just "Van", and a null model name gives null
        // whatever the year is.
        if ((dirtyFlags & 0x231L) != 0) {

                // read vehicle.vehicleModel.name.concat(year length > 1 ? " - " + vehicle.year : "")
                vehicleModelNameYear = ((vehicleModelName) != null) ? (vehicleModelName.concat(((yearLengthGt1) ? (" - " + yearString) : ("")))) : (null);
        }
        // With no driver the result is GONE directly, and vehicleDriverNameVisibility, which was
        // not computed in that case, is not used.
        if ((dirtyFlags & 0x209L) != 0) {

                // read vehicle.driver == null ? View.GONE : (vehicle.driver.name == null ? View.GONE : View.VISIBLE)
                viewVisibility = ((vehicleDriverEqNull) ? (android.view.View.GONE) : (vehicleDriverNameVisibility));
        }
        // The key is 0 for an empty list and otherwise the first entry's status, and the same key
        // indexes both tables. A key missing from the colour table unboxes to 0 through safeUnbox,
        // and a missing text entry leaves the text null.
        if ((dirtyFlags & 0x201L) != 0) {
                // an empty status list counts as status 0
                int vehicleStatusKey = ((vehicleStatusListSizeEq0) ? (0) : (vehicleVehicleStatusListGetStatus));

                // read Utility.vehicleStatus().get(status)
                vehicleStatusText = ((vehicleStatusMap) != null) ? (vehicleStatusMap.get(vehicleStatusKey)) : (null);
                // read Utility.getVehicleStatusColor(tvStatus).get(status)
                vehicleStatusColor = ViewDataBinding.safeUnbox((java.lang.Integer) com.oblavia.driverapp.utils.Utility.getVehicleStatusColor(tvStatus).get(vehicleStatusKey));
        }
        // Wrappers are attached only on a full refresh, which is the first pass after construction
        // or after any invalidateAll; the wrapper objects themselves never change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.llVehicleImage.setOnClickListener(mCallback17);
            this.mboundView0.setOnClickListener(mCallback16);
            this.mboundView3.setOnClickListener(mCallback18);
        }
        // The driver name text and the slot-5 View's visibility share mask 0x209, so they always
        // update together.
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, vehicleDriverName);
            this.view.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuel, stringValueOfVehicleHorometer);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, vehicleVehicleGroupName);
        }
        if ((dirtyFlags & 0x231L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, vehicleModelNameYear);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOdometer, stringValueOfInt1VehicleOdometerStringKms);
        }
        // Text and colour come from the same status key in the same pass, so the label never pairs
        // one status's text with another status's colour.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vehicleStatusText);
            this.tvStatus.setTextColor(vehicleStatusColor);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleNumber, vehicleNo);
        }
    }
    /**
     * mClickListener is copied once into a local, so a concurrent setClickListener cannot null it
     * between the check and the call; a null listener makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;



        // Ids 1 to 3 behave the same; the listener can tell the sources apart only through the
        // View it receives.
        switch(sourceId) {
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
