/*
 * Groups four room-area records, floorA to floorD, under one object that is either built from JSON
 * or starts with fresh defaults and is filled in piece by piece. setValue uses getGroup to route a
 * FloorRoomAreaModel by its group name to one record, then passes it to that record's setType, so
 * each call mutates the floor fields. A grand total and id, GUID, name, value and total fields are
 * plain properties alongside.
 */
package com.telrevo.Pojo_Classes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseGroupRoomAreaModel implements Parcelable {

    private int Group_Id;
    private String GUID;
    private String Group_Name;

    private int Group_Value;
    private Double Group_Total;

    /**
     * Rebound on each setValue call to point at the chosen floor record; it holds no data of its
     * own.
     */
    private BaseTypeRoomAreaModel groupObject = new BaseTypeRoomAreaModel();

    public BaseTypeRoomAreaModel floorA = new BaseTypeRoomAreaModel();
    public BaseTypeRoomAreaModel floorB = new BaseTypeRoomAreaModel();
    public BaseTypeRoomAreaModel floorC = new BaseTypeRoomAreaModel();
    public BaseTypeRoomAreaModel floorD = new BaseTypeRoomAreaModel();

    public Double grandTotal;

    /**
     * Field initialisers run before this body, so a missing key only prints the JSONException:
     * floors not yet replaced keep their default objects and grandTotal stays null. A value that
     * is not a JSONObject throws ClassCastException, which is not caught.
     */
    public BaseGroupRoomAreaModel(JSONObject json) {
        try {
            floorA = new BaseTypeRoomAreaModel((JSONObject)json.get("floorA"));
            floorB = new BaseTypeRoomAreaModel((JSONObject)json.get("floorB"));
            floorC = new BaseTypeRoomAreaModel((JSONObject)json.get("floorC"));
            floorD = new BaseTypeRoomAreaModel((JSONObject)json.get("floorD"));
            grandTotal = json.getDouble("grandTotal");
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public BaseGroupRoomAreaModel() {}

    /**
     * A null or unrecognised group name makes getGroup return null, so setType then throws
     * NullPointerException.
     */
    public void setValue(FloorRoomAreaModel object) {

        groupObject = getGroup(object.getGroupName());
        groupObject.setType(object);
    }

    BaseTypeRoomAreaModel getGroup(String groupName) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (groupName == null){
            return null;
        } else {
            int index = -1;
            switch (groupName) {
                case "Floor A":
                    index = 0;
                    break;
                case "Floor B":
                    index = 1;
                    break;
                case "Floor C":
                    index = 2;
                    break;
                case "Floor D":
                    index = 3;
                    break;
            }

            // Matching is exact and case-sensitive: "Floor C" gives index 2 and returns floorC,
            // while "floor c" leaves index at -1 and returns null.
            if (index == 0) {
                return floorA;
            } else if(index == 1) {
                return floorB;
            } else if(index == 2) {
                return floorC;
            } else if(index == 3) {
                return floorD;
            } else {
                return null;
            }
        }
    }

    /**
     * setFront, setBack, setRight and setLeft replace floorA, floorB, floorC and floorD in that
     * order; getGroup then returns the new object.
     */
    public void setFront(BaseTypeRoomAreaModel front) {
        this.floorA = front;
    }

    public void setBack(BaseTypeRoomAreaModel back) {
        this.floorB = back;
    }

    public void setRight(BaseTypeRoomAreaModel right) {
        this.floorC = right;
    }

    public void setLeft(BaseTypeRoomAreaModel left) {
        this.floorD = left;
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
