/*
 * Holds the vehicle shown on the details screen and publishes it through liveVehicle. setVehicle
 * stores and publishes the vehicle, then builds a request Vehicle carrying only its partner,
 * client and vehicle IDs. It sends that as JSON to VehiclesApi.getVehicleById, subscribing on the
 * io scheduler and observing on the main thread. The subscription is kept in a
 * CompositeDisposable.
 */
package com.oblavia.driverapp.fms;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oblavia.driverapp.apiServices.VehiclesApi;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.retrofit.RetrofitClass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class VehicleViewDetailsViewModel extends AndroidViewModel {

    private MutableLiveData<Vehicle> liveVehicle;
    private CompositeDisposable disposable = new CompositeDisposable();

    private Application application;
    private UserInfo userInfo;
    private VehiclesApi apiService;
    private Vehicle vehicle;


    public VehicleViewDetailsViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        userInfo = UserInfoManager.GetLoginDetails(application);
        apiService = RetrofitClass.getRetrofitAuthorizeUrl(VehiclesApi.class, application);
        // Created eagerly, so setVehicle can call setValue on it without a null check.
        liveVehicle = new MutableLiveData<>();


    }

    /**
     * Each call pushes the current vehicle field into the holder before returning it. On a fresh
     * ViewModel, the fragment's first call happens before setVehicle, so its observer first
     * receives null.
     */
    public MutableLiveData<Vehicle> getLiveVehicle() {
        if (liveVehicle != null) {
            liveVehicle.setValue(vehicle);
        }

        return liveVehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
        liveVehicle.setValue(vehicle);
        getVehicleDetails(this.vehicle);
    }


    private void getVehicleDetails(Vehicle vehicle) {
        // Only the partner, client and vehicle IDs are copied from the passed vehicle; for
        // example, a vehicle with ID 7 yields a request object holding just that ID and the two
        // owner IDs.
        Vehicle vehicle1 = new Vehicle();
        vehicle1.setPartnerID(vehicle.getPartnerID());
        vehicle1.setClientID(vehicle.getClientID());
        vehicle1.setVehicleID(vehicle.getVehicleID());
        // A vehicle without an ID sends no request.
        if (vehicle1.getVehicleID() != null) {
            disposable.add(
                    apiService.getVehicleById(new Gson().toJson(vehicle1))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<Vehicle>() {
                                @Override
                                public void onSuccess(@NonNull Vehicle vehicle) {

                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                }
                            })
            );
        }
    }

}
