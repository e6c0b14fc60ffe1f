/*
 * Declares Retrofit endpoints for vehicle lookup, password change, business hours, driver lookup
 * and driver work status. Most return a Call to execute or enqueue, but business hours comes back
 * as an RxJava Single.
 */
package com.oblavia.driverapp.apiServices;

import com.oblavia.driverapp.model.BusinessHours;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.ResetPassword;
import com.oblavia.driverapp.model.Vehicle;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DriverApi {


    /**
     * The vehicle object is sent as the request body, and a Vehicle is read back.
     */
    @POST("api/Vehicle/GetByID")
    Call<Vehicle> VehicleGetByID(@Body Vehicle vehicle);

    @POST("api/Account/ChangePassword")
    Call<FleetrootResponse> changePassword(@Body ResetPassword password);

    @GET("api/BusinessHours/GetByID")
    Single<BusinessHours> getBusinessHoursById(@Query("clientID") String clientID, @Query("businessHoursID") String businessHoursID);

    @GET("api/Driver/GetByID")
    Call<Driver> getDriverById(@Query("driver") String driversID);

    @GET("Api/Driver/GetAll")
    Call<List<Driver>> getDriverAll(@Query("driver") String driverJson);

    /**
     * This POST has no body: all three values go in the query string, with workStatus sent as
     * decimal text.
     */
    @POST("api/Driver/UpdateWorkStatus")
    Call<FleetrootResponse> updateWorkStatus( @Query("clientID") String clientID,@Query("driverID") String driverID,@Query("workStatus") int workStatus);

}
