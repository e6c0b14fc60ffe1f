/*
 * Wraps the app's REST calls. Each static method builds a request from its arguments and, for most
 * of them, from login details read through UserInfoManager. It then gets a Retrofit service
 * interface from RetrofitClass, enqueues the call asynchronously and reports the outcome to a
 * ResponseListener. A successful HTTP status hands the parsed body to onResponse. Most other
 * outcomes reach onError as a string: either "code : message" for a failed status or the exception
 * message for a transport failure. Every method returns before the request completes, so results
 * arrive only through the listener, and the class keeps no fields of its own.
 */
package com.oblavia.driverapp.apiServices.apiWrappers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.DriverApi;
import com.oblavia.driverapp.apiServices.LoginApi;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.SchoolApi;
import com.oblavia.driverapp.apiServices.TaskApi;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.DeliveryMode;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.GpsLiveData;
import com.oblavia.driverapp.model.LocationRecord;
import com.oblavia.driverapp.model.Notification_new;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.ResetPassword;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.School;
import com.oblavia.driverapp.model.StudentModel;
import com.oblavia.driverapp.model.StudentParameter;
import com.oblavia.driverapp.model.StudentSwipeReport;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.model.TaskParameter;
import com.oblavia.driverapp.model.TemperatureSensorAlertSetting;
import com.oblavia.driverapp.model.TripFilter;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.model.User;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.retrofit.RetrofitClass;
import com.oblavia.driverapp.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and no fields. Each method creates its own Call and callback, so
 * concurrent calls from different screens do not interfere through this class.
 */
