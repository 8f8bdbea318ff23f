/*
 * Holds one heating, cooling and duct record as a mutable bean. It covers yes/no flags kept as
 * text, heating and cooling type, method, year and efficiency values, leakage fields, an hvac name
 * with a double fraction, and three ducts, D1 to D3, with five fields each. Every private field
 * has one getter and one setter that pass the value straight through, with no validation and
 * nothing derived. No field depends on another, so heating details may be set while HeatingYesNo
 * stays null. Only StatusCode starts non-null, as the empty string.
 */
package com.telrevo.Pojo_Classes;

import android.os.Parcel;
import android.os.Parcelable;

public class Systems_Model implements Parcelable {
    /**
     * ID_PK is a primitive int, so an unset ID reads 0 and looks the same as a stored 0.
     */
    private int ID_PK;
    /**
     * This is the only field with a start value, so getStatusCode returns the empty string rather
     * than null on a fresh model.
     */
    private String StatusCode="";

    public String getLeakage_method() {
        return leakage_method;
    }

    public String getLeakage_to_outside() {
        return leakage_to_outside;
    }

    public void setLeakage_method(String leakage_method) {
        this.leakage_method = leakage_method;
    }

    public void setLeakage_to_outside(String leakage_to_outside) {
        this.leakage_to_outside = leakage_to_outside;
    }

    /**
     * Both leakage fields are text and null until set. No method here parses them or ties them to
     * the duct fields.
     */
    private String leakage_method;
    private String leakage_to_outside;


    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getGUID() {
        return GUID;
    }

    public void setID_PK(int ID_PK) {
        this.ID_PK = ID_PK;
    }

