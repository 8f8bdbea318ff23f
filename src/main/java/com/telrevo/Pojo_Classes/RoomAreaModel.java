/*
 * Stores room measurements for four groups, A to D, as boxed Double values, plus one total per
 * group and an overall RoomTotalArea. Groups A and B have five numbered L/W pairs with five U
 * values, group C has four, and group D has three. Each of the 56 fields has one getter and one
 * setter that pass the value straight through. No method here computes a group total or
 * RoomTotalArea from the parts, so whoever fills the model also sets the totals.
 */
package com.telrevo.Pojo_Classes;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every field null.
 */
public class RoomAreaModel {
    /**
     * These fields are boxed Double, not double, so each reads null until set. Passing an int
     * literal does not compile: setRoomA1L(10) fails because Java will not widen and then box,
     * while setRoomA1L(10.0) works.
     */
    private Double RoomA1L;
    private Double RoomA1W;
    private Double RoomA2L;
    private Double RoomA2W;
    private Double RoomA3L;
    private Double RoomA3W;
    private Double RoomA4L;
    private Double RoomA4W;
    private Double RoomA5L;
    private Double RoomA5W;
    /**
     * The U values are a separate run of five, indexed 1 to 5 like the L/W pairs above. Nothing
     * links RoomA1U to RoomA1L or RoomA1W, and any of them may be set while the others stay null.
     */
    private Double RoomA1U;
    private Double RoomA2U;
    private Double RoomA3U;
    private Double RoomA4U;
    private Double RoomA5U;
    /**
     * RoomATotal is just a stored value. It is not kept in step with the A fields, so changing
     * RoomA2W leaves it as it was.
     */
    private Double RoomATotal;

    /**
     * Group B has the same shape as group A, with five L/W pairs, five U values and a total, and
     * its accessors behave the same way.
     */
    private Double RoomB1L;
    private Double RoomB1W;
    private Double RoomB2L;
    private Double RoomB2W;
    private Double RoomB3L;
    private Double RoomB3W;
    private Double RoomB4L;
    private Double RoomB4W;
    private Double RoomB5L;
    private Double RoomB5W;
    private Double RoomB1U;
    private Double RoomB2U;
    private Double RoomB3U;
    private Double RoomB4U;
    private Double RoomB5U;
    private Double RoomBTotal;

    /**
     * Group C stops at index 4, so there is no RoomC5L, RoomC5W or RoomC5U. Code that loops over
     * indexes 1 to 5 for every group would find no field for C5.
     */
    private Double RoomC1L;
    private Double RoomC1W;
    private Double RoomC2L;
    private Double RoomC2W;
    private Double RoomC3L;
    private Double RoomC3W;
    private Double RoomC4L;
    private Double RoomC4W;
    private Double RoomC1U;
    private Double RoomC2U;
    private Double RoomC3U;
    private Double RoomC4U;
    private Double RoomCTotal;

    /**
     * Group D stops at index 3, giving ten fields in all, against thirteen for C and sixteen each
     * for A and B.
     */
    private Double RoomD1L;
    private Double RoomD1W;
    private Double RoomD2L;
    private Double RoomD2W;
    private Double RoomD3L;
    private Double RoomD3W;
    private Double RoomD1U;
    private Double RoomD2U;
    private Double RoomD3U;
    private Double RoomDTotal;

    /**
     * RoomTotalArea is stored independently of the four group totals. With RoomATotal at 120.0 and
     * RoomBTotal at 80.0, it still reads null until setRoomTotalArea is called.
     */
    private Double RoomTotalArea;

    public Double getRoomA1L() {
        // The getter returns the boxed value, which may be null. Assigning it to a primitive, as
        // in double x = getRoomA1L(), throws NullPointerException when the field was never set.
        return RoomA1L;
    }

    public void setRoomA1L(Double roomA1L) {
        // Any Double is accepted, including null, which clears the field, and negative values are
        // not checked. The same holds for every setter in this class.
        RoomA1L = roomA1L;
    }

    public Double getRoomA1W() {
        return RoomA1W;
    }

    public void setRoomA1W(Double roomA1W) {
        RoomA1W = roomA1W;
    }

    public Double getRoomA2L() {
        return RoomA2L;
    }

    public void setRoomA2L(Double roomA2L) {
        RoomA2L = roomA2L;
    }

    public Double getRoomA2W() {
        return RoomA2W;
    }

    public void setRoomA2W(Double roomA2W) {
        RoomA2W = roomA2W;
    }

    public Double getRoomA3L() {
        return RoomA3L;
    }

