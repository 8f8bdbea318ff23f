/*
 * Holds one window form record. Side, area, method, panes, frame, glazing, code, U value and SHGC
 * are all stored as text, and each getter and setter passes its value through untouched. Callers
 * that need numbers from area, U value or SHGC must parse them. Unset fields read back null,
 * except StatusCode, which starts as an empty string.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Windows {
    
    
    private String GUID;
    /**
     * Solar is a String, so whatever marker callers store is kept as given; no boolean conversion
     * happens here.
     */
    private String Solar;
    private String side;
    private String window_area;
    private String window_method;
    /**
     * Panes, Framematerial and Glazingtype use the same names as in the skylight record. The two
     * classes share no type, though, so each must be filled separately.
     */
    private String Panes;
    private String Framematerial;
    private String Glazingtype;
    private String window_code;
    private String window_u_value;
    private String window_shgc;
    /**
     * Spelled Createddate, so the accessors are getCreateddate and setCreateddate. Code written
     * against getCreatedDate from other records will not compile against this class.
     */
    private String Createddate;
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

    public String getSolar() {
        return Solar;
    }

    public void setSolar(String solar) {
        Solar = solar;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getWindow_area() {
        return window_area;
    }

    public void setWindow_area(String window_area) {
        this.window_area = window_area;
    }

    public String getWindow_method() {
        return window_method;
    }

    public void setWindow_method(String window_method) {
        this.window_method = window_method;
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

    public String getWindow_code() {
        return window_code;
    }

    public void setWindow_code(String window_code) {
        this.window_code = window_code;
    }

    public String getWindow_u_value() {
        return window_u_value;
    }

    public void setWindow_u_value(String window_u_value) {
        this.window_u_value = window_u_value;
    }

    public String getWindow_shgc() {
        return window_shgc;
    }

    public void setWindow_shgc(String window_shgc) {
        this.window_shgc = window_shgc;
    }

    public String getCreateddate() {
        return Createddate;
    }

    public void setCreateddate(String createddate) {
        Createddate = createddate;
    }
}
