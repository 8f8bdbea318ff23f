/*
 * Holds one inspection list entry as private Strings behind plain getters and setters. It covers
 * identifiers, the policy holder and policy number, a postal address, and the inspection's date
 * and times. Nothing is parsed or checked, so dates, times, zip, stories and building number keep
 * whatever text format the caller supplies. Any field never set reads back null.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Insp_List {
    
    
    /**
     * SRID and GUID are kept independently; setting one does not affect the other, so callers must
     * fill each one they need.
     */
    private String SRID;
    private String GUID;
    private String Policy_Holder_Name;
    private String Policy_Number;
    private String Address;
    private String City;
    private String State;
    private String County;
    private String Zip;
    /**
     * Inspection_Date and the two time fields are separate strings. Combining them into one point
     * in time, or checking that the end follows the start, is left to callers.
     */
    private String Inspection_Date;
    /**
     * The field and its accessors are named Inspection_State_Time; callers must use that name as
     * it stands.
     */
    private String Inspection_State_Time;
    private String Inspection_End_Time;
    private String Inspection_Name;
    /**
     * Stories is text, so a value such as "2" must be parsed before any arithmetic.
     */
    private String Stories;
    private String Building_Number;

    public String getSRID() {
        return SRID;
    }

    public void setSRID(String SRID) {
        this.SRID = SRID;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getPolicy_Holder_Name() {
        return Policy_Holder_Name;
    }

    public void setPolicy_Holder_Name(String policy_Holder_Name) {
        Policy_Holder_Name = policy_Holder_Name;
    }

    public String getPolicy_Number() {
        return Policy_Number;
    }

    public void setPolicy_Number(String policy_Number) {
        Policy_Number = policy_Number;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public String getInspection_Date() {
        return Inspection_Date;
    }

    public void setInspection_Date(String inspection_Date) {
        Inspection_Date = inspection_Date;
    }

    public String getInspection_State_Time() {
        return Inspection_State_Time;
    }

    public void setInspection_State_Time(String inspection_State_Time) {
        Inspection_State_Time = inspection_State_Time;
    }

    public String getInspection_End_Time() {
        return Inspection_End_Time;
    }

    public void setInspection_End_Time(String inspection_End_Time) {
        Inspection_End_Time = inspection_End_Time;
    }

    public String getInspection_Name() {
        return Inspection_Name;
    }

    public void setInspection_Name(String inspection_Name) {
        Inspection_Name = inspection_Name;
    }

    public String getStories() {
        return Stories;
    }

    public void setStories(String stories) {
        Stories = stories;
    }

    public String getBuilding_Number() {
        return Building_Number;
    }

    public void setBuilding_Number(String building_Number) {
        Building_Number = building_Number;
    }
}
