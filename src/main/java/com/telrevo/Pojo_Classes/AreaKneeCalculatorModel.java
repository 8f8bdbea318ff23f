/*
 * Stores the values of a knee area calculation, namely length, height, overhead, flat ceiling,
 * slope length, slope height, uncon and cathedral, each as a nullable Double. The class is a plain
 * holder: each getter returns exactly what the matching setter last stored, and no field is
 * derived from another here.
 */
package com.telrevo.Pojo_Classes;

public class AreaKneeCalculatorModel {


    /**
     * All eight fields start null, so callers must set each one before unboxing it; any value,
     * including a negative number or NaN, is accepted.
     */
    private Double kneeLengthValue;

    private Double kneeHeightValue;

    private Double kneeOverheadValue;

    private Double kneeFlatCeilingValue;

    private Double kneeSlopeLengthValue;

    private Double kneeSlopeHeightValue;

    /**
     * The uncon and cathedral values are stored like the fields above them; nothing here computes
     * them from length, height or slope.
     */
    private Double kneeUnconValue;

    private Double kneeCathedralValue;


    public Double getKneeLengthValue() {
        return kneeLengthValue;
    }

    public void setKneeLengthValue(Double kneeLengthValue) {
        this.kneeLengthValue = kneeLengthValue;
    }

    public Double getKneeHeightValue() {
        return kneeHeightValue;
    }

    public void setKneeHeightValue(Double kneeHeightValue) {
        this.kneeHeightValue = kneeHeightValue;
    }

    public Double getKneeOverheadValue() {
        return kneeOverheadValue;
    }

    public void setKneeOverheadValue(Double kneeOverheadValue) {
        this.kneeOverheadValue = kneeOverheadValue;
    }

    public Double getKneeFlatCeilingValue() {
        return kneeFlatCeilingValue;
    }

    public void setKneeFlatCeilingValue(Double kneeFlatCeilingValue) {
        this.kneeFlatCeilingValue = kneeFlatCeilingValue;
    }

    public Double getKneeSlopeLengthValue() {
        return kneeSlopeLengthValue;
    }

    public void setKneeSlopeLengthValue(Double kneeSlopeLengthValue) {
        this.kneeSlopeLengthValue = kneeSlopeLengthValue;
    }

    public Double getKneeSlopeHeightValue() {
        return kneeSlopeHeightValue;
    }

    public void setKneeSlopeHeightValue(Double kneeSlopeHeightValue) {
        this.kneeSlopeHeightValue = kneeSlopeHeightValue;
    }

    public Double getKneeUnconValue() {
        return kneeUnconValue;
    }

    public void setKneeUnconValue(Double kneeUnconValue) {
        this.kneeUnconValue = kneeUnconValue;
    }

    public Double getKneeCathedralValue() {
        return kneeCathedralValue;
    }

    public void setKneeCathedralValue(Double kneeCathedralValue) {
        this.kneeCathedralValue = kneeCathedralValue;
    }
}
