/*
 * Body for GetUpdateStatus, carrying an SRID, a PDF link and a building id, all as strings. Any
 * field left unset stays null.
 */
package com.telrevo.API_Request;

public class Req_Update_Status {

    private String SRID;
    private String PDFLink;
    private String building_id;

    public String getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public String getSRID() {
        return SRID;
    }

    public void setSRID(String SRID) {
        this.SRID = SRID;
    }

    public String getPDFLink() {
        return PDFLink;
    }

    public void setPDFLink(String PDFLink) {
        this.PDFLink = PDFLink;
    }
}
