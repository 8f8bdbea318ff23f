/*
 * Holds a hot water record as five string fields that start as null and are stored and returned
 * unchanged.
 */
package com.telrevo.Pojo_Classes;

public class New_Pojo_Form_Hot_Water {

    /**
     * energyYesNo and energyFactor are text. Callers compare strings for the yes or no answer and
     * parse the factor before using it as a number.
     */
    private String GUID, Createddate, energyYesNo, energyFactor, heaterType;

    public String getGUID() {
        return this.GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getEnergyFactor() {
        return energyFactor;
    }

    public void setEnergyFactor(String energyFactor) {
        this.energyFactor = energyFactor;
    }

    public String getHeaterType() {
        return heaterType;
    }

    public void setHeaterType(String heaterType) {
        this.heaterType = heaterType;
    }

    public void setEnergyYesNo(String energyYesNo) {
        this.energyYesNo = energyYesNo;
    }

    public String getEnergyYesNo() {
        return energyYesNo;
    }

    public String getCreateddate() {
        return Createddate;
    }

    public void setCreateddate(String createddate) {
        this.Createddate = createddate;
    }


}
