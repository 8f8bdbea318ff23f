/*
 * Holds three rows of a weighted-average HSPF calculation plus one weighted average, all as
 * nullable Doubles. Each row has an input value, an efficiency and a weigh value. It mirrors the
 * AFUE holder field for field and only stores and returns values, so every field is null until
 * set. The weighted average is never recomputed when a row changes.
 */
package com.telrevo.Pojo_Classes;

public class AverageCalculatorHSPFModel {
    /**
     * The first, second and third input, eff and weigh fields form three parallel rows; a row left
     * unset keeps null in all three of its fields.
     */
    private Double firstInputHSPFValue;

    private Double secondInputHSPFValue;

    private Double thirdInputHSPFValue;

    private Double firstEffHSPFValue;

    private Double secondEffHSPFValue;

    private Double thirdEffHSPFValue;

    private Double firstWeighHSPFValue;

    private Double secondWeighHSPFValue;

    private Double thirdWeighHSPFValue;

    /**
     * Assigned directly by its setter; setting a row afterwards does not update it, so callers
     * must set it again after changing any row.
     */
    private Double WeightedAvgHSPFValue;

    public Double getFirstInputHSPFValue() {
        return firstInputHSPFValue;
    }

    public void setFirstInputHSPFValue(Double firstInputHSPFValue) {
        this.firstInputHSPFValue = firstInputHSPFValue;
    }

    public Double getSecondInputHSPFValue() {
        return secondInputHSPFValue;
    }

    public void setSecondInputHSPFValue(Double secondInputHSPFValue) {
        this.secondInputHSPFValue = secondInputHSPFValue;
    }

    public Double getThirdInputHSPFValue() {
        return thirdInputHSPFValue;
    }

    public void setThirdInputHSPFValue(Double thirdInputHSPFValue) {
        this.thirdInputHSPFValue = thirdInputHSPFValue;
    }

    public Double getFirstEffHSPFValue() {
        return firstEffHSPFValue;
    }

    public void setFirstEffHSPFValue(Double firstEffHSPFValue) {
        this.firstEffHSPFValue = firstEffHSPFValue;
    }

    public Double getSecondEffHSPFValue() {
        return secondEffHSPFValue;
    }

    public void setSecondEffHSPFValue(Double secondEffHSPFValue) {
        this.secondEffHSPFValue = secondEffHSPFValue;
    }

    public Double getThirdEffHSPFValue() {
        return thirdEffHSPFValue;
    }

    public void setThirdEffHSPFValue(Double thirdEffHSPFValue) {
        this.thirdEffHSPFValue = thirdEffHSPFValue;
    }

    public Double getFirstWeighHSPFValue() {
        return firstWeighHSPFValue;
    }

    public void setFirstWeighHSPFValue(Double firstWeighHSPFValue) {
        this.firstWeighHSPFValue = firstWeighHSPFValue;
    }

    public Double getSecondWeighHSPFValue() {
        return secondWeighHSPFValue;
    }

    public void setSecondWeighHSPFValue(Double secondWeighHSPFValue) {
        this.secondWeighHSPFValue = secondWeighHSPFValue;
    }

    public Double getThirdWeighHSPFValue() {
        return thirdWeighHSPFValue;
    }

    public void setThirdWeighHSPFValue(Double thirdWeighHSPFValue) {
        this.thirdWeighHSPFValue = thirdWeighHSPFValue;
    }

    public Double getWeightedAvgHSPFValue() {
        return WeightedAvgHSPFValue;
    }

    public void setWeightedAvgHSPFValue(Double weightedAvgHSPFValue) {
        WeightedAvgHSPFValue = weightedAvgHSPFValue;
    }
}
