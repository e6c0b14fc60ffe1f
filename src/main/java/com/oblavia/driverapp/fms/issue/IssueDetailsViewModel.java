/*
 * Fetches a single issue from FMSApi and deletes issues, publishing the results through LiveData
 * to the details screen. The constructor reads the stored login and vehicle details and builds an
 * authorized API service. setMainActivityViewModel must run before either network method, because
 * both set the activity's loading flag through mainViewModel. Requests run on the io scheduler,
 * deliver their results on the main thread, and are collected in a CompositeDisposable.
 */
package com.oblavia.driverapp.fms.issue;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.oblavia.driverapp.apiServices.FMSApi;
import com.oblavia.driverapp.fms.FMSMainActivityViewModel;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Issue;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.retrofit.RetrofitClass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class IssueDetailsViewModel extends AndroidViewModel {

    private Application application;
    private FMSApi apiService;
    private CompositeDisposable disposable;
    private UserInfo userInfo;
    private Vehicle vehicle;
    private FMSMainActivityViewModel mainViewModel;
    /**
     * First holds the issue passed in, then is replaced by the fetched issue when the fetch
     * succeeds with a non-null result.
     */
    private MutableLiveData<Issue> issueMutableLiveData;
    private MutableLiveData<FleetrootResponse> fleetrootResponseMutableLiveData;
    /**
     * Set only when a delete request fails.
     */
    private MutableLiveData<String> toastMessage;

    public IssueDetailsViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        issueMutableLiveData = new MutableLiveData<>();
        userInfo = UserInfoManager.GetLoginDetails(application);
        vehicle = UserInfoManager.getVehicleDetails(application);
        apiService = RetrofitClass.getRetrofitAuthorizeUrl(FMSApi.class, application);
        toastMessage = new MutableLiveData<>();
        fleetrootResponseMutableLiveData = new MutableLiveData<>();
        disposable = new CompositeDisposable();
    }

    public MutableLiveData<String> getToastMessage() {
        return this.toastMessage;
    }

    public MutableLiveData<FleetrootResponse> getFleetrootResponseMutableLiveData() {
        return this.fleetrootResponseMutableLiveData;
    }

    public MutableLiveData<Issue> getIssueMutableLiveData() {
        return this.issueMutableLiveData;
    }

    /**
     * The passed issue is published first so the bound views show it at once, and the network
     * fetch then replaces it.
     */
    public void setMainActivityViewModel(FMSMainActivityViewModel mainActivityViewModel, Issue issue) {
        this.mainViewModel = mainActivityViewModel;
        this.issueMutableLiveData.setValue(issue);
        getIssueById(issue);
    }

    private void getIssueById(Issue issue) {
        // Without a vehicle ID no request is made and no loading indicator is shown, so the
        // argument issue stays on screen.
        if (issue == null || issue.getVehicle() == null || issue.getVehicle().getVehicleID() == null)
            return;
        mainViewModel.getLoadingLive().setValue(true);
        // Status 2 selects the history endpoint. IssueHistoryFragment sets status 2 on a row
        // before opening the details screen, so history rows are reloaded from getIssueByHistory
        // and all others from getIssueById.
        disposable.add((issue.getStatus() == 2 ? apiService.getIssueByHistory(userInfo.getClientID(), issue.getIssueId(), issue.getVehicle().getVehicleID())
                : apiService.getIssueById(userInfo.getClientID(), issue.getIssueId(), issue.getVehicle().getVehicleID())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Issue>() {
                    @Override
                    public void onSuccess(Issue res) {
                        if (res != null) {
                            // When the passed issue has transaction detail, that detail and its
                            // status are copied onto the fetched result. This keeps, for example,
                            // the status 2 set by the history list.
                            if (issue.getIssueTransactionDetail() != null) {
                                res.setIssueTransactionDetail(issue.getIssueTransactionDetail());
                                res.setStatus(issue.getStatus());
                            }
                            issueMutableLiveData.setValue(res);
                        }
                        // The loading flag is cleared whether or not the result was null.
                        mainViewModel.getLoadingLive().setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the argument issue stays published unchanged.
                        mainViewModel.getLoadingLive().setValue(false);
                    }
                }));
    }

    void deleteIssuedVehicle(String issueId, String vehicleId) {
        if (issueId == null) return;
        // The vehicle ID comes from the stored vehicle details, not from the vehicleId parameter.
        // If there is no stored vehicle, the delete is skipped without any message.
        if (vehicle == null || vehicle.getVehicleID() == null) return;
        mainViewModel.getLoadingLive().setValue(true);
        disposable.add(apiService.deleteIssuedVehicle(userInfo.getClientID(), issueId, vehicle.getVehicleID()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<FleetrootResponse>() {
                    @Override
                    public void onSuccess(FleetrootResponse response) {
                        // Every response is posted, including invalid ones; the fragment's
                        // observer decides between the success and failure messages.
                        fleetrootResponseMutableLiveData.setValue(response);
                        mainViewModel.getLoadingLive().setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainViewModel.getLoadingLive().setValue(false);
                        if (e != null) Log.d("IssueList", "OnError = " + e.getMessage());
                        toastMessage.setValue("failed to delete issued vehicle");
                    }
                }));
    }
}
