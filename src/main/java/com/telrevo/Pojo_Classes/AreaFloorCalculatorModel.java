/*
 * Carries the values of a floor area calculation as boxed Doubles: a conditioned value, one side's
 * area, counts of A-grade and B-grade items for two sides, and an estimated and a minimum value.
 * Every member is a bare field with a getter and setter, so the class does no arithmetic and keeps
 * no rule linking the fields; callers can read and write them in any order.
 */
package com.telrevo.Pojo_Classes;

public class AreaFloorCalculatorModel {



    /**
     * Null until set; unboxing it to a primitive double before its setter runs throws
     * NullPointerException.
     */
    private Double FloorConditionedValue;



    private Double FloorSide1AreaValue;



    /**
     * Counts are stored as Double, not int, so fractional values pass through unchanged.
     */
    private Double FloorSide1NoOfAGradeValue;



    private Double FloorSide1NoOfBGradeValue;



    /**
     * Side 2 has grade counts only; there is no side 2 area field alongside them.
     */
    private Double FloorSide2NoOfAGradeValue;



    private Double FloorSide2NoOfBGradeValue;

    private Double FloorEstimatedValue;



    private Double FloorMinimumValue;


    public Double getFloorConditionedValue() {
        return FloorConditionedValue;
    }

    public void setFloorConditionedValue(Double floorConditionedValue) {
        FloorConditionedValue = floorConditionedValue;
    }

    public Double getFloorSide1AreaValue() {
        return FloorSide1AreaValue;
    }

    public void setFloorSide1AreaValue(Double floorSide1AreaValue) {
        FloorSide1AreaValue = floorSide1AreaValue;
    }

    public Double getFloorSide1NoOfAGradeValue() {
        return FloorSide1NoOfAGradeValue;
    }

    public void setFloorSide1NoOfAGradeValue(Double floorSide1NoOfAGradeValue) {
        FloorSide1NoOfAGradeValue = floorSide1NoOfAGradeValue;
    }

    public Double getFloorSide1NoOfBGradeValue() {
        return FloorSide1NoOfBGradeValue;
    }

    public void setFloorSide1NoOfBGradeValue(Double floorSide1NoOfBGradeValue) {
        FloorSide1NoOfBGradeValue = floorSide1NoOfBGradeValue;
    }

    public Double getFloorSide2NoOfAGradeValue() {
        return FloorSide2NoOfAGradeValue;
    }

    public void setFloorSide2NoOfAGradeValue(Double floorSide2NoOfAGradeValue) {
        FloorSide2NoOfAGradeValue = floorSide2NoOfAGradeValue;
    }

    public Double getFloorSide2NoOfBGradeValue() {
        return FloorSide2NoOfBGradeValue;
    }

    public void setFloorSide2NoOfBGradeValue(Double floorSide2NoOfBGradeValue) {
        FloorSide2NoOfBGradeValue = floorSide2NoOfBGradeValue;
    }


    public Double getFloorEstimatedValue() {
        return FloorEstimatedValue;
    }

    public void setFloorEstimatedValue(Double floorEstimatedValue) {
        FloorEstimatedValue = floorEstimatedValue;
    }

    public Double getFloorMinimumValue() {
        return FloorMinimumValue;
    }

    public void setFloorMinimumValue(Double floorMinimumValue) {
        FloorMinimumValue = floorMinimumValue;
    }
}
