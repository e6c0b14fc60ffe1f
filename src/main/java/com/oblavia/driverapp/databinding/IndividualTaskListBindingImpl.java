/*
 * Binds one task row to its views: a task, a list index and an item-click listener are stored by
 * the setters, which mark dirty bits and ask for a rebind. executeBindings then takes and clears
 * those bits and derives texts, colours and visibilities from the task's tracking status code,
 * route-point lists, time window and vehicle. The task's vehicle is observed, so a change to it
 * re-runs only the vehicle part of the binding. Six click callbacks, on the card and five buttons,
 * all forward the clicked view and the stored index to the same item-click listener.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.TaskTrackingStatus;
import com.oblavia.driverapp.model.TimeWindow;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.List;

public class IndividualTaskListBindingImpl extends IndividualTaskListBinding implements com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this stays null and is only passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to slots 17 to 23 of the 24-slot bindings
     * array; slots 0 to 16 are the views with bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatus, 17);
        sViewsWithIds.put(R.id.llstatus, 18);
        sViewsWithIds.put(R.id.llTimeWindow, 19);
        sViewsWithIds.put(R.id.ivTimeWindow, 20);
        sViewsWithIds.put(R.id.llMiddle, 21);
        sViewsWithIds.put(R.id.ivDateTime, 22);
        sViewsWithIds.put(R.id.ivStoppages, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries a source id from 1 to 6 and reports back to _internalCallbackOnClick,
     * which uses that id to pick the switch case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Finds the views of the inflated root and fills a 24-slot array before the private
     * constructor casts each slot to its view type.
     */
    public IndividualTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; slot 0 is the task's vehicle
     * registered in executeBindings.
     */
    private IndividualTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            );
        // Clears the tag each view carried so that mapBindings could find it; these views are now
        // held only through the binding's fields.
        this.btnCancelTask.setTag(null);
        this.btnEndTask.setTag(null);
        this.btnHoldTask.setTag(null);
        this.btnReAssign.setTag(null);
        this.btnStartTask.setTag(null);
        this.cardView.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatus2.setTag(null);
        this.tvStoppages.setTag(null);
        this.tvTaskTime.setTag(null);
        this.tvTimeWindow.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVehicle.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 2);
        // Callbacks are built before invalidateAll so the first executeBindings has listeners to
        // attach.
        mCallback1 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 3);
        // Forces a first full bind; without it the row would show layout defaults until a setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; it replaces every other bit, including the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit left, from a setter or a vehicle change, means executeBindings has not yet
        // run for it.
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
        if (26 == variableId) {
            // The value is unboxed to int, so for id 26 it must be a non-null Integer.
            setIndex((int) variable);
        }
        else if (65 == variableId) {
            setTask((com.oblavia.driverapp.model.Task) variable);
        }
        else if (37 == variableId) {
            setItemClick((com.oblavia.driverapp.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable int Index) {
        // Bit 0x2 is set but no block in executeBindings tests it; the index is read only when a
        // click is dispatched.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTask(@Nullable com.oblavia.driverapp.model.Task Task) {
        // Bit 0x4 makes executeBindings recompute every task-derived value, because the 0x24 and
        // 0x35 masks both include it.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener ItemClick) {
        // Bit 0x8 is tested by no block in executeBindings; the listener is read at click time, so
        // changing it needs no view update.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole vehicle changed and sets bit 0x1; property id 73 sets bit 0x10.
     * Both fall inside mask 0x35, so only the vehicle text and visibility are recomputed, not the
     * task-derived views.
     */
    private boolean onChangeTaskVehicle(com.oblavia.driverapp.model.Vehicle TaskVehicle, int fieldId) {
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
        // Reading and clearing under the lock means a setter running during the bind sets its bit
        // again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Task mTask = this.mTask;
        TaskTrackingStatus trackingStatus = null;
        String note = null;
        String taskName = null;
        String timeWindowName = null;
        String vehicleNo = null;
        String completedCountText = null;
        String stoppagesText = null;
        String status2Text = null;
        int status = 0;
        boolean noteIsNull = false;
        boolean statusAbove2 = false;
        boolean statusAssigned = false;
        boolean statusCompleted = false;
        boolean vehicleNoIsNull = false;
        int timeWindowVisibility = 0;
        int endHoldVisibility = 0;
        int status2Visibility = 0;
        int completedCountVisibility = 0;
        int statusVisibility = 0;
        int startVisibility = 0;
        int vehicleVisibility = 0;
        int status2Color = 0;

        // task or task.vehicle changed
        if ((dirtyFlags & 0x35L) != 0) {
            // Runs on a task change or a full rebind (0x24), but not when only the vehicle
            // changed.
            if ((dirtyFlags & 0x24L) != 0) {
                List<RoutePoint> completedRoutePoints = null;
                List<RoutePoint> routePoints = null;
                TimeWindow timeWindow = null;
                boolean start = false;
                // With a null task all values stay null or zero, so status is 0 and every status
                // test below is false except statusBelow3.
                if (mTask != null) {
                    completedRoutePoints = mTask.getCompletedRoutePointsCount();
                    routePoints = mTask.getRoutePoints();
                    taskName = mTask.getName();
                    timeWindow = mTask.getTimeWindow();
                    trackingStatus = mTask.getTrackingStatus();
                }
                // A null list counts as 0; completed points come from a getter that returns a
                // list, so its size is the count.
                int completedCount = completedRoutePoints != null ? completedRoutePoints.size() : 0;
                int routePointCount = routePoints != null ? routePoints.size() : 0;
                if (timeWindow != null) {
                    timeWindowName = timeWindow.getName();
                }
                if (trackingStatus != null) {
                    note = trackingStatus.getNote();
                    status = trackingStatus.getStatus();
                    start = trackingStatus.isStart();
                }
                completedCountText = String.valueOf(completedCount);
                String routePointCountText = String.valueOf(routePointCount);
                boolean timeWindowNameIsNull = timeWindowName == null;
                noteIsNull = note == null;
                // Status codes as used here: 1 picks the assigned text, 2 the in-progress text and
                // end/hold buttons, 3 the completed text, 4 the cancelled text, 5 the on-hold
                // text.
                boolean statusInProgress = status == 2;
                boolean statusBelow3 = status < 3;
                boolean statusAbove1 = status > 1;
                statusAbove2 = status > 2;
                statusAssigned = status == 1;
                statusCompleted = status == 3;

                // Each line records which side of a test was taken; for example, assigned sets
                // 0x8000000000 so taskOn is fetched later, and any other status sets 0x4000000000
                // so modifiedOn is fetched instead.
                dirtyFlags |= timeWindowNameIsNull ? 0x20000L : 0x10000L;
                dirtyFlags |= noteIsNull ? 0x20000000000L : 0x10000000000L;
                dirtyFlags |= statusInProgress ? 0x8000000L : 0x4000000L;
                dirtyFlags |= statusBelow3 ? 0x800L : 0x400L;
                dirtyFlags |= statusAbove1 ? (0x200000000L | 0x2000000000L) : (0x100000000L | 0x1000000000L);
                dirtyFlags |= statusAbove2 ? (0x80L | 0x2000L) : (0x40L | 0x1000L);
                dirtyFlags |= statusAssigned ? 0x8000000000L : 0x4000000000L;
                dirtyFlags |= start ? 0x200000000000L : 0x100000000000L;

                // A missing time-window name hides the whole time-window row (mboundView4), not
                // just its text.
                timeWindowVisibility = timeWindowNameIsNull ? View.GONE : View.VISIBLE;
                endHoldVisibility = statusInProgress ? View.VISIBLE : View.GONE;
                status2Visibility = statusBelow3 ? View.VISIBLE : View.GONE;
                // For status 2 with 5 route points and 2 completed, stoppagesText becomes "5/" and
                // the count view shows "2"; for status 1 it shows "5" with the count hidden.
                String slash = statusAbove1 ? "/" : "";
                completedCountVisibility = statusAbove1 ? View.VISIBLE : View.GONE;
                statusVisibility = statusAbove2 ? View.VISIBLE : View.GONE;
                startVisibility = start ? View.VISIBLE : View.GONE;

                dirtyFlags |= statusAssigned ? (0x200000L | 0x800000L) : (0x100000L | 0x400000L);
                dirtyFlags |= statusCompleted ? (0x2000000L | 0x80000000L) : (0x1000000L | 0x40000000L);

                stoppagesText = routePointCountText.concat(slash);
                // Any status other than 1 gets the in-progress text and colour here; the view is
                // hidden for status 3 and above.
                status2Text = statusAssigned ? tvStatus2.getResources().getString(R.string.assigned)
                        : tvStatus2.getResources().getString(R.string.inprogress);
                status2Color = statusAssigned ? getColorFromResource(tvStatus2, R.color.task_assigned)
                        : getColorFromResource(tvStatus2, R.color.task_in_progress);
            }
            // Runs on task, vehicle or full changes, since a new task may hold a different vehicle
            // object.
            Vehicle vehicle = null;
            if (mTask != null) {
                vehicle = mTask.getVehicle();
            }
            // Moves the observer in slot 0 to the current vehicle, or clears it when null, so
            // later vehicle changes reach onChangeTaskVehicle.
            updateRegistration(0, vehicle);
            if (vehicle != null) {
                vehicleNo = vehicle.getVehicleNo();
            }
            // A null number counts as not empty, so the vehicle view stays visible with empty
            // text; only an empty string hides it.
            boolean vehicleNoEmpty = vehicleNo != null ? vehicleNo.isEmpty() : false;
            dirtyFlags |= vehicleNoEmpty ? 0x8000L : 0x4000L;
            vehicleNoIsNull = vehicleNo == null;
            dirtyFlags |= vehicleNoIsNull ? 0x200L : 0x100L;
            vehicleVisibility = vehicleNoEmpty ? View.GONE : View.VISIBLE;
        }
        // Null unless this pass touched the vehicle, in which case a null number becomes "".
        String vehicleText = (dirtyFlags & 0x35L) != 0 ? (vehicleNoIsNull ? "" : vehicleNo) : null;

        String taskOn = null;
        String modifiedOn = null;
        boolean statusCancelled = false;
        boolean statusBelow5 = false;
        int statusColor = 0;
        // Runs when a later step needs taskOn, modifiedOn, the status colour, the cancelled test
        // or statusBelow5.
        if ((dirtyFlags & 0xc041000080L) != 0) {
            // taskOn is read only for assigned tasks, the only case where the task time uses it.
            if ((dirtyFlags & 0x8000000000L) != 0 && mTask != null) {
                taskOn = mTask.getTaskOn();
            }
            if ((dirtyFlags & 0x4041000080L) != 0) {
                if (mTask != null) {
                    // Fetched again because tracking status is a local set only inside the task
                    // block.
                    trackingStatus = mTask.getTrackingStatus();
                }
                if ((dirtyFlags & 0x41000080L) != 0) {
                    if (trackingStatus != null) {
                        status = trackingStatus.getStatus();
                    }
                    if ((dirtyFlags & 0x41000000L) != 0) {
                        // Status 4 picks the cancelled colour; any other status reaching this
                        // point (not completed) picks the on-hold colour.
                        statusCancelled = status == 4;
                        if ((dirtyFlags & 0x1000000L) != 0) {
                            dirtyFlags |= statusCancelled ? 0x800000000L : 0x400000000L;
                        }
                        if ((dirtyFlags & 0x40000000L) != 0) {
                            dirtyFlags |= statusCancelled ? 0x80000000000L : 0x40000000000L;
                            statusColor = getColorFromResource(tvStatus,
                                    statusCancelled ? R.color.task_cancelled : R.color.task_on_hold);
                        }
                    }
                    // Needed only when status is above 2, where it separates completed and
                    // cancelled (3, 4) from on hold (5).
                    if ((dirtyFlags & 0x80L) != 0) {
                        statusBelow5 = status < 5;
                    }
                }
                if ((dirtyFlags & 0x4000000000L) != 0 && trackingStatus != null) {
                    // Non-assigned tasks show the time their tracking status was last changed.
                    modifiedOn = trackingStatus.getModifiedOn();
                }
            }
        }

        String descriptionText = null;
        String taskTimeText = null;
        int actionsVisibility = 0;
        if ((dirtyFlags & 0x24L) != 0) {
            // A null note shows " - "; the description is shown only when status is above 2.
            descriptionText = noteIsNull ? " - " : note;
            // actions are hidden for completed and cancelled tasks
            boolean closed = statusAbove2 && statusBelow5;
            if (statusCompleted) {
                // Completed overrides the colour because the block at 332 runs only for tasks that
                // are not completed.
                statusColor = getColorFromResource(tvStatus, R.color.task_completed);
            }
            // Assigned tasks show taskOn and others show modifiedOn, both formatted as hour,
            // minutes and AM/PM.
            taskTimeText = DateUtils.getConvertedDate(statusAssigned ? taskOn : modifiedOn, "hh:mm a");
            dirtyFlags |= closed ? 0x80000L : 0x40000L;
            actionsVisibility = closed ? View.GONE : View.VISIBLE;
        }

        String statusText = null;
        // Set only for a task that is neither completed nor cancelled: status 5 reads on hold,
        // others read reassigned.
        if ((dirtyFlags & 0x400000000L) != 0) {
            boolean statusOnHold = status == 5;
            dirtyFlags |= statusOnHold ? 0x20000000L : 0x10000000L;
            statusText = statusOnHold ? tvStatus.getResources().getString(R.string.on_hold)
                    : tvStatus.getResources().getString(R.string.reassigned);
        }
        // Cancelled text replaces the line above for status 4; other non-completed statuses keep
        // it.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (statusCancelled) {
                statusText = tvStatus.getResources().getString(R.string.cancelled);
            }
        } else {
            statusText = null;
        }
        // Completed is tested last so status 3 ends with the completed text.
        if ((dirtyFlags & 0x24L) != 0) {
            if (statusCompleted) {
                statusText = tvStatus.getResources().getString(R.string.completed);
            }
        } else {
            statusText = null;
        }

        // Only a full rebind attaches listeners; they never change, so task or vehicle updates
        // skip this.
        if ((dirtyFlags & 0x20L) != 0) {
            btnCancelTask.setOnClickListener(mCallback2);
            btnEndTask.setOnClickListener(mCallback4);
            btnHoldTask.setOnClickListener(mCallback5);
            btnReAssign.setOnClickListener(mCallback3);
            btnStartTask.setOnClickListener(mCallback6);
            cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // End and hold share one visibility and appear only while status is 2.
            btnEndTask.setVisibility(endHoldVisibility);
            btnHoldTask.setVisibility(endHoldVisibility);
            btnStartTask.setVisibility(startVisibility);
            TextViewBindingAdapter.setText(mboundView10, completedCountText);
            mboundView10.setVisibility(completedCountVisibility);
            mboundView11.setVisibility(actionsVisibility);
            mboundView4.setVisibility(timeWindowVisibility);
            TextViewBindingAdapter.setText(tvDescription, descriptionText);
            // The description shares the status label's visibility, so both show only for status
            // above 2.
            tvDescription.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(tvStatus, statusText);
            tvStatus.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(tvStatus2, status2Text);
            tvStatus2.setVisibility(status2Visibility);
            TextViewBindingAdapter.setText(tvStoppages, stoppagesText);
            TextViewBindingAdapter.setText(tvTaskTime, taskTimeText);
            TextViewBindingAdapter.setText(tvTimeWindow, timeWindowName);
            TextViewBindingAdapter.setText(tvTitle, taskName);
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // background colour.
            if (getBuildSdkInt() >= 21) {
                tvStatus.setBackgroundTintList(Converters.convertColorToColorStateList(statusColor));
                tvStatus2.setBackgroundTintList(Converters.convertColorToColorStateList(status2Color));
            }
        }
        // Vehicle views update on a task, vehicle or full change, independently of the status
        // views.
        if ((dirtyFlags & 0x35L) != 0) {
            TextViewBindingAdapter.setText(tvVehicle, vehicleText);
            tvVehicle.setVisibility(vehicleVisibility);
        }
    }



    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is the cancel button.
            case 2: {
                // localize variables for thread safety
                // index
                int mIndex = this.mIndex;
                // itemClick != null
                boolean mItemClickJavaLangObjectNull = false;
                // itemClick
                com.oblavia.driverapp.interfaces.OnItemClickListener mItemClick = this.mItemClick;



                // With no listener set the click is dropped.
                mItemClickJavaLangObjectNull = (mItemClick) != (null);
                if (mItemClickJavaLangObjectNull) {


                    mItemClick.setOnItemClick(callbackArg_0, mIndex);
                }
                break;
            }
            // Source 1 is the whole card.
            case 1: {
                // localize variables for thread safety
                // index
                int mIndex = this.mIndex;
                // itemClick != null
                boolean mItemClickJavaLangObjectNull = false;
                // itemClick
                com.oblavia.driverapp.interfaces.OnItemClickListener mItemClick = this.mItemClick;



                mItemClickJavaLangObjectNull = (mItemClick) != (null);
                if (mItemClickJavaLangObjectNull) {


                    mItemClick.setOnItemClick(callbackArg_0, mIndex);
                }
                break;
            }
            // Source 6 is the start button.
            case 6: {
                // localize variables for thread safety
                // index
                int mIndex = this.mIndex;
                // itemClick != null
                boolean mItemClickJavaLangObjectNull = false;
                // itemClick
                com.oblavia.driverapp.interfaces.OnItemClickListener mItemClick = this.mItemClick;



                mItemClickJavaLangObjectNull = (mItemClick) != (null);
                if (mItemClickJavaLangObjectNull) {


                    mItemClick.setOnItemClick(callbackArg_0, mIndex);
                }
                break;
            }
            // Source 5 is the hold button.
            case 5: {
                // localize variables for thread safety
                // index
                int mIndex = this.mIndex;
                // itemClick != null
                boolean mItemClickJavaLangObjectNull = false;
                // itemClick
                com.oblavia.driverapp.interfaces.OnItemClickListener mItemClick = this.mItemClick;



                mItemClickJavaLangObjectNull = (mItemClick) != (null);
                if (mItemClickJavaLangObjectNull) {


                    mItemClick.setOnItemClick(callbackArg_0, mIndex);
                }
                break;
            }
            // Source 4 is the end button.
            case 4: {
                // localize variables for thread safety
                // index
                int mIndex = this.mIndex;
                // itemClick != null
                boolean mItemClickJavaLangObjectNull = false;
                // itemClick
                com.oblavia.driverapp.interfaces.OnItemClickListener mItemClick = this.mItemClick;



                mItemClickJavaLangObjectNull = (mItemClick) != (null);
                if (mItemClickJavaLangObjectNull) {


                    mItemClick.setOnItemClick(callbackArg_0, mIndex);
                }
                break;
            }
            // Source 3 is the reassign button.
            case 3: {
                // localize variables for thread safety
                // index
                int mIndex = this.mIndex;
                // itemClick != null
                boolean mItemClickJavaLangObjectNull = false;
                // itemClick
                com.oblavia.driverapp.interfaces.OnItemClickListener mItemClick = this.mItemClick;



                mItemClickJavaLangObjectNull = (mItemClick) != (null);
                if (mItemClickJavaLangObjectNull) {


                    mItemClick.setOnItemClick(callbackArg_0, mIndex);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
