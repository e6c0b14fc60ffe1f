/*
 * Fills a service-history row from a ServiceReminder by tracking which inputs changed in a bit
 * mask and redrawing only the affected text views. The constructor pulls views out of the inflated
 * tree by slot number, passes five of them to the superclass and keeps seven as private fields,
 * then calls invalidateAll to schedule a full first pass. setReminder and change callbacks from
 * the reminder's vehicle OR bits into mDirtyFlags. executeBindings later takes and clears those
 * bits under the lock, recomputes the strings for each set group and writes them to the views. The
 * vehicle is registered as observed slot 0, so edits to it reach onFieldChange without a new
 * reminder being set.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavia.driverapp.R;

/**
 * Each setter and change callback owns one bit of mDirtyFlags, and executeBindings tests those
 * bits in groups to decide which views to rewrite.
 */
public class IndividualServiceHistoryBindingImpl extends IndividualServiceHistoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by their id rather than by a binding tag get fixed slots here, 10 and 11, in
        // the 12-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFreq, 10);
        sViewsWithIds.put(R.id.llDueService, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView9;
    // every bit set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IndividualServiceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-entry array by slot; the private
        // constructor depends on each slot index holding the view type it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IndividualServiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable field slots, and slot 0 is the one executeBindings uses
        // for the reminder's vehicle; slots 11 and 10 are the id-mapped views from the static
        // table.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked each view for slot lookup.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHistoryRemindType.setTag(null);
        this.tvNextService.setTag(null);
        this.tvVehicleNumber.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // This must run after every view field is assigned, since the rebind it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits in every mask executeBindings tests (0x35, 0x24 and 0x20 alone), so
                // one pass with it set rewrites every view, including the fixed "Due :" label.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some change has not reached the views yet; executeBindings sets the
            // field back to 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric variable id to its typed setter and returns false for any other
     * id. A value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setIndex((Integer) variable);
        }
        else if (54 == variableId) {
            setReminder((com.oblavia.driverapp.model.ServiceReminder) variable);
        }
        else if (7 == variableId) {
            setClickListener((com.oblavia.driverapp.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads mIndex.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    /**
     * Bit 0x4 falls inside both 0x24 and 0x35, so a new reminder recomputes every reminder-derived
     * text and also the vehicle number.
     */
    public void setReminder(@Nullable com.oblavia.driverapp.model.ServiceReminder Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReminderVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReminderVehicle(com.oblavia.driverapp.model.Vehicle ReminderVehicle, int fieldId) {
        // Bits 0x1 (field 0) and 0x10 (field 73) are covered by 0x35 but not by 0x24, so a vehicle
        // change refreshes only the vehicle number. Returning true marks the change as needing a
        // rebind.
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
        // The flags are copied and zeroed under the same lock the setters use, so a setter running
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblavia.driverapp.model.ServiceReminder reminder = mReminder;
        int reminderDueKms = 0;
        com.oblavia.driverapp.model.ServiceType reminderServiceType = null;
        java.lang.String reminderServiceDoneOn = null;
        int reminderServiceDoneOnKms = 0;
        int reminderEngineHours = 0;
        java.lang.String reminderDueDate = null;
        double reminderAmount = 0.0;
        java.lang.String stringValueOfReminderDueKms = null;
        java.lang.String dateFormattedServiceDoneOnDd = null;
        java.lang.String dateFormattedServiceDoneOnMMMYy = null;
        java.lang.String stringValueOfReminderServiceDoneOnKms = null;
        java.lang.String stringValueOfReminderEngineHours = null;
        java.lang.String dateFormattedDueDate = null;
        java.lang.String parseDoubleReminderAmount = null;
        java.lang.String reminderServiceTypeName = null;
        java.lang.String dueKmsText = null;
        java.lang.String dueDateSeparator = null;
        java.lang.String remindAmount = null;
        java.lang.String dueText = null;
        com.oblavia.driverapp.model.Vehicle reminderVehicle = null;
        java.lang.String reminderVehicleVehicleNo = null;

        // The block runs for a new reminder (0x4), a vehicle change (0x1 or 0x10) or a full
        // invalidate (0x20).
        if ((dirtyFlags & 0x35L) != 0) {
            // This inner part needs 0x4 or 0x20. A vehicle-only change skips it, so the reminder's
            // own texts stay as they are.
            if ((dirtyFlags & 0x24L) != 0) {

                // With a null reminder the numbers stay 0 and the dates stay null, so kms, engine
                // hours and service-done kms show "0" and the amount is whatever SafeParser makes
                // of 0.0.
                if (reminder != null) {
                    // read reminder.dueKms
                    reminderDueKms = reminder.getDueKms();
                    // read reminder.serviceType
                    reminderServiceType = reminder.getServiceType();
                    // read reminder.serviceDoneOn
                    reminderServiceDoneOn = reminder.getServiceDoneOn();
                    // read reminder.serviceDoneOnKms
                    reminderServiceDoneOnKms = reminder.getServiceDoneOnKms();
                    // read reminder.engineHours
                    reminderEngineHours = reminder.getEngineHours();
                    // read reminder.dueDate
                    reminderDueDate = reminder.getDueDate();
                    // read reminder.amount
                    reminderAmount = reminder.getAmount();
                }

                // read String.valueOf(reminder.dueKms)
                stringValueOfReminderDueKms = java.lang.String.valueOf(reminderDueKms);
                // read DateUtils.getDateFormatted(reminder.serviceDoneOn, "dd")
                dateFormattedServiceDoneOnDd = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderServiceDoneOn, "dd");
                // read DateUtils.getDateFormatted(reminder.serviceDoneOn, "MMM yy")
                dateFormattedServiceDoneOnMMMYy = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderServiceDoneOn, "MMM yy");
                // read String.valueOf(reminder.serviceDoneOnKms)
                stringValueOfReminderServiceDoneOnKms = java.lang.String.valueOf(reminderServiceDoneOnKms);
                // read String.valueOf(reminder.engineHours)
                stringValueOfReminderEngineHours = java.lang.String.valueOf(reminderEngineHours);
                // read DateUtils.getDateFormatted(reminder.dueDate, "dd MMM yyyy")
                dateFormattedDueDate = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderDueDate, "dd MMM yyyy");
                // read SafeParser.parseDouble(reminder.amount)
                parseDoubleReminderAmount = com.oblavia.driverapp.helpers.SafeParser.parseDouble(reminderAmount);
                if (reminderServiceType != null) {
                    // read reminder.serviceType.name
                    reminderServiceTypeName = reminderServiceType.getName();
                }
                // For dueKms 1500 this produces "1500 " followed by the kms string resource from
                // the row's resources.
                if (stringValueOfReminderDueKms != null) {
                    // read String.valueOf(reminder.dueKms) + " " + Kms
                    dueKmsText = stringValueOfReminderDueKms.concat(" " + this.mboundView9.getResources().getString(R.string.kms));
                }
                if (dateFormattedDueDate != null) {
                    // read DateUtils.getDateFormatted(reminder.dueDate, "dd MMM yyyy") + " | "
                    dueDateSeparator = dateFormattedDueDate.concat(" | ");
                }
                // read String.valueOf(SafeParser.parseDouble(reminder.amount))
                remindAmount = java.lang.String.valueOf(parseDoubleReminderAmount);
                // dueText is the formatted due date, then " | ", then the kms text. If the
                // formatted due date is null, dueText stays null and the due line gets null text.
                if (dueDateSeparator != null) {
                    // read (DateUtils.getDateFormatted(reminder.dueDate, "dd MMM yyyy") + " | ") + (String.valueOf(reminder.dueKms) + " " + Kms)
                    dueText = dueDateSeparator.concat(dueKmsText);
                }
            }

                // The vehicle is read again even when only it changed, because the reminder may
                // still point to the same object that was updated in place.
                if (reminder != null) {
                    // read reminder.vehicle
                    reminderVehicle = reminder.getVehicle();
                }
                // This moves observed slot 0 onto the current vehicle, so the previously observed
                // vehicle no longer triggers onFieldChange; a null vehicle leaves the slot empty.
                updateRegistration(0, reminderVehicle);


                if (reminderVehicle != null) {
                    // read reminder.vehicle.vehicleNo
                    reminderVehicleVehicleNo = reminderVehicle.getVehicleNo();
                }
        }
        // The values written here are computed only in the matching 0x24 branch above; outside
        // that branch they are still null or 0.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateFormattedServiceDoneOnMMMYy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfReminderEngineHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfReminderServiceDoneOnKms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, remindAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryRemindType, reminderServiceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextService, dateFormattedServiceDoneOnDd);
        }
        // The label depends on no variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (this.mboundView8.getResources().getString(R.string.due)) + (" :"));
        }
        // The vehicle number is written on any 0x35 change; with a null reminder or vehicle it
        // becomes null.
        if ((dirtyFlags & 0x35L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleNumber, reminderVehicleVehicleNo);
        }
    }
}
