/*
 * Holds the reminders screen's shared state as LiveData: a spinner adapter over a vehicle list
 * that starts with an all-vehicles entry, the selected vehicle, progress and toast messages. The
 * constructor builds the list and adapter, then calls getAllVehicles, which posts 1 to the
 * progress stream that the fragment turns into a dialog. onItemSelect maps a spinner position
 * straight into the list.
 */
package com.oblavia.driverapp.reminders;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.AllVehicles;
import com.oblavia.driverapp.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RemindersViewModel extends AndroidViewModel {

    private Context context;
    private UserInfo userInfo;

    private MutableLiveData<ArrayAdapter> vehicleLiveAdapter;
    private MutableLiveData<AllVehicles> vehiclesMutableLiveData;
    private MutableLiveData<Integer> progressLive;
    private MutableLiveData<String> toastMsgLive;

    private List<AllVehicles> allVehiclesList;
    private ArrayAdapter<AllVehicles> vehiclesArrayAdapter;

    public RemindersViewModel(Application application) {
        super(application);
        this.context = application;
        vehicleLiveAdapter = new MutableLiveData<>();
        vehiclesMutableLiveData = new MutableLiveData<>();
        progressLive = new MutableLiveData<>();
        toastMsgLive = new MutableLiveData<>();
        // Backs the spinner adapter directly, so items added here appear through that adapter.
        allVehiclesList = new ArrayList<>();

        userInfo = UserInfoManager.GetLoginDetails(context);

        vehiclesArrayAdapter = new ArrayAdapter<AllVehicles>(context, android.R.layout.simple_spinner_item, allVehiclesList);
        vehiclesArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Placeholder kept at index 0, with both its number and its name set to the all-vehicles
        // text.
        AllVehicles allVehiclesDefaultValue = new AllVehicles();
        allVehiclesDefaultValue.setVehicleNo(context.getString(R.string.allvehicle));
        allVehiclesDefaultValue.setName(context.getString(R.string.allvehicle));
        allVehiclesDefaultValue.setLicenseNo("00000000-0000-0000-0000-000000000000");
        allVehiclesDefaultValue.setVehicleID("00000000-0000-0000-0000-000000000000");
        allVehiclesList.add(allVehiclesDefaultValue);
        getAllVehicles();
    }

    public List<AllVehicles> getAllVehiclesList() {
        return allVehiclesList;
    }

    public MutableLiveData<ArrayAdapter> getVehicleLiveAdapter() {
        return vehicleLiveAdapter;
    }


    public void getAllVehicles() {
        // Runs on the caller's thread through setValue, so it must be called on the main thread.
        // Here it only flags loading.
        progressLive.setValue(1);
    }

    public void onItemSelect(AdapterView<?> parent, int position, View view, long id) {
        // The position indexes the list directly: 0 selects the placeholder, so list order and
        // spinner order must match.
        vehiclesMutableLiveData.setValue(allVehiclesList.get(position));
    }

    public MutableLiveData<Integer> getProgressLive() {
        return progressLive;
    }

    public Context getContext() {
        return context;
    }

    public MutableLiveData<String> getToastMsgLive() {
        return toastMsgLive;
    }

    public MutableLiveData<AllVehicles> getVehiclesMutableLiveData() {
        return vehiclesMutableLiveData;
    }
}
