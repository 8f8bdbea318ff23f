package com.telrevo.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.telrevo.Pojo_Classes.WindowAreaModel;

// Insert, lookup and delete helpers for the area-related tables, each working on one table keyed by GUID.
public class DBAdapter extends SQLiteOpenHelper {
    /**
     * Path that every method opens directly. All the table methods use it unchanged, so it has to
     * point at an existing database file before any of them is called.
     */
    private String pathToSaveDBFile = "";


    /**functions for Area Windows**/
    public void InsertWindowArea(String GUID, String jsonString){
        WindowAreaModel wam;
        // Every method opens and closes its own connection by path, so no handle is held between
        // calls. Flag 0 opens the file read-write and does not create it, so the file must already
        // exist at pathToSaveDBFile.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            // The lookup runs before the write and opens its own connection to the same file, then
            // closes it. Both connections use the same path and flags, so the lookup sees rows
            // this method has not yet touched.
            wam = Access_WindowArea(GUID);
            // An ID of 0 is read as "no row stored for this GUID": a match updates that row in
            // place, and anything else inserts a new one. This relies on the table's
            // window_area_id never holding 0 for a real row.
            if (wam.WindoAreaModel_ID != 0){
                // The ID is bound as a string. SQLite compares it against the integer key column
                // after applying column affinity, so the WHERE clause still matches. GUID is
                // rewritten with the same value it was looked up by.
                db.execSQL("UPDATE WindowArea_Tool SET GUID = ?,window_area_json = ? WHERE window_area_id = ?",
                        new Object[]{GUID, jsonString, String.valueOf(wam.WindoAreaModel_ID)});
            }else{
                db.execSQL("INSERT INTO WindowArea_Tool (GUID, window_area_json) VALUES (?,?);",
                        new Object[]{GUID, jsonString});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
    }

    public WindowAreaModel Access_WindowArea(String GUID){
        Cursor c;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        // One fresh model per call; callers get their own object and no state is kept between
        // lookups.
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM WindowArea_Tool WHERE GUID = ?",new String[]{GUID});
            // With no matching row, moveToFirst is false and the model comes back as constructed,
            // without GUID, ID or JSON set from the table.
            if (c.moveToFirst()){
                // Each row overwrites the same three fields, so if several rows share a GUID, the
                // returned model holds the values of the last row the cursor visits.
                do {
                    // getColumnIndex returns -1 for a missing column name, so these three names
                    // must match the table's columns exactly.
                    wam.GUID = c.getString(c.getColumnIndex("GUID"));
                    wam.WindoAreaModel_ID = c.getInt(c.getColumnIndex("window_area_id"));
                    wam.WindoAreaModelJson = c.getString(c.getColumnIndex("window_area_json"));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return wam;
    }
    public void DeleteWindowArea(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        // Removes every row with this GUID, not just one. An exception from the delete is not
        // caught here and reaches the caller.
        db.execSQL("DELETE FROM WindowArea_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for Room Area**/
    public void InsertRoomArea(String GUID, String jsonString){
        WindowAreaModel wam;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            wam = Access_RoomArea(GUID);
            if (wam.WindoAreaModel_ID != 0){
                db.execSQL("UPDATE RoomArea_Tool SET GUID = ?,window_area_json = ? WHERE window_area_id = ?",
                        new Object[]{GUID, jsonString, String.valueOf(wam.WindoAreaModel_ID)});
            }else{
                db.execSQL("INSERT INTO RoomArea_Tool (GUID, window_area_json) VALUES (?,?);",
                        new Object[]{GUID, jsonString});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
    }

    /**
     * Same lookup as Access_WindowArea on RoomArea_Tool; the result is also a WindowAreaModel.
     */
    public WindowAreaModel Access_RoomArea(String GUID){
        Cursor c;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM RoomArea_Tool WHERE GUID = ?",new String[]{GUID});
            if (c.moveToFirst()){
                do {
                    wam.GUID = c.getString(c.getColumnIndex("GUID"));
                    wam.WindoAreaModel_ID = c.getInt(c.getColumnIndex("window_area_id"));
                    wam.WindoAreaModelJson = c.getString(c.getColumnIndex("window_area_json"));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return wam;
    }
    /**
     * Deletes all RoomArea_Tool rows for the GUID; exceptions reach the caller.
     */
    public void DeleteRoomArea(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM RoomArea_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**function for R Average **/
    public void InsertRAvgArea(String GUID, String jsonString){
        WindowAreaModel wam;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            wam = Access_RAverage(GUID);
            if (wam.WindoAreaModel_ID != 0){
                db.execSQL("UPDATE RAverage_Tool SET GUID = ?,window_area_json = ? WHERE window_area_id = ?",
                        new Object[]{GUID, jsonString, String.valueOf(wam.WindoAreaModel_ID)});
            }else{
                db.execSQL("INSERT INTO RAverage_Tool (GUID, window_area_json) VALUES (?,?);",
                        new Object[]{GUID, jsonString});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
    }

    /**
     * Lookup on RAverage_Tool with the same last-row-wins and empty-model behaviour.
     */
    public WindowAreaModel Access_RAverage(String GUID){
        Cursor c;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM RAverage_Tool WHERE GUID = ?",new String[]{GUID});
            if (c.moveToFirst()){
                do {
                    wam.GUID = c.getString(c.getColumnIndex("GUID"));
                    wam.WindoAreaModel_ID = c.getInt(c.getColumnIndex("window_area_id"));
                    wam.WindoAreaModelJson = c.getString(c.getColumnIndex("window_area_json"));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return wam;
    }
    /**
     * Deletes all RAverage_Tool rows for the GUID; exceptions reach the caller.
     */
    public void DeleteRAverage(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM RAverage_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for AFUE**/
    public void InsertAFUE(String GUID, String jsonString){
        WindowAreaModel wam;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            wam = Access_AFUE(GUID);
            if (wam.WindoAreaModel_ID != 0){
                db.execSQL("UPDATE AFUE_Tool SET GUID = ?,window_area_json = ? WHERE window_area_id = ?",
                        new Object[]{GUID, jsonString, String.valueOf(wam.WindoAreaModel_ID)});
            }else{
                db.execSQL("INSERT INTO AFUE_Tool (GUID, window_area_json) VALUES (?,?);",
                        new Object[]{GUID, jsonString});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
    }

    /**
     * Lookup on AFUE_Tool, returning the window_area_* columns as the model fields.
     */
    public WindowAreaModel Access_AFUE(String GUID){
        Cursor c;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM AFUE_Tool WHERE GUID = ?",new String[]{GUID});
            if (c.moveToFirst()){
                do {
                    wam.GUID = c.getString(c.getColumnIndex("GUID"));
                    wam.WindoAreaModel_ID = c.getInt(c.getColumnIndex("window_area_id"));
                    wam.WindoAreaModelJson = c.getString(c.getColumnIndex("window_area_json"));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return wam;
    }
    /**
     * Deletes all AFUE_Tool rows for the GUID; exceptions reach the caller.
     */
    public void DeleteAFUE(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM AFUE_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for HSPF**/
    public void InsertHSPF(String GUID, String jsonString){
        WindowAreaModel wam;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            wam = Access_HSPF(GUID);
            if (wam.WindoAreaModel_ID != 0){
                db.execSQL("UPDATE HSPF_Tool SET GUID = ?,window_area_json = ? WHERE window_area_id = ?",
                        new Object[]{GUID, jsonString, String.valueOf(wam.WindoAreaModel_ID)});
            }else{
                db.execSQL("INSERT INTO HSPF_Tool (GUID, window_area_json) VALUES (?,?);",
                        new Object[]{GUID, jsonString});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
    }

    /**
     * Lookup on HSPF_Tool with the same rules as the other Access methods.
     */
    public WindowAreaModel Access_HSPF(String GUID){
        Cursor c;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM HSPF_Tool WHERE GUID = ?",new String[]{GUID});
            if (c.moveToFirst()){
                do {
                    wam.GUID = c.getString(c.getColumnIndex("GUID"));
                    wam.WindoAreaModel_ID = c.getInt(c.getColumnIndex("window_area_id"));
                    wam.WindoAreaModelJson = c.getString(c.getColumnIndex("window_area_json"));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return wam;
    }
    /**
     * Deletes all HSPF_Tool rows for the GUID; exceptions reach the caller.
     */
    public void DeleteHSPF(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM HSPF_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for Energy Factor**/
    public void InsertEF(String GUID, String jsonString){
        WindowAreaModel wam;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            wam = Access_EF(GUID);
            if (wam.WindoAreaModel_ID != 0){
                db.execSQL("UPDATE EnergyFactor_Tool SET GUID = ?,window_area_json = ? WHERE window_area_id = ?",
                        new Object[]{GUID, jsonString, String.valueOf(wam.WindoAreaModel_ID)});
            }else{
                db.execSQL("INSERT INTO EnergyFactor_Tool (GUID, window_area_json) VALUES (?,?);",
                        new Object[]{GUID, jsonString});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
    }

    /**
     * Lookup on EnergyFactor_Tool with the same rules as the other Access methods.
     */
    public WindowAreaModel Access_EF(String GUID){
        Cursor c;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM EnergyFactor_Tool WHERE GUID = ?",new String[]{GUID});
            if (c.moveToFirst()){
                do {
                    wam.GUID = c.getString(c.getColumnIndex("GUID"));
                    wam.WindoAreaModel_ID = c.getInt(c.getColumnIndex("window_area_id"));
                    wam.WindoAreaModelJson = c.getString(c.getColumnIndex("window_area_json"));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return wam;
    }
    /**
     * Deletes all EnergyFactor_Tool rows for the GUID; exceptions reach the caller.
     */
    public void DeleteEF(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM EnergyFactor_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }


    /**functions for Roof Area**/
    public void InsertAreaRoof(String GUID, String jsonString){
        WindowAreaModel wam;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            wam = Access_AreaRoof(GUID);
            if (wam.WindoAreaModel_ID != 0){
                db.execSQL("UPDATE AreaRoof_Tool SET GUID = ?,window_area_json = ? WHERE window_area_id = ?",
                        new Object[]{GUID, jsonString, String.valueOf(wam.WindoAreaModel_ID)});
            }else{
                db.execSQL("INSERT INTO AreaRoof_Tool (GUID, window_area_json) VALUES (?,?);",
                        new Object[]{GUID, jsonString});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
    }

    /**
     * Lookup on AreaRoof_Tool with the same rules as the other Access methods.
     */
    public WindowAreaModel Access_AreaRoof(String GUID){
        Cursor c;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM AreaRoof_Tool WHERE GUID = ?",new String[]{GUID});
            if (c.moveToFirst()){
                do {
                    wam.GUID = c.getString(c.getColumnIndex("GUID"));
                    wam.WindoAreaModel_ID = c.getInt(c.getColumnIndex("window_area_id"));
                    wam.WindoAreaModelJson = c.getString(c.getColumnIndex("window_area_json"));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return wam;
    }
    /**
     * Deletes all AreaRoof_Tool rows for the GUID; exceptions reach the caller.
     */
    public void DeleteAreaRoof(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM AreaRoof_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for Floor Area**/
    public void InsertAreaFloor(String GUID, String jsonString){
        WindowAreaModel wam;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            wam = Access_AreaFloor(GUID);
            if (wam.WindoAreaModel_ID != 0){
                db.execSQL("UPDATE AreaFloor_Tool SET GUID = ?,window_area_json = ? WHERE window_area_id = ?",
                        new Object[]{GUID, jsonString, String.valueOf(wam.WindoAreaModel_ID)});
            }else{
                db.execSQL("INSERT INTO AreaFloor_Tool (GUID, window_area_json) VALUES (?,?);",
                        new Object[]{GUID, jsonString});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
    }

    /**
     * Lookup on AreaFloor_Tool with the same rules as the other Access methods.
     */
    public WindowAreaModel Access_AreaFloor(String GUID){
        Cursor c;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM AreaFloor_Tool WHERE GUID = ?",new String[]{GUID});
            if (c.moveToFirst()){
                do {
                    wam.GUID = c.getString(c.getColumnIndex("GUID"));
                    wam.WindoAreaModel_ID = c.getInt(c.getColumnIndex("window_area_id"));
                    wam.WindoAreaModelJson = c.getString(c.getColumnIndex("window_area_json"));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return wam;
    }
    /**
     * Deletes all AreaFloor_Tool rows for the GUID; exceptions reach the caller.
     */
    public void DeleteAreaFloor(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM AreaFloor_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for Cathedral Area**/
    public void InsertAreaCathedral(String GUID, String jsonString){
        WindowAreaModel wam;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            wam = Access_AreaCathedral(GUID);
            if (wam.WindoAreaModel_ID != 0){
                db.execSQL("UPDATE AreaCathedral_Tool SET GUID = ?,window_area_json = ? WHERE window_area_id = ?",
                        new Object[]{GUID, jsonString, String.valueOf(wam.WindoAreaModel_ID)});
            }else{
                db.execSQL("INSERT INTO AreaCathedral_Tool (GUID, window_area_json) VALUES (?,?);",
                        new Object[]{GUID, jsonString});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
    }

    /**
     * Lookup on AreaCathedral_Tool with the same rules as the other Access methods.
     */
    public WindowAreaModel Access_AreaCathedral(String GUID){
        Cursor c;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM AreaCathedral_Tool WHERE GUID = ?",new String[]{GUID});
            if (c.moveToFirst()){
                do {
                    wam.GUID = c.getString(c.getColumnIndex("GUID"));
                    wam.WindoAreaModel_ID = c.getInt(c.getColumnIndex("window_area_id"));
                    wam.WindoAreaModelJson = c.getString(c.getColumnIndex("window_area_json"));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return wam;
    }
    /**
     * Deletes all AreaCathedral_Tool rows for the GUID; exceptions reach the caller.
     */
    public void DeleteAreaCathedral(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM AreaCathedral_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for Knee Area**/
    public void InsertAreaKnee(String GUID, String jsonString){
        WindowAreaModel wam;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            wam = Access_AreaKnee(GUID);
            if (wam.WindoAreaModel_ID != 0){
                db.execSQL("UPDATE AreaKnee_Tool SET GUID = ?,window_area_json = ? WHERE window_area_id = ?",
                        new Object[]{GUID, jsonString, String.valueOf(wam.WindoAreaModel_ID)});
            }else{
                db.execSQL("INSERT INTO AreaKnee_Tool (GUID, window_area_json) VALUES (?,?);",
                        new Object[]{GUID, jsonString});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        db.close();
    }

    /**
     * Lookup on AreaKnee_Tool with the same rules as the other Access methods.
     */
    public WindowAreaModel Access_AreaKnee(String GUID){
        Cursor c;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM AreaKnee_Tool WHERE GUID = ?",new String[]{GUID});
            if (c.moveToFirst()){
                do {
                    wam.GUID = c.getString(c.getColumnIndex("GUID"));
                    wam.WindoAreaModel_ID = c.getInt(c.getColumnIndex("window_area_id"));
                    wam.WindoAreaModelJson = c.getString(c.getColumnIndex("window_area_json"));
                }while (c.moveToNext());
            }
        }catch (Exception e){e.printStackTrace();}
        db.close();
        return wam;
    }
    /**
     * Deletes all AreaKnee_Tool rows for the GUID; exceptions reach the caller.
     */
    public void DeleteAreaKnee(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM AreaKnee_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**
     * Does nothing with the GUID; calling it has no effect on any table.
     */
    public void Update_OrderTable(String GUID){}

    /**
     * Throws any Throwable without the caller having to declare it: the unchecked cast to T is
     * erased at run time, so the original exception object propagates unchanged, checked or not.
     * The RuntimeException return type lets a call site write "throw rethrow$(e)" so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
