/*
 * Declares fleet endpoints for drivers, vehicles, odometer readings, and renewal and service
 * reminders with their histories. Driver lists, vehicle lists and the odometer come back as RxJava
 * Observables, a single vehicle as a Single, and reminders as Retrofit Calls. Most lookups pass
 * one caller-built string as a single query value.
 */
package com.oblavia.driverapp.apiServices;

import com.oblavia.driverapp.model.AllVehicles;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.RenewalReminder;
import com.oblavia.driverapp.model.ServiceReminder;
import com.oblavia.driverapp.model.Vehicle;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface VehiclesApi {
    @GET("Api/Driver/GetAll")
    Observable<List<Driver>> getAllDrivers(@Query("driver") String drivers);

    @GET("api/Vehicle/GetAll")
    Observable<List<AllVehicles>> getAllVehicles(@Query("vehicle") String json);

    /**
     * Unlike the other lookups, renewals take a map, so each entry becomes its own query pair.
     */
    @GET("api/Renewal/GetAll")
    Call<List<RenewalReminder>> getAllRenewals(@QueryMap HashMap<String, String> params);

    /**
     * The response is typed as a boxed Double rather than a model object.
     */
    @GET("Api/Vehicle/GetCurrentOdometer")
    Observable<Double> getCurrentOdometer(@Query("vehicle") String json);

    @GET("api/Service/GetAllByVehicleID")
    Call<List<ServiceReminder>> getAllServices(@Query("vehicleService") String json);

    @GET("api/Service/GetServiceHistory")
    Call<List<ServiceReminder>> getServiceByHistory(@Query("t") String history);

    @GET("api/Renewal/GetRenewalHistory")
    Call<List<RenewalReminder>> getRenewalHistory(@Query("param") String json);

    @GET("api/Vehicle/GetByID")
    Single<Vehicle> getVehicleById(@Query("Vehicle") String vehicleID);

}
