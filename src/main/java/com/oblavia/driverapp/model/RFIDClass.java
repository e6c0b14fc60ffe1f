/*
 * Pairs an RFID string with a timestamp string. The only constructor takes both values, and the
 * setters can later replace either one.
 */
package com.oblavia.driverapp.model;

public class RFIDClass {

    String RFID;
    String TimeStamp;

    public RFIDClass(String driverRFID, String timeStamp) {
        this.RFID=driverRFID;
        this.TimeStamp =timeStamp;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getRFID() {
        return RFID;
    }

    public void setRFID(String RFID) {
        this.RFID = RFID;
    }
}
