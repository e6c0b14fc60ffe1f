/*
 * Static helpers that fetch service and renewal reminder lists for the logged-in client through
 * the authorized VehiclesApi Retrofit client. Each method builds a request from the caller's
 * arguments and the client ID in the stored login details. It then enqueues the call
 * asynchronously and reports back through the given ResponseListener. A successful HTTP response
 * passes its body to onResponse, a non-success response passes ApiCallWrapper.getResponseError to
 * onError, and a transport failure passes the throwable's message to onError. Service requests and
 * both history requests send a Gson JSON string, while allRenewals sends a string map.
 */
package com.oblavia.driverapp.apiServices.apiWrappers;

import android.content.Context;

import com.google.gson.Gson;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.VehiclesApi;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.RenewalReminder;
import com.oblavia.driverapp.model.ServiceReminder;
import com.oblavia.driverapp.model.ServiceReminderFilter;
import com.oblavia.driverapp.retrofit.RetrofitClass;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReminderApiCalls {

    /**
     * Requests every service reminder for one vehicle of the logged-in client and partner. The
     * result arrives later through the listener, not as a return value. A new filter is built on
     * each call, so nothing is shared between requests.
     */
    public static void allServices(final Context context, String vehicleID, final ResponseListener<List<ServiceReminder>> listener) {

        ServiceReminderFilter filter = new ServiceReminderFilter();
        filter.setClientID(UserInfoManager.GetLoginDetails(context).getClientID());
        filter.setPartnerID(UserInfoManager.GetLoginDetails(context).getPartnerID());
        filter.setVehicleID(vehicleID);
        Call<List<ServiceReminder>> call = RetrofitClass.getRetrofitAuthorizeUrl(VehiclesApi.class, context).getAllServices(new Gson().toJson(filter));

        call.enqueue(new Callback<List<ServiceReminder>>() {
            @Override
            public void onResponse(Call<List<ServiceReminder>> call, Response<List<ServiceReminder>> response) {
                if (response.isSuccessful()) {
                    // body() is passed on unchecked, so a listener can receive null when Retrofit
                    // yields no body for a successful response.
                    listener.onResponse(response.body());
                } else {
                    listener.onError(ApiCallWrapper.getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<List<ServiceReminder>> call, Throwable t) {
                // t.getMessage() can be null, so onError may receive null. BaseActivity.showMsg
                // ignores a null message.
                listener.onError(t.getMessage());
            }
        });

    }

    /**
     * Mutates the caller's filter by overwriting its client ID before sending it. Unlike
     * allServices, the partner ID is left as the caller set it.
     */
    public static void getServiceByHistory(final Context context, ServiceReminderFilter filter, final ResponseListener<List<ServiceReminder>> listener) {

        filter.setClientID(UserInfoManager.GetLoginDetails(context).getClientID());
        Call<List<ServiceReminder>> call = RetrofitClass.getRetrofitAuthorizeUrl(VehiclesApi.class, context).getServiceByHistory(new Gson().toJson(filter));

        call.enqueue(new Callback<List<ServiceReminder>>() {
            @Override
            public void onResponse(Call<List<ServiceReminder>> call, Response<List<ServiceReminder>> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(response.body());
                } else {
                    listener.onError(ApiCallWrapper.getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<List<ServiceReminder>> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        });

    }


    /**
     * Sends a plain string-to-string map rather than a JSON filter string. The map holds exactly
     * three keys.
     */
    public static void allRenewals(final Context context, String vehicleID, final ResponseListener<List<RenewalReminder>> listener) {

        HashMap<String, String> map = new HashMap<>();
        map.put("clientID", UserInfoManager.GetLoginDetails(context).getClientID());
        map.put("vehicleID", vehicleID);
        // renewalTypeID is always the fixed literal shown and is never chosen by the caller.
        map.put("renewalTypeID", "00000000-0000-0000-0000-000000000000");
        Call<List<RenewalReminder>> call = RetrofitClass.getRetrofitAuthorizeUrl(VehiclesApi.class, context).getAllRenewals(map);

        call.enqueue(new Callback<List<RenewalReminder>>() {
            @Override
            public void onResponse(Call<List<RenewalReminder>> call, Response<List<RenewalReminder>> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(response.body());
                } else {
                    listener.onError(ApiCallWrapper.getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<List<RenewalReminder>> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        });

    }

    /**
     * Same flow as getServiceByHistory, reusing ServiceReminderFilter for renewal history. The
     * caller's filter object has its client ID overwritten.
     */
    public static void getRenewalByHistory(Context context, ServiceReminderFilter filter, final ResponseListener<List<RenewalReminder>> listener) {
        filter.setClientID(UserInfoManager.GetLoginDetails(context).getClientID());
        Call<List<RenewalReminder>> call = RetrofitClass.getRetrofitAuthorizeUrl(VehiclesApi.class, context).getRenewalHistory(new Gson().toJson(filter));

        call.enqueue(new Callback<List<RenewalReminder>>() {
            @Override
            public void onResponse(Call<List<RenewalReminder>> call, Response<List<RenewalReminder>> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(response.body());
                } else {
                    listener.onError(ApiCallWrapper.getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<List<RenewalReminder>> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        });

    }
}
