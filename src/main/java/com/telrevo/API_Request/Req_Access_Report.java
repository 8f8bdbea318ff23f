/*
 * Carries a single SRID string, with a plain getter and setter.
 */
package com.telrevo.API_Request;

public class Req_Access_Report {
    private String SRID;

    public String getSRID() {
        return SRID;
    }

    public void setSRID(String SRID) {
        this.SRID = SRID;
    }
}
