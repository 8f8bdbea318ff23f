/*
 * Holds one skylight form record as text fields, each with a getter and setter. Every accessor
 * only reads or writes its field, with no parsing or checking. Area, U value and SHGC stay as
 * String, so a caller must parse them before any arithmetic. A field that was never set reads back
 * null. StatusCode is the exception: it starts as an empty string, so reading it before any set
 * gives "" rather than null.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Skylights {
    
    
    /**
     * The eleven fields above StatusCode have package access, so any class in this package can
     * read or write them directly and bypass the accessors.
     */
    String GUID;
    String skylight_area;
    String skylight_method;
    String Panes;
    String Glazingtype;
    String Framematerial;
    String skylight_code;
    String skylight_u_value;
    String skylight_shgc;
    String CreatedDate;
    /**
     * IsSkylights is a String rather than a boolean, so a yes/no test on it must compare text
     * values chosen by callers.
     */
    String IsSkylights;

    private String StatusCode = "";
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

    public String getIsSkylights() {
        return IsSkylights;
    }

    public void setIsSkylights(String isSkylights) {
        IsSkylights = isSkylights;
    }

    public String getSkylight_area() {
        return skylight_area;
    }

    public void setSkylight_area(String skylight_area) {
        this.skylight_area = skylight_area;
    }

    public String getSkylight_method() {
        return skylight_method;
    }

    public void setSkylight_method(String skylight_method) {
        this.skylight_method = skylight_method;
    }

    public String getPanes() {
        return Panes;
    }

    public void setPanes(String panes) {
        Panes = panes;
    }

    public String getFramematerial() {
        return Framematerial;
    }

    public void setFramematerial(String framematerial) {
        Framematerial = framematerial;
    }

    public String getGlazingtype() {
        return Glazingtype;
    }

    public void setGlazingtype(String glazingtype) {
        Glazingtype = glazingtype;
    }

    public String getSkylight_code() {
        return skylight_code;
    }

    public void setSkylight_code(String skylight_code) {
        this.skylight_code = skylight_code;
    }

    public String getSkylight_u_value() {
        return skylight_u_value;
    }

    public void setSkylight_u_value(String skylight_u_value) {
        this.skylight_u_value = skylight_u_value;
    }

    public String getSkylight_shgc() {
        return skylight_shgc;
    }

    public void setSkylight_shgc(String skylight_shgc) {
        this.skylight_shgc = skylight_shgc;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }
}
