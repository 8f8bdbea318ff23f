package com.telrevo.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Pojo_Classes.Pojo_Form_InputOption;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import java.util.ArrayList;

public class DBAdapter extends SQLiteOpenHelper {

    /**
     * Every method opens the database at this path with flags 0, which opens it for reading and
     * writing. The path must point to an existing database file before any method here is called.
     */
    private String pathToSaveDBFile = "";

    /**
     * Loads all roof zones of one inspection. Any failure while reading is caught and printed, and
     * whatever rows were added before the failure are returned. The list is never null.
     */
    public ArrayList<RoofModel> Access_ROOF(String guid) {

            SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
            ArrayList<RoofModel> alretval = new ArrayList<RoofModel>();
            try {
                // The GUID is bound as a parameter. A null guid is bound as the text "null", which
                // matches no real GUID.
                String sqlQry = "SELECT * FROM tbl_HE_inputzone_Roof"
                        + " WHERE GUID = ?";
                Cursor cursor = db.rawQuery(sqlQry, new String[]{String.valueOf(guid)});

                if (cursor.moveToFirst()) {
                    do {

                        RoofModel RM = new RoofModel();

                        RM.setGUID(cursor.getString(cursor
                                .getColumnIndex("GUID")));
                        RM.setID_PK(cursor.getInt(cursor
                                .getColumnIndex("ID_PK")));
                        RM.setRoof_name(cursor.getString(cursor
                                .getColumnIndex("roof_name")));
                        // Area, absorptance and the insulation and quality values are read as text
                        // and converted with Support.ConvertDoubleValue. The remaining columns
                        // stay as strings.
                        RM.setRoof_area(Support.ConvertDoubleValue(cursor.getString(cursor
                                .getColumnIndex("roof_area"))));
                        RM.setConstruction(cursor.getString(cursor
                                .getColumnIndex("Construction")));
                        RM.setExteriorFinish(cursor.getString(cursor
                                .getColumnIndex("ExteriorFinish")));
                        RM.setInsulationLevel(cursor.getString(cursor
                                .getColumnIndex("InsulationLevel")));
                        RM.setRoof_assembly_code(cursor.getString(cursor
                                .getColumnIndex("roof_assembly_code")));
                        RM.setRoof_color(cursor.getString(cursor
                                .getColumnIndex("roof_color")));
                        RM.setRoof_absorptance(Support.ConvertDoubleValue(cursor.getString(cursor
                                .getColumnIndex("roof_absorptance"))));
                        RM.setRoof_type(cursor.getString(cursor
                                .getColumnIndex("roof_type")));
                        RM.setCeiling_assembly_code(cursor.getString(cursor
                                .getColumnIndex("ceiling_assembly_code")));

                        RM.setCreateddate(cursor.getString(cursor
                                .getColumnIndex("Createddate")));

                        RM.setKnow_Attic_Ceiling_Insulation_Level_R_Value(cursor.getString(cursor
                                .getColumnIndex("Know_Attic_Ceiling_Insulation_Level_R_Value")));
                        RM.setCeiling_Insulation_ID(cursor.getString(cursor
                                .getColumnIndex("Ceiling_Insulation_ID")));
                        RM.setCeiling_Type_ID(cursor.getString(cursor
                                .getColumnIndex("Ceiling_Type_ID")));
                        RM.setCeiling_Quality_ID(cursor.getString(cursor
                                .getColumnIndex("Ceiling_Quality_ID")));
                        RM.setCeiling_Inches(cursor.getString(cursor
                                .getColumnIndex("Ceiling_Inches")));
                        RM.setKnow_Attic_Floor_Insulation_Level_R_Value(cursor.getString(cursor
                                .getColumnIndex("Know_Attic_Floor_Insulation_Level_R_Value")));
                        RM.setFloor_Type_ID(cursor.getString(cursor
                                .getColumnIndex("Floor_Type_ID")));
                        RM.setFloor_Insulation_ID(cursor.getString(cursor
                                .getColumnIndex("Floor_Insulation_ID")));
                        RM.setFloor_Quality_ID(cursor.getString(cursor
                                .getColumnIndex("Floor_Quality_ID")));
                        RM.setFloor_Inches(cursor.getString(cursor
                                .getColumnIndex("Floor_Inches")));
                        RM.setInsulationValue(Support.ConvertDoubleValue(cursor.getString(cursor
                                .getColumnIndex("Insulation_Value"))));
                        RM.setQuality_Value(Support.ConvertDoubleValue(cursor.getString(cursor
                                .getColumnIndex("Quality_Value"))));
                        RM.setRoof_InsulationValue(Support.ConvertDoubleValue(cursor.getString(cursor
                                .getColumnIndex("Roof_Insulation_Value"))));
                        RM.setRoof_Quality_Value(Support.ConvertDoubleValue(cursor.getString(cursor
                                .getColumnIndex("Roof_Quality_Value"))));
                        RM.setKnee_wall_assembly_code(cursor.getString(cursor
                                .getColumnIndex("knee_wall_assembly_code")));
                        RM.setKnee_wall_area(cursor.getString(cursor
                                .getColumnIndex("knee_wall_area")));
                        RM.setCeiling_area(cursor.getString(cursor
                                .getColumnIndex("ceiling_area")));
                        RM.setZone_knee_wall(cursor.getString(cursor
                                .getColumnIndex("zone_knee_wall")));

                        // One model is created per row, so the list order follows the order in
                        // which the query returns rows.
                        alretval.add(RM);
                    } while (cursor.moveToNext());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The database is closed even when reading failed, since the catch above does not
            // return early.
            db.close();
            return alretval;
        }

    // Returns the floor name still free for the current inspection, or "" when none is free
    public String GetFoundationName() {
        // Every method opens its own connection to pathToSaveDBFile and closes it before
        // returning, so no connection is kept between calls.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        String retval = "";

        String sqlQry = "SELECT * FROM tbl_HE_inputzone_Floor"
                + " WHERE GUID = ?";
        // The GUID comes from Vars.Current_This_Insp_GUID rather than a parameter. The answer
        // therefore depends on which inspection is current when this is called.
        Cursor cursor = db.rawQuery(sqlQry, new String[]{String.valueOf(Vars.Current_This_Insp_GUID)});
        // Only getCount() is used from this cursor. The floor name is read by the second query
        // below.
        cursor.moveToFirst();

        int count = cursor.getCount();

        // Each inspection has at most two floors, "floor1" and "floor2". With no rows the first
        // slot is offered. With two rows there is no free slot, so the result stays "".
        if(count == 0)
            retval = "floor1";
        else if(count == 2)
        {
            retval = "";
        }
        else if(count ==1) {
            String sqlQry1 = "SELECT floor_name"
                    + " FROM tbl_HE_inputzone_Floor"
                    + " WHERE GUID = ?";
            Cursor cursor1 = db.rawQuery(sqlQry1, new String[]{String.valueOf(Vars.Current_This_Insp_GUID)});

            if (cursor1.moveToFirst()) {
                String strfname = cursor1.getString(cursor1
                        .getColumnIndex("floor_name"));

                if(strfname.equalsIgnoreCase("floor1"))
                {
                    retval = "floor2";
                }else if(strfname.equalsIgnoreCase("floor2")) {
                    retval = "floor1";
                }
            }
        }

        db.close();
        return retval;
    }

    /**
     * Removes the named floor only within the given inspection, so the same floor name under
     * another GUID is left alone. Nothing is returned, and no count of deleted rows is reported.
     */
    public void DeleteFoundation(String guid, String floorname) {

            SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

                    // Both the GUID and the floor name must match for a row to be deleted.
                    db.execSQL("DELETE FROM tbl_HE_inputzone_Floor WHERE GUID = ? AND floor_name = ?",
                            new Object[]{String.valueOf(guid), String.valueOf(floorname)});

            db.close();
        }

    /**
     * Overwrites every editable column of one floor row, found by GUID and ID_PK. GUID and ID_PK
     * themselves are not changed.
     */
    public boolean updateFoundation(FoundationModel cfm) {
        String guid = "";
        int ID_PK = 0;
        String floorname = "";
        String floorarea = "";
        String foundatiotype = "";
        String insulationlevel = "";
        String assemblycode = "";
        String createddate = "";
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        try {
            guid = cfm.getGUID();
            ID_PK = cfm.getID_PK();
            floorname = cfm.getFloor_name();
            floorarea = cfm.getFloor_area();
            foundatiotype = cfm.getFoundation_type();
            insulationlevel = cfm.getFoundation_insulation_level();
            assemblycode = cfm.getFloor_assembly_code();

            createddate = cfm.getCreateddate();

            // The placeholder order here must match the argument array below, 18 values in all.
            // The last two bind GUID and ID_PK, so only the single row with that key pair is
            // changed.
            String insertStr = "UPDATE tbl_HE_inputzone_Floor"
                    + " SET "
                    + "floor_name = ?"
                    + ",floor_area = ?"
                    + ",foundation_type = ?"
                    + ", foundation_insulation_level = ?"
                    + ",floor_assembly_code = ?"

                    + ",Know_Foundation_Floor_Insulation_Level_R_Value = ?"

                    + ",Floor_Insulation_ID = ?"
                    + ",Floor_InsulationType_ID = ?"
                    + ",Floor_InsulationQuality_ID = ?"
                    + ",Floor_Inches = ?"

                    + ", Createddate = ?"

                    + ",Know_Foundation_Wall_Insulation_Level_R_Value = ?"

                    + ",Wall_Insulation_ID = ?"
                    + ",Wall_InsulationType_ID = ?"
                    + ",Wall_InsulationQuality_ID = ?"

                    + ", Wall_Inches = ?"

                    + " WHERE GUID = ?"
                    + " AND ID_PK = ?";

            // String.valueOf turns a null field into the four-letter text "null", so a missing
            // value is stored as that text, not as SQL NULL. The same holds for every
            // String.valueOf and +"" conversion in this class.
            db.execSQL(insertStr, new Object[]{
                    String.valueOf(floorname),
                    String.valueOf(floorarea),
                    String.valueOf(foundatiotype),
                    String.valueOf(insulationlevel),
                    String.valueOf(assemblycode),
                    String.valueOf(cfm.getKnow_Floor_Insulation_Level_R_Value()),
                    String.valueOf(cfm.getFloor_Insulation_ID()),
                    String.valueOf(cfm.getFloor_Type_ID()),
                    String.valueOf(cfm.getFloor_Quality_ID()),
                    String.valueOf(cfm.getFloor_Inches()),
                    String.valueOf(createddate),
                    String.valueOf(cfm.getKnow_Wall_Insulation_Level_R_Value()),
                    String.valueOf(cfm.getWall_Insulation_ID()),
                    String.valueOf(cfm.getWall_Type_ID()),
                    String.valueOf(cfm.getWall_Quality_ID()),
                    String.valueOf(cfm.getWall_Inches()),
                    String.valueOf(guid),
                    String.valueOf(ID_PK)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        // Returns false whether the update ran or threw, so callers cannot use the result to
        // detect success.
        return false;
    }

    /**
     * Overwrites the "about this home" row matching the GUID and ID_PK of the given form. Numeric
     * fields are stored as their text form.
     */
    public boolean updateAboutThisHome(Pojo_Form_Submit cpfs) {
        String guid = "";
        int ID_PK = 0;

        String _key_HE_insp_submit_assessment_type = "";
        String _key_HE_insp_submit_assessment_date = "";
        String _key_HE_insp_submit_external_building_id = "";
        String _key_HE_insp_submit_comments = "";
        String _key_HE_insp_submit_shape = "";
        String _key_HE_insp_submit_town_house_walls = "";

        String _key_HE_insp_submit_year_built = "";
        String _key_HE_insp_submit_number_bedrooms = "";
        String _key_HE_insp_submit_num_floor_above_grade = "";
        String _key_HE_insp_submit_floor_to_ceiling_height = "";
        String _key_HE_insp_submit_conditioned_floor_area = "";
        String _key_HE_insp_submit_orientation = "";
        String _key_HE_insp_submit_blower_door_test = "";
        String _key_HE_insp_submit_air_sealing_present = "";
        String _key_HE_insp_submit_envelope_leakage = "";
        String _key_HE_insp_submit_createdDate = "";

        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        try {
            guid = cpfs.getGUID();
            ID_PK = cpfs.getID_PK();

            // The SRID value is read but not stored anywhere.
            cpfs.getSRID();
            _key_HE_insp_submit_assessment_type = cpfs.getAssessment_type();
            _key_HE_insp_submit_assessment_date = cpfs.getAssessment_date();
            _key_HE_insp_submit_external_building_id = cpfs.getExternal_building_id();
            _key_HE_insp_submit_comments = cpfs.getComments();
            _key_HE_insp_submit_shape = cpfs.getShape();
            _key_HE_insp_submit_town_house_walls = cpfs.getTown_house_walls();

            // Appending "" converts each value to text before binding, whatever type the getter
            // returns. For example, a value of 1990 is bound as "1990".
            _key_HE_insp_submit_year_built = (cpfs.getYear_built())+"";
            _key_HE_insp_submit_number_bedrooms = (cpfs.getNumber_bedrooms())+"";
            _key_HE_insp_submit_num_floor_above_grade = (cpfs.getNum_floor_above_grade())+"";
            _key_HE_insp_submit_floor_to_ceiling_height = (cpfs.getFloor_to_ceiling_height())+"";
            _key_HE_insp_submit_conditioned_floor_area = (cpfs.getConditioned_floor_area())+"";
            _key_HE_insp_submit_orientation = cpfs.getOrientation();
            _key_HE_insp_submit_blower_door_test = (cpfs.getBlower_door_test())+"";
            _key_HE_insp_submit_air_sealing_present = (cpfs.getAir_sealing_present())+"";
            _key_HE_insp_submit_envelope_leakage = (cpfs.getEnvelope_leakage())+"";
            _key_HE_insp_submit_createdDate = cpfs.getCreatedDate();

            String insertStr = "UPDATE "
                    + "tbl_HE_submit_inputabout"
                    + " SET "
                    + "assessment_type = ?"
                    + ",assessment_date = ?"

                    + ",external_building_id = ?"

                    + ", comments = ?"

                    + ",shape = ?"

                    + ",town_house_walls = ?"

                    + ",year_built = ?"
                    + ",number_bedrooms = ?"

                    + ",num_floor_above_grade = ?"

                    + ", floor_to_ceiling_height = ?"

                    + ", conditioned_floor_area = ?"

                    + ",orientation = ?"

                    + ",blower_door_test = ?"

                    + ",air_sealing_present = ?"

                    + ",envelope_leakage = ?"

                    + ", CreatedDate = ?"

                    + " WHERE GUID = ?"
                    + " AND ID_PK = ?";

            db.execSQL(insertStr, new Object[]{
                    String.valueOf(_key_HE_insp_submit_assessment_type),
                    String.valueOf(_key_HE_insp_submit_assessment_date),
                    String.valueOf(_key_HE_insp_submit_external_building_id),
                    String.valueOf(_key_HE_insp_submit_comments),
                    String.valueOf(_key_HE_insp_submit_shape),
                    String.valueOf(_key_HE_insp_submit_town_house_walls),
                    _key_HE_insp_submit_year_built,
                    _key_HE_insp_submit_number_bedrooms,
                    _key_HE_insp_submit_num_floor_above_grade,
                    _key_HE_insp_submit_floor_to_ceiling_height,
                    _key_HE_insp_submit_conditioned_floor_area,
                    String.valueOf(_key_HE_insp_submit_orientation),
                    _key_HE_insp_submit_blower_door_test,
                    _key_HE_insp_submit_air_sealing_present,
                    _key_HE_insp_submit_envelope_leakage,
                    String.valueOf(_key_HE_insp_submit_createdDate),
                    String.valueOf(guid),
                    String.valueOf(ID_PK)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        // Returns false whether or not the update succeeded.
        return false;
    }

    /**
     * Despite its name, this only inserts. Each call adds a new floor row, and ID_PK is left for
     * the table to assign. To stay within two floors per GUID, GetFoundationName should be checked
     * first.
     */
    public void InsertUpdateFoundation(FoundationModel cfm) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        try {
            String guid = cfm.getGUID();
            String floorname = cfm.getFloor_name();
            String floorarea = cfm.getFloor_area();
            String foundatiotype = cfm.getFoundation_type();
            String insulationlevel = cfm.getFoundation_insulation_level();
            String assemblycode = cfm.getFloor_assembly_code();

            String createddate = cfm.getCreateddate();

            // The column list has 17 entries and must stay in step with the 17 placeholders and
            // the 17 values bound below.
            String insertStr = "INSERT INTO tbl_HE_inputzone_Floor"
                    + " (GUID,"
                    + "floor_name,"
                    + "floor_area,"
                    + "foundation_type,"
                    + "foundation_insulation_level,"
                    + "floor_assembly_code,"

                    + "Know_Foundation_Floor_Insulation_Level_R_Value,"

                    + "Floor_Insulation_ID,"
                    + "Floor_InsulationType_ID,"
                    + "Floor_InsulationQuality_ID,"
                    + "Floor_Inches,"

                    + "Createddate,"

                    + "Know_Foundation_Wall_Insulation_Level_R_Value,"

                    + "Wall_Insulation_ID,"
                    + "Wall_InsulationType_ID,"
                    + "Wall_InsulationQuality_ID,"
                    + "Wall_Inches"
                    + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";

            db.execSQL(insertStr, new Object[]{
                    String.valueOf(guid),
                    String.valueOf(floorname),
                    String.valueOf(floorarea),
                    String.valueOf(foundatiotype),
                    String.valueOf(insulationlevel),
                    String.valueOf(assemblycode),
                    String.valueOf(cfm.getKnow_Floor_Insulation_Level_R_Value()),
                    String.valueOf(cfm.getFloor_Insulation_ID()),
                    String.valueOf(cfm.getFloor_Type_ID()),
                    String.valueOf(cfm.getFloor_Quality_ID()),
                    String.valueOf(cfm.getFloor_Inches()),
                    String.valueOf(createddate),
                    String.valueOf(cfm.getKnow_Wall_Insulation_Level_R_Value()),
                    String.valueOf(cfm.getWall_Insulation_ID()),
                    String.valueOf(cfm.getWall_Type_ID()),
                    String.valueOf(cfm.getWall_Quality_ID()),
                    String.valueOf(cfm.getWall_Inches())});
        } catch (Exception e) {
            e.printStackTrace();
        }

        db.close();
    }

    /**
     * Returns every floor of one inspection, one model per row. If there are no rows, or the query
     * fails, the result is an empty list, never null.
     */
    public ArrayList<FoundationModel> Access_Foundation(String guid) {

        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        ArrayList<FoundationModel> alretval = new ArrayList<FoundationModel>();
        Cursor cursor = null;
        try {

            String sqlQry = "SELECT * FROM "
                    + "tbl_HE_inputzone_Floor WHERE "
                    + "GUID = ?";
            cursor = db.rawQuery(sqlQry, new String[]{String.valueOf(guid)});

            if (cursor.moveToFirst()) {
                do {

                    FoundationModel FM = new FoundationModel();
                    FM.setGUID(cursor.getString(cursor
                            .getColumnIndex("GUID")));
                    FM.setID_PK(cursor.getInt(cursor
                            .getColumnIndex("ID_PK")));
                    FM.setFloor_name(cursor.getString(cursor
                            .getColumnIndex("floor_name")));
                    FM.setFloor_area(cursor.getString(cursor
                            .getColumnIndex("floor_area")));
                    FM.setFoundation_type(cursor.getString(cursor
                            .getColumnIndex("foundation_type")));
                    FM.setFoundation_insulation_level(cursor.getString(cursor
                            .getColumnIndex("foundation_insulation_level")));
                    FM.setFloor_assembly_code(cursor.getString(cursor
                            .getColumnIndex("floor_assembly_code")));

                    // The model's Floor_Type_ID, Floor_Quality_ID, Wall_Type_ID and
                    // Wall_Quality_ID are loaded from the ...InsulationType_ID and
                    // ...InsulationQuality_ID columns, mirroring the insert and update.
                    FM.setCreateddate(cursor.getString(cursor
                            .getColumnIndex("Createddate")));

                    FM.setKnow_Floor_Insulation_Level_R_Value(cursor.getString(cursor
                            .getColumnIndex("Know_Foundation_Floor_Insulation_Level_R_Value")));
                    FM.setFloor_Insulation_ID(cursor.getString(cursor
                            .getColumnIndex("Floor_Insulation_ID")));
                    FM.setFloor_Type_ID(cursor.getString(cursor
                            .getColumnIndex("Floor_InsulationType_ID")));
                    FM.setFloor_Quality_ID(cursor.getString(cursor
                            .getColumnIndex("Floor_InsulationQuality_ID")));
                    FM.setFloor_Inches(cursor.getString(cursor
                            .getColumnIndex("Floor_Inches")));
                    FM.setKnow_Wall_Insulation_Level_R_Value(cursor.getString(cursor
                            .getColumnIndex("Know_Foundation_Wall_Insulation_Level_R_Value")));
                    FM.setWall_Insulation_ID(cursor.getString(cursor
                            .getColumnIndex("Wall_Insulation_ID")));
                    FM.setWall_Type_ID(cursor.getString(cursor
                            .getColumnIndex("Wall_InsulationType_ID")));
                    FM.setWall_Quality_ID(cursor.getString(cursor
                            .getColumnIndex("Wall_InsulationQuality_ID")));
                    FM.setWall_Inches(cursor.getString(cursor
                            .getColumnIndex("Wall_Inches")));

                    alretval.add(FM);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return alretval;
    }

    /**
     * Same mapping as the single-argument version, but narrowed to one row by ID_PK. The list
     * holds at most the rows matching both keys.
     */
    public ArrayList<FoundationModel> Access_Foundation(String guid, int ID_PK) {

        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        ArrayList<FoundationModel> alretval = new ArrayList<FoundationModel>();
        Cursor cursor = null;
        try {

            String sqlQry = "SELECT * FROM "
                    + "tbl_HE_inputzone_Floor WHERE "
                    + "GUID = ?"
                    + " AND ID_PK = ?";
            cursor = db.rawQuery(sqlQry, new String[]{String.valueOf(guid), String.valueOf(ID_PK)});

            if (cursor.moveToFirst()) {
                do {

                    FoundationModel FM = new FoundationModel();
                    FM.setGUID(cursor.getString(cursor
                            .getColumnIndex("GUID")));
                    FM.setID_PK(cursor.getInt(cursor
                            .getColumnIndex("ID_PK")));
                    FM.setFloor_name(cursor.getString(cursor
                            .getColumnIndex("floor_name")));
                    FM.setFloor_area(cursor.getString(cursor
                            .getColumnIndex("floor_area")));
                    FM.setFoundation_type(cursor.getString(cursor
                            .getColumnIndex("foundation_type")));
                    FM.setFoundation_insulation_level(cursor.getString(cursor
                            .getColumnIndex("foundation_insulation_level")));
                    FM.setFloor_assembly_code(cursor.getString(cursor
                            .getColumnIndex("floor_assembly_code")));

                    FM.setCreateddate(cursor.getString(cursor
                            .getColumnIndex("Createddate")));

                    FM.setKnow_Floor_Insulation_Level_R_Value(cursor.getString(cursor
                            .getColumnIndex("Know_Foundation_Floor_Insulation_Level_R_Value")));
                    FM.setFloor_Insulation_ID(cursor.getString(cursor
                            .getColumnIndex("Floor_Insulation_ID")));
                    FM.setFloor_Type_ID(cursor.getString(cursor
                            .getColumnIndex("Floor_InsulationType_ID")));
                    FM.setFloor_Quality_ID(cursor.getString(cursor
                            .getColumnIndex("Floor_InsulationQuality_ID")));
                    FM.setFloor_Inches(cursor.getString(cursor
                            .getColumnIndex("Floor_Inches")));
                    FM.setKnow_Wall_Insulation_Level_R_Value(cursor.getString(cursor
                            .getColumnIndex("Know_Foundation_Wall_Insulation_Level_R_Value")));
                    FM.setWall_Insulation_ID(cursor.getString(cursor
                            .getColumnIndex("Wall_Insulation_ID")));
                    FM.setWall_Type_ID(cursor.getString(cursor
                            .getColumnIndex("Wall_InsulationType_ID")));
                    FM.setWall_Quality_ID(cursor.getString(cursor
                            .getColumnIndex("Wall_InsulationQuality_ID")));
                    FM.setWall_Inches(cursor.getString(cursor
                            .getColumnIndex("Wall_Inches")));

                    alretval.add(FM);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return alretval;
    }

    /**
     * Replaces the option row for one GUID. All existing rows for that GUID are deleted first, so
     * after a successful insert exactly one row remains for it.
     */
    public void InsertUpdateOPTION(Pojo_Form_InputOption cpfio) {

        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        String guid = "";
        String _key_HE_inputzone_wall_construction_same = "";
        String _key_HE_inputzone_window_construction_same = "";
        String _key_HE_inputzone_createddate = "";

        // Delete the existing records
        db.execSQL("DELETE FROM tbl_HE_inputzone"
                + " WHERE GUID = ?", new Object[]{String.valueOf(cpfio.getGUID())});

        try {
            guid = cpfio.getGUID();
            _key_HE_inputzone_wall_construction_same = cpfio.getWall_construction_same();
            _key_HE_inputzone_window_construction_same = cpfio.getWindow_construction_same();
            _key_HE_inputzone_createddate = cpfio.getCreateddate();

            String insertStr = "INSERT INTO "
                    + "tbl_HE_inputzone"
                    + " ("
                    + "GUID, "
                    + "wall_construction_same, "
                    + "window_construction_same, "
                    + "createddate"
                    + ") VALUES (?, ?, ?, ?);";

            db.execSQL(insertStr, new Object[]{
                    String.valueOf(guid),
                    String.valueOf(_key_HE_inputzone_wall_construction_same),
                    String.valueOf(_key_HE_inputzone_window_construction_same),
                    String.valueOf(_key_HE_inputzone_createddate)});

        } catch (Exception e) {
            e.printStackTrace();
        }

        db.close();
    }

    /**
     * Changes the option row matching both GUID and ID_PK. Unlike InsertUpdateOPTION, this never
     * adds a row, so nothing happens when no row matches.
     */
    public boolean UpdateOPTION(Pojo_Form_InputOption cpfio) {

        String guid = "";
        int ID_PK = 0;
        String _key_HE_inputzone_wall_construction_same = "";
        String _key_HE_inputzone_window_construction_same = "";
        String _key_HE_inputzone_createddate = "";

        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        try {
            guid = cpfio.getGUID();
            ID_PK = cpfio.getID_PK();
            _key_HE_inputzone_wall_construction_same = cpfio.getWall_construction_same();
            _key_HE_inputzone_window_construction_same = cpfio.getWindow_construction_same();
            _key_HE_inputzone_createddate = cpfio.getCreateddate();

            String insertStr = "UPDATE tbl_HE_inputzone"
                    + " SET "

                    + "wall_construction_same = ?"
                    + ",window_construction_same = ?"
                    + ",CreatedDate = ?"

                    + " WHERE GUID = ?"
                    + " AND ID_PK = ?";

            db.execSQL(insertStr, new Object[]{
                    String.valueOf(_key_HE_inputzone_wall_construction_same),
                    String.valueOf(_key_HE_inputzone_window_construction_same),
                    String.valueOf(_key_HE_inputzone_createddate),
                    String.valueOf(guid),
                    String.valueOf(ID_PK)});

        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        // Returns false whether or not the update succeeded.
        return false;
    }

    /**
     * Returns null when the GUID has no option row. If several rows exist, the same model is
     * refilled for each, so the last row read wins.
     */
    public Pojo_Form_InputOption Access_Option(String guid) {

        Pojo_Form_InputOption FM = null;

        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        String sqlQry = "SELECT * FROM tbl_HE_inputzone"
                + " WHERE GUID = ?";

        Cursor cursor = db.rawQuery(sqlQry, new String[]{String.valueOf(guid)});

        if (cursor.moveToFirst()) {

            FM = new Pojo_Form_InputOption();

            do {
                FM.setGUID(cursor.getString(cursor
                        .getColumnIndex("GUID")));
                FM.setWall_construction_same(cursor.getString(cursor
                        .getColumnIndex("wall_construction_same")));
                FM.setWindow_construction_same(cursor.getString(cursor
                        .getColumnIndex("window_construction_same")));
                FM.setCreateddate(cursor.getString(cursor
                        .getColumnIndex("createddate")));

                // As a side effect, this also sets the global tab flags in Vars from each row
                // read, so they end up holding the last row's values. When no row exists, they
                // keep whatever they held before.
                Vars.TABACCESS_CURRENT_WINDOW_SAME_SIDE = cursor.getString(cursor
                        .getColumnIndex("window_construction_same"));
                Vars.TABACCESS_CURRENT_WALL_SAME_SIDE = cursor.getString(cursor
                        .getColumnIndex("wall_construction_same"));
            } while (cursor.moveToNext());
        }

        db.close();
        return FM;
    }
    }
