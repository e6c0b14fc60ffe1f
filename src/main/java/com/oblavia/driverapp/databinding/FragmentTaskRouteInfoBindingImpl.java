/*
 * Fills a stop's detail layout from a RoutePoint, a Task and an OrderItemsAdapter, and gives one
 * click listener to twelve views. Each setter of a bound variable stores the value, ORs its own
 * bit into mDirtyFlags, notifies the change and requests a rebind. executeBindings later takes all
 * the bits at once and runs only the blocks whose mask meets them. Bit 0x10 means "refresh
 * everything" and is part of every mask, so invalidateAll, which the constructor calls, redraws
 * the whole layout once. Flags are read and written only under the object's lock.
 */
package com.oblavia.driverapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.helpers.SafeParser;

/**
 * Binds the stop header (sequence, pickup or delivery icon, stop name, task name), the customer name
 * and the order-item list, and gives every tappable view the clickListener. index, adapter,
 * deliveryProof and isLast feed no expression: they are only stored for the fragment, which fills
 * the delivery-mode spinner itself (rebinding its adapter would reset the chosen position).
 */
public class FragmentTaskRouteInfoBindingImpl extends FragmentTaskRouteInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds only the views that carry no expression or listener. Each entry needs a free slot
     * below 50, the size passed to mapBindings, and a matching cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTime, 19);
        sViewsWithIds.put(R.id.tvETAL, 20);
        sViewsWithIds.put(R.id.tvHaltTimeL, 21);
        sViewsWithIds.put(R.id.tvATAL, 22);
        sViewsWithIds.put(R.id.tvATA, 23);
        sViewsWithIds.put(R.id.tvADPL, 24);
        sViewsWithIds.put(R.id.tvADP, 25);
        sViewsWithIds.put(R.id.llTimeWindow, 26);
        sViewsWithIds.put(R.id.ivTimeWindow, 27);
        sViewsWithIds.put(R.id.tvTimeWindow, 28);
        sViewsWithIds.put(R.id.tvCustomerL, 29);
        sViewsWithIds.put(R.id.tvDestinationL, 30);
        sViewsWithIds.put(R.id.ivLocation, 31);
        sViewsWithIds.put(R.id.tvDeliveryLocation, 32);
        sViewsWithIds.put(R.id.tvOrderId, 33);
        sViewsWithIds.put(R.id.tvDeliveryModeL, 34);
        sViewsWithIds.put(R.id.tvDeliveryMode, 35);
        sViewsWithIds.put(R.id.rgDeliveryMode, 36);
        sViewsWithIds.put(R.id.rbDropOff, 37);
        sViewsWithIds.put(R.id.rbHandover, 38);
        sViewsWithIds.put(R.id.rbReception, 39);
        sViewsWithIds.put(R.id.spDeliveryMode, 40);
        sViewsWithIds.put(R.id.ivNote, 41);
        sViewsWithIds.put(R.id.tvNote, 42);
        sViewsWithIds.put(R.id.tvSignature, 43);
        sViewsWithIds.put(R.id.ivSignature1, 44);
        sViewsWithIds.put(R.id.cvPhotoAdded, 45);
        sViewsWithIds.put(R.id.ivPhoto, 46);
        sViewsWithIds.put(R.id.llAttachment, 47);
        sViewsWithIds.put(R.id.tvAttachment, 48);
        sViewsWithIds.put(R.id.tvDeliveryTimeStampL, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTaskRouteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 slots: the root at 0, the bound views at 1 to 18 by their tags, the rest at 19 to 49 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentTaskRouteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot into the base field in the base constructor's parameter order. A
        // view whose type differs from its cast throws a ClassCastException here. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[12]
            );
        // All eighteen views that have expressions or listeners get their tags cleared, as the
        // root does below. The tags were only needed to locate the views in mapBindings.
        this.btnArrivedDeparture.setTag(null);
        this.btnRoutePoint.setTag(null);
        this.ivCall.setTag(null);
        this.ivCamera.setTag(null);
        this.ivCopy.setTag(null);
        this.ivEditPaymentMode.setTag(null);
        this.ivGallary.setTag(null);
        this.ivNavigation.setTag(null);
        this.ivRoutePoint.setTag(null);
        this.ivSignatureClick.setTag(null);
        this.ivWhatsUp.setTag(null);
        this.rvItems.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvRoutePoint.setTag(null);
        this.tvSequenceNo.setTag(null);
        this.tvTask.setTag(null);
        this.viewAttachment.setTag(null);
        this.viewNote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh-all bit. Example: 0x10 & 0x11, 0x10 & 0x12, 0x10 & 0x14 and
                // 0x10 & 0x18 are each nonzero, so all four blocks in executeBindings run. That is
                // why assigning the value replaces OR-ing here.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bound setter or invalidateAll makes this true until executeBindings zeroes the
        // flags. setIndex, setAdapter, setDeliveryProof and setIsLast set no bit, so they never
        // make the binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches each id to its typed setter, and these are the same ids that the setters pass
        // to notifyPropertyChanged. An id other than these eight returns false. A value of the
        // wrong type throws a ClassCastException in the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (56 == variableId) {
            setRoute((com.oblavia.driverapp.model.RoutePoint) variable);
        }
        else if (47 == variableId) {
            setOrderItemAdapter((com.oblavia.driverapp.task.adapter.OrderItemsAdapter) variable);
        }
        else if (14 == variableId) {
            setDeliveryProof((com.oblavia.driverapp.model.DeliveryProof) variable);
        }
        else if (65 == variableId) {
            setTask((com.oblavia.driverapp.model.Task) variable);
        }
        else if (31 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 also reads the
        // new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 7 are told first. The rebind is only requested, so it runs later
        // and merges with any other setter called before it.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // Only stored: no bit, notification or rebind follows, so the change shows up only where
        // code reads the field.
        this.mIndex = Index;
    }
    @Override
    public void setAdapter(@Nullable android.widget.ArrayAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setRoute(@Nullable com.oblavia.driverapp.model.RoutePoint Route) {
        this.mRoute = Route;
        synchronized(this) {
            // Bit 0x2 triggers the route block, which updates the sequence number, stop icon, stop
            // name and customer name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setOrderItemAdapter(@Nullable com.oblavia.driverapp.task.adapter.OrderItemsAdapter OrderItemAdapter) {
        this.mOrderItemAdapter = OrderItemAdapter;
        synchronized(this) {
            // Bit 0x4 only reattaches the adapter to rvItems. A null value removes the list's
            // adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDeliveryProof(@Nullable com.oblavia.driverapp.model.DeliveryProof DeliveryProof) {
        // Like setIndex, this only stores the value and causes no rebind.
        this.mDeliveryProof = DeliveryProof;
    }
    @Override
    public void setTask(@Nullable com.oblavia.driverapp.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x8 makes the next rebind read task.name again and set tvTask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no call arrives with a real id. Returning false means no
        // rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter on another thread either gets its bit into this pass or sets a fresh bit
            // that triggers the next pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the flags are taken, so each block uses one snapshot even if
        // a setter changes a field meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.oblavia.driverapp.model.RoutePoint route = mRoute;
        com.oblavia.driverapp.task.adapter.OrderItemsAdapter orderItemAdapter = mOrderItemAdapter;
        com.oblavia.driverapp.model.Task task = mTask;
        int routeSequenceNo = 0;
        java.lang.String stringValueOfRouteSequenceNo = null;
        int routeStopType = 0;
        Drawable routeStopTypeIntDrawable = null;
        java.lang.String routePOIName = null;
        com.oblavia.driverapp.model.RoutePointInfo routeRoutePointInfo = null;
        com.oblavia.driverapp.model.Contact routeRoutePointInfoContact = null;
        java.lang.String routeRoutePointInfoContactName = null;
        java.lang.String safeParserParseStringWithHifenContactName = null;
        java.lang.String taskName = null;

        // This mask covers the route bit and the refresh bit. Example: after setRoute and setTask
        // the flags are 0xA. Then 0xA & 0x12 = 0x2 and 0xA & 0x18 = 0x8, so both reads run, while
        // 0xA & 0x11 and 0xA & 0x14 are 0, which leaves the listeners and the adapter untouched.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null route the defaults stand: the sequence shows "0", the stop name is
                // null, and stopType 0 picks the delivery icon. Only stopType 1 picks the pickup
                // icon.
                if (route != null) {
                    // read route.sequenceNo
                    routeSequenceNo = route.getSequenceNo();
                    // read route.stopType
                    routeStopType = route.getStopType();
                    // read route.POIName
                    routePOIName = route.getPOIName();
                    // read route.routePointInfo
                    routeRoutePointInfo = route.getRoutePointInfo();
                }


                // read String.valueOf(route.sequenceNo)
                stringValueOfRouteSequenceNo = java.lang.String.valueOf(routeSequenceNo);
                // read route.stopType == 1 ? @drawable/ic_pickup_routepoint : @drawable/ic_delivery_routepoint
                routeStopTypeIntDrawable = AppCompatResources.getDrawable(ivRoutePoint.getContext(),
                        ((routeStopType) == (1)) ? (R.drawable.ic_pickup_routepoint) : (R.drawable.ic_delivery_routepoint));
                // Each level of the chain is checked for null. A missing routePointInfo or contact
                // passes a null name on to SafeParser instead of throwing.
                if (routeRoutePointInfo != null) {
                    // read route.routePointInfo.contact
                    routeRoutePointInfoContact = routeRoutePointInfo.getContact();
                }
                if (routeRoutePointInfoContact != null) {
                    // read route.routePointInfo.contact.name
                    routeRoutePointInfoContactName = routeRoutePointInfoContact.getName();
                }
                // read SafeParser.parseStringWithHifen(route.routePointInfo.contact.name)
                safeParserParseStringWithHifenContactName = SafeParser.parseStringWithHifen(routeRoutePointInfoContactName);
        }
        // A null task leaves taskName null, and that null is still passed to the text adapter for
        // tvTask.
        if ((dirtyFlags & 0x18L) != 0) {



                if (task != null) {
                    // read task.name
                    taskName = task.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.btnArrivedDeparture.setOnClickListener(clickListener);
            // Runs on bit 0x1 or 0x10. All twelve views share the one listener, which therefore
            // has to tell them apart by the view it receives. A null listener removes their
            // handler.
            this.btnRoutePoint.setOnClickListener(clickListener);
            this.ivCall.setOnClickListener(clickListener);
            this.ivCamera.setOnClickListener(clickListener);
            this.ivCopy.setOnClickListener(clickListener);
            this.ivEditPaymentMode.setOnClickListener(clickListener);
            this.ivGallary.setOnClickListener(clickListener);
            this.ivNavigation.setOnClickListener(clickListener);
            this.ivSignatureClick.setOnClickListener(clickListener);
            this.ivWhatsUp.setOnClickListener(clickListener);
            this.viewAttachment.setOnClickListener(clickListener);
            this.viewNote.setOnClickListener(clickListener);
        }
        // The reads happen before any view is written. With a null route this block still writes
        // the defaults over any text set earlier.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.ivRoutePoint, routeStopTypeIntDrawable);
            TextViewBindingAdapter.setText(this.tvCustomerName, safeParserParseStringWithHifenContactName);
            TextViewBindingAdapter.setText(this.tvRoutePoint, routePOIName);
            TextViewBindingAdapter.setText(this.tvSequenceNo, stringValueOfRouteSequenceNo);
        }
        // Runs on bit 0x4 or 0x10. Setting the same adapter again still calls setAdapter on the
        // list.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.rvItems.setAdapter(orderItemAdapter);
        }
        // Runs on bit 0x8 or 0x10 and only sets tvTask.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvTask, taskName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): route
        flag 2 (0x4L): orderItemAdapter
        flag 3 (0x8L): task
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
