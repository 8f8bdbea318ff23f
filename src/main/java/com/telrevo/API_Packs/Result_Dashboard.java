/*
 * Mutable holder for one dashboard row tied to an InspectionType; each of the eight fields is a
 * String with a plain getter and setter, all starting null.
 */
package com.telrevo.API_Packs;

public class Result_Dashboard {
    private String InspectionType;
    private String Assign;
    private String Sch;
    /**
     * Every value here is text, so any arithmetic on TOTAL or the other fields needs parsing
     * first: Integer.parseInt("12") gives 12, while a null or empty value makes it throw
     * NumberFormatException.
     */
    private String TOTAL;
    private String UTS;
    private String CIO;
    private String COMPLETED;
    private String CAN;

    public String getInspectionType() {
        return InspectionType;
    }

    public void setInspectionType(String inspectionType) {
        InspectionType = inspectionType;
    }

    public String getAssign() {
        return Assign;
    }

    public void setAssign(String assign) {
        Assign = assign;
    }

    public String getSch() {
        return Sch;
    }

    public void setSch(String sch) {
        Sch = sch;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(String total) {
        TOTAL = total;
    }

    public String getUTS() {
        return UTS;
    }

    public void setUTS(String uts) {
        UTS = uts;
    }

    public String getCIO() {
        return CIO;
    }

    public void setCIO(String cio) {
        CIO = cio;
    }

    public String getCOMPLETED() {
        return COMPLETED;
    }

    public void setCOMPLETED(String completed) {
        COMPLETED = completed;
    }

    public String getCAN() {
        return CAN;
    }

    public void setCAN(String can) {
        CAN = can;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order; any unset field appears as null.
        return "ClassPojo [InspectionType = " + InspectionType + ", Assign = " + Assign + ", Sch = " + Sch + ", TOTAL = " + TOTAL + ", UTS = " + UTS + ", CIO = " + CIO + ", COMPLETED = " + COMPLETED + ", CAN = " + CAN + "]";
    }
}