public class ApiCallWrapper {
    /**
     * Sends the credentials as a field map to LoginApi.getuserInformation, with grant_type set to
     * password in the OAuth 2 resource-owner style. The push token is read from the private
     * preferences file named by R.string.FCM_PREF under the key R.string.FCM_TOKEN. When no token
     * is stored, an empty string is sent in its place.
     */
    public static void doLogin(String userName, String password, final Context mContext, final ResponseListener<UserInfo> userInfoResponseListener) {
        HashMap<String, String> map = new HashMap<>();
        SharedPreferences fcmToken = mContext.getSharedPreferences(mContext.getString(R.string.FCM_PREF), Context.MODE_PRIVATE);
        String token = fcmToken.getString(mContext.getString(R.string.FCM_TOKEN), "");
        map.put("username", userName);
        map.put("password", password);
        map.put("grant_type", "password");
        map.put("fcm_token", token );
        // phone_os and app_version are fixed literals here. os_version is the Android release
        // string of the device running the app.
        map.put("phone_os", "1");
        map.put("app_version", "5.1");
        map.put("os_version",Build.VERSION.RELEASE);

        // This is the only call built with getRetrofitUrl, which takes no Context. Every other
        // method in this class goes through getRetrofitAuthorizeUrl with the caller's Context.
        Call<UserInfo> responseCall = RetrofitClass.getRetrofitUrl(LoginApi.class).getuserInformation(map);
        responseCall.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                // isSuccessful is true only for 2xx statuses. In that case the parsed UserInfo is
                // forwarded, and it can be null if the server sent an empty body.
                if (response.isSuccessful()) {
                    userInfoResponseListener.onResponse(response.body());
                } else {
                    // On a failed status, the error body is parsed as JSON and its
                    // error_description text takes precedence. For example, a body
                    // {"error_description":"invalid grant"} makes the listener receive "invalid
                    // grant". Without that key, the listener receives the status and reason, such
                    // as "400 : Bad Request".
                    if (response.errorBody() != null) {
                        try {
                            // errorBody().string() reads the OkHttp body stream, which can be
                            // consumed only once. It is therefore read into a single string before
                            // parsing.
                            JSONObject object = new JSONObject(response.errorBody().string());
                            if (object.has("error_description")) {
                                userInfoResponseListener.onError(object.getString("error_description"));
                            } else {
                                userInfoResponseListener.onError(response.code() + " : " + response.message());
                            }
                        } catch (Exception e) {
                            userInfoResponseListener.onError(response.code() + " : " + response.message());
                            userInfoResponseListener.onError(e.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                userInfoResponseListener.onError(t.getMessage());
            }
        });

    }

    /**
     * Asks LoginApi.getVehicleByDriver for the vehicle tied to a driver, using partner ID, client
     * ID and user ID in that order. The UserInfo comes from the caller rather than from
     * UserInfoManager, so this works with whatever object the caller holds.
     */
    public static void getVehicleDetail(Context context, UserInfo userInfo, final ResponseListener<Vehicle> vehicleResponseListener) {
        Call<Vehicle> responseCall = RetrofitClass.getRetrofitAuthorizeUrl(LoginApi.class, context).getVehicleByDriver(userInfo.getPartnerID(), userInfo.getClientID(), userInfo.getUserId());
        responseCall.enqueue(new Callback<Vehicle>() {
            @Override
            public void onResponse(Call<Vehicle> call, Response<Vehicle> response) {
                if (response.isSuccessful()) {
                    vehicleResponseListener.onResponse(response.body());
                } else {
                    // Builds the same "code : message" text that getResponseError produces,
                    // inline.
                    vehicleResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<Vehicle> call, Throwable t) {
                vehicleResponseListener.onError(t.getMessage());

            }
        });
    }

    /**
     * Requests every driver of the logged-in client. A fresh Driver with only its client ID set is
     * serialized by Gson. Under Gson's default settings, null fields are left out of the JSON. The
     * resulting string, not the object, is what DriverApi.getDriverAll receives.
     */
    public static void allDrivers(final Context context, final ResponseListener<List<Driver>> listResponseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        Driver driver = new Driver();
        driver.setClientID(userInfo.getClientID());
        String jsonValue = new Gson().toJson(driver);
        Call<List<Driver>> driverCall = RetrofitClass.getRetrofitAuthorizeUrl(DriverApi.class, context).getDriverAll(jsonValue);
        driverCall.enqueue(new Callback<List<Driver>>() {
            @Override
            public void onResponse(Call<List<Driver>> call, Response<List<Driver>> response) {
                if (response.isSuccessful()) {
                    listResponseListener.onResponse(response.body());
                } else {
                    // getResponseError turns a failed status into text. For example, status 403
                    // with reason Forbidden becomes "403 : Forbidden".
                    listResponseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<List<Driver>> call, Throwable t) {
                listResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Fetches the logged-in driver's own record. The logged-in user ID is placed in the Driver's
     * driver ID field next to the client ID, and the object is sent as a JSON string.
     */
    public static void getDriverById(final Context context, final ResponseListener<Driver> driverResponseListener) {
        UserInfo info = UserInfoManager.GetLoginDetails(context);
        Driver driver = new Driver();
        driver.setClientID(info.getClientID());
        driver.setDriverID(info.getUserId());
        String value = new Gson().toJson(driver);
        Call<Driver> driverCall = RetrofitClass.getRetrofitAuthorizeUrl(DriverApi.class, context).getDriverById(value);
        driverCall.enqueue(new Callback<Driver>() {
            @Override
            public void onResponse(Call<Driver> call, Response<Driver> response) {
                if (response.isSuccessful()) {
                    driverResponseListener.onResponse(response.body());
                } else {
                    driverResponseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<Driver> call, Throwable t) {
                driverResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Forwards the caller's ResetPassword object unchanged to DriverApi.changePassword. The
     * parameter named response is the request. Inside the callback, the Retrofit response
     * parameter shadows it.
     */
    public static void changeDriverLoginPassword(Context context, ResetPassword response, final ResponseListener<FleetrootResponse> responseResponseListener) {
        Call<FleetrootResponse> call = RetrofitClass.getRetrofitAuthorizeUrl(DriverApi.class, context).changePassword(response);
        call.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseResponseListener.onResponse(response.body());
                } else {
                    responseResponseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Takes no request data and returns the server's support address as the String body. A
     * successful but empty response is forwarded as a null value.
     */
    public static void GetSupportURL(Context context, final ResponseListener<String> responseResponseListener) {
        Call<String> call = RetrofitClass.getRetrofitAuthorizeUrl(LoginApi.class, context).GetSupportURL();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    responseResponseListener.onResponse(response.body());
                } else {
                    responseResponseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                responseResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Calls LoginApi.GetAppVersion with the fixed arguments "2" and "1" and forwards the String
     * body. The caller compares that value with anything else.
     */
    public static void GetAppVersion(Context context, final ResponseListener<String> responseResponseListener) {
        Call<String> call = RetrofitClass.getRetrofitAuthorizeUrl(LoginApi.class, context).GetAppVersion("2","1");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    responseResponseListener.onResponse(response.body());
                } else {
                    responseResponseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                responseResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Builds a Vehicle holding the login's partner ID and client ID plus the given vehicle ID. It
     * passes the object itself to DriverApi.VehicleGetByID, leaving serialization to the Retrofit
     * converter.
     */
    public static void getVehicleGetByID(final Context context, String sVehicleId, final ResponseListener<Vehicle> responseResponseListener) {
        UserInfo info = UserInfoManager.GetLoginDetails(context);
        Vehicle vehicle = new Vehicle();
        vehicle.setPartnerID(info.getPartnerID());
        vehicle.setClientID(info.getClientID());
        vehicle.setVehicleID(sVehicleId);
        Call<Vehicle> call = RetrofitClass.getRetrofitAuthorizeUrl(DriverApi.class, context).VehicleGetByID(vehicle);
        call.enqueue(new Callback<Vehicle>() {
            @Override
            public void onResponse(Call<Vehicle> call, Response<Vehicle> response) {
                if (response.isSuccessful()) {
                    responseResponseListener.onResponse(response.body());
                } else {
                    responseResponseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<Vehicle> call, Throwable t) {
                responseResponseListener.onError(t.getMessage());
            }
        });

    }


    /**
     * Reads the client ID from the stored login and fetches that client's PortalSettings through
     * LoginApi.getPortalSetting.
     */
    public static void portalSettings(Context context, final ResponseListener<PortalSettings> responseResponseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        String clientID = userInfo.getClientID();
        Call<PortalSettings> settings = RetrofitClass.getRetrofitAuthorizeUrl(LoginApi.class, context).getPortalSetting(clientID);
        settings.enqueue(new Callback<PortalSettings>() {
            @Override
            public void onResponse(Call<PortalSettings> call, Response<PortalSettings> response) {
                if (response.isSuccessful()) {
                    responseResponseListener.onResponse(response.body());
                } else {
                    // Failed statuses are reported as "code : message" text; the error body is not
                    // parsed.
                    responseResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<PortalSettings> call, Throwable t) {
                responseResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Same lookup idea as getVehicleDetail, but the IDs come from UserInfoManager and the request
     * goes to LoginApi.getVehicleByDriverId.
     */
    public static void getVehicleByDriverId(final Context mContext, final ResponseListener<Vehicle> vehicleResponseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(mContext);
        Call<Vehicle> vehicleByDriverId = RetrofitClass.getRetrofitAuthorizeUrl(LoginApi.class, mContext).getVehicleByDriverId(userInfo.getPartnerID(), userInfo.getClientID(), userInfo.getUserId());
        vehicleByDriverId.enqueue(new Callback<Vehicle>() {
            @Override
            public void onResponse(Call<Vehicle> call, Response<Vehicle> response) {
                if (response.isSuccessful()) {
                    vehicleResponseListener.onResponse(response.body());
                } else {
                    vehicleResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<Vehicle> call, Throwable t) {
                vehicleResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Passes only the trip ID to SchoolApi.getTrackInfo and forwards the TripModel it returns.
     */
    public static void getTripCompleteDetails(final Context mContext, final String TripID, final ResponseListener<TripModel> tripComplete) {
        Call<TripModel> responseCall = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, mContext).getTrackInfo(TripID);
        responseCall.enqueue(new Callback<TripModel>() {
            @Override
            public void onResponse(Call<TripModel> call, Response<TripModel> response) {
                if (response.isSuccessful()) {
                    tripComplete.onResponse(response.body());
                } else {
                    tripComplete.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<TripModel> call, Throwable t) {
                tripComplete.onError(t.getMessage());
            }
        });
    }

    /**
     * Serializes the caller's TripFilter unchanged and sends it to getStudentByTrip. The caller
     * decides which filter fields are set.
     */
    public static void getTripCompletedStudentDetails(Context context, TripFilter tripFilter, final ResponseListener<List<StudentsByTripModel>> responseListResponseListener) {
        Call<List<StudentsByTripModel>> listCall = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, context).getStudentByTrip(new Gson().toJson(tripFilter));
        listCall.enqueue(new Callback<List<StudentsByTripModel>>() {
            @Override
            public void onResponse(Call<List<StudentsByTripModel>> call, Response<List<StudentsByTripModel>> response) {
                if (response.isSuccessful()) {
                    responseListResponseListener.onResponse(response.body());
                } else {
                    responseListResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<List<StudentsByTripModel>> call, Throwable t) {
                responseListResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Builds a filter from the trip's vehicle ID, the login's client ID and the trip's date value,
     * then queries getStudentByTrip. The chain getTripSchedule().getVehicle() must resolve to
     * non-null objects. Otherwise a NullPointerException is thrown here, before any request is
     * made.
     */
    public static void getStudentsByTrip(final Context mContext, final TripModel tripModel, final ResponseListener<List<StudentsByTripModel>> responseListResponseListener) {
        TripFilter filter = new TripFilter();
        filter.setVehicleID(tripModel.getTripSchedule().getVehicle().getVehicleID());
        filter.setClientID(UserInfoManager.GetLoginDetails(mContext).getClientID());
        filter.setTripOn(tripModel.getTripOn());

        String jsonValue = new Gson().toJson(filter);
        Call<List<StudentsByTripModel>> listCall = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, mContext).getStudentByTrip(jsonValue);
        listCall.enqueue(new Callback<List<StudentsByTripModel>>() {
            @Override
            public void onResponse(Call<List<StudentsByTripModel>> call, Response<List<StudentsByTripModel>> response) {
                if (response.isSuccessful()) {
                    responseListResponseListener.onResponse(response.body());
                } else {
                    responseListResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<List<StudentsByTripModel>> call, Throwable t) {
                responseListResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Closes a trip through endTripManually. The filter carries trip, vehicle, partner, client,
     * schedule and stoppage IDs, the trip date, the note already on the model and the current
     * device time. Everything is serialized into one JSON string.
     */
    public static void endTrip(Context mContext, TripModel mTripModel, final ResponseListener<FleetrootResponse> responseResponseListener) {
        TripFilter filter = new TripFilter();
        filter.setTripID(mTripModel.getTripID());
        filter.setVehicleID(mTripModel.getTripSchedule().getVehicle().getVehicleID());
        // GetLoginDetails is called separately for the partner ID and for the client ID on the
        // next line.
        filter.setPartnerID(UserInfoManager.GetLoginDetails(mContext).getPartnerID());
        filter.setClientID(UserInfoManager.GetLoginDetails(mContext).getClientID());
        filter.setTripScheduleID(mTripModel.getTripSchedule().getTripScheduleID());
        // Uses the stoppage ID of the first entry in the schedule's stoppage list. The list must
        // be non-empty, or get(0) throws IndexOutOfBoundsException before the request is built.
        filter.setStoppageID(mTripModel.getTripSchedule().getTripStoppagesList().get(0).getStoppageID());
        filter.setTripOn(mTripModel.getTripOn());
        filter.setNote(mTripModel.getNote());
        // Locale.US keeps the month and digit output independent of the device language. The
        // pattern puts the month first and uses a 24-hour clock, so 9:05 PM is written 21:05:00.
        // SimpleDateFormat uses the device's default time zone.
        filter.setTimeStamp(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));


        String jsonValue = new Gson().toJson(filter);
        Call<FleetrootResponse> endTrip = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, mContext).endTripManually(jsonValue);
        endTrip.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseResponseListener.onResponse(response.body());
                } else {
                    responseResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Builds the same filter as endTrip, but takes the note from the argument instead of the
     * model. It sends the result through closeTripManually as a field map rather than a bare JSON
     * string.
     */
    public static void cancelTripWithNote(Context mContext, TripModel mTripModel, String note, final ResponseListener<FleetrootResponse> responseResponseListener) {
        TripFilter filter = new TripFilter();
        filter.setTripID(mTripModel.getTripID());
        filter.setVehicleID(mTripModel.getTripSchedule().getVehicle().getVehicleID());
        filter.setPartnerID(UserInfoManager.GetLoginDetails(mContext).getPartnerID());
        filter.setClientID(UserInfoManager.GetLoginDetails(mContext).getClientID());
        filter.setTripScheduleID(mTripModel.getTripSchedule().getTripScheduleID());
        filter.setStoppageID(mTripModel.getTripSchedule().getTripStoppagesList().get(0).getStoppageID());
        filter.setTripOn(mTripModel.getTripOn());
        filter.setNote(note);
        filter.setTimeStamp(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));


        String jsonValue = new Gson().toJson(filter);
        // The map holds the whole filter JSON under "json" and the note again under "note". The
        // note therefore reaches the server both inside the JSON and as its own field.
        HashMap<String, String> filterMap = new HashMap<>();
        filterMap.put("json", jsonValue);
        filterMap.put("note", note);

        Call<FleetrootResponse> endTrip = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, mContext).closeTripManually(filterMap);
        endTrip.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseResponseListener.onResponse(response.body());
                } else {
                    responseResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Uses the same getStudentByTrip endpoint as getStudentsByTrip. In addition to vehicle, client
     * and date, this filter carries the trip ID and the schedule's trip type.
     */
    public static void getSecurityCheckStatus(Context mContext, TripModel mTripModel, final ResponseListener<List<StudentsByTripModel>> responseListResponseListener) {
        TripFilter filter = new TripFilter();
        filter.setTripID(mTripModel.getTripID());
        filter.setVehicleID(mTripModel.getTripSchedule().getVehicle().getVehicleID());
        filter.setClientID(UserInfoManager.GetLoginDetails(mContext).getClientID());
        filter.setTripType(mTripModel.getTripSchedule().getTripType());
        filter.setTripOn(mTripModel.getTripOn());
        Call<List<StudentsByTripModel>> studentByTrip = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, mContext).getStudentByTrip(new Gson().toJson(filter));
        studentByTrip.enqueue(new Callback<List<StudentsByTripModel>>() {
            @Override
            public void onResponse(Call<List<StudentsByTripModel>> call, Response<List<StudentsByTripModel>> response) {
                if (response.isSuccessful()) {
                    responseListResponseListener.onResponse(response.body());
                } else {
                    responseListResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<List<StudentsByTripModel>> call, Throwable t) {
                responseListResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Confirms a security check for a trip. The caller's TripModel is changed in place: its client
     * ID is overwritten with the stored login's value.
     */
    public static void updateSecurityCheck(Context mContext, TripModel mTripModel, final ResponseListener<FleetrootResponse> responseListener) {
        // An exception from the login lookup is printed and swallowed. In that case the model
        // keeps whatever client ID it already had, and that value is what the filter sends.
        try {
            mTripModel.setClientID(UserInfoManager.GetLoginDetails(mContext).getClientID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        TripFilter filter = new TripFilter();
        filter.setTripOn(mTripModel.getTripOn());
        filter.setTripID(mTripModel.getTripID());
        filter.setClientID(mTripModel.getClientID());

        // Location fields are filled only when SettingManager reports live tracking as enabled.
        // Otherwise latitude, longitude and location name stay unset in the filter.
        if (SettingManager.isLiveTrackingEnabled(mContext)) {
            String latlongVal = SettingManager.getLatLong(mContext);
            // The stored value must be "latitude,longitude" with both parts parseable as doubles.
            // For example, "12.97,77.59" gives latitude 12.97 and longitude 77.59. A value without
            // a comma throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
            // NumberFormatException, both before the request is sent.
            filter.setLatitude(Double.parseDouble(latlongVal.split(",")[0]));
            filter.setLongitude(Double.parseDouble(latlongVal.split(",")[1]));
            filter.setLocationName(SettingManager.getAddress(mContext));
        }
        // The report time and the time stamp use the same US pattern as endTrip. Each is formatted
        // from its own new Date().
        filter.setReportOn(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));
        filter.setNote(mTripModel.getNote());
        filter.setTimeStamp(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));
        filter.setVehicleID(mTripModel.getTripSchedule().getVehicle().getVehicleID());

        // The filter object itself, not a JSON string, is passed to confirmSecurityCheck.
        Call<FleetrootResponse> fleetrootResponseCall = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, mContext).confirmSecurityCheck(filter);
        fleetrootResponseCall.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Serializes the caller-built TripFilter to JSON and sends it to
     * SchoolApi.getTripScheduledStatus. No fields are added here, so the caller must set
     * everything that call needs.
     */
    public static void markTripAsRunning(Context mContext, TripFilter tripFilter, final ResponseListener<FleetrootResponse> responseListResponseListener) {
        String jsonValue = new Gson().toJson(tripFilter);
        Call<FleetrootResponse> scheduledStatus = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, mContext).getTripScheduledStatus(jsonValue);
        scheduledStatus.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseListResponseListener.onResponse(response.body());
                } else {
                    responseListResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseListResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Uploads a batch of LocationRecord objects in one request body. The list is passed as is, so
     * an empty list still produces a request.
     */
    public static void InsertLocationData(Context mContext, ArrayList<LocationRecord> locationRecordPOJOS, final ResponseListener<FleetrootResponse> responseResponseListener) {
        Call<FleetrootResponse> insertLocationData = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, mContext).insertLocationData(locationRecordPOJOS);
        insertLocationData.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, retrofit2.Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseResponseListener.onResponse(response.body());
                } else {
                    responseResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Sends the given client ID, not the stored login's, wrapped by Gson in a one-key object. An
     * ID value abc becomes the string {"clientID":"abc"}.
     */
    public static void getSchoolInfo(Context context, String clientID, final ResponseListener<List<School>> responseListResponseListener) {
        Map<String, String> filter = new HashMap<>();
        filter.put("clientID", clientID);

        String jsonValue = new Gson().toJson(filter);
        Call<List<School>> schoolInfo = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, context).getSchoolInfo(jsonValue);
        schoolInfo.enqueue(new Callback<List<School>>() {
            @Override
            public void onResponse(Call<List<School>> call, Response<List<School>> response) {
                if (response.isSuccessful()) {
                    responseListResponseListener.onResponse(response.body());
                } else {
                    responseListResponseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<List<School>> call, Throwable t) {
                responseListResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Sends the caller's filter as JSON to markStudentOffBoard and forwards the StudentSwipeReport
     * it returns.
     */
    public static void markBoardingStatus(Context context, TripFilter filter, final ResponseListener<StudentSwipeReport>
            responseListener) {
        Call<StudentSwipeReport> swipeReportCall = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, context).markStudentOffBoard(new Gson().toJson(filter));
        swipeReportCall.enqueue(new Callback<StudentSwipeReport>() {
            @Override
            public void onResponse(Call<StudentSwipeReport> call, Response<StudentSwipeReport> response) {
                if (response.isSuccessful()) {
                    StudentSwipeReport studentSwipeReport = response.body();
                    // A successful status with a null body results in neither onResponse nor
                    // onError.
                    if (studentSwipeReport != null)
                        responseListener.onResponse(studentSwipeReport);
                } else {
                    responseListener.onError(response.code() + " : " + response.message());
                }

            }

            @Override
            public void onFailure(Call<StudentSwipeReport> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Passes the caller's filter object to markStudentOnLeave. As in markBoardingStatus, a
     * successful status with a null body produces no listener call.
     */
    public static void markStudentOnLeave(Context context, TripFilter filter, final ResponseListener<FleetrootResponse> responseListener) {
        Call<FleetrootResponse> fleetrootResponseCall = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, context).markStudentOnLeave(filter);
        fleetrootResponseCall.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    FleetrootResponse leaveResponse = response.body();
                    if (leaveResponse != null)
                        responseListener.onResponse(leaveResponse);
                } else {
                    responseListener.onError(response.code() + " : " + response.message());
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Forwards the caller's map unchanged as the request to getVehicleAlertSettingByTypeId. The
     * caller must supply whatever keys that call expects.
     */
    public static void getTemperatureAlertDegreeSetting(Context context, HashMap<String, String> map, final ResponseListener<TemperatureSensorAlertSetting> sensorAlertSettingResponseListener) {
        Call<TemperatureSensorAlertSetting> temperatureSensorAlert = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, context).getVehicleAlertSettingByTypeId(map);
        temperatureSensorAlert.enqueue(new Callback<TemperatureSensorAlertSetting>() {
            @Override
            public void onResponse(Call<TemperatureSensorAlertSetting> call, Response<TemperatureSensorAlertSetting> response) {
                if (response.isSuccessful()) {
                    sensorAlertSettingResponseListener.onResponse(response.body());
                } else {
                    sensorAlertSettingResponseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<TemperatureSensorAlertSetting> call, Throwable t) {
                sensorAlertSettingResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Forwards the caller's map unchanged to getReportsRecords and returns the list of GpsLiveData
     * records.
     */
    public static void getReportRecords(Context context, Map<String, String> hashMap, final ResponseListener<List<GpsLiveData>> responseListener) {
        Call<List<GpsLiveData>> reportsRecords = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, context).getReportsRecords(hashMap);
        reportsRecords.enqueue(new Callback<List<GpsLiveData>>() {
            @Override
            public void onResponse(Call<List<GpsLiveData>> call, Response<List<GpsLiveData>> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<List<GpsLiveData>> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Lists the logged-in driver's tasks between two days. Client, driver and partner IDs come
     * from the stored login. pFrom is passed through as the first argument of TaskApi.getTaskList,
     * ahead of the parameter JSON.
     */
    public static void getTaskList(Context context, String fromDate, String toDate, String pFrom, final ResponseListener<List<Task>> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        TaskParameter taskParameter = new TaskParameter();
        taskParameter.setClientID(userInfo.getClientID());
        taskParameter.setDriverID(userInfo.getUserId());
        // Widens the day strings to whole-day bounds. A fromDate X becomes "X 00:00:00" and a
        // toDate Y becomes "Y 23:59:59", so both end days are fully covered. The inputs must
        // therefore be day strings without a time part.
        taskParameter.setFromDate(fromDate.concat(" 00:00:00"));
        taskParameter.setToDate(toDate.concat(" 23:59:59"));
        taskParameter.setPartnerID(userInfo.getPartnerID());
        // Writes the full parameter JSON, including the IDs, to logcat at debug level. The object
        // is serialized again on the next line for the request itself.
        Log.d("Parameters", "Task list parameter = " + new Gson().toJson(taskParameter));
        Call<List<Task>> taskList = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).getTaskList(pFrom, new Gson().toJson(taskParameter));
        taskList.enqueue(new Callback<List<Task>>() {
            @Override
            public void onResponse(Call<List<Task>> call, Response<List<Task>> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<List<Task>> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }


    /**
     * Fetches one task by ID. Client ID and partner ID from the stored login are passed in that
     * order, ahead of the task ID.
     */
    public static void getTaskDetailsById(Context context, String taskId, final ResponseListener<Task> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        Call<Task> taskDetailById = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).getTaskDetailById(userInfo.getClientID(), userInfo.getPartnerID(), taskId);
        taskDetailById.enqueue(new Callback<Task>() {
            @Override
            public void onResponse(Call<Task> call, Response<Task> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<Task> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Works like getTaskDetailsById, but the taskId argument is first converted by
     * DateUtils.getConvertDateTime with Constants.YYYMMDD_HHMMSS and true. The converted string,
     * not the raw argument, is sent to getHistoryDetailsById.
     */
    public static void getTaskDetailsHistoryById(Context context, String taskId, final ResponseListener<Task> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        String dateValue = DateUtils.getConvertDateTime(taskId, Constants.YYYMMDD_HHMMSS, true);
        Call<Task> taskDetailById = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).getHistoryDetailsById(userInfo.getClientID(), userInfo.getPartnerID(), dateValue);
        taskDetailById.enqueue(new Callback<Task>() {
            @Override
            public void onResponse(Call<Task> call, Response<Task> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<Task> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Stamps the caller's Task in place with the login's partner ID and client ID, logs the
     * resulting JSON, and sends the task object to updateStatusTask.
     */
    public static void updateStatusTask(Context context, Task task, final ResponseListener<FleetrootResponse> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        task.setPartnerID(userInfo.getPartnerID());
        task.setClientID(userInfo.getClientID());
        Log.d("UpdateStatus", "Request Parameter: " + new Gson().toJson(task));
        Call<FleetrootResponse> taskDetailById = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).updateStatusTask(task);
        taskDetailById.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    public static void updateTaskWithRoutePoints(Context context, Task task, final ResponseListener<FleetrootResponse> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        // Logging happens before the IDs are set, so the logged JSON shows the task as it arrived.
        // That differs from updateStatusTask, which logs after filling.
        Log.d("UpdateStatus", "Request Parameter: " + new Gson().toJson(task));
        task.setPartnerID(userInfo.getPartnerID());
        task.setClientID(userInfo.getClientID());
        // Sends the whole task, including any route points it carries, to
        // updateTaskWithRoutePoints.
        Call<FleetrootResponse> taskDetailById = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).updateTaskWithRoutePoints(task);
        taskDetailById.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Completes the caller's Task with partner ID, client ID and the driver and vehicle details
     * stored by UserInfoManager, then sends it to acceptTask. The task object is modified in
     * place, and the log line shows it before these fields are added.
     */
    public static void acceptTask(Context context, Task task, final ResponseListener<FleetrootResponse> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        Log.d("UpdateStatus", "Request Parameter: " + new Gson().toJson(task));
        task.setPartnerID(userInfo.getPartnerID());
        task.setDriver(UserInfoManager.getDriverDetails(context));
        task.setVehicle(UserInfoManager.getVehicleDetails(context));
        task.setClientID(userInfo.getClientID());
        Call<FleetrootResponse> taskDetailById = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).acceptTask(task);
        taskDetailById.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Fills the same fields as acceptTask, in the same order, but sends the task to the rejectTask
     * endpoint.
     */
    public static void rejectTask(Context context, Task task, final ResponseListener<FleetrootResponse> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        Log.d("UpdateStatus", "Request Parameter: " + new Gson().toJson(task));
        task.setPartnerID(userInfo.getPartnerID());
        task.setDriver(UserInfoManager.getDriverDetails(context));
        task.setVehicle(UserInfoManager.getVehicleDetails(context));
        task.setClientID(userInfo.getClientID());
        Call<FleetrootResponse> taskDetailById = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).rejectTask(task);
        taskDetailById.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Sends the route point as the body, with the login's client ID and the given transfer ID as
     * the two further arguments of updateRouteStatus. The route point is logged first.
     */
    public static void updateRoutePoint(Context context, RoutePoint routePoint, String taskTransferID, final ResponseListener<FleetrootResponse> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        Log.d("Update Route Point ", "Request Para = " + new Gson().toJson(routePoint));
        Call<FleetrootResponse> updateRouteStatus = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).updateRouteStatus(routePoint, userInfo.getClientID(), taskTransferID);
        updateRouteStatus.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Passes the login's client ID and user ID and the integer status unchanged to
     * updateWorkStatus. No range check is made here, so any int reaches the server.
     */
    public static void updateWorkStatus(final Context mContext, final int workingStatus, final
    ResponseListener<FleetrootResponse> fleetrootResponseResponseListener) {
        UserInfo info = UserInfoManager.GetLoginDetails(mContext);
        Call<FleetrootResponse> fleetrootResponseCall = RetrofitClass.getRetrofitAuthorizeUrl(DriverApi.class, mContext).updateWorkStatus(info.getClientID(), info.getUserId(),workingStatus);
        fleetrootResponseCall.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    fleetrootResponseResponseListener.onResponse(response.body());
                } else {
                    fleetrootResponseResponseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                fleetrootResponseResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Takes no parameters and returns the list of DeliveryMode values from
     * TaskApi.getDeliveryMode.
     */
    public static void getDeliveryModes(Context context, final ResponseListener<List<DeliveryMode>> deliveryModeListResponseListener) {
        Call<List<DeliveryMode>> deliveryMode = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).getDeliveryMode();
        deliveryMode.enqueue(new Callback<List<DeliveryMode>>() {
            @Override
            public void onResponse(Call<List<DeliveryMode>> call, Response<List<DeliveryMode>> response) {
                if (response.isSuccessful()) {
                    deliveryModeListResponseListener.onResponse(response.body());
                } else {
                    deliveryModeListResponseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<List<DeliveryMode>> call, Throwable t) {
                deliveryModeListResponseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Builds a StudentParameter from the login's client ID and the given student's ID and school
     * ID, then queries getStudent with it as JSON.
     */
    public static void getStudentDetails(Context context, StudentModel studentModel, final ResponseListener<StudentModel> responseListener) {
        UserInfo info = UserInfoManager.GetLoginDetails(context);
        StudentParameter student = new StudentParameter();
        // Any exception while filling the parameter is swallowed by the empty catch. The request
        // still goes out with only the fields set before the failure, or none if the first step
        // failed.
        try {
            student.setClientID(info.getClientID());
            student.setStudentID(studentModel.getStudentID());
            student.setSchoolID(studentModel.getSchoolID());
        } catch (Exception e) {

        }
        String jsonMode = new Gson().toJson(student);
        Call<StudentModel> studentModelCall = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, context).getStudent(jsonMode);
        studentModelCall.enqueue(new Callback<StudentModel>() {
            @Override
            public void onResponse(Call<StudentModel> call, Response<StudentModel> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<StudentModel> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Sends the login's username under "emailid" and an empty string under "fcmToken" to
     * logoutApplication. The stored login itself is only read here.
     */
    public static void logout(Context ctx, final ResponseListener<FleetrootResponse> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(ctx);
        HashMap<String, String> request = new HashMap<>();
        request.put("emailid", userInfo.getUsername());
        request.put("fcmToken", "");

        Call<FleetrootResponse> logoutCall = RetrofitClass.getRetrofitAuthorizeUrl(LoginApi.class, ctx).logoutApplication(request);
        logoutCall.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Formats a failed response as status code, a spaced colon and the reason phrase. For example,
     * 404 with Not Found gives "404 : Not Found". HTTP/2 responses carry no reason phrase, so
     * OkHttp reports an empty message and the text becomes, for example, "500 : ".
     */
    public static <T> String getResponseError(Response<T> response) {
        return (response.code() + " : " + response.message());
    }


    /**
     * Takes no parameters and returns the available payment modes as plain strings.
     */
    public static void getPaymentModes(Context context, final ResponseListener<List<String>> responseListener) {
        Call<List<String>> listCall = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).getPaymentMode();
        listCall.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                } else {
                    responseListener.onError(getResponseError(response));
                }
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                responseListener.onError(t.getMessage());
            }
        });
    }

    /**
     * Sends a User holding only the logged-in user ID to getNotification. Only a successful status
     * reaches the listener; failed statuses and transport failures produce no callback.
     */
    public static void getnotification(Context context, final ResponseListener<List<Notification_new>> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        User user = new User();
        user.setUserID(userInfo.getUserId());
        Call<List<Notification_new>> listCall = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).getNotification(user);
        listCall.enqueue(new Callback<List<Notification_new>>() {
            @Override
            public void onResponse(Call<List<Notification_new>> call, Response<List<Notification_new>> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Notification_new>> call, Throwable t) {

            }
        });
    }


    /**
     * Sends the logged-in user ID to updateIsSeen. As with getnotification, only a successful
     * status calls the listener.
     */
    public static void updateIsSeen(Context context, final ResponseListener<FleetrootResponse> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        User user = new User();
        user.setUserID(userInfo.getUserId());
        Call<FleetrootResponse> responseCall = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).updateIsSeen(user);
        responseCall.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the unseen count for the logged-in user. The count arrives as a String body that the
     * caller must parse, and only a successful status reaches the listener.
     */
    public static void getunSeenCount(Context context, final ResponseListener<String> responseListener) {
        UserInfo userInfo = UserInfoManager.GetLoginDetails(context);
        User user = new User();
        user.setUserID(userInfo.getUserId());
        Call<String> responseCall = RetrofitClass.getRetrofitAuthorizeUrl(TaskApi.class, context).getUnSeenCount(user);
        responseCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
