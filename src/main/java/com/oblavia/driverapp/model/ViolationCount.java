/*
 * Holds two integer counters, jsonMember1 and jsonMember3, with a getter and setter for each and a
 * labelled toString.
 */
package com.oblavia.driverapp.model;

public class ViolationCount {
    private int jsonMember1;

    private int jsonMember3;

    public int getJsonMember1() {
        return jsonMember1;
    }

    public void setJsonMember1(int jsonMember1) {
        this.jsonMember1 = jsonMember1;
    }

    public int getJsonMember3() {
        return jsonMember3;
    }

    public void setJsonMember3(int jsonMember3) {
        this.jsonMember3 = jsonMember3;
    }

    @Override
    public String toString() {
        // Labels the counters 1 and 3. For example, jsonMember1 = 2 and jsonMember3 = 5 give
        // ViolationCount{1 = '2',3 = '5'}.
        return
                "ViolationCount{" +
                        "1 = '" + jsonMember1 + '\'' +
                        ",3 = '" + jsonMember3 + '\'' +
                        "}";
    }
}
