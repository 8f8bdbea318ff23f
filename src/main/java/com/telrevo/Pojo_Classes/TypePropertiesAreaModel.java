/*
 * Holds one area entry: length, width, unit and total as boxed Doubles, plus group and type names,
 * two integer ids, a GUID and two further totals. It can be built empty or from a JSON object that
 * supplies only the four numeric fields. All other fields are filled only through their setters,
 * which store values as given.
 */
package com.telrevo.Pojo_Classes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class TypePropertiesAreaModel implements Parcelable {
    /**
     * The four measurement fields are public as well as having accessors, so callers may read or
     * write them directly; each stays null until assigned.
     */
    public Double length;
    public Double width;
    public Double unit;
    public Double total;
    private String groupName;
    private String typeName;
    /**
     * item_Id and Type_Id are primitive ints, so they read as 0 rather than null when never set.
     */
    private int item_Id;
    private String GUID;
    private int Type_Id;
    /**
     * getAreaTotal and getgrandTotal are set only through setGetAreaTotal and setGetgrandTotal; no
     * method here computes them.
     */
    private Double getAreaTotal,getgrandTotal;



    /**
     * Reads length, width, unit and total in that order. A missing or non-numeric key throws
     * JSONException, which stops the reads at that point, and the trace is printed. The object is
     * still built with that field and every later one left null. Example: {"length":2,"width":3}
     * leaves unit and total null.
     */
    public TypePropertiesAreaModel(JSONObject json) {
        try {
            this.length=json.getDouble("length");
            this.width=json.getDouble("width");
            this.unit=json.getDouble("unit");
            this.total=json.getDouble("total");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public TypePropertiesAreaModel() {

    }

    public Double getLength() {
        return length;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getUnit() {
        return unit;
    }

    public void setUnit(Double unit) {
        this.unit = unit;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getItem_Id() {
        return item_Id;
    }

    public void setItem_Id(int item_Id) {
        this.item_Id = item_Id;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public int getType_Id() {
        return Type_Id;
    }

    public void setType_Id(int type_Id) {
        Type_Id = type_Id;
    }

    public Double getGetAreaTotal() {
        return getAreaTotal;
    }

    public void setGetAreaTotal(Double getAreaTotal) {
        this.getAreaTotal = getAreaTotal;
    }

    public Double getGetgrandTotal() {
        return getgrandTotal;
    }

    public void setGetgrandTotal(Double getgrandTotal) {
        this.getgrandTotal = getgrandTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
