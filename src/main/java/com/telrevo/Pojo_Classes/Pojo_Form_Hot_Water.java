/*
 * Holds one hot-water record as text fields, plus a status code, each behind its own getter and
 * setter. No method reads or changes any field but its own, so the object keeps no rules between
 * values. Callers fill it through setters and read it back through getters in any order.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Hot_Water {

    /**
     * Starts as an empty string, so getStatusCode returns "" rather than null until a setter
     * replaces it; every other field in this class starts null.
     */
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

    private String GUID;
    private String Createddate;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    private String category;

    public String getEnergyYesNo() {
        return EnergyYesNo;
    }

    public void setEnergyYesNo(String energyYesNo) {
        EnergyYesNo = energyYesNo;
    }

    private String EnergyYesNo;
    private String type;
    private String fuel_primary;
    private String efficiency_method;
    /**
     * Year and energy factor are kept as strings; nothing here parses or range-checks them, so
     * "1998", "" and null are all stored exactly as given.
     */
    private String year;
    private String energy_factor;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFuel_primary() {
        return fuel_primary;
    }

    public void setFuel_primary(String fuel_primary) {
        this.fuel_primary = fuel_primary;
    }

    public String getEfficiency_method() {
        return efficiency_method;
    }

    public void setEfficiency_method(String efficiency_method) {
        this.efficiency_method = efficiency_method;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getEnergy_factor() {
        return energy_factor;
    }

    public void setEnergy_factor(String energy_factor) {
        this.energy_factor = energy_factor;
    }

    public String getCreateddate() {
        return Createddate;
    }

    public void setCreateddate(String createddate) {
        Createddate = createddate;
    }
}
