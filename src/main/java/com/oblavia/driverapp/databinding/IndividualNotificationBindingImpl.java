/*
 * Binds one notification row. notificationType decides which buttons show: 7 shows accept and
 * cancel, and 6 shows go. The task's notificationOn value goes through DateUtils.getLiveTimeStamp
 * to become the row text, and the adapter is set on the task list. Setters store a value, set a
 * dirty bit and request a rebind; executeBindings takes the bits and updates only the views tied
 * to changed variables. All three buttons share one click path, which calls the item click
 * listener with the clicked view and the current index, both read when the click happens.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits are 0x1 for notification type, 0x2 for index, 0x4 for click listener, 0x8 for
 * adapter, 0x10 for task and 0x20 for a full refresh. Bits 0x40 to 0x200 only record which side
 * each type check took.
 */
public class IndividualNotificationBindingImpl extends IndividualNotificationBinding implements com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows the timestamp derived from the task's notificationOn value.
     */
    @NonNull
    private final android.widget.TextView notificationText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public IndividualNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 6 bound views into an array indexed 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndividualNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 3 and 2 become btnAccept, btnCancel, btnGo and rvTask; slot 0 is the root
        // and slot 1 the text view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnAccept.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationText = (android.widget.TextView) bindings[1];
        this.notificationText.setTag(null);
        this.rvTask.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x20 set, so the first pass attaches the callbacks and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone opens every branch of executeBindings.
                mDirtyFlags = 0x20L;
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
        // 45 is the id for notificationType, 26 for index, 7 for clickListener, 1 for adapter and
        // 65 for task. Other ids return false, and a wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setNotificationType((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setClickListener((com.oblavia.driverapp.interfaces.OnItemClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.oblavia.driverapp.task.adapter.TaskNotificationRouteAdapter) variable);
        }
        else if (65 == variableId) {
            setTask((com.oblavia.driverapp.model.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationType(@Nullable java.lang.Integer NotificationType) {
        this.mNotificationType = NotificationType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Neither the index bit nor the click listener bit gates any view update; both values
            // are read only when a button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.oblavia.driverapp.task.adapter.TaskNotificationRouteAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 makes the next pass put this adapter, even a null one, on rvTask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable com.oblavia.driverapp.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x10 refreshes only the notification text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock, so a setter that runs during this pass flags
            // its change for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer notificationType = mNotificationType;
        java.lang.Integer index = mIndex;
        com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
        com.oblavia.driverapp.task.adapter.TaskNotificationRouteAdapter adapter = mAdapter;
        com.oblavia.driverapp.model.Task task = mTask;
        int notificationType7ViewVISIBLEViewGONE = 0;
        int notificationType6ViewVISIBLEViewGONE = 0;
        java.lang.String taskNotificationOn = null;
        java.lang.String taskNotificationOnLiveTimeStamp = null;

        // safeUnbox turns a null type into 0. A null type, or any value other than 6 or 7,
        // therefore hides all three buttons.
        if ((dirtyFlags & 0x21L) != 0) {

                    int safeUnboxNotificationType = ViewDataBinding.safeUnbox(notificationType);
                    // read NotificationType == 6
                    boolean notificationTypeEquals6 = (safeUnboxNotificationType) == (6);
                    // read NotificationType == 7
                    boolean notificationTypeEquals7 = (safeUnboxNotificationType) == (7);

            if((dirtyFlags & 0x21L) != 0) {
                if(notificationTypeEquals7) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(notificationTypeEquals6) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read (NotificationType == 7) ? View.VISIBLE : View.GONE
                    notificationType7ViewVISIBLEViewGONE = ((notificationTypeEquals7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (NotificationType == 6) ? View.VISIBLE : View.GONE
                    notificationType6ViewVISIBLEViewGONE = ((notificationTypeEquals6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs when the task changes or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

                // A null task passes a null notificationOn to getLiveTimeStamp, with "" as the
                // second argument.
                if (task != null) {
                    // read Task.notificationOn
                    taskNotificationOn = task.getNotificationOn();
                }
                // read getLiveTimeStamp(Task.notificationOn, "")
                taskNotificationOnLiveTimeStamp = com.oblavia.driverapp.utils.DateUtils.getLiveTimeStamp(taskNotificationOn, "");
        }
        // The callbacks are attached once, on the full refresh, and stay attached afterwards.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnAccept.setOnClickListener(mCallback6);
            this.btnCancel.setOnClickListener(mCallback7);
            this.btnGo.setOnClickListener(mCallback5);
        }
        // Accept and cancel share the type-7 visibility, and go follows type 6.
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnAccept.setVisibility(notificationType7ViewVISIBLEViewGONE);
            this.btnCancel.setVisibility(notificationType7ViewVISIBLEViewGONE);
            this.btnGo.setVisibility(notificationType6ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationText, taskNotificationOnLiveTimeStamp);
        }
        // Set only when the adapter changes or on a full refresh, not on every pass.
        if ((dirtyFlags & 0x28L) != 0) {
            this.rvTask.setAdapter(adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case matches the source id given to one button's callback: 2 is accept, 3 is cancel
        // and 1 is go. All three make the same call, so the listener must tell the buttons apart
        // by the view it receives.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // index
                java.lang.Integer index = mIndex;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // The index is passed as stored, and is null if setIndex was never called or
                    // was given null.
                    clickListener.setOnItemClick(callbackArg_0, index);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // index
                java.lang.Integer index = mIndex;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.setOnItemClick(callbackArg_0, index);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // index
                java.lang.Integer index = mIndex;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // With no listener set, a click on go does nothing, just as with the other two
                // buttons.
                if (clickListenerJavaLangObjectNull) {



                    clickListener.setOnItemClick(callbackArg_0, index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
