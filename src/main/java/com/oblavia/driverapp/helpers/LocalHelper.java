package com.oblavia.driverapp.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app language ("en" or "ar") and the location frequencies from the portal settings, kept in
 * preferences that survive sign-out.
 */
public class LocalHelper {

    private static SharedPreferences getPreferences(Context context) {
        // A separate preferences file, apart from the session data.
        return context.getSharedPreferences("LocalHelper", Context.MODE_PRIVATE);
    }

    /**
     * The chosen language, "en" until one is chosen.
     */
    public static String getLanguage(Context context) {
        return getPreferences(context).getString("Language", "en");
    }

    /**
     * Stores the language and applies it to the default locale and to the given resources (layout
     * direction included); screens created afterwards use it.
     */
    public static void setLocale(Context context, String language, Resources resources) {
        // apply writes in the background, but the in-memory value changes at once, so getLanguage
        // returns the new code right away.
        getPreferences(context).edit().putString("Language", language).apply();
        // Language code only, with no country, e.g. "ar".
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // A right-to-left language such as "ar" flips the layout direction.
        configuration.setLayoutDirection(locale);
        // Only these Resources change. Screens already shown keep their strings until recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The portal's DataPacketCollectionFrequency (how often a position is collected), stored as
     * the server sends it; 0 until the portal settings were loaded.
     */
    public static void setSelectedLocationFrequency(Context context, Integer frequency) {
        // frequency must not be null: unboxing it for putInt throws NullPointerException.
        getPreferences(context).edit().putInt("LocationFrequency", frequency).apply();
    }

    public static int getSelectedLocationFrequency(Context context) {
        return getPreferences(context).getInt("LocationFrequency", 0);
    }

    /**
     * The portal's DataPacketSendingFrequency (how often collected positions are sent); 0 until
     * the portal settings were loaded.
     */
    public static void setSelectedLocationSending(Context context, Integer frequency) {
        getPreferences(context).edit().putInt("LocationSending", frequency).apply();
    }

    public static int getSelectedLocationSending(Context context) {
        return getPreferences(context).getInt("LocationSending", 0);
    }
}
