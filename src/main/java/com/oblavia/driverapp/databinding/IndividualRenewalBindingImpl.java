/*
 * Binds one vehicle renewal row from a RenewalReminder: vehicle number, renewal type name,
 * due-date day and month, and formatted expiry date. When DateUtils.getCompareDate on the expiry
 * date returns -1, it also shows a live timestamp, and the card tint, text colour and label switch
 * between two looks. Setters and the Vehicle observer OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots those bits and reruns only the computations and view writes
 * whose masks match. The Context variable feeds only the date formatting, and the index and click
 * listener are read only when the card is tapped.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavia.driverapp.R;

/**
 * Implements the click Listener so mCallback39 can route card taps back into
 * _internalCallbackOnClick.
 */
public class IndividualRenewalBindingImpl extends IndividualRenewalBinding implements com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by id rather than by layout tag take slots 10 to 12 of the 13-slot bindings
     * array; slots 0 to 9 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvFreq, 10);
        sViewsWithIds.put(R.id.llNextservice, 11);
        sViewsWithIds.put(R.id.ivChecked, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click wrapper with source id 1, attached to mboundView1 only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public IndividualRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IndividualRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of IndividualRenewalBinding's constructor: ivChecked,
        // llNextservice, tvExpirtyOnL, tvFreq, tvNextService, tvRemindType, tvVehicleNumber. The 1
        // is the single observed local field, the Vehicle.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view's layout tag served only to locate its slot and is cleared; the root is
        // then tagged with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvExpirtyOnL.setTag(null);
        this.tvNextService.setTag(null);
        this.tvRemindType.setTag(null);
        this.tvVehicleNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first bind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x40 alone matches every mask used in executeBindings (0x6b, 0x4a,
                // 0x48, 0x69 and the 0x40 check), so the next pass recomputes and writes
                // everything.
                mDirtyFlags = 0x40L;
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
        // Handled ids return true; unknown ids return false and leave state unchanged. Id 26 is
        // unboxed, so a null value there throws.
        if (10 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (26 == variableId) {
            setIndex((int) variable);
        }
        else if (54 == variableId) {
            setReminder((com.oblavia.driverapp.model.RenewalReminder) variable);
        }
        else if (7 == variableId) {
            setClickListener((com.oblavia.driverapp.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 is in the 0x6b and 0x4a masks but not in 0x48. A new Context therefore
            // reformats the expiry date and the due-date day and month, but it leaves the colours,
            // label and timestamp as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x4 matches no mask; the index only matters when the card is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setReminder(@Nullable com.oblavia.driverapp.model.RenewalReminder Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            // Bit 0x8 is in every data mask (0x6b, 0x4a, 0x48, 0x69), so a new reminder recomputes
            // every reminder-derived view and re-registers the Vehicle observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 matches no mask; the listener is read directly at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the reminder's Vehicle, is the only observed field; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReminderVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReminderVehicle(com.oblavia.driverapp.model.Vehicle ReminderVehicle, int fieldId) {
        // Bit 0x1 (all properties) and bit 0x20 (property 73) fall only in the 0x6b and 0x69
        // masks, so a Vehicle change refreshes just tvVehicleNumber. Other properties return false
        // and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock, so a change made during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so every computation in this pass sees the same values.
        android.content.Context context = mContext;
        int index = mIndex;
        com.oblavia.driverapp.model.RenewalReminder reminder = mReminder;
        com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
        com.oblavia.driverapp.model.RenewalType reminderRenewalType = null;
        java.lang.String reminderExpiryDate = null;
        com.oblavia.driverapp.model.Vehicle reminderVehicle = null;
        java.lang.String reminderVehicleVehicleNo = null;
        java.lang.String reminderDueDateApiLevel26DateUtilsGetCompareDateApiLevel26ExpirtyOnRNextRenewalOn = null;
        java.lang.String presentDateIsAfterDueDateInMonth = null;
        java.lang.String reminderDueDate = null;
        java.lang.String todayNextRenewalLiveTimeStampApiLevel26DateUtilsGetLiveTimeStamp = null;
        java.lang.String presentDateIsAfterDueDateInDayToString = null;
        java.lang.String reminderRenewalTypeName = null;
        boolean apiLevel26DateUtilsGetCompareDate = false;
        int reminderDueDateApiLevel26DateUtilsGetCompareDateApiLevel26RedGreen = 0;
        int reminderExpiryDateTextColor = 0;
        java.lang.String reminderExpiryDateApiLevel26DateUtilsGetDateFormatted = null;
        int present = 0;

        // 0x6b is the union of every data bit, so a pass caused only by the index (0x4) or the
        // listener (0x10) skips all reads. For example, after setContext alone the flags are 0x2,
        // which passes 0x6b and 0x4a but fails 0x48 and 0x69.
        if ((dirtyFlags & 0x6bL) != 0) {



                // Expiry and due dates are read for a reminder change, a context change or a full
                // invalidation, because the date formatting at the end of this block takes the
                // context.
                if ((dirtyFlags & 0x4aL) != 0) {
                        if (reminder != null) {
                            // read reminder.expiryDate
                            reminderExpiryDate = reminder.getExpiryDate();
                            // read reminder.dueDate
                            reminderDueDate = reminder.getDueDate();
                        }
                        // Expiry state, colours, label and live timestamp depend only on the
                        // reminder, so they skip context-only changes.
                        if((dirtyFlags & 0x48L) != 0) {
                            // read DateUtils.getLiveTimeStamp(reminder.expiryDate, "")
                            todayNextRenewalLiveTimeStampApiLevel26DateUtilsGetLiveTimeStamp = com.oblavia.driverapp.utils.DateUtils.getLiveTimeStamp(reminderExpiryDate, "");
                            // read DateUtils.getCompareDate(reminder.expiryDate)
                            present = com.oblavia.driverapp.utils.DateUtils.getCompareDate(reminderExpiryDate);

                                // read DateUtils.getCompareDate(reminder.expiryDate) == -1
                                apiLevel26DateUtilsGetCompareDate = (present) == (-1);
                            // A compare result of -1 picks the red card, red expiry text, the
                            // expiry_on label and a visible timestamp. Any other result picks
                            // green, green, next_renewal_on and a hidden timestamp.
                            if((dirtyFlags & 0x48L) != 0) {
                                if(apiLevel26DateUtilsGetCompareDate) {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x800L;
                                }
                                if(apiLevel26DateUtilsGetCompareDate) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                            }


                                // read (DateUtils.getCompareDate(reminder.expiryDate) == -1) ? @color/bar_red_color : @color/bar_green_color
                                reminderDueDateApiLevel26DateUtilsGetCompareDateApiLevel26RedGreen = getColorFromResource(this.mboundView2, ((apiLevel26DateUtilsGetCompareDate) ? (R.color.bar_red_color) : (R.color.bar_green_color)));


                                // read (DateUtils.getCompareDate(reminder.expiryDate) == -1) ? @color/red : @color/green
                                reminderExpiryDateTextColor = getColorFromResource(this.mboundView8, ((apiLevel26DateUtilsGetCompareDate) ? (R.color.red) : (R.color.green)));


                                // read (DateUtils.getCompareDate(reminder.expiryDate) == -1) ? @string/expiry_on : @string/next_renewal_on
                                reminderDueDateApiLevel26DateUtilsGetCompareDateApiLevel26ExpirtyOnRNextRenewalOn = this.tvExpirtyOnL.getResources().getString((apiLevel26DateUtilsGetCompareDate) ? (R.string.expiry_on) : (R.string.next_renewal_on));
                        }
                            // read DateUtils.getDateFormatted(reminder.expiryDate, "dd MMM yyyy", context)
                            reminderExpiryDateApiLevel26DateUtilsGetDateFormatted = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderExpiryDate, "dd MMM yyyy", context);
                            // read DateUtils.getDateFormatted(reminder.dueDate, "MMM yy", context)
                            presentDateIsAfterDueDateInMonth = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderDueDate, "MMM yy", context);
                            // read DateUtils.getDateFormatted(reminder.dueDate, "dd", context)
                            presentDateIsAfterDueDateInDayToString = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(reminderDueDate, "dd", context);
                }
                // The renewal type name is refreshed only with the reminder. It stays null, and is
                // written as null, when the reminder or its renewal type is missing.
                if((dirtyFlags & 0x48L) != 0) {
                        if(reminder != null) {
                            // read reminder.renewalType
                            reminderRenewalType = reminder.getRenewalType();
                        }


                        if(reminderRenewalType != null) {
                            // read reminder.renewalType.name
                            reminderRenewalTypeName = reminderRenewalType.getName();
                        }
                }
                // 0x69 also includes the Vehicle bits, so a Vehicle property change reaches this
                // block even when the reminder is unchanged.
                if((dirtyFlags & 0x69L) != 0) {
                        if(reminder != null) {
                            // read reminder.vehicle
                            reminderVehicle = reminder.getVehicle();
                        }
                    // Keeps the observer on the Vehicle the current reminder holds, so that
                    // object's changes come back as local field 0.
                    updateRegistration(0, reminderVehicle);


                        if(reminderVehicle != null) {
                            // read reminder.vehicle.vehicleNo
                            reminderVehicleVehicleNo = reminderVehicle.getVehicleNo();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidation, because mCallback39 never changes after
            // construction.
            this.mboundView1.setOnClickListener(mCallback39);
        }
        // Each write block uses the same mask as the block that computed its values, so locals
        // still at their null or zero defaults are never written.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView2.setCardBackgroundColor(reminderDueDateApiLevel26DateUtilsGetCompareDateApiLevel26RedGreen);
            this.mboundView8.setTextColor(reminderExpiryDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, todayNextRenewalLiveTimeStampApiLevel26DateUtilsGetLiveTimeStamp);
            // mboundView9 still receives the timestamp text when the compare result is not -1, but
            // it is GONE then.
            this.mboundView9.setVisibility(apiLevel26DateUtilsGetCompareDate ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpirtyOnL, reminderDueDateApiLevel26DateUtilsGetCompareDateApiLevel26ExpirtyOnRNextRenewalOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemindType, reminderRenewalTypeName);
        }
        // These three texts are the ones formatted with the context, so this block is where a
        // Context change reaches the views.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presentDateIsAfterDueDateInMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, reminderExpiryDateApiLevel26DateUtilsGetDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextService, presentDateIsAfterDueDateInDayToString);
        }
        // The vehicle number is written for a reminder change, a Vehicle property change or a full
        // invalidation.
        if ((dirtyFlags & 0x69L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleNumber, reminderVehicleVehicleNo);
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



        // A tap with no listener set is ignored. Otherwise the listener receives the tapped view
        // and the index current at tap time.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.setOnItemClick(callbackArg_0, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
