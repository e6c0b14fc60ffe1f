/*
 * Fills one renewal-history row from a RenewalReminder. It caches the row's nine views and records
 * what changed as bits in mDirtyFlags. On the library's rebind pass, executeBindings writes
 * formatted dates, the vehicle number, the renewal type name and the amount into the text views.
 * Setting a reminder marks bit 0x4, and the reminder's Vehicle is registered as observable slot 0,
 * so its changes arrive through onFieldChange and set 0x1 or 0x10 without touching the reminder
 * bit. The constructor calls invalidateAll, so the first pass writes every view, including the
 * fixed amount label.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

public class IndividualRenewalHistoryBindingImpl extends IndividualRenewalHistoryBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index table; it
     * finds views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flags: 0x1 vehicle, 0x4 reminder, 0x10 vehicle field 73, 0x20 initial bind
    private long mDirtyFlags = -1L;

    public IndividualRenewalHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns an array of 9 views indexed by
        // binding tag; the private constructor then unpacks that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IndividualRenewalHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 matches the single observable registration, the reminder's vehicle at slot
        // 0. Index 4 of the array is the renewal type TextView, which the base class keeps as
        // tvRenewalType.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        // initialize mBoundView0
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view, once the view
        // has been captured in a field.
        this.mboundView0.setTag(null);
        // initialize mBoundView1
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // initialize mBoundView2
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // initialize mBoundView3
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // initialize mBoundView5
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // initialize mBoundView6
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // initialize mBoundView7
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // initialize mBoundView8
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvRenewalType.setTag(null);
        // Links the root view to this binding, so a later bind or DataBindingUtil.getBinding on
        // the same root returns this instance.
        setRootTag(root);
        // Replaces the -1 start value with 0x20 alone, so the first executeBindings writes every
        // text, including the static amount label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 lies in both masks, 0x35 and 0x24, and
                // alone selects the label branch, so it already implies a full refresh and other
                // bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings for the next frame rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts as pending work, including a change that only affects the
            // vehicle number.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Ids 26, 54 and 7 route to index, reminder and click listener. Any other id returns
        // false, so the caller learns that the variable does not belong to this layout. A null for
        // id 26 fails when the Integer is unboxed, and a value of the wrong type fails the cast.
        if (26 == variableId) {
            setIndex((Integer) variable);
            variableSet = true;
        }
        else if (54 == variableId) {
            setReminder((com.oblavia.driverapp.model.RenewalReminder) variable);
            variableSet = true;
        }
        else if (7 == variableId) {
            setClickListener((com.oblavia.driverapp.interfaces.OnItemClickListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setIndex(int Index) {
        // Stores the value only: no view in executeBindings reads the index, so no dirty bit is
        // set and no rebind is requested.
        this.mIndex = Index;
    }
    public void setReminder(@Nullable com.oblavia.driverapp.model.RenewalReminder Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            // Bit 0x4 drives the reminder branch in executeBindings. It also falls inside 0x35, so
            // the vehicle number is read again from the new reminder.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 54 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener ClickListener) {
        // Like setIndex, this only stores the value; executeBindings never reads the listener.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, by updateRegistration in executeBindings; changes on
        // any other slot report false, so they trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReminderVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReminderVehicle(com.oblavia.driverapp.model.Vehicle ReminderVehicle, int fieldId) {
        // Field 0 stands for a change to the whole Vehicle and sets 0x1; field 73 sets 0x10.
        // Either bit lies in 0x35 but not in 0x24, so only the vehicle number view is rewritten.
        // Returning true asks the base class to schedule a rebind, and other field ids are
        // ignored.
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
            // The flags are read and cleared under the same lock, so a change made while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reminderRenewalDoneOnMonth = null;
        java.lang.String reminderRenewalDoneOnDay = null;
        java.lang.String reminderExpiryDatePlusMonthPlusYear = null;
        com.oblavia.driverapp.model.RenewalReminder reminder = mReminder;
        java.lang.String reminderRenewalDoneOn = null;
        java.lang.String reminderDueDateFormatddMMMyyyy = null;
        java.lang.String reminderVehicleVehicleNo = null;
        double reminderAmount = 0.0;
        java.lang.String reminderAmountText = null;
        com.oblavia.driverapp.model.Vehicle reminderVehicle = null;
        com.oblavia.driverapp.model.RenewalType reminderRenewalType = null;
        java.lang.String reminderRenewalTypeName = null;
        java.lang.String reminderDueDate = null;

        // 0x35 is 0x20 | 0x10 | 0x4 | 0x1. For example, setReminder leaves 0x4, which passes this
        // test and the 0x24 test below, so every text view except the label is rewritten. A
        // vehicle field 73 change leaves 0x10, which passes here but fails 0x24, so only
        // mboundView1 changes.
        if ((dirtyFlags & 0x35L) != 0) {

                if((dirtyFlags & 0x24L) != 0) {

                        // With a null reminder every read value stays null or 0.0. Those defaults
                        // are still passed to DateUtils and SafeParser, and the results are
                        // written to the views.
                        if (reminder != null) {
                            // read reminder.renewalDoneOn
                            reminderRenewalDoneOn = reminder.getRenewalDoneOn();
                            // read reminder.expiryDate
                            reminderExpiryDatePlusMonthPlusYear = reminder.getExpiryDate();
                            // read reminder.renewalType
                            reminderRenewalType = reminder.getRenewalType();
                            // read reminder.dueDate
                            reminderDueDate = reminder.getDueDate();
                            // read reminder.amount
                            reminderAmount = reminder.getAmount();
                        }

                        // read DateUtils.getDateFormatted(reminder.renewalDoneOn,"MMM yy")
                        reminderRenewalDoneOnMonth = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderRenewalDoneOn, "MMM yy");
                        // read DateUtils.getDateFormatted(reminder.renewalDoneOn,"dd")
                        reminderRenewalDoneOnDay = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderRenewalDoneOn, "dd");
                        // read DateUtils.getDateFormatted(reminder.expiryDate,"dd MMM yyyy")
                        reminderExpiryDatePlusMonthPlusYear = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderExpiryDatePlusMonthPlusYear, "dd MMM yyyy");
                        // read DateUtils.getDateFormatted(reminder.dueDate,"dd MMM yyyy")
                        reminderDueDateFormatddMMMyyyy = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderDueDate, "dd MMM yyyy");
                        // read SafeParser.parseDouble(reminder.amount)
                        reminderAmountText = com.oblavia.driverapp.helpers.SafeParser.parseDouble(reminderAmount);

                        // The type name stays null when the reminder has no renewal type, and null
                        // is what tvRenewalType then receives.
                        if (reminderRenewalType != null) {
                            // read reminder.renewalType.name
                            reminderRenewalTypeName = reminderRenewalType.getName();
                        }
                }

                // The vehicle is read on every pass through the outer branch, even when only
                // vehicle bits are set, so the registration below always follows the current
                // reminder's vehicle.
                if (reminder != null) {
                    // read reminder.vehicle
                    reminderVehicle = reminder.getVehicle();
                }
                // Registers the vehicle as observable slot 0, replacing any earlier one, so a
                // vehicle the reminder no longer holds stops sending changes; a null vehicle
                // leaves the slot empty.
                updateRegistration(0, reminderVehicle);

                // read reminder.vehicle.vehicleNo
                if (reminderVehicle != null) {
                    reminderVehicleVehicleNo = reminderVehicle.getVehicleNo();
                }
        }
        // The vehicle number uses the wide mask because a new reminder and a change on its vehicle
        // can each alter the number.
        if ((dirtyFlags & 0x35L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reminderVehicleVehicleNo);
        }
        // 0x24 is 0x20 | 0x4, so these six views change only on a full refresh or a new reminder,
        // never on a vehicle change alone.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reminderRenewalDoneOnDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reminderRenewalDoneOnMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reminderDueDateFormatddMMMyyyy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, reminderExpiryDatePlusMonthPlusYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, reminderAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRenewalType, reminderRenewalTypeName);
        }
        // The label comes from R.string.amount and does not depend on any variable, so it is
        // written only when invalidateAll has set 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7.getResources().getString(R.string.amount));
        }
    }
}
