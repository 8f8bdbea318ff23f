/*
 * Holds the main form record for one building: identifiers, assessment details and a set of
 * whole-number building measures, each behind a plain getter and setter. Text fields left unset
 * read back null, while int fields read back 0 until set. Through this class alone, a caller
 * cannot tell an unset count or area from a real zero. assessment_type and StatusCode start as
 * empty strings, so their getters return "" rather than null on a new instance.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Submit {
    
    private String GUID;
    private String SRID;
    /**
     * ID_PK is an int and reads 0 on a new instance. It is stored apart from GUID and SRID, which
     * are text, and setting one never changes the others.
     */
    private int ID_PK;
    private String assessment_type = "";
    private String assessment_date;
    private String comments;
    private String shape;
    private String town_house_walls;
    /**
     * Apart from orientation, which is text, the fields from year_built to envelope_leakage are
     * int. Fractional input such as a height of 8.5 cannot be stored, so a caller must round or
     * truncate before calling the setter.
     */
    private int year_built;
    private int number_bedrooms;
    private int num_floor_above_grade;
    private int floor_to_ceiling_height;
    private int conditioned_floor_area;
    private String orientation;
    /**
     * blower_door_test and air_sealing_present are int rather than boolean. Whatever flag values
     * callers use are stored as numbers, with no range check.
     */
    private int blower_door_test;
    private int air_sealing_present;
    private int envelope_leakage;
    /**
     * CreatedDate keeps whatever format the caller supplies; nothing here parses or validates it.
     */
    private String CreatedDate;
    /**
     * external_building_id is text and independent of ID_PK; setting one leaves the other
     * unchanged.
     */
    private String external_building_id;
    private String StatusCode = "";

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getExternal_building_id() {
        return external_building_id;
    }

    public void setExternal_building_id(String external_building_id) {
        this.external_building_id = external_building_id;
    }

    public String getSRID() {
        return SRID;
    }

    public void setSRID(String SRID) {
        this.SRID = SRID;
    }

    public int getID_PK() {
        return ID_PK;
    }

    public void setID_PK(int ID_PK) {
        this.ID_PK = ID_PK;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getAssessment_type() {
        return assessment_type;
    }

    public void setAssessment_type(String assessment_type) {
        this.assessment_type = assessment_type;
    }

    public String getAssessment_date() {
        return assessment_date;
    }

    public void setAssessment_date(String assessment_date) {
        this.assessment_date = assessment_date;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getTown_house_walls() {
        return town_house_walls;
    }

    public void setTown_house_walls(String town_house_walls) {
        this.town_house_walls = town_house_walls;
    }

    public int getYear_built() {
        return year_built;
    }

    public void setYear_built(int year_built) {
        this.year_built = year_built;
    }

    public int getNumber_bedrooms() {
        return number_bedrooms;
    }

    public void setNumber_bedrooms(int number_bedrooms) {
        this.number_bedrooms = number_bedrooms;
    }

    public int getNum_floor_above_grade() {
        return num_floor_above_grade;
    }

    public void setNum_floor_above_grade(int num_floor_above_grade) {
        this.num_floor_above_grade = num_floor_above_grade;
    }

    public int getFloor_to_ceiling_height() {
        return floor_to_ceiling_height;
    }

    public void setFloor_to_ceiling_height(int floor_to_ceiling_height) {
        this.floor_to_ceiling_height = floor_to_ceiling_height;
    }

    public int getConditioned_floor_area() {
        return conditioned_floor_area;
    }

    public void setConditioned_floor_area(int conditioned_floor_area) {
        this.conditioned_floor_area = conditioned_floor_area;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getBlower_door_test() {
        return blower_door_test;
    }

    public void setBlower_door_test(int blower_door_test) {
        this.blower_door_test = blower_door_test;
    }

    public int getAir_sealing_present() {
        return air_sealing_present;
    }

    public void setAir_sealing_present(int air_sealing_present) {
        this.air_sealing_present = air_sealing_present;
    }

    public int getEnvelope_leakage() {
        return envelope_leakage;
    }

    public void setEnvelope_leakage(int envelope_leakage) {
        this.envelope_leakage = envelope_leakage;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }
}
