/*
 * Fills a vehicle-details screen from four bound values: a Vehicle, a PortalSettings object and
 * two Boolean flags for the on/off-duty row. Each setter stores its value, ORs a bit into
 * mDirtyFlags and asks for a rebind. Change notifications from the observed Vehicle and its
 * Registration come in through onFieldChange and OR further bits in the same way. executeBindings
 * later takes and clears the bits under the lock, recomputes only the values whose masks match,
 * and then writes those values to the views. invalidateAll sets the one bit that every mask
 * contains, so the constructor's call makes the first pass fill every view.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.helpers.DataManagers;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.model.AdditionalInfo;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.Insurance;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.Registration;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.model.VehicleGroup;
import com.oblavia.driverapp.model.VehicleModel;
import com.oblavia.driverapp.utils.DateUtils;

/**
 * Bits of mDirtyFlags: 0x1 registration, 0x2 whole vehicle, 0x4 duty-setting flag, 0x8 portal
 * settings, 0x10 on-duty flag, and 0x2000 full invalidation. The single vehicle fields use 0x20
 * for the number, 0x40 and 0x80 for the model, 0x100 for the group, 0x200 for the odometer, 0x400
 * for engine and chassis, 0x800 for fuel level and 0x1000 for tank capacity. Bits from 0x4000
 * upward are ORed only into the local copy that executeBindings works on.
 */
