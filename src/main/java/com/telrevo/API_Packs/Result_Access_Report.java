/*
 * Mutable holder for a report-access result: identifiers (SRID, GUID, building_id), a PDF link and
 * the status pair StatusMessage and Statuscode, all Strings that start null with plain accessors.
 */
package com.telrevo.API_Packs;

public class Result_Access_Report {
    private String SRID;
    /**
     * Kept as text; nothing checks that it is a well-formed URL before callers use it.
     */
    private String PDF_Link;
    private String GUID;
    private String building_id;
    private String StatusMessage;
    private String Statuscode;

    public String getSRID() {
        return SRID;
    }

    public void setSRID(String srid) {
        SRID = srid;
    }

    public String getPDF_Link() {
        return PDF_Link;
    }

    public void setPDF_Link(String pdfLink) {
        PDF_Link = pdfLink;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String guid) {
        GUID = guid;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        StatusMessage = statusMessage;
    }

    public String getStatuscode() {
        return Statuscode;
    }

    public void setStatuscode(String statuscode) {
        Statuscode = statuscode;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order under the ClassPojo label; null shows for any
        // unset field.
        return "ClassPojo [SRID = " + SRID + ", PDF_Link = " + PDF_Link + ", GUID = " + GUID + ", building_id = " + building_id + ", StatusMessage = " + StatusMessage + ", Statuscode = " + Statuscode + "]";
    }
}
