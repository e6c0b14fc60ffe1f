/*
 * Links one student to one trip, holding the student's trip and boarding statuses and two
 * BusDetail records named for bus in and bus out, as Gson reads them from JSON. It implements
 * Parcelable so the record and its nested TripModel, StudentModel and BusDetail objects can be
 * passed between Android components. It implements Comparable so lists of these records sort by
 * boarding status. toString gives the status text from BoardStatus rather than any student data.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.oblavia.driverapp.enums.BoardStatus;

public class StudentsByTripModel implements Parcelable, Comparable<StudentsByTripModel> {
    public static final Creator<StudentsByTripModel> CREATOR = new Creator<StudentsByTripModel>() {
        @Override
        public StudentsByTripModel createFromParcel(Parcel in) {
            return new StudentsByTripModel(in);
        }

        @Override
        public StudentsByTripModel[] newArray(int size) {
            return new StudentsByTripModel[size];
        }
    };
    @SerializedName("StudentTripStatus")
    private int StudentTripStatus;
    @SerializedName("BoardedStatus")
    private int BoardedStatus;
    @SerializedName("Trip")
    private TripModel Trip;
    @SerializedName("Student")
    private StudentModel Student;
    @SerializedName("BusInDetail")
    private BusDetail BusInDetail;
    @SerializedName("BusOutDetail")
    private BusDetail BusOutDetail;

    /**
     * Must read in the same order writeToParcel writes: two ints, then Trip, Student, BusInDetail
     * and BusOutDetail. BusInDetail and BusOutDetail share a type, so swapping them would not fail
     * but would exchange their contents.
     */
    protected StudentsByTripModel(Parcel in) {
        StudentTripStatus = in.readInt();
        BoardedStatus = in.readInt();
        Trip = in.readParcelable(TripModel.class.getClassLoader());
        Student = in.readParcelable(StudentModel.class.getClassLoader());
        BusInDetail = in.readParcelable(BusDetail.class.getClassLoader());
        BusOutDetail = in.readParcelable(BusDetail.class.getClassLoader());
    }

    public int getStudentTripStatus() {
        return StudentTripStatus;
    }

    public void setStudentTripStatus(int studentTripStatus) {
        StudentTripStatus = studentTripStatus;
    }

    public int getBoardedStatus() {
        return BoardedStatus;
    }

    public void setBoardedStatus(int boardedStatus) {
        BoardedStatus = boardedStatus;
    }

    public TripModel getTrip() {
        return Trip;
    }

    public void setTrip(TripModel trip) {
        Trip = trip;
    }

    public StudentModel getStudent() {
        return Student;
    }

    public void setStudent(StudentModel student) {
        Student = student;
    }

    public BusDetail getBusInDetail() {
        return BusInDetail;
    }

    public void setBusInDetail(BusDetail busInDetail) {
        BusInDetail = busInDetail;
    }

    public BusDetail getBusOutDetail() {
        return BusOutDetail;
    }

    public void setBusOutDetail(BusDetail busOutDetail) {
        BusOutDetail = busOutDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(StudentTripStatus);
        parcel.writeInt(BoardedStatus);
        parcel.writeParcelable(Trip, i);
        parcel.writeParcelable(Student, i);
        parcel.writeParcelable(BusInDetail, i);
        parcel.writeParcelable(BusOutDetail, i);
    }

    @Override
    public String toString() {
        return BoardStatus.getBoardingStatus(BoardedStatus);
    }

    /**
     * Sorts ascending by BoardedStatus, so a record with 0 comes before one with 2. Equal statuses
     * compare as 0, so a sorted set treats two different students with the same status as
     * duplicates. A null argument throws NullPointerException.
     */
    @Override
    public int compareTo(StudentsByTripModel model) {
        return Integer.valueOf(this.BoardedStatus).compareTo(model.getBoardedStatus());
    }
}
