/*
 * Holds three rows of a weighted-average EF calculation plus one weighted average, all as nullable
 * Doubles. Each row has an input value, an EF value and a weigh value. Setters store values and
 * getters return them unchanged; nothing here multiplies, sums or divides, so WeightedAvgEFValue
 * holds only what a caller set, or null.
 */
package com.telrevo.Pojo_Classes;

public class AverageCalculatorEFModel {



    /**
     * The first, second and third input, EF and weigh fields form three parallel rows that a
     * caller fills together.
     */
    private Double firstInputEFValue;

    private Double secondInputEFValue;

    private Double thirdInputEFValue;

    /**
     * Unlike the AFUE and HSPF models, these per-row fields have no Eff infix, so their getters
     * are getFirstEFValue, getSecondEFValue and getThirdEFValue.
     */
    private Double firstEFValue;

    private Double secondEFValue;

    private Double thirdEFValue;

    private Double firstWeighEFValue;

    private Double secondWeighEFValue;

    private Double thirdWeighEFValue;

    /**
     * Stored as given; unboxing it while it is unset throws NullPointerException.
     */
    private Double WeightedAvgEFValue;

    public Double getFirstInputEFValue() {
        return firstInputEFValue;
    }

    public void setFirstInputEFValue(Double firstInputEFValue) {
        this.firstInputEFValue = firstInputEFValue;
    }

    public Double getSecondInputEFValue() {
        return secondInputEFValue;
    }

    public void setSecondInputEFValue(Double secondInputEFValue) {
        this.secondInputEFValue = secondInputEFValue;
    }

    public Double getThirdInputEFValue() {
        return thirdInputEFValue;
    }

    public void setThirdInputEFValue(Double thirdInputEFValue) {
        this.thirdInputEFValue = thirdInputEFValue;
    }

    public Double getFirstEFValue() {
        return firstEFValue;
    }

    public void setFirstEFValue(Double firstEFValue) {
        this.firstEFValue = firstEFValue;
    }

    public Double getSecondEFValue() {
        return secondEFValue;
    }

    public void setSecondEFValue(Double secondEFValue) {
        this.secondEFValue = secondEFValue;
    }

    public Double getThirdEFValue() {
        return thirdEFValue;
    }

    public void setThirdEFValue(Double thirdEFValue) {
        this.thirdEFValue = thirdEFValue;
    }

    public Double getFirstWeighEFValue() {
        return firstWeighEFValue;
    }

    public void setFirstWeighEFValue(Double firstWeighEFValue) {
        this.firstWeighEFValue = firstWeighEFValue;
    }

    public Double getSecondWeighEFValue() {
        return secondWeighEFValue;
    }

    public void setSecondWeighEFValue(Double secondWeighEFValue) {
        this.secondWeighEFValue = secondWeighEFValue;
    }

    public Double getThirdWeighEFValue() {
        return thirdWeighEFValue;
    }

    public void setThirdWeighEFValue(Double thirdWeighEFValue) {
        this.thirdWeighEFValue = thirdWeighEFValue;
    }

    public Double getWeightedAvgEFValue() {
        return WeightedAvgEFValue;
    }

    public void setWeightedAvgEFValue(Double weightedAvgEFValue) {
        WeightedAvgEFValue = weightedAvgEFValue;
    }
}
