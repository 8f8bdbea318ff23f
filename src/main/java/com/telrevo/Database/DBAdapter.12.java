package com.telrevo.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.telrevo.Pojo_Classes.BaseGroupWindowAreaModel;
import com.telrevo.Pojo_Classes.BaseTypeWindowAreaModel;
import com.telrevo.Pojo_Classes.CeilingCalculatorModel;
import com.telrevo.Pojo_Classes.Pojo_Form_PDF_Link;
import com.telrevo.Pojo_Classes.TypePropertiesAreaModel;
import com.telrevo.Utils.Vars;

/**
 * Every method opens its own handle on the file at pathToSaveDBFile instead of using the helper's
 * cached database, so each call sees only what earlier calls have already written.
 */
public class DBAdapter extends SQLiteOpenHelper {

    /**
     * Every openDatabase call below uses this path, so it must point to an existing database file
     * before any method runs.
     */
    private String pathToSaveDBFile = "";

    /* START-------------------------------------------------------PDF Links----------------------------------------------------------------------------------*/

    public void InsertPDFLink(Pojo_Form_PDF_Link loc) {
        // Flag 0 opens the file read-write and does not create it, so the file must already exist.
        SQLiteDatabase DB_LINK = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        // Deleting first keeps at most one tbl_PDF_Links row per GUID. This delete runs outside
        // the try, so an error here reaches the caller and the insert never happens.
        DB_LINK.execSQL("DELETE FROM tbl_PDF_Links WHERE GUID = ?", new Object[]{String.valueOf(loc.getGUID())});

        try {
            String GUID = loc.getGUID();
            String SRID = loc.getSRID();
            String PDF_Link = loc.getPDF_Link();
            String Building_ID = loc.getBuilding_ID();

            String query = "INSERT INTO tbl_PDF_Links (SRID, GUID, Building_ID, PDF_Link) VALUES (?, ?,?,?);";
            // String.valueOf turns a null field into the text "null", so a missing value is stored
            // as that word rather than as SQL NULL.
            DB_LINK.execSQL(query, new Object[]{String.valueOf(SRID), String.valueOf(GUID), String.valueOf(Building_ID), String.valueOf(PDF_Link)});
        } catch (Exception e) {
            e.printStackTrace();
        }

        DB_LINK.close();
    }

    /**
     * Returns an empty model, not null, when no row has this SRID.
     */
    public Pojo_Form_PDF_Link Access_PDF_Link(String SRID) {
        SQLiteDatabase DB_LINK = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        Cursor c = null;
        Pojo_Form_PDF_Link loc = new Pojo_Form_PDF_Link();

        String query = "SELECT * FROM tbl_PDF_Links WHERE SRID = ?";

        c = DB_LINK.rawQuery(query, new String[]{String.valueOf(SRID)});
        // The loop overwrites the same object on each row, so when several rows match, the fields
        // come from the last row the cursor returns.
        if (c.moveToFirst()) {
            do {
                loc.setGUID(c.getString(c.getColumnIndex("GUID")));
                loc.setSRID(c.getString(c.getColumnIndex("SRID")));
                loc.setPDF_Link(c.getString(c.getColumnIndex("PDF_Link")));
                loc.setBuilding_ID(c.getString(c.getColumnIndex("Building_ID")));

            } while (c.moveToNext());
        }

        DB_LINK.close();
        return loc;
    }

    /**
     * Returns "" when no row matches the GUID. When several rows match, the last one read wins.
     */
    public String Access_BuildID_Using_GUID(String GUID) {
        SQLiteDatabase DB_LINK = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Cursor c = null;
        String temp = "";

        String query = "SELECT * FROM tbl_PDF_Links WHERE GUID = ?";

        c = DB_LINK.rawQuery(query, new String[]{String.valueOf(GUID)});
        if (c.moveToFirst()) {
            do {
                temp = c.getString(c.getColumnIndex("Building_ID"));
            } while (c.moveToNext());
        }

        DB_LINK.close();
        return temp;
    }

