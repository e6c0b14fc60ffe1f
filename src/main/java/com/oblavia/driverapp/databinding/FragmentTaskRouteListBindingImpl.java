/*
 * Binds a task-route list screen: an included bottom-sheet binding, two text views showing how
 * many route points a task has and how many are completed, and the visibility of that second view.
 * Setters store variables and set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. That pass copies and clears the flags, recomputes only what the set bits call
 * for, writes the results to the views and then runs the bottom sheet's own bindings. Every read
 * or write of the flags takes the object's lock, so a bit set during a pass is not lost when the
 * pass clears them.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

public class FragmentTaskRouteListBindingImpl extends FragmentTaskRouteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout for the 8-element array that mapBindings fills: index 0 is the root, which
        // includes the bottom-sheet layout at index 3, indices 1 and 2 are the bound text views,
        // and the ids below fill indices 4 to 7. The casts in the private constructor rely on
        // these positions, so both must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheetdetails_dialog"},
            new int[] {3},
            new int[] {R.layout.bottom_sheetdetails_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.ilSearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.rvTaskRoute, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentTaskRouteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the views and the included
        // binding, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTaskRouteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the bottom sheet is local field 0, which
        // is why onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (com.oblavia.driverapp.databinding.BottomSheetdetailsDialogBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Registers the included binding so that its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.bottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and executeBindings tests 0x28, so this forces
                // the task-derived values to be recomputed just as a task change would. The
                // included binding is invalidated as well so that its views refresh too.
                mDirtyFlags = 0x20L;
        }
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bottom sheet counts as pending for this binding as well.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 66 TripTime, 23 HaltTime, 65 task, 59 routeCount
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable is not part of this
        // layout. The (int) casts unbox an Integer, so a null or non-Integer value for id 23 or 59
        // throws.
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

    public void setTripTime(@Nullable java.lang.String TripTime) {
        // Stores the value without setting a dirty bit or requesting a rebind, so this call alone
        // changes no view. The same holds for setHaltTime and setRouteCount.
        this.mTripTime = TripTime;
    }

    public void setHaltTime(int HaltTime) {
        this.mHaltTime = HaltTime;
    }

    public void setTask(@Nullable com.oblavia.driverapp.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Sets the task bit 0x8, notifies observers of property 65 and schedules a pass. The
            // pass reads mTask when it runs, so it always sees the latest task.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void setRouteCount(int RouteCount) {
        this.mRouteCount = RouteCount;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so that its lifecycle-aware observations
        // follow the same owner.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.oblavia.driverapp.databinding.BottomSheetdetailsDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.oblavia.driverapp.databinding.BottomSheetdetailsDialogBinding BottomSheet, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any property of the bottom sheet. It sets bit 0x1, which no
            // block in executeBindings tests. Returning true still causes a rebind, and the last
            // step of that pass runs the bottom sheet's bindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and gets another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblavia.driverapp.model.Task task = mTask;
        java.lang.String stringValueOfCompletedRoutePointsSize = null;
        java.lang.String stringValueOfTaskRoutePointsSize = null;
        java.util.List<com.oblavia.driverapp.model.RoutePoint> taskRoutePoints = null;
        java.util.List<com.oblavia.driverapp.model.RoutePoint> taskCompletedRoutePointsCount = null;
        int taskRoutePointsSize = 0;
        com.oblavia.driverapp.model.TaskTrackingStatus taskTrackingStatus = null;
        boolean taskTrackingStatusGetStatusInt1 = false;
        int completedRoutePointsSize = 0;
        int taskTrackingStatusGetStatus = 0;
        int taskTrackingStatusGetStatusInt1VisibleGone = 0;

        // 0x28 is task (0x8) or invalidate-all (0x20); either one forces everything derived from
        // the task to be recomputed.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null task, the lists and the status stay null. Both counts then show "0",
                // and status 0 hides the completed count.
                if (task != null) {
                    // read task.completedRoutePointsCount
                    taskCompletedRoutePointsCount = task.getCompletedRoutePointsCount();
                    // read task.routePoints
                    taskRoutePoints = task.getRoutePoints();
                    // read task.trackingStatus
                    taskTrackingStatus = task.getTrackingStatus();
                }



                // getCompletedRoutePointsCount returns a list, and only its size is shown; a null
                // list counts as 0.
                if (taskCompletedRoutePointsCount != null) {
                    // read task.completedRoutePointsCount.size
                    completedRoutePointsSize = taskCompletedRoutePointsCount.size();
                }
                if (taskRoutePoints != null) {
                    // read task.routePoints.size
                    taskRoutePointsSize = taskRoutePoints.size();
                }
                if (taskTrackingStatus != null) {
                    // read task.trackingStatus.getStatus()
                    taskTrackingStatusGetStatus = taskTrackingStatus.getStatus();
                }


                // read String.valueOf(task.completedRoutePointsCount.size)
                stringValueOfCompletedRoutePointsSize = java.lang.String.valueOf(completedRoutePointsSize);
                // read String.valueOf(task.routePoints.size)
                stringValueOfTaskRoutePointsSize = java.lang.String.valueOf(taskRoutePointsSize);
                // read task.trackingStatus.getStatus() > 1
                taskTrackingStatusGetStatusInt1 = (taskTrackingStatusGetStatus) > (1);
            // The comparison picks one of two bits, 0x80 for true and 0x40 for false. For example,
            // status 2 gives 2 > 1, bit 0x80 and View.VISIBLE, while status 1, 0 or a missing
            // tracking status gives bit 0x40 and View.GONE.
            if((dirtyFlags & 0x28L) != 0) {
                if(taskTrackingStatusGetStatusInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read task.trackingStatus.getStatus() > 1 ? View.VISIBLE : View.GONE
                taskTrackingStatusGetStatusInt1VisibleGone = ((taskTrackingStatusGetStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read task.trackingStatus.getStatus() > 1 ? View.VISIBLE : View.GONE
                taskTrackingStatusGetStatusInt1VisibleGone = ((taskTrackingStatusGetStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when the task or invalidate-all bit was set, so a change that
        // only touches the bottom sheet leaves the counts as they were. The bottom sheet gets the
        // same task here.
        if ((dirtyFlags & 0x28L) != 0) {

            this.bottomSheet.setTask(task);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfTaskRoutePointsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfCompletedRoutePointsSize);
            this.mboundView2.setVisibility(taskTrackingStatusGetStatusInt1VisibleGone);
        }
        // Runs on every pass, whatever the flags, so pending changes inside the included layout
        // are applied in the same pass.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 3 (0x8L): task
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): task.trackingStatus.getStatus() > 1 is false
        flag 7 (0x80L): task.trackingStatus.getStatus() > 1 is true
    flag mapping end*/
}
