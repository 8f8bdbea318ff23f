/*
 * Holds one wall form record: identifiers, the wall's placement, and its construction, finish and
 * insulation. Each value is exposed through a plain getter and setter that store and return it
 * unchanged. Three text fields start as empty strings and the other text fields start null, while
 * ID_PK starts at 0. Readers must therefore handle both "" and null, depending on the field.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Walls {
    
    
    /**
     * ID_PK is the only numeric field; every other value, including side and All_sides, is text.
     */
    private int ID_PK;
    private String GUID;
    private String Duplex;
    private String Unit;
    /**
     * All_sides and side are separate fields with no link between them; setting All_sides leaves
     * side as it was.
     */
    private String All_sides;
    private String side;
    private String wall_assembly_code;
    private String Construction;
    private String ExteriorFinish;
    private String InsulationLevel;
    /**
     * Kept apart from InsulationLevel, so writing one leaves the other unchanged. It reads ""
     * rather than null until set.
     */
    private String Wall_Know_The_Wall_Insulation_Level_R_Value = "";
    /**
     * Stays separate from Construction and defaults to "". A caller can call isEmpty() on it
     * without a null check unless null has been set explicitly.
     */
    private String Construction_2x4_2x6 = "";
    private String Createddate;
    private String StatusCode = "";

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getWall_Know_The_Wall_Insulation_Level_R_Value() {
        return Wall_Know_The_Wall_Insulation_Level_R_Value;
    }

    public void setWall_Know_The_Wall_Insulation_Level_R_Value(String wall_Know_The_Wall_Insulation_Level_R_Value) {
        Wall_Know_The_Wall_Insulation_Level_R_Value = wall_Know_The_Wall_Insulation_Level_R_Value;
    }

    public String getConstruction_2x4_2x6() {
        return Construction_2x4_2x6;
    }

    public void setConstruction_2x4_2x6(String construction_2x4_2x6) {
        Construction_2x4_2x6 = construction_2x4_2x6;
    }

    public void setID_PK(int ID_PK) {
        this.ID_PK = ID_PK;
    }

    public int getID_PK() {
        return ID_PK;
    }

    public String getDuplex() {
        return Duplex;
    }

    public void setDuplex(String duplex) {
        Duplex = duplex;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getAll_sides() {
        return All_sides;
    }

    public void setAll_sides(String all_sides) {
        All_sides = all_sides;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getWall_assembly_code() {
        return wall_assembly_code;
    }

    public void setWall_assembly_code(String wall_assembly_code) {
        this.wall_assembly_code = wall_assembly_code;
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

    public String getCreateddate() {
        return Createddate;
    }

    public void setCreateddate(String createddate) {
        Createddate = createddate;
    }
}
