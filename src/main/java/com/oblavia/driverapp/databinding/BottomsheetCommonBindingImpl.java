/*
 * Routes clicks on the llEdit, llDelete and llUnAssign rows to one shared View.OnClickListener.
 * The constructor creates three callback objects with source ids 1, 2 and 3. executeBindings
 * attaches them to the rows on a full refresh, and each click comes back through
 * _internalCallbackOnClick, which reads mListener at that moment and forwards the clicked view.
 * Because the listener is looked up on each click, replacing it through setListener takes effect
 * without reattaching the row listeners.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomsheetCommonBindingImpl extends BottomsheetCommonBinding implements com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views through their tags; slot 0 is the root
        // layout and slots 1 to 3 are the rows.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created once in the constructor and reused on every full refresh, so the rows always hold
     * the same callback objects.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public BottomsheetCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomsheetCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.llDelete.setTag(null);
        this.llEdit.setTag(null);
        this.llUnAssign.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids map to rows as follows: id 1 (mCallback2) is llEdit, id 2 (mCallback3) is
        // llDelete and id 3 (mCallback4) is llUnAssign.
        mCallback3 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is the only bit that makes executeBindings
                // attach the click callbacks.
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
        // Only id 40 is accepted; any other id returns false so the caller knows this layout lacks
        // that variable.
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
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings do no view work; the new listener is reached
            // through the click path, which reads mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Attaches the callbacks only on a full refresh, which happens first in the constructor
        // through invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llDelete.setOnClickListener(mCallback3);
            this.llEdit.setOnClickListener(mCallback2);
            this.llUnAssign.setOnClickListener(mCallback4);
        }
    }

    /**
     * Entry point for the three callback objects. A null listener means the click is ignored. All
     * three ids forward the same way, so the clicked view passed on is what lets the listener tell
     * the rows apart.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // request a rebind.
        return false;
    }

    /**
     * The all-ones start value is overwritten by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
