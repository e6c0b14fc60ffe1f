/*
 * Fills the driver profile views from a Driver: setDriver stores it and sets bit 0x1, and
 * executeBindings later reads the name, licence and passport and writes five text views. Each
 * displayed value goes through a helper first. Names and reference numbers pass through
 * SafeParser.parseStringWithHifen, and expiry dates through DateUtils.getConvertedDate with the
 * pattern "MM/yyyy". Dirty state lives in mDirtyFlags under the instance lock. Either of its two
 * bits triggers the same full refresh.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.Licence;
import com.oblavia.driverapp.model.Passport;
import com.oblavia.driverapp.utils.DateUtils;

public class FragmentDriverProfileBindingImpl extends FragmentDriverProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 6 to 12 of the 13-slot array; slots 0 to 5
        // are the views the constructor tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvProfilePhoto, 6);
        sViewsWithIds.put(R.id.ivPhoto, 7);
        sViewsWithIds.put(R.id.tvChangePassword, 8);
        sViewsWithIds.put(R.id.tvDrivingLicenceL, 9);
        sViewsWithIds.put(R.id.ivLicence, 10);
        sViewsWithIds.put(R.id.tvPassportNoL, 11);
        sViewsWithIds.put(R.id.ivPassprotView, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    public FragmentDriverProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDriverProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: slot 1 is tvDisplayName, 2 is tvDrivingLicence
        // and 4 is tvPassportNo, while 0, 3 and 5 are kept as private fields here.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDisplayName.setTag(null);
        this.tvDrivingLicence.setTag(null);
        this.tvPassportNo.setTag(null);
        // Ends by marking everything dirty, so the first pass runs with a null driver if none has
        // been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone passes the 0x3 checks in executeBindings and
                // replaces the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Only id 15 is accepted; false tells the caller the variable is not part of this layout.
        boolean variableSet = true;
        // 15 is the binding id of the "driver" variable
        if (15 == variableId) {
            setDriver((Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable Driver Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            // The notify and the rebind request come after the flag update, so the scheduled pass
            // sees bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports the change as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together, so a setDriver call during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String drivingLicenceExpValue = null;
        String passportValue = null;
        String referenceNoLicenceValue = null;
        String nameValue = null;
        Driver driver = mDriver;
        String displayNameValue = null;
        String passportExpValue = null;
        String referenceNoValue = null;
        String drivingLicenceValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                Passport driverPassport = null;
                Licence driverLicence = null;

                // A null driver, passport or licence leaves the matching strings null, and the
                // helpers below are still called with those nulls.
                if (driver != null) {
                    // read driver.passport
                    driverPassport = driver.getPassport();
                    // read driver.name
                    nameValue = driver.getName();
                    // read driver.licence
                    driverLicence = driver.getLicence();
                }


                // At this point passportValue holds the raw passport expiry date; it is reused
                // below for the parsed reference number.
                if (driverPassport != null) {
                    // read driver.passport.expiryDate
                    passportValue = driverPassport.getExpiryDate();
                    // read driver.passport.referenceNo
                    referenceNoValue = driverPassport.getReferenceNo();
                }


                // read SafeParser.parseStringWithHifen(driver.name)
                displayNameValue = SafeParser.parseStringWithHifen(nameValue);


                // After this block the expiry dates are formatted, and then passportValue is
                // overwritten with the parsed passport reference number, so by the end it no
                // longer holds a date.
                if (driverLicence != null) {
                    // read driver.licence.expiryDate
                    drivingLicenceExpValue = driverLicence.getExpiryDate();
                    // read driver.licence.referenceNo
                    referenceNoLicenceValue = driverLicence.getReferenceNo();
                }


                // read DateUtils.getConvertedDate(driver.passport.expiryDate, "MM/yyyy")
                passportExpValue = DateUtils.getConvertedDate(passportValue, "MM/yyyy");
                // read DateUtils.getConvertedDate(driver.licence.expiryDate, "MM/yyyy")
                drivingLicenceValue = DateUtils.getConvertedDate(drivingLicenceExpValue, "MM/yyyy");
                // read SafeParser.parseStringWithHifen(driver.passport.referenceNo)
                passportValue = SafeParser.parseStringWithHifen(referenceNoValue);
                // read SafeParser.parseStringWithHifen(driver.licence.referenceNo)
                referenceNoLicenceValue = SafeParser.parseStringWithHifen(referenceNoLicenceValue);
        }

        // mboundView3 receives the formatted licence expiry and mboundView5 the passport expiry,
        // while tvDrivingLicence and tvPassportNo receive the parsed reference numbers.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, drivingLicenceValue);
            TextViewBindingAdapter.setText(this.mboundView5, passportExpValue);
            TextViewBindingAdapter.setText(this.tvDisplayName, displayNameValue);
            TextViewBindingAdapter.setText(this.tvDrivingLicence, referenceNoLicenceValue);
            TextViewBindingAdapter.setText(this.tvPassportNo, passportValue);
        }
    }
    /**
     * The initial all-ones value is replaced by the constructor's invalidateAll; after that, bits
     * are read and written only under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
