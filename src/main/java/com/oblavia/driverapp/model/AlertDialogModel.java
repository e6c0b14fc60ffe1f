package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content of the app's confirmation and text-entry dialogs: title, message (or the text to
 * prefill), the two button captions and whether each button is shown. It is handed to the
 * dialogs in their arguments Bundle.
 */
public class AlertDialogModel implements Parcelable {
    private String title;
    /**
     * Also holds the text to prefill in a text-entry dialog.
     */
    private String message;
    private String positive;
    private String negative;
    /**
     * Both buttons are shown unless setButtonVisibility hides them.
     */
    private boolean positiveVisible = true;
    private boolean negativeVisible = true;

    /**
     * Both buttons start visible; call setButtonVisibility before the model is put into the
     * dialog's arguments.
     */
    public AlertDialogModel(String title, String message, String positive, String negative) {
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
    }

    /**
     * Read order matches writeToParcel: four strings, then the two flags as bytes.
     */
    protected AlertDialogModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        positive = in.readString();
        negative = in.readString();
        positiveVisible = in.readByte() != 0;
        negativeVisible = in.readByte() != 0;
    }

    public static final Creator<AlertDialogModel> CREATOR = new Creator<AlertDialogModel>() {
        @Override
        public AlertDialogModel createFromParcel(Parcel in) {
            return new AlertDialogModel(in);
        }

        @Override
        public AlertDialogModel[] newArray(int size) {
            return new AlertDialogModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPositive() {
        return positive;
    }

    public String getNegative() {
        return negative;
    }

    public boolean isPositiveVisible() {
        return positiveVisible;
    }

    public boolean isNegativeVisible() {
        return negativeVisible;
    }

    /**
     * Shows or hides the positive and the negative button; (false, false) turns the dialog into a
     * plain message.
     */
    public void setButtonVisibility(boolean positiveVisible, boolean negativeVisible) {
        this.positiveVisible = positiveVisible;
        this.negativeVisible = negativeVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positive);
        dest.writeString(negative);
        // Written as 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte((byte) (positiveVisible ? 1 : 0));
        dest.writeByte((byte) (negativeVisible ? 1 : 0));
    }
}
