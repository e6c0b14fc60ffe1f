/*
 * Declares notification log, task, route point and payment and delivery mode endpoints, each
 * returning a Retrofit Call. Notification calls take the user as a JSON body. Task changes post
 * the task or route point as the body, with ids in the query where the endpoint needs them. File
 * uploads go as multipart requests tied to a task and route point by query values.
 */
package com.oblavia.driverapp.apiServices;

import com.oblavia.driverapp.model.DeliveryMode;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Notification_new;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.User;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TaskApi {

    @POST("api/NotificationLog/Get")
    Call<List<Notification_new>> getNotification(@Body User user);

    /**
     * The unseen count is typed as a String, not a number.
     */
    @POST("api/NotificationLog/GetUnSeenCount")
    Call<String> getUnSeenCount(@Body User user);

    @POST("api/NotificationLog/UpdateIsSeen")
    Call<FleetrootResponse> updateIsSeen(@Body User user);

    @POST("api/Task/UpdateTask")
    Call<FleetrootResponse> updateTaskWithRoutePoints(@Body Task task);

    /**
     * The id fills the {id} path segment, and taskParameter is sent as one query string.
     */
    @GET("api/Task/{id}")
    Call<List<Task>> getTaskList(@Path("id") String id, @Query("taskParameter") String taskParameter);

    @POST("api/Task/UpdateSatus")
    Call<FleetrootResponse> updateStatusTask(@Body Task task);

    @GET("api/Task/GetTaskDetail")
    Call<Task> getTaskDetailById(@Query("clientID") String clientID, @Query("partnerID") String partnerID, @Query("id") String id);

    @GET("api/Task/GetHistoryByID")
    Call<Task> getHistoryDetailsById(@Query("clientID") String clientID, @Query("partnerID") String partnerID, @Query("taskOn") String taskOn);

    /**
     * The part carries its own name and content type, while the three ids ride in the query string
     * rather than as extra parts.
     */
    @Multipart
    @POST("api/Task/UploadFile")
    Call<String> uploadImage(@Part MultipartBody.Part file, @Query("clientID") String clientID, @Query("taskID") String taskID, @Query("routePointID") String routePointID);

    /**
     * The route point is the body, while the client and task ids go in the query.
     */
    @POST("api/Task/UpdateRoutePoint")
    Call<FleetrootResponse> updateRouteStatus(@Body RoutePoint updatedRoute, @Query("clientID") String clientID, @Query("id") String taskId);

    @POST("api/TaskAllocation/Accepted")
    Call<FleetrootResponse> acceptTask(@Body Task task);

    @POST("api/TaskAllocation/Rejected")
    Call<FleetrootResponse> rejectTask(@Body Task task);

    @GET("api/task/GetPaymentMode")
    Call<List<String>> getPaymentMode();

    @GET("api/PortalSetting/GetDeliveryMode")
    Call<List<DeliveryMode>> getDeliveryMode();

}
