/*
 * Describes a student's swipe record as Gson reads it: boarded status, trip status, a note, the
 * nested StudentModel and a TripModel, each reached through plain getters and setters.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class StudentSwipeReport {

    @SerializedName("BoardedStatus")
    private int BoardedStatus;

    @SerializedName("Note")
    private String Note;

    @SerializedName("Student")
    private StudentModel studentModel;

    @SerializedName("StudentTripStatus")
    private int StudentTripStatus;

    public int getStudentTripStatus() {
        return StudentTripStatus;
    }

    public void setStudentTripStatus(int studentTripStatus) {
        StudentTripStatus = studentTripStatus;
    }

    private TripModel tripModel;

    public TripModel getTripModel() {
        return tripModel;
    }

    public void setTripModel(TripModel tripModel) {
        this.tripModel = tripModel;
    }

    public  StudentModel getStudentModel() {
        return studentModel;
    }

    public void setStudentModel(StudentModel studentModel) {
        this.studentModel = studentModel;
    }

    public String getNote()
    {
        return Note;
    }

    public void setNote(String note)
    {
        Note = note;
    }

    public int getBoardedStatus()
    {
        return BoardedStatus;
    }

    public void setBoardedStatus(int boardedStatus)
    {
        BoardedStatus = boardedStatus;
    }
}
