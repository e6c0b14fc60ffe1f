/*
 * Binds one service reminder row: it copies a ServiceReminder's due kilometres, service type name,
 * due-date day and month, last-service date and kilometres, and vehicle number into the row's
 * views. It tints a card red or green from a date comparison, and it forwards taps on the card to
 * an OnItemClickListener along with the row index. Setters and Vehicle change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits and refreshes only the views whose mask matches. The tap path reads the current index and
 * listener at tap time, so neither needs a rebind to take effect.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavia.driverapp.R;

/**
 * Implements the click Listener so that the single click wrapper built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class IndividualReminderBindingImpl extends IndividualReminderBinding implements com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots for views found by id rather than by layout tag. Slots 10 to 12 lie
     * past the tagged views in slots 0 to 9, inside the 13 slots the constructor asks mapBindings
     * for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvFreq, 10);
        sViewsWithIds.put(R.id.tvKmsLabel, 11);
        sViewsWithIds.put(R.id.llNextservice, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click wrapper created with source id 1. It is attached to cardView on a full invalidation
     * and routes taps back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public IndividualReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array with the row's views, and the private constructor then
        // casts each one by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IndividualReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observable local field, the reminder's Vehicle,
        // which executeBindings registers later as field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's layout tag served only to find its slot, so it is cleared here;
        // setRootTag then marks the root so this binding can be found from it.
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvKms.setTag(null);
        this.tvRemindType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        // Must come last: it replaces mDirtyFlags with 0x20 and schedules the first bind, which
        // needs every view field above already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. The value 0x20 alone matches the 0x35 mask, the 0x24 mask
                // and the 0x20 check in executeBindings, so one pass rewrites every view and
                // reattaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 (index) and 0x8 (click listener), even
            // though those two trigger no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; an id not handled here returns false and changes nothing.
        if (26 == variableId) {
            // Unboxing cast: a null or non-Integer value throws here.
            setIndex((int) variable);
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

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new index redraws nothing;
            // the index is only read when the card is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setReminder(@Nullable com.oblavia.driverapp.model.ServiceReminder Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            // Bit 0x4 matches both the 0x24 and 0x35 masks. A new reminder therefore refreshes
            // every reminder text, the card colour and the vehicle number, and moves the Vehicle
            // observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 is in no view mask; _internalCallbackOnClick reads mClickListener directly,
            // so the new listener takes effect on the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the reminder's Vehicle registered through updateRegistration, is the only
        // observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReminderVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReminderVehicle(com.oblavia.driverapp.model.Vehicle ReminderVehicle, int fieldId) {
        // fieldId 0 is data binding's all-properties id and sets bit 0x1; property 73 sets bit
        // 0x10. Both bits fall only in the 0x35 mask, so either one refreshes just the vehicle
        // number text. Any other property returns false and schedules no rebind.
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
        // Snapshot and clear happen under the same lock the setters use. A change that arrives
        // during this pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        int index = mIndex;
        com.oblavia.driverapp.model.ServiceReminder reminder = mReminder;
        com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
        java.lang.String reminderDueKmsToString = null;
        java.lang.String reminderVehicleVehicleNo = null;
        com.oblavia.driverapp.model.ServiceType reminderServiceType = null;
        java.lang.String reminderServiceTypeName = null;
        boolean boolean$reminderColorRedColorGreen = false;
        java.lang.String reminderDueDate = null;
        com.oblavia.driverapp.model.Vehicle reminderVehicle = null;
        java.lang.String reminderLastServiceDoneOnString = null;
        java.lang.String reminderLastServiceDoneKmsToString = null;
        java.lang.String presentDateIsAfterDueDateInDayToString = null;
        java.lang.String presentDateIsAfterDueDateInMonth = null;
        int present = 0;
        int reminderLastServiceDoneKms = 0;
        java.lang.String getLastServiceTextMvked = null;
        java.lang.String lastServiceStringMvked = null;
        int dueKms = 0;
        int getReminderColorRed = 0;
        java.lang.String reminderLastServiceDoneOn = null;

        // 0x35 is the union of full invalidation (0x20), Vehicle changes (0x10, 0x1) and a new
        // reminder (0x4). A pass caused only by the index or the listener skips every read.
        if ((dirtyFlags & 0x35L) != 0) {



                // Only a new reminder or a full invalidation (0x24) recomputes the reminder texts
                // and the colour. With a null reminder the locals keep their defaults; for
                // example, dueKms stays 0 and the due kms text becomes "0".
                if ((dirtyFlags & 0x24L) != 0) {
                        if (reminder != null) {
                            // read reminder.dueKms
                            dueKms = reminder.getDueKms();
                            // read reminder.serviceType
                            reminderServiceType = reminder.getServiceType();
                            // read reminder.lastServiceDoneOn
                            reminderLastServiceDoneOn = reminder.getLastServiceDoneOn();
                            // read reminder.lastServiceDoneKms
                            reminderLastServiceDoneKms = reminder.getLastServiceDoneKms();
                            // read reminder.dueDate
                            reminderDueDate = reminder.getDueDate();
                        }


                        // read String.valueOf(reminder.dueKms)
                        reminderDueKmsToString = java.lang.String.valueOf(dueKms);
                        // read DateUtils.getDateFormatted(reminder.lastServiceDoneOn, "dd MMM yyyy")
                        reminderLastServiceDoneOnString = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderLastServiceDoneOn, "dd MMM yyyy");
                        // read String.valueOf(reminder.lastServiceDoneKms)
                        reminderLastServiceDoneKmsToString = java.lang.String.valueOf(reminderLastServiceDoneKms);
                        // read DateUtils.getCompareDate(reminder.dueDate)
                        present = com.oblavia.driverapp.utils.DateUtils.getCompareDate(reminderDueDate);
                        // read DateUtils.getDateFormatted(reminder.dueDate, "MMM yy")
                        presentDateIsAfterDueDateInMonth = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderDueDate, "MMM yy");
                        // read DateUtils.getDateFormatted(reminder.dueDate, "dd")
                        presentDateIsAfterDueDateInDayToString = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderDueDate, "dd");
                    // The type name stays null when the reminder or its service type is missing,
                    // and that null is what tvRemindType receives.
                    if(reminderServiceType != null) {
                        // read reminder.serviceType.name
                        reminderServiceTypeName = reminderServiceType.getName();
                    }


                        // read reminderLastServiceDoneOnString + " | "
                        getLastServiceTextMvked = (reminderLastServiceDoneOnString != null) ? reminderLastServiceDoneOnString.concat(" | ") : null;
                        // read reminderLastServiceDoneKmsToString + " kms"
                        lastServiceStringMvked = reminderLastServiceDoneKmsToString + " kms";


                        // read present == -1
                        boolean$reminderColorRedColorGreen = (present) == (-1);
                    // A getCompareDate result of -1 selects bar_red_color and any other result
                    // selects bar_green_color. The colour is resolved through mboundView2's
                    // resources by getColorFromResource.
                    if((dirtyFlags & 0x24L) != 0) {
                        if(boolean$reminderColorRedColorGreen) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read boolean$reminderColorRedColorGreen ? @color/bar_red_color : @color/bar_green_color
                        getReminderColorRed = getColorFromResource(this.mboundView2, ((boolean$reminderColorRedColorGreen) ? (R.color.bar_red_color) : (R.color.bar_green_color)));


                        // read (getLastServiceTextMvked) + (lastServiceStringMvked)
                        getLastServiceTextMvked = (getLastServiceTextMvked != null) ? getLastServiceTextMvked.concat(lastServiceStringMvked) : null;
                }
                // The vehicle is re-read for any 0x35 change, including a Vehicle property change
                // where the reminder itself is unchanged.
                if((dirtyFlags & 0x35L) != 0) {
                        if(reminder != null) {
                            // read reminder.vehicle
                            reminderVehicle = reminder.getVehicle();
                        }
                    // Registering field 0 on every pass keeps the property listener on whatever
                    // Vehicle the current reminder holds, so changes from that object arrive
                    // through onFieldChange.
                    updateRegistration(0, reminderVehicle);


                        if(reminderVehicle != null) {
                            // read reminder.vehicle.vehicleNo
                            reminderVehicleVehicleNo = reminderVehicle.getVehicleNo();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full invalidation (0x20), because mCallback53
            // never changes after construction.
            this.cardView.setOnClickListener(mCallback53);
            java.lang.String mboundView8JavaLangStringResourcesGetStringR_stringLastService = null;

            mboundView8JavaLangStringResourcesGetStringR_stringLastService = this.mboundView8.getResources().getString(R.string.last_service);

            // TextUtils.isEmpty(" :") is always false, so the label is always the last_service
            // string followed by " :".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8JavaLangStringResourcesGetStringR_stringLastService + (android.text.TextUtils.isEmpty(" :") ? "" : " :"));
        }
        // Uses the same 0x24 mask as the block that computed these values, so their null or zero
        // defaults are never written when only the Vehicle changed.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setCardBackgroundColor(getReminderColorRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presentDateIsAfterDueDateInDayToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presentDateIsAfterDueDateInMonth);
            // Shows the formatted last-service date, then " | ", then the kms; for example, 12000
            // last-service kms ends the text with "| 12000 kms". If the formatted date is null,
            // the whole text is null even though the kms part is not.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, getLastServiceTextMvked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKms, reminderDueKmsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemindType, reminderServiceTypeName);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Written for any 0x35 change; the text is null when the reminder or its vehicle is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reminderVehicleVehicleNo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // clickListener
        com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // index
        int index = mIndex;



        // A tap with no listener set is ignored. Otherwise the listener gets the tapped view and
        // the index as they stand at tap time, not as of the last bind.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.setOnItemClick(callbackArg_0, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
