/*
 * Holds one roof record as a mutable bean: a GUID and int ID_PK, a name, text codes and IDs for
 * the ceiling, floor, knee wall and roof assembly, and doubles for roof area, absorptance,
 * insulation and quality values. Every private field has one getter and one setter that pass the
 * value straight through, with no checks, conversions or derived values. Callers fill it field by
 * field and read it back in any order. Only StatusCode starts with a value, the empty string; the
 * other String fields start null and the numeric ones start at 0.
 */
package com.telrevo.Pojo_Classes;

import android.os.Parcel;
import android.os.Parcelable;

public class RoofModel implements Parcelable {
    /**
     * ID_PK is a primitive int, so a model whose ID was never set reads back 0, and that cannot be
     * told apart from a stored ID of 0.
     */
    private int ID_PK;
    /**
     * These areas, the knee wall code and the zone are kept as text, not numbers. Code that sums
     * or compares them has to parse them first, and a field left unset reaches that parse as null.
     */
    private String ceiling_area;
    private String knee_wall_area;
    private String knee_wall_assembly_code;
    private String zone_knee_wall;


    public String getCeiling_area() {
        return ceiling_area;
    }

    public String getKnee_wall_area() {
        return knee_wall_area;
    }

    public String getKnee_wall_assembly_code() {
        return knee_wall_assembly_code;
    }

    public String getZone_knee_wall() {
        return zone_knee_wall;
    }

    public void setCeiling_area(String ceiling_area) {
        this.ceiling_area = ceiling_area;
    }

    public void setKnee_wall_area(String knee_wall_area) {
        this.knee_wall_area = knee_wall_area;
    }

    public void setKnee_wall_assembly_code(String knee_wall_assembly_code) {
        this.knee_wall_assembly_code = knee_wall_assembly_code;
    }

