/*
 * Binds an Issue, a Boolean history flag and a Context onto a card of ten views that lists one
 * vehicle issue. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The issue's Vehicle is registered as observable slot 0, so changes to it
 * come back through onFieldChange with bits of their own. The history flag decides which rows are
 * shown, and the critical level picks both the level text and its colour.
 */
package com.oblavia.driverapp.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.helpers.DataManagers;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.model.Issue;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.utils.DateUtils;

public class IndividualIssueVehicleListBindingImpl extends IndividualIssueVehicleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 is any vehicle property, 0x2 isHistory, 0x4 context, 0x8 issue, 0x10 vehicleNo and
     * 0x20 a full rebind; starting at -1 marks everything dirty until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public IndividualIssueVehicleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the ten views of the layout by index; both static tables are null, so no included
        // layouts or id-only views take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IndividualIssueVehicleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots, which matches the single slot 0 used
        // later for the issue's vehicle.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag each view carried for lookup, so that only the root keeps a binding tag,
        // set by setRootTag.
        this.cardView.setTag(null);
        this.tvClosedOn.setTag(null);
        this.tvClosedOnL.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDescription.setTag(null);
        this.tvIssue.setTag(null);
        this.tvIssueLevel.setTag(null);
        this.tvOdometer.setTag(null);
        this.tvTimeStamp.setTag(null);
        this.tvVehicleNumber.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every view refreshed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every top-level mask tested in
                // executeBindings (0x22, 0x3d, 0x2c, 0x28, 0x39) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or an observed change has not yet been flushed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 30, 10 and 35 are the binding ids of isHistory, context and issue; any other id
        // changes nothing and returns false, which tells the caller that the variable is not part
        // of this layout.
        boolean variableSet = true;
        // 30: isHistory
        if (30 == variableId) {
            setIsHistory((java.lang.Boolean) variable);
        }
        // 10: context
        else if (10 == variableId) {
            setContext((android.content.Context) variable);
        }
        // 35: issue
        else if (35 == variableId) {
            setIssue((com.oblavia.driverapp.model.Issue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHistory(@Nullable java.lang.Boolean IsHistory) {
        this.mIsHistory = IsHistory;
        synchronized(this) {
            // Only the isHistory bit is raised, so the next pass changes only row visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Context feeds only the level label (mask 0x2c), not the dates or the colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIssue(@Nullable com.oblavia.driverapp.model.Issue Issue) {
        this.mIssue = Issue;
        synchronized(this) {
            // The issue bit belongs to every issue-derived mask (0x2c, 0x28 and 0x39), so a new
            // issue refreshes all of its text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the issue's Vehicle; changes from any other
        // slot return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIssueVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIssueVehicle(com.oblavia.driverapp.model.Vehicle IssueVehicle, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 73: vehicleNo
        else if (fieldId == 73) {
            // 0x10 shares mask 0x39 with 0x1, so a vehicleNo change re-reads the same vehicle
            // number; unknown field ids return false.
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
        // Copies and zeroes the flags under the lock, so a setter called during this pass marks a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so the whole pass uses one consistent snapshot.
        java.lang.Boolean isHistory = mIsHistory;
        Context context = mContext;
        Issue issue = mIssue;
        int historyVisibility = 0;
        int activeVisibility = 0;
        int issueCriticalLevel = 0;
        boolean issueCriticalLevelIsHigh = false;
        java.lang.String issueLevel = null;
        java.lang.String closedOn = null;
        java.lang.String dateTime = null;
        java.lang.String timeStamp = null;
        java.lang.String issueSummary = null;
        java.lang.String issueDescription = null;
        java.lang.String odometerText = null;
        java.lang.String issueVehicleVehicleNo = null;
        int criticalLevelColor = 0;

        // Runs on an isHistory change or a full rebind; a null Boolean unboxes to false and shows
        // the rows of an open issue.
        if ((dirtyFlags & 0x22L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isHistory)
            boolean safeUnboxIsHistory = ViewDataBinding.safeUnbox(isHistory);
            if(safeUnboxIsHistory) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }

            // closed-on and odometer rows only show for history entries
            historyVisibility = ((safeUnboxIsHistory) ? (View.VISIBLE) : (View.GONE));
            // description and issue level only show for open issues
            activeVisibility = ((safeUnboxIsHistory) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x3d is the union of the three inner masks, so nothing in here runs when only isHistory
        // changed.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x2cL) != 0) {
                // A null issue leaves the level at 0, and the label then shows whatever
                // DataManagers.getIssueLevel returns for 0.
                if (issue != null) {
                    // read issue.criticalLevel
                    issueCriticalLevel = issue.getCriticalLevel();
                }
                // Level 2 counts as high; otherwise bit 0x400 is set and triggers the medium or
                // low colour choice below.
                if ((dirtyFlags & 0x28L) != 0) {
                    // read issue.criticalLevel == 2
                    issueCriticalLevelIsHigh = ((issueCriticalLevel) == (2));
                    if(issueCriticalLevelIsHigh) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read com.oblavia.driverapp.helpers.DataManagers.getIssueLevel(issue.criticalLevel, context)
                issueLevel = DataManagers.getIssueLevel(issueCriticalLevel, context);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                java.lang.String issueCloseOn = null;
                int issueOdometer = 0;
                java.lang.String issueReportedDate = null;
                java.lang.String description = null;
                // With a null issue these stay null or 0, so the date helpers receive null and the
                // odometer shows "0" followed by the unit.
                if (issue != null) {
                    // read issue.closeOn
                    issueCloseOn = issue.getCloseOn();
                    // read issue.odometer
                    issueOdometer = issue.getOdometer();
                    // read issue.reportedDate
                    issueReportedDate = issue.getReportedDate();
                    // read issue.summary
                    issueSummary = issue.getSummary();
                    // read issue.description
                    description = issue.getDescription();
                }

                closedOn = DateUtils.getConvertedDate(issueCloseOn, "dd MMM yyyy");
                // String.valueOf of an int is never null; for example, an odometer of 15230
                // becomes "15230 " followed by the kms string.
                java.lang.String odometer = java.lang.String.valueOf(issueOdometer);
                // The one reportedDate feeds two formats: a full weekday date for tvDateTime and a
                // short day-month-year date for tvTimeStamp.
                dateTime = DateUtils.getConvertDateTime(issueReportedDate, "EEEE, dd MMM yyyy");
                timeStamp = DateUtils.getConvertedDate(issueReportedDate, "dd MMM yyyy");
                issueDescription = SafeParser.parseStringWithHifen(description);
                if (odometer != null) {
                    odometerText = odometer.concat(" " + this.tvOdometer.getResources().getString(R.string.kms));
                }
            }
            if ((dirtyFlags & 0x39L) != 0) {
                Vehicle issueVehicle = null;
                if (issue != null) {
                    // read issue.vehicle
                    issueVehicle = issue.getVehicle();
                }
                // Re-registering slot 0 moves the listener onto the current issue's vehicle, or
                // drops it when there is none, so later vehicle changes reach
                // onChangeIssueVehicle.
                updateRegistration(0, issueVehicle);
                if (issueVehicle != null) {
                    // read issue.vehicle.vehicleNo
                    issueVehicleVehicleNo = issueVehicle.getVehicleNo();
                }
            }
        }
        // 0x400 is set only when the issue path ran and the level was not 2: level 1 gives blue,
        // and any other level (0, 3, negative) gives green.
        if ((dirtyFlags & 0x400L) != 0) {
            // read issue.criticalLevel == 1
            boolean issueCriticalLevelIsMedium = ((issueCriticalLevel) == (1));
            if(issueCriticalLevelIsMedium) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            criticalLevelColor = ((issueCriticalLevelIsMedium) ? (getColorFromResource(this.tvIssueLevel, R.color.blue)) : (getColorFromResource(this.tvIssueLevel, R.color.green)));
        }
        // Level 2 replaces that colour with red, so 2 gives red, 1 blue and 0 green; when the
        // issue is not dirty the colour stays 0 but is not applied, because the setTextColor below
        // uses the same mask.
        if ((dirtyFlags & 0x28L) != 0) {
            // read issue.criticalLevel == 2 ? red : the color picked above
            if (issueCriticalLevelIsHigh) {
                criticalLevelColor = getColorFromResource(this.tvIssueLevel, R.color.red);
            }
        }
        else {
            criticalLevelColor = 0;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvClosedOn, closedOn);
            TextViewBindingAdapter.setText(this.tvDateTime, dateTime);
            TextViewBindingAdapter.setText(this.tvDescription, issueDescription);
            TextViewBindingAdapter.setText(this.tvIssue, issueSummary);
            this.tvIssueLevel.setTextColor(criticalLevelColor);
            TextViewBindingAdapter.setText(this.tvOdometer, odometerText);
            TextViewBindingAdapter.setText(this.tvTimeStamp, timeStamp);
        }
        // Only visibility changes here; the text of hidden rows is still set above.
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvClosedOn.setVisibility(historyVisibility);
            this.tvClosedOnL.setVisibility(historyVisibility);
            this.tvDescription.setVisibility(activeVisibility);
            this.tvIssueLevel.setVisibility(activeVisibility);
            this.tvOdometer.setVisibility(historyVisibility);
        }
        // The label text and its colour use different masks, so a context change updates the text
        // and keeps the current colour.
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.tvIssueLevel, issueLevel);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.tvVehicleNumber, issueVehicleVehicleNo);
        }
    }
}
