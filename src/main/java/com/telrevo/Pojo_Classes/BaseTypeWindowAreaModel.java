/*
 * Holds up to four window type area entries and a group total for one grouping. It is filled
 * either from a JSON object or by handing entries to setType one at a time. The parsing
 * constructor reads groupTotal first, then builds each present typeN object through
 * TypePropertiesAreaModel's JSON constructor. setType routes an already built entry into a slot by
 * the name it reports. The type and group identifiers and names are independent fields set only
 * through their accessors.
 */
package com.telrevo.Pojo_Classes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseTypeWindowAreaModel implements Parcelable {

    /**
     * The four slots are public and null until filled, and a second write to the same slot
     * replaces the earlier entry.
     */
    public TypePropertiesAreaModel type1;
    public TypePropertiesAreaModel type2;
    public TypePropertiesAreaModel type3;
    public TypePropertiesAreaModel type4;
    /**
     * Boxed, so it stays null rather than 0 when never set, and unboxing it then throws
     * NullPointerException.
     */
    public Double groupTotal;
    private int Type_Id, Group_Id,Type_Value;
    private String GUID,Type_Name,Group_Name;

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
     * A type never entered was not saved, so its key is absent and the type stays null; a missing
     * groupTotal leaves every type null. A value under a type key that is not a JSON object throws
     * ClassCastException, which is not caught.
     */
    public BaseTypeWindowAreaModel(JSONObject jsonObject) {
        try {
            this.groupTotal = jsonObject.getDouble("groupTotal");
            if (jsonObject.has("type1")) this.type1 = new TypePropertiesAreaModel((JSONObject) jsonObject.get("type1"));
            if (jsonObject.has("type2")) this.type2 = new TypePropertiesAreaModel((JSONObject) jsonObject.get("type2"));
            if (jsonObject.has("type3")) this.type3 = new TypePropertiesAreaModel((JSONObject) jsonObject.get("type3"));
            if (jsonObject.has("type4")) this.type4 = new TypePropertiesAreaModel((JSONObject) jsonObject.get("type4"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public BaseTypeWindowAreaModel() {
    }

    /**
     * Names must match exactly. "Type 2" fills type2, while "type 2" or "Type 5" fall through
     * every branch and are ignored without error. A null argument or null name throws
     * NullPointerException.
     */
    public void setType(TypePropertiesAreaModel type) {
        if (type.getTypeName().equals("Type 1")) {
            this.type1 = type;
        } else if (type.getTypeName().equals("Type 2")) {
            this.type2 = type;
        } else if (type.getTypeName().equals("Type 3")) {
            this.type3 = type;
        } else if (type.getTypeName().equals("Type 4")) {
            this.type4 = type;
        }
    }

    /**
     * Reports no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
