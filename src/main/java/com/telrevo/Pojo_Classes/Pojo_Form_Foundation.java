/*
 * Holds the same foundation and floor record as FoundationModel, all as strings except the integer
 * key, but without a status code or Parcelable support. Its fields are package-private, so code in
 * this package can bypass the accessors. Every accessor stores or returns its field unchanged,
 * with no parsing or checks.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Foundation {
    /**
     * With no access modifier these fields are visible across the package, so a direct write skips
     * the setters. All of them start as null.
     */
    String foundation_insulation_level, foundation_type, floor_area,floor_name,floor_assembly_code;
    /**
     * Identifier fields are strings, so matching them against integer ids needs conversion outside
     * this class.
     */
    String GUID,Createddate,Floor_Insulation_ID,Know_Floor_Insulation_Level_R_Value,Second_Floor,Floor_Type_ID;
    String Floor_Quality_ID,Floor_Inches,Know_Wall_Insulation_Level_R_Value,Wall_Insulation_ID,Wall_Type_ID;
    String Wall_Quality_ID,Wall_Inches;
    /**
     * 0 until setID_PK is called, which is indistinguishable from a real key of 0.
     */
    int ID_PK;

    public String getKnow_Floor_Insulation_Level_R_Value() {
        return Know_Floor_Insulation_Level_R_Value;
    }

    /**
     * Stored as entered text, with no check that it is a number.
     */
    public void setKnow_Floor_Insulation_Level_R_Value(String know_Floor_Insulation_Level_R_Value) {
        Know_Floor_Insulation_Level_R_Value = know_Floor_Insulation_Level_R_Value;
    }

    public void setID_PK(int id_pk) {
        this.ID_PK = id_pk;
    }

    public int getID_PK() {
        return this.ID_PK;
    }

    public String getFloor_Insulation_ID() {
        return Floor_Insulation_ID;
    }

    public void setFloor_Insulation_ID(String floor_Insulation_ID) {
        Floor_Insulation_ID = floor_Insulation_ID;
    }

    public String getSecond_Floor() {
        return Second_Floor;
    }

    public void setSecond_Floor(String second_Floor) {
        Second_Floor = second_Floor;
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

    public String getKnow_Wall_Insulation_Level_R_Value() {
        return Know_Wall_Insulation_Level_R_Value;
    }

    /**
     * Kept as text like the floor R-value, so parse it before any numeric use.
     */
    public void setKnow_Wall_Insulation_Level_R_Value(String know_Wall_Insulation_Level_R_Value) {
        Know_Wall_Insulation_Level_R_Value = know_Wall_Insulation_Level_R_Value;
    }

    public String getWall_Insulation_ID() {
        return Wall_Insulation_ID;
    }

    public void setWall_Insulation_ID(String wall_Insulation_ID) {
        Wall_Insulation_ID = wall_Insulation_ID;
    }

    public String getWall_Type_ID() {
        return Wall_Type_ID;
    }

    public void setWall_Type_ID(String wall_Type_ID) {
        Wall_Type_ID = wall_Type_ID;
    }

    public String getWall_Quality_ID() {
        return Wall_Quality_ID;
    }

    public void setWall_Quality_ID(String wall_Quality_ID) {
        Wall_Quality_ID = wall_Quality_ID;
    }

    public String getWall_Inches() {
        return Wall_Inches;
    }

    public void setWall_Inches(String wall_Inches) {
        Wall_Inches = wall_Inches;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public String getFloor_area() {
        return floor_area;
    }

    /**
     * floor_area is a string. Parsing it to a number, and handling a null or non-numeric value,
     * happen outside this class.
     */
    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }

    public String getFoundation_type() {
        return foundation_type;
    }

    public void setFoundation_type(String foundation_type) {
        this.foundation_type = foundation_type;
    }

    public String getFoundation_insulation_level() {
        return foundation_insulation_level;
    }

    public void setFoundation_insulation_level(String foundation_insulation_level) {
        this.foundation_insulation_level = foundation_insulation_level;
    }

    public String getFloor_assembly_code() {
        return floor_assembly_code;
    }

    public void setFloor_assembly_code(String floor_assembly_code) {
        this.floor_assembly_code = floor_assembly_code;
    }

    public String getCreateddate() {
        return Createddate;
    }

    /**
     * The date is kept as text with no format enforced.
     */
    public void setCreateddate(String createddate) {
        this.Createddate = createddate;
    }
}