    public void setZone_knee_wall(String zone_knee_wall) {
        this.zone_knee_wall = zone_knee_wall;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    /**
     * StatusCode is the only field with a start value. Reading it before any set returns the empty
     * string, while every other String field here returns null.
     */
    private String StatusCode = "";

    public String getKnow_Attic_Ceiling_Insulation_Level_R_Value() {
        return Know_Attic_Ceiling_Insulation_Level_R_Value;
    }

    public void setID_PK(int ID_PK) {
        this.ID_PK = ID_PK;
    }

    public int getID_PK() {
        return ID_PK;
    }

    public void setSecondRoof(String secondRoof) {
        this.secondRoof = secondRoof;
    }

    public String getSecondRoof() {
        return secondRoof;
    }

    /**
     * secondRoof stays null until setSecondRoof is called, and nothing here ties it to roof_name
     * or to any other field.
     */
    private String secondRoof;

    public void setKnow_Attic_Ceiling_Insulation_Level_R_Value(String know_Attic_Ceiling_Insulation_Level_R_Value) {
        Know_Attic_Ceiling_Insulation_Level_R_Value = know_Attic_Ceiling_Insulation_Level_R_Value;
    }

    private String Know_Attic_Ceiling_Insulation_Level_R_Value;

    public String getCeiling_Insulation_ID() {
        return Ceiling_Insulation_ID;
    }

    public void setCeiling_Insulation_ID(String ceiling_Insulation_ID) {
        Ceiling_Insulation_ID = ceiling_Insulation_ID;
    }

    public String getCeiling_Type_ID() {
        return Ceiling_Type_ID;
    }

    public void setCeiling_Type_ID(String ceiling_Type_ID) {
        Ceiling_Type_ID = ceiling_Type_ID;
    }

    public String getCeiling_Quality_ID() {
        return Ceiling_Quality_ID;
    }

    public void setCeiling_Quality_ID(String ceiling_Quality_ID) {
        Ceiling_Quality_ID = ceiling_Quality_ID;
    }

    public String getCeiling_Inches() {
        return Ceiling_Inches;
    }

    public void setCeiling_Inches(String ceiling_Inches) {
        Ceiling_Inches = ceiling_Inches;
    }

    public String getKnow_Attic_Floor_Insulation_Level_R_Value() {
        return Know_Attic_Floor_Insulation_Level_R_Value;
    }

    public void setKnow_Attic_Floor_Insulation_Level_R_Value(String know_Attic_Floor_Insulation_Level_R_Value) {
        Know_Attic_Floor_Insulation_Level_R_Value = know_Attic_Floor_Insulation_Level_R_Value;
    }

    public String getFloor_Insulation_ID() {
        return Floor_Insulation_ID;
    }

    public void setFloor_Insulation_ID(String floor_Insulation_ID) {
        Floor_Insulation_ID = floor_Insulation_ID;
    }

    public String getFloor_Type_ID() {
        return Floor_Type_ID;
    }

    public void setFloor_Type_ID(String floor_Type_ID) {
        Floor_Type_ID = floor_Type_ID;
    }

    public String getFloor_Quality_ID() {
        return Floor_Quality_ID;
    }

    public void setFloor_Quality_ID(String floor_Quality_ID) {
        Floor_Quality_ID = floor_Quality_ID;
    }

    public String getFloor_Inches() {
        return Floor_Inches;
    }

    public void setFloor_Inches(String floor_Inches) {
        Floor_Inches = floor_Inches;
    }

    /**
     * The ceiling and floor groups mirror each other field for field: Know_Attic_..._R_Value,
     * Insulation_ID, Type_ID, Quality_ID and Inches. All of them are text, including the Inches
     * pair, so a numeric use needs a parse in the calling code.
     */
    private String Ceiling_Insulation_ID;
    private String Ceiling_Type_ID;
    private String Ceiling_Quality_ID;
    private String Ceiling_Inches;
    private String Know_Attic_Floor_Insulation_Level_R_Value;
    private String Floor_Insulation_ID;
    private String Floor_Type_ID;
    private String Floor_Quality_ID;
    private String Floor_Inches;

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    private String GUID;

    public String getRoof_name() {
        return roof_name;
    }

    public void setRoof_name(String roof_name) {
        this.roof_name = roof_name;
    }

    private String roof_name;

    public double getRoof_area() {
        return roof_area;
    }

    public void setRoof_area(double roof_area) {
        this.roof_area = roof_area;
    }

    /**
     * roof_area is a primitive double that reads 0.0 until set. It is independent of ceiling_area,
     * which is a String with its own setter, and setting one never changes the other.
     */
    private double roof_area;

    public String getConstruction() {
        return Construction;
    }

    public void setConstruction(String construction) {
        Construction = construction;
    }

    public String getExteriorFinish() {
        return ExteriorFinish;
    }

    public void setExteriorFinish(String exteriorFinish) {
        ExteriorFinish = exteriorFinish;
    }

    public String getInsulationLevel() {
        return InsulationLevel;
    }

    public void setInsulationLevel(String insulationLevel) {
        InsulationLevel = insulationLevel;
    }

    private String Construction;
    private String ExteriorFinish;
    private String InsulationLevel;


    public String getRoof_assembly_code() {
        return roof_assembly_code;
    }

    public void setRoof_assembly_code(String roof_assembly_code) {
        this.roof_assembly_code = roof_assembly_code;
    }

    public String getRoof_color() {
        return roof_color;
    }

    public void setRoof_color(String roof_color) {
        this.roof_color = roof_color;
    }

    public double getRoof_absorptance() {
        return roof_absorptance;
    }

    public void setRoof_absorptance(double roof_absorptance) {
        this.roof_absorptance = roof_absorptance;
    }

    public String getRoof_type() {
        return roof_type;
    }

    public void setRoof_type(String roof_type) {
        this.roof_type = roof_type;
    }

    private String roof_assembly_code;
    private String roof_color;
    /**
     * No range check is applied. A negative value, a value above 1 or NaN is stored and returned
     * exactly as given, and an unset model reads 0.0.
     */
    private double roof_absorptance;
    private String roof_type;



    public String getCeiling_assembly_code() {
        return ceiling_assembly_code;
    }

    public void setCeiling_assembly_code(String ceiling_assembly_code) {
        this.ceiling_assembly_code = ceiling_assembly_code;
    }

    private String ceiling_assembly_code;

    public String getCreateddate() {
        return Createddate;
    }

    public void setCreateddate(String createddate) {
        Createddate = createddate;
    }

    /**
     * Createddate is stored as whatever string the caller passes. Its format is neither parsed nor
     * checked here.
     */
    private String Createddate;

    public double getInsulationValue() {
        return InsulationValue;
    }

    public void setInsulationValue(double insulationValue) {
        InsulationValue = insulationValue;
    }

    /**
     * InsulationValue is a double set on its own. It is not computed from InsulationLevel or from
     * the ceiling and floor insulation IDs, so keeping them consistent is up to the caller.
     */
    private double InsulationValue;

    public double getQuality_Value() {
        return Quality_Value;
    }

    public void setQuality_Value(double quality_Value) {
        Quality_Value = quality_Value;
    }

    public double getRoof_Quality_Value() {
        return Roof_Quality_Value;
    }

    public void setRoof_Quality_Value(double roof_Quality_Value) {
        Roof_Quality_Value = roof_Quality_Value;
    }

    public double getRoof_InsulationValue() {
        return Roof_InsulationValue;
    }

    public void setRoof_InsulationValue(double roof_InsulationValue) {
        Roof_InsulationValue = roof_InsulationValue;
    }

    /**
     * Quality_Value, Roof_Quality_Value and Roof_InsulationValue are separate doubles, each 0.0
     * until set. Setting one never updates another, so the plain and Roof_ variants can differ.
     */
    private double Quality_Value;
    private double Roof_Quality_Value;
    private double Roof_InsulationValue;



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
