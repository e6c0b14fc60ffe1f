/*
 * Implements the change-password binding. The constructor looks up the root, the title and six
 * id-mapped views, then schedules a full bind. setModel stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes both bits under the instance lock and, when
 * either is set, writes the model's title into the title view. No other view gets a bound value,
 * and no observable fields are watched.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.driverapp.R;

/**
 * Binds the dialog title from the model; the password fields and buttons are only mapped, the
 * dialog reads and wires them itself.
 */
public class DialogChangePasswordBindingImpl extends DialogChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found through this id-to-slot table;
        // the title carries a binding tag instead, so it is absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ilNewPassword, 2);
        sViewsWithIds.put(R.id.etText, 3);
        sViewsWithIds.put(R.id.ilConfirmPassword, 4);
        sViewsWithIds.put(R.id.etConfirmPassword, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the title at 1 by its tag, the fields and buttons at 2 to 7 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the title carried binding tags, so only their tags are cleared; the
        // id-mapped views are left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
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
        // Id 43 is the one variable this layout accepts; any other id returns false without
        // storing anything.
        if (43 == variableId) {
            setModel((com.oblavia.driverapp.model.AlertDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.oblavia.driverapp.model.AlertDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            // Snapshot and reset inside the lock, so a setModel racing with binding sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblavia.driverapp.model.AlertDialogModel model = mModel;
        java.lang.String modelTitle = null;

        // Mask 0x3 covers both a new model and a full invalidation. For example, after the
        // constructor dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the title is written even
        // before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelTitle null, so the title view is given null text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
