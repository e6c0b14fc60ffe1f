/*
 * Declares the view fields and the inflate and bind entry points for the activity_service_reminder
 * layout. It holds the root LinearLayout, a FrameLayout content area and a toolbar typed as a
 * plain View. A subclass passes these views in through the protected constructor after mapping the
 * layout. The overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

public abstract class ActivityServiceReminderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout remindermain;

    @NonNull
    public final View toolbar;

    /**
     * _localFieldCount is the number of observable listener slots. Each view field is final and
     * set once here.
     */
    protected ActivityServiceReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame, LinearLayout remindermain, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.remindermain = remindermain;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityServiceReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceReminderBinding>inflateInternal(inflater, R.layout.activity_service_reminder, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static ActivityServiceReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceReminderBinding>inflateInternal(inflater, R.layout.activity_service_reminder, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one. The
     * result is cast to this type.
     */
    public static ActivityServiceReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceReminderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityServiceReminderBinding)bind(component, view, R.layout.activity_service_reminder);
    }
}
