/*
 * Persists one PortalSettings object as Gson JSON under the "settings" key of the "PortalSettings"
 * preferences file, and reads it back either whole or as just its task configuration. Both readers
 * parse the stored JSON afresh on every call instead of caching it, so each read sees the latest
 * save.
 */
package com.oblavia.driverapp.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.TaskConfiguration;

import java.lang.reflect.Type;

public class PortalSettingsManager {

    public static void savePortalSettings(Context ctx, PortalSettings portalSettings) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("PortalSettings", Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(portalSettings);
        editor.putString("settings", json);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public static PortalSettings getPortalSettings(Context ctx) {
        SharedPreferences mPrefs = ctx.getSharedPreferences("PortalSettings", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = mPrefs.getString("settings", "");
        Type type = new TypeToken<PortalSettings>() {
        }.getType();
        // With nothing saved, the default empty string makes Gson return null, so callers must
        // handle a null result.
        return gson.fromJson(json, type);
    }

    public static TaskConfiguration getTaskConfiguration(Context ctx) {
        SharedPreferences mPrefs = ctx.getSharedPreferences("PortalSettings", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = mPrefs.getString("settings", "");
        Type type = new TypeToken<PortalSettings>() {
        }.getType();
        PortalSettings portalSettings = gson.fromJson(json, type);
        // Null comes back both when nothing is saved and when the saved settings carry no task
        // configuration.
        if (portalSettings != null && portalSettings.getTaskConfiguration() != null) {
            return portalSettings.getTaskConfiguration();
        } else {
            return null;
        }
    }
}
