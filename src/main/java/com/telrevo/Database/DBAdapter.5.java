package com.telrevo.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.telrevo.Utils.Vars;

/**
 * Reads lookup tables and fills the shared lists in Vars, which the screens then read by index.
 * Each Access_ method replaces list contents rather than returning them. Each Get_ method maps a
 * stored Value back to its display Name.
 */
public class DBAdapter extends SQLiteOpenHelper
{
    private String pathToSaveDBFile = "";
    /**
     * mVisibleSide picks which lists to refill. "ALL", "FRONT", "BACK", "RIGHT" and "LEFT" (any
     * case) refill only that side's pair. "" refills all five pairs with the same rows. Any other
     * value clears and fills nothing, though the query still runs. A null mVisibleSide throws
     * NullPointerException at the first equalsIgnoreCase.
     */
    public void Access_WALL_Insulation_Level_List(String mConstruction, String mExteriorFinish, String mVisibleSide) {
        // Flags 0 is SQLiteDatabase.OPEN_READWRITE. The database is opened and closed on every
        // call, so no handle is kept between calls.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        // Clearing before the query keeps rows from an earlier Construction or Exterior_Finish
        // filter out of the list. Without it, each call would append to the old entries.
        if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WALLS_Insulation_Level_ALL_Id.clear();
            Vars.WALLS_Insulation_Level_ALL_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("FRONT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WALLS_Insulation_Level_FRONT_Id.clear();
            Vars.WALLS_Insulation_Level_FRONT_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("BACK") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WALLS_Insulation_Level_BACK_Id.clear();
            Vars.WALLS_Insulation_Level_BACK_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("RIGHT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WALLS_Insulation_Level_RIGHT_Id.clear();
            Vars.WALLS_Insulation_Level_RIGHT_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("LEFT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WALLS_Insulation_Level_LEFT_Id.clear();
            Vars.WALLS_Insulation_Level_LEFT_Name.clear();
        }
        // String.valueOf on a null argument yields the text "null", so a null filter matches rows
        // whose column holds that text, not SQL NULL rows. ORDER BY ID keeps the list order stable
        // from call to call.
        Cursor c = db.rawQuery("SELECT * FROM WALL_Insulation_Level WHERE Construction = ? AND Exterior_Finish = ? ORDER BY ID ASC", new String[]{String.valueOf(mConstruction), String.valueOf(mExteriorFinish)});
        if(c.moveToFirst()) {
            do {
                // getColumnIndex returns -1 when the column is absent, and getString then throws.
                // The table must have Name and Value columns.
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));

                // The same tests as the clearing block must be used here. Otherwise a list could
                // be filled without first being cleared.
                if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
                    // Id and Name lists are appended together, so index i in one matches index i
                    // in the other. Any edit must keep each pair the same length and order.
                    Vars.WALLS_Insulation_Level_ALL_Id.add(Value);
                    Vars.WALLS_Insulation_Level_ALL_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("FRONT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WALLS_Insulation_Level_FRONT_Id.add(Value);
                    Vars.WALLS_Insulation_Level_FRONT_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("BACK") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WALLS_Insulation_Level_BACK_Id.add(Value);
                    Vars.WALLS_Insulation_Level_BACK_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("RIGHT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WALLS_Insulation_Level_RIGHT_Id.add(Value);
                    Vars.WALLS_Insulation_Level_RIGHT_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("LEFT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WALLS_Insulation_Level_LEFT_Id.add(Value);
                    Vars.WALLS_Insulation_Level_LEFT_Name.add(Name);
                }

            } while (c.moveToNext());
        }
        db.close();
    }
    /**
     * Returns the Name for a stored Value, or "" when no row matches. If several rows share the
     * Value, the first row returned by SQLite wins, and no ORDER BY fixes which one that is.
     */
    public String Get_WALL_Insulation_Level_Name(String mId) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        String _resultName = "";
        Cursor c = db.rawQuery("SELECT Name FROM WALL_Insulation_Level WHERE Value = ?", new String[]{String.valueOf(mId)});
        if(c.moveToFirst()) {
            _resultName = c.getString(c.getColumnIndex("Name"));
        }
        db.close();
        return _resultName;
    }

    /**
     * Same side rules as the wall list: "" refills every side, and a named side refills only its
     * own pair. The whole WINDOWS_Panes table is listed with no filter.
     */
    public void Access_WINDOWS_Panes_List(String mVisibleSide) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Panes_ALL_Id.clear();
            Vars.WINDOWS_Panes_ALL_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("FRONT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Panes_FRONT_Id.clear();
            Vars.WINDOWS_Panes_FRONT_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("BACK") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Panes_BACK_Id.clear();
            Vars.WINDOWS_Panes_BACK_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("RIGHT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Panes_RIGHT_Id.clear();
            Vars.WINDOWS_Panes_RIGHT_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("LEFT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Panes_LEFT_Id.clear();
            Vars.WINDOWS_Panes_LEFT_Name.clear();
        }
        // No ORDER BY here, so list order is whatever order SQLite returns.
        Cursor c = db.rawQuery("SELECT * FROM WINDOWS_Panes", null);
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));

                if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
                    // Id and Name are appended as a pair so that their indexes stay aligned.
                    Vars.WINDOWS_Panes_ALL_Id.add(Value);
                    Vars.WINDOWS_Panes_ALL_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("FRONT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Panes_FRONT_Id.add(Value);
                    Vars.WINDOWS_Panes_FRONT_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("BACK") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Panes_BACK_Id.add(Value);
                    Vars.WINDOWS_Panes_BACK_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("RIGHT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Panes_RIGHT_Id.add(Value);
                    Vars.WINDOWS_Panes_RIGHT_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("LEFT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Panes_LEFT_Id.add(Value);
                    Vars.WINDOWS_Panes_LEFT_Name.add(Name);
                }

            } while (c.moveToNext());
        }
        db.close();
    }
    /**
     * Returns "" when mId matches no row in WINDOWS_Panes.
     */
    public String Get_WINDOWS_Panes_Name(String mId) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        String _resultName = "";
        Cursor c = db.rawQuery("SELECT Name FROM WINDOWS_Panes WHERE Value = ?", new String[]{String.valueOf(mId)});
        if(c.moveToFirst()) {
            _resultName = c.getString(c.getColumnIndex("Name"));
        }
        db.close();
        return _resultName;
    }

    /**
     * Lists only frame materials stored for the given Panes value, using the same side rules as
     * the other window lists. If there is no match, the selected lists are left empty.
     */
    public void Access_WINDOWS_Frame_Material_List(String mPanes, String mVisibleSide) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Frame_Material_ALL_Id.clear();
            Vars.WINDOWS_Frame_Material_ALL_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("FRONT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Frame_Material_FRONT_Id.clear();
            Vars.WINDOWS_Frame_Material_FRONT_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("BACK") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Frame_Material_BACK_Id.clear();
            Vars.WINDOWS_Frame_Material_BACK_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("RIGHT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Frame_Material_RIGHT_Id.clear();
            Vars.WINDOWS_Frame_Material_RIGHT_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("LEFT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Frame_Material_LEFT_Id.clear();
            Vars.WINDOWS_Frame_Material_LEFT_Name.clear();
        }
        // No ORDER BY, unlike the glazing and wall queries, so the order follows SQLite's row
        // order.
        Cursor c = db.rawQuery("SELECT * FROM WINDOWS_Frame_Material WHERE Panes = ?", new String[]{String.valueOf(mPanes)});
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));

                if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
                    // Each Id/Name pair must be added together so that list positions match.
                    Vars.WINDOWS_Frame_Material_ALL_Id.add(Value);
                    Vars.WINDOWS_Frame_Material_ALL_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("FRONT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Frame_Material_FRONT_Id.add(Value);
                    Vars.WINDOWS_Frame_Material_FRONT_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("BACK") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Frame_Material_BACK_Id.add(Value);
                    Vars.WINDOWS_Frame_Material_BACK_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("RIGHT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Frame_Material_RIGHT_Id.add(Value);
                    Vars.WINDOWS_Frame_Material_RIGHT_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("LEFT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Frame_Material_LEFT_Id.add(Value);
                    Vars.WINDOWS_Frame_Material_LEFT_Name.add(Name);
                }

            } while(c.moveToNext());
        }
        db.close();
    }
    /**
     * Looks up by Value alone, not by Panes. If the same Value appears under two Panes, the first
     * row returned is used. Returns "" when nothing matches.
     */
    public String Get_WINDOWS_Frame_Material_Name(String mId) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        String _resultName = "";
        Cursor c = db.rawQuery("SELECT Name FROM WINDOWS_Frame_Material WHERE Value = ?", new String[]{String.valueOf(mId)});
        if(c.moveToFirst()) {
            _resultName = c.getString(c.getColumnIndex("Name"));
        }
        db.close();
        return _resultName;
    }

    /**
     * Filters on both Panes and Frame_Material. Each argument is usually a Value picked from the
     * pane and frame lists. Same side rules as the other window lists.
     */
    public void Access_WINDOWS_Glazing_Type_List(String mPanes, String mFrameMaterial, String mVisibleSide) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Glazing_Type_ALL_Id.clear();
            Vars.WINDOWS_Glazing_Type_ALL_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("FRONT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Glazing_Type_FRONT_Id.clear();
            Vars.WINDOWS_Glazing_Type_FRONT_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("BACK") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Glazing_Type_BACK_Id.clear();
            Vars.WINDOWS_Glazing_Type_BACK_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("RIGHT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Glazing_Type_RIGHT_Id.clear();
            Vars.WINDOWS_Glazing_Type_RIGHT_Name.clear();
        }
        if(mVisibleSide.equalsIgnoreCase("LEFT") || mVisibleSide.equalsIgnoreCase("")) {
            Vars.WINDOWS_Glazing_Type_LEFT_Id.clear();
            Vars.WINDOWS_Glazing_Type_LEFT_Name.clear();
        }
        // ORDER BY ID keeps glazing choices in table order.
        Cursor c = db.rawQuery("SELECT * FROM WINDOWS_Glazing_Type WHERE Panes = ? AND Frame_Material = ? ORDER BY ID ASC", new String[]{String.valueOf(mPanes), String.valueOf(mFrameMaterial)});
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));

                if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
                    // Id and Name lists are kept parallel by index.
                    Vars.WINDOWS_Glazing_Type_ALL_Id.add(Value);
                    Vars.WINDOWS_Glazing_Type_ALL_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("FRONT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Glazing_Type_FRONT_Id.add(Value);
                    Vars.WINDOWS_Glazing_Type_FRONT_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("BACK") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Glazing_Type_BACK_Id.add(Value);
                    Vars.WINDOWS_Glazing_Type_BACK_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("RIGHT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Glazing_Type_RIGHT_Id.add(Value);
                    Vars.WINDOWS_Glazing_Type_RIGHT_Name.add(Name);
                }
                if(mVisibleSide.equalsIgnoreCase("LEFT") || mVisibleSide.equalsIgnoreCase("")) {
                    Vars.WINDOWS_Glazing_Type_LEFT_Id.add(Value);
                    Vars.WINDOWS_Glazing_Type_LEFT_Name.add(Name);
                }

            } while(c.moveToNext());
        }
        db.close();
    }
    /**
     * Returns "" when no row has this Value. Frame and pane filters are not applied here.
     */
    public String Get_WINDOWS_Glazing_Type_Name(String mId) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        String _resultName = "";
        Cursor c = db.rawQuery("SELECT Name FROM WINDOWS_Glazing_Type WHERE Value = ?", new String[]{String.valueOf(mId)});
        if(c.moveToFirst()) {
            _resultName = c.getString(c.getColumnIndex("Name"));
        }
        db.close();
        return _resultName;
    }

    /**
     * Skylights use their own single set of lists, with no side, but read the WINDOWS_Panes table.
     * Window and skylight pane choices therefore always come from the same rows.
     */
    public void Access_SKYLIGHTS_Panes_List() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Vars.SKYLIGHTS_Panes_Id.clear();
        Vars.SKYLIGHTS_Panes_Name.clear();

        // The same query as the window panes list, so both lists hold the same entries in the same
        // order.
        Cursor c = db.rawQuery("SELECT * FROM WINDOWS_Panes", null);
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));

                Vars.SKYLIGHTS_Panes_Id.add(Value);
                Vars.SKYLIGHTS_Panes_Name.add(Name);

            } while (c.moveToNext());
        }
        db.close();
    }
    /**
     * Reads WINDOWS_Panes, so it returns the same result as Get_WINDOWS_Panes_Name for the same
     * mId.
     */
    public String Get_SKYLIGHTS_Panes_Name(String mId) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        String _resultName = "";
        Cursor c = db.rawQuery("SELECT Name FROM WINDOWS_Panes WHERE Value = ?", new String[]{String.valueOf(mId)});
        if(c.moveToFirst()) {
            _resultName = c.getString(c.getColumnIndex("Name"));
        }
        db.close();
        return _resultName;
    }

    /**
     * Reads WINDOWS_Frame_Material filtered by Panes. The lists are cleared first, so they are
     * empty when nothing matches.
     */
    public void Access_SKYLIGHTS_Frame_Material_List(String mPanes) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Vars.SKYLIGHTS_Frame_Material_Id.clear();
        Vars.SKYLIGHTS_Frame_Material_Name.clear();

        Cursor c = db.rawQuery("SELECT * FROM WINDOWS_Frame_Material WHERE Panes = ?", new String[]{String.valueOf(mPanes)});
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));
                Vars.SKYLIGHTS_Frame_Material_Id.add(Value);
                Vars.SKYLIGHTS_Frame_Material_Name.add(Name);
            } while(c.moveToNext());
        }
        db.close();
    }
    /**
     * The same lookup as Get_WINDOWS_Frame_Material_Name, returning "" when nothing matches.
     */
    public String Get_SKYLIGHTS_Frame_Material_Name(String mId) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        String _resultName = "";
        Cursor c = db.rawQuery("SELECT Name FROM WINDOWS_Frame_Material WHERE Value = ?", new String[]{String.valueOf(mId)});
        if(c.moveToFirst()) {
            _resultName = c.getString(c.getColumnIndex("Name"));
        }
        db.close();
        return _resultName;
    }

    /**
     * Reads WINDOWS_Glazing_Type with the same two filters and order as the window glazing list.
     */
    public void Access_SKYLIGHTS_Glazing_Type_List(String mPanes, String mFrameMaterial) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Vars.SKYLIGHTS_Glazing_Type_Id.clear();
        Vars.SKYLIGHTS_Glazing_Type_Name.clear();

        Cursor c = db.rawQuery("SELECT * FROM WINDOWS_Glazing_Type WHERE Panes = ? AND Frame_Material = ? ORDER BY ID ASC", new String[]{String.valueOf(mPanes), String.valueOf(mFrameMaterial)});
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));

                Vars.SKYLIGHTS_Glazing_Type_Id.add(Value);
                Vars.SKYLIGHTS_Glazing_Type_Name.add(Name);

            } while(c.moveToNext());
        }
        db.close();
    }
    /**
     * The same lookup as Get_WINDOWS_Glazing_Type_Name, returning "" when nothing matches.
     */
    public String Get_SKYLIGHTS_Glazing_Type_Name(String mId) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        String _resultName = "";
        Cursor c = db.rawQuery("SELECT Name FROM WINDOWS_Glazing_Type WHERE Value = ?", new String[]{String.valueOf(mId)});
        if(c.moveToFirst()) {
            _resultName = c.getString(c.getColumnIndex("Name"));
        }
        db.close();
        return _resultName;
    }

    /**
     * Fills three parallel lists: Value, Name and TypeRefID for each heating system row. All three
     * must stay the same length, since callers match them by index.
     */
    public void Access_SYSTEMS_Heating_System_List() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Vars.SYSTEMS_Type_of_Heating_System_Id.clear();
        Vars.SYSTEMS_Type_of_Heating_System_Name.clear();
        Vars.SYSTEMS_Type_of_Heating_System_TypeRef_ID.clear();
        // The whole table is read with no ORDER BY, so the order follows SQLite's row order.
        Cursor c = db.rawQuery("SELECT * FROM SYSTEMS_Heating_Systems", null);
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));
                String TypeRefID = c.getString(c.getColumnIndex("TypeRefID"));
                Vars.SYSTEMS_Type_of_Heating_System_Id.add(Value);
                Vars.SYSTEMS_Type_of_Heating_System_Name.add(Name);
                Vars.SYSTEMS_Type_of_Heating_System_TypeRef_ID.add(TypeRefID);
            } while(c.moveToNext());
        }
        db.close();
    }

    /**
     * Returns a single Direction despite the name. Every matching row is visited and each
     * overwrites result, so the last row returned wins. With no ORDER BY, which row is last is not
     * fixed when several share a StatesCode. Returns "" when there is no match.
     */
    public String Access_Home_Direction_StateCode_List(String StatesCode) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        String result = "";
        Cursor c = db.rawQuery("SELECT * FROM Home_Direction_StateCode WHERE StatesCode = ?", new String[]{String.valueOf(StatesCode)});
        if(c.moveToFirst()) {
            do {
                String Direction = c.getString(c.getColumnIndex("Direction"));
                result = Direction;
            } while (c.moveToNext());
        }
        db.close();
        return result;
    }

}//main class
