/*
 * Holds a vehicle group's ID and name, read by Gson from the JSON keys VehicleGroupID and Name.
 * Getters pass each field through a SafeParser helper, while setters store values as given.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;
import com.oblavia.driverapp.helpers.SafeParser;

public class VehicleGroup
{
	@SerializedName("VehicleGroupID")
	public String VehicleGroupID;

	@SerializedName("Name")
	public String Name;

	public String getVehicleGroupID() {
		return SafeParser.parseString(VehicleGroupID);
	}

	public void setVehicleGroupID(String VehicleGroupID) {
		this.VehicleGroupID = VehicleGroupID;
	}

	public String getName() {
		return SafeParser.parseStringWithHifen(Name);
	}

	public void setName(String Name) {
		this.Name = Name;
	}
}
