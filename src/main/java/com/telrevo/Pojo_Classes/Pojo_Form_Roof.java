/*
 * Holds one roof record: an integer ID_PK, a GUID, a secondRoof string, descriptive roof fields, a
 * ceiling insulation group, a matching attic-floor insulation group, and four double values. Every
 * getter and setter only returns or stores its own field, so nothing keeps the groups consistent;
 * setting Ceiling_Inches, for example, leaves Ceiling_Insulation_ID untouched. Fields have no
 * access modifier, so classes in the same package can also change them directly.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Roof {
    /**
     * ID_PK is a primitive int, so a roof whose key was never set reports 0 and cannot be told
     * apart from one whose key is 0.
     */
    int ID_PK;

    public String getKnow_Attic_Ceiling_Insulation_Level_R_Value() {
        return Know_Attic_Ceiling_Insulation_Level_R_Value;
    }

    public void setID_PK(int ID_PK) {
        this.ID_PK = ID_PK;
    }

    public int getID_PK() {
        return ID_PK;
    }

    public void setSecondRoof( String secondRoof) {
        this.secondRoof = secondRoof;
    }

    public String getSecondRoof() {
        return secondRoof;
    }

    /**
     * secondRoof is a String, not a boolean, so any text or null is accepted; nothing here
     * interprets it.
     */
    String secondRoof;

    public void setKnow_Attic_Ceiling_Insulation_Level_R_Value(String know_Attic_Ceiling_Insulation_Level_R_Value) {
        Know_Attic_Ceiling_Insulation_Level_R_Value = know_Attic_Ceiling_Insulation_Level_R_Value;
    }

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
     * The five ceiling fields and the five floor fields below are parallel sets of strings; inch
     * counts and R-value answers are text, so "6" and "six" are both stored without parsing, and
     * each starts null.
     */
    String Ceiling_Insulation_ID;
    String Ceiling_Type_ID;
    String Ceiling_Quality_ID;
    String Ceiling_Inches;
    String Know_Attic_Ceiling_Insulation_Level_R_Value;

    String Know_Attic_Floor_Insulation_Level_R_Value;
    String Floor_Insulation_ID;
    String Floor_Type_ID;
    String Floor_Quality_ID;
    String Floor_Inches;

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    String GUID;
    String roof_name;
    /**
     * roof_area and roof_absorptance are doubles that default to 0.0, so a roof with neither set
     * reports zero area and zero absorptance rather than a missing value.
     */
    double roof_area;
    String Construction;
    String ExteriorFinish;
    String InsulationLevel;
    String roof_assembly_code;
    String roof_color;
    double roof_absorptance;
    String roof_type;
    String ceiling_assembly_code;
    /**
     * Createddate is a string with no enforced format; its accessors are getCreateddate and
     * setCreateddate, with a lowercase d, which is the spelling callers must use.
     */
    String Createddate;

    public String getRoof_name() {
        return roof_name;
    }

    public void setRoof_name(String roof_name) {
        this.roof_name = roof_name;
    }

    public double getRoof_area() {
        return roof_area;
    }

    public void setRoof_area(double roof_area) {
        this.roof_area = roof_area;
    }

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

    public String getCeiling_assembly_code() {
        return ceiling_assembly_code;
    }

    public void setCeiling_assembly_code(String ceiling_assembly_code) {
        this.ceiling_assembly_code = ceiling_assembly_code;
    }

    public String getCreateddate() {
        return Createddate;
    }

    public void setCreateddate(String createddate) {
        Createddate = createddate;
    }

    /**
     * InsulationValue and Quality_Value are kept apart from Roof_InsulationValue and
     * Roof_Quality_Value below; writing one pair does not update the other, so a caller filling
     * both must set all four.
     */
    public double getInsulationValue() {
        return InsulationValue;
    }

    public void setInsulationValue(double insulationValue) {
        InsulationValue = insulationValue;
    }

    public double getQuality_Value() {
        return Quality_Value;
    }

    public void setQuality_Value(double quality_Value) {
        Quality_Value = quality_Value;
    }

    /**
     * These and the two Roof_ values start at 0.0; no getter computes them from string fields such
     * as Ceiling_Inches or roof_type, they only return what was last set.
     */
    double InsulationValue;
    double Quality_Value;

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

    double Roof_Quality_Value;
    double Roof_InsulationValue;
}
