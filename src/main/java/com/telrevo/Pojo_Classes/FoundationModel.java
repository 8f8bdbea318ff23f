/*
 * Carries one foundation and floor record: floor name, area and assembly code, foundation type and
 * insulation level, and floor and wall insulation, type, quality and inch values. It also holds an
 * integer key, a GUID, a creation date and a status code. It has the same fields and accessors as
 * Pojo_Form_Foundation, adding only the status code and the Parcelable declaration. No accessor
 * checks or converts its value.
 */
package com.telrevo.Pojo_Classes;

import android.os.Parcel;
import android.os.Parcelable;

public class FoundationModel implements Parcelable {
    /**
     * Areas, codes and levels are kept as strings. A caller must parse floor_area before any
     * arithmetic, and may receive null for any field never set.
     */
    private String foundation_insulation_level, foundation_type, floor_area, floor_name, floor_assembly_code;
    /**
     * Identifier fields are strings too, so comparing them with integer ids needs a conversion
     * outside this class.
     */
    private String GUID, Createddate, Floor_Insulation_ID, Know_Floor_Insulation_Level_R_Value, Second_Floor,Floor_Type_ID;
    private String Floor_Quality_ID, Floor_Inches,Know_Wall_Insulation_Level_R_Value,Wall_Insulation_ID,Wall_Type_ID;
    private String Wall_Quality_ID,Wall_Inches;
    /**
     * Defaults to 0 until setID_PK is called, and a caller cannot tell that default apart from a
     * real key of 0.
     */
    private int ID_PK;
    /**
     * Starts empty rather than null, unlike the other string fields, so getStatusCode returns a
     * non-null value unless a caller sets null.
     */
    private String StatusCode = "";

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }
    public String getKnow_Floor_Insulation_Level_R_Value() {
        return Know_Floor_Insulation_Level_R_Value;
    }

    /**
     * Stored as entered text, and nothing here checks that it is a number.
     */
    public void setKnow_Floor_Insulation_Level_R_Value(String know_Floor_Insulation_Level_R_Value) {
        Know_Floor_Insulation_Level_R_Value = know_Floor_Insulation_Level_R_Value;
    }

    /**
     * Stores the key as given; no range or uniqueness check happens here.
     */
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
     * Kept as text like its floor counterpart, so any numeric use needs parsing first.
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
     * Any string is accepted, including one that does not parse as a number.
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

    /**
     * Reports no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
