/*
 * Plain holder for one type item: an integer id, a GUID and four Double measurements (length,
 * width, unit and total). Each is reached through a getter and setter that store the value as
 * given.
 */
package com.telrevo.Pojo_Classes;

public class WindowPopupTypeItemModel {

    private int TypeItem_Id;
    private String GUID;
    /**
     * The measurements are boxed, so they start null, and unboxing one before it is set throws
     * NullPointerException. No method here relates Total to the other three.
     */
    private Double Length;
    private Double Width;
    private Double Unit;
    private Double Total;

    public int getTypeItem_Id() {
        return TypeItem_Id;
    }

    public void setTypeItem_Id(int TypeItem_Id) {
        this.TypeItem_Id = TypeItem_Id;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public Double getLength() {
        return Length;
    }

    public void setLength(Double Length) {
        this.Length = Length;
    }

    public Double getWidth() {
        return Width;
    }

    public void setWidth(Double Width) {
        this.Width = Width;
    }

    public Double getUnit() {
        return Unit;
    }

    public void setUnit(Double Unit) {
        this.Unit = Unit;
    }

    public Double getTotal() {
        return Total;
    }

    public void setTotal(Double Total) {
        this.Total = Total;
    }
}
