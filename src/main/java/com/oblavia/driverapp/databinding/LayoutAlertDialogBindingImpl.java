/*
 * Fills the alert dialog's title, message and two buttons from an AlertDialogModel. setModel, or
 * setVariable with id 43, stores the model, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it reads every model field, resolves the caption fallbacks and
 * visibilities, and writes all six view properties in one pass. Any model change therefore
 * re-applies every view, not just the field that changed.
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
 * Binds the title, the message, the button captions and which buttons show from the model. An
 * empty caption falls back to ok / cancel.
 */
public class LayoutAlertDialogBindingImpl extends LayoutAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title and message views have no ids, so they are reached only through mapped slots 1 and 2.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, all found by their tags: the root at 0, then binding_1 to binding_4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3 and 4 are the cancel and submit buttons passed to the base constructor; slot 0 is
     * the root.
     */
    private LayoutAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Each mapped view's binding tag is cleared after lookup, so the markers do not stay on
        // the views.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the model bit 0x1, so a full rebind
                // can be asked for without a model change; the 0x3 mask in executeBindings catches
                // either.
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
        // 43 is the id this class uses for the model, matching notifyPropertyChanged in setModel;
        // any other id leaves the binding unchanged and returns false.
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
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the model changed, then schedules the
        // rebind that reads it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so every value in this pass comes from the same model object even if
        // setModel runs meanwhile.
        com.oblavia.driverapp.model.AlertDialogModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelMessage = null;
        java.lang.String modelNegative = null;
        java.lang.String modelPositive = null;
        boolean modelNegativeVisible = false;
        boolean modelPositiveVisible = false;
        java.lang.String btnCancelText = null;
        java.lang.String btnSubmitText = null;
        int modelNegativeVisibleViewVISIBLEViewGONE = 0;
        int modelPositiveVisibleViewVISIBLEViewGONE = 0;

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // everything is recomputed. After this pass the flags are 0, and a second call skips both
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all strings null and both booleans false, so both buttons
                // become GONE, their captions fall back to the cancel and ok strings, and the
                // title and message are set to null. Caption example: negative "" or null shows
                // the cancel string, while negative "No" shows "No".
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.negative
                    modelNegative = model.getNegative();
                    // read model.positive
                    modelPositive = model.getPositive();
                    // read model.negativeVisible
                    modelNegativeVisible = model.isNegativeVisible();
                    // read model.positiveVisible
                    modelPositiveVisible = model.isPositiveVisible();
                }
                // read TextUtils.isEmpty(model.negative) ? @string/cancel : model.negative
                btnCancelText = ((android.text.TextUtils.isEmpty(modelNegative)) ? (btnCancel.getResources().getString(R.string.cancel)) : (modelNegative));
                // read TextUtils.isEmpty(model.positive) ? @string/ok : model.positive
                btnSubmitText = ((android.text.TextUtils.isEmpty(modelPositive)) ? (btnSubmit.getResources().getString(R.string.ok)) : (modelPositive));
                // read model.negativeVisible ? View.VISIBLE : View.GONE
                modelNegativeVisibleViewVISIBLEViewGONE = ((modelNegativeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.positiveVisible ? View.VISIBLE : View.GONE
                modelPositiveVisibleViewVISIBLEViewGONE = ((modelPositiveVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btnCancel, btnCancelText);
            // Visibility comes only from the two booleans; a non-empty caption does not make a
            // button visible.
            this.btnCancel.setVisibility(modelNegativeVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.btnSubmit, btnSubmitText);
            this.btnSubmit.setVisibility(modelPositiveVisibleViewVISIBLEViewGONE);
            // The title and message have no fallback: a null or empty value is written as is.
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, modelMessage);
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
