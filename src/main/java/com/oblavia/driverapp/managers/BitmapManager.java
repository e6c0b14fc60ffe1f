/*
 * Turns a Base64 string into a decoded Bitmap, giving null when the string is null or empty.
 */
package com.oblavia.driverapp.managers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

public class BitmapManager {
    public static Bitmap getBitmap(String base64String) {
        if (base64String != null && !TextUtils.isEmpty(base64String)) {
            byte[] imageAsBytes = Base64.decode(base64String, 0);
            // decodeByteArray yields null if the bytes are not a supported image.
            return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
        }
        return null;
    }
}
