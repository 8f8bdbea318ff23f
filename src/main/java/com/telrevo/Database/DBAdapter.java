package com.telrevo.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;
import com.telrevo.Utils.Support;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class DBAdapter extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "InspDept_V3_1.db";
	private static final int DATABASE_VERSION = 2;
	private final Context mContext;
	private String pathToSaveDBFile = "";
	private static final String TAG = "DatabaseHelper";

	/**
	 * The full file path is built here as the given folder plus "/" plus DATABASE_NAME, for
	 * example "/data/x" gives "/data/x/InspDept_V3_1.db".
	 */
	public DBAdapter(Context context, String pathToSaveDBFile) {

		super(context, DATABASE_NAME, null, DATABASE_VERSION);

		this.mContext = context;
		StringBuffer sb = new StringBuffer(pathToSaveDBFile);
		sb.append("/").append(DATABASE_NAME);
		this.pathToSaveDBFile = sb.toString();

	}

	/**
	 * On first run the bundled asset is copied into place and the stored version preference is set
	 * to 6. When the file already exists, nothing happens and the preference is left untouched.
	 */
	public void prepareDatabase() throws IOException {
		boolean dbExist = checkDataBase();
		// Copy the bundled database into place when it is not there yet
		if (!dbExist) {
			try {

				copyDataBase();

				Support.SetPref(mContext, "Pref_Database_Version",
						6 + "");

			} catch (IOException e) {
				Log.e(TAG, e.getMessage());
			}
		}

	}

	/**
	 * Check database is already existing or not
	 *
	 * @return true if database is already present , false not.
	 */
	private boolean checkDataBase() {
		// Existence is decided by the file alone; an empty or damaged file at this path still
		// counts as present.
		boolean checkDB = false;
		try {
			File f = new File(pathToSaveDBFile);
			// Performing simple file existence check on database
			checkDB = f.exists();
		} catch (SQLiteException e) {
			Log.d(TAG, e.getMessage());
		}
		return checkDB;
	}

	/**
	 * The asset is copied byte for byte, so the asset name must match DATABASE_NAME under the
	 * sqlite folder. The streams are not closed if read or write throws.
	 */
	private void copyDataBase() throws IOException {
		// Copy the database from the assets folder to the target path
		OutputStream myOutput = new FileOutputStream(pathToSaveDBFile);
		InputStream myInput = mContext.getAssets().open("sqlite/"+DATABASE_NAME);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myInput.close();
		myOutput.flush();
		myOutput.close();

		// Open and close the copied database once
		int i = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY;
		SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,i);
		checkDB.close();

	}

	/**
	 * Makes sure the database exists, then copies it to external storage when that is writable.
	 * Unlike prepareDatabase, this sets the version preference to 7 after a fresh copy.
	 */
	public void getFile() {
		try {

			File sd = Environment.getExternalStorageDirectory();
			Environment.getDataDirectory();

			boolean dbExist = checkDataBase();
			// Copy the bundled database into place when it is not there yet
			if (!dbExist) {
				try {

					copyDataBase();

					Support.SetPref(mContext, "Pref_Database_Version",
							7 + "");

				} catch (IOException e) {
					Log.e(TAG, e.getMessage());
				}
			}

			// Export the database to external storage
			if (sd.canWrite()) {
				String currentDBPath = pathToSaveDBFile;
				File currentDB = new File(currentDBPath);

				// The export always overwrites the same file name at the storage root.
				File backupDB = new File(sd, "HomeEnergy.db");

				if (currentDB.exists()) {
					@SuppressWarnings("resource")
					FileChannel src = new FileInputStream(currentDB)
							.getChannel();
					@SuppressWarnings("resource")
					FileChannel dst = new FileOutputStream(backupDB)
							.getChannel();
					// transferFrom copies up to size bytes in one call and may copy fewer, so a
					// large file could be exported only in part.
					dst.transferFrom(src, 0, src.size());
					src.close();
					dst.close();
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Creates the target folder, then copies srFile into it. dtFile must contain a '/', or
	 * substring(0, -1) throws and false is returned.
	 */
	public static boolean copyFile(String srFile, String dtFile) {

		try {

			int byteread;

			// Create directory for the file if it doesn't exist
			File targetDirectory = new File(dtFile.substring(0,
					dtFile.lastIndexOf('/')));
			targetDirectory.mkdirs();
			File targetFile = new File(targetDirectory,
					dtFile.substring(dtFile.lastIndexOf('/') + 1));

			File src = new File(srFile);

			// A missing source file still ends in true, so true does not prove that a copy was
			// made.
			if (src.exists()) {
				InputStream inStream = new FileInputStream(srFile);
				FileOutputStream outStream = new FileOutputStream(targetFile);
				byte[] buffer = new byte[1024];
				while ((byteread = inStream.read(buffer)) != -1) {
					outStream.write(buffer, 0, byteread);
				}

				inStream.close();
				outStream.close();
				return true;
			}

		} catch (Exception e) {
			Log.e("copyFile", "Error copying file: " + e.getMessage());
			return false;
		}

		return true;
	}

	/**
	 * Opens the database file directly at the copied path rather than through this helper, so
	 * DATABASE_VERSION and onUpgrade play no part here. The file must already exist, because
	 * OPEN_READWRITE does not create it; prepareDatabase should run first.
	 */
	public void updateQuery() {
		SQLiteDatabase sub = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);

		Cursor dbcursor = sub.rawQuery("SELECT * FROM HOTWATER_Heater_Type WHERE Name = 'Boiler with tankless coil'", null);
		// Rows are inserted only when no row with this name exists, so repeated runs add no
		// duplicates. The check goes by name alone, so a row with the same name but a different
		// value is left as it is.
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO HOTWATER_Heater_Type "
					+ "(Name, Value) "
					+ "VALUES ('Boiler with tankless coil', 'Boiler with tankless coil');";
			sub.execSQL(sql);

		}

		// Reassigning the cursor leaves the previous one open; these cursors are never closed in
		// this method.
		dbcursor = sub.rawQuery("SELECT * FROM HOTWATER_Heater_Type WHERE Name = 'Boiler with indirect tank'", null);
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO HOTWATER_Heater_Type "
					+ "(Name, Value) "
					+ "VALUES ('Boiler with indirect tank', 'Boiler with indirect tank');";
			sub.execSQL(sql);

		}

		dbcursor = sub.rawQuery("SELECT * FROM InsulationMaster WHERE InsulationDescription = 'Low density spray foam'", null);
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO InsulationMaster "
					+ "(InsulationId, InsulationDescription,InsulationRvalue) "
					+ "VALUES ('5', 'Low density spray foam', '3.5');";
			sub.execSQL(sql);

		}

		dbcursor = sub.rawQuery("SELECT * FROM InsulationMaster WHERE InsulationDescription = 'High density spray foam'", null);
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO InsulationMaster "
					+ "(InsulationId, InsulationDescription,InsulationRvalue) "
					+ "VALUES ('6', 'High density spray foam', '6');";
			sub.execSQL(sql);

		}

		dbcursor = sub.rawQuery("SELECT * FROM SYSTEMS_Heating_Systems WHERE Name = 'Propane (LPG) wall furnace'", null);
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO SYSTEMS_Heating_Systems "
					+ "(Name, Value,TypeRefID) "
					+ "VALUES ('Propane (LPG) wall furnace', 'Propane (LPG) wall furnace', 'lpg__wall_furnace');";
			sub.execSQL(sql);

		}

		dbcursor = sub.rawQuery("SELECT * FROM SYSTEMS_Heating_Systems WHERE Name = 'Electric boiler'", null);
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO SYSTEMS_Heating_Systems "
					+ "(Name, Value,TypeRefID) "
					+ "VALUES ('Electric boiler', 'Electric boiler', 'electric__boiler');";
			sub.execSQL(sql);

		}

		// Each column is added only when it is missing, so this method can run on every start
		// without failing on a second ALTER. The same check-then-add pattern must be kept for any
		// new column, because SQLite has no ADD COLUMN IF NOT EXISTS.
		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Roof", "Insulation_Value")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Roof  ADD  Insulation_Value TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}


		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Roof", "Quality_Value")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Roof  ADD  Quality_Value TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}


		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Roof", "zone_knee_wall")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Roof  ADD  zone_knee_wall TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}


		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Roof", "knee_wall_area")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Roof  ADD  knee_wall_area TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}


		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Roof", "knee_wall_assembly_code")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Roof  ADD  knee_wall_assembly_code TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}


		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Roof", "ceiling_area")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Roof  ADD  ceiling_area TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}


		if(!existsColumnInTable(sub, "tbl_HE_Systems", "leakage_method")){
			try {
				String sql = "ALTER TABLE  tbl_HE_Systems  ADD  leakage_method TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}


		if(!existsColumnInTable(sub, "tbl_HE_Systems", "leakage_to_outside")){
			try {
				String sql = "ALTER TABLE  tbl_HE_Systems  ADD  leakage_to_outside TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}


		if(!existsColumnInTable(sub, "tbl_HE_SolarElectric", "array_tilt")){
			try {
				String sql = "ALTER TABLE  tbl_HE_SolarElectric  ADD  array_tilt TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}


		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Roof", "Roof_Insulation_Value")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Roof  ADD  Roof_Insulation_Value TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Roof", "Roof_Quality_Value")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Roof  ADD  Roof_Quality_Value TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}

		// add new columns in tbl_HE_inputzone_Wall
		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Wall", "Duplex")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Wall  ADD  Duplex TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Wall", "Unit")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Wall  ADD  Unit TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Wall", "All_Sides")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Wall  ADD  All_Sides TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Window", "Solar")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Window  ADD  Solar TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_HE_Systems", "HeatingYesNo")){
			try {
				String sql = "ALTER TABLE  tbl_HE_Systems  ADD  HeatingYesNo TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_HE_Systems", "HEfficiencyType")){
			try {
				String sql = "ALTER TABLE  tbl_HE_Systems  ADD  HEfficiencyType TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_HE_Systems", "CoolingYesNo")){
			try {
				String sql = "ALTER TABLE  tbl_HE_Systems  ADD  CoolingYesNo TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}

		if(!existsColumnInTable(sub, "tbl_HE_Systems", "EnergyStarCRB")){
			try {
				String sql = "ALTER TABLE  tbl_HE_Systems  ADD  EnergyStarCRB TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}

		if(!existsColumnInTable(sub, "tbl_HE_Systems", "EnergyStarHRB")){
			try {
				String sql = "ALTER TABLE  tbl_HE_Systems  ADD  EnergyStarHRB TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_HE_SystemsDomesticHotwater", "EnergyYesNo")){
			try {
				String sql = "ALTER TABLE  tbl_HE_SystemsDomesticHotwater  ADD  EnergyYesNo TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}

		if(!existsColumnInTable(sub, "tbl_Order_Inspection", "Pdf")){
			try {
				String sql = "ALTER TABLE  tbl_Order_Inspection  ADD  Pdf TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_Order_Inspection", "GBRID")){
			try {
				String sql = "ALTER TABLE  tbl_Order_Inspection  ADD  GBRID TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_Order_Inspection", "Address_2")){
			try {
				String sql = "ALTER TABLE  tbl_Order_Inspection  ADD  Address_2 TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_Order_Inspection", "HPwESRB")){
			try {
				String sql = "ALTER TABLE  tbl_Order_Inspection  ADD  HPwESRB TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_Order_Inspection", "InstalStartDate")){
			try {
				String sql = "ALTER TABLE  tbl_Order_Inspection  ADD  InstalStartDate TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_Order_Inspection", "InstalCompletionDate")){
			try {
				String sql = "ALTER TABLE  tbl_Order_Inspection  ADD  InstalCompletionDate TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_Order_Inspection", "ContractorBusinessName")){
			try {
				String sql = "ALTER TABLE  tbl_Order_Inspection  ADD  ContractorBusinessName TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_Order_Inspection", "ContractorZipCode")){
			try {
				String sql = "ALTER TABLE  tbl_Order_Inspection  ADD  ContractorZipCode TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		if(!existsColumnInTable(sub, "tbl_Order_Inspection", "OwnerOccupant")){
			try {
				String sql = "ALTER TABLE  tbl_Order_Inspection  ADD  OwnerOccupant TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		dbcursor = sub.rawQuery("SELECT * FROM HOTWATER_Heater_Type WHERE Name = 'Electric instantaneous'", null);
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO HOTWATER_Heater_Type "
					+ "(Name,Value) "
					+ "VALUES ('Electric instantaneous', 'Electric instantaneous');";
			sub.execSQL(sql);

		}
		dbcursor = sub.rawQuery("SELECT * FROM HOTWATER_Heater_Type WHERE Name = 'Propane instantaneous'", null);
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO HOTWATER_Heater_Type "
					+ "(Name,Value) "
					+ "VALUES ('Propane instantaneous', 'Propane instantaneous');";
			sub.execSQL(sql);

		}
		dbcursor = sub.rawQuery("SELECT * FROM HOTWATER_Heater_Type WHERE Name = 'Gas instantaneous'", null);
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO HOTWATER_Heater_Type "
					+ "(Name,Value) "
					+ "VALUES ('Gas instantaneous', 'Gas instantaneous');";
			sub.execSQL(sql);

		}

		// add checklist table
		try {
			String sql = "CREATE TABLE IF NOT EXISTS tbl_CheckList"
					+ "(ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "CaptionId TEXT,"
					+ "userId TEXT,"
					+ "createdby TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}

		// add checklist data table
		try {
			String sql = "CREATE TABLE IF NOT EXISTS tbl_checklistData"
					+ "(ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "documentTypeId TEXT,"
					+ "CaptionId TEXT,"
					+ "Caption TEXT,"
					+ "Description TEXT,"
					+ "isCheck INTEGER)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}

		try {
			String sql = "CREATE TABLE IF NOT EXISTS WindowArea_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
		// This table reuses the column names of WindowArea_Tool; code reading it must use
		// window_area_id and window_area_json as the key and payload names.
		try {
			String sql = "CREATE TABLE IF NOT EXISTS RoomArea_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
		try {
			String sql = "CREATE TABLE IF NOT EXISTS RAverage_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
		try {
			String sql = "CREATE TABLE IF NOT EXISTS AFUE_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
		try {
			String sql = "CREATE TABLE IF NOT EXISTS HSPF_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
		try {
			String sql = "CREATE TABLE IF NOT EXISTS EnergyFactor_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
		try {
			String sql = "CREATE TABLE IF NOT EXISTS AreaRoof_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
		try {
			String sql = "CREATE TABLE IF NOT EXISTS AreaFloor_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
		try {
			String sql = "CREATE TABLE IF NOT EXISTS AreaCathedral_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
		try {
			String sql = "CREATE TABLE IF NOT EXISTS AreaKnee_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
		try {
			String sql = "CREATE TABLE IF NOT EXISTS tbl_PopUp_Ceiling" +
					"(" +
					"ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,"+
					"GUID TEXT,"+
					"firstCeilingHeight DOUBLE,"+
					"secondCeilingHeight DOUBLE,"+
					"thirdCeilingHeight DOUBLE," +
					"firstFloorArea DOUBLE," +
					"secondFloorArea DOUBLE," +
					"thirdFloorArea DOUBLE," +
					"firstAreaVol DOUBLE," +
					"secondAreaVol DOUBLE," +
					"thirdAreaVol DOUBLE," +
					"sumCeilingHeight DOUBLE," +
					"sumFloorArea DOUBLE," +
					"weightAvgHeight DOUBLE," +
					"AvgHeight DOUBLE,"+
					"CreatedDate TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}

		if(!existsColumnInTable(sub, "tbl_HE_Photos", "VideoPlayUrl")){
			try {
				String sql = "ALTER TABLE  tbl_HE_Photos  ADD  VideoPlayUrl TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}

	}

	private boolean existsColumnInTable(SQLiteDatabase database, String fromTable, String columnToCheck) {
		Cursor cursor = null;
		try {
			// LIMIT 0 returns no rows but the cursor still carries the full column list, so the
			// column check costs no table scan. If the table does not exist the query throws and
			// this reports false, which makes the caller attempt an ALTER that then fails too.
			cursor  = database.rawQuery("SELECT * FROM " + fromTable + " LIMIT 0", null);
			if (cursor.getColumnIndex(columnToCheck) != -1)
				return true;
			else
				return false;
		} catch (Exception ex) {
			Log.d("... - existsColumnInTable", "When checking whether a column exists in the table, an error occurred: " + ex.getMessage());
			return false;
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

}
