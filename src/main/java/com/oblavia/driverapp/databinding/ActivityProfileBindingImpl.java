/*
 * Fills the profile screen's text views from a Driver and a Vehicle, redrawing only the views
 * whose inputs changed. Setters and observable-change callbacks each OR a bit into mDirtyFlags
 * under the object lock and then ask for a rebind. executeBindings takes and clears those bits and
 * tests them against masks to choose which text groups to recompute and set. The Vehicle and its
 * Registration are observed in listener slots 1 and 0, so their property changes arrive through
 * onFieldChange. The Driver is read only when setDriver or invalidateAll marks it. Bit 0x400
 * stands for a full refresh and is part of every mask.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.driverapp.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view resource ids to slots 17 to 51 of the bindings array. Slots 0 to 16 hold the
        // root and the sixteen views that executeBindings writes text into.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivbackpressed, 17);
        sViewsWithIds.put(R.id.ivDriverImg, 18);
        sViewsWithIds.put(R.id.tabLayoutTask, 19);
        sViewsWithIds.put(R.id.Profile, 20);
        sViewsWithIds.put(R.id.ivPhoto, 21);
        sViewsWithIds.put(R.id.profName, 22);
        sViewsWithIds.put(R.id.phno, 23);
        sViewsWithIds.put(R.id.username, 24);
        sViewsWithIds.put(R.id.llSupport, 25);
        sViewsWithIds.put(R.id.tvChangePassword, 26);
        sViewsWithIds.put(R.id.ivRightarrow, 27);
        sViewsWithIds.put(R.id.ivbottomarrow, 28);
        sViewsWithIds.put(R.id.llchangePassword, 29);
        sViewsWithIds.put(R.id.ilNewPassword, 30);
        sViewsWithIds.put(R.id.etText, 31);
        sViewsWithIds.put(R.id.ilConfirmPassword, 32);
        sViewsWithIds.put(R.id.etConfirmPassword, 33);
        sViewsWithIds.put(R.id.btnCancel, 34);
        sViewsWithIds.put(R.id.btnSubmit, 35);
        sViewsWithIds.put(R.id.llsignout, 36);
        sViewsWithIds.put(R.id.Vehicle, 37);
        sViewsWithIds.put(R.id.tvColor, 38);
        sViewsWithIds.put(R.id.tvengineNumber, 39);
        sViewsWithIds.put(R.id.tvchassisNumber, 40);
        sViewsWithIds.put(R.id.tvWeightCapacity, 41);
        sViewsWithIds.put(R.id.tvVolumeCapacity, 42);
        sViewsWithIds.put(R.id.tvfuelType, 43);
        sViewsWithIds.put(R.id.fuelTankCapacity, 44);
        sViewsWithIds.put(R.id.ivRegistrationInfo, 45);
        sViewsWithIds.put(R.id.ivInsuranceInfo, 46);
        sViewsWithIds.put(R.id.IIValidUpto, 47);
        sViewsWithIds.put(R.id.tvDrivingLicenceL, 48);
        sViewsWithIds.put(R.id.ivLicence, 49);
        sViewsWithIds.put(R.id.tvPassportNoL, 50);
        sViewsWithIds.put(R.id.ivPassprotView, 51);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * View in slot 14, kept privately and given the formatted licence expiry in the driver group.
     */
    private final TextView licenceExpiryView;

    /**
     * View in slot 16, given the formatted passport expiry in the driver group.
     */
    private final TextView passportExpiryView;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x400. The bits
     * are 0x1 registration, 0x2 whole vehicle, 0x8 driver, 0x40, 0x80, 0x100 and 0x200 single
     * vehicle fields, and 0x400 full refresh. Every later read or write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 52-slot array, indexes 0 to 51, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots, matching the updateRegistration
        // indexes 0 and 1. Each cast fixes the view type expected at that slot, so a view of
        // another type there throws ClassCastException.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[47]
                , (android.widget.ScrollView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ScrollView) bindings[37]
                , (android.widget.Button) bindings[34]
                , (android.widget.Button) bindings[35]
                , (android.widget.EditText) bindings[33]
                , (android.widget.EditText) bindings[31]
                , (android.widget.TextView) bindings[44]
                , (com.google.android.material.textfield.TextInputLayout) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (android.widget.TextView) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[51]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (com.google.android.material.tabs.TabLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[24]
        );
        // Bound views have their tags cleared once they are mapped, and setRootTag then links the
        // root view to this binding.
        this.IIValidFrom.setTag(null);
        this.RIValidfrom.setTag(null);
        this.insuranceNo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.licenceExpiryView = (android.widget.TextView) bindings[14];
        this.licenceExpiryView.setTag(null);
        this.passportExpiryView = (android.widget.TextView) bindings[16];
        this.passportExpiryView.setTag(null);
        this.odometer.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvDrivingLicence.setTag(null);
        this.tvModelName.setTag(null);
        this.tvModelYear.setTag(null);
        this.tvPassportNo.setTag(null);
        this.tvRIValidUpto.setTag(null);
        this.tvVehicleno.setTag(null);
        this.tvassetType.setTag(null);
        this.tvregistrationNo.setTag(null);
        this.tvvehicleGroupName.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone passes every mask in
                // executeBindings and makes any partial bits redundant.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first executeBindings after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter and returns false for ids this layout does not use.
        // For example, id 15 casts to Driver and calls setDriver. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (61 == variableId) {
            setSettingOnOffDutyEnabled((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setDriver((com.oblavia.driverapp.model.Driver) variable);
        }
        else if (67 == variableId) {
            setVehicle((com.oblavia.driverapp.model.Vehicle) variable);
        }
        else if (49 == variableId) {
            setPortalSetting((com.oblavia.driverapp.model.PortalSettings) variable);
        }
        else if (33 == variableId) {
            setIsOnDuty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingOnOffDutyEnabled(@Nullable Boolean SettingOnOffDutyEnabled) {
        // Only stores the value. executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mSettingOnOffDutyEnabled = SettingOnOffDutyEnabled;
    }
    @Override
    public void setDriver(@Nullable com.oblavia.driverapp.model.Driver Driver) {
        // Driver is not observed, so edits inside an existing Driver reach the views only after
        // another setDriver or invalidateAll. Bit 0x8 selects the 0x408 driver group.
        this.mDriver = Driver;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@Nullable com.oblavia.driverapp.model.Vehicle Vehicle) {
        // Moves listener slot 1 to the new vehicle before storing it, so the vehicle's property
        // changes come back as localFieldId 1. Bit 0x2 is in every vehicle mask, so all vehicle
        // text is recomputed.
        updateRegistration(1, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setPortalSetting(@Nullable com.oblavia.driverapp.model.PortalSettings PortalSetting) {
        // Only stores the value, and no binding reads it.
        this.mPortalSetting = PortalSetting;
    }
    @Override
    public void setIsOnDuty(@Nullable Boolean IsOnDuty) {
        // Only stores the value, and no binding reads it.
        this.mIsOnDuty = IsOnDuty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot: 0 is the registration and 1 is the vehicle. A true return
        // makes the base class schedule a rebind, and false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleRegistration((com.oblavia.driverapp.model.Registration) object, fieldId);
            case 1 :
                return onChangeVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleRegistration(com.oblavia.driverapp.model.Registration VehicleRegistration, int fieldId) {
        // Only fieldId 0, the library's id for a change of all properties, is acted on. Any single
        // registration property change is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicle(com.oblavia.driverapp.model.Vehicle Vehicle, int fieldId) {
        // Each field id sets the bit of the group that reads it. For example, 46 sets 0x80, which
        // passes only the 0x7c3 and 0x482 checks, so only the odometer text is rebuilt. Id 0 sets
        // 0x2 and reruns every vehicle group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // Shares bit 0x1 with the registration's own changes, so the registration group reruns
            // and moves slot 0 to whatever Registration the vehicle now returns.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a change made during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies make the whole pass read the same Driver and Vehicle even if a setter runs
        // meanwhile.
        com.oblavia.driverapp.model.Driver driver = mDriver;
        com.oblavia.driverapp.model.Vehicle vehicle = mVehicle;
        java.lang.String driverName = null;
        java.lang.String passportExpiryText = null;
        java.lang.String passportReferenceText = null;
        java.lang.String licenceReferenceText = null;
        java.lang.String licenceExpiryText = null;
        java.lang.String engineNumberText = null;
        java.lang.String chassisNumberText = null;
        java.lang.String odometerText = null;
        java.lang.String insuranceReferenceText = null;
        java.lang.String insuranceStartText = null;
        java.lang.String registrationReferenceText = null;
        java.lang.String registrationStartText = null;
        java.lang.String registrationExpiryText = null;
        java.lang.String vehicleNoText = null;
        java.lang.String vehicleGroupName = null;
        boolean vehicleGroupNameIsNull = false;
        java.lang.String vehicleGroupText = null;

        // Driver group, bits 0x8 or 0x400. A null driver, passport or licence leaves the matching
        // inputs null, and those nulls are passed on to the formatters unchanged.
        if ((dirtyFlags & 0x408L) != 0) {
            com.oblavia.driverapp.model.Passport driverPassport = null;
            com.oblavia.driverapp.model.Licence driverLicence = null;
            if (driver != null) {
                driverPassport = driver.getPassport();
                driverName = driver.getName();
                driverLicence = driver.getLicence();
            }

            java.lang.String driverPassportExpiryDate = null;
            java.lang.String driverPassportReferenceNo = null;
            if (driverPassport != null) {
                driverPassportExpiryDate = driverPassport.getExpiryDate();
                driverPassportReferenceNo = driverPassport.getReferenceNo();
            }

            java.lang.String driverLicenceReferenceNo = null;
            java.lang.String driverLicenceExpiryDate = null;
            if (driverLicence != null) {
                driverLicenceReferenceNo = driverLicence.getReferenceNo();
                driverLicenceExpiryDate = driverLicence.getExpiryDate();
            }

            // Passport and licence dates use the "MM/yyyy" pattern, while insurance and
            // registration dates below use "MMM dd, yyyy".
            passportExpiryText = com.oblavia.driverapp.utils.DateUtils.getConvertedDate(driverPassportExpiryDate, "MM/yyyy");
            passportReferenceText = com.oblavia.driverapp.helpers.SafeParser.parseStringWithHifen(driverPassportReferenceNo);
            licenceReferenceText = com.oblavia.driverapp.helpers.SafeParser.parseStringWithHifen(driverLicenceReferenceNo);
            licenceExpiryText = com.oblavia.driverapp.utils.DateUtils.getConvertedDate(driverLicenceExpiryDate, "MM/yyyy");
        }
        // 0x7c3 is the union of all vehicle masks, so a pass with only the driver bit skips every
        // vehicle lookup: 0x8 & 0x7c3 is 0.
        if ((dirtyFlags & 0x7c3L) != 0) {
            // Engine and chassis numbers are recomputed on bit 0x200, set by field id 2, or on a
            // whole-vehicle or full refresh.
            if ((dirtyFlags & 0x602L) != 0) {
                com.oblavia.driverapp.model.AdditionalInfo vehicleAdditionalInfo = null;
                if (vehicle != null) {
                    vehicleAdditionalInfo = vehicle.getAdditionalInfo();
                }

                java.lang.String vehicleAdditionalInfoEngineNumber = null;
                java.lang.String vehicleAdditionalInfoChassisNumber = null;
                if (vehicleAdditionalInfo != null) {
                    vehicleAdditionalInfoEngineNumber = vehicleAdditionalInfo.getEngineNumber();
                    vehicleAdditionalInfoChassisNumber = vehicleAdditionalInfo.getChassisNumber();
                }

                engineNumberText = com.oblavia.driverapp.helpers.SafeParser.parseStringWithHifen(vehicleAdditionalInfoEngineNumber);
                chassisNumberText = com.oblavia.driverapp.helpers.SafeParser.parseStringWithHifen(vehicleAdditionalInfoChassisNumber);
            }
            if ((dirtyFlags & 0x482L) != 0) {
                int vehicleOdometerI = 0;
                if (vehicle != null) {
                    vehicleOdometerI = vehicle.getOdometer();
                }

                // A null vehicle gives 0. An odometer of 12500 yields "12500 " followed by the kms
                // string taken from the odometer view's resources.
                java.lang.String vehicleOdometerRT = vehicleOdometerI + " ";
                odometerText = vehicleOdometerRT + odometer.getResources().getString(R.string.kms);
            }
            // Insurance has no single-field bit, so it is recomputed only on setVehicle, a
            // whole-vehicle change or invalidateAll.
            if ((dirtyFlags & 0x402L) != 0) {
                com.oblavia.driverapp.model.Insurance vehicleInsurance = null;
                if (vehicle != null) {
                    vehicleInsurance = vehicle.getInsurance();
                }

                java.lang.String vehicleInsuranceReferenceNo = null;
                java.lang.String vehicleInsuranceStartDate = null;
                if (vehicleInsurance != null) {
                    vehicleInsuranceReferenceNo = vehicleInsurance.getReferenceNo();
                    vehicleInsuranceStartDate = vehicleInsurance.getStartDate();
                }

                insuranceReferenceText = com.oblavia.driverapp.helpers.SafeParser.parseString(vehicleInsuranceReferenceNo);
                insuranceStartText = com.oblavia.driverapp.utils.DateUtils.getConvertedDate(vehicleInsuranceStartDate, "MMM dd, yyyy");
            }
            if ((dirtyFlags & 0x403L) != 0) {
                com.oblavia.driverapp.model.Registration vehicleRegistration = null;
                if (vehicle != null) {
                    vehicleRegistration = vehicle.getRegistration();
                }
                // Re-registering slot 0 each time this group runs keeps
                // onChangeVehicleRegistration tied to the Registration the vehicle currently
                // holds.
                updateRegistration(0, vehicleRegistration);

                java.lang.String vehicleRegistrationReferenceNo = null;
                java.lang.String vehicleRegistrationStartDate = null;
                java.lang.String vehicleRegistrationExpiryDate = null;
                if (vehicleRegistration != null) {
                    vehicleRegistrationReferenceNo = vehicleRegistration.getReferenceNo();
                    vehicleRegistrationStartDate = vehicleRegistration.getStartDate();
                    vehicleRegistrationExpiryDate = vehicleRegistration.getExpiryDate();
                }

                registrationReferenceText = com.oblavia.driverapp.helpers.SafeParser.parseString(vehicleRegistrationReferenceNo);
                registrationStartText = com.oblavia.driverapp.utils.DateUtils.getConvertedDate(vehicleRegistrationStartDate, "MMM dd, yyyy");
                registrationExpiryText = com.oblavia.driverapp.utils.DateUtils.getConvertedDate(vehicleRegistrationExpiryDate, "MMM dd, yyyy");
            }
            if ((dirtyFlags & 0x502L) != 0) {
                // Recomputed on bit 0x100, set by field id 73, or on a whole-vehicle or full
                // refresh.
                vehicleNoText = com.oblavia.driverapp.helpers.SafeParser.parseString(vehicle != null ? vehicle.getVehicleNo() : null);
            }
            // The group name stays null when the vehicle, its group or the name itself is null.
            // The 0x1000 and 0x800 bits go only into the local dirtyFlags copy.
            if ((dirtyFlags & 0x442L) != 0) {
                com.oblavia.driverapp.model.VehicleGroup vehicleGroup = null;
                if (vehicle != null) {
                    vehicleGroup = vehicle.getVehicleGroup();
                }
                if (vehicleGroup != null) {
                    vehicleGroupName = vehicleGroup.getName();
                }

                vehicleGroupNameIsNull = vehicleGroupName == null;
                if(vehicleGroupNameIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x442 lies inside 0x7c3, so whenever this check passes, vehicleGroupNameIsNull was
        // computed in the block above.
        if((dirtyFlags & 0x442L) != 0) {
            // a missing group name is shown as a dash
            if(vehicleGroupNameIsNull) {
                    vehicleGroupText = " - ";
            }
            else {
                    vehicleGroupText = vehicleGroupName;
            }
        }
        // Each view is written only under the same mask its text was computed under, so no view
        // receives a null left over from a skipped computation.
        if ((dirtyFlags & 0x402L) != 0) {
            TextViewBindingAdapter.setText(this.IIValidFrom, insuranceStartText);
            TextViewBindingAdapter.setText(this.insuranceNo, insuranceReferenceText);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.RIValidfrom, registrationStartText);
            TextViewBindingAdapter.setText(this.tvRIValidUpto, registrationExpiryText);
            TextViewBindingAdapter.setText(this.tvregistrationNo, registrationReferenceText);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.licenceExpiryView, licenceExpiryText);
            TextViewBindingAdapter.setText(this.passportExpiryView, passportExpiryText);
            TextViewBindingAdapter.setText(this.tvDriverName, driverName);
            TextViewBindingAdapter.setText(this.tvDrivingLicence, licenceReferenceText);
            TextViewBindingAdapter.setText(this.tvPassportNo, passportReferenceText);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.odometer, odometerText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.tvModelName, chassisNumberText);
            TextViewBindingAdapter.setText(this.tvModelYear, engineNumberText);
            TextViewBindingAdapter.setText(this.tvassetType, engineNumberText);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.tvVehicleno, vehicleNoText);
        }
        // Bit 0x40 comes from field id 70, so a change to that field redraws only this view.
        if ((dirtyFlags & 0x442L) != 0) {
            TextViewBindingAdapter.setText(this.tvvehicleGroupName, vehicleGroupText);
        }
    }
}
