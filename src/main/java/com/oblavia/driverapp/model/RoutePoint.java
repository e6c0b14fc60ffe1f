/*
 * Models one stop of a route task in three forms that share the same fields: a Room row, a
 * Gson-mapped JSON object and an Android Parcelable. Rows are keyed by RouteTaskID, TaskOn and
 * SequenceNo, and compareTo orders stops by SequenceNo. The two static TypeConverter methods let
 * Room store a whole List<RoutePoint> as one JSON string. Status is partly derived:
 * getRoutePointStatus fills in a zero status from the actual start and end times, and isRequired
 * combines those times with flags the caller supplies.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.oblavia.driverapp.helpers.SafeParser;

import java.util.Collections;
import java.util.List;

/**
 * The composite primary key means a row is identified by RouteTaskID, TaskOn and SequenceNo
 * together. All three must be set before the entity is stored, and the same sequence number may
 * appear again under a different task or TaskOn.
 */
@Entity(tableName = "RoutePoint", primaryKeys = {"RouteTaskID", "TaskOn", "SequenceNo"})
public class RoutePoint implements Parcelable, Comparable<RoutePoint>{

    // Mapped from the JSON key Id, but it is not part of the Room primary key.
    @SerializedName("Id")
    private String id;
    @SerializedName("DeliveryMode")
    int DeliveryMode;
    @SerializedName("DeliveryTimestamp")
    String DeliveryTimestamp;
    @SerializedName("DeliveryLocation")
    AddressDetail deliveryLocation;
    // Room requires non-null primary key columns, hence @NonNull here and on TaskOn. The default
    // constructor leaves both null, so they have to be set before insert.
    @NonNull
    private String RouteTaskID;

    private double CurrentLat;
    private double CurrentLon;
    private int Radius;
    private String POIName;
    private String POIZoneID;
    private int ServiceTime;
    private String ExpStartTime;
    private String ExpEndTime;
    // Null means the time has not been recorded. getRoutePointStatus and isRequired both test
    // these fields, but only through the getters that pass them to SafeParser.parseDate.
    private String ActualStartTime = null;
    private String ActualEndTime = null;
    @SerializedName("TripStoppageStatus")
    private int TripStoppageStatus;
    @SerializedName("RoutePointStatus")
    private int RoutePointStatus;
    private int SequenceNo;
    @SerializedName("RoutePointInfo")
    private RoutePointInfo routePointInfo;
    @SerializedName("DriverNote")
    private String driverNote;
    @NonNull
    private String TaskOn;
    @SerializedName("Signature")
    private Attachment signature;
    @SerializedName("Photo")
    private Attachment photo;
    // Starts at 1 for every object built by a constructor. It is not written to the parcel, so an
    // unparcelled copy also starts at 1.
    private int isSync = 1;
    private int StopType;
    private String StatusChangeRemark;


