/*
 * Carries a vehicle model's ID, name and client ID. Gson fills it from JSON, and the Parcelable
 * methods let Android rebuild it from a Parcel. The Parcel constructor and writeToParcel must keep
 * the same order of VehicleModelID, then Name, then clientID. If the two orders differ, values
 * land in the wrong fields after a round trip.
 */
package com.oblavia.driverapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VehicleModel implements Parcelable
{

    public static final Creator<VehicleModel> CREATOR = new Creator<VehicleModel>()
	{
        @Override
        public VehicleModel createFromParcel(Parcel in)
		{
            return new VehicleModel(in);
        }

        @Override
        public VehicleModel[] newArray(int size)
		{
            return new VehicleModel[size];
        }
    };

    @SerializedName("VehicleModelID")
    private String VehicleModelID;

    @SerializedName("Name")
    private String Name;

    @SerializedName("ClientID")
    private String clientID;

    public VehicleModel(Parcel in)
	{
        VehicleModelID = in.readString();
        Name = in.readString();
        clientID = in.readString();

    }

    public VehicleModel()
	{
    }

    /**
     * Sets only the client ID; the model ID and name stay null until a setter or Gson fills them.
     */
    public VehicleModel(String clientID)
	{
        this.clientID = clientID;
    }

    public String getClientID()
	{
        return clientID;
    }

    public void setClientID(String clientID)
	{
        this.clientID = clientID;
    }

    public String getVehicleModelID()
	{
        return VehicleModelID;
    }

    public void setVehicleModelID(String VehicleModelID)
	{
        this.VehicleModelID = VehicleModelID;
    }

    public String getName()
	{
        return Name;
    }

    public void setName(String Name)
	{
        this.Name = Name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
	{
        parcel.writeString(VehicleModelID);
        parcel.writeString(Name);
        parcel.writeString(clientID);
    }

    @Override
    public String toString()
	{
        // Returns the bare name, which is null when none has been set.
        return this.Name;
    }

    @Override
    public int describeContents()
	{
        return 0;
    }
}
