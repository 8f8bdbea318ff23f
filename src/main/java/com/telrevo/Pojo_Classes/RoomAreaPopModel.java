/*
 * Three public fields, set directly: GUID, WindoAreaModelJson, WindoAreaModel_ID.
 */
package com.telrevo.Pojo_Classes;

public class RoomAreaPopModel {
    public String GUID;
    public String WindoAreaModelJson;
    public int WindoAreaModel_ID;
}
