/*
 * Lists the inspections for the vehicle stored at login and opens the detail screen for a tapped
 * one. The vehicle and user are read once at construction; every resume fetches the client's
 * inspections for that vehicle, keeps only those whose vehicle ID matches, and hands the filtered
 * list to the adapter, which is republished through LiveData. Loading state goes through the main
 * activity's view model, which must be set before the first resume. Taps are turned into a detail
 * fragment and passed to the registered fragment-change listener.
 */
package com.oblavia.driverapp.fms.inspection;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.oblavia.driverapp.apiServices.FMSApi;
import com.oblavia.driverapp.fms.FMSMainActivityViewModel;
import com.oblavia.driverapp.fms.adapter.InspectionsListAdapter;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.Inspection;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.retrofit.RetrofitClass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InspectionListViewModel extends AndroidViewModel implements LifecycleObserver , OnItemClickListener {
    private Application application;
    private List<Inspection> inspectionList;
    private InspectionsListAdapter adapter;
    private MutableLiveData<InspectionsListAdapter> adapterMutableLiveData;
    private CompositeDisposable disposable;
    private UserInfo userInfo;
    private FMSApi apiService;
    private FragmentChangeInterFace fragmentChangeInterFace;
    /**
     * Reused buffer of filtered results; the adapter is given this same instance on every load, so
     * clearing it also clears what the adapter holds.
     */
    private List<Inspection> tempInspectionList;
    private FMSMainActivityViewModel mainActivityViewModel;
    /**
     * Read once in the constructor, so a vehicle changed later is not seen until a new view model
     * is created.
     */
    private final Vehicle vehicle;

    public InspectionListViewModel(Application application) {
        super(application);
        this.application = application;
        inspectionList = new ArrayList<>();
        adapter = new InspectionsListAdapter(application,inspectionList);
        adapter.setClickListener(this);
        adapterMutableLiveData = new MutableLiveData<>();
        tempInspectionList = new ArrayList<>();
        disposable = new CompositeDisposable();
        userInfo= UserInfoManager.GetLoginDetails(application);
        apiService = RetrofitClass.getRetrofitAuthorizeUrl(FMSApi.class,application);
        vehicle =UserInfoManager.getVehicleDetails(application);
    }

    /**
     * Returns the application stored at construction rather than the one held by the base class;
     * both come from the same constructor argument.
     */
    @Override
    public Application getApplication() {
        return application;
    }

    public void setMainActivityViewModel(FMSMainActivityViewModel mainActivityViewModel) {
        this.mainActivityViewModel = mainActivityViewModel;
    }

    public MutableLiveData<InspectionsListAdapter> getAdapterMutableLiveData() {
        return adapterMutableLiveData;
    }

    /**
     * Every resume reloads, so returning from the detail screen refreshes the list.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        getInspections();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        // A disposed container rejects new additions, so a fresh one is created for any later
        // resume to add its request to.
        disposable.clear();
        disposable.dispose();
        disposable = new CompositeDisposable();
    }


    private void  getInspections(){
        // With no stored vehicle or vehicle ID, no request is made and the spinner is never shown.
        if(vehicle!=null && vehicle.getVehicleID()!=null ) {
            mainActivityViewModel.getLoadingLive().setValue(true);
            disposable.add(apiService.getInspectionList(userInfo.getClientID(),vehicle.getVehicleID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<Inspection>>() {
                        @Override
                        public void onSuccess(List<Inspection> inspectionList) {
                            // Emptied before filtering, so results do not accumulate across
                            // resumes.
                            tempInspectionList.clear();
                            try {
                                // Keeps only inspections whose vehicle ID equals the stored ID;
                                // an entry with no vehicle stops the loop, keeping whatever was
                                // matched up to that point.
                                for (Inspection inspection : inspectionList) {
                                    if (inspection.getVehicle().getVehicleID().equals(vehicle.getVehicleID()))
                                        tempInspectionList.add(inspection);
                                }
                            } catch (Exception ignored) {

                            }
                            // Publishes the filtered list even when it is empty, so a vehicle with
                            // no matching inspections shows an empty list.
                            adapter.setInspectionList(tempInspectionList);
                            adapterMutableLiveData.setValue(adapter);
                            mainActivityViewModel.getLoadingLive().setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Concatenating with an empty string turns a null message into the
                            // text null instead of passing null to the toast.
                            Toast.makeText(application,"" + e.getMessage(),Toast.LENGTH_SHORT).show();
                            mainActivityViewModel.getLoadingLive().setValue(false);
                        }
                    }));
        }
    }

    @Override
    public void setOnItemClick(View v, int pos) {
        // The position indexes the adapter's current list, which is the filtered one, not the raw
        // server response.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Inspection", adapter.getInspectionList().get(pos));
        InspectionDetailViewFragment inspectionDetailViewFragment = new InspectionDetailViewFragment();
        inspectionDetailViewFragment.setArguments(bundle);
        // Without a registered listener the detail fragment is built and dropped.
        if (fragmentChangeInterFace != null)
            fragmentChangeInterFace.onFragmentChange(inspectionDetailViewFragment);
    }

    public void setFragmentChangeInterFace(FragmentChangeInterFace fragmentChangeInterFace) {
        this.fragmentChangeInterFace = fragmentChangeInterFace;
    }
}
