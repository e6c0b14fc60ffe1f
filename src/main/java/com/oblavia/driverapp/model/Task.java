/*
 * Holds one task as a Room row keyed by TaskID plus TaskOn. It is also a Gson target whose
 * RoutePoint, Vehicle, Driver, TaskTracking and TimeWindow keys fill nested objects, and a
 * Parcelable passed between Android components. Several getters derive values rather than return
 * fields: halt time adds route point service times to a base, the description switches between
 * task text and tracking note by status, and route points split into completed and pending lists
 * on status 2. Tasks can be ordered two ways: compare sorts by tracking status, and compareTo
 * sorts by notification date or task date.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@Entity(tableName = "Task", primaryKeys = {"TaskID", "TaskOn"})
public class Task implements Parcelable, Comparator<Task>, Comparable<Task> {
    @SerializedName("RoutePoint")
    private List<RoutePoint> routePoints = new ArrayList<>();
    @NonNull
    private String TaskID;
    private String Name;
    private String Description;
    @SerializedName("Vehicle")
    private Vehicle vehicle;
    @SerializedName("Driver")
    private Driver driver;
    @NonNull
    private String TaskOn;
    private int TaskType;
    private String ExpectedStartOn;
    private String ExpectedEndOn;
    @SerializedName("TaskTracking")
    private TaskTrackingStatus trackingStatus;
    private String ScheduleFrom;
    private String ScheduleTo;
    private String Id;
    private String UserID;
    private String CreatedBy = null;
    private String CreatedOn;
    private String ClientID;
    private String ClientName = null;
    @SerializedName("TimeWindow")
    private TimeWindow timeWindow = null;
    private String PartnerID;
    private String PartnerName = null;
    private String FcmToken = null;
    private String notificationOn;
    // Starts at 1 for every new instance unless the source sets it; it is not written to the
    // parcel, so a parcelled copy also comes back as 1.
    private int isSync = 1;
    // @Ignore keeps haltTime out of the table, so after a database load it is 0 and getHaltTime
    // reduces to the route point sum.
    @Ignore
    private int haltTime;

    public Task() {
    }

    // Marked @Ignore so Room builds rows through the no-arg constructor. Values are read in
    // exactly the order writeToParcel writes them, because a Parcel carries no field names; a
    // field added to one method needs the same position in the other.
    @Ignore
    public Task(Parcel in) {
        TaskID = in.readString();
        Name = in.readString();
        Description = in.readString();
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        timeWindow = in.readParcelable(TimeWindow.class.getClassLoader());
        TaskOn = in.readString();
        // A null list written by writeTypedList comes back as null here, which getRoutePoints and
        // getHaltTime both tolerate.
        routePoints = in.createTypedArrayList(RoutePoint.CREATOR);
        TaskType = in.readInt();
        ExpectedStartOn = in.readString();
        ExpectedEndOn = in.readString();
        trackingStatus = in.readParcelable(TaskTrackingStatus.class.getClassLoader());
        ScheduleFrom = in.readString();
        ScheduleTo = in.readString();
        Id = in.readString();
        UserID = in.readString();
        CreatedBy = in.readString();
        CreatedOn = in.readString();
        ClientID = in.readString();
        ClientName = in.readString();
        PartnerID = in.readString();
        PartnerName = in.readString();
        FcmToken = in.readString();
    }

    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    public TimeWindow getTimeWindow() {
        return timeWindow;
    }

    public void setTimeWindow(TimeWindow timeWindow) {
        this.timeWindow = timeWindow;
    }

    public String getNotificationOn() {
        return notificationOn;
    }

    public void setNotificationOn(String notificationOn) {
        this.notificationOn = notificationOn;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    // Adds every route point's service time to the stored base: a base of 10 with points of 5 and
    // 15 gives 30. A null route list leaves just the base.
    public int getHaltTime() {
        int totalHaltTime = haltTime;
        if (routePoints != null) {
            for (RoutePoint route : routePoints) {
                totalHaltTime += route.getServiceTime();
            }
        }
        return totalHaltTime;
    }

    public void setHaltTime(int haltTime) {
        this.haltTime = haltTime;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    // Picks the text by tracking status. With status 2 or below, including 0, the task's own
    // Description is used; above 2, such as status 3, the tracking note is used instead. With no
    // tracking object at all the result is "-". The field is read directly here, so unlike
    // getTrackingStatus no tracking object gets created.
    public String getDescription() {
        String desc = "-";
        if (trackingStatus != null && trackingStatus.getStatus() <= 2) {
            desc = SafeParser.parseStringWithHifen(Description);
        } else if (trackingStatus != null) {
            desc = SafeParser.parseStringWithHifen(trackingStatus.getNote());
        }
        return desc;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public String getTaskOn() {
        return TaskOn;
    }

    public void setTaskOn(String taskOn) {
        TaskOn = taskOn;
    }

    // Never returns null, but on a null field the empty list is a fresh one that is not stored
    // back, so adding to it leaves the task unchanged.
    public List<RoutePoint> getRoutePoints() {
        return routePoints == null ? new ArrayList<>() : routePoints;
    }

    public void setRoutePoints(List<RoutePoint> routePoints) {
        this.routePoints = routePoints;
    }

    // Returns the completed route points themselves, not a number; callers wanting a count take
    // size(). A new list is built on every call, so changing it does not touch routePoints.
    public List<RoutePoint> getCompletedRoutePointsCount() {
        if (routePoints == null || routePoints.size() == 0)
            return new ArrayList<>();
        List<RoutePoint> completedList = new ArrayList<>();
        for (RoutePoint rs : routePoints) {
            // status 2 means the route point is completed
            if (rs.getRoutePointStatus() == 2)
                completedList.add(rs);
        }
        return completedList;
    }

    // Every point whose status is anything other than 2 lands here, so this list and the completed
    // list together hold each route point exactly once.
    public List<RoutePoint> getPendingRoutePointsCount() {
        if (routePoints == null || routePoints.size() == 0)
            return new ArrayList<>();
        List<RoutePoint> pendingList = new ArrayList<>();
        for (RoutePoint rs : routePoints) {
            if (rs.getRoutePointStatus() != 2)
                pendingList.add(rs);
        }
        return pendingList;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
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

    // Creates and stores an empty tracking status on first call when none is set, so it never
    // returns null. That stored instance then also goes into the parcel. It also moves
    // getDescription from "-" to the Description path, since a new instance has status 0.
    public TaskTrackingStatus getTrackingStatus() {
        if (trackingStatus == null) {
            trackingStatus = new TaskTrackingStatus();
        }
        return trackingStatus;
    }

    public void setTrackingStatus(TaskTrackingStatus trackingStatus) {
        this.trackingStatus = trackingStatus;
    }

    public String getScheduleFrom() {
        return ScheduleFrom;
    }

    public void setScheduleFrom(String scheduleFrom) {
        ScheduleFrom = scheduleFrom;
    }

    public String getScheduleTo() {
        return ScheduleTo;
    }

    public void setScheduleTo(String scheduleTo) {
        ScheduleTo = scheduleTo;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getPartnerID() {
        return PartnerID;
    }

    public void setPartnerID(String partnerID) {
        PartnerID = partnerID;
    }

    public String getPartnerName() {
        return PartnerName;
    }

    public void setPartnerName(String partnerName) {
        PartnerName = partnerName;
    }

    public String getFcmToken() {
        return FcmToken;
    }

    public void setFcmToken(String fcmToken) {
        FcmToken = fcmToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes fields in the same order the Parcel constructor reads them. notificationOn, isSync
    // and haltTime are not written, so a received copy has notificationOn null, isSync 1 and
    // haltTime 0.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(TaskID);
        parcel.writeString(Name);
        parcel.writeString(Description);
        parcel.writeParcelable(vehicle, i);
        parcel.writeParcelable(driver, i);
        parcel.writeParcelable(timeWindow, i);
        parcel.writeString(TaskOn);
        parcel.writeTypedList(routePoints);
        parcel.writeInt(TaskType);
        parcel.writeString(ExpectedStartOn);
        parcel.writeString(ExpectedEndOn);
        parcel.writeParcelable(trackingStatus, i);
        parcel.writeString(ScheduleFrom);
        parcel.writeString(ScheduleTo);
        parcel.writeString(Id);
        parcel.writeString(UserID);
        parcel.writeString(CreatedBy);
        parcel.writeString(CreatedOn);
        parcel.writeString(ClientID);
        parcel.writeString(ClientName);
        parcel.writeString(PartnerID);
        parcel.writeString(PartnerName);
        parcel.writeString(FcmToken);
    }


    // Orders by tracking status, highest first, because task2's status is passed first: with
    // statuses 5 and 1, the status 5 task comes ahead. getTrackingStatus gives status 0 for a
    // missing tracking object. Any exception, such as from a null task, makes the pair compare as
    // equal.
    @Override
    public int compare(Task task1, Task task2) {
        int compare = 0;
        try {
            compare = Integer.compare(task2.getTrackingStatus().getStatus(), task1.getTrackingStatus().getStatus());
        } catch (Exception e) {
            compare = 0;
        }
        return compare;
    }

    // Uses each task's notificationOn when present and falls back to TaskOn. The other task's date
    // is passed first and this task's second, so the sign of the result follows that argument
    // order in DateUtils.getComparedDates.
    @Override
    public int compareTo(Task task) {
        String mOneDate = task.notificationOn != null ? task.notificationOn : task.getTaskOn();
        String mTwoDate = getNotificationOn() != null ? getNotificationOn() : getTaskOn();
        return DateUtils.getComparedDates(mOneDate, mTwoDate);
    }

    // Maps type codes to display labels; 1, 2 and 3 each have a label, and any other code,
    // including 0, falls back to the label for 1.
    public static String getTaskType(int taskType) {
        switch (taskType) {
            case 1:
                return "Pickup & Delivery";
            case 2:
                return "Appointment";
            case 3:
                return "Field Workforce";
        }
        return "Pickup & Delivery";
    }
}
