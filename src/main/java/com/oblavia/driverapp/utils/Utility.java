/*
 * Static helpers shared across the app. It holds lookup maps from numeric codes to labels, each
 * filled on first request and kept for later calls. It also has converters for two-way data
 * binding between text fields and numbers, and Base64 PNG encoding and decoding of images shown in
 * ImageViews. The rest are an NFC settings prompt, hex formatting of byte arrays and a UTC
 * timestamp. All state is static and public fields can be changed by any caller.
 */
package com.oblavia.driverapp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.InverseMethod;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.Attachment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.TreeMap;

public class Utility {
    /**
     * Set by callers just before they open a screen that shows a single image. The fragment clears
     * it to null when there is no image.
     */
    public static String imageString = null;
    /**
     * The lookup maps stay empty until their accessor method below is first called.
     */
    public static TreeMap<Integer, String> vehicleTypeArray = new TreeMap<>();
    public static TreeMap<Integer, String> fuelTypeArray = new TreeMap<>();
    public static TreeMap<Integer, String> deviceArray = new TreeMap<>();
    public static TreeMap<Integer, String> subscriptionArray = new TreeMap<>();
    public static TreeMap<Integer, String> vehicleStatus = new TreeMap<>();
    public static TreeMap<Integer, Integer> vehicleStatusColor = new TreeMap<>();
    private static int driverIdentification;

    /**
     * Paired with doubleToString for two-way binding. Null or empty text gives 0.0. Text that is
     * not a number, such as "abc", throws NumberFormatException.
     */
    @InverseMethod("doubleToString")
    public static double stringToDouble(String value) {
        if (value == null || value.length() == 0) {
            return Double.parseDouble(String.valueOf(0));
        } else {
            return Double.parseDouble(value);
        }
    }

    public static String doubleToString(double value) {
        // Inverse of stringToDouble for two-way binding: whole values are shown without a fraction,
        // and other values keep their fraction, so 12.7 is shown as "12.7".
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }


