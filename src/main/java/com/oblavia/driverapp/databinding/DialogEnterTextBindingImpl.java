/*
 * Implements the text-entry binding. Every bound view, including the root, is found by its binding
 * tag, so no id table is needed. setModel and invalidateAll set dirty bits 0x1 and 0x2 under the
 * instance lock. executeBindings then reads the title, message and both captions from the model
 * and writes all four texts in one pass.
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
 * Binds the title, the prefilled text and the two button captions from the model. An empty
 * caption falls back to submit / cancel, which is what the callers that pass "" expect.
 */
public class DialogEnterTextBindingImpl extends DialogEnterTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; all five slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogEnterTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, all found by their tags: the root at 0, then binding_1 to binding_4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEnterTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // All four views had binding tags so mapBindings could find them; clearing the tags frees
        // them for other use.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.etText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Only id 43 sets the model; other ids return false and change nothing.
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
            // Take and clear the bits under the lock, so a concurrent setModel is not lost but
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblavia.driverapp.model.AlertDialogModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelMessage = null;
        java.lang.String modelNegative = null;
        java.lang.String modelPositive = null;
        java.lang.String btnCancelText = null;
        java.lang.String btnSubmitText = null;

        // Either bit (mask 0x3) recomputes all four texts, since there is only one variable. For
        // example, a negative of "" makes TextUtils.isEmpty true, so btnCancel shows
        // R.string.cancel, while a negative of "Skip" is shown as is.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four strings stay null: both captions then fall back to
                // the resource strings, and the title and the field get null text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.negative
                    modelNegative = model.getNegative();
                    // read model.positive
                    modelPositive = model.getPositive();
                }
                // read TextUtils.isEmpty(model.negative) ? @string/cancel : model.negative
                btnCancelText = ((android.text.TextUtils.isEmpty(modelNegative)) ? (btnCancel.getResources().getString(R.string.cancel)) : (modelNegative));
                // read TextUtils.isEmpty(model.positive) ? @string/submit : model.positive
                btnSubmitText = ((android.text.TextUtils.isEmpty(modelPositive)) ? (btnSubmit.getResources().getString(R.string.submit)) : (modelPositive));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btnCancel, btnCancelText);
            TextViewBindingAdapter.setText(this.btnSubmit, btnSubmitText);
            // The message prefills the editable field; a later rebind replaces whatever the field
            // holds when it differs from the message, including text the user typed.
            TextViewBindingAdapter.setText(this.etText, modelMessage);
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
