/*
 * Carries two input choices keyed by an integer ID_PK and a GUID, with a status code and created
 * date, through plain getters and setters.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_InputOption {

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

    /**
     * GUID and the fields below have no access modifier, so other classes in this package can read
     * and write them directly without going through the setters.
     */
    String GUID;

    String wall_construction_same;
    String window_construction_same;

    public void setID_PK(int ID_PK) {
        this.ID_PK = ID_PK;
    }

    public int getID_PK() {
        return ID_PK;
    }

    /**
     * As a primitive int, ID_PK reads 0 until set, so an unset key cannot be told apart from a
     * real key of 0.
     */
    int ID_PK;

    public String getWall_construction_same() {
        return wall_construction_same;
    }

    public void setWall_construction_same(String wall_construction_same) {
        this.wall_construction_same = wall_construction_same;
    }

    public String getWindow_construction_same() {
        return window_construction_same;
    }

    public void setWindow_construction_same(String window_construction_same) {
        this.window_construction_same = window_construction_same;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    String createddate;
}
