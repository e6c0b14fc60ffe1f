/*
 * Concrete binding for the task-detail notification screen. It maps the inflated views into seven
 * slots and treats the included individual_task_detail_notification layout as a child binding.
 * Each setter ORs a bit into mDirtyFlags, and executeBindings takes a snapshot of the flags,
 * clears them and updates only what the set bits cover. The view model's adapter LiveData drives
 * the tvCount text, while task, both route points and kmsTime are forwarded to layoutBottom.
 * Invalidation, pending checks and the lifecycle owner all pass down to the child, and
 * executeBindingsOn runs the child's bindings after the parent's.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavia.driverapp.R;

public class ActivityTaskDetailNotificationBindingImpl extends ActivityTaskDetailNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The include sits inside the view at slot 2 (mboundView2), and its
        // binding fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"individual_task_detail_notification"},
            new int[] {3},
            new int[] {com.oblavia.driverapp.R.layout.individual_task_detail_notification});
        // Only ivClose, rvTask and ivBack are found by id. The root, mboundView2 and tvCount take
        // slots 0, 2 and 1 from their tags, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.rvTask, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityTaskDetailNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the view model's adapter LiveData and 1 is layoutBottom, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.oblavia.driverapp.databinding.IndividualTaskDetailNotificationBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCount.setTag(null);
        // Links the child so its changes arrive in onFieldChange as local field 1.
        setContainedBinding(this.layoutBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the "refresh everything" bit, and every mask in executeBindings includes
                // it. For example, 0xc1 is 0x80, 0x40 and 0x1 combined.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so it redraws in full rather than only for values pushed
        // from here.
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the whole screen.
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the BR constants used in notifyPropertyChanged below. An unknown id
        // changes nothing and returns false, while a value of the wrong type throws
        // ClassCastException at the cast.
        if (38 == variableId) {
            setKmsTime((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setRoute2((com.oblavia.driverapp.model.RoutePoint) variable);
        }
        else if (65 == variableId) {
            setTask((com.oblavia.driverapp.model.Task) variable);
        }
        else if (57 == variableId) {
            setRoute1((com.oblavia.driverapp.model.RoutePoint) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.oblavia.driverapp.task.viewModel.TaskNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKmsTime(@Nullable java.lang.String KmsTime) {
        // Bit 0x4 is tested only by the 0x84 mask, so a new kmsTime just reaches
        // layoutBottom.setKmsTime.
        this.mKmsTime = KmsTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners that observe this binding that the value changed, then schedules
        // executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setRoute2(@Nullable com.oblavia.driverapp.model.RoutePoint Route2) {
        this.mRoute2 = Route2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setTask(@Nullable com.oblavia.driverapp.model.Task Task) {
        // Example: setTask sets 0x10. On the next pass 0x10 & 0x90 is nonzero, so
        // layoutBottom.setTask runs. 0x10 & 0xc1 is zero, so tvCount stays as it was.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setRoute1(@Nullable com.oblavia.driverapp.model.RoutePoint Route1) {
        this.mRoute1 = Route1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.oblavia.driverapp.task.viewModel.TaskNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 feeds only the adapter/tvCount branch, where the LiveData to observe is
            // looked up again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow the same lifecycle.
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 from updateLiveDataRegistration, 1 from
        // setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveTaskNotificationAdapter((androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.task.adapter.TaskNotificationAdapter>) object, fieldId);
            case 1 :
                return onChangeLayoutBottom((com.oblavia.driverapp.databinding.IndividualTaskDetailNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveTaskNotificationAdapter(androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.task.adapter.TaskNotificationAdapter> ViewModelLiveTaskNotificationAdapter, int fieldId) {
        // fieldId 0 means the whole value changed, as when LiveData emits; any other property id
        // is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottom(com.oblavia.driverapp.databinding.IndividualTaskDetailNotificationBinding LayoutBottom, int fieldId) {
        // Sets 0x2 when the included binding reports a change, but no mask in executeBindings
        // tests that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during the pass marks a new
            // pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String kmsTime = mKmsTime;
        com.oblavia.driverapp.model.RoutePoint route2 = mRoute2;
        com.oblavia.driverapp.model.Task task = mTask;
        com.oblavia.driverapp.model.RoutePoint route1 = mRoute1;
        com.oblavia.driverapp.task.viewModel.TaskNotificationViewModel viewModel = mViewModel;
        java.lang.String itemCountText = null;

        // 0xc1 covers a full refresh, a new view model or a new adapter value in the LiveData.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.task.adapter.TaskNotificationAdapter> liveTaskNotificationAdapter = null;
            com.oblavia.driverapp.task.adapter.TaskNotificationAdapter adapter = null;
            if (viewModel != null) {
                liveTaskNotificationAdapter = viewModel.getLiveTaskNotificationAdapter();
            }
            // Starts watching the current LiveData in slot 0, or stops watching when it is null. A
            // new adapter value then sets 0x1, and a new view model swaps which LiveData is
            // watched.
            updateLiveDataRegistration(0, liveTaskNotificationAdapter);
            if (liveTaskNotificationAdapter != null) {
                // read viewModel.liveTaskNotificationAdapter.getValue()
                adapter = liveTaskNotificationAdapter.getValue();
            }
            // read viewModel.liveTaskNotificationAdapter.getItemCount()
            itemCountText = java.lang.String.valueOf((adapter != null) ? adapter.getItemCount() : 0);
        }
        // Masks: 0x90 is full refresh or task, 0xa0 is route1, 0x88 is route2, and 0x84 is
        // kmsTime.
        if ((dirtyFlags & 0x90L) != 0) {
            this.layoutBottom.setTask(task);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutBottom.setRoute1(route1);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutBottom.setRoute2(route2);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.layoutBottom.setKmsTime(kmsTime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Uses the same 0xc1 mask as above, so itemCountText is always computed before it is
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemCountText);
        }
        // Runs the child's pending bindings now, so it shows the values just pushed to it in the
        // same frame.
        executeBindingsOn(layoutBottom);
    }
    /**
     * Every bit is set at first, so the binding counts as pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
