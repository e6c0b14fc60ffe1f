/*
 * Connects a bottom-sheet layout with three clickable rows to one click-listener variable. The
 * constructor maps the views, creates one callback per row with its own source id, and marks
 * everything dirty. executeBindings then attaches those callbacks, but only on the full-rebind
 * bit. Each click goes through _internalCallbackOnClick, which reads the current listener at that
 * moment, so setListener only needs to store it and set a bit. The dirty-flag field is shared
 * under the instance lock: setters set bits, and executeBindings takes and clears them.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Routes the clicks from the edit, delete and close rows through fixed callbacks into
 * _internalCallbackOnClick, so swapping the listener needs no re-registration.
 */
public class BottomsheetIssueBindingImpl extends BottomsheetIssueBinding implements com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public BottomsheetIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout at 0 and the edit, delete and close rows at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomsheetIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // These rows carried binding tags only so mapBindings could find them; clearing the tags
        // frees them for other use.
        this.llClose.setTag(null);
        this.llDelete.setTag(null);
        this.llEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners; the source ids are 1 for edit, 2 for delete and 3 for close
        mCallback1 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 3);
        // Runs last, so the full-rebind bit is set and the first executeBindings attaches the
        // three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 40 is handled; any other id returns false, so the caller can tell the variable
        // is not part of this layout.
        if (40 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Takes effect on the very next click, before any rebind, since the callbacks read
        // mListener when invoked.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by another thread during binding start a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 reattaches the callbacks. After setListener, dirtyFlags is 0x1, and 0x1 &
        // 0x2 is 0, so nothing is reattached; that is enough because the listener is looked up on
        // each click.
        android.view.View.OnClickListener listener = mListener;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.llClose.setOnClickListener(mCallback3);
            this.llDelete.setOnClickListener(mCallback2);
            this.llEdit.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Ids 1 to 3 match the constructor's callbacks; all three forward the clicked view to the
        // one listener, and a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
