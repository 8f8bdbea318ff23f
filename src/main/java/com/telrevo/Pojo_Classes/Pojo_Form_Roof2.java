/*
 * Holds a roof record with the same GUID, descriptive roof fields and ceiling and attic-floor
 * insulation groups as Pojo_Form_Roof, each behind a getter and setter that only returns or stores
 * its field. It has no ID_PK, no secondRoof and none of the four double value fields. It neither
 * extends nor refers to Pojo_Form_Roof, so moving data between the two means copying each shared
 * field through its accessors.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Roof2 {

    public String getKnow_Attic_Ceiling_Insulation_Level_R_Value() {
        return Know_Attic_Ceiling_Insulation_Level_R_Value;
    }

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
     * Fields have no access modifier, so classes in this package can set them directly and bypass
     * the setters; each string starts null.
     */
    String Ceiling_Insulation_ID;
    String Ceiling_Type_ID;
    String Ceiling_Quality_ID;
    /**
     * Ceiling_Inches and Floor_Inches are text; no parsing happens here, so a value such as "R-19"
     * or "" is kept as given.
     */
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

    /**
     * GUID is the only identifier in this class; with no ID_PK, two records can be told apart here
     * only by GUID or by other field values.
     */
    String GUID;
    String roof_name;
    /**
     * roof_area is a primitive double, so it reads 0.0 when never set.
     */
    double roof_area;
    String Construction;
    String ExteriorFinish;
    String InsulationLevel;
    String roof_assembly_code;
    String roof_color;
    /**
     * roof_absorptance also defaults to 0.0; no range check is made, so any double, including a
     * negative one, is stored.
     */
    double roof_absorptance;
    String roof_type;
    String ceiling_assembly_code;
    /**
     * Createddate is free text; nothing here sets it to a creation time, so it stays null unless a
     * caller supplies it.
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

    /**
     * Like every accessor here, this only assigns, so calling the setters in any order gives the
     * same final state.
     */
    public void setCreateddate(String createddate) {
        Createddate = createddate;
    }
}
