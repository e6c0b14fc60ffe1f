/*
 * Declares school transport endpoints for schools, trips and their students, GPS records, trip
 * state changes, student boarding and leave marks, security checks and temperature alert settings.
 * Every method returns a Retrofit Call. Many requests pass one caller-built string as a single
 * query parameter, which Retrofit URL-encodes as it is.
 */
package com.oblavia.driverapp.apiServices;

import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.GpsLiveData;
import com.oblavia.driverapp.model.LocationRecord;
import com.oblavia.driverapp.model.School;
import com.oblavia.driverapp.model.StudentModel;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TemperatureSensorAlertSetting;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SchoolApi {

    @GET("api/School/GetAll")
    Call<List<School>> getSchoolInfo(@Query("school") String schoolJson);

    @GET("api/Trip/GetStudentsByTrip")
    Call<List<StudentsByTripModel>> getStudentByTrip(@Query("json") String json);

    @GET("api/GpsTracking/GetSingleTrackingDetailInBetweenDates")
    Call<List<GpsLiveData>> getReportsRecords(@QueryMap Map<String, String> params);

    @GET("api/Driver/GetTripsDetailsByDriver")
    Call<List<TripModel>> getScheduleDetails(@Query("json") String json);

    @GET("api/Student/GetStudentDetails")
    Call<StudentModel> getStudent(@Query("json") String json);

    /**
     * The whole list is serialized as one body, so a batch of location records goes out in a
     * single request.
     */
    @POST("api/GpsTracking")
    Call<FleetrootResponse> insertLocationData(@Body ArrayList<LocationRecord> locationRecords);

    /**
     * Sends the trip to the mark-as-running endpoint as a GET, carrying one string query value.
     */
    @GET("api/Trip/MarkTripAsRunning")
    Call<FleetrootResponse> getTripScheduledStatus(@Query("json") String json);

    @GET("api/Trip/MarkTripAsCompleted")
    Call<FleetrootResponse> endTripManually(@Query("json") String json);

    /**
     * Unlike the other trip and student marks, this returns a StudentSwipeReport rather than the
     * generic response.
     */
    @GET("api/TripTracking/MarkStudentAsOffBoarded")
    Call<StudentSwipeReport> markStudentOffBoard(@Query("studentSwipeDetailParameters") String json);

    @POST("api/TripTracking/MarkStudentAsOnLeave")
    Call<FleetrootResponse> markStudentOnLeave(@Body TripFilter tripFilter);

    @POST("api/TripTracking/ConfirmSecurityCheck")
    Call<FleetrootResponse> confirmSecurityCheck(@Body TripFilter tripFilter);

    @GET("api/Trip/MarkTripAsClosed")
    Call<FleetrootResponse> closeTripManually(@QueryMap HashMap<String, String> params);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL.
     */
    @GET("/Api/AlertSettings/GetVehicleAlertSettingByAlertTypeId")
    Call<TemperatureSensorAlertSetting> getVehicleAlertSettingByTypeId(@QueryMap HashMap<String, String> params);

    /**
     * Posts the full trip object as the body to the trip note endpoint.
     */
    @POST("api/Trip/UpdateTripNote")
    Call<FleetrootResponse> updateTripStatus(@Body TripModel trip);

    @GET("api/Driver/GetTripDetailsById")
    Call<TripModel> getTrackInfo(@Query("tripid") String id);
}
