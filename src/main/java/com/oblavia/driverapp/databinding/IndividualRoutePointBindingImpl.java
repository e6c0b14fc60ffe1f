/*
 * Binds one route point card from five inputs: a position index, a click listener, a task, a route
 * point and a last-task-completed flag. Each setter stores its value, sets a bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings takes those bits and clears them,
 * then adds a branch bit for each condition it decides. Later stages read those bits, so only the
 * values a view needs are computed and only views whose inputs changed are written. A tap on the
 * card sends the tapped view and the current index to the listener.
 */
package com.oblavia.driverapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.Contact;
import com.oblavia.driverapp.model.Order;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.RoutePointInfo;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.TaskTrackingStatus;
import com.oblavia.driverapp.model.TimeWindow;
import com.oblavia.driverapp.utils.DateUtils;

/**
 * Implements the callback Listener so that the shared click handler created with id 1 calls back
 * into _internalCallbackOnClick.
 */
public class IndividualRoutePointBindingImpl extends IndividualRoutePointBinding implements com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivLocation has an id but no binding expression, so it is mapped here to slot 12 and
        // mapBindings can still find it and hand it to the superclass.
        sViewsWithIds.put(R.id.ivLocation, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows either the time window name or, when there is no time window, the formatted start
     * time, coloured by timeColor.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the route status text, with a background tint and a visibility worked out from the
     * route, task and last-task inputs.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = -1L;

    public IndividualRoutePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, indices 0 to 12, using the
        // layout's view tags and sViewsWithIds; the private constructor then reads views from it
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IndividualRoutePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared once the view has been found, before the root gets the
        // binding tag through setRootTag.
        this.cardView.setTag(null);
        this.ivNote.setTag(null);
        this.ivRoutePoint.setTag(null);
        // mboundView3 shows the start time when a time window exists; otherwise it is set to an
        // empty string.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactNo.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNote.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvSequenceNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass binds every view, including the card's click listener, which
        // only the full-invalidate bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every input mask tested in
                // executeBindings (0x40, 0x48, 0x4c, 0x68, 0x6c), so this one bit makes the next
                // pass recompute all stages.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its typed setter; an unknown id returns false and leaves all
        // state unchanged.
        boolean variableSet = true;
        if (26 == variableId) {
            // The Integer is unboxed for setIndex(int), so a null here throws
            // NullPointerException; the same holds for the count branch.
            setIndex((java.lang.Integer) variable);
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
            setCount((java.lang.Integer) variable);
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
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // No stage mask includes 0x1, so a new index changes no view; the click callback reads
            // mIndex at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.oblavia.driverapp.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is also outside every stage mask; the listener takes effect on the next tap
            // without any view being rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable com.oblavia.driverapp.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x4 is part of the 0x4c and 0x6c masks, so a new task recomputes the card colour
            // and the status label's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setRoute(@Nullable com.oblavia.driverapp.model.RoutePoint Route) {
        this.mRoute = Route;
        synchronized(this) {
            // Bit 0x8 is in every route mask (0x48, 0x4c, 0x68, 0x6c), so a new route point
            // recomputes all texts, colours and visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        // Only stores the count: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mCount = Count;
    }
    @Override
    public void setIsLastTaskCompleted(@Nullable java.lang.Boolean IsLastTaskCompleted) {
        this.mIsLastTaskCompleted = IsLastTaskCompleted;
        synchronized(this) {
            // Bit 0x20 is part of 0x68 and 0x6c, the masks for the status tint and the status
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the bits and zeroing them in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals so the whole pass works on one consistent set of
        // values.
        int index = mIndex;
        OnItemClickListener clickListener = mClickListener;
        Task task = mTask;
        RoutePoint route = mRoute;
        Boolean isLastTaskCompleted = mIsLastTaskCompleted;
        // 0x4c covers task, route and full invalidation, the inputs that decide the card colour.
        long taskOrRouteDirty = dirtyFlags & 0x4cL;
        int visible = 0;
        TaskTrackingStatus trackingStatus;
        boolean taskStarted;
        int taskStatus;
        if (taskOrRouteDirty != 0L) {
            if (task != null) {
                trackingStatus = task.getTrackingStatus();
            } else {
                trackingStatus = null;
            }
            if (trackingStatus != null) {
                taskStatus = trackingStatus.getStatus();
            } else {
                taskStatus = 0;
            }
            // A missing task or tracking status gives 0, so not started; status 1 is also not
            // started, while status 2 or higher counts as started.
            taskStarted = taskStatus > 1;
            if (taskOrRouteDirty != 0L) {
                if (taskStarted) {
                    // 0x400 records that the task has started and 0x200 that it has not; 0x400
                    // later unlocks the completed-or-grey card colour branch.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            taskStatus = 0;
            trackingStatus = null;
            taskStarted = false;
        }
        int lastTaskVisibility = 8;
        RoutePointInfo routePointInfo;
        String sequenceNoText;
        Contact contact;
        Drawable routePointDrawable;
        boolean timeWindowMissing;
        boolean hasTimeWindow;
        String contactName;
        String contactNote;
        String contactMobileNo;
        String contactOrderId;
        boolean contactNameMissing;
        boolean contactNoteMissing;
        boolean contactMobileNoMissing;
        boolean hasContactOrderId;
        int routePointStatus;
        boolean routeCompleted;
        String poiName;
        int mobileNoVisibility;
        String timeWindowName;
        int noteVisibility;
        // 0x6c adds the last-task flag to task and route, the inputs that need the route status
        // worked out below.
        if ((dirtyFlags & 0x6cL) != 0L) {
            // Route-derived texts, drawable and contact fields are recomputed only when the route
            // changed or on a full invalidate.
            long routeDirty = dirtyFlags & 0x48L;
            if (routeDirty != 0L) {
                int sequenceNo;
                TimeWindow timeWindow;
                int stopType;
                if (route != null) {
                    sequenceNo = route.getSequenceNo();
                    routePointInfo = route.getRoutePointInfo();
                    timeWindow = route.getTimeWindow();
                    poiName = route.getPOIName();
                    stopType = route.getStopType();
                } else {
                    sequenceNo = 0;
                    stopType = 0;
                    routePointInfo = null;
                    timeWindow = null;
                    poiName = null;
                }
                // For example, sequence number 3 becomes "3", and a null route gives "0".
                sequenceNoText = "" + sequenceNo;
                // Stop type 1 selects the pickup icon; any other value, including the 0 used for a
                // null route, selects the delivery icon.
                boolean isPickup = stopType == 1;
                if (routeDirty != 0L) {
                    dirtyFlags |= isPickup ? 256L : 128L;
                }
                if (routePointInfo != null) {
                    contact = routePointInfo.getContact();
                } else {
                    contact = null;
                }
                if (timeWindow != null) {
                    timeWindowName = timeWindow.getName();
                } else {
                    timeWindowName = null;
                }
                routePointDrawable = AppCompatResources.getDrawable(ivRoutePoint.getContext(),
                        isPickup ? R.drawable.ic_pickup_routepoint : R.drawable.ic_delivery_routepoint);
                // A missing time window sets 0x1000 plus 0x800000 and 0x2000000; a present one
                // sets 0x800 plus 0x1000000 and 0x4000000; these bits pick the start-time and
                // time-colour branches later.
                timeWindowMissing = timeWindowName == null;
                hasTimeWindow = timeWindowName != null;
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= timeWindowMissing ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (hasTimeWindow) {
                        dirtyFlags |= 0x1000000L | 67108864L;
                    } else {
                        dirtyFlags |= 0x800000L | 33554432L;
                    }
                }
                if (contact != null) {
                    contactName = contact.getName();
                    contactNote = contact.getNote();
                    contactMobileNo = contact.getMobileNo();
                    contactOrderId = contact.getOrderID();
                } else {
                    contactName = null;
                    contactNote = null;
                    contactMobileNo = null;
                    contactOrderId = null;
                }
                // Each null check records a branch bit so that the placeholder and visibility
                // choices below know which way it went.
                contactNameMissing = contactName == null;
                boolean hasContactNote = contactNote != null;
                contactNoteMissing = contactNote == null;
                contactMobileNoMissing = contactMobileNo == null;
                boolean hasContactMobileNo = contactMobileNo != null;
                hasContactOrderId = contactOrderId != null;
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= contactNameMissing ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= hasContactNote ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= contactNoteMissing ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= contactMobileNoMissing ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= hasContactMobileNo ? 1073741824L : 536870912L;
                }
                // A present contact order id sets 0x100000000 and a missing one sets 0x80000000;
                // the next stage uses these to choose where the order id is read from.
                if ((dirtyFlags & 0x20048L) != 0L) {
                    dirtyFlags |= hasContactOrderId ? 4294967296L : 2147483648L;
                }
                // 0 shows and 8 hides, following Android's View.VISIBLE and View.GONE, so the note
                // and mobile number are hidden when they are null.
                noteVisibility = hasContactNote ? 0 : 8;
                mobileNoVisibility = hasContactMobileNo ? 0 : 8;
            } else {
                // Defaults for a pass where the route did not change; the views that use them are
                // guarded by 0x48, so these values are never written.
                sequenceNoText = null;
                routePointDrawable = null;
                contact = null;
                timeWindowMissing = false;
                timeWindowName = null;
                routePointInfo = null;
                hasTimeWindow = false;
                poiName = null;
                contactName = null;
                contactNote = null;
                contactMobileNo = null;
                contactOrderId = null;
                contactNameMissing = false;
                noteVisibility = 0;
                contactNoteMissing = false;
                contactMobileNoMissing = false;
                mobileNoVisibility = 0;
                hasContactOrderId = false;
            }
            // The route status is read whenever task, route or last-task input changed, because
            // completion drives card colour, tint and status visibility.
            if (route != null) {
                routePointStatus = route.getRoutePointStatus();
            } else {
                routePointStatus = 0;
            }
            // Status 2 means completed; for example, status 2 sets 0x400000, 0x400000000 and
            // 0x1000000000, and any other status sets the matching not-completed bits.
            routeCompleted = routePointStatus == 2;
            if ((dirtyFlags & 0x400L) != 0L) {
                if (routeCompleted) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6cL) != 0L) {
                if (routeCompleted) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                if (routeCompleted) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                // 0x800000000 (not completed) later selects between the on-hold and in-progress
                // status text.
                if (routeCompleted) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            // Defaults when none of task, route or last-task changed.
            routePointStatus = 0;
            routeCompleted = false;
            sequenceNoText = null;
            routePointDrawable = null;
            contact = null;
            timeWindowMissing = false;
            timeWindowName = null;
            routePointInfo = null;
            hasTimeWindow = false;
            contactName = null;
            contactNote = null;
            contactMobileNo = null;
            contactOrderId = null;
            contactNameMissing = false;
            contactNoteMissing = false;
            contactMobileNoMissing = false;
            hasContactOrderId = false;
            poiName = null;
            noteVisibility = 0;
            mobileNoVisibility = 0;
        }
        String contactNameText;
        String contactNoteText;
        String contactMobileNoText;
        if ((dirtyFlags & 0x48L) != 0L) {
            // Missing contact fields are shown as "-", so a null contact shows "-" for name, note
            // and mobile number.
            contactNameText = contactNameMissing ? "-" : contactName;
            contactNoteText = contactNoteMissing ? "-" : contactNote;
            contactMobileNoText = contactMobileNoMissing ? "-" : contactMobileNo;
        } else {
            contactNameText = null;
            contactNoteText = null;
            contactMobileNoText = null;
        }
        String orderOrderId;
        boolean actualStartTimeMissing;
        int cardColor;
        boolean routeInProgress;
        String actualStartTime;
        // 0x184801400 is the union of task started, time window missing, time window present, no
        // time window, and both order-id branch bits, so this stage runs only when one of those
        // branches was taken.
        if ((dirtyFlags & 0x184801400L) != 0L) {
            if ((dirtyFlags & 0x180000000L) != 0L) {
                if (route != null) {
                    // routePointInfo is fetched from the route again so the order lookup below
                    // works from the current route.
                    routePointInfo = route.getRoutePointInfo();
                }
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    Order order;
                    if (routePointInfo != null) {
                        // Only reached when the contact has no order id; the id then comes from
                        // the route point's order.
                        order = routePointInfo.getOrder();
                    } else {
                        order = null;
                    }
                    if (order != null) {
                        orderOrderId = order.getOrderID();
                    } else {
                        orderOrderId = null;
                    }
                } else {
                    orderOrderId = null;
                }
                if ((dirtyFlags & 0x100000000L) != 0L) {
                    if (routePointInfo != null) {
                        contact = routePointInfo.getContact();
                    }
                    if (contact != null) {
                        contactOrderId = contact.getOrderID();
                    }
                }
            } else {
                orderOrderId = null;
            }
            // 0x4001000 combines the time-window-present and time-window-missing bits, so the
            // start time is needed on every route rebind.
            long startTimeDirty = dirtyFlags & 0x4001000L;
            if (startTimeDirty != 0L) {
                if (route != null) {
                    actualStartTime = route.getActualStartTime();
                } else {
                    actualStartTime = null;
                }
                actualStartTimeMissing = actualStartTime == null;
                if (startTimeDirty != 0L) {
                    // A missing actual start time sets 0x4000000000, and only then is the expected
                    // start time fetched further down.
                    dirtyFlags |= actualStartTimeMissing ? 274877906944L : 137438953472L;
                }
            } else {
                actualStartTime = null;
                actualStartTimeMissing = false;
            }
            // 0x800400 means either the task has started or there is no time window; both need the
            // route status.
            if ((dirtyFlags & 0x800400L) != 0L) {
                if (route != null) {
                    routePointStatus = route.getRoutePointStatus();
                }
                long completedDirty = dirtyFlags & 0x400L;
                if (completedDirty != 0L) {
                    routeCompleted = routePointStatus == 2;
                    if (completedDirty != 0L) {
                        if (routeCompleted) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x6cL) != 0L) {
                        if (routeCompleted) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x68L) != 0L) {
                        if (routeCompleted) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }
                    if ((dirtyFlags & 0x48L) != 0L) {
                        if (routeCompleted) {
                            dirtyFlags |= 0x1000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                        }
                    }
                    // For a started task, a completed route gets a white card and any other route
                    // a grey one.
                    cardColor = getColorFromResource(cardView,
                            routeCompleted ? R.color.white : R.color.gray_background);
                } else {
                    cardColor = 0;
                }
                long inProgressDirty = dirtyFlags & 0x800000L;
                if (inProgressDirty != 0L) {
                    // Status 1 means in progress; a route that is not in progress sets
                    // 0x8000000000, which later recomputes completion.
                    routeInProgress = routePointStatus == 1;
                    if (inProgressDirty != 0L) {
                        dirtyFlags |= routeInProgress ? 1099511627776L : 549755813888L;
                    }
                } else {
                    routeInProgress = false;
                }
            } else {
                cardColor = 0;
                routeInProgress = false;
            }
        } else {
            actualStartTime = null;
            cardColor = 0;
            routeInProgress = false;
            actualStartTimeMissing = false;
            orderOrderId = null;
        }
        // a task that has not started yet greys out every route point
        if ((dirtyFlags & 0x4cL) != 0L) {
            if (!taskStarted) {
                cardColor = getColorFromResource(cardView, R.color.gray_background);
            }
        } else {
            // When none of task, route or full invalidate is dirty, the colour is not applied,
            // because setCardBackgroundColor sits behind the same 0x4c test.
            cardColor = 0;
        }
        long orderIdDirty = dirtyFlags & 0x48L;
        boolean orderIdMissing;
        if (orderIdDirty != 0L) {
            // A contact order id takes priority over the id read from the route point's order.
            if (hasContactOrderId) {
                orderOrderId = contactOrderId;
            }
            orderIdMissing = orderOrderId == null;
            if (orderIdDirty != 0L) {
                dirtyFlags |= orderIdMissing ? 262144L : 131072L;
            }
        } else {
            orderIdMissing = false;
            orderOrderId = null;
        }
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            routeCompleted = routePointStatus == 2;
            if ((dirtyFlags & 0x400L) != 0L) {
                if (routeCompleted) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6cL) != 0L) {
                if (routeCompleted) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                if (routeCompleted) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                if (routeCompleted) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }
        String orderIdText;
        if ((dirtyFlags & 0x48L) != 0L) {
            // A missing id becomes a single space, so the view still shows the order id label
            // followed by " - "; otherwise, for an id "A12", the text ends in " - A12".
            String orderIdValue = orderIdMissing ? " " : orderOrderId;
            orderIdText = tvOrderId.getResources().getString(R.string.orderid) + " - " + orderIdValue;
        } else {
            orderIdText = null;
        }
        // The expected start time is read only when the actual one is missing, as flagged by
        // 0x4000000000.
        String expStartTime = (dirtyFlags & 0x4000000000L) != 0L && route != null ? route.getExpStartTime() : null;
        String startTimeText;
        if ((dirtyFlags & 0x4001000L) != 0L) {
            // The actual start time is used when present, otherwise the expected one, and either
            // is formatted with the 12-hour pattern "hh:mm a".
            startTimeText = DateUtils.getConvertedDate(actualStartTimeMissing ? expStartTime : actualStartTime, "hh:mm a");
        } else {
            startTimeText = null;
        }
        long timeColorDirty = dirtyFlags & 0x800000L;
        int timeColor;
        if (timeColorDirty != 0L) {
            // Only when there is no time window: the start time is dark once the route is in
            // progress or completed, and light grey before that.
            boolean routeActive = routeInProgress || routeCompleted;
            if (timeColorDirty != 0L) {
                dirtyFlags |= routeActive ? 17592186044416L : 8796093022208L;
            }
            timeColor = getColorFromResource(mboundView4, routeActive ? R.color.black_coal : R.color.gray_400);
        } else {
            timeColor = 0;
        }
        // without a time window the start time takes the time window's place
        if ((dirtyFlags & 0x48L) != 0L) {
            if (timeWindowMissing) {
                timeWindowName = startTimeText;
            }
            // A time window name is always shown in the dark colour, replacing the start-time
            // colour chosen above.
            if (hasTimeWindow) {
                timeColor = getColorFromResource(mboundView4, R.color.black_coal);
            }
            // With no time window the start time has moved into mboundView4, so mboundView3 is set
            // to an empty string.
            if (!hasTimeWindow) {
                startTimeText = "";
            }
        } else {
            startTimeText = null;
            timeColor = 0;
            timeWindowName = null;
        }
        boolean taskOpen;
        // Worked out only for a completed route (0x400000): the task counts as open unless its
        // tracking status is 4, and a missing task or status counts as open.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (task != null) {
                trackingStatus = task.getTrackingStatus();
            }
            taskOpen = (trackingStatus != null ? trackingStatus.getStatus() : taskStatus) != 4;
        } else {
            taskOpen = false;
        }
        long statusTextDirty = dirtyFlags & 0x800000000L;
        String statusText;
        if (statusTextDirty != 0L) {
            // Status 4 means on hold; any other status that is not completed shows the in-progress
            // text.
            boolean routeOnHold = routePointStatus == 4;
            if (statusTextDirty != 0L) {
                dirtyFlags |= routeOnHold ? 1125899906842624L : 562949953421312L;
            }
            statusText = mboundView6.getResources().getString(routeOnHold ? R.string.on_hold : R.string.inprogress);
        } else {
            statusText = null;
        }
        int statusTint;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            // safeUnbox turns a null flag into false, so an unset last-task flag behaves like
            // false.
            boolean lastTaskCompleted = ViewDataBinding.safeUnbox(isLastTaskCompleted);
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= lastTaskCompleted ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                dirtyFlags |= lastTaskCompleted ? 4503599627370496L : 2251799813685248L;
            }
            // A route that is not completed gets a light yellow tint when the last task is
            // completed, and a transparent one otherwise.
            statusTint = getColorFromResource(mboundView6,
                    lastTaskCompleted ? R.color.light_thin_yellow : R.color.transperant);
        } else {
            statusTint = 0;
        }
        long visibilityDirty = dirtyFlags & 0x6cL;
        if (visibilityDirty != 0L) {
            // A route that is not completed can never count as an open task, whatever its tracking
            // status.
            if (!routeCompleted) {
                taskOpen = false;
            }
            if (visibilityDirty != 0L) {
                if (taskOpen) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            taskOpen = false;
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            if (routeCompleted) {
                // A completed route always gets the green tint, replacing the choice made above.
                statusTint = getColorFromResource(mboundView6, R.color.green_light);
            }
        } else {
            statusTint = 0;
        }
        // A completed route shows the completed string; otherwise the on-hold or in-progress text
        // chosen above.
        String routeStatusText = (dirtyFlags & 0x48L) != 0L
                ? routeCompleted ? mboundView6.getResources().getString(R.string.completed) : statusText : null;
        long lastTaskDirty = dirtyFlags & 0x80000L;
        if (lastTaskDirty != 0L) {
            boolean lastTaskCompleted = ViewDataBinding.safeUnbox(isLastTaskCompleted);
            if (lastTaskDirty != 0L) {
                dirtyFlags |= lastTaskCompleted ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                dirtyFlags |= lastTaskCompleted ? 4503599627370496L : 2251799813685248L;
            }
            // When the task is not open, the status label is shown only if the last task is
            // completed; lastTaskVisibility starts at 8, which hides it.
            if (lastTaskCompleted) {
                lastTaskVisibility = 0;
            }
        } else {
            lastTaskVisibility = 0;
        }
        long statusVisibilityDirty = dirtyFlags & 0x6cL;
        // For example, a completed route with tracking status 2 shows the label; a completed route
        // with status 4 and no completed last task hides it with 8.
        int statusVisibility = statusVisibilityDirty != 0L ? taskOpen ? visible : lastTaskVisibility : 0;
        // batch finished
        if ((dirtyFlags & 0x40L) != 0L) {
            // 0x40 is set only by invalidateAll, so the listener is installed once per full pass
            // and is not reset when a single input changes.
            this.cardView.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            this.cardView.setCardBackgroundColor(cardColor);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            this.ivNote.setVisibility(noteVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivRoutePoint, routePointDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, startTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, timeWindowName);
            this.mboundView4.setTextColor(timeColor);
            TextViewBindingAdapter.setText(this.mboundView6, routeStatusText);
            TextViewBindingAdapter.setText(this.tvContactName, contactNameText);
            TextViewBindingAdapter.setText(this.tvContactNo, contactMobileNoText);
            this.tvContactNo.setVisibility(mobileNoVisibility);
            TextViewBindingAdapter.setText(this.tvLocation, poiName);
            TextViewBindingAdapter.setText(this.tvNote, contactNoteText);
            this.tvNote.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
            // The order id row uses the same visibility as the note, so it is hidden whenever the
            // contact note is null.
            this.tvOrderId.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.tvSequenceNo, sequenceNoText);
        }
        // View.setBackgroundTintList exists from API 21, so older devices skip the tint.
        if ((dirtyFlags & 0x68L) != 0L && getBuildSdkInt() >= 21) {
            this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(statusTint));
        }
        if (statusVisibilityDirty != 0L) {
            this.mboundView6.setVisibility(statusVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OnItemClickListener clickListener = mClickListener;
        // The listener and index are read at tap time, so updates to them take effect without a
        // rebind; sourceId is not checked here.
        int index = mIndex;

        if (clickListener != null) {
            // A null listener makes the tap do nothing; otherwise it receives the tapped card view
            // and the current index.
            clickListener.setOnItemClick(callbackArg_0, index);
        }
    }
}
