/*
 * Describes a named point-of-interest zone by its UUID, a latitude and longitude pair and a client
 * UUID.
 */
package com.oblavia.driverapp.model;

import java.util.UUID;

public class POIZone {
    /**
     * Fields are public as well as exposed through getters and setters, so code may read or change
     * them directly without going through the accessors.
     */
    public UUID POIZoneID;
    public String Name;
    public double CurrentLat;
    public double CurrentLon;
    public UUID ClientID;

    public UUID getPOIZoneID() {
        return POIZoneID;
    }

    public void setPOIZoneID(UUID POIZoneID) {
        this.POIZoneID = POIZoneID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    public UUID getClientID() {
        return ClientID;
    }

    public void setClientID(UUID clientID) {
        ClientID = clientID;
    }
}
