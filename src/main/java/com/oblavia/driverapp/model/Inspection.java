/*
 * Carries one inspection through the app: Gson fills it from server JSON, the screens fill it
 * through the setters, and Parcels copy it between screens together with the nested vehicle, form
 * and signature. The Parcel constructor and writeToParcel walk the same twelve fields in the same
 * order: five id strings, three nested Parcelables mixed in with strings, and one int status. Any
 * added field must therefore go into both methods at the same position. The nested objects are
 * written with their class name and read back through their own class loader.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A vehicle inspection: the form with its answered items, when it was done, the overall result
 * (InspectionFinalStatus 0..2, the position in the status list), a note and the driver's
 * signature. A new Inspection starts with an empty form so the chosen form's items can be set on
 * it. Passed between the inspection screens in Bundles.
 */
public class Inspection implements Parcelable {
    @SerializedName("Id")
    private String id;
    @SerializedName("InspectionID")
    private String inspectionID;
    @SerializedName("ClientID")
    private String clientID;
    @SerializedName("PartnerID")
    private String partnerID;
    @SerializedName("VehicleID")
    private String vehicleID;
    @SerializedName("Vehicle")
    private Vehicle vehicle;
    /**
     * The Parcel constructor overwrites this default with whatever was written. A form set to null
     * before parcelling therefore comes back null, not as an empty form.
     */
    @SerializedName("InspectionForm")
    private InspectionForm inspectionForm = new InspectionForm();
    @SerializedName("InspectionOn")
    private String inspectionOn;
    @SerializedName("CreatedOn")
    private String createdOn;
    @SerializedName("InspectionFinalStatus")
    private int inspectionFinalStatus;
    @SerializedName("Note")
    private String note;
    @SerializedName("SignatureObject")
    private Signature signatureObject;

    public Inspection() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Inspection(Parcel in) {
        id = in.readString();
        inspectionID = in.readString();
        clientID = in.readString();
        partnerID = in.readString();
        vehicleID = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can find its
        // Creator. A null written at that position reads back as null.
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        inspectionForm = in.readParcelable(InspectionForm.class.getClassLoader());
        inspectionOn = in.readString();
        createdOn = in.readString();
        // The status is a single int in the middle of the string run. Reading it with any other
        // type would shift every field that follows.
        inspectionFinalStatus = in.readInt();
        note = in.readString();
        signatureObject = in.readParcelable(Signature.class.getClassLoader());
    }

    public static final Creator<Inspection> CREATOR = new Creator<Inspection>() {
        @Override
        public Inspection createFromParcel(Parcel in) {
            return new Inspection(in);
        }

        @Override
        public Inspection[] newArray(int size) {
            return new Inspection[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getInspectionID() {
        return inspectionID;
    }

    public void setInspectionID(String inspectionID) {
        this.inspectionID = inspectionID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public InspectionForm getInspectionForm() {
        return inspectionForm;
    }

    public void setInspectionForm(InspectionForm inspectionForm) {
        this.inspectionForm = inspectionForm;
    }

    public String getInspectionOn() {
        return inspectionOn;
    }

    public void setInspectionOn(String inspectionOn) {
        this.inspectionOn = inspectionOn;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getInspectionFinalStatus() {
        return inspectionFinalStatus;
    }

    /**
     * Any int is stored as given; nothing here checks it against the status list.
     */
    public void setInspectionFinalStatus(int inspectionFinalStatus) {
        this.inspectionFinalStatus = inspectionFinalStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Signature getSignatureObject() {
        return signatureObject;
    }

    public void setSignatureObject(Signature signatureObject) {
        this.signatureObject = signatureObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(inspectionID);
        dest.writeString(clientID);
        dest.writeString(partnerID);
        dest.writeString(vehicleID);
        dest.writeParcelable(vehicle, flags);
        // The form is written together with its items, so a parcelled Inspection carries the
        // answered checklist along with it.
        dest.writeParcelable(inspectionForm, flags);
        dest.writeString(inspectionOn);
        dest.writeString(createdOn);
        dest.writeInt(inspectionFinalStatus);
        dest.writeString(note);
        dest.writeParcelable(signatureObject, flags);
    }
}
