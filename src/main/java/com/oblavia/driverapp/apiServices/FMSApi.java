/*
 * Describes issue and inspection endpoints as RxJava Singles, so each request gives the subscriber
 * exactly one result or one error, and nothing is sent until subscription. Issues and inspections
 * share a shape: fetch one, list by client or vehicle, and save through a POST whose path segment
 * carries the id.
 */
package com.oblavia.driverapp.apiServices;

import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Inspection;
import com.oblavia.driverapp.model.InspectionForm;
import com.oblavia.driverapp.model.Issue;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FMSApi {
    @GET("api/Issue/GetByID")
    Single<Issue> getIssueById(@Query("clientID") String clientID,@Query("id") String id, @Query("vehicleID") String vehicleID);

    @GET("api/Issue/GetHistoryByID")
    Single<Issue> getIssueByHistory(@Query("clientID") String clientID,@Query("issueID") String issueID, @Query("vehicleID") String vehicleID);


    @GET("api/Issue/GetAll")
    Single<List<Issue>> getAllIssuedVehicle(@Query("clientID") String clientID, @Query("vehicleID") String vehicleID);

    /**
     * The id fills the {id} segment, URL-encoded, and the issue goes in the request body.
     */
    @POST("api/Issue/{id}")
    Single<FleetrootResponse> putIssuedVehicle(@Path("id") String id, @Body Issue issue);
    @GET("api/Issue/Delete")
    Single<FleetrootResponse> deleteIssuedVehicle(@Query("clientID") String clientID, @Query("id") String id, @Query("vehicleID") String vehicleID);


    @GET("api/Inspection/GetByID")
    Single<Inspection> getInspectionById(@Query("parameter") String json);

    /**
     * This shares its name with the one-string inspection lookup above but hits another endpoint
     * and yields an InspectionForm, so the compiler picks the overload by argument count.
     */
    @GET("api/InspectionForm/GetByID")
    Single<InspectionForm> getInspectionById(@Query("clientId") String clientId,@Query("id") String id);

    @GET("api/Inspection/GetAll")
    Single<List<Inspection>> getInspectionList(@Query("clientID") String clientID, @Query("vehicleID") String vehicleID);

    @GET("api/InspectionForm/GetAll")
    Single<List<InspectionForm>> getInspectionFormAll(@Query("clientID") String clientID);

    /**
     * As with issues, the id replaces {id} in the path and the whole inspection is serialized as
     * the body.
     */
    @POST("api/Inspection/{id}")
    Single<FleetrootResponse> createUpdateInspection(@Path("id") String id, @Body Inspection inspection);

    /**
     * Both dates are sent as plain strings, so the caller decides their format.
     */
    @GET("api/Issue/GetHistory")
    Single<List<Issue>> getIssueHistory(@Query("clientID") String clientID, @Query("fromDate") String fromDate, @Query("toDate") String todate);
}