    /**
     * Paired with intToString for binding. "12" gives 12 and "" gives 0. "1.5" and values beyond
     * the int range throw NumberFormatException.
     */
    @InverseMethod("intToString")
    public static int stringToInt(String value) {
        if (value == null || value.length() == 0) {
            return Integer.parseInt(String.valueOf(0));
        } else {
            return Integer.parseInt(value);
        }
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    /**
     * Fills the shared map only while it is empty, so repeated calls return the same instance.
     * Code 0 means no device.
     */
    public static TreeMap<Integer, String> devices() {
        if (deviceArray.size() == 0) {
            deviceArray.put(0, "None");
            deviceArray.put(1, "Ruptela");
            deviceArray.put(2, "Teltonika");
            deviceArray.put(3, "Concox");
            deviceArray.put(4, "GoSafe");
            deviceArray.put(5, "TeltonikaFMB120");
            deviceArray.put(6, "VodofoGT220");
            deviceArray.put(7, "TeltonikaFMB125");
            deviceArray.put(8, "Vodofo");
        }
        return deviceArray;
    }

    /**
     * Same lazy fill as devices. Code 0 is None and codes 1 to 8 are vehicle kinds.
     */
    public static TreeMap<Integer, String> vehicleTypes() {
        if (vehicleTypeArray.size() == 0) {
            vehicleTypeArray.put(0, "None");
            vehicleTypeArray.put(1, "Bus");
            vehicleTypeArray.put(2, "Car");
            vehicleTypeArray.put(3, "Truck");
            vehicleTypeArray.put(4, "Bike");
            vehicleTypeArray.put(5, "Trailer");
            vehicleTypeArray.put(6, "Pickup");
            vehicleTypeArray.put(7, "Equipment");
            vehicleTypeArray.put(8, "Stationary");

        }
        return vehicleTypeArray;
    }

    /**
     * Lazily filled fuel labels, with code 0 as None.
     */
    public static TreeMap<Integer, String> fuelType() {
        if (fuelTypeArray.size() == 0) {
            fuelTypeArray.put(0, "None");
            fuelTypeArray.put(1, "Petrol");
            fuelTypeArray.put(2, "Diesel");
            fuelTypeArray.put(3, "CNG");
        }
        return fuelTypeArray;
    }

    /**
     * Lazily filled subscription tiers, with codes 0 to 9 and 0 as None.
     */
    public static TreeMap<Integer, String> subscripitions() {
        if (subscriptionArray.size() == 0) {
            subscriptionArray.put(0, "None");
            subscriptionArray.put(1, "Lite");
            subscriptionArray.put(2, "Pro");
            subscriptionArray.put(3, "SchoolPro");
            subscriptionArray.put(4, "Premium");
            subscriptionArray.put(5, "SchoolBasic");
            subscriptionArray.put(6, "SchoolPremium");
            subscriptionArray.put(7, "FMSLite");
            subscriptionArray.put(8, "FMSPro");
            subscriptionArray.put(9, "FMSPremium");
        }
        return subscriptionArray;
    }

    /**
     * Status codes 0 to 3. The same keys are used by getVehicleStatusColor, so a label and its
     * colour can be looked up with one code.
     */
    public static TreeMap<Integer, String> vehicleStatus() {
        if (vehicleStatus.size() == 0) {
            vehicleStatus.put(0, "Available");
            vehicleStatus.put(1, "Defleet");
            vehicleStatus.put(2, "OnService");
            vehicleStatus.put(3, "OnWorkOrder");

        }
        return vehicleStatus;
    }

    /**
     * Colours are resolved from the first view passed in and then cached. Later calls ignore their
     * view, so a theme or configuration change does not refresh them.
     */
    public static TreeMap<Integer, Integer> getVehicleStatusColor(View view) {
        if (vehicleStatusColor.size() == 0) {
            vehicleStatusColor.put(0, view.getContext().getResources().getColor(R.color.green));
            vehicleStatusColor.put(1, view.getContext().getResources().getColor(R.color.red));
            vehicleStatusColor.put(2, view.getContext().getResources().getColor(R.color.colorPrimary));
            vehicleStatusColor.put(3, view.getContext().getResources().getColor(R.color.orange));

        }
        return vehicleStatusColor;
    }

    public static String getByteStringFromImage(ImageView imageView) {
        // The scale type is changed as a side effect before the bitmap is read.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The cast only works for a BitmapDrawable. Any other drawable, such as a vector or colour
        // drawable, throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect here. With Base64.DEFAULT the
        // returned string contains line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapImage = baos.toByteArray();
        return Base64.encodeToString(bitmapImage, Base64.DEFAULT);
    }

    /**
     * Holds the bytes from the last getBitmap call. It is shared and overwritten on every call.
     */
    static byte[] data;

    /**
     * Returns null when either argument is null, and also when the decoded bytes are not an image
     * format BitmapFactory can read. Text that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static Bitmap getBitmap(String iconString, ImageView iv) {
        if (iconString != null && iv != null) {
            data = Base64.decode(iconString, Base64.DEFAULT);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        return null;
    }

    /**
     * Reads the stream to its end and closes it; the number of bytes read is its size.
     */
    public static int countBytes(InputStream in) throws IOException {
        try {
            byte[] buf = new byte[8192];
            int total = 0;
            int n;
            // read returns -1 at the end of the stream, so an empty stream gives 0. The finally
            // block closes the stream even when read throws.
            while ((n = in.read(buf)) != -1) {
                total += n;
            }
            return total;
        } finally {
            in.close();
        }
    }

    /**
     * A null bitmap gives an empty string and not null. The quality value of 40 is ignored for
     * PNG.
     */
    public static String encodeImage(Bitmap bm) {
        if (bm != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 40, baos);
            byte[] b = baos.toByteArray();
            return Base64.encodeToString(b, Base64.DEFAULT);
        }
        return "";
    }

    public static void encodeImage(Bitmap bm, Attachment attachment) {
        // The work is posted to the main thread with zero delay, so it runs after the current
        // main-thread task finishes. A caller that reads the attachment right after this method
        // returns still sees the old value.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // With a null bitmap the attachment keeps whatever Base64 data it already had.
            if (bm != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.PNG, 40, baos);
                byte[] b = baos.toByteArray();
                attachment.setAttachmentDataBase64(Base64.encodeToString(b, Base64.DEFAULT));
            }
        }, 0);

    }

    /**
     * Yes opens the system NFC settings from the given activity. No only closes the dialog.
     */
    public static void showNfcSettingsDialog(final Activity app) {
        new AlertDialog.Builder(app)
                .setTitle(R.string.nfc_is_disabled)
                .setMessage(R.string.you_must_nfc_to_use_this_app)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        app.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Indexed by a 4-bit value from 0 to 15 to get its hex digit.
     */
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static final String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Each byte becomes exactly two characters, so an empty array gives "".
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Java bytes are signed, so the mask turns -1 into 255, which gives "FF". 0x3A gives
            // "3" from the high nibble and "A" from the low one.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static final String bytesToHexAndString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // The bytes are also decoded with the platform default charset. For example, {0x41, 0x42}
        // gives "4142 (AB)".
        return bytesToHex(bytes) + " (" + new String(bytes) + ")";
    }

    public static final String now() {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        // A new formatter is built on each call, because SimpleDateFormat instances are not safe
        // to share across threads. The Z is a literal letter, made true by the UTC time zone set
        // on the next line.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        df.setTimeZone(tz);
        return df.format(new Date());
    }

}
