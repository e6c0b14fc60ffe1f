/*
 * Fills a task-notification card from two route points, a task name and a kms/time string. Each of
 * the four setters ORs its own bit into mDirtyFlags (route2 0x1, kmsTime 0x2, task 0x8, route1
 * 0x10) and requests a rebind, while invalidateAll sets 0x20. executeBindings splits the work into
 * groups by mask (0x21, 0x22, 0x28, 0x30), computes values for each dirty group and then writes
 * only those views. No objects are observed, so edits inside a route point or task reach the views
 * only after its setter is called again or after invalidateAll.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavia.driverapp.R;

public class IndividualTaskDetailNotificationBindingImpl extends IndividualTaskDetailNotificationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by binding tag get fixed slots 9, 10 and 11 in the
        // 12-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewCircle1, 9);
        sViewsWithIds.put(R.id.tvReject, 10);
        sViewsWithIds.put(R.id.tvAccept, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // every bit set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IndividualTaskDetailNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IndividualTaskDetailNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable slots, which is why onFieldChange can ignore every
        // call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tag on each view that receives bound values; tvReject, tvAccept and
        // viewCircle1 came from the id table and are left alone.
        this.line.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContact.setTag(null);
        this.tvContact2.setTag(null);
        this.tvFirstTime.setTag(null);
        this.tvTask.setTag(null);
        this.tvToTime.setTag(null);
        this.viewCircle2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every group mask, so a full invalidate recomputes and rewrites
                // all four groups.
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

    /**
     * Routes a value by numeric variable id to its typed setter and returns false for unknown ids;
     * a wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setRoute2((com.oblavia.driverapp.model.RoutePoint) variable);
        }
        else if (38 == variableId) {
            setKmsTime((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setClickListener((com.oblavia.driverapp.interfaces.OnItemClickListener) variable);
        }
        else if (65 == variableId) {
            setTask((com.oblavia.driverapp.model.Task) variable);
        }
        else if (57 == variableId) {
            setRoute1((com.oblavia.driverapp.model.RoutePoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoute2(@Nullable com.oblavia.driverapp.model.RoutePoint Route2) {
        this.mRoute2 = Route2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setKmsTime(@Nullable java.lang.String KmsTime) {
        this.mKmsTime = KmsTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Only stores the listener. No bit is set and executeBindings does not read mClickListener.
     */
    public void setClickListener(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    public void setTask(@Nullable com.oblavia.driverapp.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setRoute1(@Nullable com.oblavia.driverapp.model.RoutePoint Route1) {
        this.mRoute1 = Route1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observed, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the flags are cleared, so one pass uses one consistent
        // set of values even if a setter runs meanwhile.
        com.oblavia.driverapp.model.RoutePoint route2 = mRoute2;
        java.lang.String kmsTime = mKmsTime;
        com.oblavia.driverapp.model.Task task = mTask;
        com.oblavia.driverapp.model.RoutePoint route1 = mRoute1;
        java.lang.String route2ExpStartTime = null;
        java.lang.String route2POIName = null;
        com.oblavia.driverapp.model.RoutePointInfo route2RoutePointInfo = null;
        boolean route2NotNull = false;
        java.lang.String route2ConvertedTime = null;
        java.lang.String route2ParsedPOIName = null;
        int route2Visibility = 0;
        com.oblavia.driverapp.model.Contact route2Contact = null;
        java.lang.String route2ContactName = null;
        java.lang.String route2ContactNameLine = null;
        java.lang.String route2ContactText = null;
        boolean kmsTimeIsNull = false;
        java.lang.String kmsTimeText = null;
        java.lang.String taskName = null;
        boolean taskNameNotNull = false;
        int taskVisibility = 0;
        com.oblavia.driverapp.model.RoutePointInfo route1RoutePointInfo = null;
        java.lang.String route1POIName = null;
        java.lang.String route1ExpStartTime = null;
        com.oblavia.driverapp.model.Contact route1Contact = null;
        java.lang.String route1ParsedPOIName = null;
        java.lang.String route1ConvertedTime = null;
        java.lang.String route1ContactName = null;
        java.lang.String route1ContactNameLine = null;
        java.lang.String route1ContactText = null;

        // Route2 group: a new route2 (0x1) or a full invalidate (0x20).
        if ((dirtyFlags & 0x21L) != 0) {

                if (route2 != null) {
                    // read route2.expStartTime
                    route2ExpStartTime = route2.getExpStartTime();
                    // read route2.POIName
                    route2POIName = route2.getPOIName();
                    // read route2.routePointInfo
                    route2RoutePointInfo = route2.getRoutePointInfo();
                }
            // read (route2 != null) ? true : false
            route2NotNull = (route2 != null);
            // The 0x800 and 0x400 bits go only into the local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x21L) != 0) {
                if(route2NotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read DateUtils.getConvertedDate(route2.expStartTime, "hh:mm a")
                route2ConvertedTime = com.oblavia.driverapp.utils.DateUtils.getConvertedDate(route2ExpStartTime, "hh:mm a");
                // read SafeParser.parseString(route2.POIName)
                route2ParsedPOIName = com.oblavia.driverapp.helpers.SafeParser.parseString(route2POIName);
            // read (route2 != null) ? (View.VISIBLE) : (View.GONE)
            route2Visibility = ((route2NotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null routePointInfo or contact passes null to parseStringWithHifen, and what
                // that returns is left to SafeParser.
                if (route2RoutePointInfo != null) {
                    // read route2.routePointInfo.contact
                    route2Contact = route2RoutePointInfo.getContact();
                }

                // read SafeParser.parseStringWithHifen(route2.routePointInfo.contact.name)
                route2ContactName = com.oblavia.driverapp.helpers.SafeParser.parseStringWithHifen(route2Contact != null ? route2Contact.getName() : null);
                if (route2ContactName != null) {
                    // read (SafeParser.parseStringWithHifen(route2.routePointInfo.contact.name)) + ("\n")
                    route2ContactNameLine = route2ContactName.concat("\n");
                }
                // If the contact text formats to X and the POI name to Y, tvContact2 shows "X\nY"
                // on two lines. If the contact name comes back null, the whole text stays null.
                if (route2ContactNameLine != null) {
                    // read ((SafeParser.parseStringWithHifen(route2.routePointInfo.contact.name)) + ("\n")) + (SafeParser.parseString(route2.POIName))
                    route2ContactText = route2ContactNameLine.concat(route2ParsedPOIName);
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // read kmsTime == null
            kmsTimeIsNull = (kmsTime == null);
            if((dirtyFlags & 0x22L) != 0) {
                if(kmsTimeIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null task and a task with a null name are treated the same: taskName is null and
        // tvTask is set to GONE.
        if ((dirtyFlags & 0x28L) != 0) {

                if (task != null) {
                    // read task.name
                    taskName = task.getName();
                }
            // read task.name != null
            taskNameNotNull = (taskName != null);
            if((dirtyFlags & 0x28L) != 0) {
                if(taskNameNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read (task.name != null) ? (View.VISIBLE) : (View.GONE)
            taskVisibility = ((taskNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Route1 group (0x10 or 0x20). Unlike route2, nothing here changes visibility, so the
        // first-stop views stay shown even when route1 is null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (route1 != null) {
                    // read route1.routePointInfo
                    route1RoutePointInfo = route1.getRoutePointInfo();
                    // read route1.POIName
                    route1POIName = route1.getPOIName();
                    // read route1.expStartTime
                    route1ExpStartTime = route1.getExpStartTime();
                }

                if (route1RoutePointInfo != null) {
                    // read route1.routePointInfo.contact
                    route1Contact = route1RoutePointInfo.getContact();
                }
                // read SafeParser.parseString(route1.POIName)
                route1ParsedPOIName = com.oblavia.driverapp.helpers.SafeParser.parseString(route1POIName);
                // read DateUtils.getConvertedDate(route1.expStartTime, "hh:mm a")
                route1ConvertedTime = com.oblavia.driverapp.utils.DateUtils.getConvertedDate(route1ExpStartTime, "hh:mm a");
                // read SafeParser.parseStringWithHifen(route1.routePointInfo.contact.name)
                route1ContactName = com.oblavia.driverapp.helpers.SafeParser.parseStringWithHifen(route1Contact != null ? route1Contact.getName() : null);
                if (route1ContactName != null) {
                    // read (SafeParser.parseStringWithHifen(route1.routePointInfo.contact.name)) + ("\n")
                    route1ContactNameLine = route1ContactName.concat("\n");
                }
                if (route1ContactNameLine != null) {
                    // read ((SafeParser.parseStringWithHifen(route1.routePointInfo.contact.name)) + ("\n")) + (SafeParser.parseString(route1.POIName))
                    route1ContactText = route1ContactNameLine.concat(route1ParsedPOIName);
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read (kmsTime == null) ? ("") : (kmsTime)
                kmsTimeText = ((kmsTimeIsNull) ? ("") : (kmsTime));
        }

        // A null route2 sets line, tvContact2, tvToTime and viewCircle2 to GONE together, and a
        // non-null route2 sets all four to VISIBLE, so the second stop is shown or hidden as one
        // unit.
        if ((dirtyFlags & 0x21L) != 0) {
            this.line.setVisibility(route2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact2, route2ContactText);
            this.tvContact2.setVisibility(route2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToTime, route2ConvertedTime);
            this.tvToTime.setVisibility(route2Visibility);
            this.viewCircle2.setVisibility(route2Visibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The kms/time view gets "" rather than null when kmsTime is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, kmsTimeText);
        }
        // tvContact and tvFirstTime are rewritten only when route1 or everything is dirty.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, route1ContactText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstTime, route1ConvertedTime);
        }
        // The task text and its visibility are set together, so the view is never left visible
        // with stale text after its name becomes null.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask, taskName);
            this.tvTask.setVisibility(taskVisibility);
        }
    }
}
