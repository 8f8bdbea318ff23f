/*
 * Holds a GUID, an integer id and a JSON string in public fields.
 */
package com.telrevo.Pojo_Classes;

public class WindowAreaModel {
    public String GUID;
    public int WindoAreaModel_ID;
    public String WindoAreaModelJson;
}
