/*
 * Stores the signed-in user's login details, contact, vehicle and driver records as Gson JSON in
 * one preferences file whose name comes from a string resource. It keeps the FCM token in a second
 * resource-named file and remembered credentials in a "RememberMe" file. Each setter serializes
 * and applies, and each getter deserializes on demand. The getters differ on missing or bad data:
 * the login and contact readers fall back to a new empty object, the vehicle and driver readers
 * return null, and the remembered-credentials reader returns null when empty but has no exception
 * handling.
 */
package com.oblavia.driverapp.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.Contact;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;

public class UserInfoManager {

    public static void setLoginDetails(UserInfo data, Context ctx) {
        try {
            // The file name is resolved from resources on each call, so the login, contact,
            // vehicle and driver records all land in the same file under different keys.
            SharedPreferences.Editor editor = ctx.getSharedPreferences(ctx.getResources().getString(R.string.UserInfo_Prefs), Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(data);
            editor.putString("LoginDetails", json);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UserInfo GetLoginDetails(Context ctx) {
        try {
            SharedPreferences mPrefs = ctx.getSharedPreferences(ctx.getResources().getString(R.string.UserInfo_Prefs), Context.MODE_PRIVATE);
            String json = mPrefs.getString("LoginDetails", "");
            // An empty default makes Gson return null, and malformed JSON throws; both paths end
            // in a fresh UserInfo, so callers never receive null.
            UserInfo loginDetails = new Gson().fromJson(json, UserInfo.class);
            if (loginDetails != null) {
                return loginDetails;
            } else return new UserInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return new UserInfo();
        }
    }

    public static void setFCMToken(String token, Context ctx) {
        try {
            SharedPreferences.Editor editor = ctx.getSharedPreferences(ctx.getString(R.string.FCM_PREF), Context.MODE_PRIVATE).edit();
            // Both the file and the key name come from string resources.
            editor.putString(ctx.getString(R.string.FCM_TOKEN), token);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getFCMToken(Context ctx) {
        try {
            SharedPreferences mPrefs = ctx.getSharedPreferences(ctx.getString(R.string.FCM_PREF), Context.MODE_PRIVATE);
            // Returns an empty string when no token has been saved or the lookup fails.
            return mPrefs.getString(ctx.getString(R.string.FCM_TOKEN), "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void setContactDetails(Contact data, Context ctx) {
        try {
            SharedPreferences.Editor editor = ctx.getSharedPreferences(ctx.getResources().getString(R.string.UserInfo_Prefs), Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(data);
            editor.putString("Contact", json);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Contact getContactDetails(Context ctx) {
        try {
            SharedPreferences mPrefs = ctx.getSharedPreferences(ctx.getResources().getString(R.string.UserInfo_Prefs), Context.MODE_PRIVATE);
            String json = mPrefs.getString("Contact", "");
            // Same fallback as the login details: a missing or unreadable record becomes an empty
            // Contact.
            Contact driver_contact = new Gson().fromJson(json, Contact.class);
            if (driver_contact != null) {
                return driver_contact;
            } else return new Contact();
        } catch (Exception e) {
            e.printStackTrace();
            return new Contact();
        }
    }


    public static void setVehicleDetails(Vehicle data, Context ctx) {
        try {
            SharedPreferences.Editor editor = ctx.getSharedPreferences(ctx.getResources().getString(R.string.UserInfo_Prefs), Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(data);
            editor.putString("VehicleDetails", json);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Vehicle getVehicleDetails(Context ctx) {
        try {
            SharedPreferences mPrefs = ctx.getSharedPreferences(ctx.getResources().getString(R.string.UserInfo_Prefs), Context.MODE_PRIVATE);
            String json = mPrefs.getString("VehicleDetails", "");
            // Unlike the login and contact readers, this returns null both when nothing is saved
            // and when parsing fails.
            return new Gson().fromJson(json, Vehicle.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static void setDriverDetails(Driver data, Context ctx) {
        try {
            SharedPreferences.Editor editor = ctx.getSharedPreferences(ctx.getResources().getString(R.string.UserInfo_Prefs), Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(data);
            editor.putString("DriverDetails", json);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Driver getDriverDetails(Context ctx) {
        try {
            SharedPreferences mPrefs = ctx.getSharedPreferences(ctx.getResources().getString(R.string.UserInfo_Prefs), Context.MODE_PRIVATE);
            String json = mPrefs.getString("DriverDetails", "");
            // Returns null when no driver record exists or it cannot be parsed, so callers must
            // check.
            return new Gson().fromJson(json, Driver.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void putUserNamePassword(UserInfo username_password, Context ctx) {
        SharedPreferences rememberpref = ctx.getSharedPreferences("RememberMe", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = rememberpref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(username_password);
        // Serializes the whole UserInfo passed in, in a file separate from the login details.
        prefEditor.putString("rememberMe", json).apply();
    }

    public static UserInfo getUserNamePassword(Context ctx) {
        SharedPreferences rememberpref = ctx.getSharedPreferences("RememberMe", Context.MODE_PRIVATE);
        String credentials = rememberpref.getString("rememberMe", "");
        // Returns null if nothing was remembered; malformed JSON is not caught and propagates to
        // the caller.
        return new Gson().fromJson(credentials, UserInfo.class);
    }

}
