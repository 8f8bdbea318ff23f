/*
 * Carries one solar form record as ten private String fields, each read and written through a
 * plain getter and setter that neither parses nor checks the value. Capacity, panel count, year,
 * azimuth and tilt are kept as text. Callers must parse them where numbers are needed and handle
 * null for any field never set.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Solar {
    
    
    private String GUID;
    private String IsSolar;
    private String capacity_known;
    private String system_capacity;
    private String num_panels;
    private String year;
    private String array_azimuth;
    /**
     * Spelled Createddate here, so its accessors are getCreateddate and setCreateddate rather than
     * the getCreatedDate form used by the skylight and submit records.
     */
    private String Createddate;
    private String array_tilt;
    /**
     * Starts as an empty string rather than null, so a record whose status was never set returns
     * "" from getStatusCode.
     */
    private String StatusCode = "";

    public String getArray_tilt() {
        return array_tilt;
    }

    public void setArray_tilt(String array_tilt) {
        this.array_tilt = array_tilt;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getIsSolar() {
        return IsSolar;
    }

    public void setIsSolar(String isSolar) {
        IsSolar = isSolar;
    }

    public String getCapacity_known() {
        return capacity_known;
    }

    public void setCapacity_known(String capacity_known) {
        this.capacity_known = capacity_known;
    }

    public String getSystem_capacity() {
        return system_capacity;
    }

    public void setSystem_capacity(String system_capacity) {
        this.system_capacity = system_capacity;
    }

    public String getNum_panels() {
        return num_panels;
    }

    public void setNum_panels(String num_panels) {
        this.num_panels = num_panels;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getArray_azimuth() {
        return array_azimuth;
    }

    public void setArray_azimuth(String array_azimuth) {
        this.array_azimuth = array_azimuth;
    }

    public String getCreateddate() {
        return Createddate;
    }

    public void setCreateddate(String createddate) {
        Createddate = createddate;
    }
}
