/*
 * Puts inspection data from an InspectionDetailViewModel on screen: the vehicle number, the
 * odometer, the form name, two formatted dates, a final-status text and a RecyclerView adapter.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads the LiveData values and the Vehicle,
 * and updates just the views whose masks match. Three observable slots are tracked: 0 for the
 * item-adapter LiveData, 1 for the Vehicle and 2 for the inspection LiveData. They are
 * re-registered on every pass, so a replaced object is followed and the previous one is no longer
 * observed.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavia.driverapp.R;

public class FragmentInspectionDetailViewBindingImpl extends FragmentInspectionDetailViewBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no binding expression, with their index in the
        // bindings array. rlInspection goes to index 8 and tvCurrentOdometerL to index 9, which is
        // why the array needs 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlInspection, 8);
        sViewsWithIds.put(R.id.tvCurrentOdometerL, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public FragmentInspectionDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 10-element array in which each
        // index is one view. The private constructor then picks from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInspectionDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that onFieldChange switches on. The array
        // indices must match the parameter order of the super constructor, for example
        // tvVehicleName comes from index 1 and rlInspection from index 8.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the binding markers that the layout placed on views with
        // expressions, so those markers are not read as user tags later.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCreateOn.setTag(null);
        this.tvInspectionDate.setTag(null);
        this.tvInspectionType.setTag(null);
        this.tvOdometer.setTag(null);
        this.tvVehicleName.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills every view, even when no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 instead of OR-ing it in. Bit 8 is part of every mask in
                // executeBindings, so this alone triggers every read and every view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any dirty bit is set and has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setApplication((android.content.Context) variable);
        }
        else if (27 == variableId) {
            setInspection((com.oblavia.driverapp.model.Inspection) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.oblavia.driverapp.fms.inspection.InspectionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplication(@Nullable android.content.Context Application) {
        this.mApplication = Application;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x1ef, 0x1ee and 0x12c. A new Context therefore reformats
            // both dates and the status text, and it also re-reads the inspection LiveData and the
            // vehicle fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and none of the masks
     * in executeBindings contains bit 0x10.
     */
    public void setInspection(@Nullable com.oblavia.driverapp.model.Inspection inspection) {
        this.mInspection = inspection;
    }
    public void setViewModel(@Nullable com.oblavia.driverapp.fms.inspection.InspectionDetailViewModel inspectionDetailViewModel) {
        this.mViewModel = inspectionDetailViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new view model makes every section re-read its data
            // and re-register its observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when the change was recorded as dirty, which lets the base class schedule a
        // rebind. An unknown slot returns false and nothing is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemAdapterMutableLiveData((androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.fms.adapter.InspectionItemAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelInspectionMutableLiveDataVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
            case 2 :
                return onChangeViewModelInspectionMutableLiveData((androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.model.Inspection>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemAdapterMutableLiveData(androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.fms.adapter.InspectionItemAdapter> ViewModelItemAdapterMutableLiveData, int fieldId) {
        // fieldId 0 means the whole observed object changed, which for a LiveData means a new
        // value was posted.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole Vehicle dirty. Id 73 sets 0x40 and id 46 sets 0x80, and these bits
     * follow the flag mapping below for vehicleNo and odometer, so one property change refreshes
     * only its own view.
     */
    private boolean onChangeViewModelInspectionMutableLiveDataVehicle(com.oblavia.driverapp.model.Vehicle ViewModelInspectionMutableLiveDataVehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInspectionMutableLiveData(androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.model.Inspection> ViewModelInspectionMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits and gets its own rebind, without being lost or cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInspectionGetInspectionFinalStatus = 0;
        java.lang.String timestampViewModelInspectionCreated = null;
        java.lang.String inspectionFormName = null;
        java.lang.String timestampInspectionOn = null;
        android.content.Context application = mApplication;
        java.lang.String vehicleNo = null;
        androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.fms.adapter.InspectionItemAdapter> viewModelItemAdapterMutableLiveData = null;
        com.oblavia.driverapp.fms.adapter.InspectionItemAdapter viewModelItemAdapterMutableLiveDataGetValue = null;
        java.lang.String currentOdometerJava001LangString = null;
        java.lang.String dateFormateDateFormatEEEEDdMmmYyyy = null;
        java.lang.String viewModelInspectionTimestamp = null;
        com.oblavia.driverapp.fms.inspection.InspectionDetailViewModel viewModel = mViewModel;
        java.lang.String dateFormateDateFormatDdMmmYyHhMm = null;
        androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.model.Inspection> viewModelInspectionMutableLiveData = null;
        com.oblavia.driverapp.model.Inspection viewModelInspectionMutableLiveDataGetValue = null;
        com.oblavia.driverapp.model.InspectionForm viewModelInspectionInspectionForm = null;
        com.oblavia.driverapp.model.Vehicle viewModelInspectionMutableLiveDataVehicle = null;

        // Mask 0x1ef covers every bit except 0x10 (inspection), so reads are skipped only when
        // nothing but that variable changed.
        if ((dirtyFlags & 0x1efL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemAdapterMutableLiveData()
                        viewModelItemAdapterMutableLiveData = viewModel.getItemAdapterMutableLiveData();
                    }
                    // This runs even when the LiveData is null, which moves slot 0 onto the
                    // current LiveData or off the previous one.
                    updateLiveDataRegistration(0, viewModelItemAdapterMutableLiveData);

                    if (viewModelItemAdapterMutableLiveData != null) {
                        // read viewModel.getItemAdapterMutableLiveData().getValue()
                        viewModelItemAdapterMutableLiveDataGetValue = viewModelItemAdapterMutableLiveData.getValue();
                    }
            }
            // 0x1ee contains the odometer and vehicleNo bits, so a single vehicle property change
            // still re-reads the inspection value in order to reach the Vehicle.
            if ((dirtyFlags & 0x1eeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInspectionMutableLiveData()
                        viewModelInspectionMutableLiveData = viewModel.getInspectionMutableLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelInspectionMutableLiveData);

                    if (viewModelInspectionMutableLiveData != null) {
                        // read viewModel.getInspectionMutableLiveData().getValue()
                        viewModelInspectionMutableLiveDataGetValue = viewModelInspectionMutableLiveData.getValue();
                    }

                // Any null along inspection, inspectionForm and name leaves inspectionFormName
                // null, and the type view is then set to null text.
                if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModelInspectionMutableLiveDataGetValue != null) {
                        // read viewModel.inspectionMutableLiveData.value.inspectionForm
                        viewModelInspectionInspectionForm = viewModelInspectionMutableLiveDataGetValue.getInspectionForm();
                    }


                    if (viewModelInspectionInspectionForm != null) {
                        // read viewModel.inspectionMutableLiveData.value.inspectionForm.name
                        inspectionFormName = viewModelInspectionInspectionForm.getName();
                    }
                }
                // The date and status helpers are called even when the inspection is null, in
                // which case they receive null timestamps and a status of 0.
                if ((dirtyFlags & 0x12cL) != 0) {
                    if (viewModelInspectionMutableLiveDataGetValue != null) {
                        // read viewModel.inspectionMutableLiveData.value.inspectionOn
                        timestampInspectionOn = viewModelInspectionMutableLiveDataGetValue.getInspectionOn();
                        // read viewModel.inspectionMutableLiveData.value.createdOn
                        timestampViewModelInspectionCreated = viewModelInspectionMutableLiveDataGetValue.getCreatedOn();
                        // read viewModel.inspectionMutableLiveData.value.inspectionFinalStatus
                        viewModelInspectionGetInspectionFinalStatus = viewModelInspectionMutableLiveDataGetValue.getInspectionFinalStatus();
                    }
                    // read (DateUtils.getDateFormatted(timestampInspectionOn, "EEEE, dd MMM yyyy", application))
                    dateFormateDateFormatEEEEDdMmmYyyy = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(timestampInspectionOn, "EEEE, dd MMM yyyy", application);
                    // read (DateUtils.getDateFormatted(timestampViewModelInspectionCreated, DD_MMM_YY_HH_MM, application))
                    dateFormateDateFormatDdMmmYyHhMm = com.oblavia.driverapp.utils.DateUtils.getDateFormatted(timestampViewModelInspectionCreated, com.oblavia.driverapp.helpers.Constants.DD_MMM_YY_HH_MM, application);
                    // read (DataManagers.getInspectionFinalStatus(viewModelInspectionGetInspectionFinalStatus, application))
                    viewModelInspectionTimestamp = com.oblavia.driverapp.helpers.DataManagers.getInspectionFinalStatus(viewModelInspectionGetInspectionFinalStatus, application);
                }
                // The Vehicle is registered in slot 1 whether or not it is null, so a newly
                // assigned Vehicle is observed and a removed one is released.
                if ((dirtyFlags & 0x1e6L) != 0) {

                        if (viewModelInspectionMutableLiveDataGetValue != null) {
                            // read viewModel.inspectionMutableLiveData.value.vehicle
                            viewModelInspectionMutableLiveDataVehicle = viewModelInspectionMutableLiveDataGetValue.getVehicle();
                        }
                        updateRegistration(1, viewModelInspectionMutableLiveDataVehicle);
                        // Example: an odometer of 12500 gives "12500 kms", and a missing vehicle
                        // gives "0 kms".
                        if ((dirtyFlags & 0x1a6L) != 0) {
                            // read viewModel.inspectionMutableLiveData.value.vehicle.odometer + (" kms")
                            currentOdometerJava001LangString = java.lang.String.valueOf(viewModelInspectionMutableLiveDataVehicle != null ? viewModelInspectionMutableLiveDataVehicle.getOdometer() : 0) + (" kms");
                        }
                        // Example: a vehicleNo change (0x40) matches 0x1ef, 0x1ee, 0x1e6 and 0x166
                        // but not 0x1a6, so tvVehicleName is updated and the odometer text is not
                        // rebuilt.
                        if ((dirtyFlags & 0x166L) != 0) {
                            if (viewModelInspectionMutableLiveDataVehicle != null) {
                                // read viewModel.inspectionMutableLiveData.value.vehicle.vehicleNo
                                vehicleNo = viewModelInspectionMutableLiveDataVehicle.getVehicleNo();
                            }
                        }
                }
            }
        }
        // Each view block below repeats the mask that computed its value. A view is therefore
        // written only when its inputs may have changed, and otherwise keeps its current text.
        if ((dirtyFlags & 0x12cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInspectionTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateOn, dateFormateDateFormatDdMmmYyHhMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspectionDate, dateFormateDateFormatEEEEDdMmmYyyy);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Receives the adapter held in the view model's LiveData, which may be null.
            this.mboundView7.setAdapter(viewModelItemAdapterMutableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspectionType, inspectionFormName);
        }
        if ((dirtyFlags & 0x1a6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOdometer, currentOdometerJava001LangString);
        }
        if ((dirtyFlags & 0x166L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleName, vehicleNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemAdapterMutableLiveData
        flag 1 (0x2L): viewModel.inspectionMutableLiveData.vehicle
        flag 2 (0x4L): viewModel.inspectionMutableLiveData
        flag 3 (0x8L): application
        flag 4 (0x10L): inspection
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): inspectionMutableLiveData.vehicle.vehicleNo
        flag 7 (0x80L): inspectionMutableLiveData.vehicle.odometer
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
