/*
 * Holds a roof area calculation's values as nullable Doubles: conditioned, area over, number of
 * floors, number of conditioned floors, estimated and minimum total roof. It only stores and
 * returns them and enforces no relation between the fields.
 */
package com.telrevo.Pojo_Classes;

public class AreaRoofCalculatorModel {



    private Double RoofConditioned;



    private Double RoofAreaOver;



    /**
     * Floor counts are Doubles, so a fractional count is kept as given; nothing checks that
     * conditioned floors do not exceed total floors.
     */
    private Double RoofNoOfFloors;



    private Double RoofNoOfConditionedFloors;



    private Double RoofEstimated;



    private Double MinTotalRoof;


    public Double getRoofConditioned() {
        return RoofConditioned;
    }

    public void setRoofConditioned(Double roofConditioned) {
        RoofConditioned = roofConditioned;
    }

    public Double getRoofAreaOver() {
        return RoofAreaOver;
    }

    public void setRoofAreaOver(Double roofAreaOver) {
        RoofAreaOver = roofAreaOver;
    }

    public Double getRoofNoOfFloors() {
        return RoofNoOfFloors;
    }

    public void setRoofNoOfFloors(Double roofNoOfFloors) {
        RoofNoOfFloors = roofNoOfFloors;
    }

    public Double getRoofNoOfConditionedFloors() {
        return RoofNoOfConditionedFloors;
    }

    public void setRoofNoOfConditionedFloors(Double roofNoOfConditionedFloors) {
        RoofNoOfConditionedFloors = roofNoOfConditionedFloors;
    }

    public Double getRoofEstimated() {
        return RoofEstimated;
    }

    public void setRoofEstimated(Double roofEstimated) {
        RoofEstimated = roofEstimated;
    }

    public Double getMinTotalRoof() {
        return MinTotalRoof;
    }

    public void setMinTotalRoof(Double minTotalRoof) {
        MinTotalRoof = minTotalRoof;
    }
}
