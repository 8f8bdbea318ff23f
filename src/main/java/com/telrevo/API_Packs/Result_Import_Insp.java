/*
 * Holds one imported inspection: a status code and message plus eleven arrays, each holding the
 * records of one form section (order, about, floor, windows, roof, walls, systems, skylights, hot
 * water, solar, zone). Getters mostly follow a getInspectionX pattern while setters use set_X, so
 * a getter and its setter rarely share a suffix. _Order pairs getInspectionInfo with
 * setInspectionInfo, and _Zone uses getZone and setZone. The two status strings start empty; every
 * array starts null, so callers must null-check a section before iterating it.
 */
package com.telrevo.API_Packs;

import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Pojo_Classes.Pojo_Form_Hot_Water;
import com.telrevo.Pojo_Classes.Pojo_Form_InputOption;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Pojo_Classes.Pojo_Form_Skylights;
import com.telrevo.Pojo_Classes.Pojo_Form_Solar;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Pojo_Classes.Pojo_Form_Walls;
import com.telrevo.Pojo_Classes.Pojo_Form_Windows;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.Pojo_Classes.Systems_Model;

public class Result_Import_Insp {

    /**
     * Starts as "" so getStatusCode().equals(...) works even when no code was set; the arrays
     * below have no such default.
     */
    private String StatusCode = "";
    private Pojo_Form_Order[] _Order;
    private Pojo_Form_Submit[] _About;
    private String StatusMessage = "";
    private FoundationModel[] _Floor;
    private Pojo_Form_Windows[] _Windows;
    private RoofModel[] _Roof;
    private Pojo_Form_Walls[] _Walls;
    private Systems_Model[] _Systems;
    private Pojo_Form_Skylights[] _Skylights;
    private Pojo_Form_Hot_Water[] _HotWater;
    private Pojo_Form_Solar[] _Solar;
    /**
     * Zone data reuses the generic Pojo_Form_InputOption type rather than a zone-specific class.
     */
    private Pojo_Form_InputOption[] _Zone;

    public Pojo_Form_InputOption[] getZone() {
        return _Zone;
    }

    public void setZone(Pojo_Form_InputOption[] zone) {
        _Zone = zone;
    }

    public Pojo_Form_Solar[] getInspectionSolar() {
        return _Solar;
    }

    public void set_Solar(Pojo_Form_Solar[] _Solar) {
        this._Solar = _Solar;
    }

    public Pojo_Form_Hot_Water[] getInspectionHotWater() {
        return _HotWater;
    }

    public void set_HotWater(Pojo_Form_Hot_Water[] _HotWater) {
        this._HotWater = _HotWater;
    }

    public Systems_Model[] getInspectionSystems() {
        return _Systems;
    }

    public void set_Systems(Systems_Model[] _Systems) {
        this._Systems = _Systems;
    }

    public Pojo_Form_Skylights[] getInspectionSkylights() {
        return _Skylights;
    }

    public void set_Skylights(Pojo_Form_Skylights[] _Skylights) {
        this._Skylights = _Skylights;
    }

    public Pojo_Form_Windows[] getInspectionWindows() {
        return _Windows;
    }

    public void set_Windows(Pojo_Form_Windows[] _Windows) {
        this._Windows = _Windows;
    }

    public Pojo_Form_Walls[] getInspectionWall() {
        return _Walls;
    }

    public void set_Walls(Pojo_Form_Walls[] _Walls) {
        this._Walls = _Walls;
    }

    public FoundationModel[] getInspectionFloor() {
        return _Floor;
    }

    public void set_Floor(FoundationModel[] _Floor) {
        this._Floor = _Floor;
    }

    /**
     * The roof getter follows the getInspectionX pattern, but its setter is the set_Floor overload
     * below.
     */
    public RoofModel[] getInspectionRoof() {
        return _Roof;
    }

    /**
     * Both set_Floor methods share one name, and Java picks between them by argument type: a
     * RoofModel[] writes _Roof and a FoundationModel[] writes _Floor. A bare null argument is
     * ambiguous and will not compile without a cast.
     */
    public void set_Floor(RoofModel[] _Floor) {
        this._Roof = _Floor;
    }

    public Pojo_Form_Submit[] getInspectionAbout() {
        return _About;
    }

    public void set_About(Pojo_Form_Submit[] _About) {
        this._About = _About;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        this.StatusCode = statusCode;
    }

    public Pojo_Form_Order[] getInspectionInfo() {
        return _Order;
    }

    public void setInspectionInfo(Pojo_Form_Order[] inspectionInfo) {
        this._Order = inspectionInfo;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.StatusMessage = statusMessage;
    }

    @Override
    public String toString() {
        // Prints only StatusCode, _Order, _About and StatusMessage; each array appears as its type
        // and identity hash, not its contents.
        return "ClassPojo [StatusCode = " + StatusCode + ", _Order = " + _Order + ", _About = " + _About + " StatusMessage = " + StatusMessage + "]";
    }
}
