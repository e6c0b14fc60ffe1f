/*
 * Renders a Task into the bottom sheet. setTask stores the task, marks it dirty and schedules a
 * rebind; executeBindings then reads the task once and writes its name, description, formatted
 * start time, type label, stoppage count, chip counts and start/end button into the views. Dirty
 * state lives in mDirtyFlags, guarded by synchronized(this); executeBindings copies it and resets
 * it to zero under the lock, then adds derived bits to its local copy, and those bits decide which
 * branch computes the button text and visibility.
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
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.TaskTrackingStatus;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.List;

public class BottomSheetdetailsDialogBindingImpl extends BottomSheetdetailsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip_group, 10);
        sViewsWithIds.put(R.id.ivDate, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.llStoppagePoint, 13);
    }

    /**
     * View in slot 8 with no public field in the base class; only this subclass writes its text
     * and visibility.
     */
    @NonNull
    private final TextView tvDescription;

    public BottomSheetdetailsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-entry array that the private constructor then
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetdetailsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: for example, slot 9 is the
        // button, slot 1 chipAll, slot 2 chipPending and slot 3 chipCompleted.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has placed each view in the array, the tags are cleared.
        this.bottomSheetBehaviour.setTag(null);
        this.btnStartEndTrip.setTag(null);
        this.chipAll.setTag(null);
        this.chipCompleted.setTag(null);
        this.chipPending.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[8];
        this.tvDescription.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvStoppageCount.setTag(null);
        this.tvTask.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view, even before a task is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x14 mask that executeBindings tests, so a full refresh
                // takes the same path as a task change.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set, meaning a rebind has been requested but has
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id and returns false for any id this layout does not declare.
        // The (int) casts unbox an Integer, so passing null for ids 23 or 59 throws a
        // NullPointerException.
        if (66 == variableId) {
            setTripTime((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHaltTime((int) variable);
        }
        else if (65 == variableId) {
            setTask((com.oblavia.driverapp.model.Task) variable);
        }
        else if (59 == variableId) {
            setRouteCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripTime(@Nullable java.lang.String TripTime) {
        this.mTripTime = TripTime;
    }
    @Override
    public void setHaltTime(int HaltTime) {
        this.mHaltTime = HaltTime;
    }
    @Override
    public void setTask(@Nullable com.oblavia.driverapp.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x4 marks the task as changed; requestRebind schedules executeBindings instead
            // of writing views here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setRouteCount(int RouteCount) {
        this.mRouteCount = RouteCount;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass sets bits for the next pass and does not lose them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mTask once into a local, so the whole pass uses one task even if setTask runs
        // meanwhile.
        com.oblavia.driverapp.model.Task task = mTask;
        TaskTrackingStatus taskTrackingStatus = null;
        java.lang.String taskName = null;
        java.lang.String taskDescription = null;
        java.lang.String convertedTaskOn = null;
        java.lang.String taskTypeText = null;
        java.lang.String stoppageCountText = null;
        java.lang.String chipAllText = null;
        java.lang.String chipCompletedText = null;
        java.lang.String chipPendingText = null;
        int descriptionVisibility = 0;
        boolean isStarted = false;
        java.lang.String endTaskText = null;
        int endTaskVisibility = 0;
        java.lang.String buttonText = null;
        int buttonVisibility = 0;

        if ((dirtyFlags & 0x14L) != 0) {
            java.lang.String taskOn = null;
            List<RoutePoint> completedRoutePoints = null;
            List<RoutePoint> routePoints = null;
            List<RoutePoint> pendingRoutePoints = null;
            int taskType = 0;

            // With a null task every value stays null or 0: the chips read "All (0)" and similar,
            // the description is hidden, and the button follows the not-started path with status
            // 0.
            if (task != null) {
                taskOn = task.getTaskOn();
                completedRoutePoints = task.getCompletedRoutePointsCount();
                taskDescription = task.getDescription();
                routePoints = task.getRoutePoints();
                taskName = task.getName();
                taskType = task.getTaskType();
                pendingRoutePoints = task.getPendingRoutePointsCount();
                taskTrackingStatus = task.getTrackingStatus();
            }

            // Formats the task's start date with the pattern day, short month, year, 12-hour time
            // and AM/PM marker.
            convertedTaskOn = DateUtils.getConvertedDate(taskOn, "dd MMM yyyy hh:mm a");
            boolean hasDescription = taskDescription != null;
            taskTypeText = Task.getTaskType(taskType);
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasDescription) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Each count is the size of the returned list, or 0 when the list is null. For
            // example, 5 route points with 2 completed and 3 pending give "All (5)", "Completed
            // (2)", "Pending (3)" and a stoppage count of "5".
            int completedCount = (completedRoutePoints != null) ? (completedRoutePoints.size()) : (0);
            int routePointCount = (routePoints != null) ? (routePoints.size()) : (0);
            int pendingCount = (pendingRoutePoints != null) ? (pendingRoutePoints.size()) : (0);
            // A missing tracking status is treated as not started.
            boolean trackingStarted = (taskTrackingStatus != null) ? (taskTrackingStatus.isStart()) : (false);
            descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
            stoppageCountText = java.lang.String.valueOf(routePointCount);
            chipAllText = "All (" + routePointCount + ")";
            chipCompletedText = "Completed (" + completedCount + ")";
            chipPendingText = "Pending (" + pendingCount + ")";
            isStarted = ViewDataBinding.safeUnbox(trackingStarted);
            if ((dirtyFlags & 0x14L) != 0) {
                // Started sets 0x100 and 0x1000; not started sets 0x80 and 0x800, and only those
                // two bits open the end-task block below.
                if (isStarted) {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x800L;
                }
            }
        }
        // Runs only on the not-started path, because bits 0x80 and 0x800 are set only in that
        // branch.
        if ((dirtyFlags & 0x880L) != 0) {
            // a tracking status of 2 shows the end-task action
            boolean showEndTask = ((taskTrackingStatus != null) ? (taskTrackingStatus.getStatus()) : (0)) == 2;
            if ((dirtyFlags & 0x80L) != 0) {
                if (showEndTask) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                boolean showEndTaskUnboxed = ViewDataBinding.safeUnbox(showEndTask);
                if ((dirtyFlags & 0x800L) != 0) {
                    if (showEndTaskUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Status 2 gives VISIBLE; any other status, including a null tracking status read
                // as 0, gives GONE.
                endTaskVisibility = showEndTaskUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // The text is empty unless the status is 2.
                endTaskText = showEndTask ? btnStartEndTrip.getResources().getString(R.string.end_task) : "";
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Traced cases: if started, the button shows the start_task string and is visible; if
            // not started with status 2, it shows end_task and is visible; if not started with any
            // other status, its text is "" and it is GONE.
            buttonText = isStarted ? btnStartEndTrip.getResources().getString(R.string.start_task) : endTaskText;
            buttonVisibility = isStarted ? View.VISIBLE : endTaskVisibility;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // All view writes sit behind the same 0x14 mask, so a pass without a task change or
            // full refresh leaves the views untouched.
            TextViewBindingAdapter.setText(this.btnStartEndTrip, buttonText);
            this.btnStartEndTrip.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.chipAll, chipAllText);
            TextViewBindingAdapter.setText(this.chipCompleted, chipCompletedText);
            TextViewBindingAdapter.setText(this.chipPending, chipPendingText);
            TextViewBindingAdapter.setText(this.tvDescription, taskDescription);
            this.tvDescription.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.tvStartTime, convertedTaskOn);
            TextViewBindingAdapter.setText(this.tvStoppageCount, stoppageCountText);
            TextViewBindingAdapter.setText(this.tvTask, taskName);
            TextViewBindingAdapter.setText(this.tvTaskType, taskTypeText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