    // Looks the row up by GUID and returns its SRID
    public String Access_BuildID_Using_SRID(String SRID) {
        SQLiteDatabase DB_LINK = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Cursor c = null;
        String temp = "";

        String query = "SELECT * FROM tbl_PDF_Links WHERE GUID = ?";

        c = DB_LINK.rawQuery(query, new String[]{String.valueOf(SRID)});
        if (c.moveToFirst()) {
            do {
                temp = c.getString(c.getColumnIndex("SRID"));
            } while (c.moveToNext());
        }

        DB_LINK.close();
        return temp;
    }

    /**
     * Returns "" when no row matches. Because InsertPDFLink deletes by GUID first, at most one row
     * is expected.
     */
    public String Access_PDFLink_Using_GUID(String GUID) {
        SQLiteDatabase DB_LINK = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Cursor c = null;
        String temp = "";

        String query = "SELECT * FROM tbl_PDF_Links WHERE GUID = ?";

        c = DB_LINK.rawQuery(query, new String[]{String.valueOf(GUID)});
        if (c.moveToFirst()) {
            do {
                temp = c.getString(c.getColumnIndex("PDF_Link"));
            } while (c.moveToNext());
        }

        DB_LINK.close();
        return temp;
    }

    /* END-------------------------------------------------------PDF Links----------------------------------------------------------------------------------*/

    /* START-------------------------------------------------------HE_SystemsDomesticHotwater----------------------------------------------------------------------------------*/

