/*
 * Loads the issues of the logged-in client for the stored vehicle and publishes them to LiveData
 * for a list screen. It works in two modes, chosen by the isHistory flag. One mode loads every
 * current issue of the vehicle, and the other loads a date range of history that is filtered down
 * to this vehicle. Each request runs on the IO scheduler and is delivered on the main thread.
 * Lists, errors and loading state go out through three LiveData fields, and every subscription is
 * added to one CompositeDisposable. Deleting an issue triggers a reload of the current-issue list,
 * and onResume reloads whichever mode is active.
 */
package com.oblavia.driverapp.fms.issue;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.FMSApi;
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

import java.util.ArrayList;
import java.util.List;

public class IssueListViewModel extends AndroidViewModel implements LifecycleObserver {

    private FMSApi apiService;
    private MutableLiveData<Boolean> progressLoading;
    private MutableLiveData<String> toastMessage;
    private MutableLiveData<List<Issue>> listMutableLiveData;
    /**
     * Collects every request subscription started in this model in one container.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private Vehicle vehicle;
    private UserInfo info;
    private Application application;
    private MutableLiveData<Boolean> isClosedLive;

    private List<Issue> issueHistory;

    /**
     * Selects what onResume loads: false loads all current issues of the vehicle, and true reloads
     * the date-range history.
     */
    private boolean isHistory = false;
    private String fromDate;
    private String toDate;

    public IssueListViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        isClosedLive = new MutableLiveData<>();
        // Calling the lazy getters here creates all three LiveData objects up front, so the
        // callbacks below, which use the fields directly, never meet a null field.
        getProgressLoading();
        getToastMessage();
        getListMutableLiveData();
        // Login and vehicle details are read once at construction and are not refreshed anywhere
        // in this class.
        info = UserInfoManager.GetLoginDetails(application);
        vehicle = UserInfoManager.getVehicleDetails(application);
        apiService = RetrofitClass.getRetrofitAuthorizeUrl(FMSApi.class, application);
    }



    /**
     * Must run before any history load, including the one onResume starts when isHistory is true,
     * because getIssueHistory dereferences fromDate, toDate and issueHistory; each call starts
     * with a new empty list and fetches at once.
     */
    public void setDate(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.issueHistory = new ArrayList<>();
        Log.d("IssueList", "FromDate: "+fromDate+" ToDate: "+toDate );
        getIssueHistory();
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public MutableLiveData<Boolean> getIsClosedLive() {
        return isClosedLive;
    }

    MutableLiveData<Boolean> getProgressLoading() {
        if (progressLoading == null) {
            progressLoading = new MutableLiveData<>();
        }
        return progressLoading;
    }

    MutableLiveData<String> getToastMessage() {
        if (toastMessage == null) {
            toastMessage = new MutableLiveData<>();
        }
        return toastMessage;
    }

    public MutableLiveData<List<Issue>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

      /**
       * Does nothing when there is no stored vehicle or vehicle ID; the result arrives on the main
       * thread, which is why setValue can be used instead of postValue.
       */
      void getAllVehicleIssues() {
        if (vehicle != null && vehicle.getVehicleID() != null) {
            disposable.add(apiService.getAllIssuedVehicle(info.getClientID(), vehicle.getVehicleID()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<List<Issue>>() {
                        @Override
                        public void onSuccess(@NonNull List<Issue> issues) {
                            progressLoading.setValue(false);
                            listMutableLiveData.setValue(issues);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            progressLoading.setValue(false);
                            // The exception's own text becomes the toast message.
                            toastMessage.setValue(e.toString());
                        }
                    }));
        }
    }

    void deleteIssuedVehicle(String deleteId, String createdBy) {
        // The stored vehicle ID is required here even though only the client ID, deleteId and
        // createdBy are sent.
        if (deleteId != null && vehicle != null && vehicle.getVehicleID() != null) {
            disposable.add(apiService.deleteIssuedVehicle(info.getClientID(), deleteId, createdBy)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<FleetrootResponse>() {
                        @Override
                        public void onSuccess(@NonNull FleetrootResponse fleetrootResponse) {
                            // A valid response shows the success toast and reloads all vehicle
                            // issues so the list drops the deleted one; a null or invalid response
                            // only shows the failure toast and leaves the list as it was.
                            if (fleetrootResponse != null && fleetrootResponse.isValid()) {
                                toastMessage.setValue(application.getString(R.string.this_issue_successfully_deleted));
                               getAllVehicleIssues();
                            } else {
                                toastMessage.setValue(application.getString(R.string.failed_to_delete_reported_issue));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            if(e != null){
                                Log.d("IssueList", "OnError = "+e.getMessage());
                            }
                            toastMessage.setValue(application.getString(R.string.failed_to_delete_reported_issue));
                        }
                    }));
        }
    }

    /**
     * Runs only when this model has been registered as an observer of a lifecycle, and each time
     * that lifecycle resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        if(isHistory){
            getIssueHistory();
        } else {
            getAllVehicleIssues();
        }
    }

    private void getIssueHistory() {

        // Widens the dates to whole days by appending " 00:00:00" to the start date and "
        // 23:59:59" to the end date, so both boundary days are fully covered.
        disposable.add(apiService.getIssueHistory(info.getClientID(), fromDate.concat(" 00:00:00"), toDate.concat(" 23:59:59"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<List<Issue>>() {
                    @Override
                    public void onSuccess(@NonNull List<Issue> issues) {
                        // The same list instance is cleared and refilled on each load, so repeated
                        // loads do not pile up duplicates.
                        issueHistory.clear();
                        if (issues != null) {
                            for(Issue i : issues){
                                // Keeps an issue only when its vehicle ID equals the stored
                                // vehicle ID.
                                if(i.getVehicle().getVehicleID().equals(vehicle.getVehicleID())){
                                    issueHistory.add(i);
                                }
                            }
                        }
                        progressLoading.setValue(false);
                        listMutableLiveData.setValue(issueHistory);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressLoading.setValue(false);
                        toastMessage.setValue(e.toString());
                    }
                }));
    }


}
