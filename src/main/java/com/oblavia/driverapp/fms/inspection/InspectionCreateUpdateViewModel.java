/*
 * Backs the screen that creates or edits an inspection. It loads the client's inspection forms
 * into a spinner adapter and loads the chosen form's items into formMutableLiveData. Spinner and
 * date picks are recorded on the held Inspection, which is sent through createUpdateInspection
 * after a confirmation dialog. The owner must call setMainActivityViewModel before setInspection,
 * because setInspection starts a request that drives the main view model's shared loading flag.
 * setPath must also come before confirmationDialog. Each request runs on the io scheduler, is
 * delivered on the main thread so LiveData.setValue is legal there, and is held in one
 * CompositeDisposable that onCleared disposes.
 */
package com.oblavia.driverapp.fms.inspection;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.FMSApi;
import com.oblavia.driverapp.dialogs.AlertDialogFragment;
import com.oblavia.driverapp.dialogs.DatePickerFragment;
import com.oblavia.driverapp.fms.FMSMainActivityViewModel;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.AlertDialogModel;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Inspection;
import com.oblavia.driverapp.model.InspectionForm;
import com.oblavia.driverapp.model.InspectionItem;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.retrofit.RetrofitClass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Create / Update - Inspection
public class InspectionCreateUpdateViewModel extends AndroidViewModel implements DatePickerFragment.ChangeDateInterface, OnItemClickListener {
    /**
     * Date field captured by onDateSelected so that onChangeDate can write the picked date back
     * into it; it stays null until a picker has been opened.
     */
    private EditText etDate;
    private AlertDialogFragment alertDialogfragment;
    private Application application;
    private UserInfo userInfo;
    private FMSApi apiService;
    /**
     * Backing list of formArrayAdapter. The adapter reads this same list, so it is refilled in
     * place with clear and addAll and never reassigned.
     */
    private List<InspectionForm> inspectionFormList = new ArrayList<>();
    /**
     * Order matters: the position picked from this list is stored as the final status, so indexes
     * 0, 1 and 2 map to safe, safe with issue and not safe.
     */
    private List<String> inspectionFinalStatusList = new ArrayList<>();
    private Vehicle vehicle;
    private List<InspectionItem> inspectionItemList;
    private MutableLiveData<ArrayAdapter> inspectionFormLiveAdapter;
    private MutableLiveData<ArrayAdapter> inspectionStatusLiveAdapter;
    private MutableLiveData<Vehicle> vehicleMutableLiveData;
    private MutableLiveData<InspectionForm> formMutableLiveData;
    private ArrayAdapter<InspectionForm> formArrayAdapter;
    private ArrayAdapter<String> inspectionStatusAdapter;
    private CompositeDisposable disposable;
    private FMSMainActivityViewModel mainActivityViewModel;
    private InspectionCreateUpdateFragment fragment;
    /**
     * Set through setPath. It is passed to createUpdateInspection and also starts the dialog title
     * and the result toasts.
     */
    private String path;
    private Inspection inspection;

    /**
     * Builds both spinner adapters over their lists and publishes them at once, so observers get
     * an adapter before any form arrives; the form adapter stays empty until getInspectionForm
     * succeeds.
     */
    public InspectionCreateUpdateViewModel(@NonNull Application application) {
        super(application);
        inspectionFinalStatusList.add(application.getString(R.string.safe));
        inspectionFinalStatusList.add(application.getString(R.string.safe_with_issue));
        inspectionFinalStatusList.add(application.getString(R.string.not_safe));
        inspectionItemList = new ArrayList<>();
        inspectionFormLiveAdapter = new MutableLiveData<>();
        inspectionStatusLiveAdapter = new MutableLiveData<>();
        vehicleMutableLiveData = new MutableLiveData<>();
        formMutableLiveData = new MutableLiveData<>();
        disposable = new CompositeDisposable();
        formArrayAdapter = new ArrayAdapter<>(application, android.R.layout.simple_list_item_1, inspectionFormList);
        formArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        inspectionStatusAdapter = new ArrayAdapter<>(application, android.R.layout.simple_list_item_1, inspectionFinalStatusList);
        inspectionStatusAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        inspectionStatusLiveAdapter.setValue(inspectionStatusAdapter);
        inspectionFormLiveAdapter.setValue(formArrayAdapter);

        this.application = application;
        userInfo = UserInfoManager.GetLoginDetails(application);
        apiService = RetrofitClass.getRetrofitAuthorizeUrl(FMSApi.class, this.application);
        vehicle = UserInfoManager.getVehicleDetails(application);
    }

    public List<String> getInspectionFinalStatusList() {
        return inspectionFinalStatusList;
    }