    public void DeleteHotWater(String GUID) {
        SQLiteDatabase DB_HW = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        // The delete is keyed only on GUID, so it removes every hot-water row for that inspection.
        DB_HW.execSQL("DELETE FROM tbl_HE_SystemsDomesticHotwater WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* END-------------------------------------------------------HE_SystemsDomesticHotwater----------------------------------------------------------------------------------*/

    //region HE Systems

    public void DeleteSystems(String GUID) {
        SQLiteDatabase DB_SYS = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        // Removes every tbl_HE_Systems row for the GUID. Deleting a GUID that is not present is
        // not an error.
        DB_SYS.execSQL("DELETE FROM tbl_HE_Systems WHERE GUID = ?", new Object[]{String.valueOf(GUID)});

        DB_SYS.close();
    }

    //endregion HE Systems

    /* --------------------------------Start HE_submit_rbAbout------------------------------------ */

    public void DeleteAbout(String GUID) {
        SQLiteDatabase DB_ABT = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_ABT.execSQL("DELETE FROM tbl_HE_submit_inputabout WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_submit_rbAbout------------------------------------ */

    /* --------------------------------Start HE_inputZoneRoofs------------------------------------ */

    public void DeleteRoof(String GUID) {
        SQLiteDatabase DB_ROOF = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_ROOF.execSQL("DELETE FROM tbl_HE_inputzone_Roof WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_inputZoneRoofs------------------------------------ */

    /* --------------------------------Start HE_inputZoneFloors------------------------------------ */

    public void DeleteFloor(String GUID) {
        SQLiteDatabase DB_FLR = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_FLR.execSQL("DELETE FROM tbl_HE_inputzone_Floor WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_inputZoneFloors------------------------------------ */

    /* --------------------------------Start HE_inputZoneWindows------------------------------------ */

    public void DeleteWindows(String GUID) {
        SQLiteDatabase DB_WIN = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_WIN.execSQL("DELETE FROM tbl_HE_inputzone_Window WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_inputZoneWindows------------------------------------ */

    /* --------------------------------Start HE_inputZoneWalls------------------------------------ */

    public void DeleteWalls(String GUID) {
        SQLiteDatabase DB_WLS = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_WLS.execSQL("DELETE FROM tbl_HE_inputzone_Wall WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_inputZoneWalls------------------------------------ */

    /* --------------------------------Start HE_inputZoneSkylights------------------------------------ */

    public void DeleteSkylights(String GUID) {
        SQLiteDatabase DB_SKY = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_SKY.execSQL("DELETE FROM tbl_HE_inputzone_skylight WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_inputZoneSkylights------------------------------------ */

    public void DeleteCeiling(String GUID) {
        SQLiteDatabase DB_CEI = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        // Removes every saved ceiling calculation for the GUID. Access_CeilingCalculator then
        // returns null for it.
        DB_CEI.execSQL("DELETE FROM tbl_PopUp_Ceiling WHERE GUID = ?", new Object[]{String.valueOf(GUID)});

        DB_CEI.close();
    }

    public void DeleteSolarSystems(String GUID) {
        SQLiteDatabase DB_SOL = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_SOL.execSQL("DELETE FROM tbl_HE_SolarElectric WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* START-------------------------------------------------------WindowAreaPopup----------------------------------------------------------------------------------*/
    public void InsertGroup(BaseTypeWindowAreaModel loc) {

        // The handle is opened before the name check below.
        SQLiteDatabase DB_WaterHeat = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        // Only an empty name stops the save. A null name passes this check and is stored as the
        // text "null".
        if (loc.getGroupname() != null && loc.getGroupname().equals("")) {
            return;
        }

        try {
            // The GUID comes from the current inspection in Vars, not from the model, so a group
            // is always filed under whichever inspection is active.
            String GUID = Vars.Current_This_Insp_GUID;
            String Group_Name = loc.getGroupname();
            Double Group_Total = loc.getGroupTotal();
            // Looks the group up by name only. A Group_Id of 0 means no row was found, because the
            // lookup returns a default model instead of null.
            BaseTypeWindowAreaModel GroupModel = Access_WindowPopupGroup(loc.getGroupname());
            if (GroupModel.getGroup_Id() != 0) {
                String query = "UPDATE WindowArea_PopupType SET GUID = ?,Group_Name = ?,Group_Total = ? WHERE Group_Id = ?";
                DB_WaterHeat.execSQL(query, new Object[]{String.valueOf(GUID), String.valueOf(Group_Name), String.valueOf(Group_Total), String.valueOf(GroupModel.getGroup_Id())});
            } else {
                String query = "INSERT INTO WindowArea_PopupGroup (GUID, Group_Name, Group_Total) VALUES (?,?,?);";
                DB_WaterHeat.execSQL(query, new Object[]{String.valueOf(GUID), String.valueOf(Group_Name), String.valueOf(Group_Total)});
            }

            // The type rows are written with the Group_Id read before the update or insert above.
            // The insert does not refresh that value.
            InsertType(loc, GroupModel.getGroup_Id());

        } catch (Exception e) {
            e.printStackTrace();
        }
        DB_WaterHeat.close();
    }


    public boolean UpdateWindowPopupGroup(BaseGroupWindowAreaModel loc) {
        SQLiteDatabase databaseWriter = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        try {
            // This statement has no WHERE clause, so it writes the same values into every row of
            // WindowArea_PopupGroup.
            String query = "UPDATE WindowArea_PopupGroup SET GUID = ?,Group_Id = ?," +
                    "Group_Name = ?,Group_Value = ?, Group_Total = ?";
            databaseWriter.execSQL(query, new Object[]{String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(loc.getGroup_Id()),
                    String.valueOf(loc.getGroup_Name()), String.valueOf(loc.getGroup_Value()), String.valueOf(loc.getGroup_Total())});
        } catch (Exception e) {
            e.printStackTrace();
        }

        databaseWriter.close();
        return false;
    }

    /**
     * Always returns a model, never null unless construction fails. When no group has this name,
     * Group_Id stays 0, and InsertGroup relies on that.
     */
    private BaseTypeWindowAreaModel Access_WindowPopupGroup(String Group_Name) {
        SQLiteDatabase DB_BasePopup = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Cursor c = null;

        BaseTypeWindowAreaModel Gm = null;
        try {


            Gm = new BaseTypeWindowAreaModel();
            String query = "SELECT * FROM WindowArea_PopupGroup WHERE  Group_Name = ?";

            c = DB_BasePopup.rawQuery(query, new String[]{String.valueOf(Group_Name)});

            // When several groups share a name, the last row read decides the Group_Id.
            if (c.moveToFirst()) {
                do {
                    Gm.setGUID(c.getString(c.getColumnIndex("GUID")));
                    Gm.setGroup_Id(c.getInt(c.getColumnIndex("Group_Id")));
                    Gm.setGroupname(c.getString(c.getColumnIndex("Group_Name")));
                    Gm.setGroupTotal(c.getDouble(c.getColumnIndex("Group_Total")));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DB_BasePopup.close();
        return Gm;
    }

    /**
     * All three keys must match. When none do, the returned model keeps its default Type_Id,
     * normally 0.
     */
    public BaseTypeWindowAreaModel Access_WindowPopupType(String GUID, int Group_Id, String Type_Name) {
        SQLiteDatabase DB_BasePopup = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Cursor c2 = null;

        BaseTypeWindowAreaModel Gm = null;
        try {
            Gm = new BaseTypeWindowAreaModel();
            String query2 = "SELECT * FROM WindowArea_PopupType WHERE GUID = ? AND Group_Id = ? AND Type_Name = ?";

            c2 = DB_BasePopup.rawQuery(query2, new String[]{String.valueOf(GUID), String.valueOf(Group_Id), String.valueOf(Type_Name)});
            if (c2.moveToFirst()) {
                do {
                    Gm.setGUID(c2.getString(c2.getColumnIndex("GUID")));
                    Gm.setType_Id(c2.getInt(c2.getColumnIndex("Type_Id")));
                    Gm.setType_Name(c2.getString(c2.getColumnIndex("Type_Name")));
                    Gm.setType_Value(c2.getInt(c2.getColumnIndex("Type_Value")));
                    Gm.setGroup_Id(c2.getInt(c2.getColumnIndex("Group_Id")));

                } while (c2.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DB_BasePopup.close();
        return Gm;
    }

    /**
     * Walks groups, then their types, then their items. Only the group fields are copied into the
     * result, so Gm ends up holding the last group read. It stays a blank model when the group
     * table is empty.
     */
    public BaseGroupWindowAreaModel getAllData(String GUID) {
        SQLiteDatabase DB_BasePopup = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Cursor c = null;
        Cursor c2 = null;
        Cursor c3 = null;

        BaseGroupWindowAreaModel Gm = null;
        try {
            Gm = new BaseGroupWindowAreaModel();
            String query = "SELECT * FROM WindowArea_PopupGroup";

            c = DB_BasePopup.rawQuery(query, null);

            if (c.moveToFirst()) {
                do {
                    // The int id is inserted as a quoted literal. SQLite compares it as text
                    // against the column, so matching depends on the column's type affinity.
                    String query2 = "SELECT * FROM WindowArea_PopupType WHERE Group_Id = '" + c.getInt(c.getColumnIndex("Group_Id")) + "'";

                    c2 = DB_BasePopup.rawQuery(query2, null);
                    if (c2.moveToFirst()) {
                        do {
                            String query3 = "SELECT * FROM WindowArea_PopupTypeItem WHERE Type_Id = '" + c2.getInt(c2.getColumnIndex("Type_Id")) + "'";

                            c3 = DB_BasePopup.rawQuery(query3, null);
                            if (c3.moveToFirst()) {
                                do {
                                    // Each item is read into a fresh local object on every pass.
                                    TypePropertiesAreaModel tm = new TypePropertiesAreaModel();
                                    tm.setItem_Id(c3.getInt(c3.getColumnIndex("TypeItem_Id")));
                                    tm.setGUID(c3.getString(c3.getColumnIndex("GUID")));
                                    tm.setLength(c3.getDouble(c3.getColumnIndex("Length")));
                                    tm.setWidth(c3.getDouble(c3.getColumnIndex("Width")));
                                    tm.setUnit(c3.getDouble(c3.getColumnIndex("Unit")));
                                    tm.setTotal(c3.getDouble(c3.getColumnIndex("Total")));
                                    tm.setType_Id(c3.getInt(c3.getColumnIndex("Type_Id")));
                                } while (c3.moveToNext());
                            }

                            // The type model is rebuilt on every row of c2 and is not attached to
                            // Gm.
                            BaseTypeWindowAreaModel TypeNameModelDBAdapter = new BaseTypeWindowAreaModel();
                            TypeNameModelDBAdapter.setGUID(c2.getString(c2.getColumnIndex("GUID")));
                            TypeNameModelDBAdapter.setType_Id(c2.getInt(c2.getColumnIndex("Type_Id")));
                            TypeNameModelDBAdapter.setType_Name(c2.getString(c2.getColumnIndex("Type_Name")));
                            TypeNameModelDBAdapter.setType_Value(c2.getInt(c2.getColumnIndex("Type_Value")));
                            TypeNameModelDBAdapter.setGroup_Id(c2.getInt(c2.getColumnIndex("Group_Id")));

                        } while (c2.moveToNext());
                    }

                    Gm.setGUID(c.getString(c.getColumnIndex("GUID")));
                    Gm.setGroup_Id(c.getInt(c.getColumnIndex("Group_Id")));
                    Gm.setGroup_Name(c.getString(c.getColumnIndex("Group_Name")));
                    Gm.setGroup_Total(c.getDouble(c.getColumnIndex("Group_Total")));

                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DB_BasePopup.close();
        return Gm;
    }

    /**
     * Inserts a new type row every time it is called. It does not check for an existing row first,
     * so saving the same group twice adds duplicate types.
     */
    private void InsertProperty(TypePropertiesAreaModel property, int Group_Id) {

        SQLiteDatabase DB_WaterHeat = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        try {

            String GUID = Vars.Current_This_Insp_GUID;
            String Type_Name = property.getTypeName();
            String query = "INSERT INTO WindowArea_PopupType (GUID, Type_Name,Group_Id) VALUES (?, ?,?);";
            DB_WaterHeat.execSQL(query, new Object[]{String.valueOf(GUID), String.valueOf(Type_Name), String.valueOf(Group_Id)});

            // Reads the row back by GUID, group and name to learn the Type_Id that the insert
            // assigned. If duplicates exist, the last match supplies the id.
            BaseTypeWindowAreaModel TypeModel = Access_WindowPopupType(GUID, Group_Id, Type_Name);
            InsertWindowPopupTypeItem(property, TypeModel.getType_Id());

        } catch (Exception e) {
            e.printStackTrace();
        }
        DB_WaterHeat.close();
    }

    /**
     * Each of the four fixed slots is saved in order, type1 to type4. Every slot produces its own
     * type row and item row.
     */
    public void InsertType(BaseTypeWindowAreaModel loc, int Group_Id) {
        InsertProperty(loc.type1, Group_Id);
        InsertProperty(loc.type2, Group_Id);
        InsertProperty(loc.type3, Group_Id);
        InsertProperty(loc.type4, Group_Id);
    }

    public void InsertWindowPopupTypeItem(TypePropertiesAreaModel PM, int Type_Id) {
        SQLiteDatabase DB_WaterHeat = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        try {
            String GUID = Vars.Current_This_Insp_GUID;
            // Item_Id comes from the incoming model, not from the row found below. The update
            // therefore targets the id the caller supplied.
            int Item_Id = PM.getItem_Id();
            Double Length = PM.getLength();
            Double Width = PM.getWidth();
            Double Unit = PM.getUnit();
            Double Total = PM.getTotal();

            // A Type_Id with no item yields a default model whose Item_Id is 0, which selects the
            // insert branch.
            TypePropertiesAreaModel tm = Access_WindowPopupTypeItem(Type_Id);
            if (tm.getItem_Id() != 0) {
                // This update names WindowArea_PopupType, while items are read from and inserted
                // into WindowArea_PopupTypeItem.
                String query = "UPDATE WindowArea_PopupType SET Length = ?,Width = ?,Unit = ?,Total = ? WHERE TypeItem_Id = ?";
                DB_WaterHeat.execSQL(query, new Object[]{String.valueOf(Length), String.valueOf(Width), String.valueOf(Unit), String.valueOf(Total), String.valueOf(Item_Id)});
            } else {
                String query = "INSERT INTO WindowArea_PopupTypeItem ( GUID, Length, Width, Unit, Total,Type_Id) VALUES (?, ?,?,?,?,?);";
                DB_WaterHeat.execSQL(query, new Object[]{String.valueOf(GUID), String.valueOf(Length), String.valueOf(Width), String.valueOf(Unit), String.valueOf(Total), String.valueOf(Type_Id)});
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        DB_WaterHeat.close();
    }

    public TypePropertiesAreaModel Access_WindowPopupTypeItem(int Type_Id) {
        SQLiteDatabase DB_BasePopup = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Cursor c2 = null;

        TypePropertiesAreaModel tm = null;
        try {
            tm = new TypePropertiesAreaModel();
            // Type_Id is an int, so the concatenated literal can only contain digits and a sign.
            String query2 = "SELECT * FROM WindowArea_PopupTypeItem WHERE Type_Id = '" + Type_Id + "'";

            c2 = DB_BasePopup.rawQuery(query2, null);
            if (c2.moveToFirst()) {
                do {
                    tm.setItem_Id(c2.getInt(c2.getColumnIndex("TypeItem_Id")));
                    tm.setGUID(c2.getString(c2.getColumnIndex("GUID")));
                    tm.setLength(c2.getDouble(c2.getColumnIndex("Length")));
                    tm.setWidth(c2.getDouble(c2.getColumnIndex("Width")));
                    tm.setUnit(c2.getDouble(c2.getColumnIndex("Unit")));
                    tm.setTotal(c2.getDouble(c2.getColumnIndex("Total")));
                    tm.setType_Id(c2.getInt(c2.getColumnIndex("Type_Id")));
                } while (c2.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        DB_BasePopup.close();
        return tm;
    }

    /* END-------------------------------------------------------WindowAreaPopup----------------------------------------------------------------------------------*/

    /* START-------------------------------------------------------CeilingCalculatorPopup----------------------------------------------------------------------------------*/

    public void InsertUpdateCeilingPopup(CeilingCalculatorModel loc) {

        // Each call adds a new row. Nothing is deleted or updated first, so one GUID can hold
        // several ceiling rows.
        SQLiteDatabase DB_Ceiling = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        try {

            String GUID = loc.getGUID();
            Double firstCeilingHeight = loc.getFirstCeilingHeight();
            Double secondCeilingHeight = loc.getSecondCeilingHeight();
            Double thirdCeilingHeight = loc.getThirdCeilingHeight();
            Double firstFloorArea = loc.getFirstFloorArea();
            Double secondFloorArea = loc.getSecondFloorArea();
            Double thirdFloorArea = loc.getThirdFloorArea();
            Double firstAreaVol = loc.getFirstAreaVol();
            Double secondAreaVol = loc.getSecondAreaVol();
            Double thirdAreaVol = loc.getThirdAreaVol();
            Double sumCeilingHeight = loc.getSumCeilingHeight();
            Double sumFloorArea = loc.getSumFloorArea();
            Double weightAvgHeight = loc.getWeightAvgHeight();
            Double AvgHeight = loc.getAvgHeight();
            String CreatedDate = loc.getCreatedDate();

            // There are 15 columns and 15 placeholders. The value array below must keep exactly
            // this column order, because binding is by position only.
            String query = "INSERT INTO tbl_PopUp_Ceiling (GUID, firstCeilingHeight, secondCeilingHeight, thirdCeilingHeight, firstFloorArea, secondFloorArea, thirdFloorArea, firstAreaVol,  secondAreaVol, thirdAreaVol, sumCeilingHeight, sumFloorArea, weightAvgHeight, AvgHeight, CreatedDate) VALUES (?, ?,?,?," +
                    "?,?,?,?," +
                    "?,?,?,?,?,?,?);";
            // Each Double is bound as text. For example, 8.5 is stored as "8.5", and a null height
            // is stored as "null".
            DB_Ceiling.execSQL(query, new Object[]{String.valueOf(GUID), String.valueOf(firstCeilingHeight), String.valueOf(secondCeilingHeight), String.valueOf(thirdCeilingHeight),
                    String.valueOf(firstFloorArea), String.valueOf(secondFloorArea), String.valueOf(thirdFloorArea), String.valueOf(firstAreaVol),
                    String.valueOf(secondAreaVol), String.valueOf(thirdAreaVol), String.valueOf(sumCeilingHeight), String.valueOf(sumFloorArea), String.valueOf(weightAvgHeight), String.valueOf(AvgHeight), String.valueOf(CreatedDate)});

        } catch (Exception e) {
            e.printStackTrace();
        }
        DB_Ceiling.close();
    }

    /**
     * Unlike the other accessors, this returns null when the GUID has no row. Callers must check
     * for null before use.
     */
    public CeilingCalculatorModel Access_CeilingCalculator(String GUID) {
        SQLiteDatabase DB_Ceiling1 = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        Cursor c = null;
        CeilingCalculatorModel tm = null;

        try {
            String query = "SELECT * FROM tbl_PopUp_Ceiling WHERE GUID = ?";

            c = DB_Ceiling1.rawQuery(query, new String[]{String.valueOf(GUID)});
            // The model is created only after a first row exists. That is what makes the no-row
            // result null instead of an empty object.
            if (c.moveToFirst()) {
                tm = new CeilingCalculatorModel();
                // When a GUID has several rows, which InsertUpdateCeilingPopup allows, the fields
                // come from the last row read.
                do {
                    tm.setGUID(c.getString(c.getColumnIndex("GUID")));
                    tm.setFirstCeilingHeight(c.getDouble(c.getColumnIndex("firstCeilingHeight")));
                    tm.setSecondCeilingHeight(c.getDouble(c.getColumnIndex("secondCeilingHeight")));
                    tm.setThirdCeilingHeight(c.getDouble(c.getColumnIndex("thirdCeilingHeight")));
                    tm.setFirstFloorArea(c.getDouble(c.getColumnIndex("firstFloorArea")));
                    tm.setSecondFloorArea(c.getDouble(c.getColumnIndex("secondFloorArea")));
                    tm.setThirdFloorArea(c.getDouble(c.getColumnIndex("thirdFloorArea")));
                    tm.setFirstAreaVol(c.getDouble(c.getColumnIndex("firstAreaVol")));
                    tm.setSecondAreaVol(c.getDouble(c.getColumnIndex("secondAreaVol")));
                    tm.setThirdAreaVol(c.getDouble(c.getColumnIndex("thirdAreaVol")));
                    tm.setSumCeilingHeight(c.getDouble(c.getColumnIndex("sumCeilingHeight")));
                    tm.setSumFloorArea(c.getDouble(c.getColumnIndex("sumFloorArea")));
                    tm.setWeightAvgHeight(c.getDouble(c.getColumnIndex("weightAvgHeight")));
                    tm.setAvgHeight(c.getDouble(c.getColumnIndex("AvgHeight")));
                    tm.setCreatedDate(c.getString(c.getColumnIndex("CreatedDate")));

                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in finally, so it is released even when reading a column
            // throws. The database is closed only afterwards.
            if (c != null) {
                c.close();
            }
        }

        DB_Ceiling1.close();
        return tm;
    }

    /* END-------------------------------------------------------CeilingCalculatorPopup----------------------------------------------------------------------------------*/


}
