/*
 * Holds up to five room area entries and a group total for one grouping. It is filled either by
 * parsing a JSON object or by handing rooms to setType one at a time. The parsing constructor
 * reads groupTotal first, then builds each present roomN object through FloorRoomAreaModel's JSON
 * constructor. setType instead routes an already built entry into a slot by its type name. The
 * type and group identifiers and names are plain fields set through accessors and play no part in
 * either path.
 */
package com.telrevo.Pojo_Classes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseTypeRoomAreaModel implements Parcelable {

    /**
     * Public slots that stay null until filled. Both setType and the JSON constructor write them
     * directly, and a later write to the same slot replaces the earlier entry without warning.
     */
    public FloorRoomAreaModel room1, room2, room3,room4,room5;
    /**
     * Boxed, so it is null rather than 0 when never set, and unboxing it into a double then throws
     * NullPointerException.
     */
    public Double groupTotal;
    private int Type_Id, Group_Id,Type_Value;
    private String GUID,Type_Name, Group_Name;

    public int getType_Id() {
        return Type_Id;
    }

    public void setType_Id(int type_Id) {
        Type_Id = type_Id;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getType_Name() {
        return Type_Name;
    }

    public void setType_Name(String type_Name) {
        Type_Name = type_Name;
    }

    public int getType_Value() {
        return Type_Value;
    }

    public void setType_Value(int type_Value) {
        Type_Value = type_Value;
    }

    public int getGroup_Id() {
        return Group_Id;
    }

    public void setGroup_Id(int group_Id) {
        Group_Id = group_Id;
    }

    public Double getGroupTotal() {
        return groupTotal;
    }

    public void setGroupTotal(Double groupTotal) {
        this.groupTotal = groupTotal;
    }
    public String getGroupname() {
        return Group_Name;
    }

    public void setGroupname(String group_Name) {
        this.Group_Name = group_Name;
    }

    /**
     * A room never entered was not saved, so its key is absent and the room stays null; a missing
     * groupTotal leaves every room null. A value under a room key that is not a JSON object throws
     * ClassCastException, which is not caught here.
     */
    public BaseTypeRoomAreaModel(JSONObject jsonObject) {
        try {
            this.groupTotal = jsonObject.getDouble("groupTotal");
            if (jsonObject.has("room1")) this.room1 = new FloorRoomAreaModel((JSONObject) jsonObject.get("room1"));
            if (jsonObject.has("room2")) this.room2 = new FloorRoomAreaModel((JSONObject) jsonObject.get("room2"));
            if (jsonObject.has("room3")) this.room3 = new FloorRoomAreaModel((JSONObject) jsonObject.get("room3"));
            if (jsonObject.has("room4")) this.room4 = new FloorRoomAreaModel((JSONObject) jsonObject.get("room4"));
            if (jsonObject.has("room5")) this.room5 = new FloorRoomAreaModel((JSONObject) jsonObject.get("room5"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public BaseTypeRoomAreaModel() {
    }


    /**
     * Matching is exact and case-sensitive. "Room 3" goes to room3, but "room 3", "Room3" or "Room
     * 6" match no branch, so the entry is dropped silently. A null entry or a null type name
     * throws NullPointerException before any slot is touched.
     */
    public void setType(FloorRoomAreaModel type) {
        if (type.getTypeName().equals("Room 1")) {
            this.room1 = type;
        } else if (type.getTypeName().equals("Room 2")) {
            this.room2 = type;
        } else if (type.getTypeName().equals("Room 3")) {
            this.room3 = type;
        } else if (type.getTypeName().equals("Room 4")) {
            this.room4 = type;
        } else if (type.getTypeName().equals("Room 5")) {
            this.room5 = type;
        }
    }

    /**
     * Reports no special objects, such as file descriptors, in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
