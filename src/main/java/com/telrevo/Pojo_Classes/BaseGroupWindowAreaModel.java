/*
 * Groups four window-area records, front, back, right and left, under one object that is either
 * built from JSON or starts with fresh defaults and is filled in piece by piece. setValue uses
 * getGroup to route a TypePropertiesAreaModel by its group name to one side, then passes it to
 * that side's setType, so each call mutates the four side fields. A grand total and id, GUID,
 * name, value and total fields are plain properties alongside.
 */
package com.telrevo.Pojo_Classes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseGroupWindowAreaModel implements Parcelable {

    private int Group_Id;
    private String GUID;
    private String Group_Name;

    private int Group_Value;
    private Double Group_Total;

    /**
     * Rebound on each setValue call to point at the chosen side; it owns no data of its own.
     */
    private BaseTypeWindowAreaModel groupObject = new BaseTypeWindowAreaModel();

    public BaseTypeWindowAreaModel front = new BaseTypeWindowAreaModel();
    public BaseTypeWindowAreaModel back = new BaseTypeWindowAreaModel();
    public BaseTypeWindowAreaModel right = new BaseTypeWindowAreaModel();
    public BaseTypeWindowAreaModel left = new BaseTypeWindowAreaModel();

    public Double grandTotal;

    /**
     * Field initialisers run before this body, so a missing key only prints the JSONException:
     * sides not yet replaced keep their defaults and grandTotal stays null. A value that is not a
     * JSONObject throws ClassCastException, which is not caught.
     */
    public BaseGroupWindowAreaModel(JSONObject json) {
        try {
            front = new BaseTypeWindowAreaModel((JSONObject)json.get("front"));
            back = new BaseTypeWindowAreaModel((JSONObject)json.get("back"));
            right = new BaseTypeWindowAreaModel((JSONObject)json.get("right"));
            left = new BaseTypeWindowAreaModel((JSONObject)json.get("left"));
            grandTotal = json.getDouble("grandTotal");
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public BaseGroupWindowAreaModel() {}

    /**
     * A null or unknown group name makes getGroup return null, so setType then throws
     * NullPointerException.
     */
    public void setValue(TypePropertiesAreaModel object) {

        groupObject = getGroup(object.getGroupName());
        groupObject.setType(object);
    }

    BaseTypeWindowAreaModel getGroup(String groupName) {
        // Tested first because a switch on a null String throws NullPointerException.
        if (groupName == null){
            return null;
        } else {
            int index = -1;
            switch (groupName) {
                case "Front":
                    index = 0;
                    break;
                case "Back":
                    index = 1;
                    break;
                case "Right":
                    index = 2;
                    break;
                case "Left":
                    index = 3;
                    break;
            }

            // Matching is exact and case-sensitive: "Right" gives index 2 and returns right, while
            // "right" leaves index at -1 and returns null.
            if (index == 0) {
                return front;
            } else if(index == 1) {
                return back;
            } else if(index == 2) {
                return right;
            } else if(index == 3) {
                return left;
            } else {
                return null;
            }
        }
    }

    public void setFront(BaseTypeWindowAreaModel front) {
        this.front = front;
    }

    public void setBack(BaseTypeWindowAreaModel back) {
        this.back = back;
    }

    public void setRight(BaseTypeWindowAreaModel right) {
        this.right = right;
    }

    public void setLeft(BaseTypeWindowAreaModel left) {
        this.left = left;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public int getGroup_Id() {
        return Group_Id;
    }

    public void setGroup_Id(int group_Id) {
        this.Group_Id = group_Id;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String guid) {this.GUID = guid; }

    public String getGroup_Name() {
        return Group_Name;
    }

    public void setGroup_Name(String group_Name) {this.Group_Name = group_Name; }

    public int getGroup_Value() {
        return Group_Value;
    }

    public void setGroup_Value(int group_Value) {
        this.Group_Value = group_Value;
    }

    public Double getGroup_Total() {
        return Group_Total;
    }

    public void setGroup_Total(Double group_Total) {
        this.Group_Total = group_Total;
    }

    /**
     * Returning 0 declares that the parcelled contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

}
