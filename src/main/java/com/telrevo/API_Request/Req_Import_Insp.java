/*
 * Request body for GetOnlineDashboard: an SRID string plus an integer InspectorId, which stays 0
 * if never set.
 */
package com.telrevo.API_Request;

public class Req_Import_Insp {

    private String SRID;
    private int InspectorId;

    public String getSRID() {
        return SRID;
    }

    public void setSRID(String SRID) {
        this.SRID = SRID;
    }

    public int getInspectorId() {
        return InspectorId;
    }

    public void setInspectorId(int inspectorId) {
        InspectorId = inspectorId;
    }
}
