/*
 * Keeps the text views of the inspection list item in step with the bound Inspection and Context,
 * redrawing only what changed. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads the vehicle number, the dates, the
 * status and the form name, formats them, and writes only the views whose inputs are marked. The
 * Vehicle of the inspection is watched as an observable in listener slot 0, so a change it reports
 * sets further bits through onFieldChange. The status value decides both the status label and its
 * colour.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.helpers.DataManagers;
import com.oblavia.driverapp.utils.DateUtils;

public class IndividualInspectionListBindingImpl extends IndividualInspectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rlInspection is located by its id and placed at index 6 of the seven-entry bindings
        // array, the slot the private constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlInspection, 6);
    }
    // views
    @NonNull
    private final TextView mboundView5;

    /**
     * Seven entries cover indices 0 to 6. Index 5 is the status text view, kept in mboundView5
     * with no public field; only executeBindings writes its text and colour.
     */
    public IndividualInspectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IndividualInspectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one listener slot, which the Vehicle uses. Once the views
        // are found their tags are cleared, and invalidateAll marks everything so that the first
        // pass fills every view.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCreateOn.setTag(null);
        this.tvInspectionDate.setTag(null);
        this.tvInspectionType.setTag(null);
        this.tvVehicleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x39, 0x2c,
                // 0x28) contains it, so all three view groups are rewritten.
                mDirtyFlags = 0x20L;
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
        // Ids 4 and 27 are the same ids that the Application and Inspection setters report through
        // notifyPropertyChanged. An unknown id returns false so the caller knows this binding has
        // no such variable. A null passed for id 50 fails when unboxed to int.
        if (50 == variableId) {
            setPosition((int) variable);
        }
        else if (4 == variableId) {
            setApplication((android.content.Context) variable);
        }
        else if (27 == variableId) {
            setInspection((com.oblavia.driverapp.model.Inspection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // The position is only stored: no dirty bit or rebind follows, and executeBindings never
        // reads it.
        this.mPosition = Position;
    }
    @Override
    public void setApplication(@Nullable android.content.Context Application) {
        this.mApplication = Application;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x2c mask. A new Context therefore reformats the dates and
            // the status label but leaves the colour and the form name untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setInspection(@Nullable com.oblavia.driverapp.model.Inspection Inspection) {
        this.mInspection = Inspection;
        synchronized(this) {
            // Bit 0x8 lies in every mask, so a new Inspection refreshes all views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInspectionVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInspectionVehicle(com.oblavia.driverapp.model.Vehicle InspectionVehicle, int fieldId) {
        // Field id 0 means the whole Vehicle changed (bit 0x1), and 73 is one property (bit 0x10).
        // Both fall only in mask 0x39, so only the vehicle number view is redrawn; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that fires during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context application = mApplication;
        int inspectionFinalStatus = 0;
        com.oblavia.driverapp.model.Vehicle inspectionVehicle = null;
        java.lang.String vehicleNoInspectionVehicle = null;
        java.lang.String inspectionOnInspectionInspectionOnDateTime = null;
        com.oblavia.driverapp.model.InspectionForm inspectionForm = null;
        boolean inspectionFinalStatusEq2 = false;
        java.lang.String name = null;
        int inspectionDrColorREDInspectionPrColorRED = 0;
        int colorRed = 0;
        java.lang.String inspectionCreatedOnInspectionFinalStatusInspectionCreateOnDate = null;
        com.oblavia.driverapp.model.Inspection inspection = mInspection;
        java.lang.String inspectionFinalStatusInspectionDrFinalStatus = null;
        boolean inspectionFinalStatusEq1 = false;

        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {
                if (inspection != null) {
                    // read inspection.vehicle
                    inspectionVehicle = inspection.getVehicle();
                }
                // Registers the current vehicle, or null, in slot 0 in place of the previous one.
                // Changes on the new vehicle then reach onFieldChange and changes on the old one
                // no longer do.
                updateRegistration(0, inspectionVehicle);

                if (inspectionVehicle != null) {
                    // read inspection.vehicle.vehicleNo
                    vehicleNoInspectionVehicle = inspectionVehicle.getVehicleNo();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (inspection != null) {
                    inspectionOnInspectionInspectionOnDateTime = inspection.getInspectionOn();
                    inspectionCreatedOnInspectionFinalStatusInspectionCreateOnDate = inspection.getCreatedOn();
                    inspectionFinalStatus = inspection.getInspectionFinalStatus();
                }

                // Both dates and the status label depend on the Context as well as on the
                // inspection. With a null inspection the raw strings are still null and the status
                // is 0 when they reach formatting.
                inspectionOnInspectionInspectionOnDateTime = DateUtils.getDateFormatted(inspectionOnInspectionInspectionOnDateTime,"EEEE, dd MMM yyyy", application);
                inspectionCreatedOnInspectionFinalStatusInspectionCreateOnDate = DateUtils.getDateFormatted(inspectionCreatedOnInspectionFinalStatusInspectionCreateOnDate, Constants.DD_MMM_YY_HH_MM, application);
                inspectionFinalStatusInspectionDrFinalStatus = DataManagers.getInspectionFinalStatus(inspectionFinalStatus, application);
            }
            if ((dirtyFlags & 0x28L) != 0) {

                    // read inspectionFinalStatus == 2
                inspectionFinalStatusEq2 = (inspectionFinalStatus) == (2);
                // 0x200 and 0x100 are local branch markers, never stored back into mDirtyFlags:
                // status 2 takes the dark red path, and any other status needs the status 1 test
                // below.
                if((dirtyFlags & 0x28L) != 0) {
                    if(inspectionFinalStatusEq2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(inspection != null) {
                    // read inspection.inspectionForm
                    inspectionForm = inspection.getInspectionForm();
                }

                if(inspectionForm != null) {
                    // read inspection.inspectionForm.name
                    name = inspectionForm.getName();
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    // read inspectionFinalStatus == 1
                inspectionFinalStatusEq1 = (inspectionFinalStatus) == (1);
                // Example: status 1 sets 0x80 and later picks red, while status 0 or 3 sets 0x40
                // and picks green. Status 2 never gets here, so colorRed stays 0 but goes unused.
                if((dirtyFlags & 0x100L) != 0) {
                    if(inspectionFinalStatusEq1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            colorRed = inspectionFinalStatusEq1 ? getColorFromResource(mboundView5, R.color.red) : getColorFromResource(mboundView5, R.color.green);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Final colour: status 2 gives toolbar_dark_red, otherwise the red or green chosen
            // above.
            inspectionDrColorREDInspectionPrColorRED = (inspectionFinalStatusEq2) ? getColorFromResource(mboundView5, R.color.toolbar_dark_red) : colorRed;
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // The status label is rewritten under mask 0x2c but its colour only under 0x28, so a
            // change to the Context alone updates the text and keeps the previous colour.
            TextViewBindingAdapter.setText(this.mboundView5, inspectionFinalStatusInspectionDrFinalStatus);
            TextViewBindingAdapter.setText(this.tvCreateOn, inspectionCreatedOnInspectionFinalStatusInspectionCreateOnDate);
            TextViewBindingAdapter.setText(this.tvInspectionDate, inspectionOnInspectionInspectionOnDateTime);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView5.setTextColor(inspectionDrColorREDInspectionPrColorRED);
            TextViewBindingAdapter.setText(this.tvInspectionType, name);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The vehicle number is written for any 0x39 bit, including a change reported only by
            // the Vehicle.
            TextViewBindingAdapter.setText(this.tvVehicleName, vehicleNoInspectionVehicle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