    // Rebuilds a list from the JSON that Room stored. The anonymous TypeToken subclass keeps the
    // generic element type that erasure would drop, so Gson creates RoutePoint objects rather than
    // maps. A null column yields the immutable Collections.emptyList(), so callers must copy it
    // before adding to it.
    @TypeConverter
    public static List<RoutePoint> convertStringToRoutPointList(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return Collections.emptyList();
        }
        return gson.fromJson(data, new TypeToken<List<RoutePoint>>() {
        }.getType());
    }

    // Serializes the whole list, nested objects included, using the SerializedName keys where
    // given and field names elsewhere. This is the same JSON shape that the reading converter
    // parses back.
    @TypeConverter
    public static String convertRoutePointListToString(List<RoutePoint> routePoints) {
        Gson gson = new Gson();
        return gson.toJson(routePoints);
    }

    // Room builds rows through this no-argument constructor, because the Parcel constructor is
    // excluded with @Ignore.
    public RoutePoint() {

    }

    public TimeWindow getTimeWindow() {
        return TimeWindow;
    }

    public void setTimeWindow(TimeWindow timeWindow) {
        TimeWindow = timeWindow;
    }

    // It is the last value written to and read from the parcel.
    private TimeWindow TimeWindow;

    public String getStatusChangeRemark() {
        return StatusChangeRemark;
    }

    public void setStatusChangeRemark(String statusChangeRemark) {
        StatusChangeRemark = statusChangeRemark;
    }

    public int getStopType() {
        return StopType;
    }

    public void setStopType(int stopType) {
        StopType = stopType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getTaskOn() {
        return TaskOn;
    }

    public void setTaskOn(String taskOn) {
        TaskOn = taskOn;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    // Android calls this creator to rebuild single RoutePoint objects and arrays from a Parcel; it
    // delegates to the protected Parcel constructor.
    public static final Creator<RoutePoint> CREATOR = new Creator<RoutePoint>() {
        @Override
        public RoutePoint createFromParcel(Parcel in) {
            return new RoutePoint(in);
        }

        @Override
        public RoutePoint[] newArray(int size) {
            return new RoutePoint[size];
        }
    };

    public String getRouteTaskID() {
        return RouteTaskID;
    }

    public void setRouteTaskID(String taskID) {
        RouteTaskID = taskID;
    }

    public int getDeliveryMode() {
        return DeliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        DeliveryMode = deliveryMode;
    }

    public String getDeliveryTimestamp() {
        // Returns what SafeParser.parseDate produces for the raw field with a null fallback, not
        // the raw field itself. The same applies to the other time getters.
        return  SafeParser.parseDate(DeliveryTimestamp,null);
    }

    public void setDeliveryTimestamp(String deliveryTimestamp) {
        DeliveryTimestamp = deliveryTimestamp;
    }

    public AddressDetail getDeliveryLocation() {
        return deliveryLocation;
    }

    public void setDeliveryLocation(AddressDetail deliveryLocation) {
        this.deliveryLocation = deliveryLocation;
    }

    public int getRoutePointStatus() {
        // The derived value is written back into the field. Once it becomes 1 or 2, later changes
        // to the actual times are no longer reflected. Example: with status 0, getActualEndTime
        // returning null and getActualStartTime returning a value, the result is 1. If both return
        // null the status stays 0, and any non-zero status set earlier is returned unchanged.
        if (RoutePointStatus == 0) {
            // The end time is checked first, so a stop holding both a start and an end time
            // resolves to 2, not 1.
            if (getActualEndTime() != null) {
                RoutePointStatus = 2;
            } else if (getActualStartTime() != null) {
                RoutePointStatus = 1;
            }
        }
        return RoutePointStatus;
    }

    public void setRoutePointStatus(int routePointStatus) {
        RoutePointStatus = routePointStatus;
    }

    public Attachment getPhoto() {
        return photo;
    }

    public void setPhoto(Attachment photo) {
        this.photo = photo;
    }

    public String getDriverNote() {
        return SafeParser.parseString(driverNote,null);
    }

    public void setDriverNote(String driverNote) {
        this.driverNote = driverNote;
    }

    public Attachment getSignature() {
        return signature;
    }

    public void setSignature(Attachment signature) {
        this.signature = signature;
    }

    // Reads fields in exactly the order writeToParcel writes them. A field added to one method
    // must be added at the same position in the other, or every later value shifts. @Ignore keeps
    // Room from using this constructor.
    @Ignore
    protected RoutePoint(Parcel in) {
        id = in.readString();
        DeliveryMode = in.readInt();
        DeliveryTimestamp = in.readString();
        // Nested parcelables are read with their own class's loader; a null written by
        // writeParcelable comes back as null.
        deliveryLocation = in.readParcelable(AddressDetail.class.getClassLoader());
        CurrentLat = in.readDouble();
        CurrentLon = in.readDouble();
        Radius = in.readInt();
        POIName = in.readString();
        POIZoneID = in.readString();
        ServiceTime = in.readInt();
        ExpStartTime = in.readString();
        ExpEndTime = in.readString();
        ActualStartTime = in.readString();
        ActualEndTime = in.readString();
        TripStoppageStatus = in.readInt();
        RoutePointStatus = in.readInt();
        SequenceNo = in.readInt();
        routePointInfo = in.readParcelable(RoutePointInfo.class.getClassLoader());
        driverNote = in.readString();
        TaskOn = in.readString();
        signature = in.readParcelable(Attachment.class.getClassLoader());
        photo = in.readParcelable(Attachment.class.getClassLoader());
        StopType = in.readInt();
        StatusChangeRemark = in.readString();
        TimeWindow = in.readParcelable(TimeWindow.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(DeliveryMode);
        dest.writeString(DeliveryTimestamp);
        dest.writeParcelable(deliveryLocation, flags);
        dest.writeDouble(CurrentLat);
        dest.writeDouble(CurrentLon);
        dest.writeInt(Radius);
        dest.writeString(POIName);
        dest.writeString(POIZoneID);
        dest.writeInt(ServiceTime);
        dest.writeString(ExpStartTime);
        dest.writeString(ExpEndTime);
        dest.writeString(ActualStartTime);
        dest.writeString(ActualEndTime);
        dest.writeInt(TripStoppageStatus);
        dest.writeInt(RoutePointStatus);
        dest.writeInt(SequenceNo);
        dest.writeParcelable(routePointInfo, flags);
        dest.writeString(driverNote);
        dest.writeString(TaskOn);
        dest.writeParcelable(signature, flags);
        dest.writeParcelable(photo, flags);
        dest.writeInt(StopType);
        dest.writeString(StatusChangeRemark);
        dest.writeParcelable(TimeWindow, flags);
    }

    public int getSequenceNo() {
        return SequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        SequenceNo = sequenceNo;
    }

    public double getCurrentLat() {
        return CurrentLat;
    }

    public void setCurrentLat(double currentLat) {
        CurrentLat = currentLat;
    }

    public double getCurrentLon() {
        return CurrentLon;
    }

    public void setCurrentLon(double currentLon) {
        CurrentLon = currentLon;
    }

    public int getRadius() {
        return Radius;
    }

    public void setRadius(int radius) {
        Radius = radius;
    }

    public String getPOIName() {
        return POIName;
    }

    public void setPOIName(String POIName) {
        this.POIName = POIName;
    }

    public String getPOIZoneID() {
        return POIZoneID;
    }

    public void setPOIZoneID(String POIZoneID) {
        this.POIZoneID = POIZoneID;
    }

    public int getServiceTime() {
        return ServiceTime;
    }

    public void setServiceTime(int serviceTime) {
        ServiceTime = serviceTime;
    }

    public String getExpStartTime() {
        return SafeParser.parseDate(ExpStartTime,null);
    }

    public void setExpStartTime(String expStartTime) {
        ExpStartTime = expStartTime;
    }

    public String getExpEndTime() {
        return SafeParser.parseDate(ExpEndTime,null);
    }

    public void setExpEndTime(String expEndTime) {
        ExpEndTime = expEndTime;
    }

    public String getActualStartTime() {
        return SafeParser.parseDate(ActualStartTime,null);
    }

    public void setActualStartTime(String actualStartTime) {
        ActualStartTime = actualStartTime;
    }

    public String getActualEndTime() {
        return SafeParser.parseDate(ActualEndTime,null);
    }

    public void setActualEndTime(String actualEndTime) {
        ActualEndTime = actualEndTime;
    }

    public int getTripStoppageStatus() {
        return TripStoppageStatus;
    }

    public void setTripStoppageStatus(int tripStoppageStatus) {
        TripStoppageStatus = tripStoppageStatus;
    }

    public RoutePointInfo getRoutePointInfo() {
        return routePointInfo;
    }

    public void setRoutePointInfo(RoutePointInfo routePointInfo) {
        this.routePointInfo = routePointInfo;
    }

    @Override
    public int compareTo(RoutePoint o) {
        // Sorts ascending by SequenceNo. Integer.compare avoids the overflow that subtracting two
        // ints could cause, and equal sequence numbers compare as 0.
        return Integer.compare(this.SequenceNo, o.getSequenceNo());
    }

    // Returns true only when all of these hold: either parsed actual time is null,
    // deliveryProfRequired is true, isLast is true and the status argument is 2. The argument is
    // tested, not this point's own RoutePointStatus. Example: start set, end missing, called with
    // (true, true, 2), gives true; the same call on a point with both times gives false.
    public boolean isRequired(boolean deliveryProfRequired, boolean isLast, int status) {
        if (getActualStartTime() == null || getActualEndTime() == null) {
            if (deliveryProfRequired) {
                if (isLast && status==2) {
                    return true;
                }
            }

        }
        return false;
    }
}