    public void setRoomA3L(Double roomA3L) {
        RoomA3L = roomA3L;
    }

    public Double getRoomA3W() {
        return RoomA3W;
    }

    public void setRoomA3W(Double roomA3W) {
        RoomA3W = roomA3W;
    }

    public Double getRoomA4L() {
        return RoomA4L;
    }

    public void setRoomA4L(Double roomA4L) {
        RoomA4L = roomA4L;
    }

    public Double getRoomA4W() {
        return RoomA4W;
    }

    public void setRoomA4W(Double roomA4W) {
        RoomA4W = roomA4W;
    }

    public Double getRoomA5L() {
        return RoomA5L;
    }

    public void setRoomA5L(Double roomA5L) {
        RoomA5L = roomA5L;
    }

    public Double getRoomA5W() {
        return RoomA5W;
    }

    public void setRoomA5W(Double roomA5W) {
        RoomA5W = roomA5W;
    }

    public Double getRoomA1U() {
        return RoomA1U;
    }

    public void setRoomA1U(Double roomA1U) {
        RoomA1U = roomA1U;
    }

    public Double getRoomA2U() {
        return RoomA2U;
    }

    public void setRoomA2U(Double roomA2U) {
        RoomA2U = roomA2U;
    }

    public Double getRoomA3U() {
        return RoomA3U;
    }

    public void setRoomA3U(Double roomA3U) {
        RoomA3U = roomA3U;
    }

    public Double getRoomA4U() {
        return RoomA4U;
    }

    public void setRoomA4U(Double roomA4U) {
        RoomA4U = roomA4U;
    }

    public Double getRoomA5U() {
        return RoomA5U;
    }

    public void setRoomA5U(Double roomA5U) {
        RoomA5U = roomA5U;
    }

    public Double getRoomATotal() {
        // This returns what setRoomATotal stored, never a sum. After setRoomA1L(10.0) and
        // setRoomA1W(12.0) alone, it still returns null.
        return RoomATotal;
    }

    public void setRoomATotal(Double roomATotal) {
        RoomATotal = roomATotal;
    }

    public Double getRoomB1L() {
        return RoomB1L;
    }

    public void setRoomB1L(Double roomB1L) {
        RoomB1L = roomB1L;
    }

    public Double getRoomB1W() {
        return RoomB1W;
    }

    public void setRoomB1W(Double roomB1W) {
        RoomB1W = roomB1W;
    }

    public Double getRoomB2L() {
        return RoomB2L;
    }

    public void setRoomB2L(Double roomB2L) {
        RoomB2L = roomB2L;
    }

    public Double getRoomB2W() {
        return RoomB2W;
    }

    public void setRoomB2W(Double roomB2W) {
        RoomB2W = roomB2W;
    }

    public Double getRoomB3L() {
        return RoomB3L;
    }

    public void setRoomB3L(Double roomB3L) {
        RoomB3L = roomB3L;
    }

    public Double getRoomB3W() {
        return RoomB3W;
    }

    public void setRoomB3W(Double roomB3W) {
        RoomB3W = roomB3W;
    }

    public Double getRoomB4L() {
        return RoomB4L;
    }

    public void setRoomB4L(Double roomB4L) {
        RoomB4L = roomB4L;
    }

    public Double getRoomB4W() {
        return RoomB4W;
    }

    public void setRoomB4W(Double roomB4W) {
        RoomB4W = roomB4W;
    }

    public Double getRoomB5L() {
        return RoomB5L;
    }

    public void setRoomB5L(Double roomB5L) {
        RoomB5L = roomB5L;
    }

    public Double getRoomB5W() {
        return RoomB5W;
    }

    public void setRoomB5W(Double roomB5W) {
        RoomB5W = roomB5W;
    }

    public Double getRoomB1U() {
        return RoomB1U;
    }

    public void setRoomB1U(Double roomB1U) {
        RoomB1U = roomB1U;
    }

    public Double getRoomB2U() {
        return RoomB2U;
    }

    public void setRoomB2U(Double roomB2U) {
        RoomB2U = roomB2U;
    }

    public Double getRoomB3U() {
        return RoomB3U;
    }

    public void setRoomB3U(Double roomB3U) {
        RoomB3U = roomB3U;
    }

    public Double getRoomB4U() {
        return RoomB4U;
    }

    public void setRoomB4U(Double roomB4U) {
        RoomB4U = roomB4U;
    }

    public Double getRoomB5U() {
        return RoomB5U;
    }

    public void setRoomB5U(Double roomB5U) {
        RoomB5U = roomB5U;
    }

