/*
 * Body for GetSubmitInsp, which gathers every section of one inspection into one object posted to
 * Import/ImportEnergyData. Sections that can repeat (windows, walls, systems, roof and floor) are
 * arrays, and the checklist is an ArrayList. Solar, hot water, skylights, order, zone and about
 * are single objects. Setters store the reference they are given and getters return that same
 * reference. Changes a caller makes to a returned array or list therefore alter this request
 * before it is sent.
 */
package com.telrevo.API_Request;

import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Pojo_Classes.Pojo_Checklist;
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

import java.util.ArrayList;

public class Req_Upload_Insp {

    /**
     * The only collection held as an ArrayList; the other repeatable sections use plain arrays.
     */
    private ArrayList<Pojo_Checklist> CheckList;
    private Pojo_Form_Solar Solar;
    /**
     * Declared C-style with brackets after the name; like Walls, Systems, Roof and Floor it can
     * hold several entries.
     */
    private Pojo_Form_Windows Windows [];
    private Pojo_Form_Walls Walls [];
    private Pojo_Form_Hot_Water HotWater;
    private Pojo_Form_Skylights Skylights;
    private Pojo_Form_Order Order;
    /**
     * The zone section is typed Pojo_Form_InputOption, not a dedicated zone class.
     */
    private Pojo_Form_InputOption Zone;
    private Systems_Model Systems [];
    /**
     * The About section is held as a Pojo_Form_Submit.
     */
    private Pojo_Form_Submit About;
    private RoofModel Roof[];
    /**
     * The Floor section holds FoundationModel entries, so getFloor and setFloor work with that
     * type.
     */
    private FoundationModel Floor[];

    public ArrayList<Pojo_Checklist> getCheckList() {
        return CheckList;
    }

    public void setCheckList(ArrayList<Pojo_Checklist> checkList) {
        CheckList = checkList;
    }

    public Pojo_Form_Windows[] getWindows() {
        return Windows;
    }

    public void setWindows(Pojo_Form_Windows[] windows) {
        Windows = windows;
    }

    public Pojo_Form_Walls[] getWalls() {
        return Walls;
    }

    public void setWalls(Pojo_Form_Walls[] walls) {
        Walls = walls;
    }

    public Pojo_Form_Hot_Water getHotWater() {
        return HotWater;
    }

    public void setHotWater(Pojo_Form_Hot_Water hotWater) {
        HotWater = hotWater;
    }

    public Pojo_Form_Skylights getSkylights() {
        return Skylights;
    }

    public void setSkylights(Pojo_Form_Skylights skylights) {
        Skylights = skylights;
    }

    public Pojo_Form_Order getOrder() {
        return Order;
    }

    public void setOrder(Pojo_Form_Order order) {
        Order = order;
    }

    public Pojo_Form_InputOption getZone() {
        return Zone;
    }

    public void setZone(Pojo_Form_InputOption zone) {
        Zone = zone;
    }

    public Systems_Model[] getSystems() {
        return Systems;
    }

    public void setSystems(Systems_Model[] systems) {
        Systems = systems;
    }

    public Pojo_Form_Submit getAbout() {
        return About;
    }

    public void setAbout(Pojo_Form_Submit about) {
        About = about;
    }

    public RoofModel[] getRoof() {
        return Roof;
    }

    public void setRoof(RoofModel[] roof) {
        Roof = roof;
    }

    public Pojo_Form_Solar getSolar() {
        return Solar;
    }

    public void setSolar(Pojo_Form_Solar solar) {
        Solar = solar;
    }

    public FoundationModel[] getFloor() {
        return Floor;
    }

    public void setFloor(FoundationModel[] floor) {
        Floor = floor;
    }
}
