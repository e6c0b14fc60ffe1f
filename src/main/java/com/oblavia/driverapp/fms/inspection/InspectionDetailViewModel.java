/*
 * Shows one inspection's checklist and turns a tapped item into an issue screen.
 * setMainActivityViewModel supplies the inspection, and each resume then fetches its full record
 * through the authorized API, refills the item list shared with the adapter and republishes the
 * adapter and inspection through LiveData. Loading and error toasts go through the main activity's
 * view model. A tapped item becomes an Issue parcel handed to the registered fragment-change
 * listener. Pending requests are cleared on view destroy, and the container is disposed when the
 * view model is cleared.
 */
package com.oblavia.driverapp.fms.inspection;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.oblavia.driverapp.apiServices.FMSApi;
import com.oblavia.driverapp.fms.FMSMainActivityViewModel;
import com.oblavia.driverapp.fms.adapter.InspectionItemAdapter;
import com.oblavia.driverapp.fms.issue.IssueDetailsViewFragment;
import com.oblavia.driverapp.fms.issue.IssueVehicleEditFragment;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Inspection;
import com.oblavia.driverapp.model.InspectionItem;
import com.oblavia.driverapp.model.Issue;
import com.oblavia.driverapp.model.IssueTransactionDetail;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.retrofit.RetrofitClass;
import com.oblavia.driverapp.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InspectionDetailViewModel extends AndroidViewModel implements LifecycleObserver, OnItemClickListener {
    private Application application;
    private FMSApi apiService;
    private UserInfo userInfo;
    /**
     * The same list instance the adapter was built with; it is only refilled in place and the
     * adapter notified, never replaced, so adapter positions match indexes here.
     */
    private List<InspectionItem> inspectionItemList;
    private InspectionItemAdapter adapter;
    /**
     * The inspection passed in from the list screen; its ID, date and vehicle seed every detail
     * request and every issue built from a tapped item.
     */
    private Inspection inspection;
    private CompositeDisposable disposable = new CompositeDisposable();
    private FMSMainActivityViewModel mainActivityViewModel;
    private MutableLiveData<Inspection> inspectionMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<InspectionItemAdapter> itemAdapterMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<FleetrootResponse> responseMutableLiveData = new MutableLiveData<>();
    private FragmentChangeInterFace interFace;

    public InspectionDetailViewModel(Application application) {
        super(application);
        this.application = application;
        inspectionItemList = new ArrayList<>();
        adapter = new InspectionItemAdapter(application, inspectionItemList);
        adapter.setClickListener(this);
        userInfo = UserInfoManager.GetLoginDetails(application);
        apiService = RetrofitClass.getRetrofitAuthorizeUrl(FMSApi.class, application);
    }

    public MutableLiveData<FleetrootResponse> getResponseMutableLiveData() {
        return responseMutableLiveData;
    }

    public MutableLiveData<InspectionItemAdapter> getItemAdapterMutableLiveData() {
        return itemAdapterMutableLiveData;
    }

    /**
     * Must run before the first resume, because it supplies both the inspection and the view model
     * that owns loading and toast state, while onResume checks only the inspection.
     */
    public void setMainActivityViewModel(FMSMainActivityViewModel mainActivityViewModel, Inspection inspection) {
        this.inspection = inspection;
        this.mainActivityViewModel = mainActivityViewModel;
        this.inspectionMutableLiveData.setValue(inspection);
    }

    public MutableLiveData<Inspection> getInspectionMutableLiveData() {
        return inspectionMutableLiveData;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (inspection != null)
            getInspectionDetail();
    }

    /**
     * Sends a trimmed copy holding just the ID, the date reformatted with
     * Constants.YYYMMDD_HHMMSS, the client ID and the vehicle ID, serialized by Gson into the
     * query string; the seed inspection must therefore carry a vehicle.
     */
    private void getInspectionDetail() {
        Inspection inspection = new Inspection();
        inspection.setInspectionID(this.inspection.getInspectionID());
        inspection.setInspectionOn(DateUtils.getDateFormatted(this.inspection.getInspectionOn(), Constants.YYYMMDD_HHMMSS, application));
        inspection.setClientID(userInfo.getClientID());
        inspection.setVehicleID(this.inspection.getVehicle().getVehicleID());
        String query = new Gson().toJson(inspection);
        Log.d("InspectionDetails", "api/Inspection/GetByID?parameter=" + query);

        // The spinner is turned off on both the success and the error path.
        mainActivityViewModel.getLoadingLive().setValue(true);
        disposable.add(apiService.getInspectionById(query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Inspection>() {
            @Override
            public void onSuccess(Inspection inspection) {
                // When the response has no form or no item list, the previous items stay on
                // screen, but the adapter is still republished and loading cleared.
                if (inspection != null && inspection.getInspectionForm() != null) {
                    if (inspection.getInspectionForm().getInspectionItems() != null) {
                        inspectionItemList.clear();
                        inspectionItemList.addAll(inspection.getInspectionForm().getInspectionItems());
                    }
                }
                adapter.notifyDataSetChanged();
                itemAdapterMutableLiveData.setValue(adapter);
                mainActivityViewModel.getLoadingLive().setValue(false);
                // Replaces the seed inspection in the LiveData with the server copy, which may be
                // null; the field used for issue building keeps the seed.
                getInspectionMutableLiveData().setValue(inspection);
            }

            @Override
            public void onError(Throwable e) {
                mainActivityViewModel.getLoadingLive().setValue(false);
                mainActivityViewModel.getToastMsg().setValue(e.getMessage());
            }
        }));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // clear() drops pending requests but keeps the container usable, so a recreated view can
        // load again; it is disposed when the view model is cleared.
        disposable.clear();
    }

    /**
     * Final teardown: unlike clear() in onDestroy, dispose() makes the container reject later
     * additions.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    @Override
    public void setOnItemClick(View v, int pos) {
        // Negative positions are ignored, so a click reported without a valid position does
        // nothing.
        if (pos > -1) {
            IssueTransactionDetail transactionDetail = new IssueTransactionDetail();
            transactionDetail.setInspectionItemId(inspectionItemList.get(pos).getItemId());
            transactionDetail.setInspectionOn(inspection.getInspectionOn());
            Issue issue = new Issue();
            issue.setIssueTransactionDetail(transactionDetail);
            issue.setSummary(inspectionItemList.get(pos).getName());
            issue.setVehicle(inspection.getVehicle());
            // Twelve-hour time with an AM/PM marker, fixed to the US locale so month and marker
            // text do not vary with the device; the created date reuses the same string, so both
            // fields are always equal.
            issue.setReportedDate(new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date()));
            issue.setCreatedOn(issue.getReportedDate());
            issue.setOdometer(inspection.getVehicle().getOdometer());
            Bundle bundle = new Bundle();
            Issue issueDetail = inspectionItemList.get(pos).getIssueDetails();

            Fragment fragment = IssueVehicleEditFragment.newInstance();
            // An item whose linked issue has status 1 or 2 opens the issue details screen with
            // that issue's ID and status; any other item, or one with no issue, opens the edit
            // screen to report a new one.
            if (issueDetail != null && (issueDetail.getStatus() == 1 || issueDetail.getStatus() == 2)) {
                issue.setIssueId(issueDetail.getIssueId());
                issue.setStatus(issueDetail.getStatus());
                fragment = IssueDetailsViewFragment.newInstance();
            }

            // Both target fragments receive the built issue under the same bundle key.
            bundle.putParcelable("IssuedVehicle", issue);
            fragment.setArguments(bundle);
            // Without a registered listener the built fragment is simply dropped.
            if (interFace != null)
                interFace.onFragmentChange(fragment);
        }
    }

    public void setInterFace(FragmentChangeInterFace interFace) {
        this.interFace = interFace;
    }
}
