/*
 * Holds one measured area entry (length, width and total) plus the identifiers and names that
 * place it in a group. It is built either empty or from a JSON object. BaseTypeRoomAreaModel
 * parses each roomN object through the JSON constructor, and its setType routes entries by the
 * type name held here.
 */
package com.telrevo.Pojo_Classes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class FloorRoomAreaModel implements Parcelable {

    /**
     * Public and boxed, so these are null until set and can be read or written directly as well as
     * through the accessors.
     */
    public Double length, width, total;
    private String groupName, typeName;
    private int item_Id, Type_Id;
    private String GUID;
    /**
     * Stored totals only, since nothing here sums any entries into them.
     */
    private Double getgrandTotal, getAreaTotal;

    /**
     * Fields are read in the order length, width, total. The first missing or non-numeric key
     * throws, so the fields after it stay null while earlier ones keep their values. The total is
     * taken as stored, not recomputed from length and width.
     */
    public FloorRoomAreaModel(JSONObject jsonObject) {
        try {
            this.length = jsonObject.getDouble("length");
            this.width = jsonObject.getDouble("width");
            this.total = jsonObject.getDouble("total");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public FloorRoomAreaModel() {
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
