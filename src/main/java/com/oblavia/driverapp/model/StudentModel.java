/*
 * Carries one student's record as Gson reads it from JSON: names, contact number, class and
 * division text, RFID, home address with coordinates, and the nested School, Division, ClassModel
 * and Parent objects. It also implements Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor
 * reads them back in that same sequence. The getters for RFID, DivisionName and ClassName, and the
 * toString text, pass the stored value through SafeParser.parseString; the other getters return
 * fields as stored.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.oblavia.driverapp.helpers.SafeParser;

public class StudentModel implements Parcelable {
    /**
     * Parcelable requires this static field. Android looks it up by name to rebuild instances
     * through the Parcel constructor and to allocate typed arrays.
     */
    public static final Creator<StudentModel> CREATOR = new Creator<StudentModel>() {
        @Override
        public StudentModel createFromParcel(Parcel in) {
            return new StudentModel(in);
        }

        @Override
        public StudentModel[] newArray(int size) {
            return new StudentModel[size];
        }
    };
    @SerializedName("StudentID")
    private String StudentID;
    @SerializedName("SchoolID")
    private String SchoolID;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Gender")
    private int Gender;
    @SerializedName("ParentContactNo")
    private String ParentContactNo;
    @SerializedName("StudentNo")
    private String StudentNo;
    @SerializedName("ClassName")
    private String ClassName;
    @SerializedName("DivisionName")
    private String DivisionName;
    @SerializedName("Division")
    private Division division;
    @SerializedName("School")
    private School school;

    /**
     * A Java field cannot be named class, so the JSON key Class maps to classModel.
     */
    @SerializedName("Class")
    private ClassModel classModel;

    @SerializedName("Parent")
    private Parent parent;
    @SerializedName("RFID")
    private String RFID;

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field on one side only shifts every later read,
     * which yields wrong values or a failure.
     */
    protected StudentModel(Parcel in) {
        StudentID = in.readString();
        SchoolID = in.readString();
        Name = in.readString();
        Gender = in.readInt();
        ParentContactNo = in.readString();
        StudentNo = in.readString();
        ClassName = in.readString();
        DivisionName = in.readString();
        // Each nested object is read with its own class's loader so Android can locate that
        // Parcelable type's CREATOR. A null written by writeParcelable comes back as null.
        division = in.readParcelable(Division.class.getClassLoader());
        school = in.readParcelable(School.class.getClassLoader());
        classModel = in.readParcelable(ClassModel.class.getClassLoader());
        parent = in.readParcelable(Parent.class.getClassLoader());
        RFID = in.readString();
        FirstName = in.readString();
        LastName = in.readString();
        Address = in.readString();
        AddressLongitude = in.readDouble();
        AddressLatitude = in.readDouble();
    }

    /**
     * FirstName, LastName, Address and the two address coordinates are written to the Parcel
     * after RFID, in this order.
     */
    @SerializedName("FirstName")
    private String FirstName;

    @SerializedName("LastName")
    private String LastName;

    @SerializedName("Address")
    private String Address;

    @SerializedName("AddressLongitude")
    private double AddressLongitude;

    @SerializedName("AddressLatitude")
    private double AddressLatitude;


    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public double getAddressLongitude() {
        return AddressLongitude;
    }

    public void setAddressLongitude(double addressLongitude) {
        this.AddressLongitude = addressLongitude;
    }

    public double getAddressLatitude() {
        return AddressLatitude;
    }

    public void setAddressLatitude(double addressLatitude) {
        this.AddressLatitude = addressLatitude;
    }

    public ClassModel getClassModel() {
        return classModel;
    }

    public void setClassModel(ClassModel classModel) {
        this.classModel = classModel;
    }

    public Parent getParent() {
        return parent;
    }

    public void setParent(Parent parent) {
        this.parent = parent;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public Division getDivision() {
        return division;
    }

    public void setDivision(Division division) {
        this.division = division;
    }

    public School getSchool() {
        return school;
    }

    public void setSchool(School school) {
        this.school = school;
    }

    /**
     * Returns the RFID after SafeParser.parseString rather than the raw field. writeToParcel still
     * writes the raw field.
     */
    public String getRFID() {
        return SafeParser.parseString(RFID);
    }

    public void setRFID(String RFID) {
        this.RFID = RFID;
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor above. The flags are passed unchanged
     * to each nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(StudentID);
        dest.writeString(SchoolID);
        dest.writeString(Name);
        dest.writeInt(Gender);
        dest.writeString(ParentContactNo);
        dest.writeString(StudentNo);
        dest.writeString(ClassName);
        dest.writeString(DivisionName);
        dest.writeParcelable(division, flags);
        dest.writeParcelable(school, flags);
        dest.writeParcelable(classModel, flags);
        dest.writeParcelable(parent, flags);
        dest.writeString(RFID);
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeString(Address);
        dest.writeDouble(AddressLongitude);
        dest.writeDouble(AddressLatitude);
    }

    public String getDivisionName() {
        return SafeParser.parseString(DivisionName);
    }

    /**
     * This overload stores the Division object in division and leaves the DivisionName string as
     * it was. The String overload below is the one that sets DivisionName.
     */
    public void setDivisionName(Division division) {
        this.division = division;
    }

    public void setDivisionName(String division) {
        this.DivisionName = division;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getParentContactNo() {
        return ParentContactNo;
    }

    public void setParentContactNo(String parentContactNo) {
        ParentContactNo = parentContactNo;
    }

    public String getStudentNo() {
        return StudentNo;
    }

    public void setStudentNo(String studentNo) {
        StudentNo = studentNo;
    }

    public String getClassName() {
        return SafeParser.parseString(ClassName);
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    /**
     * Returns only the Name field after SafeParser.parseString, so string conversion shows just
     * the student's name.
     */
    @Override
    public String toString() {
        return SafeParser.parseString(Name);
    }
}
