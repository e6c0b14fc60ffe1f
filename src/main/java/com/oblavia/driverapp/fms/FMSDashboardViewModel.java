/*
 * Holds the state behind a vehicle list: a VehicleListAdapter published through LiveData, plus a
 * Vehicle template stamped with the logged-in user's client and partner IDs. The constructor
 * creates both LiveData holders, reads the login details, builds the adapter, registers itself as
 * the adapter's row click listener and then publishes the adapter, so an observer of
 * getAdapterMutableLiveData receives it as soon as it starts observing. A tapped row's Vehicle is
 * read back from the adapter by position and packed into a Bundle under the key "Vehicle", the
 * same key VehicleDetailsViewFragment reads its argument from.
 */
package com.oblavia.driverapp.fms;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.oblavia.driverapp.apiServices.VehiclesApi;
import com.oblavia.driverapp.fms.adapter.VehicleListAdapter;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.retrofit.RetrofitClass;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FMSDashboardViewModel extends AndroidViewModel implements OnItemClickListener, LifecycleObserver {

    private MutableLiveData<VehicleListAdapter> adapterMutableLiveData;
    private MutableLiveData<List<Vehicle>> vehicleListLive;
    private CompositeDisposable disposable = new CompositeDisposable();

    private Application application;
    private UserInfo userInfo;
    private VehiclesApi apiService;
    private VehicleListAdapter vehicleListAdapter;
    private Vehicle vehicle;

    private Fragment fragment;


    public FMSDashboardViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        // Both getters create their holder lazily, so calling them here makes both fields non-null
        // before the adapter is built below.
        getAdapterMutableLiveData();
        getVehicleListLive();

        userInfo = UserInfoManager.GetLoginDetails(application);
        vehicle = new Vehicle();
        vehicle.setClientID(userInfo.getClientID());
        vehicle.setPartnerID(userInfo.getPartnerID());
        // vehicleListLive has no value yet at this point, so the adapter starts with a null list.
        vehicleListAdapter = new VehicleListAdapter(getVehicleListLive().getValue(), application);
        // Registering this ViewModel routes row taps to setOnItemClick below.
        vehicleListAdapter.setOnItemClickListener(this);
        apiService = RetrofitClass.getRetrofitAuthorizeUrl(VehiclesApi.class, application);
        // setValue, unlike postValue, must run on the main thread, so this constructor has to run
        // there too.
        getAdapterMutableLiveData().setValue(vehicleListAdapter);
    }

    public MutableLiveData<VehicleListAdapter> getAdapterMutableLiveData() {
        if (adapterMutableLiveData == null) {
            adapterMutableLiveData = new MutableLiveData<>();
        }
        return adapterMutableLiveData;
    }

    public MutableLiveData<List<Vehicle>> getVehicleListLive() {
        if (vehicleListLive == null) {
            vehicleListLive = new MutableLiveData<>();
        }
        return vehicleListLive;
    }

    @Override
    public void setOnItemClick(View v, int position) {
        VehicleDetailsViewFragment vehicleDetailsFragment = new VehicleDetailsViewFragment();
        Bundle bundle = new Bundle();
        // position indexes the adapter's current list and must lie inside it; for example position
        // 2 picks the third vehicle.
        bundle.putParcelable("Vehicle", vehicleListAdapter.getVehicleList().get(position));
        vehicleDetailsFragment.setArguments(bundle);
    }

    /**
     * Fires only once this object is added as an observer to some Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }
}
