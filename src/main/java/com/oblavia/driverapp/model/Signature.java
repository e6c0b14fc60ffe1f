package com.oblavia.driverapp.model;

import android.os.Parcel;

/**
 * The signature drawn under an inspection: an image attachment (PNG) that travels inside the
 * Inspection, so it needs its own CREATOR to come back from a Parcel as a Signature.
 */
public class Signature extends Attachment {

    public Signature() {
    }

    /**
     * Every field comes from Attachment's Parcel form. Signature adds none and inherits
     * writeToParcel as it is.
     */
    protected Signature(Parcel in) {
        super(in);
    }

    public static final Creator<Signature> CREATOR = new Creator<Signature>() {
        @Override
        public Signature createFromParcel(Parcel in) {
            return new Signature(in);
        }

        @Override
        public Signature[] newArray(int size) {
            return new Signature[size];
        }
    };
}
