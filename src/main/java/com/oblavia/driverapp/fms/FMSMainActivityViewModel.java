/*
 * Supplies the FMS main screen with observable state: a title, toast messages, a fragment to show,
 * vehicle and driver lists, search text and a loading flag. The constructor reads the login
 * details, builds a Vehicle template with the user's client and partner IDs, creates the LiveData
 * holders and then starts fetching all drivers through ApiCallWrapper. That call's listener
 * publishes either the driver list or the error text into the toast holder, and in both cases sets
 * the loading flag to false, so a screen watching it stops its progress indicator either way. The
 * lifecycle callbacks fire only after getToastMsg(LifecycleOwner) has registered this object with
 * an owner.
 */
package com.oblavia.driverapp.fms;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FMSMainActivityViewModel extends AndroidViewModel implements LifecycleObserver {

    private CompositeDisposable disposable = new CompositeDisposable();

    private MutableLiveData<String> titleLive;
    private MutableLiveData<String> toastMsg;
    private MutableLiveData<Fragment> fragmentMutableLiveData;
    private MutableLiveData<List<Vehicle>> vehicleListLive;
    private MutableLiveData<String> searchText;
    private MutableLiveData<Boolean> loadingLive;
    private MutableLiveData<List<Driver>> driverLiveData;


    private Application application;
    private UserInfo userInfo;
    private Vehicle vehicle;

    public FMSMainActivityViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        userInfo = UserInfoManager.GetLoginDetails(application);

        // Created eagerly because getSearchText returns the field with no lazy check.
        searchText = new MutableLiveData<>();
        vehicle = new Vehicle();
        vehicle.setClientID(userInfo.getClientID());
        vehicle.setPartnerID(userInfo.getPartnerID());


        getDriverLiveData();
        getLoadingLive();
        getToastMsg();
        getTitleLive();
        getVehicleListLive();
        // The driver request is sent as soon as the ViewModel is built, so the list arrives
        // without any call from the screen.
        getDriverList();
    }

    public MutableLiveData<String> getTitleLive() {
        if (titleLive == null) {
            titleLive = new MutableLiveData<>();
        }
        return titleLive;
    }

    public MutableLiveData<Fragment> getFragmentMutableLiveData() {
        if (fragmentMutableLiveData == null) {
            fragmentMutableLiveData = new MutableLiveData<>();
        }
        return fragmentMutableLiveData;
    }

    public MutableLiveData<List<Vehicle>> getVehicleListLive() {
        if (vehicleListLive == null) {
            vehicleListLive = new MutableLiveData<>();
        }
        return vehicleListLive;
    }

    /**
     * Exposed as read-only LiveData, so outside code changes it only through onTextChanged.
     */
    public LiveData<String> getSearchText() {
        return searchText;
    }

    public void onTextChanged(CharSequence s) {
        // Null or empty input is ignored, so clearing the field keeps the last non-empty text:
        // typing "a", "ab", then deleting both characters leaves "a".
        if (s != null && s.toString().length() != 0) {
            searchText.setValue(s.toString());
        }
    }


    /**
     * Besides returning the shared toast holder, this overload registers the ViewModel as an
     * observer of the owner's lifecycle, which is what makes onPause, onResume and onDestroy fire.
     */
    public MutableLiveData<String> getToastMsg(LifecycleOwner LifecycleOwner) {
        LifecycleOwner.getLifecycle().addObserver(this);
        if (toastMsg == null) {
            toastMsg = new MutableLiveData<>();
        }
        return toastMsg;
    }

    /**
     * Returns the same holder as the overload above but registers nothing; the dashboard fragment
     * and the driver callbacks use this one.
     */
    public MutableLiveData<String> getToastMsg() {
        if (toastMsg == null) {
            toastMsg = new MutableLiveData<>();
        }
        return toastMsg;
    }

    public MutableLiveData<Boolean> getLoadingLive() {
        if (loadingLive == null) {
            loadingLive = new MutableLiveData<>();
        }
        return loadingLive;
    }

    public MutableLiveData<List<Driver>> getDriverLiveData() {
        if (driverLiveData == null) {
            driverLiveData = new MutableLiveData<>();
        }
        return driverLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes the tracked subscriptions; dispose then marks the container itself as
        // disposed, so anything added to it later is disposed at once.
        disposable.clear();
        disposable.dispose();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        getLoadingLive().setValue(false);
    }

    private void getDriverList() {
        Driver driver = new Driver(userInfo.getClientID());
        // The log shows the JSON of a Driver built from the client ID, but that Driver object is
        // not passed to ApiCallWrapper.allDrivers.
        Log.d("APICall", "Get/Driver/GetAll?" + new Gson().toJson(driver));
        ApiCallWrapper.allDrivers(application, new ResponseListener<List<Driver>>() {
            @Override
            public void onResponse(List<Driver> drivers) {

                // Both callbacks use setValue, which LiveData allows only on the main thread.
                FMSMainActivityViewModel.this.getDriverLiveData().setValue(drivers);
                getLoadingLive().setValue(false);
            }

            @Override
            public void onError(String msg) {

                FMSMainActivityViewModel.this.getToastMsg().setValue(msg);
                getLoadingLive().setValue(false);
            }
        });
    }
}
