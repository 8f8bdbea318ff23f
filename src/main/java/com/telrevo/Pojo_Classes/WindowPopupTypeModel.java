/*
 * Plain holder for one type row: an integer id, a GUID, a name and an integer value, each exposed
 * through a getter and setter that store the value without checks.
 */
package com.telrevo.Pojo_Classes;

public class WindowPopupTypeModel {

    /**
     * Both int fields default to 0 when never set, while GUID and Type_Name start null.
     */
    private int Type_Id;
    private String GUID;
    private String Type_Name;
    private int Type_Value;

    public int getType_Id() {
        return Type_Id;
    }

    public void setType_Id(int Type_Id) {
        this.Type_Id = Type_Id;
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

    public void setType_Name(String Type_Name) {
        this.Type_Name = Type_Name;
    }

    public int getType_Value() {
        return Type_Value;
    }

    public void setType_Value(int Type_Value) {
        this.Type_Value = Type_Value;
    }
}
