/*
 * Holds one HVAC system record with five parts: a name, a share, a heating block, a cooling block,
 * and three parallel groups D1 to D3. Each of the three groups has the same five fields: name,
 * location, fraction, insulated and sealed. Every field has a plain getter and setter with no
 * checks. The three groups are independent, and nothing here keeps their fractions consistent with
 * each other or with hvac_fraction. There is no StatusCode field in this record.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Form_Systems {
    
    
    private String GUID;
    private String hvac_name;
    private String Heatingtype;
    private String Heatingfuel_primary;
    private String Heatingefficiency_method;
    /**
     * Heatingyear and Coolingyear are int, so a new instance reads 0 for each until set.
     */
    private int Heatingyear;
    /**
     * HEfficncyvalue and CEfficncyvalue are double, so fractional values such as 13.5 are kept as
     * set. The year fields beside them accept whole numbers only.
     */
    private double HEfficncyvalue;
    private String Coolingtype;
    private String Coolingefficiency_method;
    private int Coolingyear;
    private double CEfficncyvalue;
    /**
     * The three groups are separate named fields rather than an array. Adding a fourth group means
     * adding five fields and ten accessors by hand.
     */
    private String D1name;
    private String D1location;
    /**
     * D1fraction, D2fraction and D3fraction are int while hvac_fraction is double. The group
     * fractions can hold only whole numbers such as 50, not 0.5, and no code here relates them to
     * hvac_fraction.
     */
    private int D1fraction;
    /**
     * The insulated and sealed fields in each group are Strings, not booleans, so callers compare
     * text for them.
     */
    private String D1insulated;
    private String D1sealed;
    private String D2name;
    private String D2location;
    private int D2fraction;
    private String D2insulated;
    private String D2sealed;
    private String D3name;
    private String D3location;
    private int D3fraction;
    private String D3insulated;
    private String D3sealed;
    /**
     * hvac_fraction starts at 0.0 on a new instance. Its accessors sit next to hvac_name's, ahead
     * of the heating ones, even though the field is declared last but one.
     */
    private double hvac_fraction;
    /**
     * CreatedDate is stored as given with no parsing; an unset value reads back null.
     */
    private String CreatedDate;

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getHvac_name() {
        return hvac_name;
    }

    public void setHvac_name(String hvac_name) {
        this.hvac_name = hvac_name;
    }

    public double getHvac_fraction() {
        return hvac_fraction;
    }

    public void setHvac_fraction(double hvac_fraction) {
        this.hvac_fraction = hvac_fraction;
    }

    public String getHeatingtype() {
        return Heatingtype;
    }

    public void setHeatingtype(String heatingtype) {
        Heatingtype = heatingtype;
    }

    public String getHeatingfuel_primary() {
        return Heatingfuel_primary;
    }

    public void setHeatingfuel_primary(String heatingfuel_primary) {
        Heatingfuel_primary = heatingfuel_primary;
    }

    public String getHeatingefficiency_method() {
        return Heatingefficiency_method;
    }

    public void setHeatingefficiency_method(String heatingefficiency_method) {
        Heatingefficiency_method = heatingefficiency_method;
    }

    public int getHeatingyear() {
        return Heatingyear;
    }

    public void setHeatingyear(int heatingyear) {
        Heatingyear = heatingyear;
    }

    public double getHEfficncyvalue() {
        return HEfficncyvalue;
    }

    public void setHEfficncyvalue(double HEfficncyvalue) {
        this.HEfficncyvalue = HEfficncyvalue;
    }

    public String getCoolingtype() {
        return Coolingtype;
    }

    public void setCoolingtype(String coolingtype) {
        Coolingtype = coolingtype;
    }

    public String getCoolingefficiency_method() {
        return Coolingefficiency_method;
    }

    public void setCoolingefficiency_method(String coolingefficiency_method) {
        Coolingefficiency_method = coolingefficiency_method;
    }

    public int getCoolingyear() {
        return Coolingyear;
    }

    public void setCoolingyear(int coolingyear) {
        Coolingyear = coolingyear;
    }

    public double getCEfficncyvalue() {
        return CEfficncyvalue;
    }

    public void setCEfficncyvalue(double CEfficncyvalue) {
        this.CEfficncyvalue = CEfficncyvalue;
    }

    public String getD1name() {
        return D1name;
    }

    /**
     * Setters take lower-case parameter names such as d1name and assign to the capitalised field.
     * The names differ, so no this qualifier is needed.
     */
    public void setD1name(String d1name) {
        D1name = d1name;
    }

    public String getD1location() {
        return D1location;
    }

    public void setD1location(String d1location) {
        D1location = d1location;
    }

    public int getD1fraction() {
        return D1fraction;
    }

    public void setD1fraction(int d1fraction) {
        D1fraction = d1fraction;
    }

    public String getD1insulated() {
        return D1insulated;
    }

    public void setD1insulated(String d1insulated) {
        D1insulated = d1insulated;
    }

    public String getD1sealed() {
        return D1sealed;
    }

    public void setD1sealed(String d1sealed) {
        D1sealed = d1sealed;
    }

    public String getD2name() {
        return D2name;
    }

    public void setD2name(String d2name) {
        D2name = d2name;
    }

    public String getD2location() {
        return D2location;
    }

    public void setD2location(String d2location) {
        D2location = d2location;
    }

    public int getD2fraction() {
        return D2fraction;
    }

    public void setD2fraction(int d2fraction) {
        D2fraction = d2fraction;
    }

    public String getD2insulated() {
        return D2insulated;
    }

    public void setD2insulated(String d2insulated) {
        D2insulated = d2insulated;
    }

    public String getD2sealed() {
        return D2sealed;
    }

    public void setD2sealed(String d2sealed) {
        D2sealed = d2sealed;
    }

    public String getD3name() {
        return D3name;
    }

    public void setD3name(String d3name) {
        D3name = d3name;
    }

    public String getD3location() {
        return D3location;
    }

    public void setD3location(String d3location) {
        D3location = d3location;
    }

    public int getD3fraction() {
        return D3fraction;
    }

    public void setD3fraction(int d3fraction) {
        D3fraction = d3fraction;
    }

    public String getD3insulated() {
        return D3insulated;
    }

    public void setD3insulated(String d3insulated) {
        D3insulated = d3insulated;
    }

    public String getD3sealed() {
        return D3sealed;
    }

    public void setD3sealed(String d3sealed) {
        D3sealed = d3sealed;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

}
