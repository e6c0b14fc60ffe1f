/*
 * Declares vehicle location, live GPS and POI zone endpoints. Single lookups return Calls, while
 * the live GPS feeds return RxJava Observables that start the request on subscription. Most
 * methods take a map of query parameters built by the caller.
 */
package com.oblavia.driverapp.apiServices;

import com.oblavia.driverapp.model.AllVehicles;
import com.oblavia.driverapp.model.GpsLiveData;
import com.oblavia.driverapp.model.POIZone;
import com.oblavia.driverapp.model.SingleGpsLive;
import com.oblavia.driverapp.model.Vehicle;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GpsDataApi {

    @GET("api/Vehicle/GetAll")
    Call<List<AllVehicles>> getAllVehicles(@Query("vehicle") String json);

    /**
     * Each map entry becomes one query pair, and a null key or value makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @GET("api/Vehicle/GetCurrentLocationByID")
    Call<Vehicle> getCurrentLocationByID(@QueryMap Map<String, String> params);

    @GET("api/GpsTracking/GetAllLiveGpsData")
    Observable<List<GpsLiveData>> getGpsLiveData(@QueryMap HashMap<String, String> params);


    @GET("api/Driver/GetCurrentVehicleByDriver")
    Observable<SingleGpsLive> getSingleGpsLiveData(@QueryMap HashMap<String, String> params);

    @GET("api/GpsTracking/GetLiveGpsData")
    Observable<List<GpsLiveData>> getFirstloc(@QueryMap HashMap<String, String> params);

    /**
     * The trailing slash is kept as part of the requested path.
     */
    @GET("api/POIZone/GetIdAndName/")
    Call<List<POIZone>> getAllPOIZone(@Query("poiZone") String json);

    @GET("api/PoiZone/GetPoiZoneCenterById")
    Call<POIZone> getPOIZoneCenterLByID(@QueryMap Map<String, String> params);
}
