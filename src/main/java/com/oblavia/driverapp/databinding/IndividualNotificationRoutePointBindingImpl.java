/*
 * Concrete binding for the notification route-point row: it maps six layout views, records which
 * inputs changed as bits in mDirtyFlags, and in executeBindings recomputes and writes only the
 * views whose inputs are dirty. Each setter stores its value, sets its bit, notifies observers and
 * requests a rebind. The framework later runs executeBindings, which snapshots and clears the
 * flags under the lock before reading the fields. The row shows the POI name, a formatted time
 * (actual start, else expected start), a task note, and a marker drawable and second image
 * visibility chosen from index and count; card clicks reach the click listener with the row index.
 */
package com.oblavia.driverapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.generated.callback.OnClickListener;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.utils.DateUtils;

/**
 * Implementing OnClickListener.Listener lets the shared callback object route the card's click
 * back into _internalCallbackOnClick.
 */
public class IndividualNotificationRoutePointBindingImpl extends IndividualNotificationRoutePointBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so every view here comes from the binding array by
     * index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback15;

    /**
     * mapBindings walks the root and fills an array of six views; the private constructor picks
     * them out by index (0 card, 1 route image, 2 the extra image, 3 to 5 the text views).
     */
    public IndividualNotificationRoutePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndividualNotificationRoutePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once the views are mapped, so binding tags from the layout do not stay
        // on the views.
        this.cardView.setTag(null);
        this.ivRoutePoint.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNote.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and every dirty mask in executeBindings includes it,
                // so all views get written; assignment replaces any earlier bits rather than
                // adding to them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including bits set by a setter that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; an unknown id changes nothing and
        // returns false, and a null passed for count or index throws NullPointerException while
        // unboxing.
        if (56 == variableId) {
            setRoute((com.oblavia.driverapp.model.RoutePoint) variable);
        }
        else if (11 == variableId) {
            setCount((int) variable);
        }
        else if (26 == variableId) {
            setIndex((int) variable);
        }
        else if (7 == variableId) {
            setClickListener((com.oblavia.driverapp.interfaces.OnItemClickListener) variable);
        }
        else if (65 == variableId) {
            setTask((com.oblavia.driverapp.model.Task) variable);
        }
        else if (32 == variableId) {
            setIsLastTaskCompleted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoute(@Nullable RoutePoint Route) {
        // Setters follow one order: store the field, set the bit under the lock, notify property
        // observers, then request a rebind so executeBindings sees both the value and the flag.
        this.mRoute = Route;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsLastTaskCompleted(@Nullable Boolean IsLastTaskCompleted) {
        this.mIsLastTaskCompleted = IsLastTaskCompleted;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String routeActualStartTime = null;
        java.lang.String taskEmptyNoteAndTaskNameTaskName = null;
        java.lang.String routeGetPOIName = null;
        boolean taskNameNull = false;
        boolean countNotEq1 = false;
        java.lang.String routeExpStartTime = null;
        java.lang.String resourcesGetStringRStringTaskHifenTaskName = null;
        java.lang.String DateUtilsGetConvertedDateRouteActualStartTimeDateUtilsGETDEFAULTDATEFORMAT = null;
        // Each field is read once into a local so the whole pass works from one consistent set of
        // values.
        com.oblavia.driverapp.model.RoutePoint follow = mRoute;
        int count = mCount;
        int index = mIndex;
        com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
        com.oblavia.driverapp.model.Task task = mTask;
        boolean indexEq0 = false;
        boolean RouteActualStartTimeNull = false;
        java.lang.String routeActualStartTimeEqNullDateUtilsGetConvertedDateRouteExpStartTimeRouteActualStartTimeFromBoolean = null;
        boolean countEq1IndexEq0 = false;
        int safeUnboxCountEq1 = 0;
        Drawable ivRoutePointAndroidViewViewContextTrueRDrawableBgCircleSolidBlackToRDrawableBgCircleBorderGray = null;

        // Route or full rebind: read the actual start time and POI name; with a null route both
        // stay null and the actual start counts as null.
        if ((dirtyFlags & 0x41L) != 0) {
                if (follow != null) {
                    // read route.getActualStartTime()
                    routeActualStartTime = follow.getActualStartTime();
                    // read route.getPOIName()
                    routeGetPOIName = follow.getPOIName();
                }


                // read (route.getActualStartTime()) == (null)
                RouteActualStartTimeNull = (routeActualStartTime) == (null);
            if((dirtyFlags & 0x41L) != 0) {
                // Bit 0x400 records that the actual start is null, so the expected start must be
                // read further down; 0x200 records the other branch.
                if(RouteActualStartTimeNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x46 covers count, index and full rebind, since the marker and visibility depend on
        // both count and index.
        if ((dirtyFlags & 0x46L) != 0) {

                // read (index) == (0)
                indexEq0 = (index) == (0);
            if((dirtyFlags & 0x46L) != 0) {
                if(indexEq0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read ((tvNote.getResources().getString(R.string.task)) + (": ")) + (task.getName())
                resourcesGetStringRStringTaskHifenTaskName = ((tvNote.getResources().getString(R.string.task)) + (": ")) + (((task != null) ? task.getName() : null));


                // read (((tvNote.getResources().getString(R.string.task)) + (": ")) + (task.getName())) == (null)
                taskNameNull = (resourcesGetStringRStringTaskHifenTaskName) == (null);
            if((dirtyFlags & 0x50L) != 0) {
                if(taskNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read taskNameNull ? "-" : (((tvNote.getResources().getString(R.string.task)) + (": ")) + (task.getName()))
                taskEmptyNoteAndTaskNameTaskName = taskNameNull ? "-" : resourcesGetStringRStringTaskHifenTaskName;
        }
        // count != 1 is needed only when index is 0, so it is computed only under that bit and
        // otherwise keeps its default false.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read (count) != (1)
                countNotEq1 = (count) != (1);
        }
        // The expected start time is read only when the actual start is null, which saves the
        // extra getter call otherwise.
        if ((dirtyFlags & 0x400L) != 0) {

                if (follow != null) {
                    // read route.getExpStartTime()
                    routeExpStartTime = follow.getExpStartTime();
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // read (route.getActualStartTime()) == (null) ? (route.getExpStartTime()) : (route.getActualStartTime())
                routeActualStartTimeEqNullDateUtilsGetConvertedDateRouteExpStartTimeRouteActualStartTimeFromBoolean = RouteActualStartTimeNull ? routeExpStartTime : routeActualStartTime;
                // read DateUtils.getConvertedDate((route.getActualStartTime()) == (null) ? (route.getExpStartTime()) : (route.getActualStartTime()), "dd MMMM, hh:mm a")
                DateUtilsGetConvertedDateRouteActualStartTimeDateUtilsGETDEFAULTDATEFORMAT = DateUtils.getConvertedDate(routeActualStartTimeEqNullDateUtilsGetConvertedDateRouteExpStartTimeRouteActualStartTimeFromBoolean, "dd MMMM, hh:mm a");
        }
        if ((dirtyFlags & 0x46L) != 0) {

                // read ((index) == (0)) ? ((count) != (1)) : false
                countEq1IndexEq0 = indexEq0 ? countNotEq1 : false;
            if((dirtyFlags & 0x46L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(countEq1IndexEq0)) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read safeUnbox(countEq1IndexEq0) ? android.view.View.VISIBLE : android.view.View.GONE
                safeUnboxCountEq1 = (androidx.databinding.ViewDataBinding.safeUnbox(countEq1IndexEq0) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read safeUnbox(countEq1IndexEq0) ? R.drawable.bg_circle_solid_black : R.drawable.bg_circle_border_gray
                ivRoutePointAndroidViewViewContextTrueRDrawableBgCircleSolidBlackToRDrawableBgCircleBorderGray = AppCompatResources.getDrawable(ivRoutePoint.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(countEq1IndexEq0) ? R.drawable.bg_circle_solid_black : R.drawable.bg_circle_border_gray);
        }

        // The callback object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardView.setOnClickListener(mCallback15);
        }
        // View writes use the same masks as the computations above, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRoutePoint, ivRoutePointAndroidViewViewContextTrueRDrawableBgCircleSolidBlackToRDrawableBgCircleBorderGray);
            this.mboundView2.setVisibility(safeUnboxCountEq1);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, DateUtilsGetConvertedDateRouteActualStartTimeDateUtilsGETDEFAULTDATEFORMAT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, routeGetPOIName);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, taskEmptyNoteAndTaskNameTaskName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
        // index
        int index = mIndex;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Listener and index are read at click time, so the callback reports the row's current
        // index; with a null listener the click does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {





            // Passes the clicked view and the bound index to the listener.
            clickListener.setOnItemClick(callbackArg_0, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): count
        flag 2 (0x4L): index
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): task
        flag 5 (0x20L): isLastTaskCompleted
        flag 6 (0x40L): null
        flag 7 (0x80L): task note text == null, false
        flag 8 (0x100L): task note text == null, true
        flag 9 (0x200L): (route.getActualStartTime()) == (null), false
        flag 10 (0x400L): (route.getActualStartTime()) == (null), true
        flag 11 (0x800L): ((index) == (0)) ? ((count) != (1)) : false, false (visibility)
        flag 12 (0x1000L): ((index) == (0)) ? ((count) != (1)) : false, true (visibility)
        flag 13 (0x2000L): (index) == (0), false
        flag 14 (0x4000L): (index) == (0), true
        flag 15 (0x8000L): ((index) == (0)) ? ((count) != (1)) : false, false (drawable)
        flag 16 (0x10000L): ((index) == (0)) ? ((count) != (1)) : false, true (drawable)
    flag mapping end*/
}
