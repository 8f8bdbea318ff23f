/*
 * Holds four boxed Double values, rise, run, floor area and ceiling value, behind plain getters
 * and setters; nothing here computes, checks or defaults them, so each stays null until set and
 * unboxing an unset one throws NullPointerException.
 */
package com.telrevo.Pojo_Classes;

public class AreaCathedralCalculatorModel {


    private Double Rise;



    private Double Run;



    private Double Cath_FloorArea;



    private Double Cath_CeilingValue;



    public Double getRise() {
        return Rise;
    }

    public void setRise(Double rise) {
        Rise = rise;
    }

    public Double getRun() {
        return Run;
    }

    public void setRun(Double run) {
        Run = run;
    }

    public Double getCath_FloorArea() {
        return Cath_FloorArea;
    }

    public void setCath_FloorArea(Double cath_FloorArea) {
        Cath_FloorArea = cath_FloorArea;
    }

    public Double getCath_CeilingValue() {
        return Cath_CeilingValue;
    }

    public void setCath_CeilingValue(Double cath_CeilingValue) {
        Cath_CeilingValue = cath_CeilingValue;
    }
}
