/*
 * Declares the token, support URL, app version, current vehicle, portal settings and FCM token
 * endpoints. Every method returns a Retrofit Call, so the caller chooses between synchronous
 * execute and asynchronous enqueue.
 */
package com.oblavia.driverapp.apiServices;

import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginApi {

    @GET("api/PortalSetting/GetSupportURL")
    Call<String> GetSupportURL();

    @GET("api/PortalSetting/GetAppVersion")
    Call<String> GetAppVersion(@Query("appType") String appType, @Query("phoneOS") String phoneOS);

    /**
     * The token request is form-encoded: each FieldMap entry becomes one name=value pair in the
     * body, and a null key or value fails the request build.
     */
    @FormUrlEncoded
    @POST("Token")
    Call<UserInfo> getuserInformation(@FieldMap HashMap<String, String> params);

    @GET("Api/Driver/GetCurrentVehicleByDriver")
    Call<Vehicle> getVehicleByDriver(@Query("partnerID") String partnerID, @Query("clientID") String clientID, @Query("driverID") String driverID);

    @GET("Api/Driver/GetCurrentVehicleByDriver")
    Call<Vehicle> getVehicleByDriverId(@Query("partnerID") String partnerID, @Query("clientID") String clientID, @Query("driverID") String driverID);

    /**
     * The map entries go into the query string, and this POST carries no body.
     */
    @POST("api/User/UpdateFCMToken")
    Call<FleetrootResponse> logoutApplication(@QueryMap HashMap<String, String> params);

    @GET("api/PortalSetting/GetPortalSetting/")
    Call<PortalSettings> getPortalSetting(@Query("clientID") String clientID);
}
