/*
 * Holds one summary row for a vehicle: moving, stoppage and idle times as text, and trip,
 * kilometre and vehicle counts. It also holds vehicle, group and driver IDs with their names, plus
 * a client ID. Gson fills it from the JSON keys given in the SerializedName tags, and the
 * Parcelable methods let Android pass it between components. The Parcel constructor and
 * writeToParcel share a fixed order: four strings, three ints, then the ID and name fields. The
 * IDs travel as text, so a null UUID comes back as null.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class VehicleSummary implements Parcelable
{

	@SerializedName("ReportOn")
	private String ReportOn;

	@SerializedName("TotalMovingTime")
	private String TotalMovingTime;

	/**
	 * The JSON key is TotalStoppageTime, while the field and its accessors are spelled
	 * TotalStopageTime. Gson matches on the annotation value, so renaming the field keeps the
	 * mapping only if that value stays as it is.
	 */
	@SerializedName("TotalStoppageTime")
	private String TotalStopageTime;

	@SerializedName("TotalIdealTime")
	private String TotalIdealTime;

	@SerializedName("TripCount")
	private int TripCount;

	@SerializedName("KmsDriven")
	private int KmDriven;

	@SerializedName("VehicleCount")
	private int VehicleCount;

	/**
	 * Gson's built-in UUID adapter turns the JSON string into a UUID, and the same applies to
	 * GroupID, DriverID and ClientID.
	 */
	@SerializedName("VehicleID")
	private UUID VehicleID;

	@SerializedName("VehicleName")
	private String VehicleName;

	@SerializedName("GroupID")
	private UUID GroupID;

	@SerializedName("VehicleGroupName")
	private String VehicleGroupName;

	@SerializedName("DriverID")
	private UUID DriverID;

	@SerializedName("DriverName")
	private String DriverName;

	@SerializedName("ClientID")
	private UUID ClientID;

	/**
	 * Reads in exactly the order writeToParcel writes: ReportOn, the three time strings,
	 * TripCount, KmDriven, VehicleCount, then VehicleID, VehicleName, GroupID, VehicleGroupName,
	 * DriverID, DriverName and ClientID. Inserting or moving a read without the matching write
	 * shifts every later field.
	 */
	protected VehicleSummary(Parcel in)
	{

		ReportOn = in.readString();
		TotalMovingTime = in.readString();
		TotalStopageTime = in.readString();
		TotalIdealTime = in.readString();
		TripCount = in.readInt();
		KmDriven = in.readInt();
		VehicleCount = in.readInt();

		// A null string read back becomes a null UUID; UUID.fromString still throws if the string
		// is badly formed.
		VehicleID = readUuid(in);

		VehicleName = in.readString();

		GroupID = readUuid(in);

		VehicleGroupName = in.readString();

		DriverID = readUuid(in);

		DriverName = in.readString();

		ClientID = readUuid(in);
	}

	/**
	 * Used for all four ID fields, so each ID takes exactly one string slot, the same slot
	 * writeToParcel fills with the UUID text or null. For example, a null VehicleID and a set
	 * GroupID are written as null then the group's text, and they read back as null and an equal
	 * UUID.
	 */
	private static UUID readUuid(Parcel in)
	{
		String value = in.readString();
		return value == null ? null : UUID.fromString(value);
	}

	/**
	 * Each UUID is turned into text with toString; a null VehicleID, GroupID, DriverID or
	 * ClientID is written as a null string.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The four strings come first and the three ints follow, matching the constructor's reads.
		// Any change here needs the same change there.
		dest.writeString(ReportOn);
		dest.writeString(TotalMovingTime);
		dest.writeString(TotalStopageTime);
		dest.writeString(TotalIdealTime);
		dest.writeInt(TripCount);
		dest.writeInt(KmDriven);
		dest.writeInt(VehicleCount);

		dest.writeString(VehicleID == null ? null : VehicleID.toString());

		dest.writeString(VehicleName);

		dest.writeString(GroupID == null ? null : GroupID.toString());

		dest.writeString(VehicleGroupName);

		dest.writeString(DriverID == null ? null : DriverID.toString());

		dest.writeString(DriverName);

		dest.writeString(ClientID == null ? null : ClientID.toString());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Android finds this static field by the name CREATOR to rebuild instances. newArray only
	 * allocates the array, leaving every slot null.
	 */
	public static final Creator<VehicleSummary> CREATOR = new Creator<VehicleSummary>()
	{
		@Override
		public VehicleSummary createFromParcel(Parcel in)
		{
			return new VehicleSummary(in);
		}

		@Override
		public VehicleSummary[] newArray(int size)
		{
			return new VehicleSummary[size];
		}
	};

	public String getReportOn()
	{
		return ReportOn;
	}

	public void setReportOn(String reportOn)
	{
		ReportOn = reportOn;
	}

	public String getTotalMovingTime()
	{
		return TotalMovingTime;
	}

	public void setTotalMovingTime(String totalMovingTime)
	{
		TotalMovingTime = totalMovingTime;
	}

	public String getTotalStopageTime()
	{
		return TotalStopageTime;
	}

	public void setTotalStopageTime(String totalStopageTime)
	{
		TotalStopageTime = totalStopageTime;
	}

	public String getTotalIdealTime()
	{
		return TotalIdealTime;
	}

	public void setTotalIdealTime(String totalIdealTime)
	{
		TotalIdealTime = totalIdealTime;
	}

	public int getTripCount()
	{
		return TripCount;
	}

	public void setTripCount(int tripCount)
	{
		TripCount = tripCount;
	}

	public int getKmDriven()
	{
		return KmDriven;
	}

	public void setKmDriven(int kmDriven)
	{
		KmDriven = kmDriven;
	}

	public int getVehicleCount()
	{
		return VehicleCount;
	}

	public void setVehicleCount(int vehicleCount)
	{
		VehicleCount = vehicleCount;
	}

	public UUID getVehicleID()
	{
		return VehicleID;
	}

	public void setVehicleID(UUID vehicleID)
	{
		VehicleID = vehicleID;
	}

	public String getVehicleName()
	{
		return VehicleName;
	}

	public void setVehicleName(String vehicleName)
	{
		VehicleName = vehicleName;
	}

	public UUID getGroupID()
	{
		return GroupID;
	}

	public void setGroupID(UUID groupID)
	{
		GroupID = groupID;
	}

	public String getVehicleGroupName()
	{
		return VehicleGroupName;
	}

	public void setVehicleGroupName(String vehicleGroupName)
	{
		VehicleGroupName = vehicleGroupName;
	}

	public UUID getDriverID()
	{
		return DriverID;
	}

	public void setDriverID(UUID driverID)
	{
		DriverID = driverID;
	}

	public String getDriverName()
	{
		return DriverName;
	}

	public void setDriverName(String driverName)
	{
		DriverName = driverName;
	}

	public UUID getClientID()
	{
		return ClientID;
	}

	public void setClientID(UUID clientID)
	{
		ClientID = clientID;
	}
}
