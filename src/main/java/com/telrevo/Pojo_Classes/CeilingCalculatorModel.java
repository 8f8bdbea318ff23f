/*
 * Stores the inputs and results of a ceiling height calculation for up to three areas: a ceiling
 * height, floor area and volume for each, plus sums, two averages, a GUID and a creation date. No
 * value is computed here, and every field holds exactly what a caller last set. The arithmetic,
 * and keeping totals consistent with the per-area values, therefore happen outside this class.
 */
package com.telrevo.Pojo_Classes;

public class CeilingCalculatorModel {

    /**
     * All numeric fields are boxed Double and start as null, so a getter returns null for any area
     * never entered. Unboxing that result into a double throws NullPointerException.
     */
    private Double firstCeilingHeight;
    private Double secondCeilingHeight;
    private Double thirdCeilingHeight;

    private Double firstFloorArea;
    private Double secondFloorArea;
    private Double thirdFloorArea;

    /**
     * Volumes are set independently of height and area. Nothing here checks that a volume matches
     * its area's height and floor area.
     */
    private Double firstAreaVol;
    private Double secondAreaVol;
    private Double thirdAreaVol;

    /**
     * Sums and averages are stored, not derived, so they go stale if a per-area value changes
     * after they were set. A caller that updates one area must set these again itself.
     */
    private Double sumCeilingHeight;
    private Double sumFloorArea ;
    private Double weightAvgHeight;
    private Double AvgHeight;

    /**
     * Package-private, so classes in this package can read or change them without the accessors.
     * The date is kept as text with no format enforced.
     */
    String GUID,CreatedDate;

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public Double getFirstCeilingHeight() {
        return firstCeilingHeight;
    }

    public void setFirstCeilingHeight(Double firstCeilingHeight) {
        this.firstCeilingHeight = firstCeilingHeight;
    }

    public Double getSecondCeilingHeight() {
        return secondCeilingHeight;
    }

    public void setSecondCeilingHeight(Double secondCeilingHeight) {
        this.secondCeilingHeight = secondCeilingHeight;
    }

    public Double getThirdCeilingHeight() {
        return thirdCeilingHeight;
    }

    public void setThirdCeilingHeight(Double thirdCeilingHeight) {
        this.thirdCeilingHeight = thirdCeilingHeight;
    }

    public Double getFirstFloorArea() {
        return firstFloorArea;
    }

    public void setFirstFloorArea(Double firstFloorArea) {
        this.firstFloorArea = firstFloorArea;
    }

    public Double getSecondFloorArea() {
        return secondFloorArea;
    }

    public void setSecondFloorArea(Double secondFloorArea) {
        this.secondFloorArea = secondFloorArea;
    }

    public Double getThirdFloorArea() {
        return thirdFloorArea;
    }

    public void setThirdFloorArea(Double thirdFloorArea) {
        this.thirdFloorArea = thirdFloorArea;
    }

    public Double getFirstAreaVol() {
        return firstAreaVol;
    }

    public void setFirstAreaVol(Double firstAreaVol) {
        this.firstAreaVol = firstAreaVol;
    }

    public Double getSecondAreaVol() {
        return secondAreaVol;
    }

    public void setSecondAreaVol(Double secondAreaVol) {
        this.secondAreaVol = secondAreaVol;
    }

    public Double getThirdAreaVol() {
        return thirdAreaVol;
    }

    public void setThirdAreaVol(Double thirdAreaVol) {
        this.thirdAreaVol = thirdAreaVol;
    }

    public Double getSumCeilingHeight() {
        return sumCeilingHeight;
    }

    public void setSumCeilingHeight(Double sumCeilingHeight) {
        this.sumCeilingHeight = sumCeilingHeight;
    }

    public Double getSumFloorArea() {
        return sumFloorArea;
    }

    public void setSumFloorArea(Double sumFloorArea) {
        this.sumFloorArea = sumFloorArea;
    }

    public Double getWeightAvgHeight() {
        return weightAvgHeight;
    }

    public void setWeightAvgHeight(Double weightAvgHeight) {
        this.weightAvgHeight = weightAvgHeight;
    }

    public Double getAvgHeight() {
        return AvgHeight;
    }

    public void setAvgHeight(Double avgHeight) {
        AvgHeight = avgHeight;
    }
}
