package com.telrevo.Database;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.telrevo.Utils.Vars;

/**
 * Every method here opens the database file at pathToSaveDBFile, runs one query and closes the
 * connection before returning. Single-value lookups return "" when no row matches. List loaders
 * refill shared lists held in Vars.
 */
public class DBAdapter extends SQLiteOpenHelper {

    private String pathToSaveDBFile = "";

    /**
     * Returns the Name whose Value equals ID in ROOF_Insulation_Level. Only the first matching row
     * is read, and "" is returned when none match.
     */
    public String Get_ROOF_Insulation_Level_Name(String ID){
        String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM ROOF_Insulation_Level WHERE Value = ?" , new String[]{String.valueOf(ID)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }

    /**
     * This is a two-step lookup. The state code gives a region id and region name, and those, with
     * the build year and wall size, select the value from WallRegionYearMaster. An unknown state
     * code leaves both region fields as "", so the second query is run with empty keys.
     */
    public String Get_Wall_StateCode(String statesCode , String Yearbuildhome , String wallSizes){
        String WallRegionId = "", WallRegion = "";
        String WallRegionYear = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT * FROM WallStatecodeMaster WHERE StatesCode = ?" , new String[]{String.valueOf(statesCode)});

        if (mCursor.moveToFirst()) {
            WallRegionId        = mCursor.getString(mCursor.getColumnIndex("WallRegionId"));
            WallRegion          = mCursor.getString(mCursor.getColumnIndex("WallRegion"));
        }
        db_read.close();

        // This call comes after db_read is closed because Get_Wall_Region_Year opens its own
        // connection to the same file.
        WallRegionYear = Get_Wall_Region_Year(WallRegionId , WallRegion , Yearbuildhome , wallSizes );

        return WallRegionYear;
    }


    /**
     * Returns one column of the first row matching region id, region name and build year, or "" if
     * none match. The column depends only on wallSize.
     */
    public String Get_Wall_Region_Year(String regionRefID , String wallRegionName , String yearBuildHome , String wallSize){
        String WallXxX = "";
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT * FROM WallRegionYearMaster WHERE RegionRefID = ? and WallRegionName = ? and Yearbuildhome = ?" , new String[]{String.valueOf(regionRefID), String.valueOf(wallRegionName), String.valueOf(yearBuildHome)});

        if (mCursor.moveToFirst()) {
            // The comparison ignores case, so "2x4" and "2X4" both read Wallvale2_4. Any other
            // text, including "2x6", "" or a typo, reads Wallvale2_6. A null wallSize throws
            // before a column is chosen.
            if(wallSize.toString().equalsIgnoreCase("2x4")){
                WallXxX      = mCursor.getString(mCursor.getColumnIndex("Wallvale2_4"));
            }else{
                WallXxX      = mCursor.getString(mCursor.getColumnIndex("Wallvale2_6"));
            }
        }
        db_read.close();
        return WallXxX;
    }


    //////////////////////////////////////////////////////////   ROOF   //////////////////////////////////////////////////////////

    @SuppressLint("Range")
    public void Access_ROOF_Roof_Color_List(){
        // The list is rebuilt from scratch on every call. The clears below keep repeated calls
        // from appending duplicates.
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        // Id and Name are filled in the same loop, so index i in one list pairs with index i in
        // the other. Callers rely on matching positions, so the two lists must be cleared and
        // filled together.
        Vars.ROOF_Enter_The_Roof_Color_Id.clear();
        Vars.ROOF_Enter_The_Roof_Color_Name.clear();

        Cursor mCursor = db_read.rawQuery("SELECT * FROM ROOF_Roof_Color" , null);

        // With an empty table moveToFirst is false and both lists stay empty. Rows keep the order
        // the query returns them.
        if (mCursor.moveToFirst()) {
            do {
                Vars.ROOF_Enter_The_Roof_Color_Id.add( mCursor.getString(mCursor.getColumnIndex("Value")));
                Vars.ROOF_Enter_The_Roof_Color_Name.add( mCursor.getString(mCursor.getColumnIndex("Name")));

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }

    /**
     * The Range lint warning is suppressed because getColumnIndex can return -1. The column read
     * here is named in the query, so it is present in the cursor.
     */
    @SuppressLint("Range")
    public String Get_ROOF_Roof_Color_Name(String ROOF_Enter_The_Roof_Color_Id){
        String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM ROOF_Roof_Color WHERE Value = ?" , new String[]{String.valueOf(ROOF_Enter_The_Roof_Color_Id)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }

    @SuppressLint("Range")
    public void Access_ROOF_Attic_Or_Ceiling_Type_List(){
        // The attic or ceiling type lists are cleared and refilled as a pair, in the same way as
        // the roof colour lists.
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.ROOF_Attic_Or_Ceiling_Type_Id.clear();
        Vars.ROOF_Attic_Or_Ceiling_Type_Name.clear();

        Cursor mCursor = db_read.rawQuery("SELECT * FROM ROOF_Attic_Or_Ceiling_Type" , null);

        if (mCursor.moveToFirst()) {
            do {
                Vars.ROOF_Attic_Or_Ceiling_Type_Id.add( mCursor.getString(mCursor.getColumnIndex("Value")));
                Vars.ROOF_Attic_Or_Ceiling_Type_Name.add( mCursor.getString(mCursor.getColumnIndex("Name")));

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }

    public void Access_Roof_Knee_Wall_Insulation_Level(){
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.ROOF_Knee_Wall_Insulation_Id.clear();
        Vars.ROOF_Knee_Wall_Insulation_Name.clear();

        Cursor mCursor = db_read.rawQuery("SELECT * FROM ROOF_Knee_Wall_Insulation" , null);

        if (mCursor.moveToFirst()) {
            do {
                Vars.ROOF_Knee_Wall_Insulation_Id.add( mCursor.getString(mCursor.getColumnIndex("Name")));
                Vars.ROOF_Knee_Wall_Insulation_Name.add( mCursor.getString(mCursor.getColumnIndex("Value")));

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }


    @SuppressLint("Range")
    public String Get_ROOF_Attic_Or_Ceiling_Type_Name(String ROOF_Enter_The_Roof_Color_Id){
        String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM ROOF_Attic_Or_Ceiling_Type WHERE Value = ?" , new String[]{String.valueOf(ROOF_Enter_The_Roof_Color_Id)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }


    @SuppressLint("Range")
    public void Access_ROOF_Attic_Floor_Insulation_List(){
        // The attic floor insulation lists are cleared and refilled together, so their indexes
        // stay aligned.
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.ROOF_Attic_Floor_Insulation_Id.clear();
        Vars.ROOF_Attic_Floor_Insulation_Name.clear();

        Cursor mCursor = db_read.rawQuery("SELECT * FROM ROOF_Attic_Floor_Insulation" , null);

        if (mCursor.moveToFirst()) {
            do {
                Vars.ROOF_Attic_Floor_Insulation_Id.add( mCursor.getString(mCursor.getColumnIndex("Value")));
                Vars.ROOF_Attic_Floor_Insulation_Name.add( mCursor.getString(mCursor.getColumnIndex("Name")));

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }


    @SuppressLint("Range")
    public String Get_ROOF_Attic_Floor_Insulation_Name(String ROOF_Attic_Or_Ceiling_Type_ID){
        String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM ROOF_Attic_Floor_Insulation WHERE Value = ?" , new String[]{String.valueOf(ROOF_Attic_Or_Ceiling_Type_ID)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }

    /**
     * This lookup runs the opposite way to the others: it matches on Name and returns Value, or ""
     * when the name is not found.
     */
    public String Get_ROOF_Attic_Knee_Wall_Insulation_Name(String ROOF_Knee_Wall_Insulation){
        String value = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT Value FROM ROOF_Knee_Wall_Insulation WHERE Name = ?" , new String[]{String.valueOf(ROOF_Knee_Wall_Insulation)});

        if (mCursor.moveToFirst()) {
            value = mCursor.getString(mCursor.getColumnIndex("Value"));
        }
        db_read.close();

        return value;
    }




    //////////////////////////////////////////////////////////   FOUNDATION   //////////////////////////////////////////////////////////

    @SuppressLint("Range")
    public void Access_FOUNDATION_Foundation_Type_List(){
        // The foundation type lists are cleared first, so after the call they reflect only the
        // current table contents.
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.FOUNDATION_Foundation_Type_Id.clear();
        Vars.FOUNDATION_Foundation_Type_Name.clear();

        Cursor mCursor = db_read.rawQuery("SELECT * FROM FOUNDATION_Foundation_Type" , null);

        if (mCursor.moveToFirst()) {
            do {
                Vars.FOUNDATION_Foundation_Type_Id.add( mCursor.getString(mCursor.getColumnIndex("Value")));
                Vars.FOUNDATION_Foundation_Type_Name.add( mCursor.getString(mCursor.getColumnIndex("Name")));

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }

    @SuppressLint("Range")
    public String Get_FOUNDATION_Foundation_Type_Name(String Foundation_type_ID){
        String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM FOUNDATION_Foundation_Type WHERE Value = ?" , new String[]{String.valueOf(Foundation_type_ID)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }

    @SuppressLint("Range")
    public void Access_FOUNDATION_Floor_Insulation_List(){
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.FOUNDATION_Floor_Insulation_Id.clear();
        Vars.FOUNDATION_Floor_Insulation_Name.clear();

        Cursor mCursor = db_read.rawQuery("SELECT * FROM FOUNDATION_Floor_Insulation" , null);

        if (mCursor.moveToFirst()) {
            do {
                Vars.FOUNDATION_Floor_Insulation_Id.add( mCursor.getString(mCursor.getColumnIndex("Value")));
                Vars.FOUNDATION_Floor_Insulation_Name.add( mCursor.getString(mCursor.getColumnIndex("Name")));

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }

    @SuppressLint("Range")
    public String Get_FOUNDATION_Floor_Insulation_Name(String Foundation_Insulation_ID){
        String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM FOUNDATION_Floor_Insulation WHERE Value = ?" , new String[]{String.valueOf(Foundation_Insulation_ID)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }

    public void Access_FOUNDATION_Foundation_Walls_Insulation_List(String forView){
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.FOUNDATION_Foundation_Walls_Id.clear();
        Vars.FOUNDATION_Foundation_Walls_Name.clear();
        String text_forView = "";
        if(forView.equals("slab_on_grade")){
            text_forView = "slab_on_grade";
        }

        Cursor mCursor = db_read.rawQuery("SELECT * FROM FOUNDATION_Foundation_Walls_Insulation WHERE Foundation_Type = '"+text_forView+"'" , null);

        if (mCursor.moveToFirst()) {
            do {
                Vars.FOUNDATION_Foundation_Walls_Id.add( mCursor.getString(mCursor.getColumnIndex("Value")));
                Vars.FOUNDATION_Foundation_Walls_Name.add( mCursor.getString(mCursor.getColumnIndex("Name")));

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }

    /**
     * This fills the separate Slab lists, so the result is held apart from
     * FOUNDATION_Foundation_Walls_Id/Name. Loading one set does not disturb the other.
     */
    public void Access_FOUNDATION_Foundation_Walls_Insulation_SlabList(String forView){
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.FOUNDATION_Foundation_Walls_SlabId.clear();
        Vars.FOUNDATION_Foundation_Walls_SlabName.clear();
        String text_forView = "";
        if(forView.equals("slab_on_grade")){
            text_forView = "slab_on_grade";
        }

        Cursor mCursor = db_read.rawQuery("SELECT * FROM FOUNDATION_Foundation_Walls_Insulation WHERE Foundation_Type = '"+text_forView+"'" , null);

        if (mCursor.moveToFirst()) {
            do {
                Vars.FOUNDATION_Foundation_Walls_SlabId.add( mCursor.getString(mCursor.getColumnIndex("Value")));
                Vars.FOUNDATION_Foundation_Walls_SlabName.add( mCursor.getString(mCursor.getColumnIndex("Name")));

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }

    /**
     * The search covers the whole FOUNDATION_Foundation_Walls_Insulation table, not just one
     * Foundation_Type. The first row whose Value matches supplies the name.
     */
    public String Get_FOUNDATION_Foundation_Walls_Insulation_Name(String value){
        String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM FOUNDATION_Foundation_Walls_Insulation WHERE Value = ?" , new String[]{String.valueOf(value)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }




    //////////////////////////////////////////////////////////   WALLS   //////////////////////////////////////////////////////////
    @SuppressLint("Range")
    public void Access_WALL_Construction_List(String sideName){
        // sideName chooses which per-side lists are rebuilt, and matching ignores case. ""
        // rebuilds all five sides: ALL, FRONT, BACK, RIGHT and LEFT. A single side name rebuilds
        // only that side and leaves the other sides' lists as they were. Any other text clears
        // nothing and adds nothing, though the table is still read.
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);

        // The clear conditions here must stay identical to the add conditions inside the loop.
        // Otherwise a side would be cleared without being refilled, or refilled on top of old
        // entries.
        if(sideName.equalsIgnoreCase("ALL") || sideName.equalsIgnoreCase("")) {
            Vars.WALLS_Construction_ALL_Id.clear();
            Vars.WALLS_Construction_ALL_Name.clear();
        }
        if(sideName.equalsIgnoreCase("FRONT") || sideName.equalsIgnoreCase("")) {
            Vars.WALLS_Construction_FRONT_Id.clear();
            Vars.WALLS_Construction_FRONT_Name.clear();
        }
        if(sideName.equalsIgnoreCase("BACK") || sideName.equalsIgnoreCase("")) {
            Vars.WALLS_Construction_BACK_Id.clear();
            Vars.WALLS_Construction_BACK_Name.clear();
        }
        if(sideName.equalsIgnoreCase("RIGHT") || sideName.equalsIgnoreCase("")) {
            Vars.WALLS_Construction_RIGHT_Id.clear();
            Vars.WALLS_Construction_RIGHT_Name.clear();
        }
        if(sideName.equalsIgnoreCase("LEFT") || sideName.equalsIgnoreCase("")) {
            Vars.WALLS_Construction_LEFT_Id.clear();
            Vars.WALLS_Construction_LEFT_Name.clear();
        }

        // The construction table is not filtered, so every side receives the same rows in the same
        // order. With "" each row is added to five list pairs.
        Cursor mCursor = db_read.rawQuery("SELECT * FROM WALL_Construction" , null);

        if (mCursor.moveToFirst()) {
            do {

                String name = mCursor.getString(mCursor.getColumnIndex("Name"));
                String value = mCursor.getString(mCursor.getColumnIndex("Value"));

                if(sideName.equalsIgnoreCase("ALL") || sideName.equalsIgnoreCase("")) {
                    Vars.WALLS_Construction_ALL_Id.add(value);
                    Vars.WALLS_Construction_ALL_Name.add(name);
                }
                if(sideName.equalsIgnoreCase("FRONT") || sideName.equalsIgnoreCase("")) {
                    Vars.WALLS_Construction_FRONT_Id.add(value);
                    Vars.WALLS_Construction_FRONT_Name.add(name);
                }
                if(sideName.equalsIgnoreCase("BACK") || sideName.equalsIgnoreCase("")) {
                    Vars.WALLS_Construction_BACK_Id.add(value);
                    Vars.WALLS_Construction_BACK_Name.add(name);
                }
                if(sideName.equalsIgnoreCase("RIGHT") || sideName.equalsIgnoreCase("")) {
                    Vars.WALLS_Construction_RIGHT_Id.add(value);
                    Vars.WALLS_Construction_RIGHT_Name.add(name);
                }
                if(sideName.equalsIgnoreCase("LEFT") || sideName.equalsIgnoreCase("")) {
                    Vars.WALLS_Construction_LEFT_Id.add(value);
                    Vars.WALLS_Construction_LEFT_Name.add(name);
                }
            } while (mCursor.moveToNext());
        }
        db_read.close();
    }

    public String Get_WALL_Construction_Name(String construction){
        // Range is suppressed on the local variable because the only getColumnIndex call reads
        // Name, which the query selects.
        @SuppressLint("Range") String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        // The first Name whose Value equals construction is returned, or "" when there is no
        // match.
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM WALL_Construction WHERE Value = ?" , new String[]{String.valueOf(construction)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }

    @SuppressLint("Range")
    public void Access_WALL_Exterior_Finish_List(String construction , String sideName){
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);

        if(sideName.equalsIgnoreCase("ALL") || sideName.equalsIgnoreCase("")) {
            Vars.WALLS_Exterior_Finish_ALL_Id.clear();
            Vars.WALLS_Exterior_Finish_ALL_Name.clear();
        }
        if(sideName.equalsIgnoreCase("FRONT") || sideName.equalsIgnoreCase("")) {
            Vars.WALLS_Exterior_Finish_FRONT_Id.clear();
            Vars.WALLS_Exterior_Finish_FRONT_Name.clear();
        }
        if(sideName.equalsIgnoreCase("BACK") || sideName.equalsIgnoreCase("")) {
            Vars.WALLS_Exterior_Finish_BACK_Id.clear();
            Vars.WALLS_Exterior_Finish_BACK_Name.clear();
        }
        if(sideName.equalsIgnoreCase("RIGHT") || sideName.equalsIgnoreCase("")) {
            Vars.WALLS_Exterior_Finish_RIGHT_Id.clear();
            Vars.WALLS_Exterior_Finish_RIGHT_Name.clear();
        }
        if(sideName.equalsIgnoreCase("LEFT") || sideName.equalsIgnoreCase("")) {
            Vars.WALLS_Exterior_Finish_LEFT_Id.clear();
            Vars.WALLS_Exterior_Finish_LEFT_Name.clear();
        }
        // Only finishes whose Construction column equals the given value are loaded. An unmatched
        // construction leaves the selected side's lists cleared and empty.
        Cursor mCursor = db_read.rawQuery("SELECT * FROM WALL_Exterior_Finish WHERE Construction = ?" , new String[]{String.valueOf(construction)});

        if (mCursor.moveToFirst()) {
            do {

                String name = mCursor.getString(mCursor.getColumnIndex("Name"));
                String value = mCursor.getString(mCursor.getColumnIndex("Value"));

                if(sideName.equalsIgnoreCase("ALL") || sideName.equalsIgnoreCase("")) {
                    Vars.WALLS_Exterior_Finish_ALL_Id.add( value);
                    Vars.WALLS_Exterior_Finish_ALL_Name.add( name);
                }
                if(sideName.equalsIgnoreCase("FRONT") || sideName.equalsIgnoreCase("")) {
                    Vars.WALLS_Exterior_Finish_FRONT_Id.add( value);
                    Vars.WALLS_Exterior_Finish_FRONT_Name.add( name);
                }
                if(sideName.equalsIgnoreCase("BACK") || sideName.equalsIgnoreCase("")) {
                    Vars.WALLS_Exterior_Finish_BACK_Id.add( value);
                    Vars.WALLS_Exterior_Finish_BACK_Name.add( name);
                }
                if(sideName.equalsIgnoreCase("RIGHT") || sideName.equalsIgnoreCase("")) {
                    Vars.WALLS_Exterior_Finish_RIGHT_Id.add( value);
                    Vars.WALLS_Exterior_Finish_RIGHT_Name.add( name);
                }
                if(sideName.equalsIgnoreCase("LEFT") || sideName.equalsIgnoreCase("")) {
                    Vars.WALLS_Exterior_Finish_LEFT_Id.add( value);
                    Vars.WALLS_Exterior_Finish_LEFT_Name.add( name);
                }

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }

    public String Get_WALL_Exterior_Finish_Name(String value){
        @SuppressLint("Range") String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        // The search covers every construction, so a Value shared by finishes under different
        // constructions returns the Name of the first row found.
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM WALL_Exterior_Finish WHERE Value = ?" , new String[]{String.valueOf(value)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }

}
