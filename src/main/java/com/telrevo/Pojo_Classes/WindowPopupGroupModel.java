/*
 * Plain holder for one group row: an integer id, a GUID, a name, an integer value and a Double
 * total. Each field is read and written only through its getter and setter, with no checks or
 * derived values.
 */
package com.telrevo.Pojo_Classes;

public class WindowPopupGroupModel {

    private int Group_Id;
    private String GUID;
    private String Group_Name;
    private int Group_Value;
    /**
     * Group_Total is boxed, so it is null until set, unlike the int fields, which start at 0.
     */
    private Double Group_Total;

    public int getGroup_Id() {
        return Group_Id;
    }

    public void setGroup_Id(int Group_Id) {
        this.Group_Id = Group_Id;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getGroup_Name() {
        return Group_Name;
    }

    public void setGroup_Name(String Group_Name) {
        this.Group_Name = Group_Name;
    }

    public int getGroup_Value() {
        return Group_Value;
    }

    public void setGroup_Value(int Group_Value) {
        this.Group_Value = Group_Value;
    }

    public Double getGroup_Total() {
        return Group_Total;
    }

    public void setGroup_Total(Double Group_Total) {
        this.Group_Total = Group_Total;
    }
}
