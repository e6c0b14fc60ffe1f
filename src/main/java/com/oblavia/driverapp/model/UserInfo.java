/*
 * Holds login and account data that Gson maps to and from JSON: credentials, an access token,
 * user, client and partner IDs, contact details, an expiry value, a subscription type and group
 * IDs. Some getters return their field through SafeParser.parseString, while getUsername,
 * getPassword, getEmail, getExpriresIn, getSubscriptionType and getGroupIDs return the field as
 * stored. Fields with no setter here, such as the token, user ID and display name, are filled when
 * Gson deserializes a response.
 */
package com.oblavia.driverapp.model;

import com.google.gson.annotations.SerializedName;
import com.oblavia.driverapp.helpers.SafeParser;

public class UserInfo {

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @SerializedName("username")
    private String username;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @SerializedName("password")
    private String password;

    /**
     * Callers get the result of SafeParser.parseString rather than the raw field, the same pattern
     * as the user ID, display name, client, partner and phone getters.
     */
    public String getAccess_token() {
        return SafeParser.parseString(access_token);
    }

    @SerializedName("access_token")
    private String access_token;

    @SerializedName("UserID")
    private String UserId;

    public String getUserId() {
        return SafeParser.parseString(UserId);
    }

    public String getDisplayName() {
        return SafeParser.parseString(DisplayName);
    }

    @SerializedName("DisplayName")
    private String DisplayName;

    public String getClientID() {
        return SafeParser.parseString(ClientID);
    }

    /**
     * setClientID stores the value as given, but getClientID returns it through
     * SafeParser.parseString, so what goes in and what comes out may differ.
     */
    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    @SerializedName("ClientID")
    private String ClientID;


    public String getPartnerID() {
        return SafeParser.parseString(PartnerID);
    }

    @SerializedName("PartnerID")
    private String PartnerID;


    public String getPhoneNumber() {
        return SafeParser.parseString(PhoneNumber);
    }

    @SerializedName("PhoneNumber")
    private String PhoneNumber;


    public String getEmail() {
        return Email;
    }

    @SerializedName("Email")
    private String Email;


    public String getExpriresIn() {
        return ExpriresIn;
    }

    /**
     * The JSON key is ".expires" with a leading dot; Gson fills ExpriresIn only when the key
     * matches this exactly.
     */
    @SerializedName(".expires")
    private String ExpriresIn;


    public int getSubscriptionType() {
        return SubscriptionType;
    }

    public void setSubscriptionType(int subscriptionType) {
        SubscriptionType = subscriptionType;
    }

    @SerializedName("SubscriptionType")
    private int SubscriptionType;

    public String getGroupIDs() {
        return GroupIDs;
    }

    public void setGroupIDs(String groupIDs) {
        GroupIDs = groupIDs;
    }

    /**
     * GroupIDs is read from the key AssignGroupIDs as one string, without being split or parsed
     * here.
     */
    @SerializedName("AssignGroupIDs")
    private String GroupIDs;


}
