/*
 * Pairs an SRID, GUID and building ID with a PDF link string; all four fields start null and are
 * only stored and returned by their accessors.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_PDF_Link {

    private String SRID;
    private String GUID;
    private String Building_ID;
    /**
     * The link is kept as given; no format check is made, so any text or null is accepted.
     */
    private String PDF_Link;

    public String getSRID() {
        return SRID;
    }

    public void setSRID(String SRID) {
        this.SRID = SRID;
    }

    public String getPDF_Link() {
        return PDF_Link;
    }

    public void setPDF_Link(String PDF_Link) {
        this.PDF_Link = PDF_Link;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getBuilding_ID() {
        return Building_ID;
    }

    public void setBuilding_ID(String building_ID) {
        Building_ID = building_ID;
    }

}
