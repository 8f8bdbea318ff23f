package com.telrevo.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.Pojo_Classes.Systems_Model;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import java.util.ArrayList;

public class DBAdapter extends SQLiteOpenHelper {
    private String pathToSaveDBFile = "";

    /**
     * Loads the About-tab row for one inspection GUID. Returns null when no row matches. If
     * several rows match, each one overwrites the same object, so the last row read wins.
     */
    public Pojo_Form_Submit Access_ABOUT(String guid) {
        // Flag 0 is SQLiteDatabase.OPEN_READWRITE. Each call opens its own handle on the file at
        // pathToSaveDBFile and closes it before returning.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_HE_submit_inputabout WHERE GUID = ?", new String[]{String.valueOf(guid)});
        Pojo_Form_Submit submit = null;
        if (cursor.moveToFirst()) {
            submit = new Pojo_Form_Submit();
            do {
                String string = cursor.getString(cursor.getColumnIndex("SRID"));
                // SRID may be stored as a real NULL or as the literal text "null". The text form
                // appears when a null object goes through String.valueOf on write. Both become "",
                // so callers never see either form.
                if (string == null || string.equalsIgnoreCase("null")) {
                    string = "";
                }
                submit.setSRID(string);
                submit.setID_PK(cursor.getInt(cursor.getColumnIndex("ID_PK")));
                submit.setGUID(cursor.getString(cursor.getColumnIndex("GUID")));
                submit.setAssessment_type(cursor.getString(cursor.getColumnIndex("assessment_type")));
                submit.setAssessment_date(cursor.getString(cursor.getColumnIndex("assessment_date")));
                submit.setExternal_building_id(cursor.getString(cursor.getColumnIndex("external_building_id")));
                submit.setComments(cursor.getString(cursor.getColumnIndex("comments")));
                submit.setShape(cursor.getString(cursor.getColumnIndex("shape")));
                submit.setTown_house_walls(cursor.getString(cursor.getColumnIndex("town_house_walls")));
                // Numeric columns are read as text and converted by Support.ConvertIntegerValue.
                // The stored value can be any string the writer produced, not a checked integer.
                submit.setYear_built(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("year_built"))));
                submit.setNumber_bedrooms(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("number_bedrooms"))));
                submit.setNum_floor_above_grade(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("num_floor_above_grade"))));
                submit.setFloor_to_ceiling_height(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("floor_to_ceiling_height"))));
                submit.setConditioned_floor_area(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("conditioned_floor_area"))));
                submit.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
                submit.setBlower_door_test(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("blower_door_test"))));
                submit.setAir_sealing_present(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("air_sealing_present"))));
                submit.setEnvelope_leakage(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("envelope_leakage"))));
                submit.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
                // Side effect: copies shape and town_house_walls into global Vars fields, so other
                // tabs can read them without querying again. This runs for every matching row, so
                // the globals end up holding the last row's values.
                Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE = cursor.getString(cursor.getColumnIndex("shape"));
                Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL = cursor.getString(cursor.getColumnIndex("town_house_walls"));
            } while (cursor.moveToNext());
        }
        database.close();
        return submit;
    }

    // Picks the roof name still free for the current inspection ("" when none applies).
    public String GetRoofName() {
        // Decision table by row count for the current inspection. 0 rows gives "roof1". 1 row
        // named roof1 gives "roof2". 1 row named roof2 gives "roof1". 1 row with any other name
        // gives "". 2 or more rows give "". At most two named roofs are handed out per inspection.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        // Filters on the global Vars.Current_This_Insp_GUID, not on a parameter, so that global
        // must be set before this is called.
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_HE_inputzone_Roof WHERE GUID = ?", new String[]{String.valueOf(Vars.Current_This_Insp_GUID)});
        cursor.moveToFirst();
        String name = "roof2";
        if (cursor.getCount() != 0) {
            // The count != 2 test adds nothing, because count == 1 already excludes 2. The branch
            // is taken only for exactly one row.
            if (cursor.getCount() != 2 && cursor.getCount() == 1) {
                Cursor nameCursor = database.rawQuery("SELECT roof_name FROM tbl_HE_inputzone_Roof WHERE GUID = ?", new String[]{String.valueOf(Vars.Current_This_Insp_GUID)});
                if (nameCursor.moveToFirst()) {
                    String string = nameCursor.getString(nameCursor.getColumnIndex("roof_name"));
                    // Names are compared ignoring case, so "ROOF1" counts as taken. A NULL
                    // roof_name would throw here, since equalsIgnoreCase is called on it.
                    if (!string.equalsIgnoreCase("roof1")) {
                        if (string.equalsIgnoreCase("roof2")) {
                            name = "roof1";
                        } else {
                            name = "";
                        }
                    }
                } else {
                    name = "";
                }
            } else {
                name = "";
            }
        } else {
            name = "roof1";
        }
        database.close();
        return name;
    }

    /**
     * Removes only rows that match both the GUID and the roof name, so the same roof name under
     * another inspection is untouched.
     */
    public void DeleteRoof(String guid, String roofName) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        database.execSQL("DELETE FROM tbl_HE_inputzone_Roof WHERE GUID = ? AND roof_name =?", new Object[]{String.valueOf(guid), String.valueOf(roofName)});
        database.close();
    }

    /**
     * Overwrites every listed column of one tbl_HE_Systems row, chosen by GUID plus ID_PK. This
     * method always returns false, whether or not the update succeeds. Any exception is printed
     * and swallowed, so callers get no signal of failure.
     */
    public boolean updateSystems(Systems_Model model) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        try {
            String guid = String.valueOf(model.getGUID());
            int id_PK = model.getID_PK();
            String hvac_name = String.valueOf(model.getHvac_name());
            // Writing "" + value turns a numeric field into its decimal text. For example, a
            // fraction of 0.5 is stored as "0.5". Reads convert it back through the Support
            // helpers.
            String hvac_fraction = "" + model.getHvac_fraction();
            String heatingtype = String.valueOf(model.getHeatingtype());
            String heatingfuel_primary = String.valueOf(model.getHeatingfuel_primary());
            String heatingefficiency_method = String.valueOf(model.getHeatingefficiency_method());
            String heatingyear = "" + model.getHeatingyear();
            String hEfficncyvalue = "" + model.getHEfficncyvalue();
            String coolingtype = String.valueOf(model.getCoolingtype());
            String coolingefficiency_method = String.valueOf(model.getCoolingefficiency_method());
            String coolingyear = "" + model.getCoolingyear();
            String cEfficncyvalue = "" + model.getCEfficncyvalue();
            String d1name = String.valueOf(model.getD1name());
            String d1location = String.valueOf(model.getD1location());
            String d1fraction = "" + model.getD1fraction();
            String d1insulated = String.valueOf(model.getD1insulated());
            String d1sealed = String.valueOf(model.getD1sealed());
            String d2name = String.valueOf(model.getD2name());
            String d2location = String.valueOf(model.getD2location());
            String d2fraction = "" + model.getD2fraction();
            String d2insulated = String.valueOf(model.getD2insulated());
            String d3name = String.valueOf(model.getD3name());
            String d3location = String.valueOf(model.getD3location());
            String d3fraction = "" + model.getD3fraction();
            String d3insulated = String.valueOf(model.getD3insulated());
            // The placeholders are bound by position. The Object array must list values in exactly
            // the order of the ? marks, with GUID last. Adding a column means inserting its value
            // at the matching position. D2sealed and D3sealed are always reset to an empty string,
            // whatever the model holds. ID_PK is spliced in as a quoted literal, so the match
            // relies on SQLite type affinity to compare '7' with an integer 7.
            database.execSQL("UPDATE tbl_HE_Systems SET hvac_name = ?,hvac_fraction = ?,Heatingtype = ?, Heatingfuel_primary = ?,Heatingefficiency_method = ?,Heatingyear = ?,HEfficncyvalue = ?,Coolingtype = ?,Coolingefficiency_method = ?,Coolingyear = ?, CEfficncyvalue = ?,D1name = ?,D1location = ?,D1fraction = ?,D1insulated = ?, D1sealed = ?,D2name = ?,D2location = ?, D2fraction = ?,D2insulated = ?,D2sealed = '',D3name = ?,D3location = ?,D3fraction = ?,D3insulated = ?,D3sealed = '',CreatedDate = ?,HeatingYesNo = ?,HEfficiencyType = ?,CoolingYesNo = ?,EnergyStarCRB = ?,EnergyStarHRB = ?,leakage_method=?,leakage_to_outside=? WHERE GUID = ? AND ID_PK = '" + id_PK + "'",
                    new Object[]{hvac_name, hvac_fraction, heatingtype, heatingfuel_primary, heatingefficiency_method, heatingyear,
                            hEfficncyvalue, coolingtype, coolingefficiency_method, coolingyear, cEfficncyvalue,
                            d1name, d1location, d1fraction, d1insulated, d1sealed,
                            d2name, d2location, d2fraction, d2insulated,
                            d3name, d3location, d3fraction, d3insulated,
                            String.valueOf(model.getCreatedDate()), String.valueOf(model.getHeatingYesNo()),
                            String.valueOf(model.getHEfficiencyType()), String.valueOf(model.getCoolingYesNo()),
                            String.valueOf(model.getEnergyStarCRB()), String.valueOf(model.getEnergyStarHRB()),
                            String.valueOf(model.getLeakage_method()), String.valueOf(model.getLeakage_to_outside()),
                            guid});
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
        return false;
    }

    /**
     * Same contract as updateSystems, for tbl_HE_inputzone_Roof. It always returns false and
     * swallows exceptions. Unlike the insert, it also writes the knee-wall fields and
     * ceiling_area.
     */
    public boolean updateRoof(RoofModel model) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        try {
            String guid = String.valueOf(model.getGUID());
            int id_PK = model.getID_PK();
            // String.valueOf on a null object yields the text "null", which is then stored as that
            // text rather than as SQL NULL.
            String roof_name = String.valueOf(model.getRoof_name());
            String roof_area = "" + model.getRoof_area();
            String construction = String.valueOf(model.getConstruction());
            String exteriorFinish = String.valueOf(model.getExteriorFinish());
            String insulationLevel = String.valueOf(model.getInsulationLevel());
            String roof_assembly_code = String.valueOf(model.getRoof_assembly_code());
            String roof_color = String.valueOf(model.getRoof_color());
            String roof_absorptance = "" + model.getRoof_absorptance();
            String roof_type = String.valueOf(model.getRoof_type());
            String ceiling_assembly_code = String.valueOf(model.getCeiling_assembly_code());
            String createddate = String.valueOf(model.getCreateddate());
            String know_Attic_Ceiling_Insulation_Level_R_Value = String.valueOf(model.getKnow_Attic_Ceiling_Insulation_Level_R_Value());
            String ceiling_Insulation_ID = String.valueOf(model.getCeiling_Insulation_ID());
            String ceiling_Type_ID = String.valueOf(model.getCeiling_Type_ID());
            String ceiling_Quality_ID = String.valueOf(model.getCeiling_Quality_ID());
            String ceiling_Inches = String.valueOf(model.getCeiling_Inches());
            String know_Attic_Floor_Insulation_Level_R_Value = String.valueOf(model.getKnow_Attic_Floor_Insulation_Level_R_Value());
            String floor_Insulation_ID = String.valueOf(model.getFloor_Insulation_ID());
            String floor_Type_ID = String.valueOf(model.getFloor_Type_ID());
            String floor_Quality_ID = String.valueOf(model.getFloor_Quality_ID());
            String floor_Inches = String.valueOf(model.getFloor_Inches());
            String insulation_Value = "" + model.getInsulationValue();
            String quality_Value = "" + model.getQuality_Value();
            String roof_Insulation_Value = "" + model.getRoof_InsulationValue();
            String roof_Quality_Value = "" + model.getRoof_Quality_Value();
            // There are 29 SET placeholders, then GUID in the WHERE clause. The array order must
            // match this exactly. Roof_name can be changed here, which affects what GetRoofName
            // later reports as free.
            database.execSQL("UPDATE tbl_HE_inputzone_Roof SET roof_name = ?,roof_area = ?,Construction = ?, ExteriorFinish = ?,InsulationLevel = ?,roof_assembly_code = ?,roof_color = ?,roof_absorptance = ?,roof_type = ?,ceiling_assembly_code = ?, Createddate = ?,Know_Attic_Ceiling_Insulation_Level_R_Value = ?,Ceiling_Insulation_ID = ?,Ceiling_Type_ID = ?,Ceiling_Quality_ID = ?, Ceiling_Inches = ?,Know_Attic_Floor_Insulation_Level_R_Value = ?,Floor_Insulation_ID = ?, Floor_Type_ID = ?,Floor_Quality_ID = ?,Floor_Inches = ?,Insulation_Value = ?,Quality_Value = ?,Roof_Insulation_Value = ?,Roof_Quality_Value = ?,zone_knee_wall=?,knee_wall_area=?,knee_wall_assembly_code=?,ceiling_area=? WHERE GUID = ? AND ID_PK = '" + id_PK + "'",
                    new Object[]{roof_name, roof_area, construction, exteriorFinish, insulationLevel, roof_assembly_code,
                            roof_color, roof_absorptance, roof_type, ceiling_assembly_code, createddate,
                            know_Attic_Ceiling_Insulation_Level_R_Value, ceiling_Insulation_ID, ceiling_Type_ID,
                            ceiling_Quality_ID, ceiling_Inches, know_Attic_Floor_Insulation_Level_R_Value,
                            floor_Insulation_ID, floor_Type_ID, floor_Quality_ID, floor_Inches,
                            insulation_Value, quality_Value, roof_Insulation_Value, roof_Quality_Value,
                            String.valueOf(model.getZone_knee_wall()), String.valueOf(model.getKnee_wall_area()),
                            String.valueOf(model.getKnee_wall_assembly_code()), String.valueOf(model.getCeiling_area()),
                            guid});
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
        return false;
    }

    /**
     * Deletes by ID_PK alone, with no GUID filter, so whichever row holds that key is removed
     * regardless of inspection.
     */
    public void DeleteSystemOnOneTab(int id) {
        SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0).execSQL("DELETE FROM tbl_HE_Systems WHERE ID_PK = '" + id + "'");
    }

    /**
     * Deletes by ID_PK alone, as above, on the roof table.
     */
    public void DeleteRoofOnOneTab(int id) {
        SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0).execSQL("DELETE FROM tbl_HE_inputzone_Roof WHERE ID_PK = '" + id + "'");
    }

    /**
     * The "Foundation" tab is stored in tbl_HE_inputzone_Floor. The deletion matches on ID_PK
     * only.
     */
    public void DeleteFoundationOnOneTab(int id) {
        SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0).execSQL("DELETE FROM tbl_HE_inputzone_Floor WHERE ID_PK = '" + id + "'");
    }

    /**
     * Despite its name, this method only runs an INSERT. Calling it twice with the same model
     * creates two rows. zone_knee_wall, knee_wall_area, knee_wall_assembly_code and ceiling_area
     * are not set here, so they keep the column defaults until updateRoof writes them.
     */
    public void InsertUpdateROOF(RoofModel model) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        try {
            String guid = String.valueOf(model.getGUID());
            String roof_name = String.valueOf(model.getRoof_name());
            String roof_area = "" + model.getRoof_area();
            String construction = String.valueOf(model.getConstruction());
            String exteriorFinish = String.valueOf(model.getExteriorFinish());
            String insulationLevel = String.valueOf(model.getInsulationLevel());
            String roof_assembly_code = String.valueOf(model.getRoof_assembly_code());
            String roof_color = String.valueOf(model.getRoof_color());
            String roof_absorptance = "" + model.getRoof_absorptance();
            String roof_type = String.valueOf(model.getRoof_type());
            String ceiling_assembly_code = String.valueOf(model.getCeiling_assembly_code());
            String createddate = String.valueOf(model.getCreateddate());
            String know_Attic_Ceiling_Insulation_Level_R_Value = String.valueOf(model.getKnow_Attic_Ceiling_Insulation_Level_R_Value());
            String ceiling_Insulation_ID = String.valueOf(model.getCeiling_Insulation_ID());
            String ceiling_Type_ID = String.valueOf(model.getCeiling_Type_ID());
            String ceiling_Quality_ID = String.valueOf(model.getCeiling_Quality_ID());
            String ceiling_Inches = String.valueOf(model.getCeiling_Inches());
            String know_Attic_Floor_Insulation_Level_R_Value = String.valueOf(model.getKnow_Attic_Floor_Insulation_Level_R_Value());
            String floor_Insulation_ID = String.valueOf(model.getFloor_Insulation_ID());
            String floor_Type_ID = String.valueOf(model.getFloor_Type_ID());
            String floor_Quality_ID = String.valueOf(model.getFloor_Quality_ID());
            String floor_Inches = String.valueOf(model.getFloor_Inches());
            String insulation_Value = "" + model.getInsulationValue();
            String quality_Value = "" + model.getQuality_Value();
            String roof_Insulation_Value = "" + model.getRoof_InsulationValue();
            String roof_Quality_Value = "" + model.getRoof_Quality_Value();
            // The column list order differs from the field order in updateRoof: the ceiling fields
            // come before InsulationLevel. Each array entry must line up with its column in this
            // statement, not with the update. There are 26 columns and 26 placeholders.
            database.execSQL("INSERT INTO tbl_HE_inputzone_Roof (GUID, roof_name, roof_area, Construction, ExteriorFinish, Know_Attic_Ceiling_Insulation_Level_R_Value, Ceiling_Insulation_ID, Ceiling_Type_ID, Ceiling_Quality_ID, Ceiling_Inches, InsulationLevel, roof_assembly_code, roof_color, roof_absorptance, roof_type, ceiling_assembly_code, Know_Attic_Floor_Insulation_Level_R_Value, Floor_Insulation_ID, Floor_Type_ID, Floor_Quality_ID, Floor_Inches, Createddate, Insulation_Value, Quality_Value, Roof_Insulation_Value, Roof_Quality_Value ) VALUES (?, ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
                    new Object[]{guid, roof_name, roof_area, construction, exteriorFinish,
                            know_Attic_Ceiling_Insulation_Level_R_Value, ceiling_Insulation_ID, ceiling_Type_ID,
                            ceiling_Quality_ID, ceiling_Inches, insulationLevel, roof_assembly_code, roof_color,
                            roof_absorptance, roof_type, ceiling_assembly_code, know_Attic_Floor_Insulation_Level_R_Value,
                            floor_Insulation_ID, floor_Type_ID, floor_Quality_ID, floor_Inches, createddate,
                            insulation_Value, quality_Value, roof_Insulation_Value, roof_Quality_Value});
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
    }

    /**
     * Returns the roof rows matching both the GUID and the ID_PK, normally zero or one. An empty
     * list means either no match or an exception, which is printed and swallowed, so the two cases
     * cannot be told apart.
     */
    public ArrayList<RoofModel> Access_ROOF(String guid, int id) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        ArrayList<RoofModel> list = new ArrayList<>();
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM tbl_HE_inputzone_Roof WHERE GUID = ? AND ID_PK = '" + id + "'", new String[]{String.valueOf(guid)});
            if (cursor.moveToFirst()) {
                do {
                    RoofModel roofModel = new RoofModel();
                    roofModel.setGUID(cursor.getString(cursor.getColumnIndex("GUID")));
                    roofModel.setID_PK(cursor.getInt(cursor.getColumnIndex("ID_PK")));
                    roofModel.setRoof_name(cursor.getString(cursor.getColumnIndex("roof_name")));
                    // Area, absorptance and the four insulation/quality values are stored as text
                    // and parsed back with Support.ConvertDoubleValue.
                    roofModel.setRoof_area(Support.ConvertDoubleValue(cursor.getString(cursor.getColumnIndex("roof_area"))));
                    roofModel.setConstruction(cursor.getString(cursor.getColumnIndex("Construction")));
                    roofModel.setExteriorFinish(cursor.getString(cursor.getColumnIndex("ExteriorFinish")));
                    roofModel.setInsulationLevel(cursor.getString(cursor.getColumnIndex("InsulationLevel")));
                    roofModel.setRoof_assembly_code(cursor.getString(cursor.getColumnIndex("roof_assembly_code")));
                    roofModel.setRoof_color(cursor.getString(cursor.getColumnIndex("roof_color")));
                    roofModel.setRoof_absorptance(Support.ConvertDoubleValue(cursor.getString(cursor.getColumnIndex("roof_absorptance"))));
                    roofModel.setRoof_type(cursor.getString(cursor.getColumnIndex("roof_type")));
                    roofModel.setCeiling_assembly_code(cursor.getString(cursor.getColumnIndex("ceiling_assembly_code")));
                    roofModel.setCreateddate(cursor.getString(cursor.getColumnIndex("Createddate")));
                    roofModel.setKnow_Attic_Ceiling_Insulation_Level_R_Value(cursor.getString(cursor.getColumnIndex("Know_Attic_Ceiling_Insulation_Level_R_Value")));
                    roofModel.setCeiling_Insulation_ID(cursor.getString(cursor.getColumnIndex("Ceiling_Insulation_ID")));
                    roofModel.setCeiling_Type_ID(cursor.getString(cursor.getColumnIndex("Ceiling_Type_ID")));
                    roofModel.setCeiling_Quality_ID(cursor.getString(cursor.getColumnIndex("Ceiling_Quality_ID")));
                    roofModel.setCeiling_Inches(cursor.getString(cursor.getColumnIndex("Ceiling_Inches")));
                    roofModel.setKnow_Attic_Floor_Insulation_Level_R_Value(cursor.getString(cursor.getColumnIndex("Know_Attic_Floor_Insulation_Level_R_Value")));
                    // Floor_Type_ID is set before Floor_Insulation_ID. The order of the setters
                    // does not matter, because each reads its own column by name.
                    roofModel.setFloor_Type_ID(cursor.getString(cursor.getColumnIndex("Floor_Type_ID")));
                    roofModel.setFloor_Insulation_ID(cursor.getString(cursor.getColumnIndex("Floor_Insulation_ID")));
                    roofModel.setFloor_Quality_ID(cursor.getString(cursor.getColumnIndex("Floor_Quality_ID")));
                    roofModel.setFloor_Inches(cursor.getString(cursor.getColumnIndex("Floor_Inches")));
                    roofModel.setInsulationValue(Support.ConvertDoubleValue(cursor.getString(cursor.getColumnIndex("Insulation_Value"))));
                    roofModel.setQuality_Value(Support.ConvertDoubleValue(cursor.getString(cursor.getColumnIndex("Quality_Value"))));
                    roofModel.setRoof_InsulationValue(Support.ConvertDoubleValue(cursor.getString(cursor.getColumnIndex("Roof_Insulation_Value"))));
                    roofModel.setRoof_Quality_Value(Support.ConvertDoubleValue(cursor.getString(cursor.getColumnIndex("Roof_Quality_Value"))));
                    list.add(roofModel);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
        return list;
    }

}
