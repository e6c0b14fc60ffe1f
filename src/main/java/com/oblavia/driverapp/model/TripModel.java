/*
 * Holds one trip record that Gson fills from JSON, with a nested TripSchedule, and lets it pass
 * between Android components as a Parcelable. A Parcel is read by position, so writeToParcel and
 * the Parcel constructor must handle the same fields in the same order with the same types. The
 * nested schedule goes through its own Parcelable code. ViewType and isPassedTrip are parcelled
 * along with the JSON fields, so values set on them survive a round trip. Natural ordering
 * compares the TripOn strings through DateUtils.getComparedDates.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.oblavia.driverapp.utils.DateUtils;

public class TripModel implements Parcelable, Comparable<TripModel> {
    /**
     * Public int tags with the distinct values 0, 1 and 2; code that compares ints against these
     * constants depends on the values staying distinct.
     */
    public static final int TRIP_VIEW = 0;
    public static final int LABEL_VIEW = 1;
    public static final int TRIP_VIEW_1 = 2;

    @SerializedName("ClientID")
    private String ClientID;

    @SerializedName("TripID")
    private String TripID;

    @SerializedName("TripOn")
    private String TripOn;
    @SerializedName("TripSchedule")
    private TripSchedule tripSchedule;

    @SerializedName("ExpectedStartOn")
    private String ExpectedStartOn;

    @SerializedName("ExpectedEndOn")
    private String ExpectedEndOn;

    @SerializedName("ActualStartOn")
    private String ActualStartOn;

    @SerializedName("ActualEndOn")
    private String ActualEndOn;

    @SerializedName("TripStatus")
    private int TripStatus;

    @SerializedName("OnBoarded")
    private int OnBoarded;

    @SerializedName("OffBoarded")
    private int OffBoarded;

    /**
     * OnLeave is filled from the JSON key BookedSeats, not OnLeave: renaming the field is
     * harmless, but changing the annotation changes which key is read.
     */
    @SerializedName("BookedSeats")
    private int OnLeave;

    @SerializedName("Note")
    private String Note;

    private int ViewType;
    private boolean isPassedTrip;

    /**
     * This no-argument constructor lets callers create an empty instance, and Gson uses it when
     * deserializing.
     */
    public TripModel() {
    }

    /**
     * Reads in the same sequence writeToParcel writes; a field added to one side but not the
     * other, or put at a different position, shifts every later read onto the wrong data.
     */
    public TripModel(Parcel in) {
        ClientID = in.readString();
        TripID = in.readString();
        TripOn = in.readString();
        // The TripSchedule class loader lets readParcelable find that class's CREATOR; a schedule
        // written as null comes back as null.
        tripSchedule = in.readParcelable(TripSchedule.class.getClassLoader());
        ExpectedStartOn = in.readString();
        ExpectedEndOn = in.readString();
        ActualStartOn = in.readString();
        ActualEndOn = in.readString();
        TripStatus = in.readInt();
        OnBoarded = in.readInt();
        OffBoarded = in.readInt();
        OnLeave = in.readInt();
        Note=in.readString();
        ViewType=in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isPassedTrip=in.readByte()!=0;
    }

    public static final Creator<TripModel> CREATOR = new Creator<TripModel>() {
        @Override
        public TripModel createFromParcel(Parcel in) {
            return new TripModel(in);
        }

        @Override
        public TripModel[] newArray(int size) {
            return new TripModel[size];
        }
    };

    public String getActualStartOn() {
        return ActualStartOn;
    }

    public void setActualStartOn(String actualStartOn) {
        ActualStartOn = actualStartOn;
    }

    public String getActualEndOn() {
        return ActualEndOn;
    }

    public void setActualEndOn(String actualEndOn) {
        ActualEndOn = actualEndOn;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getTripID() {
        return TripID;
    }

    public String getTripOn() {
        return TripOn;
    }

    public TripSchedule getTripSchedule() {
        return tripSchedule;
    }

    public void setTripSchedule(TripSchedule tripSchedule) {
        this.tripSchedule = tripSchedule;
    }

    public String getExpectedStartOn() {
        return ExpectedStartOn;
    }

    public void setExpectedStartOn(String expectedStartOn) {
        ExpectedStartOn = expectedStartOn;
    }

    public String getExpectedEndOn() {
        return ExpectedEndOn;
    }

    public void setExpectedEndOn(String expectedEndOn) {
        ExpectedEndOn = expectedEndOn;
    }

    public int getTripStatus() {
        return TripStatus;
    }

    public int getOnBoarded() {
        return OnBoarded;
    }

    public int getOffBoarded() {
        return OffBoarded;
    }

    public int getOnLeave() {
        return OnLeave;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }

    public boolean isPassedTrip() {
        return isPassedTrip;
    }

    public void setPassedTrip(boolean passedTrip) {
        isPassedTrip = passedTrip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ClientID);
        dest.writeString(TripID);
        dest.writeString(TripOn);
        // The flags are handed on unchanged to the nested schedule's writeToParcel.
        dest.writeParcelable(tripSchedule, flags);
        dest.writeString(ExpectedStartOn);
        dest.writeString(ExpectedEndOn);
        dest.writeString(ActualStartOn);
        dest.writeString(ActualEndOn);
        dest.writeInt(TripStatus);
        dest.writeInt(OnBoarded);
        dest.writeInt(OffBoarded);
        dest.writeInt(OnLeave);
        dest.writeString(Note);
        dest.writeInt(ViewType);
        // Must stay last and stay a byte to match the final readByte in the Parcel constructor.
        dest.writeByte((byte) (isPassedTrip?1:0));
    }

    @Override
    public int compareTo(TripModel tripModel) {
        // Sorting a list of trips with this compareTo orders them by TripOn; the sign of the
        // result, and what happens with null or unparseable dates, come from
        // DateUtils.getComparedDates.
        return DateUtils.getComparedDates(TripOn, tripModel.getTripOn());
    }

    @Override
    public String toString() {
        return "TripModel{" +
                ", TripOn='" + TripOn + '\'' +
                ", TripStatus=" + TripStatus +
                ", isPassedTrip=" + isPassedTrip +
                ", ViewType =" + ViewType +
                '}';
    }
}
