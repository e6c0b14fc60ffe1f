/*
 * Turns the three dashboard flags into view state: visibility of rvOnDuty, rvTask, swipeRefresh
 * and an unnamed text view, plus the duty switch and its label. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x8 stands for a full
 * refresh, so the constructor's call to invalidateAll makes the first pass apply all three values.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.oblavia.driverapp.R;

public class FragmentTaskDashboardBindingImpl extends FragmentTaskDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tabLayoutTask is located by its id, into slot 7 of the eight-slot array; it is also
        // the only bound view whose tag the constructor leaves alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutTask, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public FragmentTaskDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the eight views by slot; the private constructor's
        // casts depend on that slot order, not on the order of views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTaskDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (Switch) bindings[6]
            , (SwipeRefreshLayout) bindings[1]
            , (TabLayout) bindings[7]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each tag is cleared once its view has been located; tabLayoutTask is skipped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvOnDuty.setTag(null);
        this.rvTask.setTag(null);
        this.swOnOff.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvOnOffDuty.setTag(null);
        // invalidateAll must run after every view field is assigned, because it queues the first
        // rebind that touches them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks used by executeBindings (0x9, 0xa and 0xc), so
                // this single bit refreshes every view group. It replaces any pending bits rather
                // than adding to them, since it already covers them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x8 from construction, means a change has not yet been
        // applied to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // variable ids: 61 settingOnOffDutyEnabled, 34 isRecords, 33 isOnDuty
        if (61 == variableId) {
            setSettingOnOffDutyEnabled((Boolean) variable);
        }
        else if (34 == variableId) {
            setIsRecords((Boolean) variable);
        }
        else if (33 == variableId) {
            setIsOnDuty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingOnOffDutyEnabled(@Nullable Boolean SettingOnOffDutyEnabled) {
        // Stores the value and marks bit 0x1 under the lock that executeBindings also takes, then
        // notifies id 61 and schedules a rebind. Several calls made before that rebind collapse
        // into one pass.
        this.mSettingOnOffDutyEnabled = SettingOnOffDutyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIsRecords(@Nullable Boolean IsRecords) {
        // Same pattern with bit 0x2 and id 34; the rebind refreshes mboundView3, rvTask and
        // swipeRefresh together.
        this.mIsRecords = IsRecords;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsOnDuty(@Nullable Boolean IsOnDuty) {
        // Bit 0x4 and id 33; the rebind updates swOnOff and tvOnOffDuty together.
        this.mIsOnDuty = IsOnDuty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called while the views
        // update marks a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean settingOnOffDutyEnabled = mSettingOnOffDutyEnabled;
        Boolean isRecords = mIsRecords;
        Boolean isOnDuty = mIsOnDuty;
        String tvOnOffDutyAndroidStringOnDutyTvOnOffDutyAndroidStringOffDuty = null;
        int isRecordsRvTaskAndroidVisibilityVISIBLE = 0;
        int isRecordsSwipeRefreshAndroidVisibilityVISIBLE = 0;
        int isRecordsMboundView3AndroidVisibilityVISIBLE = 0;
        int settingOnOffDutyEnabledRvOnDutyAndroidVisibilityVISIBLE = 0;
        boolean isOnDutySafeUnbox = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns null into false, so an unset flag hides rvOnDuty instead of
                // throwing.
                boolean settingOnOffDutyEnabledSafeUnbox = ViewDataBinding.safeUnbox(settingOnOffDutyEnabled);
                if (settingOnOffDutyEnabledSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read settingOnOffDutyEnabled ? View.VISIBLE : View.GONE
                settingOnOffDutyEnabledRvOnDutyAndroidVisibilityVISIBLE = ((settingOnOffDutyEnabledSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Example: isRecords true makes rvTask and swipeRefresh VISIBLE and mboundView3
                // GONE; false or null gives the reverse.
                boolean isRecordsSafeUnbox = ViewDataBinding.safeUnbox(isRecords);
                if (isRecordsSafeUnbox) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }

                // read isRecords ? View.VISIBLE : View.GONE
                isRecordsRvTaskAndroidVisibilityVISIBLE = ((isRecordsSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                // read isRecords ? View.GONE : View.VISIBLE
                isRecordsMboundView3AndroidVisibilityVISIBLE = ((isRecordsSafeUnbox) ? (View.GONE) : (View.VISIBLE));
                // read isRecords ? View.VISIBLE : View.GONE
                isRecordsSwipeRefreshAndroidVisibilityVISIBLE = ((isRecordsSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Unbox isOnDuty
                isOnDutySafeUnbox = ViewDataBinding.safeUnbox(isOnDuty);
                if (isOnDutySafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read isOnDuty ? @string/on_duty : @string/off_duty
                tvOnOffDutyAndroidStringOnDutyTvOnOffDutyAndroidStringOffDuty = tvOnOffDuty.getResources().getString((isOnDutySafeUnbox) ? (R.string.on_duty) : (R.string.off_duty));
        }
        // The second phase writes only the groups whose bits were set. Locals for groups that were
        // not dirty keep their zero or null defaults and are never applied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setVisibility(isRecordsMboundView3AndroidVisibilityVISIBLE);
            this.rvTask.setVisibility(isRecordsRvTaskAndroidVisibilityVISIBLE);
            this.swipeRefresh.setVisibility(isRecordsSwipeRefreshAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rvOnDuty.setVisibility(settingOnOffDutyEnabledRvOnDutyAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The switch is driven from isOnDuty only. No listener is registered here, so a user
            // toggle does not write back to mIsOnDuty.
            CompoundButtonBindingAdapter.setChecked(this.swOnOff, isOnDutySafeUnbox);
            TextViewBindingAdapter.setText(this.tvOnOffDuty, tvOnOffDutyAndroidStringOnDutyTvOnOffDutyAndroidStringOffDuty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingOnOffDutyEnabled
        flag 1 (0x2L): isRecords
        flag 2 (0x4L): isOnDuty
        flag 3 (0x8L): null
    flag mapping end*/
}