public class FragmentVehicleDetailsBindingImpl extends FragmentVehicleDetailsBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by binding tag, and the indices they get
     * here are the slots the constructor casts them from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 27 is cast to CardView, 28 to a plain View and 29 to CircleImageView in the super
        // call, so each index here must stay in step with that cast.
        sViewsWithIds.put(R.id.cardView, 27);
        sViewsWithIds.put(R.id.viewCarColor, 28);
        sViewsWithIds.put(R.id.ivVehicle, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView10 through mboundView15 receive group, odometer, engine number, chassis number,
     * fuel level and tank capacity, in that order, during executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * mboundView18 and mboundView19 show the registration start and expiry dates, and mboundView22
     * and mboundView23 show the insurance dates.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * mboundView3 wraps both sensor rows and is hidden only when the portal names neither sensor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView4 (label mboundView5, value mboundView6) is the first sensor row, and mboundView7
     * (label mboundView8, value mboundView9) is the second.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Collects the 30 views of the layout into an array indexed 0 to 29, which the private
     * constructor then casts into fields.
     */
    public FragmentVehicleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-object slots: slot 0 for the registration and slot 1 for
        // the vehicle, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.oblavia.driverapp.custom.CircleImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.Switch) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[28]
            );
        // Index 0 is the root RelativeLayout; every view taken from the array has its tag cleared
        // after mapBindings has used it to place the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views held by the parent class are cleared too, so no bound view keeps a binding tag.
        this.rvOnDuty.setTag(null);
        this.swOnOff.setTag(null);
        this.tvInsViewDoc.setTag(null);
        this.tvInsuranceL.setTag(null);
        this.tvOnOffDuty.setTag(null);
        this.tvRegViewDoc.setTag(null);
        this.tvRegistrationL.setTag(null);
        this.tvVehicleModel.setTag(null);
        this.tvVehicleNumber.setTag(null);
        // Links the root view to this binding object so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first pass; without it the views would keep their layout defaults until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask in executeBindings, so this single bit forces every
                // block to recompute and every view to be rewritten. Assigning rather than ORing
                // also drops the -1L start value.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings; it does not run inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a lone 0x2000 from invalidateAll, so a set-but-unflushed
            // value always reports as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter: 61 to the duty-setting flag, 67 to the
        // vehicle, 49 to the portal settings and 33 to the on-duty flag. The casts throw if the
        // object has the wrong type.
        if (61 == variableId) {
            setSettingOnOffDutyEnabled((Boolean) variable);
        }
        else if (67 == variableId) {
            setVehicle((Vehicle) variable);
        }
        else if (49 == variableId) {
            setPortalSetting((PortalSettings) variable);
        }
        else if (33 == variableId) {
            setIsOnDuty((Boolean) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so the caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingOnOffDutyEnabled(@Nullable Boolean SettingOnOffDutyEnabled) {
        // Each setter follows the same order: store the field, OR its dirty bit under the lock,
        // announce the property id, then request a rebind. The bit must be set before the rebind
        // runs, or the pass would find nothing to do.
        this.mSettingOnOffDutyEnabled = SettingOnOffDutyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@Nullable Vehicle Vehicle) {
        // Puts the new vehicle in observed slot 1, so later change events from it reach
        // onChangeVehicle. A null vehicle leaves the slot empty.
        updateRegistration(1, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setPortalSetting(@Nullable PortalSettings PortalSetting) {
        // Only bit 0x8 is raised, so only the sensor labels and visibilities are recomputed, not
        // the vehicle texts.
        this.mPortalSetting = PortalSetting;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIsOnDuty(@Nullable Boolean IsOnDuty) {
        // Bit 0x10 drives the switch state and the on/off-duty text.
        this.mIsOnDuty = IsOnDuty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the registration and 1 for
        // the vehicle. Any other slot is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleRegistration((com.oblavia.driverapp.model.Registration) object, fieldId);
            case 1 :
                return onChangeVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleRegistration(Registration VehicleRegistration, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole registration changed, which marks 0x1 so the registration
            // block and its views are redone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVehicle(Vehicle Vehicle, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole vehicle changed; 0x2 is part of every vehicle mask, so
            // every vehicle-derived view is redone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 0x20 is tested only by the 0x2022 mask, so this change rewrites just the vehicle
            // number.
            case 73: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // 0x40 and 0x80 (the next case) both feed the 0x20c2 mask that rebuilds the model
            // text.
            case 72: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 76: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // 0x100 feeds the 0x2102 mask for the group text.
            case 70: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // 0x200 feeds the 0x2202 mask for the odometer text.
            case 46: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // 0x400 feeds the 0x2402 mask for engine and chassis numbers.
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // 0x800 feeds the 0x2802 mask for the fuel level text, and 0x1000 in the next case
            // feeds the 0x3002 mask for the tank capacity text.
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 21: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 53: {
                synchronized (this) {
                    // This vehicle field reuses the registration bit 0x1, so changing it reruns
                    // the registration block.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A setter that runs during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass sees one consistent set of values even if
        // a setter replaces a field mid-pass.
        Boolean settingOnOffDutyEnabled = mSettingOnOffDutyEnabled;
        com.oblavia.driverapp.model.Vehicle vehicle = mVehicle;
        com.oblavia.driverapp.model.PortalSettings portalSetting = mPortalSetting;
        Boolean isOnDuty = mIsOnDuty;
        // These defaults stay in place only for blocks whose masks miss; the write phase touches a
        // view only when its own mask matched, so stale defaults are never written.
        int rvOnDutyVisibility = 0;
        java.lang.String vehicleNoVehicle = null;
        java.lang.String engineNumberString = null;
        java.lang.String chassisNumberString = null;
        java.lang.String vehicleVehicleModelName = null;
        boolean vehicleModelNameNull = false;
        java.lang.String odometerKMs = null;
        java.lang.String fuelTankCapacityLitr = null;
        java.lang.String temperatureSensor1String = null;
        java.lang.String temperatureSensor2String = null;
        java.lang.String insuranceStartDateString = null;
        java.lang.String insuranceExpiryDateString = null;
        java.lang.String stringBuilderInsuranceL = null;
        int tvInsViewDocVisibility = 0;
        java.lang.String registrationStartDateString = null;
        java.lang.String registrationExpiryDateString = null;
        java.lang.String stringBuilderRegistrationL = null;
        int tvRegViewDocVisibility = 0;
        java.lang.String dataManagersFuelLevelVehicleFuelType = null;
        java.lang.String vehicleVehicleGroupName = null;
        boolean vehicleGroupNameNull = false;
        java.lang.String portalSettingTemperatureSensor1 = null;
        java.lang.String portalSettingTemperatureSensor2 = null;
        boolean hasSensor1 = false;
        boolean hasSensor2 = false;
        boolean sensor1Null = false;
        boolean sensor2Null = false;
        int sensor1Visibility = 0;
        int sensor2Visibility = 0;
        java.lang.String tvOnOffDutyResourcesStringOnDutyOffDuty = null;
        boolean booleanSafeUnboxIsOnDuty = false;
        java.lang.String sensor1Label = null;
        java.lang.String sensor2Label = null;
        int sensorsVisibility = 0;
        java.lang.String vehicleYearText = null;
        java.lang.String vehicleGroupText = null;
        java.lang.String vehicleModelText = null;

        // Runs when the duty-setting flag changed (0x4) or on full invalidation (0x2000).
        if ((dirtyFlags & 0x2004L) != 0) {

                // read settingOnOffDutyEnabled.booleanValue()
                boolean safeUnboxSettingOnOffDutyEnabled = ViewDataBinding.safeUnbox(settingOnOffDutyEnabled);
            if((dirtyFlags & 0x2004L) != 0) {
                if(safeUnboxSettingOnOffDutyEnabled) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                rvOnDutyVisibility = safeUnboxSettingOnOffDutyEnabled ? View.VISIBLE : View.GONE;
        }

        // 0x3fe3 is the OR of every bit the vehicle and its registration can raise, plus 0x2000,
        // so the inner blocks are skipped together when none of them could apply.
        if ((dirtyFlags & 0x3fe3L) != 0) {


                if ((dirtyFlags & 0x2022L) != 0) {

                        if (vehicle != null) {
                            // read vehicle.vehicleNo
                            vehicleNoVehicle = vehicle.getVehicleNo();
                        }
                }


                // A null vehicle or a null additionalInfo leaves both numbers null, and null is
                // what goes into the parser.
                if ((dirtyFlags & 0x2402L) != 0) {
                        AdditionalInfo vehicleAdditionalInfo = null;
                        java.lang.String vehicleAdditionalInfoEngineNumber = null;
                        java.lang.String vehicleAdditionalInfoChassisNumber = null;

                        if (vehicle != null) {
                            // read vehicle.additionalInfo
                            vehicleAdditionalInfo = vehicle.getAdditionalInfo();
                        }


                        if (vehicleAdditionalInfo != null) {
                            // read vehicle.additionalInfo.engineNumber
                            vehicleAdditionalInfoEngineNumber = vehicleAdditionalInfo.getEngineNumber();
                            // read vehicle.additionalInfo.chassisNumber
                            vehicleAdditionalInfoChassisNumber = vehicleAdditionalInfo.getChassisNumber();
                        }

                        // read safeParser.parseStringWithHifen(vehicle.additionalInfo.engineNumber)
                        engineNumberString = SafeParser.parseStringWithHifen(vehicleAdditionalInfoEngineNumber);
                        // read safeParser.parseStringWithHifen(vehicle.additionalInfo.chassisNumber)
                        chassisNumberString = SafeParser.parseStringWithHifen(vehicleAdditionalInfoChassisNumber);
                }


                // Rebuilt on whole-vehicle, model-field or full-invalidation bits; the null test
                // on the name decides whether the year is used instead.
                if ((dirtyFlags & 0x20c2L) != 0) {
                        VehicleModel vehicleVehicleModel = null;

                        if (vehicle != null) {
                            // read vehicle.vehicleModel
                            vehicleVehicleModel = vehicle.getVehicleModel();
                        }


                        if (vehicleVehicleModel != null) {
                            // read vehicle.vehicleModel.name
                            vehicleVehicleModelName = vehicleVehicleModel.getName();
                        }
                        vehicleModelNameNull = (vehicleVehicleModelName) == (null);
                    if((dirtyFlags & 0x20c2L) != 0) {
                        if(vehicleModelNameNull) {
                                // 0x80000 marks that the model has no name, and later it is the
                                // only trigger for reading vehicle.year.
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }


                // The text is the odometer value, a space and the R.string.kms text; with no
                // vehicle the number is 0.
                if ((dirtyFlags & 0x2202L) != 0) {

                        // read vehicle.odometer + " " + R.string.kms
                        odometerKMs = (vehicle != null ? vehicle.getOdometer() : 0) + " "
                                + mboundView11.getResources().getString(R.string.kms);
                }


                // With no vehicle the capacity is 0, so the text becomes "0 litr"; otherwise it is
                // the value's string form followed by " litr".
                if ((dirtyFlags & 0x3002L) != 0) {

                        // read vehicle.fuelTankCapacity + " litr"
                        fuelTankCapacityLitr = String.valueOf(vehicle != null ? vehicle.getFuelTankCapacity() : 0) + " litr";
                }


                // Only whole-vehicle and full-invalidation bits reach this block, so it also
                // refreshes the two temperature readings even though they are not insurance data.
                if ((dirtyFlags & 0x2002L) != 0) {
                        Insurance vehicleInsurance = null;
                        double vehicleTemperatureSensor1 = 0.0;
                        double vehicleTemperatureSensor2 = 0.0;
                        java.lang.String insuranceStartDate = null;
                        java.lang.String insuranceExpiryDate = null;
                        Attachment insuranceAttachment = null;
                        java.lang.String insuranceReferenceNo = null;
                        java.lang.String insuranceAttachmentAttachmentData = null;

                        if (vehicle != null) {
                            // read vehicle.insurance
                            vehicleInsurance = vehicle.getInsurance();
                            // read vehicle.temperatureSensor2
                            vehicleTemperatureSensor2 = vehicle.getTemperatureSensor2();
                            // read vehicle.temperatureSensor1
                            vehicleTemperatureSensor1 = vehicle.getTemperatureSensor1();
                        }


                        if (vehicleInsurance != null) {
                            // read vehicle.insurance.expiryDate
                            insuranceExpiryDate = vehicleInsurance.getExpiryDate();
                            // read vehicle.insurance.attachment
                            insuranceAttachment = vehicleInsurance.getAttachment();
                            // read vehicle.insurance.referenceNo
                            insuranceReferenceNo = vehicleInsurance.getReferenceNo();
                            // read vehicle.insurance.startDate
                            insuranceStartDate = vehicleInsurance.getStartDate();
                        }

                        // The readings are doubles, so 23.5 becomes "23.5", and a missing vehicle
                        // gives "0.0" for both.
                        temperatureSensor2String = String.valueOf(vehicleTemperatureSensor2);
                        temperatureSensor1String = String.valueOf(vehicleTemperatureSensor1);

                        // read dateUtils.getConvertedDate(vehicle.insurance.expiryDate,"dd/MM/yyyy")
                        insuranceExpiryDateString = DateUtils.getConvertedDate(insuranceExpiryDate, "dd/MM/yyyy");
                        // read safeParser.parseString(vehicle.insurance.referenceNo)
                        java.lang.String insuranceReferenceNoString = SafeParser.parseString(insuranceReferenceNo);
                        // read dateUtils.getConvertedDate(vehicle.insurance.startDate,"dd/MM/yyyy")
                        insuranceStartDateString = DateUtils.getConvertedDate(insuranceStartDate, "dd/MM/yyyy");

                        if (insuranceAttachment != null) {
                            // read vehicle.insurance.attachment.attachmentData
                            insuranceAttachmentAttachmentData = insuranceAttachment.getAttachmentData();
                        }

                        // read R.string.no + " - " + safeParser.parseString(vehicle.insurance.referenceNo)
                        stringBuilderInsuranceL = tvInsuranceL.getResources().getString(R.string.no) + " - " + insuranceReferenceNoString;

                        boolean insuranceAttachmentDataNull = (insuranceAttachmentAttachmentData) == (null);
                    if((dirtyFlags & 0x2002L) != 0) {
                        if(insuranceAttachmentDataNull) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                        // read (vehicle.insurance.attachment.attachmentData)==(null) ? View.GONE : View.VISIBLE
                        tvInsViewDocVisibility = insuranceAttachmentDataNull ? View.GONE : View.VISIBLE;
                }


                // Runs for 0x1 (a registration change, or vehicle field 53), 0x2 (whole vehicle)
                // and 0x2000.
                if ((dirtyFlags & 0x2003L) != 0) {
                        Registration vehicleRegistration = null;
                        java.lang.String vehicleRegistrationReferenceNo = null;
                        java.lang.String vehicleRegistrationStartDate = null;
                        java.lang.String vehicleRegistrationExpiryDate = null;
                        Attachment vehicleRegistrationAttachment = null;
                        java.lang.String vehicleRegistrationAttachmentAttachmentData = null;

                        if (vehicle != null) {
                            // read vehicle.registration
                            vehicleRegistration = vehicle.getRegistration();
                        }
                        // Points observed slot 0 at whatever registration the vehicle holds now,
                        // so later changes on that object raise 0x1 through
                        // onChangeVehicleRegistration. With a null vehicle, null is passed.
                        updateRegistration(0, vehicleRegistration);


                        if (vehicleRegistration != null) {
                            // read vehicle.registration.referenceNo
                            vehicleRegistrationReferenceNo = vehicleRegistration.getReferenceNo();
                            // read vehicle.registration.startDate
                            vehicleRegistrationStartDate = vehicleRegistration.getStartDate();
                            // read vehicle.registration.expiryDate
                            vehicleRegistrationExpiryDate = vehicleRegistration.getExpiryDate();
                            // read vehicle.registration.attachment
                            vehicleRegistrationAttachment = vehicleRegistration.getAttachment();
                        }

                        // read safeParser.parseString(vehicle.registration.referenceNo)
                        java.lang.String registrationReferenceNoString = SafeParser.parseString(vehicleRegistrationReferenceNo);

                        // read dateUtils.getConvertedDate(vehicle.registration.startDate,"dd/MM/yyyy")
                        registrationStartDateString = DateUtils.getConvertedDate(vehicleRegistrationStartDate, "dd/MM/yyyy");
                        // read dateUtils.getConvertedDate(vehicle.registration.expiryDate,"dd/MM/yyyy")
                        registrationExpiryDateString = DateUtils.getConvertedDate(vehicleRegistrationExpiryDate, "dd/MM/yyyy");

                        if (vehicleRegistrationAttachment != null) {
                            // read vehicle.registration.attachment.attachmentData
                            vehicleRegistrationAttachmentAttachmentData = vehicleRegistrationAttachment.getAttachmentData();
                        }

                        // read "No. - " + safeParser.parseString(vehicle.registration.referenceNo)
                        stringBuilderRegistrationL = "No. - " + registrationReferenceNoString;

                        boolean registrationAttachmentDataNull = (vehicleRegistrationAttachmentAttachmentData) == (null);
                    if((dirtyFlags & 0x2003L) != 0) {
                        if(registrationAttachmentDataNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        // read (vehicle.registration.attachment.attachmentData)==(null) ? View.GONE : View.VISIBLE
                        tvRegViewDocVisibility = registrationAttachmentDataNull ? View.GONE : View.VISIBLE;
                }


                if ((dirtyFlags & 0x2802L) != 0) {

                        // read dataManagers.getFuelLevel(vehicle.fuelType)
                        dataManagersFuelLevelVehicleFuelType = DataManagers.getFuelLevel(vehicle != null ? vehicle.getFuelType() : 0);
                }


                if ((dirtyFlags & 0x2102L) != 0) {
                        VehicleGroup vehicleVehicleGroup = null;

                        if (vehicle != null) {
                            // read vehicle.vehicleGroup
                            vehicleVehicleGroup = vehicle.getVehicleGroup();
                        }


                        if (vehicleVehicleGroup != null) {
                            // read vehicle.vehicleGroup.name
                            vehicleVehicleGroupName = vehicleVehicleGroup.getName();
                        }
                        // The null test is kept outside this block, because the group text later
                        // swaps a null name for " - ".
                        vehicleGroupNameNull = (vehicleVehicleGroupName) == (null);
                    if((dirtyFlags & 0x2102L) != 0) {
                        if(vehicleGroupNameNull) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
        }

        // Only portal-setting changes (0x8) and full invalidation reach here; vehicle changes
        // never touch sensor labels or rows.
        if ((dirtyFlags & 0x2008L) != 0) {

                if (portalSetting != null) {
                    // read portalSetting.temperatureSensor1
                    portalSettingTemperatureSensor1 = portalSetting.getTemperatureSensor1();
                    // read portalSetting.temperatureSensor2
                    portalSettingTemperatureSensor2 = portalSetting.getTemperatureSensor2();
                }
                // A missing PortalSettings leaves both names null, so both sensors count as
                // absent.
                hasSensor1 = (portalSettingTemperatureSensor1) != (null);
                sensor1Null = (portalSettingTemperatureSensor1) == (null);
                sensor2Null = (portalSettingTemperatureSensor2) == (null);
                hasSensor2 = (portalSettingTemperatureSensor2) != (null);
            if((dirtyFlags & 0x2008L) != 0) {
                if(hasSensor1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2008L) != 0) {
                if(sensor1Null) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x2008L) != 0) {
                if(sensor2Null) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x2008L) != 0) {
                if(hasSensor1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x2008L) != 0) {
                if(hasSensor2) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read (portalSetting.temperatureSensor2 != null) ? View.VISIBLE : View.GONE
                sensor2Visibility = hasSensor2 ? View.VISIBLE : View.GONE;
                // read (portalSetting.temperatureSensor1 != null) ? View.VISIBLE : View.GONE
                sensor1Visibility = hasSensor1 ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0x2010L) != 0) {

                // read isOnDuty.booleanValue()
                booleanSafeUnboxIsOnDuty = ViewDataBinding.safeUnbox(isOnDuty);
            if((dirtyFlags & 0x2010L) != 0) {
                if(booleanSafeUnboxIsOnDuty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read tvOnOffDuty.getResources().getString(isOnDuty ? R.string.on_duty : R.string.off_duty)
                tvOnOffDutyResourcesStringOnDutyOffDuty = tvOnOffDuty.getResources().getString(booleanSafeUnboxIsOnDuty ? R.string.on_duty : R.string.off_duty);
        }


        if ((dirtyFlags & 0x2008L) != 0) {

                // a sensor label falls back to its default string when the portal gives no name
                sensor1Label = sensor1Null ? mboundView5.getResources().getString(R.string.temperature1) : portalSettingTemperatureSensor1;
                // For example, a portal that names only the first sensor keeps that name on
                // mboundView5 while mboundView8 shows R.string.temperature2.
                sensor2Label = sensor2Null ? mboundView8.getResources().getString(R.string.temperature2) : portalSettingTemperatureSensor2;

                // The wrapper stays visible if either sensor is named; with both names null all
                // three rows are gone.
                boolean hasAnySensor = hasSensor1 || hasSensor2;
            if((dirtyFlags & 0x2008L) != 0) {
                if(hasAnySensor) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                sensorsVisibility = hasAnySensor ? View.VISIBLE : View.GONE;
        }


        // This bit is set only in the model block when the model name is null, so a named model
        // never reads the year.
        if ((dirtyFlags & 0x80000L) != 0) {
                java.lang.String vehicleYear = null;

                if (vehicle != null) {
                    // read vehicle.year
                    vehicleYear = vehicle.getYear();
                }
                // For example, a year of "2019" gives " - 2019".
                vehicleYearText = " - " + vehicleYear;
        }

        if ((dirtyFlags & 0x2102L) != 0) {

                // read (vehicle.vehicleGroup.name)==(null) ? " - " : vehicle.vehicleGroup.name
                vehicleGroupText = vehicleGroupNameNull ? " - " : vehicleVehicleGroupName;
        }

        // For example, a model named "Actros" shows that name, while a model without a name and a
        // year of "2019" shows " - 2019".
        if ((dirtyFlags & 0x20c2L) != 0) {

                // read (vehicle.vehicleModel.name)==(null) ? " - " + vehicle.year : vehicle.vehicleModel.name
                vehicleModelText = vehicleModelNameNull ? vehicleYearText : vehicleVehicleModelName;
        }

        // The write phase repeats the compute masks, so each view is set only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vehicleGroupText);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, odometerKMs);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, engineNumberString);
            TextViewBindingAdapter.setText(this.mboundView13, chassisNumberString);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, dataManagersFuelLevelVehicleFuelType);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, fuelTankCapacityLitr);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, registrationStartDateString);
            TextViewBindingAdapter.setText(this.mboundView19, registrationExpiryDateString);
            // Visibility is set straight on the view, and the link and text are updated in the
            // same pass as the dates.
            this.tvRegViewDoc.setVisibility(tvRegViewDocVisibility);
            TextViewBindingAdapter.setText(this.tvRegistrationL, stringBuilderRegistrationL);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, insuranceStartDateString);
            TextViewBindingAdapter.setText(this.mboundView23, insuranceExpiryDateString);
            // The temperature readings are written under the 0x2002 mask, together with the
            // insurance values that were computed in the same block.
            TextViewBindingAdapter.setText(this.mboundView6, temperatureSensor1String);
            TextViewBindingAdapter.setText(this.mboundView9, temperatureSensor2String);
            this.tvInsViewDoc.setVisibility(tvInsViewDocVisibility);
            TextViewBindingAdapter.setText(this.tvInsuranceL, stringBuilderInsuranceL);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // The wrapper and both rows are set in the same pass, so their visibilities stay
            // consistent with each other.
            this.mboundView3.setVisibility(sensorsVisibility);
            this.mboundView4.setVisibility(sensor1Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, sensor1Label);
            this.mboundView7.setVisibility(sensor2Visibility);
            TextViewBindingAdapter.setText(this.mboundView8, sensor2Label);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // rvOnDuty follows only the duty-setting flag, independent of isOnDuty.
            this.rvOnDuty.setVisibility(rvOnDutyVisibility);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // The switch state and its caption come from the same unboxed value, so they always
            // match.
            CompoundButtonBindingAdapter.setChecked(this.swOnOff, booleanSafeUnboxIsOnDuty);
            TextViewBindingAdapter.setText(this.tvOnOffDuty, tvOnOffDutyResourcesStringOnDutyOffDuty);
        }
        if ((dirtyFlags & 0x20c2L) != 0) {
            // The model text may be the model name or the year text, depending on which branch the
            // 0x20c2 block took.
            TextViewBindingAdapter.setText(this.tvVehicleModel, vehicleModelText);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // A missing vehicle writes null to the vehicle number view.
            TextViewBindingAdapter.setText(this.tvVehicleNumber, vehicleNoVehicle);
        }
    }

}
