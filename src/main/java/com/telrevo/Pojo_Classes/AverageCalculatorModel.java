/*
 * Holds three components of a weighted-average R-value calculation as nullable Doubles, each with
 * an area, an R-value and a UA value, plus the weighted average R-value and a cavity value.
 * Getters and setters only store and return. No UA is derived from area and R-value here, and the
 * weighted average is not kept in step with the components.
 */
package com.telrevo.Pojo_Classes;

public class AverageCalculatorModel {



    /**
     * Fields form three parallel rows by the prefixes first, second and third; a row's area,
     * R-value and UA are set separately, so they can disagree.
     */
    private Double firstCompArea;



    private Double secondCompArea;



    private Double thirdCompArea;



    private Double firstCompRValue;



    private Double secondCompRValue;



    private Double thirdCompRValue;



    private Double firstCompUA;


    private Double secondCompUA;


    private Double thirdCompUA;


    private Double WeightedAvgRValue;



    /**
     * Stands apart from the three rows; nothing here ties it to the weighted average or to any
     * component.
     */
    private Double CavityValue;



    public Double getFirstCompRValue() {
        return firstCompRValue;
    }

    public void setFirstCompRValue(Double firstCompRValue) {
        this.firstCompRValue = firstCompRValue;
    }

    public Double getSecondCompRValue() {
        return secondCompRValue;
    }

    public void setSecondCompRValue(Double secondCompRValue) {
        this.secondCompRValue = secondCompRValue;
    }

    public Double getThirdCompRValue() {
        return thirdCompRValue;
    }

    public void setThirdCompRValue(Double thirdCompRValue) {
        this.thirdCompRValue = thirdCompRValue;
    }

    public Double getFirstCompArea() {
        return firstCompArea;
    }

    public void setFirstCompArea(Double firstCompArea) {
        this.firstCompArea = firstCompArea;
    }

    public Double getSecondCompArea() {
        return secondCompArea;
    }

    public void setSecondCompArea(Double secondCompArea) {
        this.secondCompArea = secondCompArea;
    }

    public Double getThirdCompArea() {
        return thirdCompArea;
    }

    public void setThirdCompArea(Double thirdCompArea) {
        this.thirdCompArea = thirdCompArea;
    }

    public Double getFirstCompUA() {
        return firstCompUA;
    }

    public void setFirstCompUA(Double firstCompUA) {
        this.firstCompUA = firstCompUA;
    }

    public Double getSecondCompUA() {
        return secondCompUA;
    }

    public void setSecondCompUA(Double secondCompUA) {
        this.secondCompUA = secondCompUA;
    }

    public Double getThirdCompUA() {
        return thirdCompUA;
    }

    public void setThirdCompUA(Double thirdCompUA) {
        this.thirdCompUA = thirdCompUA;
    }

    public Double getWeightedAvgRValue() {
        return WeightedAvgRValue;
    }

    public void setWeightedAvgRValue(Double weightedAvgRValue) {
        WeightedAvgRValue = weightedAvgRValue;
    }

    public Double getCavityValue() {
        return CavityValue;
    }

    public void setCavityValue(Double cavityValue) {
        CavityValue = cavityValue;
    }
}
