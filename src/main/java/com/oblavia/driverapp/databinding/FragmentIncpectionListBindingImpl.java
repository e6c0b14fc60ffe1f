/*
 * Binds the inspection-list layout to an InspectionListViewModel. It reads the adapter held in the
 * view model's LiveData, hands it to the RecyclerView, and uses the adapter's item count to choose
 * between showing the list and showing the TextView. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes the values to the views. Bit 0x1 marks an adapter LiveData change, 0x2
 * a new view model and 0x4 a full invalidation.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.fms.adapter.InspectionsListAdapter;
import com.oblavia.driverapp.fms.inspection.InspectionListViewModel;

public class FragmentIncpectionListBindingImpl extends FragmentIncpectionListBinding  {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public FragmentIncpectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into the array: index 0 is the root FrameLayout, 1 the
        // RecyclerView and 2 the TextView, and the casts below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIncpectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots; slot 0 holds the adapter LiveData, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvInspectionList.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes values even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside the 0x7 mask checked in
                // executeBindings, so every value is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, including the all-ones starting value
            // that exists before the constructor's invalidateAll replaces it with 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false to tell the caller the variable does not belong to this
        // layout.
        if (75 == variableId) {
            setViewModel((InspectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InspectionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the adapter LiveData from the new
            // view model and re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapterMutableLiveData((MutableLiveData<InspectionsListAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterMutableLiveData(MutableLiveData<InspectionsListAdapter> ViewModelAdapterMutableLiveData, int fieldId) {
        // Field id 0 means the LiveData value itself changed; the 0x1 bit then makes the adapter
        // and both visibilities be recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionListViewModel viewModel = mViewModel;
        MutableLiveData<InspectionsListAdapter> viewModelAdapterMutableLiveData = null;
        int viewModelAdapterMutableLiveDataGetItemCount0 = 0;
        InspectionsListAdapter viewModelAdapterMutableLiveDataGetValue = null;
        int viewModelAdapterMutableLiveDataGetItemCount0BooleanVisibil = 0;
        int viewModelAdapterMutableLiveDataGetItemCount0BooleanVisibilViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapterMutableLiveData
                    viewModelAdapterMutableLiveData = viewModel.getAdapterMutableLiveData();
                }
                // Points observer slot 0 at the current LiveData, which is null when no view model
                // is set. Its changes reach onFieldChange only while a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, viewModelAdapterMutableLiveData);


                if (viewModelAdapterMutableLiveData != null) {
                    // read viewModel.adapterMutableLiveData.getValue()
                    viewModelAdapterMutableLiveDataGetValue = viewModelAdapterMutableLiveData.getValue();
                }


                if (viewModelAdapterMutableLiveDataGetValue != null) {
                    // read viewModel.adapterMutableLiveData.getValue().getItemCount()
                    viewModelAdapterMutableLiveDataGetItemCount0 = viewModelAdapterMutableLiveDataGetValue.getItemCount();
                }

                // read viewModel.adapterMutableLiveData.getValue().getItemCount() != 0
                boolean viewModelAdapterMutableLiveDataGetItemCount0BooleanVisibi = (viewModelAdapterMutableLiveDataGetItemCount0) != (0);
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelAdapterMutableLiveDataGetItemCount0BooleanVisibi) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            // Example: an adapter with 5 items gives true, so the RecyclerView is VISIBLE and the
            // TextView GONE. A null view model, LiveData or adapter leaves the count at 0, which
            // shows the TextView and hides the list.
            viewModelAdapterMutableLiveDataGetItemCount0BooleanVisibilViewGONEViewVISIBLE = ((viewModelAdapterMutableLiveDataGetItemCount0BooleanVisibi) ? (View.VISIBLE) : (View.GONE));
            viewModelAdapterMutableLiveDataGetItemCount0BooleanVisibil = ((viewModelAdapterMutableLiveDataGetItemCount0BooleanVisibi) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelAdapterMutableLiveDataGetItemCount0BooleanVisibil);
            this.rvInspectionList.setVisibility(viewModelAdapterMutableLiveDataGetItemCount0BooleanVisibilViewGONEViewVISIBLE);
            // Passes null when there is no adapter, which leaves the RecyclerView without one.
            this.rvInspectionList.setAdapter(viewModelAdapterMutableLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