    public int getID_PK() {
        return ID_PK;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    private String GUID;



    public String getHeatingYesNo() {
        return HeatingYesNo;
    }

    public void setHeatingYesNo(String heatingYesNo) {
        HeatingYesNo = heatingYesNo;
    }

    public String getEnergyStarCRB() {
        return EnergyStarCRB;
    }

    public void setEnergyStarCRB(String energyStarCRB) {
        EnergyStarCRB = energyStarCRB;
    }

    public String getEnergyStarHRB() {
        return EnergyStarHRB;
    }

    public void setEnergyStarHRB(String energyStarHRB) {
        EnergyStarHRB = energyStarHRB;
    }

    /**
     * These flags are Strings, not booleans, so any yes/no test is a string comparison in calling
     * code, and a null must be handled there.
     */
    private String HeatingYesNo;
    private String EnergyStarCRB;
    private String EnergyStarHRB;

    public String getCoolingYesNo() {
        return CoolingYesNo;
    }

    public void setCoolingYesNo(String coolingYesNo) {
        CoolingYesNo = coolingYesNo;
    }

    public String getHEfficiencyType() {
        return HEfficiencyType;
    }

    public void setHEfficiencyType(String HEfficiencyType) {
        this.HEfficiencyType = HEfficiencyType;
    }

    /**
     * CoolingYesNo is independent of Coolingtype and the other cooling fields, so either may be
     * set without the other.
     */
    private String CoolingYesNo;

    public String getHvac_name() {
        return hvac_name;
    }

    public void setHvac_name(String hvac_name) {
        this.hvac_name = hvac_name;
    }

    public double getHvac_fraction() {
        return hvac_fraction;
    }

    public void setHvac_fraction(double hvac_fraction) {
        this.hvac_fraction = hvac_fraction;
    }

    private String hvac_name;
    /**
     * hvac_fraction is a double, but D1fraction to D3fraction are int. A share such as 0.5 fits
     * here, but a cast to int for a duct setter turns it into 0.
     */
    private double hvac_fraction;

    public String getHeatingtype() {
        return Heatingtype;
    }

    public void setHeatingtype(String heatingtype) {
        Heatingtype = heatingtype;
    }

    public String getHeatingfuel_primary() {
        return Heatingfuel_primary;
    }

    public void setHeatingfuel_primary(String heatingfuel_primary) {
        Heatingfuel_primary = heatingfuel_primary;
    }

    public String getHeatingefficiency_method() {
        return Heatingefficiency_method;
    }

    public void setHeatingefficiency_method(String heatingefficiency_method) {
        Heatingefficiency_method = heatingefficiency_method;
    }

    public int getHeatingyear() {
        return Heatingyear;
    }

    public void setHeatingyear(int heatingyear) {
        Heatingyear = heatingyear;
    }

    public double getHEfficncyvalue() {
        return HEfficncyvalue;
    }

    public void setHEfficncyvalue(double HEfficncyvalue) {
        this.HEfficncyvalue = HEfficncyvalue;
    }

    private String Heatingtype;
    private String Heatingfuel_primary;
    private String Heatingefficiency_method;
    /**
     * Heatingyear is an int that reads 0 until set. A year that was never entered therefore cannot
     * be told apart from a stored 0.
     */
    private int Heatingyear;
    /**
     * HEfficncyvalue and HEfficiencyType are stored separately, and neither is checked against the
     * other or against Heatingefficiency_method.
     */
    private double HEfficncyvalue;
    private String HEfficiencyType;

    public String getCoolingtype() {
        return Coolingtype;
    }

    public void setCoolingtype(String coolingtype) {
        Coolingtype = coolingtype;
    }

    public String getCoolingefficiency_method() {
        return Coolingefficiency_method;
    }

    public void setCoolingefficiency_method(String coolingefficiency_method) {
        Coolingefficiency_method = coolingefficiency_method;
    }

    public int getCoolingyear() {
        return Coolingyear;
    }

    public void setCoolingyear(int coolingyear) {
        Coolingyear = coolingyear;
    }

    public double getCEfficncyvalue() {
        return CEfficncyvalue;
    }

    public void setCEfficncyvalue(double CEfficncyvalue) {
        this.CEfficncyvalue = CEfficncyvalue;
    }

    private String Coolingtype;
    private String Coolingefficiency_method;
    /**
     * Coolingyear follows the same rule as Heatingyear: it reads 0 when unset.
     */
    private  int Coolingyear;
    private double CEfficncyvalue;

    public String getD1name() {
        return D1name;
    }

    public void setD1name(String d1name) {
        D1name = d1name;
    }

    public String getD1location() {
        return D1location;
    }

    public void setD1location(String d1location) {
        D1location = d1location;
    }

    public int getD1fraction() {
        return D1fraction;
    }

    public void setD1fraction(int d1fraction) {
        D1fraction = d1fraction;
    }

    public String getD1insulated() {
        return D1insulated;
    }

    public void setD1insulated(String d1insulated) {
        D1insulated = d1insulated;
    }

    public String getD1sealed() {
        return D1sealed;
    }

    public void setD1sealed(String d1sealed) {
        D1sealed = d1sealed;
    }

    public String getD2name() {
        return D2name;
    }

    public void setD2name(String d2name) {
        D2name = d2name;
    }

    public String getD2location() {
        return D2location;
    }

    public void setD2location(String d2location) {
        D2location = d2location;
    }

    public int getD2fraction() {
        return D2fraction;
    }

    public void setD2fraction(int d2fraction) {
        D2fraction = d2fraction;
    }

    public String getD2insulated() {
        return D2insulated;
    }

    public void setD2insulated(String d2insulated) {
        D2insulated = d2insulated;
    }

    public String getD2sealed() {
        return D2sealed;
    }

    public void setD2sealed(String d2sealed) {
        D2sealed = d2sealed;
    }

    public String getD3name() {
        return D3name;
    }

    public void setD3name(String d3name) {
        D3name = d3name;
    }

    public String getD3location() {
        return D3location;
    }

    public void setD3location(String d3location) {
        D3location = d3location;
    }

    public int getD3fraction() {
        return D3fraction;
    }

    public void setD3fraction(int d3fraction) {
        D3fraction = d3fraction;
    }

    public String getD3insulated() {
        return D3insulated;
    }

    public void setD3insulated(String d3insulated) {
        D3insulated = d3insulated;
    }

    public String getD3sealed() {
        return D3sealed;
    }

    public void setD3sealed(String d3sealed) {
        D3sealed = d3sealed;
    }

    /**
     * Each duct has five fields. String ones start null and int fractions start at 0.
     */
    private String D1name,D1location;
    private int D1fraction;
    /**
     * Each declaration line mixes the end of one duct with the start of the next. A field for one
     * duct can therefore sit on a line named after another, and each duct's five fields span two
     * lines.
     */
    private String D1insulated,D1sealed,D2name,D2location;
    private int D2fraction;
    private String D2insulated,D2sealed,D3name,D3location;
    private int D3fraction;
    private String D3insulated,D3sealed;

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    /**
     * The creation date is kept as the caller's string, with no format parsed or checked.
     */
    private String CreatedDate;


    @Override
    public int describeContents() {
        // A return of 0 reports that the flattened form holds no special contents, such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
