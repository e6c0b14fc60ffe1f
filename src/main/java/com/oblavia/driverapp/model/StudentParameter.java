/*
 * Groups a student ID, a school ID, a client ID and a School object for Gson serialization.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;

public class StudentParameter {
    private String StudentID;
    private String SchoolID;
    private String ClientID;

    @SerializedName("School")
    private School school;

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public School getSchool() {
        return school;
    }

    public void setSchool(School school) {
        this.school = school;
    }

    public String getStudentID()
    {
        return StudentID;
    }

    public void setStudentID(String studentID)
    {
        StudentID = studentID;
    }
}
