package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Which proofs of delivery the portal's task configuration asks for at a route point, each with
 * its own enabled and required flags.
 */
public class DeliveryProof {
    /**
     * Each proof is null when the server leaves out its key. Read its enabled and required flags
     * only after a null check.
     */
    @SerializedName("SignatureProof")
    private SignatureProof signatureProof;
    @SerializedName("PhotoProof")
    private PhotoProof photoProof;
    @SerializedName("NoteProof")
    private NoteProof noteProof;
    @SerializedName("DriverLocationProof")
    private DriverLocationProof driverLocationProof;

    public SignatureProof getSignatureProof() {
        return signatureProof;
    }

    public PhotoProof getPhotoProof() {
        return photoProof;
    }

    public NoteProof getNoteProof() {
        return noteProof;
    }

    public DriverLocationProof getDriverLocationProof() {
        return driverLocationProof;
    }
}
