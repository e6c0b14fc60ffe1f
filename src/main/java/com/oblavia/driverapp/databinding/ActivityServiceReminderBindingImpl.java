/*
 * Concrete binding for the service reminder layout. It has no variables and no observed objects,
 * so its binding pass writes nothing. The constructor maps three slots, the root LinearLayout at 0
 * and the toolbar and content frame found by resource id at 1 and 2, and then marks itself dirty.
 * executeBindings only clears that mark, after which hasPendingBindings reports false.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

public class ActivityServiceReminderBindingImpl extends ActivityServiceReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Toolbar and content frame are found by resource id and placed in slots 1 and 2. Slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }

    private long mDirtyFlags = -1;
    public ActivityServiceReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, indexes 0 to 2, for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityServiceReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[1]
        );
        this.remindermain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it just makes hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without touching any view, because no expression is bound in this
        // layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
