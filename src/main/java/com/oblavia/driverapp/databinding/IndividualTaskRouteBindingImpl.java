/*
 * Fills one task route row from a RoutePoint and forwards taps on the card and its arrow icon to
 * an item click listener. The index, listener and route setters store a value, set a bit in
 * mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears those
 * bits, derives texts, colors and a background from the route's expected start, actual start and
 * actual end times, and writes them to the views. While it works, it adds bits to its local copy
 * that record which null checks held, and later masks test those bits to decide which values to
 * derive. Clicks read the listener and index at tap time rather than during binding.
 */
package com.oblavia.driverapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.generated.callback.OnClickListener;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.model.Contact;
import com.oblavia.driverapp.model.RoutePointInfo;
import com.oblavia.driverapp.utils.DateUtils;

public class IndividualTaskRouteBindingImpl extends IndividualTaskRouteBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views to map.
     */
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
    private final android.widget.RelativeLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings gathers the nine tagged views into an array; the private constructor then takes
     * index 0 as the card, 1 as the inner RelativeLayout, 2 to 6 as the route name, customer,
     * order id, trip time and halt time texts, 7 as the status button and 8 as the arrow icon.
     */
    public IndividualTaskRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IndividualTaskRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags used for lookup; setRootTag then stores this binding on the root
        // so a later bind on that view finds it.
        this.btnArrivedDeparture.setTag(null);
        this.cardView.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvHaltTime.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvRouteName.setTag(null);
        this.tvTripTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Requests a first full pass, so the click listeners and every text are set before the row
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces any earlier bits with 0x20, the full-refresh bit
                // that the masks 0x20 and 0x28 in executeBindings test.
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
        boolean variableSet = true;
        // The numeric ids are the same ones each setter passes to notifyPropertyChanged; an
        // unknown id returns false. For index and count the value must be a non-null Integer,
        // because the cast unboxes it.
        if (26 == variableId) {
            setIndex((int) variable);
        }
        else if (7 == variableId) {
            setClickListener((com.oblavia.driverapp.interfaces.OnItemClickListener) variable);
        }
        else if (65 == variableId) {
            setTask((com.oblavia.driverapp.model.Task) variable);
        }
        else if (56 == variableId) {
            setRoute((com.oblavia.driverapp.model.RoutePoint) variable);
        }
        else if (11 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTask(@Nullable com.oblavia.driverapp.model.Task Task) {
        this.mTask = Task;
    }
    public void setRoute(@Nullable com.oblavia.driverapp.model.RoutePoint Route) {
        this.mRoute = Route;
        synchronized(this) {
            // Bit 0x8 lies in the 0x28 mask, so a new route recomputes every text, color and
            // background in the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mCount = Count;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
        com.oblavia.driverapp.model.RoutePoint route = mRoute;
        boolean actualStartTimeIsNull = false;
        boolean actualEndTimeIsNotNull = false;
        boolean actualEndTimeIsNull = false;
        java.lang.String actualStartTime = null;
        java.lang.String actualEndTime = null;
        java.lang.String expStartTime = null;
        java.lang.String routeName = null;
        RoutePointInfo routePointInfoValue = null;
        Contact routePointInfoContact = null;
        java.lang.String contactName = null;
        java.lang.String contactOrderID = null;
        Drawable routeBackground = null;
        int btnArrivedDepartureTextColor = 0;
        java.lang.String btnArrivedDepartureText = null;
        java.lang.String customerName = null;
        java.lang.String orderIdText = null;
        int haltDuration = 0;
        int serviceTime = 0;
        int haltTimeResultColor = 0;
        int tripTimeResultColor = 0;
        int tvTripTimeTextColor = 0;
        int tvHaltTimeTextColor = 0;
        java.lang.String tripTimeText = null;
        java.lang.String haltTimeText = null;

        // Runs when the route changed (0x8) or a full refresh was asked (0x20). With a null route
        // every time stays null, so both null checks hold: the row gets a gray border, an empty
        // button text, gray times and "0 mins" from the zero service time.
        if ((dirtyFlags & 0x28L) != 0) {

                if (route != null) {
                    // read route.actualStartTime
                    actualStartTime = route.getActualStartTime();
                    // read route.actualEndTime
                    actualEndTime = route.getActualEndTime();
                    // read route.routePointInfo
                    routePointInfoValue = route.getRoutePointInfo();
                    // read route.POIName
                    routeName = route.getPOIName();
                }

                // read route.actualStartTime == null
                actualStartTimeIsNull = (actualStartTime) == (null);
                // read route.actualEndTime != null
                actualEndTimeIsNotNull = (actualEndTime) != (null);
                // read route.actualEndTime == null
                actualEndTimeIsNull = (actualEndTime) == (null);
            // These bits only steer the later masks: 0x80 and 0x80000 mean no actual start, 0x40
            // and 0x40000 mean one exists; 0x10000 and 0x400000 mark an actual end, and 0x800000
            // marks none.
            if((dirtyFlags & 0x28L) != 0) {
                if(actualStartTimeIsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= actualEndTimeIsNotNull ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(actualEndTimeIsNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // read routePointInfo != null ? routePointInfo.getContact() : null
                routePointInfoContact = (routePointInfoValue != null) ? (routePointInfoValue.getContact()) : (null);
                // completed stops get the solid green background
                routeBackground = AppCompatResources.getDrawable(mboundView1.getContext(), (actualEndTimeIsNotNull) ? (R.drawable.bg_regtangle_soild_green) : (R.drawable.bg_rectangle_border_gray));
                // read actualEndTime == null ? R.color.colorPrimary : R.color.green
                btnArrivedDepartureTextColor = ((actualEndTimeIsNull) ? (getColorFromResource(btnArrivedDeparture, R.color.colorPrimary)) : (getColorFromResource(btnArrivedDeparture, R.color.green)));
                // read actualEndTime == null ? "" : R.string.completed
                btnArrivedDepartureText = (actualEndTimeIsNull) ? ("") : (btnArrivedDeparture.getResources().getString(R.string.completed));

                if (routePointInfoContact != null) {
                    // read contact.name
                    contactName = routePointInfoContact.getName();
                    // read contact.orderID
                    contactOrderID = routePointInfoContact.getOrderID();
                }

                // The contact name and order id go through SafeParser even when no contact exists,
                // so those views always get the parser's output for null.
                customerName = SafeParser.parseStringWithHifen(contactName);
                orderIdText = "#" + SafeParser.parseStringWithHifen(contactOrderID);
        }
        // Both bits come only from the actual-end-set branch, so the halt duration is computed
        // only for a finished stop; otherwise it stays 0 and is never shown.
        if ((dirtyFlags & 0x410000L) != 0) {
                // time spent at the stop
                haltDuration = DateUtils.compareTwoTimes(actualStartTime, actualEndTime);
        }
        // 0x10000 is set when an end time exists and 0x800000 when it does not, so the service
        // time is read on every route pass, while the halt color is computed only once an end time
        // exists.
        if ((dirtyFlags & 0x810000L) != 0) {

                if (route != null) {
                    // read route.serviceTime
                    serviceTime = route.getServiceTime();
                }
            if ((dirtyFlags & 0x10000L) != 0) {
                // halt within the planned service time shows green
                boolean haltWithinServiceTime = haltDuration <= serviceTime;
                dirtyFlags |= haltWithinServiceTime ? 0x200000L : 0x100000L;
                // For example, a 12-minute halt against a 15-minute service time gives 12 <= 15
                // and green; a 20-minute halt gives red.
                haltTimeResultColor = getColorFromResource(tvHaltTime, (haltWithinServiceTime) ? (R.color.green) : (R.color.red));
            }
        }
        // 0x40 and 0x80000 cover the started and not-started cases, so the expected start is read
        // on every route pass; the trip color is derived only when an actual start exists.
        if ((dirtyFlags & 0x80040L) != 0) {

                if (route != null) {
                    // read route.expStartTime
                    expStartTime = route.getExpStartTime();
                }
            if ((dirtyFlags & 0x40L) != 0) {
                // arrival no later than expected shows green
                boolean arrivedOnTime = DateUtils.compareTwoTimes(expStartTime, actualStartTime) <= 0;
                dirtyFlags |= arrivedOnTime ? 0x8000L : 0x4000L;
                // A comparison result of 0 or less picks green; a positive result, such as 5,
                // picks red.
                tripTimeResultColor = ((arrivedOnTime) ? (getColorFromResource(tvTripTime, R.color.green)) : (getColorFromResource(tvTripTime, R.color.red)));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // Without an actual start the trip shows the expected time in gray; without an
                // actual end the halt shows the planned service time in gray. For example, no end
                // with a service time of 15 gives "15 mins", and an end with a 12-minute halt
                // gives "12 mins" colored by the check above.
                tvTripTimeTextColor = (actualStartTimeIsNull) ? (getColorFromResource(tvTripTime, R.color.gray_400)) : (tripTimeResultColor);
                tvHaltTimeTextColor = (actualEndTimeIsNull) ? (getColorFromResource(tvHaltTime, R.color.gray_400)) : (haltTimeResultColor);
                tripTimeText = DateUtils.getConvertedDate((actualStartTimeIsNull) ? (expStartTime) : (actualStartTime), "hh:mm a");
                haltTimeText = String.valueOf((actualEndTimeIsNull) ? (serviceTime) : (haltDuration)).concat(" mins");
        }

        // Listeners are attached only on a full refresh, because the callbacks read the listener
        // and index when tapped, so later changes need no rebinding.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cardView.setOnClickListener(mCallback33);
            this.ivNext.setOnClickListener(mCallback34);
        }
        // Views are written only on a route change or a full refresh; a pass triggered by index or
        // listener alone leaves them unchanged.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnArrivedDeparture, btnArrivedDepartureText);
            this.btnArrivedDeparture.setTextColor(btnArrivedDepartureTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, routeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHaltTime, haltTimeText);
            this.tvHaltTime.setTextColor(tvHaltTimeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteName, routeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripTime, tripTimeText);
            this.tvTripTime.setTextColor(tvTripTimeTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.oblavia.driverapp.interfaces.OnItemClickListener clickListener = mClickListener;
        // index
        int index = mIndex;

        // Case 1 is the card and case 2 the arrow icon, and both report the tapped view and the
        // current index. A null listener makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.setOnItemClick(callbackArg_0, index);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.setOnItemClick(callbackArg_0, index);
                }
                break;
            }
        }
    }
}