    public Double getRoomBTotal() {
        // Like the A total, this is only what setRoomBTotal stored. It is null until then and is
        // not refreshed when the B fields change.
        return RoomBTotal;
    }

    public void setRoomBTotal(Double roomBTotal) {
        RoomBTotal = roomBTotal;
    }

    public Double getRoomC1L() {
        return RoomC1L;
    }

    public void setRoomC1L(Double roomC1L) {
        RoomC1L = roomC1L;
    }

    public Double getRoomC1W() {
        return RoomC1W;
    }

    public void setRoomC1W(Double roomC1W) {
        RoomC1W = roomC1W;
    }

    public Double getRoomC2L() {
        return RoomC2L;
    }

    public void setRoomC2L(Double roomC2L) {
        RoomC2L = roomC2L;
    }

    public Double getRoomC2W() {
        return RoomC2W;
    }

    public void setRoomC2W(Double roomC2W) {
        RoomC2W = roomC2W;
    }

    public Double getRoomC3L() {
        return RoomC3L;
    }

    public void setRoomC3L(Double roomC3L) {
        RoomC3L = roomC3L;
    }

    public Double getRoomC3W() {
        return RoomC3W;
    }

    public void setRoomC3W(Double roomC3W) {
        RoomC3W = roomC3W;
    }

    public Double getRoomC4L() {
        return RoomC4L;
    }

    public void setRoomC4L(Double roomC4L) {
        RoomC4L = roomC4L;
    }

    public Double getRoomC4W() {
        return RoomC4W;
    }

    public void setRoomC4W(Double roomC4W) {
        RoomC4W = roomC4W;
    }

    public Double getRoomC1U() {
        return RoomC1U;
    }

    public void setRoomC1U(Double roomC1U) {
        RoomC1U = roomC1U;
    }

    public Double getRoomC2U() {
        return RoomC2U;
    }

    public void setRoomC2U(Double roomC2U) {
        RoomC2U = roomC2U;
    }

    public Double getRoomC3U() {
        return RoomC3U;
    }

    public void setRoomC3U(Double roomC3U) {
        RoomC3U = roomC3U;
    }

    public Double getRoomC4U() {
        return RoomC4U;
    }

    public void setRoomC4U(Double roomC4U) {
        RoomC4U = roomC4U;
    }

    public Double getRoomCTotal() {
        // This returns the stored C total only, and it does not reflect any later changes to
        // RoomC1L through RoomC4U.
        return RoomCTotal;
    }

    public void setRoomCTotal(Double roomCTotal) {
        RoomCTotal = roomCTotal;
    }

    public Double getRoomD1L() {
        return RoomD1L;
    }

    public void setRoomD1L(Double roomD1L) {
        RoomD1L = roomD1L;
    }

    public Double getRoomD1W() {
        return RoomD1W;
    }

    public void setRoomD1W(Double roomD1W) {
        RoomD1W = roomD1W;
    }

    public Double getRoomD2L() {
        return RoomD2L;
    }

    public void setRoomD2L(Double roomD2L) {
        RoomD2L = roomD2L;
    }

    public Double getRoomD2W() {
        return RoomD2W;
    }

    public void setRoomD2W(Double roomD2W) {
        RoomD2W = roomD2W;
    }

    public Double getRoomD3L() {
        return RoomD3L;
    }

    public void setRoomD3L(Double roomD3L) {
        RoomD3L = roomD3L;
    }

    public Double getRoomD3W() {
        return RoomD3W;
    }

    public void setRoomD3W(Double roomD3W) {
        RoomD3W = roomD3W;
    }

    public Double getRoomD1U() {
        return RoomD1U;
    }

    public void setRoomD1U(Double roomD1U) {
        RoomD1U = roomD1U;
    }

    public Double getRoomD2U() {
        return RoomD2U;
    }

    public void setRoomD2U(Double roomD2U) {
        RoomD2U = roomD2U;
    }

    public Double getRoomD3U() {
        return RoomD3U;
    }

    public void setRoomD3U(Double roomD3U) {
        RoomD3U = roomD3U;
    }

    public Double getRoomDTotal() {
        // This returns the stored D total only, and it is null until setRoomDTotal is called.
        return RoomDTotal;
    }

    public void setRoomDTotal(Double roomDTotal) {
        RoomDTotal = roomDTotal;
    }

    public Double getRoomTotalArea() {
        return RoomTotalArea;
    }

    public void setRoomTotalArea(Double roomTotalArea) {
        // Nothing here checks the value against the group totals, so a caller may store any
        // figure, including one that differs from their sum.
        RoomTotalArea = roomTotalArea;
    }
}