    public void setInspection(Inspection inspection) {
        this.inspection = inspection;
        // New inspection: assign the current vehicle
        if (inspection.getId() == null && inspection.getInspectionID() == null) {
            inspection.setVehicle(vehicle);
        }
        // Every call refetches the form list; for an inspection without an inspection ID this also
        // loads the first form's items.
        getInspectionForm();
    }

    public MutableLiveData<ArrayAdapter> getInspectionFormLiveAdapter() {
        return inspectionFormLiveAdapter;
    }

    public MutableLiveData<Vehicle> getVehicleMutableLiveData() {
        return vehicleMutableLiveData;
    }

    public MutableLiveData<ArrayAdapter> getInspectionStatusLiveAdapter() {
        return inspectionStatusLiveAdapter;
    }

    public MutableLiveData<InspectionForm> getFormMutableLiveData() {
        return formMutableLiveData;
    }


    // Inspection Form Api
    private void getInspectionForm() {
        // mainActivityViewModel must already be set through setMainActivityViewModel; the loading
        // flag raised here is lowered in both callbacks below.
        mainActivityViewModel.getLoadingLive().setValue(true);
        disposable.add(apiService.getInspectionFormAll(userInfo.getClientID())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<List<InspectionForm>>() {
                    @Override
                    public void onSuccess(List<InspectionForm> inspectionForms) {
                        // A null or empty reply leaves the current list and adapter untouched and
                        // only clears the loading flag.
                        if (inspectionForms != null && inspectionForms.size() != 0) {
                            inspectionFormList.clear();
                            inspectionFormList.addAll(inspectionForms);
                            // notifyDataSetChanged redraws the spinner from the refilled list, and
                            // setValue republishes the same adapter instance so that observers
                            // fire again.
                            formArrayAdapter.notifyDataSetChanged();
                            inspectionFormLiveAdapter.setValue(formArrayAdapter);

                            // Items for the first form, which is also spinner position 0, load
                            // only when there is no inspection, no inspection ID, or an ID that
                            // contains the literal tested here.
                            if (inspection == null || inspection.getInspectionID() == null || inspection.getInspectionID().contains("00000000-0000-0000-0000-000000000000"))
                                getInspectionItemList(inspectionForms.get(0).getFormID());
                        }
                        mainActivityViewModel.getLoadingLive().setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("CreateUpdateInspection", "GetInspectionForm = " + e.getMessage());
                        mainActivityViewModel.getLoadingLive().setValue(false);
                    }
                }));
    }

    // Inspection Form Item
    private void getInspectionItemList(String formID) {
        mainActivityViewModel.getLoadingLive().setValue(true);
        // Fetches one form by ID. The reply replaces formMutableLiveData's value, and an error
        // leaves the previous form in place.
        disposable.add(apiService.getInspectionById(userInfo.getClientID(), formID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<InspectionForm>() {
                    @Override
                    public void onSuccess(InspectionForm inspectionForm) {
                        formMutableLiveData.setValue(inspectionForm);
                        mainActivityViewModel.getLoadingLive().setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("CreateUpdateInspection", "GetInspectionItems = " + e.getMessage());
                        mainActivityViewModel.getLoadingLive().setValue(false);
                    }
                }));
    }

    public void setMainActivityViewModel(FMSMainActivityViewModel mainActivityViewModel, InspectionCreateUpdateFragment fragment) {
        this.fragment = fragment;
        this.mainActivityViewModel = mainActivityViewModel;
    }

    /**
     * Returns the index of the last form whose ID contains the given ID as a substring, or 0 when
     * the ID is null, the list is empty or nothing matches. For example, IDs A1, B2, A1 with input
     * A1 give 2, and input Z gives 0.
     */
    public int getSelectedInspectionForm(String inspectionFormId) {
        int position = 0;
        if (inspectionFormId != null && inspectionFormList != null && inspectionFormList.size() != 0) {
            for (int i = 0; i < inspectionFormList.size(); i++) {
                if (inspectionFormList.get(i).getFormID().contains(inspectionFormId)) {
                    position = i;
                }
            }
        }
        return position;
    }

    /**
     * The spinner is matched by view ID first. A spinner with the spInspectionForm ID sets the
     * form and reloads its items when the pick changes the form; its first selection only sets the
     * form whose items the form list loaded. A spinner that matches by adapter always reloads them.
     */
    public void onSelectItem(AdapterView parent, View view, int position, long id) {
        if (parent.getId() == R.id.spInspectionForm) {
            // The old form ID is read before the overwrite below so the comparison sees the
            // previous pick; it is null while the inspection has no form.
            String formID = inspection.getInspectionForm() == null ? null : inspection.getInspectionForm().getFormID();
            inspection.setInspectionForm(inspectionFormList.get(position));
            if (formID != null && !formID.equals(inspectionFormList.get(position).getFormID()))
                getInspectionItemList(inspectionFormList.get(position).getFormID());
        } else if (parent.getAdapter().equals(inspectionStatusAdapter)) {
            inspection.setInspectionFinalStatus(position);
        } else if (parent.getAdapter().equals(inspectionFormLiveAdapter.getValue())) {
            inspection.setInspectionForm(inspectionFormList.get(position));
            getInspectionItemList(inspectionFormList.get(position).getFormID());
        }
    }

    public void onDateSelected(View view) {
        // Only an inspection without an inspection ID opens the picker; for one with an ID the tap
        // does nothing, so its date is left as it was.
        if (inspection.getInspectionID() == null) {
            etDate = (EditText) view;
            // Today's date, in month/day/year form with the US locale, is the picker's initial
            // date.
            String currentDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
            FragmentManagerBackStack.removeFragment(fragment.getChildFragmentManager(), "datePicker");
            DatePickerFragment dialogFragment = DatePickerFragment.getInstance(null, currentDate);
            dialogFragment.show(fragment.getChildFragmentManager(), "datePicker");
            // The listener is attached after show; the picker reports the chosen date string back
            // through onChangeDate.
            dialogFragment.setChangeDateInterface(this);

        }
    }

    @Override
    public void onChangeDate(String date) {
        if (etDate != null)
            etDate.setText(date);
        // The date string is stored exactly as the picker supplies it.
        inspection.setInspectionOn(date);
    }

    public void setPath(String path) {
        this.path = path;
    }

    void confirmationDialog() {
        // path must be set before this runs, since path.concat is called on it. The title is path
        // plus the inspection label, and the message joins the question text, path, label and a
        // question mark.
        AlertDialogModel alertDialogModel = new AlertDialogModel(path.concat(" " + application.getString(R.string.inspection)),
                application.getString(R.string.are_your_sure_to) + path + " " + application.getString(R.string.inspection) + "?",
                application.getString(R.string.submit), application.getString(R.string.no));
        FragmentManagerBackStack.removeFragment(fragment.getChildFragmentManager(), "AlertFragment");
        alertDialogfragment = AlertDialogFragment.getInstance(alertDialogModel);
        alertDialogfragment.show(fragment.getChildFragmentManager(), "AlertFragment");
        // The listener is set after show. The dialog's submit button calls setOnItemClick, which
        // submits; its other button only closes the dialog.
        alertDialogfragment.setClickListener(this);
    }

    // Create or update the inspection through the given path
    public void createUpdateInspectionApi() {
        // Client and partner IDs are stamped from the logged-in user on each submit, replacing
        // whatever the inspection held.
        inspection.setClientID(userInfo.getClientID());
        inspection.setPartnerID(userInfo.getPartnerID());
        Log.d("CreateUpdateInspection", "Inspection = " + new Gson().toJson(inspection));

        mainActivityViewModel.getLoadingLive().setValue(true);
        disposable.add(apiService.createUpdateInspection(path, inspection)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<FleetrootResponse>() {
                    @Override
                    public void onSuccess(FleetrootResponse response) {
                        mainActivityViewModel.getLoadingLive().setValue(false);
                        Log.d("CreateUpdateInspection", "Success = " + new Gson().toJson(response));
                        // A null or invalid response counts as a failure; only a valid one leaves
                        // the screen.
                        if (response != null && response.isValid()) {
                            mainActivityViewModel.getToastMsg().setValue(path.concat(application.getString(R.string.inspection_succesfully_done)));
                            // Flag 0 pops every entry above the InspectionListFragment entry but
                            // keeps that entry, so the list screen shows again.
                            fragment.getParentFragmentManager().popBackStackImmediate(InspectionListFragment.class.getName(), 0);
                        } else {
                            mainActivityViewModel.getToastMsg().setValue(path.concat(application.getString(R.string.inspection_failed)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("CreateUpdateInspection", "OnError = " + e.getMessage());
                        mainActivityViewModel.getLoadingLive().setValue(false);
                        mainActivityViewModel.getToastMsg().setValue(path.concat(application.getString(R.string.inspection_failed)));
                    }
                }));
    }

    @Override
    public void setOnItemClick(View view, int position) {
        // The view and position are ignored, so any call dismisses the dialog if one was shown and
        // then submits.
        if (alertDialogfragment != null)
            alertDialogfragment.dismiss();
        createUpdateInspectionApi();
    }

    @Override
    protected void onCleared() {
        // Disposing cancels pending requests so their callbacks no longer touch LiveData or the
        // fragment once the view model is gone.
        disposable.dispose();
        super.onCleared();
    }
}
