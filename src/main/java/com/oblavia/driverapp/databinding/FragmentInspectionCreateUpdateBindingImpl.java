/*
 * Binds the inspection create/update form to an Inspection and an InspectionCreateUpdateViewModel.
 * Setters and observer callbacks OR bits into mDirtyFlags, and executeBindings uses masks over
 * those bits to recompute only the affected values. The vehicle number and odometer come from the
 * inspection's Vehicle; the form name, note, date, status and signature from the inspection; and
 * the spinner adapter and position from the view model. Whether inspectionID is null decides
 * whether the form picker and date are editable. Clicks and selections arrive through four
 * callback objects keyed by a source id and are forwarded to the view model.
 */
package com.oblavia.driverapp.databinding;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.fms.inspection.InspectionCreateUpdateViewModel;
import com.oblavia.driverapp.generated.callback.OnClickListener;
import com.oblavia.driverapp.generated.callback.OnItemClickListener;
import com.oblavia.driverapp.generated.callback.OnItemSelected;
import com.oblavia.driverapp.model.Inspection;
import com.oblavia.driverapp.model.InspectionForm;
import com.oblavia.driverapp.model.Signature;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.utils.DateUtils;
import com.oblavia.driverapp.utils.Utility;

import java.util.List;

public class FragmentInspectionCreateUpdateBindingImpl extends FragmentInspectionCreateUpdateBinding implements OnClickListener.Listener, OnItemSelected.Listener, OnItemClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped by id to fixed slots 11 to 16
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.spInspectionFinalStatus, 12);
        sViewsWithIds.put(R.id.rvInspectionItems, 13);
        sViewsWithIds.put(R.id.btnClear, 14);
        sViewsWithIds.put(R.id.btnAdd, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextInputLayout mboundView2;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final AdapterView.OnItemClickListener mCallback30;
    @Nullable
    private final AdapterView.OnItemClickListener mCallback32;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback31;
    @Nullable
    private final View.OnClickListener mCallback29;

    public FragmentInspectionCreateUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of slots, indexed 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInspectionCreateUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observer slots: 0 for the inspection's Vehicle and 1 for the view model's
        // form adapter LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AutoCompleteTextView) bindings[5]
            , (AutoCompleteTextView) bindings[8]
            , (Button) bindings[15]
            , (Button) bindings[14]
            , (Button) bindings[16]
            , (EditText) bindings[3]
            , (EditText) bindings[9]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[13]
            , (ImageView) bindings[10]
            , (Spinner) bindings[12]
            , (Spinner) bindings[7]
            , (ViewPager) bindings[11]
            );
        this.acTvInspectionForm.setTag(null);
        this.acTvStatus.setTag(null);
        this.etInspectionDate.setTag(null);
        this.etNote.setTag(null);
        this.etOdometer.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.signatureBox.setTag(null);
        this.spInspectionForm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnItemClickListener(this, 2);
        mCallback32 = new OnItemClickListener(this, 4);
        mCallback31 = new OnItemSelected(this, 3);
        mCallback29 = new OnClickListener(this, 1);
        // This must come after the listeners are created, because the 0x80 pass it schedules
        // installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask in executeBindings, so a full invalidation recomputes
                // all values; it is also the only bit that installs the listeners.
                mDirtyFlags = 0x80L;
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
        // Ids 4, 27 and 75 select the application, the inspection and the view model; unknown ids
        // return false.
        if (4 == variableId) {
            setApplication((Context) variable);
        }
        else if (27 == variableId) {
            setInspection((Inspection) variable);
        }
        else if (75 == variableId) {
            setViewModel((InspectionCreateUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplication(@Nullable Context Application) {
        // Stores the Context only, with no dirty bit, rebind or notification; executeBindings
        // takes its Application from the view model, not from this field.
        this.mApplication = Application;
    }
    @Override
    public void setInspection(@Nullable Inspection Inspection) {
        this.mInspection = Inspection;
        synchronized(this) {
            // 0x8 refreshes everything read from the inspection, including re-pointing the Vehicle
            // observer in slot 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable InspectionCreateUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 refreshes the date, the status text and the spinner values that come from the
            // view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInspectionVehicle((Vehicle) object, fieldId);
            case 1 :
                return onChangeViewModelInspectionFormLiveAdapter((MutableLiveData<ArrayAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInspectionVehicle(Vehicle InspectionVehicle, int fieldId) {
        // Field id 0 means the whole Vehicle changed, so both vehicle texts refresh. Id 73 sets
        // 0x20, which only the vehicle-number mask 0xa9 uses; id 46 sets 0x40, which only the
        // odometer mask 0xc9 uses. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInspectionFormLiveAdapter(MutableLiveData<ArrayAdapter> ViewModelInspectionFormLiveAdapter, int fieldId) {
        // Only a new LiveData value, field id 0, matters; it sets 0x2, which falls in mask 0x9a
        // and so refreshes the spinner.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive mid-pass as bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        Inspection inspection = mInspection;
        InspectionCreateUpdateViewModel viewModel = mViewModel;
        Vehicle inspectionVehicle = null;
        String inspectionVehicleVehicleNo = null;
        String vehicleOdometerJavaLangString = null;
        int inspectionInspectionFinalStatus = 0;
        String inspectionInspectionOn = null;
        InspectionForm inspectionInspectionForm = null;
        String inspectionInspectionFormFormID = null;
        String inspectionInspectionFormName = null;
        String inspectionNote = null;
        String inspectionInspectionID = null;
        Signature inspectionSignatureObject = null;
        String inspectionSignatureObjectAttachmentData = null;
        Bitmap applicationUtilityGetBitmapInspectionSignatureObjectAttachmentDataSignatureBox = null;
        int inspectionInspectionFormBooleanVisibilInspectionInspectionIDViewGONEViewVISIBLE = 0;
        int inspectionInspectionFormBooleanVisibilInspectionInspectionIDViewVISIBLEViewGONE = 0;
        boolean inspectionInspectionFormBooleanVisibilInspectionInspectionID = false;
        String viewModelInspectionFinalStatusListInspectionInspectionFinalStatus = null;
        List<String> viewModelInspectionFinalStatusList = null;
        String applicationUtilityGetDateFormattedInspectionInspectionOnMMddyyyyApplication = null;
        ArrayAdapter viewModelInspectionFormLiveAdapterGetValue = null;
        MutableLiveData<ArrayAdapter> viewModelInspectionFormLiveAdapter = null;
        Application viewModelGetApplication = null;
        int viewModelSelectedInspectionForm = 0;

        // Nothing is computed unless some bit is set; each nested mask then limits the work to the
        // values that bit affects.
        if ((dirtyFlags & 0xfbL) != 0) {


            // 0xe9 is 0x80|0x40|0x20|0x8|0x1, so a full pass, a new inspection or any Vehicle
            // change re-reads the vehicle.
            if ((dirtyFlags & 0xe9L) != 0) {


                    if (inspection != null) {
                        // read inspection.vehicle
                        inspectionVehicle = inspection.getVehicle();
                    }
                    // Keeps slot 0 on the current Vehicle so its change notifications reach
                    // onChangeInspectionVehicle; with no inspection this is null.
                    updateRegistration(0, inspectionVehicle);


                if ((dirtyFlags & 0xa9L) != 0) {
                    if (inspectionVehicle != null) {
                        // read inspection.vehicle.vehicleNo
                        inspectionVehicleVehicleNo = inspectionVehicle.getVehicleNo();
                    }
                }
                // Without a vehicle the odometer text becomes "0" rather than empty.
                if ((dirtyFlags & 0xc9L) != 0) {

                        // read inspection.vehicle.odometer
                        vehicleOdometerJavaLangString = String.valueOf(inspectionVehicle != null ? inspectionVehicle.getOdometer() : 0);
                }
            }
            // 0x98 covers a full pass, a new inspection or a new view model, because the date and
            // status texts combine fields from both objects.
            if ((dirtyFlags & 0x98L) != 0) {



                // Without an inspection the status index stays 0 and the date stays null.
                if (inspection != null) {
                    // read inspection.inspectionOn
                    inspectionInspectionOn = inspection.getInspectionOn();
                    // read inspection.inspectionFinalStatus
                    inspectionInspectionFinalStatus = inspection.getInspectionFinalStatus();
                }
            }
            // 0x9a adds the adapter bit 0x2, because the spinner position is looked up from this
            // form ID.
            if ((dirtyFlags & 0x9aL) != 0) {



                    if (inspection != null) {
                        // read inspection.inspectionForm
                        inspectionInspectionForm = inspection.getInspectionForm();
                    }


                    if (inspectionInspectionForm != null) {
                        // read inspection.inspectionForm.formID
                        inspectionInspectionFormFormID = inspectionInspectionForm.getFormID();
                    }
                // The form name feeds only inspection-driven texts, so it is read under the
                // narrower 0x88 mask.
                if ((dirtyFlags & 0x88L) != 0) {



                        if (inspectionInspectionForm != null) {
                            // read inspection.inspectionForm.name
                            inspectionInspectionFormName = inspectionInspectionForm.getName();
                        }
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {




                    // Without an inspection the ID also stays null, so the test below treats that
                    // case as editable.
                    if (inspection != null) {
                        // read inspection.note
                        inspectionNote = inspection.getNote();
                        // read inspection.inspectionID
                        inspectionInspectionID = inspection.getInspectionID();
                        // read inspection.signatureObject
                        inspectionSignatureObject = inspection.getSignatureObject();
                    }


                    // read inspection.inspectionID == null
                    inspectionInspectionFormBooleanVisibilInspectionInspectionID = inspectionInspectionID == null;
                if ((dirtyFlags & 0x88L) != 0) {
                    if(inspectionInspectionFormBooleanVisibilInspectionInspectionID) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    if (inspectionSignatureObject != null) {
                        // read inspection.signatureObject.attachmentData
                        inspectionSignatureObjectAttachmentData = inspectionSignatureObject.getAttachmentData();
                    }
                // Worked case: a null inspectionID gives true. The spinner is then VISIBLE,
                // mboundView6 GONE, and the form picker, date field and mboundView2 enabled or
                // clickable. A non-null ID flips all of these.
                inspectionInspectionFormBooleanVisibilInspectionInspectionIDViewVISIBLEViewGONE = ((inspectionInspectionFormBooleanVisibilInspectionInspectionID) ? (View.VISIBLE) : (View.GONE));
                inspectionInspectionFormBooleanVisibilInspectionInspectionIDViewGONEViewVISIBLE = ((inspectionInspectionFormBooleanVisibilInspectionInspectionID) ? (View.GONE) : (View.VISIBLE));
                // Runs on every 0x88 pass, even when the attachment data is null; the result
                // replaces signatureBox's image below.
                applicationUtilityGetBitmapInspectionSignatureObjectAttachmentDataSignatureBox = Utility.getBitmap(inspectionSignatureObjectAttachmentData, signatureBox);
            }
        }
        if ((dirtyFlags & 0x9aL) != 0) {


                // getSelectedInspectionForm receives the form ID, which is null without an
                // inspection or form. Without a view model the position stays 0.
                if (viewModel != null) {
                    // read viewModel.inspectionFormLiveAdapter
                    viewModelInspectionFormLiveAdapter = viewModel.getInspectionFormLiveAdapter();
                    // read viewModel.getSelectedInspectionForm(inspectionInspectionFormFormID)
                    viewModelSelectedInspectionForm = viewModel.getSelectedInspectionForm(inspectionInspectionFormFormID);
                }
                // Slot 1 follows the current adapter LiveData, so a new adapter value sets 0x2 and
                // reruns this block and the spinner update.
                updateLiveDataRegistration(1, viewModelInspectionFormLiveAdapter);


                if (viewModelInspectionFormLiveAdapter != null) {
                    // read viewModel.inspectionFormLiveAdapter.getValue()
                    viewModelInspectionFormLiveAdapterGetValue = viewModelInspectionFormLiveAdapter.getValue();
                }
            if ((dirtyFlags & 0x98L) != 0) {


                if (viewModel != null) {
                    // read viewModel.inspectionFinalStatusList
                    viewModelInspectionFinalStatusList = viewModel.getInspectionFinalStatusList();
                    // read viewModel.application
                    viewModelGetApplication = viewModel.getApplication();
                }


                // inspectionFinalStatus is used directly as an index, so it must lie between 0 and
                // size minus one or get throws IndexOutOfBoundsException. Without a list the
                // status text stays null.
                if (viewModelInspectionFinalStatusList != null) {
                    // read viewModel.inspectionFinalStatusList.get(inspectionInspectionFinalStatus)
                    viewModelInspectionFinalStatusListInspectionInspectionFinalStatus = viewModelInspectionFinalStatusList.get(inspectionInspectionFinalStatus);
                }
                // Passes the raw inspectionOn string, the MM/dd/yyyy pattern and the view model's
                // Application, which is null without a view model.
                applicationUtilityGetDateFormattedInspectionInspectionOnMMddyyyyApplication = DateUtils.getDateFormatted(inspectionInspectionOn,  "MM/dd/yyyy", viewModelGetApplication);
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The same boolean drives enabled and clickable states: the fields are editable only
            // while inspectionID is null.
            this.acTvInspectionForm.setEnabled(inspectionInspectionFormBooleanVisibilInspectionInspectionID);
            // The form name goes to both acTvInspectionForm and mboundView6.
            TextViewBindingAdapter.setText(this.acTvInspectionForm, inspectionInspectionFormName);
            this.etInspectionDate.setEnabled(inspectionInspectionFormBooleanVisibilInspectionInspectionID);
            TextViewBindingAdapter.setText(this.etNote, inspectionNote);
            this.mboundView2.setClickable(inspectionInspectionFormBooleanVisibilInspectionInspectionID);
            TextViewBindingAdapter.setText(this.mboundView6, inspectionInspectionFormName);
            this.mboundView6.setVisibility(inspectionInspectionFormBooleanVisibilInspectionInspectionIDViewGONEViewVISIBLE);
            this.signatureBox.setImageBitmap(applicationUtilityGetBitmapInspectionSignatureObjectAttachmentDataSignatureBox);
            this.spInspectionForm.setVisibility(inspectionInspectionFormBooleanVisibilInspectionInspectionIDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on a full pass, since the callback objects never change after
            // construction.
            this.acTvInspectionForm.setOnItemClickListener(mCallback30);
            this.acTvStatus.setOnItemClickListener(mCallback32);
            this.etInspectionDate.setOnClickListener(mCallback29);
            // With no nothing-selected handler and no inverse listener, the spinner's choice is
            // not written back into any bound field; it reaches only mCallback31.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spInspectionForm, mCallback31, (AdapterViewBindingAdapter.OnNothingSelected) null, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            TextViewBindingAdapter.setText(this.acTvStatus, viewModelInspectionFinalStatusListInspectionInspectionFinalStatus);
            TextViewBindingAdapter.setText(this.etInspectionDate, applicationUtilityGetDateFormattedInspectionInspectionOnMMddyyyyApplication);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            TextViewBindingAdapter.setText(this.etOdometer, vehicleOdometerJavaLangString);
        }
        if ((dirtyFlags & 0xa9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, inspectionVehicleVehicleNo);
        }
        if ((dirtyFlags & 0x9aL) != 0) {

            // Position and adapter are applied together; the adapter is null until the LiveData
            // holds a value or when there is no view model.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spInspectionForm, viewModelSelectedInspectionForm, viewModelInspectionFormLiveAdapterGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        InspectionCreateUpdateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 2 is acTvInspectionForm and source 4 is acTvStatus. Both forward the same
        // arguments to onSelectItem, including the AdapterView that fired.
        switch(sourceId) {
            case 2: {

                // With no view model set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    /**
     * Source 3, the form spinner, shares onSelectItem with the two dropdowns, so the view model
     * gets all three choices through one method.
     */
    public final void _internalCallbackOnItemSelected(int sourceId , AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        InspectionCreateUpdateViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Source 1 is a click on etInspectionDate; the clicked view is passed to onDateSelected, and
     * nothing happens without a view model.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        InspectionCreateUpdateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDateSelected(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
