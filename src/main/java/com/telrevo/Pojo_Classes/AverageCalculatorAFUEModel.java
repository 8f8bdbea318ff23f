/*
 * Holds three rows of a weighted-average AFUE calculation plus one weighted average, all as
 * nullable Doubles. Each row has an input value, an efficiency and a weigh value. The class is a
 * passive holder: setters store values and getters return them unchanged. The weighted average is
 * never derived from the rows here, so it stays whatever a caller last set, or null.
 */
package com.telrevo.Pojo_Classes;

public class AverageCalculatorAFUEModel {



    /**
     * Fields pair up by prefix into three rows: the first, second and third input, eff and weigh
     * fields line up, so filling row two means setting all three second fields.
     */
    private Double firstInputAFValue;

    private Double secondInputAFValue;

    private Double thirdInputAFValue;

    private Double firstEffAFValue;

    private Double secondEffAFValue;

    private Double thirdEffAFValue;

    private Double firstWeighAFValue;

    private Double secondWeighAFValue;

    private Double thirdWeighAFValue;

    /**
     * The setter assigns without this because the capitalised field name differs from the
     * parameter; any Double, including null, is accepted.
     */
    private Double WeightedAvgAFValue;

    public Double getFirstInputAFValue() {
        return firstInputAFValue;
    }

    public void setFirstInputAFValue(Double firstInputAFValue) {
        this.firstInputAFValue = firstInputAFValue;
    }

    public Double getSecondInputAFValue() {
        return secondInputAFValue;
    }

    public void setSecondInputAFValue(Double secondInputAFValue) {
        this.secondInputAFValue = secondInputAFValue;
    }

    public Double getThirdInputAFValue() {
        return thirdInputAFValue;
    }

    public void setThirdInputAFValue(Double thirdInputAFValue) {
        this.thirdInputAFValue = thirdInputAFValue;
    }

    public Double getFirstEffAFValue() {
        return firstEffAFValue;
    }

    public void setFirstEffAFValue(Double firstEffAFValue) {
        this.firstEffAFValue = firstEffAFValue;
    }

    public Double getSecondEffAFValue() {
        return secondEffAFValue;
    }

    public void setSecondEffAFValue(Double secondEffAFValue) {
        this.secondEffAFValue = secondEffAFValue;
    }

    public Double getThirdEffAFValue() {
        return thirdEffAFValue;
    }

    public void setThirdEffAFValue(Double thirdEffAFValue) {
        this.thirdEffAFValue = thirdEffAFValue;
    }

    public Double getFirstWeighAFValue() {
        return firstWeighAFValue;
    }

    public void setFirstWeighAFValue(Double firstWeighAFValue) {
        this.firstWeighAFValue = firstWeighAFValue;
    }

    public Double getSecondWeighAFValue() {
        return secondWeighAFValue;
    }

    public void setSecondWeighAFValue(Double secondWeighAFValue) {
        this.secondWeighAFValue = secondWeighAFValue;
    }

    public Double getThirdWeighAFValue() {
        return thirdWeighAFValue;
    }

    public void setThirdWeighAFValue(Double thirdWeighAFValue) {
        this.thirdWeighAFValue = thirdWeighAFValue;
    }

    public Double getWeightedAvgAFValue() {
        return WeightedAvgAFValue;
    }

    public void setWeightedAvgAFValue(Double weightedAvgAFValue) {
        WeightedAvgAFValue = weightedAvgAFValue;
    }
}
