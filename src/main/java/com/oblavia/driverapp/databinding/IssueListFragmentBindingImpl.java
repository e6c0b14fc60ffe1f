/*
 * Binds the issue list screen to an IssueListViewModel and an IssueVehicleAdapter. The list
 * LiveData decides whether the recycler or the slot-4 TextView is shown, isHistory shows or hides
 * the slot-1 RelativeLayout, isClosedLive sets a button's text colour, and the adapter is handed
 * to the recycler. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes the bits under the lock. The bits are: 0x1 list value, 0x2 closed
 * value, 0x4 adapter, 0x8 view model and 0x10 full refresh.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

public class IssueListFragmentBindingImpl extends IssueListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDate and ivDate have ids but no expressions, so they fill slots 5 and 6 from this
        // table instead of from binding tags.
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.ivDate, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slots 1 to 4 hold views driven by expressions that have no public field in the base class.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The root SwipeRefreshLayout lands in slot 0, out of seven slots in all.
     */
    public IssueListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IssueListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the list LiveData and slot 1 is the closed-flag
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so the pass after construction or after invalidateAll
                // sets the adapter and all four visual properties.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.oblavia.driverapp.fms.adapter.IssueVehicleAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.oblavia.driverapp.fms.issue.IssueListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.oblavia.driverapp.fms.adapter.IssueVehicleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 reaches only the setAdapter call (mask 0x14), so a new adapter does not cause
            // the view model to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.oblavia.driverapp.fms.issue.IssueListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every view-model mask (0x19, 0x18 and 0x1a), so a new view model causes
            // all three values to be read again and both LiveData observers to be registered
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration in executeBindings;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListMutableLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.oblavia.driverapp.model.Issue>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsClosedLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListMutableLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.oblavia.driverapp.model.Issue>> ViewModelListMutableLiveData, int fieldId) {
        // Only fieldId 0 is acted on; the list bit makes the next pass read the value again and
        // recompute both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClosedLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsClosedLive, int fieldId) {
        // Only fieldId 0 is acted on; the closed bit makes the next pass recompute only the button
        // colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during the pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblavia.driverapp.fms.adapter.IssueVehicleAdapter adapter = mAdapter;
        boolean viewModelListMutableLiveDataValueSizeEq0 = false;
        com.oblavia.driverapp.fms.issue.IssueListViewModel viewModel = mViewModel;
        java.util.List<com.oblavia.driverapp.model.Issue> viewModelListMutableLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.oblavia.driverapp.model.Issue>> viewModelListMutableLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsClosedLive = null;
        int textViewMboundView2AndroidColorGrayAndroidColorWhite = 0;
        int viewModelIsHistoryViewVISIBLEViewGONE = 0;
        int viewModelListMutableLiveDataValueSizeInt0 = 0;
        boolean viewModelIsClosedLiveValue = false;
        boolean viewModelIsHistory = false;
        int viewModelListMutableLiveDataValueSizeInt02 = 0;
        int viewModelListMutableLiveDataValueSizeInt0Int0 = 0;

        // 0x1b leaves out the adapter bit, so view-model reads are skipped when only the adapter
        // changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.listMutableLiveData
                    viewModelListMutableLiveData = ((viewModel) != null) ? (viewModel.getListMutableLiveData()) : (null);
                    // Registering in slot 0 observes this LiveData, replacing any earlier one. A
                    // new view model's LiveData is only observed once this pass runs, and LiveData
                    // updates take effect only after a lifecycle owner has been set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelListMutableLiveData);
                    // read viewModel.listMutableLiveData.getValue()
                    viewModelListMutableLiveDataValue = ((viewModelListMutableLiveData) != null) ? (viewModelListMutableLiveData.getValue()) : (null);


                    // read viewModel.listMutableLiveData.getValue() != null ? viewModel.listMutableLiveData.getValue().size() : 0
                    viewModelListMutableLiveDataValueSizeInt0 = ((viewModelListMutableLiveDataValue) != null) ? (viewModelListMutableLiveDataValue.size()) : (0);
                    // read viewModel.listMutableLiveData.getValue() != null ? viewModel.listMutableLiveData.getValue().size() : 0 == 0
                    viewModelListMutableLiveDataValueSizeEq0 = (viewModelListMutableLiveDataValueSizeInt0) == (0);
                // Null and empty both count as size 0: a list of 3 issues makes the recycler
                // VISIBLE and mboundView4 GONE, while null or an empty list does the opposite.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelListMutableLiveDataValueSizeEq0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.listMutableLiveData.getValue() != null ? viewModel.listMutableLiveData.getValue().size() : 0 == 0 ? View.GONE : View.VISIBLE
                    viewModelListMutableLiveDataValueSizeInt02 = (((viewModelListMutableLiveDataValueSizeEq0 ? android.view.View.GONE : android.view.View.VISIBLE)));
                    // read viewModel.listMutableLiveData.getValue() != null ? viewModel.listMutableLiveData.getValue().size() : 0 == 0 ? View.VISIBLE : View.GONE
                    viewModelListMutableLiveDataValueSizeInt0Int0 = (((viewModelListMutableLiveDataValueSizeEq0 ? android.view.View.VISIBLE : android.view.View.GONE)));
            }
            // isHistory comes from a plain getter and is not observed, so it is read only on a new
            // view model or a full refresh (0x18); a change inside the same view model leaves
            // mboundView1 as it is.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.isHistory
                    viewModelIsHistory = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(((viewModel) != null) ? (viewModel.isHistory()) : (false)));
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsHistory) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.isHistory ? View.VISIBLE : View.GONE
                    viewModelIsHistoryViewVISIBLEViewGONE = ((viewModelIsHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null LiveData or a null value unboxes to false, which picks white; true picks
            // gray_400.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.isClosedLive
                    viewModelIsClosedLive = ((viewModel) != null) ? (viewModel.getIsClosedLive()) : (null);
                    updateLiveDataRegistration(1, viewModelIsClosedLive);
                    // read viewModel.isClosedLive.getValue()
                    viewModelIsClosedLiveValue = ViewDataBinding.safeUnbox(((viewModelIsClosedLive) != null) ? (viewModelIsClosedLive.getValue()) : (null));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsClosedLiveValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.isClosedLive.getValue() ? @color/gray_400 : @color/white
                    textViewMboundView2AndroidColorGrayAndroidColorWhite = getColorFromResource(mboundView2, ((viewModelIsClosedLiveValue) ? (R.color.gray_400) : (R.color.white)));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(viewModelIsHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setTextColor(textViewMboundView2AndroidColorGrayAndroidColorWhite);
        }
        // The adapter is applied again only on a full refresh or when a new adapter is set; a null
        // adapter goes straight to the recycler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setAdapter(adapter);
        }
        // The recycler and mboundView4 always get opposite visibilities from the same size check.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelListMutableLiveDataValueSizeInt02);
            this.mboundView4.setVisibility(viewModelListMutableLiveDataValueSizeInt0Int0);
        }
    }
}
