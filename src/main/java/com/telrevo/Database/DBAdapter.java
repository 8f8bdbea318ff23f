/*
 * Keeps the app's local inspection data in one SQLite file. It turns that data into lookup lists,
 * model objects and computed insulation levels. On first use the file is copied from the assets
 * folder to pathToSaveDBFile, and updateQuery then gives older copies any lookup rows, columns and
 * helper tables they lack. Nearly every method opens its own connection to that path, runs one
 * query or a short run of statements, and closes it, so calls share no connection. Lookup loaders
 * fill parallel Id and Name lists held statically in Vars for later reads. The form methods save
 * and load one inspection's records keyed by GUID, often taking that GUID from
 * Vars.Current_This_Insp_GUID.
 */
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
import com.telrevo.Pojo_Classes.Pojo_AccessorItems;
import com.telrevo.Utils.Vars;
import java.util.ArrayList;
import java.util.HashMap;
import android.annotation.SuppressLint;
import android.widget.Toast;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.Pojo_Classes.Systems_Model;
import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Pojo_Classes.Pojo_Form_InputOption;
import com.telrevo.Pojo_Classes.Pojo_Form_Skylights;
import com.telrevo.Pojo_Classes.Pojo_Form_Walls;
import com.telrevo.Pojo_Classes.Pojo_Form_Windows;
import com.telrevo.Pojo_Classes.CheckListData;
import com.telrevo.Pojo_Classes.Pojo_Checklist;
import com.telrevo.Pojo_Classes.Pojo_Form_Hot_Water;
import com.telrevo.Pojo_Classes.Pojo_Form_Solar;
import com.telrevo.Pojo_Classes.Pojo_Images;
import java.util.List;
import com.telrevo.API_Packs.Pojo_Company_List;
import com.telrevo.Pojo_Classes.Pojo_Local_List_Count;
import com.telrevo.Pojo_Classes.Pojo_Zip_Search;
import com.telrevo.Pojo_Classes.BaseGroupWindowAreaModel;
import com.telrevo.Pojo_Classes.BaseTypeWindowAreaModel;
import com.telrevo.Pojo_Classes.CeilingCalculatorModel;
import com.telrevo.Pojo_Classes.Pojo_Form_PDF_Link;
import com.telrevo.Pojo_Classes.TypePropertiesAreaModel;
import com.telrevo.Pojo_Classes.WindowAreaModel;

/**
 * Extends SQLiteOpenHelper, but most reads and writes skip the helper's getWritableDatabase and
 * open the copied file directly with SQLiteDatabase.openDatabase. onCreate and onUpgrade therefore
 * run only through the helper's own open calls, which in this class only isFieldExist makes.
 */
public class DBAdapter extends SQLiteOpenHelper {
	/**
	 * Used both as the file name on disk and as the asset name under sqlite/. Changing it changes
	 * what checkDataBase looks for and what copyDataBase reads.
	 */
	private static final String DATABASE_NAME = "InspDept_V3_1.db";
	/**
	 * Schema version handed to SQLiteOpenHelper. Raising it makes the helper call onUpgrade on its
	 * next managed open; this is separate from the column checks in updateQuery.
	 */
	private static final int DATABASE_VERSION = 2;
	private final Context mContext;
	/**
	 * Full path of the database file: the directory given to the constructor, then '/', then
	 * DATABASE_NAME. Every openDatabase call in this class uses it.
	 */
	private String pathToSaveDBFile = "";
	private static final String TAG = "DatabaseHelper";

	/**
	 * Takes the directory that should hold the database and only builds the path. Nothing is
	 * opened or copied here, so prepareDatabase or getFile must run first; otherwise openDatabase
	 * without a create flag fails on the missing file.
	 */
	public DBAdapter(Context context, String pathToSaveDBFile) {

		super(context, DATABASE_NAME, null, DATABASE_VERSION);

		this.mContext = context;
		// Joins the directory and the file name. For example, a directory d yields
		// d/InspDept_V3_1.db.
		StringBuffer sb = new StringBuffer(pathToSaveDBFile);
		sb.append("/").append(DATABASE_NAME);
		this.pathToSaveDBFile = sb.toString();

	}

	/**
	 * Makes sure a database file exists at pathToSaveDBFile and copies it from assets only when
	 * none is there. An existing file, however old, is left as it is, so older copies get newer
	 * rows and columns only through updateQuery.
	 */
	public void prepareDatabase() throws IOException {
		boolean dbExist = checkDataBase();
		// Copy the bundled database into place when it is not there yet
		if (!dbExist) {
			try {

				copyDataBase();

				// The version marker is written only after a copy succeeds. If copyDataBase
				// throws, the preference keeps its earlier value, which getVersionId reads with a
				// default of 1.
				Support.SetPref(mContext, "Pref_Database_Version",
						6 + "");

			} catch (IOException e) {
				// A failed copy is only logged and the method returns normally. Later openDatabase
				// calls then meet a missing or partial file.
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
		boolean checkDB = false;
		try {
			// Checks only that a file exists at the path, without opening it. A truncated or empty
			// file therefore counts as present and is not copied again.
			File f = new File(pathToSaveDBFile);
			// Performing simple file existence check on database
			checkDB = f.exists();
		} catch (SQLiteException e) {
			Log.d(TAG, e.getMessage());
		}
		return checkDB;
	}

	/**
	 * Streams the asset sqlite/InspDept_V3_1.db over whatever is at pathToSaveDBFile. It then
	 * opens the result once, so a copy SQLite cannot open surfaces as an exception to the caller.
	 */
	private void copyDataBase() throws IOException {
		// Copy the database from the assets folder to the target path
		OutputStream myOutput = new FileOutputStream(pathToSaveDBFile);
		InputStream myInput = mContext.getAssets().open("sqlite/"+DATABASE_NAME);
		// Copies in 1024-byte chunks. The loop test is length > 0, so it stops at end of stream
		// (read returns -1) and also on a zero-length read.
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
		// The file was just written, so CREATE_IF_NECESSARY opens the copy rather than making a
		// new one. An unreadable copy throws here, out of copyDataBase.
		SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,i);
		checkDB.close();

	}

	/**
	 * Does the same first-run copy as prepareDatabase, with a different version marker. It then
	 * exports a copy of the database to the root of external storage as HomeEnergy.db when that
	 * location is writable. The outer catch swallows every exception, including a failed export.
	 */
	public void getFile() {
		try {

			// Root of external storage. The export below is skipped when canWrite reports false
			// for it.
			File sd = Environment.getExternalStorageDirectory();
			Environment.getDataDirectory();

			boolean dbExist = checkDataBase();
			// Copy the bundled database into place when it is not there yet
			if (!dbExist) {
				try {

					copyDataBase();

					// Stores 7, where prepareDatabase stores 6, so the preference shows which of
					// the two methods made the copy.
					Support.SetPref(mContext, "Pref_Database_Version",
							7 + "");

				} catch (IOException e) {
					Log.e(TAG, e.getMessage());
				}
			}

			// Export the database to external storage
			if (sd.canWrite()) {
				// Exports the live file at pathToSaveDBFile, including every row written since the
				// copy, not the asset as shipped.
				String currentDBPath = pathToSaveDBFile;
				File currentDB = new File(currentDBPath);

				// Fixed name in the storage root, so each export overwrites the previous one.
				File backupDB = new File(sd, "HomeEnergy.db");

				if (currentDB.exists()) {
					@SuppressWarnings("resource")
					FileChannel src = new FileInputStream(currentDB)
							.getChannel();
					@SuppressWarnings("resource")
					FileChannel dst = new FileOutputStream(backupDB)
							.getChannel();
					// transferFrom copies src.size() bytes to the start of the destination.
					// FileOutputStream has already truncated backupDB, so a smaller database
					// leaves no old bytes at the end.
					dst.transferFrom(src, 0, src.size());
					src.close();
					dst.close();
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Copies srFile to dtFile and creates dtFile's parent directories first. The result is true
	 * after a copy and also when srFile does not exist; only an exception gives false.
	 */
	public static boolean copyFile(String srFile, String dtFile) {

		try {

			int byteread;

			// Create directory for the file if it doesn't exist
			File targetDirectory = new File(dtFile.substring(0,
					dtFile.lastIndexOf('/')));
			// The parent is everything before the last '/', so dtFile must contain a slash. For
			// a/b/c.db the directory is a/b and the file c.db. Without a slash, substring(0, -1)
			// throws and the catch returns false.
			targetDirectory.mkdirs();
			File targetFile = new File(targetDirectory,
					dtFile.substring(dtFile.lastIndexOf('/') + 1));

			File src = new File(srFile);

			// When the source file is missing, no target file is created and control falls through
			// to the final return.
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
	 * Patches an existing database copy in place. A lookup row is inserted only when a SELECT
	 * finds it missing, a column is added only when existsColumnInTable reports it absent, and
	 * tables use CREATE TABLE IF NOT EXISTS. After the first successful run, another run on the
	 * same file changes nothing.
	 */
	public void updateQuery() {
		SQLiteDatabase sub = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);

		// A count of 0 means the row is missing. The match is on Name only, so a row with that
		// Name but another Value counts as present and is left as it is.
		Cursor dbcursor = sub.rawQuery("SELECT * FROM HOTWATER_Heater_Type WHERE Name = 'Boiler with tankless coil'", null);
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO HOTWATER_Heater_Type "
					+ "(Name, Value) "
					+ "VALUES ('Boiler with tankless coil', 'Boiler with tankless coil');";
			sub.execSQL(sql);

		}

		dbcursor = sub.rawQuery("SELECT * FROM HOTWATER_Heater_Type WHERE Name = 'Boiler with indirect tank'", null);
		if (dbcursor.getCount() == 0) {
			String sql = "INSERT INTO HOTWATER_Heater_Type "
					+ "(Name, Value) "
					+ "VALUES ('Boiler with indirect tank', 'Boiler with indirect tank');";
			sub.execSQL(sql);

		}

		// These InsulationMaster rows set InsulationId and InsulationRvalue explicitly, as text,
		// while the existence check looks only at InsulationDescription.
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

		// Heating system rows also carry a TypeRefID. Access_SYSTEMS_Heating_System_List loads it
		// into Vars.SYSTEMS_Type_of_Heating_System_TypeRef_ID alongside Name and Value.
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

		// Every column addition follows one pattern: check, then ALTER TABLE ADD with type TEXT.
		// SQLite fills the new column with NULL in existing rows, so reading it from an old row
		// returns null.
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


		// The four knee-wall and ceiling-area roof columns are written only by updateRoof. Of the
		// two Access_ROOF overloads, only the GUID-only one reads them.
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


		// leakage_method and leakage_to_outside are written by updateSystems and read by the
		// GUID-only Access_Systems. InsertUpdateSystems does not set them, so new rows hold NULL
		// there until an update.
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


		// array_tilt is the last column InsertUpdateSolar writes and Access_Solar reads.
		if(!existsColumnInTable(sub, "tbl_HE_SolarElectric", "array_tilt")){
			try {
				String sql = "ALTER TABLE  tbl_HE_SolarElectric  ADD  array_tilt TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}


		// These two columns back RoofModel's roof insulation and roof quality values in
		// InsertUpdateROOF, updateRoof and both Access_ROOF overloads.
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
		// Solar is the last column in InsertUpdateWindows' insert and the last field
		// Access_Windows reads.
		if(!existsColumnInTable(sub, "tbl_HE_inputzone_Window", "Solar")){
			try {
				String sql = "ALTER TABLE  tbl_HE_inputzone_Window  ADD  Solar TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}
		// These five Systems columns are filled by InsertUpdateSystems and updateSystems and read
		// by both Access_Systems overloads.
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
		// EnergyYesNo is the last value InsertUpdateHotWater binds and the last field
		// Access_Hot_Water reads.
		if(!existsColumnInTable(sub, "tbl_HE_SystemsDomesticHotwater", "EnergyYesNo")){
			try {
				String sql = "ALTER TABLE  tbl_HE_SystemsDomesticHotwater  ADD  EnergyYesNo TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}

		// The order table gains its later columns here. InsertUpdateOrder writes GBRID through a
		// column spelled Gbrid, which SQLite resolves to the same column because column names
		// ignore case.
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
		// Three more heater types, each checked by Name like the two at the top of the method.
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
			// Holds the caption selections written by InsertUpdateChecklist. ID_PK is
			// AUTOINCREMENT, so a delete-and-reinsert gives the rows new ids rather than reusing
			// old ones.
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
			// Holds checklist items keyed by GUID and documentTypeId. InsertChecklist binds
			// isCheck as text, but the INTEGER column affinity stores numeric text as an integer,
			// which Access_ChecklistData reads with getInt.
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
			// Nine tool tables share this layout: an autoincrement id, the GUID, and a JSON text
			// column named window_area_json even where the table is not about windows. Each
			// Insert/Access/Delete trio near the end of the class works on one of them.
			String sql = "CREATE TABLE IF NOT EXISTS WindowArea_Tool"
					+ "(window_area_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "GUID TEXT,"
					+ "window_area_json TEXT)";
			sub.execSQL(sql);
		} catch (Exception e) {
			sub.close();
		}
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
			// Ceiling calculator inputs and results live in DOUBLE columns.
			// InsertUpdateCeilingPopup binds them as text, and the column affinity stores numeric
			// text as real numbers.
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

		// VideoPlayUrl is the last column written by InsertUpdateImages and updateImages and read
		// by both photo loaders.
		if(!existsColumnInTable(sub, "tbl_HE_Photos", "VideoPlayUrl")){
			try {
				String sql = "ALTER TABLE  tbl_HE_Photos  ADD  VideoPlayUrl TEXT";
				sub.execSQL(sql);
			} catch (Exception e) {
				sub.close();
			}
		}

	}

	/**
	 * Reports whether a table has a column by querying it with LIMIT 0, which returns the column
	 * names but no rows. Any error, including a missing table, is logged and reported as false.
	 */
	private boolean existsColumnInTable(SQLiteDatabase database, String fromTable, String columnToCheck) {
		Cursor cursor = null;
		try {
			// The table name is concatenated into the SQL because identifiers cannot be bound as ?
			// parameters. In this class it receives only the fixed names used in updateQuery.
			cursor  = database.rawQuery("SELECT * FROM " + fromTable + " LIMIT 0", null);
			// getColumnIndex returns -1 for a name the result set does not have.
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




	/**
	 * Replaces the stored assessor rows of one inspector with the given list, using a single
	 * connection for the check, the delete and all inserts.
	 */
	public void insert_accessoritems(ArrayList<Pojo_AccessorItems> items,String inspectorid) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		// values are bound as text, the same way the quoted literals were stored
		Cursor c = db.rawQuery("SELECT * FROM tblInspector_AssessorsID WHERE InspectorID = ?",
				new String[] { String.valueOf(inspectorid) });
		// If rows already exist, they are deleted and each new row takes InspectorID from its
		// item. If none exist, every row takes the inspectorid argument instead, so the two
		// branches store different ids whenever an item's id differs from the argument.
		if(c.getCount()>0)
		{
			db.execSQL("delete from tblInspector_AssessorsID where InspectorID=?",
					new Object[] { String.valueOf(inspectorid) });
			for(int i = 0; i < items.size(); i++) {
				db.execSQL("insert into tblInspector_AssessorsID (InspectorID, HomeEnergyAssessorsID,HomeEnergyAssessorsPassword,HomeEnergyPartner,CreatedBy) values(?,?,?,?,?)",
						new Object[] { String.valueOf(items.get(i).getInspectorId()), String.valueOf(items.get(i).getHomeEnergyAssessorsID()),
						String.valueOf(items.get(i).getHomeEnergyAssessorsPassword()), String.valueOf(items.get(i).getHomeEnergyPartner()), String.valueOf(items.get(i).getCreatedBy()) });
			}

		}
		else {

            for(int i = 0; i < items.size(); i++) {

                db.execSQL("insert into tblInspector_AssessorsID (InspectorID, HomeEnergyAssessorsID,HomeEnergyAssessorsPassword,HomeEnergyPartner,CreatedBy) values(?,?,?,?,?)",
                        new Object[] { String.valueOf(inspectorid), String.valueOf(items.get(i).getHomeEnergyAssessorsID()),
                        String.valueOf(items.get(i).getHomeEnergyAssessorsPassword()), String.valueOf(items.get(i).getHomeEnergyPartner()), String.valueOf(items.get(i).getCreatedBy()) });
            }
        }

		db.close();
	}

	/**
	 * Loads every assessor row of one inspector into a new Pojo_AccessorItems per row, in cursor
	 * order. An inspector with no rows gives an empty list.
	 */
	public ArrayList<Pojo_AccessorItems> retrieve_accessoritems(String inspectorid) {
		ArrayList<Pojo_AccessorItems> items = new ArrayList<>();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = db.rawQuery(
				"SELECT * FROM tblInspector_AssessorsID WHERE InspectorID = ?", new String[] { String.valueOf(inspectorid) });
		if (cursor.moveToFirst()) {
			do {
				Pojo_AccessorItems item = new Pojo_AccessorItems();
				item.setInspectorId(cursor.getInt(cursor.getColumnIndex("InspectorID")));
				item.setHomeEnergyAssessorsID(cursor.getString(cursor.getColumnIndex("HomeEnergyAssessorsID")));
				item.setHomeEnergyAssessorsPassword(cursor.getString(cursor.getColumnIndex("HomeEnergyAssessorsPassword")));
				item.setHomeEnergyPartner(cursor.getString(cursor.getColumnIndex("HomeEnergyPartner")));
				item.setQANoOFInspection(cursor.getString(cursor.getColumnIndex("QANoOFInspection5")));
				item.setCreatedBy(cursor
						.getString(cursor.getColumnIndex("CreatedBy")));
				items.add(item);
			} while (cursor.moveToNext());
		}

		db.close();

		db.close();

		return items;
	}

	/**
	 * Runs the same query as retrieve_accessoritems but returns only the HomeEnergyAssessorsID
	 * values, in row order. The Pojo_AccessorItems object just carries each value into the list.
	 */
	public ArrayList<String> retrieve_accessorids(String inspectorid) {
		ArrayList<String> itemIds = new ArrayList<>();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = db.rawQuery(
				"SELECT * FROM tblInspector_AssessorsID WHERE InspectorID = ?", new String[] { String.valueOf(inspectorid) });
		if (cursor.moveToFirst()) {
			do {
				Pojo_AccessorItems item = new Pojo_AccessorItems();

				item.setHomeEnergyAssessorsID(cursor.getString(cursor.getColumnIndex("HomeEnergyAssessorsID")));
				itemIds.add(item.getHomeEnergyAssessorsID());
			} while (cursor.moveToNext());
		}

		db.close();

		db.close();

		return itemIds;
	}

	/**
	 * Only logs: the schema comes from the copied asset and updateQuery, not from SQL run here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d("DatabaseHelper", "onCreate");

	}

	/**
	 * Runs when the helper opens a file whose stored version is below DATABASE_VERSION. It checks
	 * only the Pdf column; updateQuery handles the other columns added later.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (!isColumnExists(db, "tbl_Order_Inspection", "Pdf")) {
			try {
				db.execSQL("ALTER TABLE tbl_Order_Inspection ADD COLUMN " + "Pdf" + " TEXT");
			} catch (final Exception e) {

				db.close();
			}
		}
	}

	/**
	 * Works through the helper's own connection. That connection opens DATABASE_NAME in the
	 * context's default database directory, not pathToSaveDBFile, and runs onCreate or onUpgrade
	 * first when the version requires it.
	 */
	public boolean isFieldExist(String tableName, String fieldName) {
		boolean isExist = false;
		SQLiteDatabase db = getWritableDatabase();
		Cursor res = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
		res.moveToFirst();
		while (true) {
			try {
				if ((res.getString(1)).equals(fieldName)) {
					isExist = true;
				}

				if (!(res.moveToNext()))
					break;
			} catch (Exception e) {

				return false;
			}
		}

		return isExist;
	}

	/**
	 * Static check used by onUpgrade on the connection it is given. It finds the name column by
	 * label rather than by index, and the finally block closes the cursor on every path.
	 */
	public static boolean isColumnExists(SQLiteDatabase db, String tableName,
			String columnName) {
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
			int columnIndex = cursor.getColumnIndexOrThrow("name");
			while (cursor.moveToNext()) {
				if (cursor.getString(columnIndex).equals(columnName)) {
					return true;
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
	}

	/**
	 * Fills the three Vars state lists for a spinner and returns true when at least one state row
	 * was read. Index 0 of each list is a placeholder, so query row k sits at index k + 1 and the
	 * three lists stay the same length.
	 */
	public Boolean Access_ORDER_State(String value) {

		Boolean exist = false;

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ORDER_State_Id.clear();
		Vars.ORDER_State_Name.clear();
		Vars.ORDER_State_Code.clear();

		Vars.ORDER_State_Id.add("");
		Vars.ORDER_State_Name.add("--SELECT ONE--");
		Vars.ORDER_State_Code.add("");

		// An empty value lists every state; otherwise only rows whose State_Code equals it are
		// read. A null value throws here, after the lists have already been reset to just the
		// placeholder.
		if (!value.equals(""))
			cursor = db.rawQuery("SELECT * FROM ORDER_State WHERE State_Code = ?",
					new String[] { value });
		else
			cursor = db.rawQuery("SELECT * FROM ORDER_State", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ORDER_State_Id.add(cursor.getString(cursor
						.getColumnIndex("ID")));
				// Names are upper-cased before storing, the same form Get_ORDER_State_Name
				// returns.
				Vars.ORDER_State_Name.add(cursor.getString(
						cursor.getColumnIndex("State_Name")).toUpperCase());
				Vars.ORDER_State_Code.add(cursor.getString(cursor
						.getColumnIndex("State_Code")));
				exist = true;
			} while (cursor.moveToNext());
		}

		db.close();

		return exist;
	}

	/**
	 * Returns the upper-cased State_Name whose ID matches, from the first matching row, or an
	 * empty string when none matches.
	 */
	public String Get_ORDER_State_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery("SELECT State_Name FROM ORDER_State WHERE ID = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(cursor.getColumnIndex("State_Name"))
					.toUpperCase();
		}

		db.close();

		return item;
	}

	/**
	 * Despite the name, it loads counties: every ORDER_County row goes into the county lists
	 * behind a '--SELECT ONE--' placeholder at index 0, with no state filter.
	 */
	public void Access_ORDER_Country() {

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ORDER_County_Id.clear();
		Vars.ORDER_County_Name.clear();
		Vars.ORDER_County_Dept.clear();

		Vars.ORDER_County_Id.add("");
		Vars.ORDER_County_Name.add("--SELECT ONE--");
		Vars.ORDER_County_Dept.add("");

		cursor = db.rawQuery("SELECT * FROM ORDER_County", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ORDER_County_Id.add(cursor.getString(cursor
						.getColumnIndex("ID")));
				Vars.ORDER_County_Name.add(cursor.getString(
						cursor.getColumnIndex("County_Name")).toUpperCase());
				Vars.ORDER_County_Dept.add(cursor.getString(cursor
						.getColumnIndex("Dept")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Same as Access_ORDER_Country, but only counties whose State_Id equals value. An unknown
	 * state id leaves just the placeholder.
	 */
	public void Access_ORDER_County(String value) {

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ORDER_County_Id.clear();
		Vars.ORDER_County_Name.clear();
		Vars.ORDER_County_Dept.clear();

		Vars.ORDER_County_Id.add("");
		Vars.ORDER_County_Name.add("--SELECT ONE--");
		Vars.ORDER_County_Dept.add("");

		cursor = db.rawQuery("SELECT * FROM ORDER_County WHERE State_Id = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			do {
				Vars.ORDER_County_Id.add(cursor.getString(cursor
						.getColumnIndex("ID")));
				Vars.ORDER_County_Name.add(cursor.getString(
						cursor.getColumnIndex("County_Name")).toUpperCase());
				Vars.ORDER_County_Dept.add(cursor.getString(cursor
						.getColumnIndex("Dept")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Returns the upper-cased county name for an ID, or an empty string when the ID is unknown.
	 */
	public String Get_ORDER_County_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery(
				"SELECT County_Name FROM ORDER_County WHERE ID = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(
					cursor.getColumnIndex("County_Name")).toUpperCase();
		}

		db.close();

		return item;
	}

	/**
	 * Loads inspection companies into two parallel lists. Unlike the state and county loaders it
	 * adds no placeholder, so index 0 is the first company row.
	 */
	public void Access_ORDER_Inspection_Company() {

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ORDER_Inspection_Company_Id.clear();
		Vars.ORDER_Inspection_Company_Name.clear();

		cursor = db.rawQuery("SELECT * FROM ORDER_Inspection_Company", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ORDER_Inspection_Company_Id.add(cursor.getString(cursor
						.getColumnIndex("ID")));
				Vars.ORDER_Inspection_Company_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Reverse lookup from company ID to Name, taken from the first matching row, or an empty
	 * string.
	 */
	public String Get_ORDER_Inspection_Company_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery(
				"SELECT Name FROM ORDER_Inspection_Company WHERE ID = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(cursor.getColumnIndex("Name"));
		}

		db.close();

		return item;
	}

	/**
	 * Loads inspection categories in table order into parallel Id and Name lists, with no
	 * placeholder entry.
	 */
	public void Access_ORDER_Inspection_Category() {

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ORDER_Inspection_Category_Id.clear();
		Vars.ORDER_Inspection_Category_Name.clear();

		cursor = db.rawQuery("SELECT * FROM ORDER_Inspection_Category", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ORDER_Inspection_Category_Id.add(cursor.getString(cursor
						.getColumnIndex("ID")));
				Vars.ORDER_Inspection_Category_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Returns the Name of the category whose ID matches, or an empty string.
	 */
	public String Get_ORDER_Inspection_Category_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery(
				"SELECT Name FROM ORDER_Inspection_Category WHERE ID = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(cursor.getColumnIndex("Name"));
		}

		db.close();

		return item;
	}

	/**
	 * Loads inspection types in table order into parallel Id and Name lists, with no placeholder.
	 */
	public void Access_ORDER_Inspection_Type() {

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ORDER_Inspection_Type_Id.clear();
		Vars.ORDER_Inspection_Type_Name.clear();

		cursor = db.rawQuery("SELECT * FROM ORDER_Inspection_Type", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ORDER_Inspection_Type_Id.add(cursor.getString(cursor
						.getColumnIndex("ID")));
				Vars.ORDER_Inspection_Type_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Returns the Name of the inspection type whose ID matches, or an empty string.
	 */
	public String Get_ORDER_Inspection_Type_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery(
				"SELECT Name FROM ORDER_Inspection_Type WHERE ID = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(cursor.getColumnIndex("Name"));
		}

		db.close();

		return item;
	}

	/**
	 * Times are sorted by the Order_By column, so list positions follow that column rather than
	 * the ID.
	 */
	public void Access_ORDER_Time_List() {

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ORDER_Inspection_Time_Id.clear();
		Vars.ORDER_Inspection_Time_Name.clear();

		cursor = db.rawQuery("SELECT * FROM ORDER_Time Order By Order_By ASC",
				null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ORDER_Inspection_Time_Id.add(cursor.getString(cursor
						.getColumnIndex("ID")));
				Vars.ORDER_Inspection_Time_Name.add(cursor.getString(cursor
						.getColumnIndex("Time")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Returns the Time text for a time-slot ID, or an empty string when none matches.
	 */
	public String Get_ORDER_Time_List_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery("SELECT Time FROM ORDER_Time WHERE ID = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(cursor.getColumnIndex("Time"));
		}

		db.close();

		return item;
	}

	/**
	 * In this and the other ABOUT loaders, the Id list is filled from the Value column. The
	 * matching Get_ method looks names up by that same Value.
	 */
	public void Access_ABOUT_Assessment_Type() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ABOUT_Assessment_Type_Id.clear();
		Vars.ABOUT_Assessment_Type_Name.clear();

		cursor = db.rawQuery("SELECT * FROM ABOUT_Assessment_Type", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ABOUT_Assessment_Type_Id.add(cursor.getString(cursor
						.getColumnIndex("Value")));
				Vars.ABOUT_Assessment_Type_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Returns the assessment type Name whose Value matches the argument, or an empty string.
	 */
	public String Get_ABOUT_Assessment_Type_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery(
				"SELECT Name FROM ABOUT_Assessment_Type WHERE Value = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(cursor.getColumnIndex("Name"));
		}

		db.close();

		return item;
	}

	/**
	 * Loads bedroom-count options from ABOUT_BedRooms, with Value in the Id list and Name in the
	 * Name list, in table order.
	 */
	public void Access_ABOUT_Bedrooms_List() {

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ABOUT_Number_Of_Bedrooms_Id.clear();
		Vars.ABOUT_Number_Of_Bedrooms_Name.clear();

		cursor = db.rawQuery("SELECT * FROM ABOUT_BedRooms", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ABOUT_Number_Of_Bedrooms_Id.add(cursor.getString(cursor
						.getColumnIndex("Value")));
				Vars.ABOUT_Number_Of_Bedrooms_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Returns the bedroom option Name for a stored Value, or an empty string.
	 */
	public String Get_ABOUT_Bedrooms_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery(
				"SELECT Name FROM ABOUT_BedRooms WHERE Value = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(cursor.getColumnIndex("Name"));
		}

		db.close();

		return item;
	}

	/**
	 * Loads story-count options in table order, with Value as id and Name as label.
	 */
	public void Access_ABOUT_Stories_List() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ABOUT_Stories_Id.clear();
		Vars.ABOUT_Stories_Name.clear();

		cursor = db.rawQuery("SELECT * FROM ABOUT_Stories", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ABOUT_Stories_Id.add(cursor.getString(cursor
						.getColumnIndex("Value")));
				Vars.ABOUT_Stories_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Returns the stories Name whose Value matches, or an empty string.
	 */
	public String Get_ABOUT_Stories_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery(
				"SELECT Name FROM ABOUT_Stories WHERE Value = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(cursor.getColumnIndex("Name"));
		}

		db.close();

		return item;
	}

	/**
	 * Loads interior floor options into the ABOUT_Interior_Floor lists from the Value and Name
	 * columns.
	 */
	public void Access_ABOUT_Interior_Floor_List() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ABOUT_Interior_Floor_Id.clear();
		Vars.ABOUT_Interior_Floor_Name.clear();

		cursor = db.rawQuery("SELECT * FROM ABOUT_Interior_Floor", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ABOUT_Interior_Floor_Id.add(cursor.getString(cursor
						.getColumnIndex("Value")));
				Vars.ABOUT_Interior_Floor_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Returns the interior floor Name for a Value, or an empty string.
	 */
	public String Get_ABOUT_Interior_Floor_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery(
				"SELECT Name FROM ABOUT_Interior_Floor WHERE Value = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(cursor.getColumnIndex("Name"));
		}

		db.close();

		return item;
	}

	/**
	 * Direction_Faced feeds two sets of Vars lists. This method fills the ABOUT direction lists,
	 * and Access_SOLAR_Direction_Face_List fills the solar panel lists from the same rows.
	 */
	public void Access_Direction_Faced() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ABOUT_Direction_Faced_Id.clear();
		Vars.ABOUT_Direction_Faced_Name.clear();

		cursor = db.rawQuery("SELECT * FROM Direction_Faced", null);
		
		if (cursor.moveToFirst()) {
			do {
				Vars.ABOUT_Direction_Faced_Id.add(cursor.getString(cursor.getColumnIndex("Value")));
				Vars.ABOUT_Direction_Faced_Name.add(cursor.getString(cursor.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * Returns the direction Name for a Value; Get_SOLAR_Direction_Face_Name runs the same lookup.
	 */
	public String Get_ABOUT_Direction_Faced_Name(String value) {
		String item = "";

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		cursor = db.rawQuery(
				"SELECT Name FROM Direction_Faced WHERE Value = ?",
				new String[] { String.valueOf(value) });

		if (cursor.moveToFirst()) {
			item = cursor.getString(cursor.getColumnIndex("Name"));
		}

		db.close();

		return item;
	}

	/**
	 * Solar copy of the direction lists, so the solar tab's selection does not disturb the ABOUT
	 * lists.
	 */
	public void Access_SOLAR_Direction_Face_List() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.SOLAR_Direction_Panels_Face_Id.clear();
		Vars.SOLAR_Direction_Panels_Face_Name.clear();

		cursor = db.rawQuery("SELECT * FROM Direction_Faced", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.SOLAR_Direction_Panels_Face_Id.add(cursor.getString(cursor
						.getColumnIndex("Value")));
				Vars.SOLAR_Direction_Panels_Face_Name.add(cursor
						.getString(cursor.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}

		db.close();
	}

	/**
	 * SQLite helper methods that load lookup lists and insulation levels into Vars.
	 */


	public void Access_SOLAR_Panels_List() {
		// Panel angle options from SOLAR_SYSTEM_PANEL_LIST, with Value in the Id list and Name in
		// the Name list, and no placeholder.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.SOLAR_Angle_Panel_Id.clear();
		Vars.SOLAR_Angle_Panel_Name.clear();

		Cursor cursor = db.rawQuery("SELECT * FROM SOLAR_SYSTEM_PANEL_LIST",
				null);

		if (cursor.moveToFirst()) {
			do {
				Vars.SOLAR_Angle_Panel_Id.add(cursor.getString(cursor
						.getColumnIndex("Value")));
				Vars.SOLAR_Angle_Panel_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Same lookup on Direction_Faced as Get_ABOUT_Direction_Faced_Name, under the solar tab's
	 * name.
	 */
	public String Get_SOLAR_Direction_Face_Name(String Value) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		String Name = "";

		Cursor cursor = db.rawQuery(
				"SELECT Name FROM Direction_Faced WHERE Value = ?",
				new String[] { String.valueOf(Value) });
		if (cursor.moveToFirst()) {
			Name = cursor.getString(cursor.getColumnIndex("Name"));
		}
		db.close();
		return Name;
	}

	/**
	 * Returns roof construction options as a map instead of filling Vars. Key Value holds the
	 * codes and key Name the labels, at matching indexes.
	 */
	public HashMap<String, ArrayList<String>> Access_ROOF_Construction1() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		HashMap<String, ArrayList<String>> RoofConstructionMap;
		RoofConstructionMap = new HashMap<String, ArrayList<String>>();
		ArrayList<String> Id, Name;
		Id = new ArrayList<String>();
		Name = new ArrayList<String>();

		Cursor cursor = db.rawQuery("SELECT * FROM ROOF_Construction", null);

		if (cursor.moveToFirst()) {
			do {
				Id.add(cursor.getString(cursor.getColumnIndex("Value")));
				Name.add(cursor.getString(cursor.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}
		db.close();

		RoofConstructionMap.put("Value", Id);
		RoofConstructionMap.put("Name", Name);
		return RoofConstructionMap;
	}

	/**
	 * Vars version of Access_ROOF_Construction1, filling ROOF_Construction_Id and
	 * ROOF_Construction_Name from the same table in the same order.
	 */
	public void Access_ROOF_Construction() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.ROOF_Construction_Id.clear();
		Vars.ROOF_Construction_Name.clear();

		Cursor cursor = db.rawQuery("SELECT * FROM ROOF_Construction", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ROOF_Construction_Id.add(cursor.getString(cursor
						.getColumnIndex("Value")));
				Vars.ROOF_Construction_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Loads every InsulationMaster row into three parallel lists, with the R-value kept as text.
	 * No placeholder is added, unlike the type and quality loaders.
	 */
	public void Access_Insulation() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Insulation_Id.clear();
		Vars.Insulation_Name.clear();
		Vars.Insulation_R_Value.clear();

		Cursor cursor = db.rawQuery("SELECT * FROM InsulationMaster", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.Insulation_Id.add(cursor.getString(cursor
						.getColumnIndex("InsulationId")));
				Vars.Insulation_Name.add(cursor.getString(cursor
						.getColumnIndex("InsulationDescription")));
				Vars.Insulation_R_Value.add(cursor.getString(cursor
						.getColumnIndex("InsulationRvalue")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Loads every insulation type behind a placeholder whose id and reference are both '0', so a
	 * selection at index 0 reads as id 0.
	 */
	public void Access_InsulationType() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Insulation_TypeId.clear();
		Vars.Insulation_TypeName.clear();
		Vars.Insulation_RefID.clear();
		Vars.Insulation_TypeId.add("0");
		Vars.Insulation_TypeName.add("--Select Type--");
		Vars.Insulation_RefID.add("0");

		Cursor cursor = db
				.rawQuery("SELECT * FROM InsulationTypeMaster", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.Insulation_TypeId.add(cursor.getString(cursor
						.getColumnIndex("InsulationTypeID")));
				Vars.Insulation_TypeName.add(cursor.getString(cursor
						.getColumnIndex("InsulationType")));
				Vars.Insulation_RefID.add(cursor.getString(cursor
						.getColumnIndex("InsulationRefID")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Quality options with a '0' placeholder first. The label comes from InsQualityDesFair and the
	 * numeric factor, kept as text, from InsQualityValue.
	 */
	public void Access_InsulationQuality() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Insulation_Quality_Id.clear();
		Vars.Insulation_Quality_Name.clear();
		Vars.Insulation_Quality_Value.clear();
		Vars.Insulation_Quality_Id.add("0");
		Vars.Insulation_Quality_Name.add("--Select Quality--");
		Vars.Insulation_Quality_Value.add("0");

		Cursor cursor = db.rawQuery("SELECT * FROM InsulationQualityMaster",
				null);

		if (cursor.moveToFirst()) {
			do {
				Vars.Insulation_Quality_Id.add(cursor.getString(cursor
						.getColumnIndex("InsulationqualityId")));
				Vars.Insulation_Quality_Name.add(cursor.getString(cursor
						.getColumnIndex("InsQualityDesFair")));
				Vars.Insulation_Quality_Value.add(cursor.getString(cursor
						.getColumnIndex("InsQualityValue")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Same rows as Access_Insulation, but into the Floor_ lists, so floor and ceiling spinners can
	 * hold different selections at once.
	 */
	public void Access_Floor_Insulation() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Floor_Insulation_Id.clear();
		Vars.Floor_Insulation_Name.clear();
		Vars.Floor_Insulation_R_Value.clear();

		Cursor cursor = db.rawQuery("SELECT * FROM InsulationMaster", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.Floor_Insulation_Id.add(cursor.getString(cursor
						.getColumnIndex("InsulationId")));
				Vars.Floor_Insulation_Name.add(cursor.getString(cursor
						.getColumnIndex("InsulationDescription")));
				Vars.Floor_Insulation_R_Value.add(cursor.getString(cursor
						.getColumnIndex("InsulationRvalue")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Floor copy of Access_InsulationType, including the '0' placeholder in all three lists.
	 */
	public void Access_Floor_InsulationType() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Floor_Insulation_TypeId.clear();
		Vars.Floor_Insulation_TypeName.clear();
		Vars.Floor_Insulation_RefID.clear();
		Vars.Floor_Insulation_TypeId.add("0");
		Vars.Floor_Insulation_RefID.add("0");
		Vars.Floor_Insulation_TypeName.add("--Select Type--");

		Cursor cursor = db
				.rawQuery("SELECT * FROM InsulationTypeMaster", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.Floor_Insulation_TypeId.add(cursor.getString(cursor
						.getColumnIndex("InsulationTypeID")));
				Vars.Floor_Insulation_TypeName.add(cursor.getString(cursor
						.getColumnIndex("InsulationType")));
				Vars.Floor_Insulation_RefID.add(cursor.getString(cursor
						.getColumnIndex("InsulationRefID")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Floor copy of Access_InsulationQuality, with its own placeholder and lists.
	 */
	public void Access_Floor_InsulationQuality() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Floor_Insulation_Quality_Id.clear();
		Vars.Floor_Insulation_Quality_Name.clear();
		Vars.Floor_Insulation_Quality_Value.clear();
		Vars.Floor_Insulation_Quality_Id.add("0");
		Vars.Floor_Insulation_Quality_Name.add("--Select Quality--");
		Vars.Floor_Insulation_Quality_Value.add("0");

		Cursor cursor = db.rawQuery("SELECT * FROM InsulationQualityMaster",
				null);

		if (cursor.moveToFirst()) {
			do {
				Vars.Floor_Insulation_Quality_Id.add(cursor.getString(cursor
						.getColumnIndex("InsulationqualityId")));
				Vars.Floor_Insulation_Quality_Name.add(cursor.getString(cursor
						.getColumnIndex("InsQualityDesFair")));
				Vars.Floor_Insulation_Quality_Value.add(cursor.getString(cursor
						.getColumnIndex("InsQualityValue")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Returns the roof construction Name for a code, or an empty string.
	 */
	public String Get_ROOF_Construction_Name(String Value) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		String Name = "";

		Cursor cursor = db.rawQuery(
				"SELECT Name FROM ROOF_Construction WHERE Value = ?",
				new String[] { String.valueOf(Value) });
		if (cursor.moveToFirst()) {
			Name = cursor.getString(cursor.getColumnIndex("Name"));
		}
		db.close();
		return Name;
	}

	/**
	 * Exterior finishes depend on the chosen construction: only rows whose Construction equals the
	 * code are loaded, with no placeholder. An unknown code leaves both lists empty.
	 */
	public void Access_ROOF_Exterior_Finish_List(String Construction) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.ROOF_Exterior_Finish_Id.clear();
		Vars.ROOF_Exterior_Finish_Name.clear();

		Cursor cursor = db.rawQuery(
				"SELECT * FROM ROOF_Exterior_Finish WHERE Construction = ?",
				new String[] { String.valueOf(Construction) });

		if (cursor.moveToFirst()) {
			do {
				Vars.ROOF_Exterior_Finish_Id.add(cursor.getString(cursor
						.getColumnIndex("Value")));
				Vars.ROOF_Exterior_Finish_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Reloads the ceiling insulation type lists for one reference id, keeping the '0' placeholder
	 * first. It writes the same Vars lists as Access_InsulationType, so whichever runs last
	 * decides the contents.
	 */
	public void Access_Insulation_Type_Finish_List(String RefId) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Insulation_TypeId.clear();
		Vars.Insulation_TypeName.clear();
		Vars.Insulation_RefID.clear();
		Vars.Insulation_TypeId.add("0");
		Vars.Insulation_TypeName.add("--Select Type--");
		Vars.Insulation_RefID.add("0");

		Cursor cursor = db.rawQuery(
				"SELECT * FROM InsulationTypeMaster WHERE InsulationRefID = ?",
				new String[] { String.valueOf(RefId) });

		if (cursor.moveToFirst()) {
			do {
				Vars.Insulation_TypeId.add(cursor.getString(cursor
						.getColumnIndex("InsulationTypeID")));
				Vars.Insulation_TypeName.add(cursor.getString(cursor
						.getColumnIndex("InsulationType")));
				Vars.Insulation_RefID.add(cursor.getString(cursor
						.getColumnIndex("InsulationRefID")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Qualities filtered by InsTypeRefid, written into the same Vars lists as
	 * Access_InsulationQuality, behind the same placeholder.
	 */
	public void Access_Insulation_Quality_Finish_List(String Type_RefId) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Insulation_Quality_Id.clear();
		Vars.Insulation_Quality_Name.clear();
		Vars.Insulation_Quality_Value.clear();
		Vars.Insulation_Quality_Id.add("0");
		Vars.Insulation_Quality_Name.add("--Select Quality--");
		Vars.Insulation_Quality_Value.add("0");

		Cursor cursor = db
				.rawQuery(
						"SELECT * FROM InsulationQualityMaster WHERE InsTypeRefid = ?",
						new String[] { String.valueOf(Type_RefId) });

		if (cursor.moveToFirst()) {
			do {
				Vars.Insulation_Quality_Id.add(cursor.getString(cursor
						.getColumnIndex("InsulationqualityId")));
				Vars.Insulation_Quality_Name.add(cursor.getString(cursor
						.getColumnIndex("InsQualityDesFair")));
				Vars.Insulation_Quality_Value.add(cursor.getString(cursor
						.getColumnIndex("InsQualityValue")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Floor version of Access_Insulation_Type_Finish_List, filtered by InsulationRefID into the
	 * Floor_ lists.
	 */
	public void Access_Floor_Insulation_Type_Finish_List(String RefId) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Floor_Insulation_TypeId.clear();
		Vars.Floor_Insulation_RefID.clear();
		Vars.Floor_Insulation_TypeName.clear();
		Vars.Floor_Insulation_TypeId.add("0");
		Vars.Floor_Insulation_RefID.add("0");
		Vars.Floor_Insulation_TypeName.add("--Select Type--");

		Cursor cursor = db.rawQuery(
				"SELECT * FROM InsulationTypeMaster WHERE InsulationRefID = ?",
				new String[] { String.valueOf(RefId) });

		if (cursor.moveToFirst()) {
			do {
				Vars.Floor_Insulation_TypeId.add(cursor.getString(cursor
						.getColumnIndex("InsulationTypeID")));
				Vars.Floor_Insulation_TypeName.add(cursor.getString(cursor
						.getColumnIndex("InsulationType")));
				Vars.Floor_Insulation_RefID.add(cursor.getString(cursor
						.getColumnIndex("InsulationRefID")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Generic single-value lookup. Parameter, TableName and ConditionName are placed into the SQL
	 * text as identifiers, and only ConditionValue is bound. When several rows match, Name is
	 * overwritten on each pass, so the last row in cursor order wins; no match gives an empty
	 * string.
	 */
	public String Get_NameUsingID(String Parameter, String TableName,
			String ConditionName, String ConditionValue) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		String Name = "";

		Cursor cursor = db.rawQuery("SELECT " + Parameter + " FROM "
				+ TableName + " WHERE " + ConditionName + " = ?",
				new String[] { String.valueOf(ConditionValue) });
		if (cursor.moveToFirst()) {
			do {
				Name = cursor.getString(cursor.getColumnIndex(Parameter));
			} while (cursor.moveToNext());
		}
		db.close();
		return Name;
	}

	/**
	 * Floor version of Access_Insulation_Quality_Finish_List, filtered by InsTypeRefid.
	 */
	public void Access_Floor_Insulation_Quality_Finish_List(String Type_RefId) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Floor_Insulation_Quality_Id.clear();
		Vars.Floor_Insulation_Quality_Name.clear();
		Vars.Floor_Insulation_Quality_Value.clear();
		Vars.Floor_Insulation_Quality_Id.add("0");
		Vars.Floor_Insulation_Quality_Name.add("--Select Quality--");
		Vars.Floor_Insulation_Quality_Value.add("0");

		Cursor cursor = db
				.rawQuery(
						"SELECT * FROM InsulationQualityMaster WHERE InsTypeRefid = ?",
						new String[] { String.valueOf(Type_RefId) });

		if (cursor.moveToFirst()) {
			do {
				Vars.Floor_Insulation_Quality_Id.add(cursor.getString(cursor
						.getColumnIndex("InsulationqualityId")));
				Vars.Floor_Insulation_Quality_Name.add(cursor.getString(cursor
						.getColumnIndex("InsQualityDesFair")));
				Vars.Floor_Insulation_Quality_Value.add(cursor.getString(cursor
						.getColumnIndex("InsQualityValue")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Multiplies the two inputs, also multiplies by Conditioned when that is not 0, and snaps the
	 * product to the nearest level in a fixed list. Example: 3.5 x 4 with Conditioned 0 gives 14,
	 * exactly halfway between 13 and 15, and findNearestNumber returns the lower level, 13.
	 */
	public Integer Calculate_Foundation_InsulationLevel(Double Input1,
			Double Input2, Double Conditioned) {

		int nearestNumber;
		// The inputs are boxed Doubles, so a null input throws on unboxing. The product assigned
		// here is computed again in both branches below.
		Double Value = Input1 * Input2;

		if (Conditioned == 0) {
			Value = Input1 * Input2;
		} else {
			Value = Input1 * Input2 * Conditioned;
		}

		// Allowed foundation floor levels. findNearestNumber treats 0 as "not set yet", which
		// works here because 0 is the smallest entry.
		int array[] = { 0, 11, 13, 15, 19, 21, 25, 30, 38 };
		// Get Nearest Number
		nearestNumber = findNearestNumber(array, Value);
		Log.d("nearestNumber ", "" + nearestNumber);
		return nearestNumber;
	}

	/**
	 * Same product rule with a shorter list, and only 0 or 5 for slab-on-grade constructions.
	 * Example: a product of 3 on a slab lies between 0 and 5; it is past the midpoint 2.5, so 5 is
	 * returned.
	 */
	public Integer Calculate_Foundation_Wall_InsulationLevel(Double Input1,
			Double Input2, Double Conditioned, String Construction) {

		int nearestNumber;
		Double Value = Input1 * Input2;

		if (Conditioned == 0) {
			Value = Input1 * Input2;
		} else {
			Value = Input1 * Input2 * Conditioned;
		}

		int array[] = { 0, 11, 19 };
		// Accepts either the stored code or the display label, as a substring match. A null
		// Construction throws here.
		if (Construction.toString().contains("slab_on_grade")
				|| Construction.toString().contains("Slab-on-grade foundation"))
			array = new int[] { 0, 5 };

		// Get Nearest Number

		nearestNumber = findNearestNumber(array, Value);
		Log.d("nearestNumber ", "" + nearestNumber);
		return nearestNumber;
	}

	/**
	 * Same product rule, but the allowed levels are the numeric Values stored in
	 * ROOF_Insulation_Level for this construction and finish, taken from
	 * Access_ROOF_Insulation_Level_Value_List.
	 */
	public Integer Calculate_InsulationLevel(Double Input1, Double Input2,
			Double Conditioned, String Construction, String Exterior_Finish) {

		int nearestNumber;
		Double Value = Input1 * Input2;

		if (Conditioned == 0) {
			Value = Input1 * Input2;
		} else {
			Value = Input1 * Input2 * Conditioned;
		}

		int arr[] = Access_ROOF_Insulation_Level_Value_List(Construction,
				Exterior_Finish);
		// Get Nearest Number

		nearestNumber = findNearestNumber(arr, Value);
		Log.d("nearestNumber ", "" + nearestNumber);
		return nearestNumber;
	}

	/**
	 * Roof and floor version with the longest fixed list. Example: a product of 50 falls between
	 * 49 and 60; half the gap is 5.5 and 50 is not above 54.5, so 49 is returned.
	 */
	public Integer Calculate_Roof_Floor_InsulationLevel(Double Input1,
			Double Input2, Double Conditioned) {

		int nearestNumber;
		Double Value = Input1 * Input2;

		if (Conditioned == 0) {
			Value = Input1 * Input2;
		} else {
			Value = Input1 * Input2 * Conditioned;
		}

		int array[] = { 0, 3, 6, 9, 11, 19, 21, 25, 30, 38, 44, 49, 60 };
		// Get Nearest Number

		nearestNumber = findNearestNumber(array, Value);
		Log.d("nearestNumber ", "" + nearestNumber);
		return nearestNumber;
	}

	/**
	 * Returns an entry equal to target at once, otherwise the entry nearest to it. The loop keeps
	 * the largest entry below target in lower and the smallest entry above it in upper, with 0
	 * meaning "not found yet" in both, so the array need not be sorted.
	 */
	public static int findNearestNumber(int M[], Double target) {
		// Smallest value above the target and largest value below it
		int upper = 0, lower = 0;

		for (int k = 0; k < M.length; k++) {
			if (M[k] < target) {
				// Because lower == 0 means unset, the first entry below target is taken as is, and
				// later ones replace it only when larger.
				if (lower == 0) {
					lower = M[k];
				} else if (M[k] > lower) {
					lower = M[k];
				}
			} else {
				// Reached when the entry is not below target. If it is not above target either, it
				// equals target and is returned immediately.
				if (!(M[k] > target)) {
					return M[k];
				}
				if (upper == 0) {
					upper = M[k];
				} else if (M[k] < upper) {
					upper = M[k];
				}
			}
		}
		// Ties go down: target is compared with the midpoint lower + (upper - lower) / 2, and a
		// target on the midpoint returns lower. Example: with neighbours 15 and 19, target 17
		// returns 15 and target 17.5 returns 19.
		float distance = (upper - lower);
		float half_distance = distance / 2;

		// When nothing lies above target, upper stays 0, the gap is negative and this first test
		// fails, so the upper == 0 branch returns the largest entry. Example: target 40 with the
		// foundation list returns 38.
		if (target <= lower + half_distance)
			return lower;
		else if (upper == 0)
			return lower;
		else
			return upper;

	}

	/**
	 * Returns the roof exterior finish Name for a code, or an empty string.
	 */
	public String Get_ROOF_Exterior_Finish_Name(String Value) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		String Name = "";

		Cursor cursor = db.rawQuery(
				"SELECT Name FROM ROOF_Exterior_Finish WHERE Value = ?",
				new String[] { String.valueOf(Value) });
		if (cursor.moveToFirst()) {
			Name = cursor.getString(cursor.getColumnIndex("Name"));
		}
		db.close();
		return Name;
	}

	/**
	 * Returns the insulation levels for one construction and finish as a map keyed Name and Value.
	 * Rows are ordered by ID, so positions match Access_ROOF_Insulation_Level_List and
	 * Access_ROOF_Insulation_Level_Value_List for the same arguments.
	 */
	public HashMap<String, ArrayList<String>> InsulationSpinnerData(
			String Construction, String Exterior_Finish) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		HashMap<String, ArrayList<String>> ExteriorFinishArray;
		ExteriorFinishArray = new HashMap<String, ArrayList<String>>();
		ArrayList<String> EFID, EFName;

		EFID = new ArrayList<String>();
		EFName = new ArrayList<String>();

		Cursor cursor = db
				.rawQuery(
						"SELECT * FROM ROOF_Insulation_Level WHERE Construction = ?"
								+ " AND Exterior_Finish = ? ORDER BY ID ASC",
						new String[] { String.valueOf(Construction),
								String.valueOf(Exterior_Finish) });

		if (cursor.moveToFirst()) {
			do {
				EFID.add(cursor.getString(cursor.getColumnIndex("Value")));
				EFName.add(cursor.getString(cursor.getColumnIndex("Name")));

			} while (cursor.moveToNext());
		}
		db.close();

		ExteriorFinishArray.put("Name", EFName);
		ExteriorFinishArray.put("Value", EFID);
		return ExteriorFinishArray;
	}

	/**
	 * Vars version of InsulationSpinnerData, with the same filter and the same ID order.
	 */
	public void Access_ROOF_Insulation_Level_List(String Construction,
			String Exterior_Finish) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.ROOF_Insulation_Level_Id.clear();
		Vars.ROOF_Insulation_Level_Name.clear();

		Cursor cursor = db
				.rawQuery(
						"SELECT * FROM ROOF_Insulation_Level WHERE Construction = ?"
								+ " AND Exterior_Finish = ? ORDER BY ID ASC",
						new String[] { String.valueOf(Construction),
								String.valueOf(Exterior_Finish) });

		if (cursor.moveToFirst()) {
			do {
				Vars.ROOF_Insulation_Level_Id.add(cursor.getString(cursor
						.getColumnIndex("Value")));
				Vars.ROOF_Insulation_Level_Name.add(cursor.getString(cursor
						.getColumnIndex("Name")));
			} while (cursor.moveToNext());
		}
		db.close();
	}

	/**
	 * Turns the same filtered, ID-ordered rows into an int array for Calculate_InsulationLevel.
	 * Non-empty Values go through Integer.parseInt, so a non-numeric value throws
	 * NumberFormatException out of the method.
	 */
	public int[] Access_ROOF_Insulation_Level_Value_List(
			String Construction, String Exterior_Finish) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		int i = 0;

		Cursor cursor = db
				.rawQuery(
						"SELECT * FROM ROOF_Insulation_Level WHERE Construction = ?"
								+ " AND Exterior_Finish = ? ORDER BY ID ASC",
						new String[] { String.valueOf(Construction),
								String.valueOf(Exterior_Finish) });

		// Sized to the row count, so every row has a slot; slots never written stay 0.
		int ROOF_Insulation_Level_Value_List[] = new int[cursor.getCount()];

		if (cursor.moveToFirst()) {
			do {
				if (!cursor.getString(cursor.getColumnIndex("Value"))
						.toString().isEmpty()) {

					ROOF_Insulation_Level_Value_List[i] = Integer
							.parseInt(cursor.getString(cursor
									.getColumnIndex("Value")));
					i = i + 1;
					Log.d("ROOF_Insulation_Level_Value_List ",
							"" + ROOF_Insulation_Level_Value_List[i - 1]);
				} else {
					// An empty Value does not advance i: the current slot drops to -1, and the
					// next numeric row overwrites it. Example: values '', '11', '19' give {11, 19,
					// 0}, while '11', '' give {11, -1}.
					ROOF_Insulation_Level_Value_List[i]--;
				}
			} while (cursor.moveToNext());
		}
		db.close();
		return ROOF_Insulation_Level_Value_List;
	}




    /**
     * Returns the roof insulation level Name whose Value matches, from the first row, or an empty
     * string.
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
     * Resolves a wall value in two steps. The state code picks a region id and name from the first
     * WallStatecodeMaster row, then Get_Wall_Region_Year finds the value for that region and build
     * year. An unknown state passes two empty strings to the second step.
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

        WallRegionYear = Get_Wall_Region_Year(WallRegionId , WallRegion , Yearbuildhome , wallSizes );

        return WallRegionYear;
    }


    /**
     * Matches region id, region name and build year as bound text and reads the first matching
     * row. Returns an empty string when nothing matches.
     */
    public String Get_Wall_Region_Year(String regionRefID , String wallRegionName , String yearBuildHome , String wallSize){
        String WallXxX = "";
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT * FROM WallRegionYearMaster WHERE RegionRefID = ? and WallRegionName = ? and Yearbuildhome = ?" , new String[]{String.valueOf(regionRefID), String.valueOf(wallRegionName), String.valueOf(yearBuildHome)});

        if (mCursor.moveToFirst()) {
            // Only '2x4', in any letter case, reads the Wallvale2_4 column. Every other size,
            // including an empty one, reads Wallvale2_6.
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
        // Loads roof colour options, with Value as id and Name as label, in table order.
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.ROOF_Enter_The_Roof_Color_Id.clear();
        Vars.ROOF_Enter_The_Roof_Color_Name.clear();

        Cursor mCursor = db_read.rawQuery("SELECT * FROM ROOF_Roof_Color" , null);

        if (mCursor.moveToFirst()) {
            do {
                Vars.ROOF_Enter_The_Roof_Color_Id.add( mCursor.getString(mCursor.getColumnIndex("Value")));
                Vars.ROOF_Enter_The_Roof_Color_Name.add( mCursor.getString(mCursor.getColumnIndex("Name")));

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }

    /**
     * Returns the roof colour Name for a Value, or an empty string.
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
        // Loads attic or ceiling type options into the two ROOF_Attic_Or_Ceiling_Type lists.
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

    /**
     * Unlike the other loaders, the Id list is filled from Name and the Name list from Value.
     * Get_ROOF_Attic_Knee_Wall_Insulation_Name maps back the same way, looking up Value by Name.
     */
    public void Access_Roof_Knee_Wall_Insulation_Level(){
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.ROOF_Knee_Wall_Insulation_Id.clear();
        Vars.ROOF_Knee_Wall_Insulation_Name.clear();

        Cursor mCursor = db_read.rawQuery("SELECT * FROM ROOF_Knee_Wall_Insulation" , null);

        if (mCursor.moveToFirst()) {
            do {
                // Swapped columns, as described above the method.
                Vars.ROOF_Knee_Wall_Insulation_Id.add( mCursor.getString(mCursor.getColumnIndex("Name")));
                Vars.ROOF_Knee_Wall_Insulation_Name.add( mCursor.getString(mCursor.getColumnIndex("Value")));

            } while (mCursor.moveToNext());
        }
        db_read.close();
    }


    /**
     * Returns the Name whose Value matches the argument in ROOF_Attic_Or_Ceiling_Type, or an empty
     * string.
     */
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
        // Loads attic floor insulation options, with Value as id and Name as label.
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


    /**
     * Returns the attic floor insulation Name for a Value, or an empty string.
     */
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
     * Looks up by Name and returns Value, matching the swapped lists that
     * Access_Roof_Knee_Wall_Insulation_Level builds.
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
        // Loads foundation type options, with Value as id and Name as label.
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

    /**
     * Returns the foundation type Name for a Value, or an empty string.
     */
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
        // Loads foundation floor insulation options from FOUNDATION_Floor_Insulation.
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

    /**
     * Returns the foundation floor insulation Name for a Value, or an empty string.
     */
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

    /**
     * Loads foundation wall insulation options for a view. Only 'slab_on_grade' selects the slab
     * rows; any other value selects rows whose Foundation_Type is the empty string.
     */
    public void Access_FOUNDATION_Foundation_Walls_Insulation_List(String forView){
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.FOUNDATION_Foundation_Walls_Id.clear();
        Vars.FOUNDATION_Foundation_Walls_Name.clear();
        String text_forView = "";
        // text_forView can only be one of two fixed strings, so the text concatenated into the
        // query below never comes straight from the caller.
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
     * Same query as the list above, but into the separate Slab lists, so slab and non-slab options
     * can be held at the same time.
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
     * Returns the wall insulation Name for a Value, from either slab or non-slab rows, or an empty
     * string.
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
        // Refreshes the wall construction lists for one visible side, or for all five sides when
        // sideName is empty. Matching ignores case, so 'front' updates the FRONT lists. A name
        // matching none of them clears and adds nothing, though the query still runs.
        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);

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

        // No filter: each selected side receives the whole WALL_Construction table in table order,
        // with no placeholder.
        Cursor mCursor = db_read.rawQuery("SELECT * FROM WALL_Construction" , null);

        if (mCursor.moveToFirst()) {
            do {

                String name = mCursor.getString(mCursor.getColumnIndex("Name"));
                String value = mCursor.getString(mCursor.getColumnIndex("Value"));

                // Each side keeps its own Id and Name pair, so the five sides can show different
                // selections; the empty side name writes to all of them.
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

    /**
     * Returns the wall construction Name for a code, or an empty string.
     */
    public String Get_WALL_Construction_Name(String construction){
        @SuppressLint("Range") String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM WALL_Construction WHERE Value = ?" , new String[]{String.valueOf(construction)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }

    @SuppressLint("Range")
    public void Access_WALL_Exterior_Finish_List(String construction , String sideName){
        // Exterior finish lists per side for one construction code, using the same side rule as
        // Access_WALL_Construction_List.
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

    /**
     * Returns the wall exterior finish Name for a Value, or an empty string.
     */
    public String Get_WALL_Exterior_Finish_Name(String value){
        @SuppressLint("Range") String name = "";

        SQLiteDatabase db_read = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mCursor = db_read.rawQuery("SELECT Name FROM WALL_Exterior_Finish WHERE Value = ?" , new String[]{String.valueOf(value)});

        if (mCursor.moveToFirst()) {
            name = mCursor.getString(mCursor.getColumnIndex("Name"));
        }
        db_read.close();

        return name;
    }



    /**
     * Wall insulation levels for a construction and finish, ordered by ID and copied into the side
     * lists that mVisibleSide selects.
     */
    public void Access_WALL_Insulation_Level_List(String mConstruction, String mExteriorFinish, String mVisibleSide) {
        // Flags 0 equals SQLiteDatabase.OPEN_READWRITE, so this open matches the explicit form
        // used elsewhere in the class.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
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
        Cursor c = db.rawQuery("SELECT * FROM WALL_Insulation_Level WHERE Construction = ? AND Exterior_Finish = ? ORDER BY ID ASC", new String[]{String.valueOf(mConstruction), String.valueOf(mExteriorFinish)});
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));

                if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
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
     * Returns the wall insulation level Name for a Value, or an empty string.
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
     * Window pane options for the selected side lists; an empty mVisibleSide fills all five.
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
        Cursor c = db.rawQuery("SELECT * FROM WINDOWS_Panes", null);
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));

                if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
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
     * Returns the pane option Name for a Value, or an empty string.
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
     * Frame materials depend on the chosen panes value and are copied into the side lists that
     * mVisibleSide selects.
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
        Cursor c = db.rawQuery("SELECT * FROM WINDOWS_Frame_Material WHERE Panes = ?", new String[]{String.valueOf(mPanes)});
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));

                if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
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
     * Returns the frame material Name for a Value, or an empty string.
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
     * Glazing types depend on both panes and frame material and are ordered by ID.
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
        Cursor c = db.rawQuery("SELECT * FROM WINDOWS_Glazing_Type WHERE Panes = ? AND Frame_Material = ? ORDER BY ID ASC", new String[]{String.valueOf(mPanes), String.valueOf(mFrameMaterial)});
        if(c.moveToFirst()) {
            do {
                String Name = c.getString(c.getColumnIndex("Name"));
                String Value = c.getString(c.getColumnIndex("Value"));

                if(mVisibleSide.equalsIgnoreCase("ALL") || mVisibleSide.equalsIgnoreCase("")) {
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
     * Returns the glazing type Name for a Value, or an empty string.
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
     * Skylights reuse the window pane table but fill one set of lists of their own, since
     * skylights have no sides.
     */
    public void Access_SKYLIGHTS_Panes_List() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Vars.SKYLIGHTS_Panes_Id.clear();
        Vars.SKYLIGHTS_Panes_Name.clear();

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
     * Same WINDOWS_Panes lookup as Get_WINDOWS_Panes_Name.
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
     * Frame materials for the chosen panes, from the window table, into the skylight lists.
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
     * Same WINDOWS_Frame_Material lookup as the window version.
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
     * Glazing types for panes and frame, ordered by ID, into the skylight lists.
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
     * Same WINDOWS_Glazing_Type lookup as the window version.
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
     * Loads heating systems into three parallel lists. TypeRefID is kept so a chosen system's
     * reference can serve as the filter for Access_SYSTEMS_Heating_System_Efficiency_Type_List.
     */
    public void Access_SYSTEMS_Heating_System_List() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Vars.SYSTEMS_Type_of_Heating_System_Id.clear();
        Vars.SYSTEMS_Type_of_Heating_System_Name.clear();
        Vars.SYSTEMS_Type_of_Heating_System_TypeRef_ID.clear();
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
     * Returns the Direction of the last row matching the state code, or an empty string.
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




    // SYSTEMS > HSE_TypeRefId to Load HEATING_SYSTEM_EFFICIENCY_TYPE
    public HashMap<String, ArrayList<String>> Access_SYSTEMS_Heating_System_Efficiency_Type_List(String TableRef_Id) {
        // Builds four parallel lists of efficiency types and returns them under the keys
        // Name_TypeId, Type_Value, Type_Name and Ref_id.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        ArrayList<String> getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Id = new ArrayList<String>();
        ArrayList<String> getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value = new ArrayList<String>();
        ArrayList<String> getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Name = new ArrayList<String>();
        ArrayList<String> getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Ref_Ids = new ArrayList<String>();
        HashMap<String, ArrayList<String>> map = new HashMap<>();
        Cursor cursor;

        // Index 0 of all four lists is a placeholder (id '0', empty value and reference), so real
        // rows start at index 1.
        getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Id.add("0");
        getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value.add("");
        getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Name.add("--Select Efficiency Type--");
        getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Ref_Ids.add("");

        // An empty reference loads every efficiency type; a null reference throws on isEmpty.
        if (TableRef_Id.isEmpty()) {
            cursor = db.rawQuery("SELECT * FROM HEATING_SYSTEM_EFFICIENCY_TYPE", null);
        } else {
            cursor = db.rawQuery("SELECT * FROM HEATING_SYSTEM_EFFICIENCY_TYPE WHERE HSE_TypeRefId = ?", new String[]{TableRef_Id});
        }
        if (cursor.moveToFirst()) {
            do {
                String NameID = cursor.getString(cursor.getColumnIndex("HSE_TypeId"));
                String Name = cursor.getString(cursor.getColumnIndex("HES_Type"));
                String Value = cursor.getString(cursor.getColumnIndex("HSE_Value"));
                String Ref_Id = cursor.getString(cursor.getColumnIndex("HSE_TypeRefId"));

                getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Id.add(NameID);
                getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value.add(Value);
                getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Name.add(Name);
                getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Ref_Ids.add(Ref_Id);
            } while (cursor.moveToNext());
        }
        map.put("Name_TypeId", getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Id);
        map.put("Type_Value", getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value);
        map.put("Type_Name", getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Name);
        map.put("Ref_id", getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Ref_Ids);

        db.close();
        return map;
    }


    // SYSTEMS > Find Heating System Efficiency Value by Type Ref Id and Type
    public String Access_SYSTEMS_Heating_System_Efficiency_Type_Selected(String _position, String _type) {
        // Returns HSE_Value for the row matching a type reference and a type name, or an empty
        // string. If several rows match, the last one wins.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        String getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value = "";
        Cursor cursor;

        cursor = db.rawQuery("SELECT * FROM HEATING_SYSTEM_EFFICIENCY_TYPE WHERE HSE_TypeRefId = ? and HES_Type = ?",
                new String[]{String.valueOf(_position), String.valueOf(_type)});

        if (cursor.moveToFirst()) {
            do {
                String NameID = cursor.getString(cursor.getColumnIndex("HSE_TypeId"));
                String Name = cursor.getString(cursor.getColumnIndex("HES_Type"));
                String Value = cursor.getString(cursor.getColumnIndex("HSE_Value"));
                String Ref_Id = cursor.getString(cursor.getColumnIndex("HSE_TypeRefId"));

                getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value = Value;
            } while (cursor.moveToNext());
        }

        db.close();
        return getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value;
    }

    // SYSTEMS > HEATING > Get Heating Systems Name by sending Selected Value
    public String Get_SYSTEMS_Heating_System_Name(String Value) {
        // Returns the heating system Name for a Value, from the first matching row, or an empty
        // string.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        String NameToReturn = "";
        Cursor cursor;

        cursor = db.rawQuery("SELECT Name FROM SYSTEMS_Heating_Systems WHERE Value = ?", new String[]{String.valueOf(Value)});

        if (cursor.moveToFirst()) {
            NameToReturn = cursor.getString(cursor.getColumnIndex("Name"));
        }

        db.close();
        return NameToReturn;
    }


    // SYSTEMS > COOLING > Load Cooling Systems list
    public void Access_SYSTEMS_Cooling_System_List() {
        // Loads cooling systems into two parallel lists, with Value as id and Name as label, and
        // no placeholder.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.SYSTEMS_Type_of_Cooling_System_Id.clear();
        Vars.SYSTEMS_Type_of_Cooling_System_Name.clear();
        Cursor cursor;

        cursor = db.rawQuery("SELECT * FROM SYSTEMS_Cooling_Systems", null);

        if (cursor.moveToFirst()) {
            do {
                String Name = cursor.getString(cursor.getColumnIndex("Name"));
                String Value = cursor.getString(cursor.getColumnIndex("Value"));

                Vars.SYSTEMS_Type_of_Cooling_System_Id.add(Value);
                Vars.SYSTEMS_Type_of_Cooling_System_Name.add(Name);
            } while (cursor.moveToNext());
        }
        db.close();
    }

    // SYSTEMS > COOLING > Get Cooling Systems Name by sending Selected Value
    public String Get_SYSTEMS_Cooling_System_Name(String Value) {
        // Returns the cooling system Name for a Value, or an empty string.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        String NameToReturn = "";
        Cursor cursor;

        cursor = db.rawQuery("SELECT Name FROM SYSTEMS_Cooling_Systems WHERE Value = ?", new String[]{String.valueOf(Value)});

        if (cursor.moveToFirst()) {
            NameToReturn = cursor.getString(cursor.getColumnIndex("Name"));
        }

        db.close();
        return NameToReturn;
    }

    // SYSTEMS > DUCTS > Load duct location list
    public void Access_SYSTEMS_Ducts_List() {
        // Loads duct locations into two parallel lists in table order.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.SYSTEMS_Duct_Location_Id.clear();
        Vars.SYSTEMS_Duct_Location_Name.clear();
        Cursor cursor;

        cursor = db.rawQuery("SELECT * FROM SYSTEMS_Ducts", null);

        if (cursor.moveToFirst()) {
            do {
                String Name = cursor.getString(cursor.getColumnIndex("Name"));
                String Value = cursor.getString(cursor.getColumnIndex("Value"));

                Vars.SYSTEMS_Duct_Location_Id.add(Value);
                Vars.SYSTEMS_Duct_Location_Name.add(Name);
            } while (cursor.moveToNext());
        }
        db.close();
    }

    // SYSTEMS > DUCTS > Get duct location Name by sending Selected Value
    public String Get_SYSTEMS_Ducts_Name(String Value) {
        // Returns the duct location Name for a Value, or an empty string.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        String NameToReturn = "";
        Cursor cursor;

        cursor = db.rawQuery("SELECT Name FROM SYSTEMS_Ducts WHERE Value = ?", new String[]{String.valueOf(Value)});

        if (cursor.moveToFirst()) {
            NameToReturn = cursor.getString(cursor.getColumnIndex("Name"));
        }

        db.close();
        return NameToReturn;
    }


    // HOT WATER TAB > Water Heater Type > Load list (parameters are not used)
    public void Access_HOTWARER_Heater_Type_List(String Sync, String CurrTableType) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Vars.HOTWATER_Water_Heater_Type_Id.clear();
        Vars.HOTWATER_Water_Heater_Type_Name.clear();
        Cursor cursor;

        // Includes, in table order, any heater types that updateQuery appended.
        cursor = db.rawQuery("SELECT * FROM HOTWATER_Heater_Type", null);

        if (cursor.moveToFirst()) {
            do {
                String Name = cursor.getString(cursor.getColumnIndex("Name"));
                String Value = cursor.getString(cursor.getColumnIndex("Value"));

                Vars.HOTWATER_Water_Heater_Type_Id.add(Value);
                Vars.HOTWATER_Water_Heater_Type_Name.add(Name);
            } while (cursor.moveToNext());
        }
        db.close();
    }

    // HOT WATER TAB > Get Water Heater Type Name > Sending Special Selected Value to Get Name
    public String Get_HOTWARER_Heater_Type_Name(String Value) {
        // Returns the water heater type Name for a Value, or an empty string.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        String NameToReturn = "";
        Cursor cursor;

        cursor = db.rawQuery("SELECT Name FROM HOTWATER_Heater_Type WHERE Value = ?", new String[]{String.valueOf(Value)});

        if (cursor.moveToFirst()) {
            NameToReturn = cursor.getString(cursor.getColumnIndex("Name"));
        }

        db.close();
        return NameToReturn;
    }


    // ORDER SCREEN DATA INSERT UPDATE
    public void InsertUpdateOrder(Pojo_Form_Order pojo_order) {
        // Saves an order by deleting every row with the same GUID and inserting a fresh one, so a
        // successful call leaves exactly one row for that GUID.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        // The delete runs before the try block. If the insert then fails, the message appears in a
        // Toast and the GUID is left with no order row.
        db.execSQL("DELETE FROM tbl_Order_Inspection WHERE GUID = ?", new Object[]{String.valueOf(pojo_order.getGUID())});
        try {
            String pdf, SRID, GUID, PolicyNumber, FirstName, LastName, MAddress, MZip, MCity, MState, MCounty, Address, Address_2, Zip, City, State, County, HomePhone, CellPhone, WorkPhone, Email, YearBuilt, NoOfStories, SquareFoot, Carrier, AgencyInfo, idate, itime, InspectionId, CompanyId, InspectorId, StatusCode, StatusMessage, CreatedDate, OrderBy, Source, IsSendEmail, Keycode, HomeEnergyAssessorsID, CustomerType, RealtorOrAgentName,
                    RealtorOrAgentCompany, RealtorOragentEmail, RealtorOrAgentPhone, RealtorOrAgentComments, gbrid, ClosingDate, HPwESRB, InstalStartDate, InstalCompletionDate, ContractorBusinessName, ContractorZipCode, OwnerOccupant;
            Boolean chk_denverpilotagent;

            pdf = pojo_order.getPdf();
            SRID = pojo_order.getSRID();
            GUID = pojo_order.getGUID();
            PolicyNumber = pojo_order.getPolicyNumber();
            FirstName = pojo_order.getFirstName();
            LastName = pojo_order.getLastName();
            MAddress = pojo_order.getMAddress();
            MZip = pojo_order.getMZip();
            MCity = pojo_order.getMCity();
            MState = pojo_order.getMState();
            // County, year, story, area, company and inspector values are turned into text by
            // appending ''; Access_ORDER parses them back with Support.ConvertIntegerValue or
            // ConvertDoubleValue.
            MCounty = pojo_order.getMCounty() + "";
            Address = pojo_order.getAddress();
            Address_2 = pojo_order.getInspAddress();
            Zip = pojo_order.getZip();
            City = pojo_order.getCity();
            State = pojo_order.getState();
            County = pojo_order.getCounty() + "";
            HomePhone = pojo_order.getHomePhone();
            CellPhone = pojo_order.getCellPhone();
            WorkPhone = pojo_order.getWorkPhone();
            Email = pojo_order.getEmail();
            YearBuilt = pojo_order.getYearBuilt() + "";
            NoOfStories = pojo_order.getNoOfStories() + "";
            SquareFoot = pojo_order.getSquareFoot() + "";
            Carrier = pojo_order.getCarrier();
            AgencyInfo = pojo_order.getAgencyInfo();
            idate = pojo_order.getIdate();
            itime = pojo_order.getItime() + "";
            InspectionId = pojo_order.getInspectionId();
            CompanyId = pojo_order.getCompanyId() + "";
            InspectorId = pojo_order.getInspectorId() + "";
            StatusCode = pojo_order.getStatusCode();
            StatusMessage = pojo_order.getStatusMessage();
            CreatedDate = pojo_order.getCreatedDate();
            OrderBy = pojo_order.getOrderBy();
            Source = pojo_order.getSource();
            // Stored as 'True' or 'False' with capital letters, which Access_ORDER tests with
            // equals("True").
            IsSendEmail = pojo_order.isSendEmail() ? "True" : "False";
            Keycode = pojo_order.getKeycode();
            CustomerType = pojo_order.getCustomerType();
            RealtorOrAgentName = pojo_order.getRealtorOrAgentName();
            RealtorOrAgentCompany = pojo_order.getRealtorOrAgentCompany();
            RealtorOragentEmail = pojo_order.getRealtorOragentEmail();
            RealtorOrAgentPhone = pojo_order.getRealtorOrAgentPhone();
            RealtorOrAgentComments = pojo_order.getRealtorOrAgentComments();
            // Bound through String.valueOf, which gives lower-case 'true' or 'false', or 'null'
            // for a null Boolean. Access_ORDER treats anything but 'true' as false.
            chk_denverpilotagent = pojo_order.isChk_denverpilotagent();
            ClosingDate = pojo_order.getClosingDate();
            HomeEnergyAssessorsID = pojo_order.getHomeEnergyAssessorsID();
            gbrid = pojo_order.geGBRID();
            HPwESRB = pojo_order.getHPwESRB();
            InstalStartDate = pojo_order.getInstalStartDate();
            InstalCompletionDate = pojo_order.getInstalCompletionDate();
            ContractorBusinessName = pojo_order.getContractorBusinessName();
            ContractorZipCode = pojo_order.getContractorZipCode();
            OwnerOccupant = pojo_order.getOwnerOccupant();


            // Values are bound as text; null values are stored as the text "null"
            db.execSQL("INSERT INTO tbl_Order_Inspection (Pdf,SRID, GUID, PolicyNumber, FirstName, LastName, MAddress, MZip, MCity, MState, MCounty, Address, Address_2, Zip, City, State, County, HomePhone, CellPhone, WorkPhone, Email, YearBuilt, NoOfStories, SquareFoot, Carrier, AgencyInfo, idate, itime, InspectionId, CompanyId, InspectorId, StatusCode, StatusMessage, CreatedDate, OrderBy, Source, IsSendEmail, Keycode, HomeEnergyAssessorsID,CustomerType, RealtorOrAgentName," +
                            " RealtorOrAgentCompany, RealtorOragentEmail, RealtorOrAgentPhone, RealtorOrAgentComments,chk_denverpilotagent, Gbrid,ClosingDate, HPwESRB, InstalStartDate, InstalCompletionDate, ContractorBusinessName, ContractorZipCode, OwnerOccupant)" +
                            " VALUES (?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?);",
                    new Object[]{String.valueOf(pdf), String.valueOf(SRID), String.valueOf(GUID), String.valueOf(PolicyNumber), String.valueOf(FirstName), String.valueOf(LastName), String.valueOf(MAddress), String.valueOf(MZip), String.valueOf(MCity), String.valueOf(MState),
                            String.valueOf(MCounty), String.valueOf(Address), String.valueOf(Address_2), String.valueOf(Zip), String.valueOf(City), String.valueOf(State), String.valueOf(County), String.valueOf(HomePhone), String.valueOf(CellPhone), String.valueOf(WorkPhone),
                            String.valueOf(Email), String.valueOf(YearBuilt), String.valueOf(NoOfStories), String.valueOf(SquareFoot), String.valueOf(Carrier), String.valueOf(AgencyInfo), String.valueOf(idate), String.valueOf(itime), String.valueOf(InspectionId), String.valueOf(CompanyId),
                            String.valueOf(InspectorId), String.valueOf(StatusCode), String.valueOf(StatusMessage), String.valueOf(CreatedDate), String.valueOf(OrderBy), String.valueOf(Source), String.valueOf(IsSendEmail), String.valueOf(Keycode), String.valueOf(HomeEnergyAssessorsID), String.valueOf(CustomerType),
                            String.valueOf(RealtorOrAgentName), String.valueOf(RealtorOrAgentCompany), String.valueOf(RealtorOragentEmail), String.valueOf(RealtorOrAgentPhone), String.valueOf(RealtorOrAgentComments), String.valueOf(chk_denverpilotagent), String.valueOf(gbrid), String.valueOf(ClosingDate), String.valueOf(HPwESRB), String.valueOf(InstalStartDate),
                            String.valueOf(InstalCompletionDate), String.valueOf(ContractorBusinessName), String.valueOf(ContractorZipCode), String.valueOf(OwnerOccupant)});
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        db.close();
    }

    // ORDER SCREEN DATA GET DATA BY GUID
    public Pojo_Form_Order Access_ORDER(String GUID) {
        // Loads the order row for a GUID into a Pojo_Form_Order, or returns null when there is
        // none. With several rows the same object is refilled each time, so the last row's values
        // are returned.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Pojo_Form_Order pojo_order = null;
        Cursor cursor = db.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE GUID = ?", new String[]{String.valueOf(GUID)});
        if (cursor.moveToFirst()) {
            pojo_order = new Pojo_Form_Order();
            do {
                String srid = cursor.getString(cursor.getColumnIndex("SRID"));
                // An SRID stored as the text 'null' comes back as an empty string.
                if (srid == null || srid.equalsIgnoreCase("null")) {
                    srid = "";
                }
                pojo_order.setSRID(srid);
                pojo_order.setGUID(cursor.getString(cursor.getColumnIndex("GUID")));
                pojo_order.setPdf(cursor.getString(cursor.getColumnIndex("Pdf")));
                pojo_order.setGBRID(cursor.getString(cursor.getColumnIndex("GBRID")));
                pojo_order.setPolicyNumber(cursor.getString(cursor.getColumnIndex("PolicyNumber")));
                pojo_order.setFirstName(cursor.getString(cursor.getColumnIndex("FirstName")));
                pojo_order.setLastName(cursor.getString(cursor.getColumnIndex("LastName")));
                pojo_order.setMAddress(cursor.getString(cursor.getColumnIndex("MAddress")));
                pojo_order.setMZip(cursor.getString(cursor.getColumnIndex("MZip")));
                pojo_order.setMCity(cursor.getString(cursor.getColumnIndex("MCity")));
                pojo_order.setMState(cursor.getString(cursor.getColumnIndex("MState")));
                // County ids stored as text go through ConvertIntegerValue and back to a string,
                // so the setter receives a normalised number.
                pojo_order.setMCounty(String.valueOf(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("MCounty")))));
                pojo_order.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
                pojo_order.setInspAddress(cursor.getString(cursor.getColumnIndex("Address_2")));
                pojo_order.setZip(cursor.getString(cursor.getColumnIndex("Zip")));
                pojo_order.setCity(cursor.getString(cursor.getColumnIndex("City")));
                pojo_order.setState(cursor.getString(cursor.getColumnIndex("State")));
                pojo_order.setCounty(String.valueOf(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("County")))));
                pojo_order.setHomePhone(cursor.getString(cursor.getColumnIndex("HomePhone")));
                pojo_order.setCellPhone(cursor.getString(cursor.getColumnIndex("CellPhone")));
                pojo_order.setWorkPhone(cursor.getString(cursor.getColumnIndex("WorkPhone")));
                pojo_order.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                pojo_order.setYearBuilt(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("YearBuilt"))));
                pojo_order.setNoOfStories(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("NoOfStories"))));
                pojo_order.setSquareFoot(Support.ConvertDoubleValue(cursor.getString(cursor.getColumnIndex("SquareFoot"))));
                pojo_order.setCarrier(cursor.getString(cursor.getColumnIndex("Carrier")));
                pojo_order.setAgencyInfo(cursor.getString(cursor.getColumnIndex("AgencyInfo")));
                pojo_order.setIdate(cursor.getString(cursor.getColumnIndex("idate")));
                pojo_order.setItime(cursor.getString(cursor.getColumnIndex("itime")));
                pojo_order.setInspectionId(cursor.getString(cursor.getColumnIndex("InspectionId")));
                pojo_order.setCompanyId(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("CompanyId"))));
                pojo_order.setInspectorId(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("InspectorId"))));
                pojo_order.setStatusCode(cursor.getString(cursor.getColumnIndex("StatusCode")));
                pojo_order.setStatusMessage(cursor.getString(cursor.getColumnIndex("StatusMessage")));
                pojo_order.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
                pojo_order.setOrderBy(cursor.getString(cursor.getColumnIndex("OrderBy")));
                pojo_order.setSource(cursor.getString(cursor.getColumnIndex("Source")));
                pojo_order.setSendEmail(cursor.getString(cursor.getColumnIndex("IsSendEmail")).equals("True"));
                pojo_order.setKeycode(cursor.getString(cursor.getColumnIndex("Keycode")));
                // Category and type ids are set to fixed values rather than read from the row.
                pojo_order.setInspectionCatId("6");
                pojo_order.setInspectionTypeId("823");

                pojo_order.setHomeEnergyAssessorsID(cursor.getString(cursor.getColumnIndex("HomeEnergyAssessorsID")));
                pojo_order.setCustomerType(cursor.getString(cursor.getColumnIndex("CustomerType")));
                pojo_order.setRealtorOrAgentName(cursor.getString(cursor.getColumnIndex("RealtorOrAgentName")));
                pojo_order.setRealtorOragentEmail(cursor.getString(cursor.getColumnIndex("RealtorOragentEmail")));
                pojo_order.setRealtorOrAgentComments(cursor.getString(cursor.getColumnIndex("RealtorOrAgentComments")));
                pojo_order.setRealtorOrAgentPhone(cursor.getString(cursor.getColumnIndex("RealtorOrAgentPhone")));
                pojo_order.setRealtorOrAgentCompany(cursor.getString(cursor.getColumnIndex("RealtorOrAgentCompany")));
                // Compares with lower-case 'true', matching String.valueOf of a Boolean at insert
                // time, whereas IsSendEmail above is compared with 'True'.
                pojo_order.setChk_denverpilotagent(cursor.getString(cursor.getColumnIndex("chk_denverpilotagent")).equals("true"));
                pojo_order.setClosingDate(cursor.getString(cursor.getColumnIndex("ClosingDate")));
                pojo_order.setHPwESRB(cursor.getString(cursor.getColumnIndex("HPwESRB")));
                pojo_order.setInstalStartDate(cursor.getString(cursor.getColumnIndex("InstalStartDate")));
                pojo_order.setInstalCompletionDate(cursor.getString(cursor.getColumnIndex("InstalCompletionDate")));
                pojo_order.setContractorBusinessName(cursor.getString(cursor.getColumnIndex("ContractorBusinessName")));
                pojo_order.setContractorZipCode(cursor.getString(cursor.getColumnIndex("ContractorZipCode")));
                pojo_order.setOwnerOccupant(cursor.getString(cursor.getColumnIndex("OwnerOccupant")));
            } while (cursor.moveToNext());
        }
        db.close();
        return pojo_order;
    }

    // ABOUT SCREEN
    // ABOUT UPDATE CODE
    public void UpdateAbout() {
        // Writes the shape and town-house wall values held in Vars to the current inspection's
        // about row. Access_ABOUT fills the same two Vars fields when it loads that row.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("UPDATE tbl_HE_submit_inputabout SET shape = ? , town_house_walls = ? WHERE GUID = ?",
                new Object[]{String.valueOf(Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE), String.valueOf(Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL), String.valueOf(Vars.Current_This_Insp_GUID)});
        db.close();
    }

    // ABOUT TAB DATA INSERT UPDATE
    public void InsertUpdateABOUT(Pojo_Form_Submit pojo_submit) {
        // Despite its name, it only inserts an about row and deletes nothing first. Repeated calls
        // add rows for the same GUID, and Access_ABOUT then returns the last one.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        try {
            String SRID, GUID, assessment_type, assessment_date, external_building_id, comments, shape, town_house_walls, year_built, number_bedrooms, num_floor_above_grade, floor_to_ceiling_height, conditioned_floor_area, orientation, blower_door_test, air_sealing_present, envelope_leakage;
            SRID = pojo_submit.getSRID();
            GUID = pojo_submit.getGUID();
            assessment_type = pojo_submit.getAssessment_type();
            assessment_date = pojo_submit.getAssessment_date();
            external_building_id = pojo_submit.getExternal_building_id();
            comments = pojo_submit.getComments();
            shape = pojo_submit.getShape();
            town_house_walls = pojo_submit.getTown_house_walls();
            year_built = pojo_submit.getYear_built() + "";
            number_bedrooms = pojo_submit.getNumber_bedrooms() + "";
            num_floor_above_grade = pojo_submit.getNum_floor_above_grade() + "";
            floor_to_ceiling_height = pojo_submit.getFloor_to_ceiling_height() + "";
            conditioned_floor_area = pojo_submit.getConditioned_floor_area() + "";
            orientation = pojo_submit.getOrientation();
            blower_door_test = pojo_submit.getBlower_door_test() + "";
            air_sealing_present = pojo_submit.getAir_sealing_present() + "";
            envelope_leakage = pojo_submit.getEnvelope_leakage() + "";

            // Eighteen columns and eighteen placeholders, bound in the same order as the column
            // list.
            db.execSQL("INSERT INTO tbl_HE_submit_inputabout (SRID, GUID, assessment_type, assessment_date, external_building_id, comments, shape, town_house_walls, year_built, number_bedrooms, num_floor_above_grade, floor_to_ceiling_height, conditioned_floor_area, orientation, blower_door_test, air_sealing_present, envelope_leakage, CreatedDate) " +
                            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
                    new Object[]{String.valueOf(SRID), String.valueOf(GUID), String.valueOf(assessment_type), String.valueOf(assessment_date), String.valueOf(external_building_id), String.valueOf(comments), String.valueOf(shape), String.valueOf(town_house_walls), String.valueOf(year_built), String.valueOf(number_bedrooms), String.valueOf(num_floor_above_grade),
                            String.valueOf(floor_to_ceiling_height), String.valueOf(conditioned_floor_area), String.valueOf(orientation), String.valueOf(blower_door_test), String.valueOf(air_sealing_present), String.valueOf(envelope_leakage), String.valueOf(pojo_submit.getCreatedDate())});
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
    }



    public Pojo_Form_Submit Access_ABOUT(String guid) {
        // Loads the about row for a GUID, or returns null when none exists. As a side effect it
        // copies shape and town_house_walls into Vars, where UpdateAbout reads them.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_HE_submit_inputabout WHERE GUID = ?", new String[]{String.valueOf(guid)});
        Pojo_Form_Submit submit = null;
        if (cursor.moveToFirst()) {
            submit = new Pojo_Form_Submit();
            do {
                String string = cursor.getString(cursor.getColumnIndex("SRID"));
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
                Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE = cursor.getString(cursor.getColumnIndex("shape"));
                Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL = cursor.getString(cursor.getColumnIndex("town_house_walls"));
            } while (cursor.moveToNext());
        }
        database.close();
        return submit;
    }

    // Picks the roof name still free for the current inspection ("" when none applies).
    public String GetRoofName() {
        // Counts roof rows for Vars.Current_This_Insp_GUID and derives a name from that count. No
        // rows give roof1. One row named roof1 keeps the starting value roof2, and one named roof2
        // gives roof1. Two or more rows give an empty string.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_HE_inputzone_Roof WHERE GUID = ?", new String[]{String.valueOf(Vars.Current_This_Insp_GUID)});
        cursor.moveToFirst();
        String name = "roof2";
        if (cursor.getCount() != 0) {
            // The test reduces to count == 1; counts of 2 or more fall to the else branch and give
            // ''. A single row with any other name also gives ''.
            if (cursor.getCount() != 2 && cursor.getCount() == 1) {
                Cursor nameCursor = database.rawQuery("SELECT roof_name FROM tbl_HE_inputzone_Roof WHERE GUID = ?", new String[]{String.valueOf(Vars.Current_This_Insp_GUID)});
                if (nameCursor.moveToFirst()) {
                    String string = nameCursor.getString(nameCursor.getColumnIndex("roof_name"));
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
     * Deletes one named roof of an inspection, matching both GUID and roof_name.
     */
    public void DeleteRoof(String guid, String roofName) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        database.execSQL("DELETE FROM tbl_HE_inputzone_Roof WHERE GUID = ? AND roof_name =?", new Object[]{String.valueOf(guid), String.valueOf(roofName)});
        database.close();
    }

    public boolean updateSystems(Systems_Model model) {
        // Rewrites every stored column of one Systems row chosen by GUID and ID_PK. Exceptions are
        // printed and swallowed, and the method returns false on every path.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        try {
            String guid = String.valueOf(model.getGUID());
            int id_PK = model.getID_PK();
            String hvac_name = String.valueOf(model.getHvac_name());
            // Numeric model values become text by appending ''; the others go through
            // String.valueOf.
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
            // at the matching position. ID_PK is spliced in as a quoted literal, so the match
            // relies on SQLite type affinity to compare '7' with an integer 7.
            database.execSQL("UPDATE tbl_HE_Systems SET hvac_name = ?,hvac_fraction = ?,Heatingtype = ?, Heatingfuel_primary = ?,Heatingefficiency_method = ?,Heatingyear = ?,HEfficncyvalue = ?,Coolingtype = ?,Coolingefficiency_method = ?,Coolingyear = ?, CEfficncyvalue = ?,D1name = ?,D1location = ?,D1fraction = ?,D1insulated = ?, D1sealed = ?,D2name = ?,D2location = ?, D2fraction = ?,D2insulated = ?,D2sealed = ?,D3name = ?,D3location = ?,D3fraction = ?,D3insulated = ?,D3sealed = ?,CreatedDate = ?,HeatingYesNo = ?,HEfficiencyType = ?,CoolingYesNo = ?,EnergyStarCRB = ?,EnergyStarHRB = ?,leakage_method=?,leakage_to_outside=? WHERE GUID = ? AND ID_PK = '" + id_PK + "'",
                    new Object[]{hvac_name, hvac_fraction, heatingtype, heatingfuel_primary, heatingefficiency_method, heatingyear,
                            hEfficncyvalue, coolingtype, coolingefficiency_method, coolingyear, cEfficncyvalue,
                            d1name, d1location, d1fraction, d1insulated, d1sealed,
                            d2name, d2location, d2fraction, d2insulated, String.valueOf(model.getD2sealed()),
                            d3name, d3location, d3fraction, d3insulated, String.valueOf(model.getD3sealed()),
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

    public boolean updateRoof(RoofModel model) {
        // Updates one roof row by GUID and ID_PK, including the four knee-wall and ceiling-area
        // columns that InsertUpdateROOF does not write. Returns false on every path.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        try {
            String guid = String.valueOf(model.getGUID());
            int id_PK = model.getID_PK();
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
            // Twenty-nine SET placeholders plus GUID make thirty bound values. ID_PK goes into the
            // text as a quoted literal, the same way updateSystems does it.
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
     * Deletes a Systems row by primary key alone, whatever its GUID.
     */
    public void DeleteSystemOnOneTab(int id) {
        SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0).execSQL("DELETE FROM tbl_HE_Systems WHERE ID_PK = '" + id + "'");
    }

    /**
     * Deletes a roof row by primary key alone.
     */
    public void DeleteRoofOnOneTab(int id) {
        SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0).execSQL("DELETE FROM tbl_HE_inputzone_Roof WHERE ID_PK = '" + id + "'");
    }

    /**
     * Deletes a floor row by primary key alone.
     */
    public void DeleteFoundationOnOneTab(int id) {
        SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0).execSQL("DELETE FROM tbl_HE_inputzone_Floor WHERE ID_PK = '" + id + "'");
    }

    public void InsertUpdateROOF(RoofModel model) {
        // Adds a roof row. Nothing is deleted first, so each call adds a row for the GUID;
        // GetRoofName is what limits names to roof1 and roof2.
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
            // Twenty-six columns. zone_knee_wall, knee_wall_area, knee_wall_assembly_code and
            // ceiling_area stay NULL until updateRoof sets them.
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
     * Loads the roof rows for one GUID and primary key. Unlike the GUID-only overload, it does not
     * read the knee-wall and ceiling-area columns, so those model fields keep their defaults.
     */
    public ArrayList<RoofModel> Access_ROOF(String guid, int id) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(this.pathToSaveDBFile, null, 0);
        ArrayList<RoofModel> list = new ArrayList<>();
        try {
            // GUID is bound, while the integer id is spliced into the text as a quoted literal.
            Cursor cursor = database.rawQuery("SELECT * FROM tbl_HE_inputzone_Roof WHERE GUID = ? AND ID_PK = '" + id + "'", new String[]{String.valueOf(guid)});
            if (cursor.moveToFirst()) {
                do {
                    RoofModel roofModel = new RoofModel();
                    roofModel.setGUID(cursor.getString(cursor.getColumnIndex("GUID")));
                    roofModel.setID_PK(cursor.getInt(cursor.getColumnIndex("ID_PK")));
                    roofModel.setRoof_name(cursor.getString(cursor.getColumnIndex("roof_name")));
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



    /**
     * Loads every roof row of an inspection into its own RoofModel, in cursor order, including the
     * knee-wall and ceiling-area columns. An exception is printed, and the rows read before it are
     * still returned.
     */
    public ArrayList<RoofModel> Access_ROOF(String guid) {

            SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
            ArrayList<RoofModel> alretval = new ArrayList<RoofModel>();
            try {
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

                        alretval.add(RM);
                    } while (cursor.moveToNext());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            db.close();
            return alretval;
        }

    // Returns the floor name still free for the current inspection, or "" when none is free
    public String GetFoundationName() {
        // Same naming scheme as GetRoofName, for floors, with explicit cases: no rows give floor1,
        // one row gives the other of floor1 and floor2, and two rows give ''. Three or more rows,
        // or one row with another name, leave ''.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        String retval = "";

        String sqlQry = "SELECT * FROM tbl_HE_inputzone_Floor"
                + " WHERE GUID = ?";
        Cursor cursor = db.rawQuery(sqlQry, new String[]{String.valueOf(Vars.Current_This_Insp_GUID)});
        cursor.moveToFirst();

        int count = cursor.getCount();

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
     * Deletes one named floor of an inspection, matching GUID and floor_name.
     */
    public void DeleteFoundation(String guid, String floorname) {

            SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

                    db.execSQL("DELETE FROM tbl_HE_inputzone_Floor WHERE GUID = ? AND floor_name = ?",
                            new Object[]{String.valueOf(guid), String.valueOf(floorname)});

            db.close();
        }

    /**
     * Updates one floor row by GUID and ID_PK, with ID_PK bound as text here rather than spliced
     * into the SQL. Returns false on every path.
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

            // The model's Floor_Type_ID and Floor_Quality_ID fill the Floor_InsulationType_ID and
            // Floor_InsulationQuality_ID columns, and the wall fields follow the same pattern.
            // Access_Foundation maps them back the same way.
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

            // Eighteen values: the sixteen SET columns in order, then GUID and ID_PK for the WHERE
            // clause.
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
        return false;
    }

    /**
     * Updates the about row chosen by GUID and ID_PK with every field of the model. Exceptions are
     * printed, and the method returns false on every path.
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

            cpfs.getSRID();
            _key_HE_insp_submit_assessment_type = cpfs.getAssessment_type();
            _key_HE_insp_submit_assessment_date = cpfs.getAssessment_date();
            _key_HE_insp_submit_external_building_id = cpfs.getExternal_building_id();
            _key_HE_insp_submit_comments = cpfs.getComments();
            _key_HE_insp_submit_shape = cpfs.getShape();
            _key_HE_insp_submit_town_house_walls = cpfs.getTown_house_walls();

            // Numbers are turned into text with + '' and bound as they are, while text fields go
            // through String.valueOf; both reach the statement as strings.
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

            // Sixteen SET columns followed by GUID and ID_PK; the bound array below must keep this
            // exact order.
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
        return false;
    }

    /**
     * Adds a floor row with no delete first, so the number of rows per GUID is what
     * GetFoundationName counts to choose the next name.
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

            // Seventeen columns and seventeen placeholders; the bound array lists the values in
            // this exact order.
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
     * Loads every floor row of an inspection in cursor order. The finally block closes the cursor
     * even when reading fails.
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

                    FM.setCreateddate(cursor.getString(cursor
                            .getColumnIndex("Createddate")));

                    // Column names differ from the model names here: Floor_InsulationType_ID feeds
                    // setFloor_Type_ID, and the same pattern holds for quality and the wall
                    // fields.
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
     * Loads floor rows matching both GUID and primary key, binding both values as text.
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
     * Keeps one options row per GUID by deleting the old one before inserting. The delete is
     * outside the try, so a failed insert leaves no options row.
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
     * Updates the options row chosen by GUID and ID_PK. It sets CreatedDate where the insert
     * writes createddate; SQLite treats the two spellings as one column.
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
        return false;
    }

    /**
     * Returns the options row for a GUID, or null. While reading, it copies both 'same' flags into
     * Vars.TABACCESS_CURRENT_WINDOW_SAME_SIDE and Vars.TABACCESS_CURRENT_WALL_SAME_SIDE.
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

                Vars.TABACCESS_CURRENT_WINDOW_SAME_SIDE = cursor.getString(cursor
                        .getColumnIndex("window_construction_same"));
                Vars.TABACCESS_CURRENT_WALL_SAME_SIDE = cursor.getString(cursor
                        .getColumnIndex("wall_construction_same"));
            } while (cursor.moveToNext());
        }

        db.close();
        return FM;
    }
    



	//WALLS TABLE
	public boolean updateWalls(Pojo_Form_Walls Record)
	{
		// Updates one wall row by GUID and ID_PK with thirteen bound values: eleven in SET order,
		// then GUID and ID_PK. Returns false on every path.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
		try {
			// Update the Record.
			String guid = Record.getGUID();
			int id = Record.getID_PK();
			String side = Record.getSide();
			String wall_assembly_code = Record.getWall_assembly_code();
			String construction = Record.getConstruction();
			String exteriorfinish = Record.getExteriorFinish();
			String wall_know_the_wall_insulation_level_r_value = Record.getWall_Know_The_Wall_Insulation_Level_R_Value();
			String construction_2x4_2x6 = Record.getConstruction_2x4_2x6();
			String duplex = Record.getDuplex();
			String all_sides = Record.getAll_sides();
			String unit = Record.getUnit();
			String InsulationLevel = Record.getInsulationLevel();
			String Createddate = Record.getCreateddate();

			// Values are bound as text; a null value is stored as "null"
			String Update_Query = "UPDATE tbl_HE_inputzone_Wall SET side = ?,wall_assembly_code = ?,Construction = ?,"
					+ " ExteriorFinish = ?,InsulationLevel = ?,Createddate = ?,"
					+ "Wall_Know_The_Wall_Insulation_Level_R_Value = ?,"
					+ "Construction_2x4_2x6 = ?,Duplex = ?,"
					+ "All_Sides = ?, Unit = ? WHERE GUID = ? AND ID_PK = ?";

			db.execSQL(Update_Query, new Object[]{
					String.valueOf(side), String.valueOf(wall_assembly_code), String.valueOf(construction),
					String.valueOf(exteriorfinish), String.valueOf(InsulationLevel), String.valueOf(Createddate),
					String.valueOf(wall_know_the_wall_insulation_level_r_value),
					String.valueOf(construction_2x4_2x6), String.valueOf(duplex),
					String.valueOf(all_sides), String.valueOf(unit), String.valueOf(guid), String.valueOf(id)});

		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
		return false;
	}

	public void InsertUpdateWalls(Pojo_Form_Walls wallsmodel)
	{
		// Keeps one wall row per GUID and side. Only that side's row is deleted and inserted
		// again, so saving the FRONT wall leaves the other sides as they were.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
		// This delete runs before the try, so if the insert fails, that side has no row.
		db.execSQL("DELETE FROM tbl_HE_inputzone_Wall WHERE GUID = ? AND side = ?",
				new Object[]{String.valueOf(wallsmodel.getGUID()), String.valueOf(wallsmodel.getSide())});
		try {
			String GUID = wallsmodel.getGUID();
			String Side = wallsmodel.getSide();
			String wall_assembly_code = wallsmodel.getWall_assembly_code();
			String construction = wallsmodel.getConstruction();
			String exteriorfinish = wallsmodel.getExteriorFinish();
			String wall_know_the_wall_insulation_level_r_value = wallsmodel.getWall_Know_The_Wall_Insulation_Level_R_Value();
			String construction_2x4_2x6 = wallsmodel.getConstruction_2x4_2x6();
			String duplex = wallsmodel.getDuplex();
			String all_sides = wallsmodel.getAll_sides();
			String unit = wallsmodel.getUnit();
			String InsulationLevel = wallsmodel.getInsulationLevel();
			String Createddate = wallsmodel.getCreateddate();

			String Query = "INSERT INTO tbl_HE_inputzone_Wall (GUID, side, wall_assembly_code, Construction, ExteriorFinish, " +
					" Wall_Know_The_Wall_Insulation_Level_R_Value, " +
					" Construction_2x4_2x6, " +
					" Duplex, " +
					" All_Sides, " +
					" Unit, InsulationLevel, Createddate) " +
					"VALUES (?,?,?,?,?,?,?,?,?,?,?,?);";


			db.execSQL(Query, new Object[]{
					String.valueOf(GUID),
					String.valueOf(Side),
					String.valueOf(wall_assembly_code),
					String.valueOf(construction),
					String.valueOf(exteriorfinish),
					String.valueOf(wall_know_the_wall_insulation_level_r_value),
					String.valueOf(construction_2x4_2x6),
					String.valueOf(duplex),
					String.valueOf(all_sides),
					String.valueOf(unit),
					String.valueOf(InsulationLevel),
					String.valueOf(Createddate)});
		}catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}

	public ArrayList<Pojo_Form_Walls> Access_Walls(String GUID)
	{
		// Loads every wall row of an inspection, one Pojo_Form_Walls per side row, in cursor
		// order; the finally block closes the cursor.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
		ArrayList<Pojo_Form_Walls> wallsmodel_array = new ArrayList<Pojo_Form_Walls>();
		Cursor cursor = null;

		try{
			String selectQuery = "SELECT * FROM tbl_HE_inputzone_Wall WHERE GUID = ?";
			cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(GUID)});

			if (cursor.moveToFirst()) {
				do {
					Pojo_Form_Walls wallsmodel = new Pojo_Form_Walls();
					wallsmodel.setGUID(cursor.getString(cursor.getColumnIndex("GUID")));
					wallsmodel.setSide(cursor.getString(cursor.getColumnIndex("side")));
					wallsmodel.setWall_assembly_code(cursor.getString(cursor.getColumnIndex("wall_assembly_code")));
					wallsmodel.setConstruction(cursor.getString(cursor.getColumnIndex("Construction")));
					wallsmodel.setExteriorFinish(cursor.getString(cursor.getColumnIndex("ExteriorFinish")));
					wallsmodel.setConstruction_2x4_2x6(cursor.getString(cursor.getColumnIndex("Construction_2x4_2x6")));
					wallsmodel.setWall_Know_The_Wall_Insulation_Level_R_Value(cursor.getString(cursor.getColumnIndex("Wall_Know_The_Wall_Insulation_Level_R_Value")));
					wallsmodel.setDuplex(cursor.getString(cursor.getColumnIndex("Duplex")));
					wallsmodel.setAll_sides(cursor.getString(cursor.getColumnIndex("All_Sides")));
					wallsmodel.setUnit(cursor.getString(cursor.getColumnIndex("Unit")));
					wallsmodel.setInsulationLevel(cursor.getString(cursor.getColumnIndex("InsulationLevel")));
					wallsmodel.setCreateddate(cursor.getString(cursor.getColumnIndex("Createddate")));

					wallsmodel_array.add(wallsmodel);
				} while (cursor.moveToNext());

			}

		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return wallsmodel_array;
	}
	//END WALLS TABLE



	// WINDOWS TABLE
	public void InsertUpdateWindows(Pojo_Form_Windows windowsModel){

		// Same per-side replace as InsertUpdateWalls, applied to windows.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);

		// Deleting Record through GUID and SIDE
		db.execSQL("DELETE FROM tbl_HE_inputzone_Window WHERE GUID = ? AND side = ?",
				new Object[]{String.valueOf(windowsModel.getGUID()), String.valueOf(windowsModel.getSide())});
		try {
			String GUID, Side, window_area, window_method, Panes, Solar, Framematerial, Glazingtype, window_code, window_u_value,
					window_shgc, Createddate;

			GUID = windowsModel.getGUID();
			Side = windowsModel.getSide();
			window_area = windowsModel.getWindow_area();
			window_method = windowsModel.getWindow_method();
			Panes = windowsModel.getPanes();
			Framematerial = windowsModel.getFramematerial();
			Glazingtype = windowsModel.getGlazingtype();
			window_code = windowsModel.getWindow_code();
			window_u_value = windowsModel.getWindow_u_value();
			window_shgc = windowsModel.getWindow_shgc();
			Solar = windowsModel.getSolar();
			Createddate = windowsModel.getCreateddate();
			// Twelve columns, with Solar last in both the column list and the values.
			String Query = "INSERT INTO tbl_HE_inputzone_Window (GUID, side, window_area, window_method, Panes, Framematerial, Glazingtype, window_code, " +
					" window_u_value, window_shgc, Createddate,Solar) VALUES (?,?,?,?,?,?,?,?,?,?,?,?);";

			db.execSQL(Query, new Object[]{
					String.valueOf(GUID), String.valueOf(Side),
					String.valueOf(window_area),
					String.valueOf(window_method),
					String.valueOf(Panes), String.valueOf(Framematerial),
					String.valueOf(Glazingtype),
					String.valueOf(window_code), String.valueOf(window_u_value),
					String.valueOf(window_shgc), String.valueOf(Createddate), String.valueOf(Solar)});

		}catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}

	public ArrayList<Pojo_Form_Windows> Access_Windows(String GUID)
	{
		// Loads every window row of an inspection, one per side row, in cursor order.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
		ArrayList<Pojo_Form_Windows> windowsModel_array = new ArrayList<Pojo_Form_Windows>();
		Cursor cursor = null;

		try{
			String selectQuery = "SELECT * FROM tbl_HE_inputzone_Window WHERE GUID = ?";
			cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(GUID)});

			if (cursor.moveToFirst()) {
				do {
					Pojo_Form_Windows windowsmodel = new Pojo_Form_Windows();
					windowsmodel.setGUID(cursor.getString(cursor.getColumnIndex("GUID")));
					windowsmodel.setSide(cursor.getString(cursor.getColumnIndex("side")));
					windowsmodel.setWindow_area(cursor.getString(cursor.getColumnIndex("window_area")));
					windowsmodel.setWindow_method(cursor.getString(cursor.getColumnIndex("window_method")));
					windowsmodel.setPanes(cursor.getString(cursor.getColumnIndex("Panes")));
					windowsmodel.setFramematerial(cursor.getString(cursor.getColumnIndex("Framematerial")));
					windowsmodel.setGlazingtype(cursor.getString(cursor.getColumnIndex("Glazingtype")));
					windowsmodel.setWindow_code(cursor.getString(cursor.getColumnIndex("window_code")));
					windowsmodel.setWindow_u_value(cursor.getString(cursor.getColumnIndex("window_u_value")));
					windowsmodel.setWindow_shgc(cursor.getString(cursor.getColumnIndex("window_shgc")));
					windowsmodel.setCreateddate(cursor.getString(cursor.getColumnIndex("Createddate")));
					windowsmodel.setSolar(cursor.getString(cursor.getColumnIndex("Solar")));
					windowsModel_array.add(windowsmodel);
				} while (cursor.moveToNext());

			}

		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return windowsModel_array;
	}
	//END WINDOWS TABLE



	// SKYLIGHTS TABLE

	public void InsertUpdateSkylights(Pojo_Form_Skylights skylightsModel){


		// Skylights have one row per GUID: the inspection's skylight row is deleted and a single
		// new row inserted.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);

		// Deleting Record through GUID
		db.execSQL("DELETE FROM tbl_HE_inputzone_skylight WHERE GUID = ?",
				new Object[]{String.valueOf(skylightsModel.getGUID())});
		try {
			String GUID, CreatedDate, IsSkylights, skylight_area, skylight_method, Panes, Framematerial, Glazingtype, skylight_code, skylight_u_value, skylight_shgc;

			GUID = skylightsModel.getGUID();
			CreatedDate = skylightsModel.getCreatedDate();
			IsSkylights = skylightsModel.getIsSkylights();
			skylight_area = skylightsModel.getSkylight_area();
			skylight_method = skylightsModel.getSkylight_method();
			Panes = skylightsModel.getPanes();
			Framematerial = skylightsModel.getFramematerial();
			Glazingtype = skylightsModel.getGlazingtype();
			skylight_code = skylightsModel.getSkylight_code();
			skylight_u_value = skylightsModel.getSkylight_u_value();
			skylight_shgc = skylightsModel.getSkylight_shgc();
			// Eleven columns and eleven placeholders, with CreatedDate last.
			String Query = "INSERT INTO tbl_HE_inputzone_skylight (GUID, IsSkylights, skylight_area, skylight_method, Panes, Framematerial, Glazingtype, skylight_code, " +
					" skylight_u_value, skylight_shgc, CreatedDate)" +
					" VALUES (?,?,?,?,?,?,?,?,?,?,?);";

			db.execSQL(Query, new Object[]{
					String.valueOf(GUID), String.valueOf(IsSkylights),
					String.valueOf(skylight_area),
					String.valueOf(skylight_method),
					String.valueOf(Panes), String.valueOf(Framematerial),
					String.valueOf(Glazingtype),
					String.valueOf(skylight_code), String.valueOf(skylight_u_value),
					String.valueOf(skylight_shgc), String.valueOf(CreatedDate)});

		}catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
	}

	public Pojo_Form_Skylights Access_Skylights(String GUID)
	{
		// Returns the skylight row for a GUID, or null when there is none. Several rows would
		// leave the last row's values in the model.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);

		Pojo_Form_Skylights skylightsModel = null;
		Cursor cursor = null;

		try{
			String selectQuery = "SELECT * FROM tbl_HE_inputzone_skylight WHERE GUID = ?";
			cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(GUID)});

			if (cursor.moveToFirst()) {
				skylightsModel = new Pojo_Form_Skylights();
				do {
					skylightsModel.setGUID(cursor.getString(cursor.getColumnIndex("GUID")));
					skylightsModel.setIsSkylights(cursor.getString(cursor.getColumnIndex("IsSkylights")));
					skylightsModel.setSkylight_area(cursor.getString(cursor.getColumnIndex("skylight_area")));
					skylightsModel.setSkylight_method(cursor.getString(cursor.getColumnIndex("skylight_method")));
					skylightsModel.setPanes(cursor.getString(cursor.getColumnIndex("Panes")));
					skylightsModel.setFramematerial(cursor.getString(cursor.getColumnIndex("Framematerial")));
					skylightsModel.setGlazingtype(cursor.getString(cursor.getColumnIndex("Glazingtype")));
					skylightsModel.setSkylight_code(cursor.getString(cursor.getColumnIndex("skylight_code")));
					skylightsModel.setSkylight_u_value(cursor.getString(cursor.getColumnIndex("skylight_u_value")));
					skylightsModel.setSkylight_shgc(cursor.getString(cursor.getColumnIndex("skylight_shgc")));
					skylightsModel.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
				} while(cursor.moveToNext());

			}

		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			if(cursor != null) {
				cursor.close();
			}
		}

		db.close();

		return skylightsModel;

	}
	//END SKYLIGHTS TABLE



	// SYSTEM NAME

	public String GetSystemName()
	{
		// Chooses the name for a new HVAC system of the current inspection from the row count. No
		// rows give hvac1, two rows give '', and one row gives the other of hvac1 and hvac2. Three
		// or more rows, or one row with another name, leave ''.
		String newSystemName = "";
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,SQLiteDatabase.OPEN_READWRITE);
		String countQuery = "SELECT * FROM tbl_HE_Systems WHERE GUID = ?";
		Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(Vars.Current_This_Insp_GUID)});
		cursor.moveToFirst();

		if(cursor.getCount() == 0)
		{
			newSystemName = "hvac1";
		}
		else if(cursor.getCount() == 2)
		{
			newSystemName = "";
		}
		else if(cursor.getCount() == 1)
		{
			String hvacQuery = "SELECT hvac_name FROM tbl_HE_Systems WHERE GUID = ?";
			Cursor hvacCursor = db.rawQuery(hvacQuery, new String[]{String.valueOf(Vars.Current_This_Insp_GUID)});


			if(hvacCursor.moveToFirst())
			{
				String systemName = hvacCursor.getString(hvacCursor.getColumnIndex("hvac_name"));

				// The free slot is the other of the two system names
				if(systemName.equalsIgnoreCase("hvac1"))
				{
					newSystemName = "hvac2";
				}
				else if(systemName.equalsIgnoreCase("hvac2"))
				{
					newSystemName = "hvac1";
				}
			}
			else
			{
				newSystemName = "";
			}

		}
		db.close();

		return newSystemName;
	}

	public void InsertUpdateSystems(Systems_Model systemsmodel)
	{

		// Adds one Systems row without deleting first. The leakage columns are not part of the
		// insert, so they start as NULL.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
		try {
			String GUID, hvac_name, hvac_fraction, Heatingtype, Heatingfuel_primary,
					Heatingefficiency_method, Heatingyear, HEfficncyvalue, Coolingtype,
					Coolingefficiency_method, Coolingyear, CEfficncyvalue, D1name, D1location,
					D1fraction, D1insulated, D1sealed, D2name, D2location, D2fraction, D2insulated,
					D3name, D3location, D3fraction, CreatedDate, HeatingYesNo, HEfficiencyType, CoolingYesNo,EnergyStarCRB, EnergyStarHRB;


			GUID = systemsmodel.getGUID();
			hvac_name = systemsmodel.getHvac_name();
			hvac_fraction = systemsmodel.getHvac_fraction()+"";
			Heatingtype = systemsmodel.getHeatingtype();
			Heatingfuel_primary = systemsmodel.getHeatingfuel_primary();
			Heatingefficiency_method = systemsmodel.getHeatingefficiency_method();
			Heatingyear = systemsmodel.getHeatingyear()+"";
			HEfficncyvalue = systemsmodel.getHEfficncyvalue()+"";
			Coolingtype = systemsmodel.getCoolingtype();
			Coolingefficiency_method = systemsmodel.getCoolingefficiency_method();
			Coolingyear = systemsmodel.getCoolingyear()+"";
			CEfficncyvalue = systemsmodel.getCEfficncyvalue()+"";
			D1name = systemsmodel.getD1name();
			D1location = systemsmodel.getD1location();
			D1fraction = systemsmodel.getD1fraction()+"";
			D1insulated = systemsmodel.getD1insulated();
			D1sealed = systemsmodel.getD1sealed();
			D2name = systemsmodel.getD2name();
			D2location = systemsmodel.getD2location();
			D2fraction = systemsmodel.getD2fraction()+"";
			D2insulated = systemsmodel.getD2insulated();
			D3name = systemsmodel.getD3name();
			D3location = systemsmodel.getD3location();
			D3fraction = systemsmodel.getD3fraction()+"";
			CreatedDate = systemsmodel.getCreatedDate();
			HeatingYesNo = systemsmodel.getHeatingYesNo();
			HEfficiencyType = systemsmodel.getHEfficiencyType();
			CoolingYesNo = systemsmodel.getCoolingYesNo();
			EnergyStarCRB = systemsmodel.getEnergyStarCRB();
			EnergyStarHRB = systemsmodel.getEnergyStarHRB();

			String Query = "INSERT INTO tbl_HE_Systems (GUID, hvac_name, hvac_fraction, Heatingtype, Heatingfuel_primary, " +
					" Heatingefficiency_method, Heatingyear, HEfficncyvalue, Coolingtype, Coolingefficiency_method," +
					" Coolingyear, CEfficncyvalue, D1name, D1location, D1fraction, D1insulated, D1sealed, D2name, D2location, " +
					" D2fraction, D2insulated, D2sealed, D3name, D3location, D3fraction, D3insulated, D3sealed, CreatedDate, HeatingYesNo, HEfficiencyType, CoolingYesNo,EnergyStarCRB, EnergyStarHRB) VALUES " +
					"(?, ?,?,?,?," +
					"?,?,?,?, " +
					"?,?,?," +
					"?,?,?,?,?," +
					"?,?,?,?,?, " +
					"?,?,?,?" +
					",?,?,?,?,?,?,?);";

			// There are 33 bound values for 33 columns. Order matters: each value must stay in the
			// position of its column in the list above. D3insulated and the D2/D3 sealed values are
			// read from the model directly here.
			db.execSQL(Query, new Object[]{
					String.valueOf(GUID), String.valueOf(hvac_name), String.valueOf(hvac_fraction), String.valueOf(Heatingtype), String.valueOf(Heatingfuel_primary),
					String.valueOf(Heatingefficiency_method), String.valueOf(Heatingyear), String.valueOf(HEfficncyvalue), String.valueOf(Coolingtype),
					String.valueOf(Coolingefficiency_method), String.valueOf(Coolingyear), String.valueOf(CEfficncyvalue),
					String.valueOf(D1name), String.valueOf(D1location), String.valueOf(D1fraction), String.valueOf(D1insulated), String.valueOf(D1sealed),
					String.valueOf(D2name), String.valueOf(D2location), String.valueOf(D2fraction), String.valueOf(D2insulated), String.valueOf(systemsmodel.getD2sealed()),
					String.valueOf(D3name), String.valueOf(D3location), String.valueOf(D3fraction), String.valueOf(systemsmodel.getD3insulated()), String.valueOf(systemsmodel.getD3sealed()),
					String.valueOf(CreatedDate), String.valueOf(HeatingYesNo), String.valueOf(HEfficiencyType), String.valueOf(CoolingYesNo), String.valueOf(EnergyStarCRB), String.valueOf(EnergyStarHRB)});
		}catch (Exception e) {
			e.printStackTrace();
		}

		db.close();


	}

	public ArrayList<Systems_Model> Access_Systems(String GUID, int SystemFraction)
	{
		// Loads Systems rows matching both GUID and ID_PK; the second argument, named
		// SystemFraction, is the value compared with ID_PK. It does not read the leakage columns,
		// unlike the GUID-only overload.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
		ArrayList<Systems_Model> systems_model_array = new ArrayList<Systems_Model>();
		Cursor cursor = null;

		try{
			String selectQuery = "SELECT * FROM tbl_HE_Systems WHERE GUID = ? AND ID_PK = ?";
			cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(GUID), String.valueOf(SystemFraction)});

			if (cursor.moveToFirst()) {
				do {
					Systems_Model systemsmodel = new Systems_Model();
					systemsmodel.setGUID(cursor.getString(cursor.getColumnIndex("GUID")));
					systemsmodel.setID_PK(cursor.getInt(cursor.getColumnIndex("ID_PK")));
					systemsmodel.setHvac_fraction(Support.ConvertDoubleValue(cursor.getString(cursor.getColumnIndex("hvac_fraction"))));
					systemsmodel.setHvac_name(cursor.getString(cursor.getColumnIndex("hvac_name")));
					systemsmodel.setHeatingtype(cursor.getString(cursor.getColumnIndex("Heatingtype")));
					systemsmodel.setHeatingYesNo(cursor.getString(cursor.getColumnIndex("HeatingYesNo")));
					systemsmodel.setEnergyStarCRB(cursor.getString(cursor.getColumnIndex("EnergyStarCRB")));
					systemsmodel.setEnergyStarHRB(cursor.getString(cursor.getColumnIndex("EnergyStarHRB")));
					systemsmodel.setCoolingYesNo(cursor.getString(cursor.getColumnIndex("CoolingYesNo")));
					systemsmodel.setHEfficiencyType(cursor.getString(cursor.getColumnIndex("HEfficiencyType")));
					systemsmodel.setHeatingfuel_primary(cursor.getString(cursor.getColumnIndex("Heatingfuel_primary")));
					systemsmodel.setHeatingefficiency_method(cursor.getString(cursor.getColumnIndex("Heatingefficiency_method")));
					systemsmodel.setHeatingyear(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("Heatingyear"))));
					systemsmodel.setHEfficncyvalue(Support.ConvertDoubleValue(cursor.getString(cursor.getColumnIndex("HEfficncyvalue"))));
					systemsmodel.setCoolingtype(cursor.getString(cursor.getColumnIndex("Coolingtype")));
					systemsmodel.setCoolingefficiency_method(cursor.getString(cursor.getColumnIndex("Coolingefficiency_method")));
					systemsmodel.setCoolingyear(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("Coolingyear"))));
					systemsmodel.setCEfficncyvalue(Support.ConvertDoubleValue(cursor.getString(cursor.getColumnIndex("CEfficncyvalue"))));
					systemsmodel.setD1name(cursor.getString(cursor.getColumnIndex("D1name")));
					systemsmodel.setD1location(cursor.getString(cursor.getColumnIndex("D1location")));
					systemsmodel.setD1fraction(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("D1fraction"))));
					systemsmodel.setD1insulated(cursor.getString(cursor.getColumnIndex("D1insulated")));
					systemsmodel.setD1sealed(cursor.getString(cursor.getColumnIndex("D1sealed")));
					systemsmodel.setD2name(cursor.getString(cursor.getColumnIndex("D2name")));
					systemsmodel.setD2location(cursor.getString(cursor.getColumnIndex("D2location")));
					systemsmodel.setD2fraction(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("D2fraction"))));
					systemsmodel.setD2insulated(cursor.getString(cursor.getColumnIndex("D2insulated")));
					systemsmodel.setD2sealed(cursor.getString(cursor.getColumnIndex("D2sealed")));
					systemsmodel.setD3name(cursor.getString(cursor.getColumnIndex("D3name")));
					systemsmodel.setD3location(cursor.getString(cursor.getColumnIndex("D3location")));
					systemsmodel.setD3fraction(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("D3fraction"))));
					systemsmodel.setD3insulated(cursor.getString(cursor.getColumnIndex("D3insulated")));
					systemsmodel.setD3sealed(cursor.getString(cursor.getColumnIndex("D3sealed")));
					systemsmodel.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
					systems_model_array.add(systemsmodel);
				} while (cursor.moveToNext());

			}

		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return systems_model_array;

	}
	//END SYSTEMS TABLE


    
 // -------------------------Systems
  	
  	public ArrayList<Systems_Model> Access_Systems(String GUID) {
  		// Loads every Systems row of an inspection, including leakage_method and
  		// leakage_to_outside, into Systems_Model objects in cursor order.
  		Cursor cur = null;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,
  				null, SQLiteDatabase.OPEN_READWRITE);
  		ArrayList<Systems_Model> model = new ArrayList<Systems_Model>();
  		try{
              cur = db.rawQuery("SELECT * FROM tbl_HE_Systems WHERE GUID = ?", new String[]{String.valueOf(GUID)}); 
              if (cur.moveToFirst()) {
            	  do {
            		  Systems_Model empModel = new Systems_Model();
            		  empModel.setGUID(cur.getString(cur.getColumnIndex("GUID")));
            		  empModel.setID_PK(cur.getInt(cur.getColumnIndex("ID_PK")));
					  empModel.setHvac_fraction(Support.ConvertDoubleValue(cur.getString(cur.getColumnIndex("hvac_fraction"))));
					  empModel.setHvac_name(cur.getString(cur.getColumnIndex("hvac_name")));
					  empModel.setHeatingtype(cur.getString(cur.getColumnIndex("Heatingtype")));
					  empModel.setHeatingYesNo(cur.getString(cur.getColumnIndex("HeatingYesNo")));
					  empModel.setCoolingYesNo(cur.getString(cur.getColumnIndex("CoolingYesNo")));
					  empModel.setEnergyStarCRB(cur.getString(cur.getColumnIndex("EnergyStarCRB")));
					  empModel.setEnergyStarHRB(cur.getString(cur.getColumnIndex("EnergyStarHRB")));
					  empModel.setHEfficiencyType(cur.getString(cur.getColumnIndex("HEfficiencyType")));
					  empModel.setHeatingfuel_primary(cur.getString(cur.getColumnIndex("Heatingfuel_primary")));
            		  empModel.setHeatingefficiency_method(cur.getString(cur.getColumnIndex("Heatingefficiency_method")));
            		  empModel.setHeatingyear(Support.ConvertIntegerValue(cur.getString(cur.getColumnIndex("Heatingyear"))));
            		  empModel.setHEfficncyvalue(Support.ConvertDoubleValue(cur.getString(cur.getColumnIndex("HEfficncyvalue"))));
            		  empModel.setCoolingtype(cur.getString(cur.getColumnIndex("Coolingtype")));
            		  empModel.setCoolingefficiency_method(cur.getString(cur.getColumnIndex("Coolingefficiency_method")));
            		  empModel.setCoolingyear(Support.ConvertIntegerValue(cur.getString(cur.getColumnIndex("Coolingyear"))));
            		  empModel.setCEfficncyvalue(Support.ConvertDoubleValue(cur.getString(cur.getColumnIndex("CEfficncyvalue"))));
            		  empModel.setD1name(cur.getString(cur.getColumnIndex("D1name")));
            		  empModel.setD1location(cur.getString(cur.getColumnIndex("D1location")));
            		  empModel.setD1fraction(Support.ConvertIntegerValue(cur.getString(cur.getColumnIndex("D1fraction"))));
            		  empModel.setD1insulated(cur.getString(cur.getColumnIndex("D1insulated")));
            		  empModel.setD1sealed(cur.getString(cur.getColumnIndex("D1sealed")));
            		  empModel.setD2name(cur.getString(cur.getColumnIndex("D2name")));
            		  empModel.setD2location(cur.getString(cur.getColumnIndex("D2location")));
            		  empModel.setD2fraction(Support.ConvertIntegerValue(cur.getString(cur.getColumnIndex("D2fraction"))));
            		  empModel.setD2insulated(cur.getString(cur.getColumnIndex("D2insulated")));
            		  empModel.setD2sealed(cur.getString(cur.getColumnIndex("D2sealed")));
            		  empModel.setD3name(cur.getString(cur.getColumnIndex("D3name")));
            		  empModel.setD3location(cur.getString(cur.getColumnIndex("D3location")));
            		  empModel.setD3fraction(Support.ConvertIntegerValue(cur.getString(cur.getColumnIndex("D3fraction"))));
            		  empModel.setD3insulated(cur.getString(cur.getColumnIndex("D3insulated")));
            		  empModel.setD3sealed(cur.getString(cur.getColumnIndex("D3sealed")));
					  empModel.setLeakage_method(cur.getString(cur.getColumnIndex("leakage_method")));
					  empModel.setLeakage_to_outside(cur.getString(cur.getColumnIndex("leakage_to_outside")));
            		  empModel.setCreatedDate(cur.getString(cur.getColumnIndex("CreatedDate")));
            		  model.add(empModel);

            	  } while (cur.moveToNext());
              }
          } catch (Exception e) {
      			e.printStackTrace();
          } finally {
      		if(cur != null) {
      			cur.close();
      		}
          }	
  		db.close();
  		return model;
  	}
  	
    public void InsertUpdateHotWater(Pojo_Form_Hot_Water water) {
       	
     	// Keeps one hot water row per GUID by deleting before inserting. The delete runs outside
     	// the try, so a failed insert leaves no row.
     	SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
     	
      db.execSQL("DELETE FROM tbl_HE_SystemsDomesticHotwater WHERE GUID = ?", new Object[]{String.valueOf(water.getGUID())});

         try{
			 // Nine columns and nine placeholders, each value passed through String.valueOf.
			 db.execSQL("INSERT INTO tbl_HE_SystemsDomesticHotwater (GUID, category, type, fuel_primary, efficiency_method, year, energy_factor, Createddate, EnergyYesNo) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);",
					 new Object[]{String.valueOf(water.getGUID()), String.valueOf(water.getCategory()), String.valueOf(water.getType()), String.valueOf(water.getFuel_primary()), String.valueOf(water.getEfficiency_method()),
					 String.valueOf(water.getYear()), String.valueOf(water.getEnergy_factor()), String.valueOf(water.getCreateddate()), String.valueOf(water.getEnergyYesNo())});
         } catch (Exception e) {
        	 e.printStackTrace();
         }
         
         db.close();
	}
  	
  	
	public Pojo_Form_Hot_Water Access_Hot_Water(String GUID) {
  				
  		// Returns the hot water row for a GUID, or null when there is none. Several rows would
  		// leave the last one's values.
  		Cursor cur = null;
  		Pojo_Form_Hot_Water water = null;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,
  				null, SQLiteDatabase.OPEN_READWRITE);
  		try{
              cur = db.rawQuery("SELECT * " +
              		  "FROM tbl_HE_SystemsDomesticHotwater " +
              		  "WHERE GUID = ?", new String[]{String.valueOf(GUID)}); 
              if (cur.moveToFirst()) {
            	  water = new Pojo_Form_Hot_Water();
            	  do {            		  
            		  water.setGUID(cur.getString(cur.getColumnIndex("GUID")));
            		  water.setCategory(cur.getString(cur.getColumnIndex("category")));
            		  water.setType(cur.getString(cur.getColumnIndex("type")));
            		  water.setFuel_primary(cur.getString(cur.getColumnIndex("fuel_primary")));
            		  water.setEfficiency_method(cur.getString(cur.getColumnIndex("efficiency_method")));
            		  water.setYear(cur.getString(cur.getColumnIndex("year")));
            		  water.setEnergy_factor(cur.getString(cur.getColumnIndex("energy_factor")));
            		  water.setCreateddate(cur.getString(cur.getColumnIndex("Createddate")));
            		  water.setEnergyYesNo(cur.getString(cur.getColumnIndex("EnergyYesNo")));
            	  } while (cur.moveToNext());
              }         
          } catch (Exception e) {
      			e.printStackTrace();
          } finally {
      		if(cur != null) {
      			cur.close();
      		}
          }	
  		db.close();
  		return water;
  	}
	
	 public void InsertUpdateSolar(Pojo_Form_Solar solar) {
	       	
	     	// Keeps one solar row per GUID with the same delete-then-insert pattern as the hot
	     	// water method.
	     	SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
	     	
           db.execSQL("DELETE FROM tbl_HE_SolarElectric WHERE GUID = ?", new Object[]{String.valueOf(solar.getGUID())});

	         try{
				 // Nine columns and nine values, with array_tilt last.
				 db.execSQL("INSERT INTO tbl_HE_SolarElectric (GUID, IsSolar, capacity_known, system_capacity, num_panels, year, array_azimuth," +
						 " Createddate,array_tilt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);",
						 new Object[]{String.valueOf(solar.getGUID()), String.valueOf(solar.getIsSolar()), String.valueOf(solar.getCapacity_known()), String.valueOf(solar.getSystem_capacity()),
						 String.valueOf(solar.getNum_panels()), String.valueOf(solar.getYear()), String.valueOf(solar.getArray_azimuth()), String.valueOf(solar.getCreateddate()), String.valueOf(solar.getArray_tilt())});
	         } catch (Exception e) {
	        	 e.printStackTrace();
	         }
	         
	         db.close();
		}
  	  	
		public Pojo_Form_Solar Access_Solar(String GUID) {
	  				
	  		// Returns the solar row for a GUID, or null. With several rows, the last one read
	  		// fills the model.
	  		Cursor cur = null;
	  		Pojo_Form_Solar solar = null;
	  		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,
	  				null, SQLiteDatabase.OPEN_READWRITE);
	  		try{
	              cur = db.rawQuery("SELECT * " +
	              		  "FROM tbl_HE_SolarElectric " +
	              		  "WHERE GUID = ?", new String[]{String.valueOf(GUID)}); 
	              if (cur.moveToFirst()) {
	            	  solar = new Pojo_Form_Solar();
	            	  do {            		  
						  solar.setGUID(cur.getString(cur.getColumnIndex("GUID")));
						  solar.setIsSolar(cur.getString(cur.getColumnIndex("IsSolar")));
						  solar.setCapacity_known(cur.getString(cur.getColumnIndex("capacity_known")));
						  solar.setSystem_capacity(cur.getString(cur.getColumnIndex("system_capacity")));
						  solar.setNum_panels(cur.getString(cur.getColumnIndex("num_panels")));
						  solar.setYear(cur.getString(cur.getColumnIndex("year")));
						  solar.setArray_azimuth(cur.getString(cur.getColumnIndex("array_azimuth")));
						  solar.setCreateddate(cur.getString(cur.getColumnIndex("Createddate")));
						  solar.setArray_tilt(cur.getString(cur.getColumnIndex("array_tilt")));

	            	  } while (cur.moveToNext());
	              }         
	          } catch (Exception e) {
	      			e.printStackTrace();
	          } finally {
	      		if(cur != null) {
	      			cur.close();
	      		}
	          }	
	  		db.close();
	  		return solar;
	  	}
//======================Checklist Data======================
		public void updateChecklist(CheckListData.CheckListItem t, String guid) {

			// Updates one checklist item, chosen by its ID_PK within Vars.Current_This_Insp_GUID,
			// writing the caption id, caption, description and check state.
			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
			

			try{
				String selectQuery = "UPDATE tbl_checklistData SET " +
						"captionId = ?," +
						"Caption = ?, " +
						"Description = ?," +
						"ischeck = ? " +
						"WHERE GUID = ? AND ID_PK = ?";
				db.execSQL(selectQuery, new Object[]{String.valueOf(t.getCaptionId()), String.valueOf(t.getCaption()), String.valueOf(t.getDescription()),
						String.valueOf(t.getIsCheck()), String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(t.getID_PK())});
			} catch (Exception e) {
				e.printStackTrace();
			}

			db.close();          
		}
		
		public void DeleteChecklist(String guid, int documentTypeid) {

			// Removes every checklist item of one document type for an inspection. The int type id
			// is bound as text and compared with the stored documentTypeId.
			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,
				null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
			String selectQuery = "DELETE FROM tbl_checklistData WHERE GUID = ? AND documentTypeId = ?";
			db.execSQL(selectQuery, new Object[]{String.valueOf(guid), String.valueOf(documentTypeid)});
			db.close();          
		}        
		
		public void InsertChecklist(ArrayList<CheckListData.CheckListItem> items, String DocumentType) {

			// Appends one tbl_checklistData row per item under the current inspection's GUID and
			// the given document type. Nothing is deleted first, so an earlier set for that type
			// stays unless DeleteChecklist has removed it.
			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
			try{
				
				// All inserts share the one connection. An exception ends the loop, and the rows
				// inserted before it remain.
				for(int i= 0; i<items.size();i++) {
					CheckListData.CheckListItem item = items.get(i);
					db.execSQL("INSERT INTO tbl_checklistData (GUID, documentTypeId, captionId, Caption, Description, ischeck) VALUES (?, ?, ?, ?, ?, ?);",
							new Object[]{String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(DocumentType), String.valueOf(item.getCaptionId()), String.valueOf(item.getCaption()), String.valueOf(item.getDescription()), String.valueOf(item.getIsCheck())});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			db.close();
		}
		
		public void InsertUpdateChecklist(List<Pojo_Checklist> items) {

			// Replaces the current inspection's caption selections. Every tbl_CheckList row for
			// Vars.Current_This_Insp_GUID is deleted, then each item is inserted with its own GUID
			// and the inspector id from Vars.Con_InspectorId.
			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable

			db.execSQL("DELETE FROM tbl_CheckList WHERE GUID = ?", new Object[]{String.valueOf(Vars.Current_This_Insp_GUID)});
			
			try{
				for(int i= 0; i<items.size();i++) {
					Pojo_Checklist item = items.get(i);
					db.execSQL("INSERT INTO tbl_CheckList (GUID, CaptionId, userId, createdby) VALUES (?, ?, ?, ?);",
							new Object[]{String.valueOf(item.getGUID()), String.valueOf(item.getCaptionId()), String.valueOf(Vars.Con_InspectorId), String.valueOf(item.getCreatedby())});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			db.close();
		}
		
		public void deleteCheckList() {

			// Deletes the current inspection's caption selections from tbl_CheckList.
			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
			
			String selectQuery = "DELETE FROM tbl_CheckList WHERE GUID = ?";
			db.execSQL(selectQuery, new Object[]{String.valueOf(Vars.Current_This_Insp_GUID)});
		}

		public ArrayList<ArrayList<CheckListData.CheckListItem>> Access_ChecklistData(String GUID, String Documenttypeid) {

			// Returns a list holding one inner list with every matching checklist item, or an
			// empty outer list when nothing matches.
			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,
					null, SQLiteDatabase.OPEN_READWRITE);
			
			ArrayList<ArrayList<CheckListData.CheckListItem>> DataList = new ArrayList<ArrayList<CheckListData.CheckListItem>>();
			ArrayList<CheckListData.CheckListItem> model = new ArrayList<CheckListData.CheckListItem>();
			try{
				String selectquery = "SELECT * FROM tbl_checklistData WHERE GUID = ? AND documentTypeId = ?";
				Cursor cur = db.rawQuery(selectquery, new String[]{String.valueOf(GUID), String.valueOf(Documenttypeid)}); 
				if (cur.moveToFirst()) { 

					do {
						CheckListData.CheckListItem ChecklistDataModel = new CheckListData.CheckListItem();
						ChecklistDataModel.setID_PK(cur.getInt(cur.getColumnIndex("ID_PK")));
						ChecklistDataModel.setCaption(cur.getString(cur.getColumnIndex("Caption")));
						ChecklistDataModel.setCaptionId(cur.getString(cur.getColumnIndex("CaptionId")));
						ChecklistDataModel.setDescription(cur.getString(cur.getColumnIndex("Description")));
						ChecklistDataModel.setIsCheck(cur.getInt(cur.getColumnIndex("isCheck")));
						ChecklistDataModel.setDocumentTypeId(cur.getString(cur.getColumnIndex("documentTypeId")));

						model.add(ChecklistDataModel);
					} while (cur.moveToNext());
					// The inner list is added only after the loop and only when at least one row
					// was read.
					DataList.add(model);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}

			db.close();
			return DataList;
		}

//--------------photos----------------------------
		public void InsertUpdateImages(List<Pojo_Images> images, String DocumentType) {

			// Replaces the current inspection's photos for one document type. The matching rows
			// are deleted, then each image is inserted with OrderBy set to its index, so list
			// order is kept. Example: the third image gets OrderBy '2'.
			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable

			db.execSQL("DELETE FROM tbl_HE_Photos WHERE GUID = ? AND DocumentType = ?",
					new Object[]{String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(DocumentType)});
			try{
				for(int i= 0; i<images.size();i++) {

					// Source is the fixed literal 'Android', so nine bound values fill ten
					// columns. DocumentType comes from each image, not from the argument the
					// delete used.
					db.execSQL("INSERT INTO tbl_HE_Photos (" +
							"GUID, " +
							"DocumentType, " +
							"ImageName, " +
							"Caption, " +
							"IsUpload, " +
							"OrderBy, " +
							"Source, " +
							"CreatedDate, " +
							"Isvideo, " +
							"VideoPlayUrl) VALUES (?, ?, ?, ?, ?, ?, 'Android', ?, ?, ?);",
							new Object[]{
							String.valueOf(Vars.Current_This_Insp_GUID),
							String.valueOf(images.get(i).getDocumentType()),
							String.valueOf(images.get(i).getImageName()),
							String.valueOf(images.get(i).getCaption()),
							String.valueOf(images.get(i).getIsUpload()),
							"" + i,
							String.valueOf(images.get(i).getCreatedDate()),
							String.valueOf(images.get(i).getIsvideo()),
							String.valueOf(images.get(i).getVideoPlayUrl())});
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}

			db.close();
		}
		
		public boolean updateImages(Pojo_Images image, String count) {

			// Updates one photo row by ID_PK under the current inspection, taking OrderBy from
			// count. GUID is set to the value it is matched on, so it does not change. Returns
			// false on every path.
			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
			
				try{
					String Table_Name = "tbl_HE_Photos";
					String selectQuery = "UPDATE "+Table_Name+" SET " +
							"GUID = ?," +
							"DocumentType = ?," +
							"ImageName = ?, " +
							"Caption = ?," +
							"isUpload = ?," +
							"OrderBy = ?," +
							"Source = 'Android'," +
							"CreatedDate = ?," +
							"isVideo = ?," +
							"VideoPlayUrl = ? "+
							" WHERE GUID = ? AND ID_PK = ?";
					db.execSQL(selectQuery, new Object[]{String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(image.getDocumentType()),
							String.valueOf(image.getImageName()), String.valueOf(image.getCaption()), String.valueOf(image.getIsUpload()),
							String.valueOf(count), String.valueOf(image.getCreatedDate()), String.valueOf(image.getIsvideo()),
							String.valueOf(image.getVideoPlayUrl()), String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(image.getID_PK())});
				} catch (Exception e) {
					e.printStackTrace();
				}

			db.close();
			return false;
		}
		
		public ArrayList<Pojo_Images> Access_Photos(String GUID, String DocumentType) {

			// Loads the photos of one inspection and document type in cursor order. OrderBy comes
			// back as stored text, and the list is not sorted by it.
			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,
					null, SQLiteDatabase.OPEN_READWRITE);
			
			ArrayList<Pojo_Images> model = new ArrayList<Pojo_Images>();
			Cursor cur = null;
			try{
				String selectquery = "SELECT * FROM tbl_HE_Photos WHERE GUID = ? AND DocumentType = ?";
				
				cur = db.rawQuery(selectquery, new String[]{String.valueOf(GUID), String.valueOf(DocumentType)}); 
				if (cur.moveToFirst()) { 

					do {
						Pojo_Images photosModel = new Pojo_Images();
						photosModel.setID_PK(cur.getInt(cur.getColumnIndex("ID_PK")));
						photosModel.setCaption(cur.getString(cur.getColumnIndex("Caption")));
						photosModel.setGUID(cur.getString(cur.getColumnIndex("GUID")));
						photosModel.setImageName(cur.getString(cur.getColumnIndex("ImageName")));
						photosModel.setDocumentType(cur.getString(cur.getColumnIndex("DocumentType")));
						photosModel.setIsUpload(cur.getString(cur.getColumnIndex("IsUpload")));
						photosModel.setOrderBy(cur.getString(cur.getColumnIndex("OrderBy")));
						photosModel.setSource(cur.getString(cur.getColumnIndex("Source")));
						photosModel.setCreatedDate(cur.getString(cur.getColumnIndex("CreatedDate")));
						photosModel.setIsvideo(cur.getString(cur.getColumnIndex("Isvideo")));
						photosModel.setVideoPlayUrl(cur.getString(cur.getColumnIndex("VideoPlayUrl")));

						model.add(photosModel);
					} while (cur.moveToNext());
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if(cur != null) {
					cur.close();
				}
			}	

			db.close();
			return model;
		}
	 


	public ArrayList<Pojo_Images> Access_All_Photos(String GUID_ID)
	{
		// Loads every photo of an inspection, whatever its document type, in cursor order.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		ArrayList<Pojo_Images> log_news = new ArrayList<Pojo_Images>();
		Cursor	cur; 
		cur = CTeam.rawQuery("SELECT * FROM tbl_HE_Photos WHERE GUID = ?", new String[]{String.valueOf(GUID_ID)});

		if (cur.moveToFirst()) 
		{
			do 
			{
				Pojo_Images row = new Pojo_Images();

				row.setID_PK		(cur.getInt		(cur.getColumnIndex("ID_PK")));
				row.setCaption		(cur.getString	(cur.getColumnIndex("Caption")));
				row.setGUID		(cur.getString	(cur.getColumnIndex("GUID")));
				row.setImageName	(cur.getString	(cur.getColumnIndex("ImageName")));
				row.setDocumentType(cur.getString	(cur.getColumnIndex("DocumentType")));
				row.setIsUpload		(cur.getString	(cur.getColumnIndex("IsUpload")));
				row.setOrderBy		(cur.getString	(cur.getColumnIndex("OrderBy")));
				row.setSource		(cur.getString	(cur.getColumnIndex("Source")));
				row.setCreatedDate(cur.getString	(cur.getColumnIndex("CreatedDate")));
				row.setIsvideo		(cur.getString	(cur.getColumnIndex("Isvideo")));
				row.setVideoPlayUrl(cur.getString	(cur.getColumnIndex("VideoPlayUrl")));

				log_news.add(row);

			} while (cur.moveToNext());
		}
		
		CTeam.close();
		return log_news;
	}
	public ArrayList<Pojo_Form_Order> Access_Inspection_List()
	{
		// Reads the current inspector's orders and returns those whose Pdf is non-empty. Rows with
		// an empty Pdf are collected into Scheduled_list here, but only Access_In_Inspection_List
		// returns that set.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		ArrayList<Pojo_Form_Order> Process_list = new ArrayList<Pojo_Form_Order>();
		ArrayList<Pojo_Form_Order> Scheduled_list = new ArrayList<Pojo_Form_Order>();

		Cursor	cur = null; 

		try
		{
			// WHERE statement used in query string to select data from a table 
			cur = CTeam.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE (Pdf IS NOT NULL OR Pdf != \"\") AND InspectorId = ?" , new String[]{String.valueOf(Vars.Con_InspectorId)});

			if (cur.moveToFirst()) 
			{
				do 
				{
					Pojo_Form_Order row = new Pojo_Form_Order();

					String SRID = cur.getString(cur.getColumnIndex("SRID"));
					if(SRID == null||SRID.equalsIgnoreCase("null")){SRID ="";}
					row.setSRID	(SRID);
					row.setGUID				(cur.getString(cur.getColumnIndex("GUID")));
					row.setGBRID			(cur.getString(cur.getColumnIndex("GBRID")));
					row.setPdf				(cur.getString(cur.getColumnIndex("Pdf")));
					row.setAddress				(cur.getString(cur.getColumnIndex("MAddress")));
					row.setCity						(cur.getString(cur.getColumnIndex("MCity")));
					row.setState				(cur.getString(cur.getColumnIndex("MState")));
					row.setHomePhone				(cur.getString(cur.getColumnIndex("HomePhone")));
					row.setEmail		(cur.getString(cur.getColumnIndex("Email")));
					row.setFirstName		(cur.getString(cur.getColumnIndex("FirstName")));
					row.setLastName		(cur.getString(cur.getColumnIndex("LastName")));

					// A Pdf stored as the text 'null' counts as non-empty and lands in the
					// processed list.
					if(!row.getPdf().equals(""))
					{
						Process_list.add(row);
					}
					else
					{
						Scheduled_list.add(row);
					}
				} while (cur.moveToNext());
			}
		}
		catch(Exception e){e.printStackTrace();}
		finally{if (cur != null){cur.close();}}

		CTeam.close();

		return Process_list;
	}

	public ArrayList<Pojo_Form_Order> Access_In_Inspection_List()
	{
		// Same query and split as Access_Inspection_List, but returns the rows whose Pdf is the
		// empty string.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		ArrayList<Pojo_Form_Order> Process_list = new ArrayList<Pojo_Form_Order>();
		ArrayList<Pojo_Form_Order> Scheduled_list = new ArrayList<Pojo_Form_Order>();

		Cursor	cur = null; 
		try
		{
			// WHERE statement used in query string to select data from a table 
			cur = CTeam.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE (Pdf IS NOT NULL OR Pdf != \"\") AND InspectorId = ?" , new String[]{String.valueOf(Vars.Con_InspectorId)});

			if (cur.moveToFirst()) 
			{
				do 
				{
					Pojo_Form_Order row = new Pojo_Form_Order();

					String SRID = cur.getString(cur.getColumnIndex("SRID"));
					if(SRID == null||SRID.equalsIgnoreCase("null")){SRID ="";}
					row.setSRID	(SRID);
					row.setGUID				(cur.getString(cur.getColumnIndex("GUID")));
					row.setGBRID			(cur.getString(cur.getColumnIndex("GBRID")));
					row.setPdf				(cur.getString(cur.getColumnIndex("Pdf")));
					row.setAddress				(cur.getString(cur.getColumnIndex("MAddress")));
					row.setCity						(cur.getString(cur.getColumnIndex("MCity")));
					row.setState				(cur.getString(cur.getColumnIndex("MState")));
					row.setHomePhone				(cur.getString(cur.getColumnIndex("HomePhone")));
					row.setEmail		(cur.getString(cur.getColumnIndex("Email")));
					row.setFirstName		(cur.getString(cur.getColumnIndex("FirstName")));
					row.setLastName		(cur.getString(cur.getColumnIndex("LastName")));

					if(!row.getPdf().equals(""))
					{
						Process_list.add(row);
					}
					else
					{
						Scheduled_list.add(row);
					}
				} while (cur.moveToNext());
			}
		}
		catch(Exception e){e.printStackTrace();}
		finally{if (cur != null){cur.close();}}

		CTeam.close();

		return Scheduled_list;
	}

	public void InsertUpdateCompanyList(Pojo_Company_List []pArr)
	{

		// Stores companies one at a time, deleting any row with the same Company_ID first, so the
		// table keeps one row per company. An error on one company is printed and the loop
		// continues.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		for(int i =0; i<pArr.length;i++)
		{
			CTeam.execSQL("DELETE FROM REG_Company_List WHERE Company_ID = ?", new Object[]{String.valueOf(pArr[i].getCompanyId())});
			try
			{
				CTeam.execSQL("INSERT INTO REG_Company_List (Company_ID, Company_Name, Company_Logo) VALUES (?, ?, ?);",
						new Object[]{String.valueOf(pArr[i].getCompanyId()), 
						String.valueOf(pArr[i].getCompanyName()), 
						String.valueOf(pArr[i].getLogo())});

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		CTeam.close();
	}
	public ArrayList<Pojo_Company_List> AccessCompanyList()
	{
		// Loads every stored company in table order.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor	cur = null; 
		ArrayList<Pojo_Company_List> log_news = new ArrayList<Pojo_Company_List>();

		try
		{
			cur = CTeam.rawQuery("SELECT * FROM REG_Company_List", null);
			if (cur.moveToFirst()) 
			{
				do 
				{
					Pojo_Company_List notice = new Pojo_Company_List();
					notice.setCompanyId	 	(cur.getString	(cur.getColumnIndex("Company_ID")));
					notice.setCompanyName 			(cur.getString	(cur.getColumnIndex("Company_Name")));
					notice.setLogo        	(cur.getString	(cur.getColumnIndex("Company_Logo")));

					log_news.add(notice);
				} while (cur.moveToNext());
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if (cur != null){
				cur.close();
			}
		}

		CTeam.close();
		return log_news;
	}
	/**
	 * Reads the version marker written by prepareDatabase or getFile, defaulting to '1'. A stored
	 * value that is not a number throws NumberFormatException.
	 */
	private int getVersionId() { return Integer.parseInt(Support.GetPrefDefault(mContext, "Pref_Database_Version", "1")); }

	public void DeleteInspection(String MY_GUID)
	{
		// Removes one inspection's data from twelve tables by GUID, using one connection and no
		// transaction, so a failure partway leaves the earlier tables already cleared. The
		// checklist, PDF link, ceiling and tool tables are not touched.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		Object[] args = {String.valueOf(MY_GUID)};

		CTeam.execSQL("DELETE FROM tbl_Order_Inspection WHERE GUID = ?", args);
		CTeam.execSQL("DELETE FROM tbl_HE_submit_inputabout WHERE GUID = ?", args);

		CTeam.execSQL("DELETE FROM tbl_HE_inputzone_Roof WHERE GUID = ?", args);
		CTeam.execSQL("DELETE FROM tbl_HE_inputzone_Floor WHERE GUID = ?", args);
		CTeam.execSQL("DELETE FROM tbl_HE_inputzone WHERE GUID = ?", args);
		CTeam.execSQL("DELETE FROM tbl_HE_inputzone_Wall WHERE GUID = ?", args);
		CTeam.execSQL("DELETE FROM tbl_HE_inputzone_Window WHERE GUID = ?", args);
		CTeam.execSQL("DELETE FROM tbl_HE_inputzone_skylight WHERE GUID = ?", args);

		CTeam.execSQL("DELETE FROM tbl_HE_Systems WHERE GUID = ?", args);
		CTeam.execSQL("DELETE FROM tbl_HE_SystemsDomesticHotwater WHERE GUID = ?", args);

		CTeam.execSQL("DELETE FROM tbl_HE_SolarElectric WHERE GUID = ?", args);

		CTeam.execSQL("DELETE FROM tbl_HE_Photos WHERE GUID = ?", args);
		CTeam.close();
	}

	public void ClearInspection()
	{
		// Empties the same twelve tables as DeleteInspection, for all inspections; WHERE 1 matches
		// every row.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);

		CTeam.execSQL("DELETE FROM tbl_Order_Inspection WHERE 1");
		CTeam.execSQL("DELETE FROM tbl_HE_submit_inputabout WHERE 1");

		CTeam.execSQL("DELETE FROM tbl_HE_inputzone_Roof WHERE 1");
		CTeam.execSQL("DELETE FROM tbl_HE_inputzone_Floor WHERE 1");
		CTeam.execSQL("DELETE FROM tbl_HE_inputzone WHERE 1");
		CTeam.execSQL("DELETE FROM tbl_HE_inputzone_Wall WHERE 1");
		CTeam.execSQL("DELETE FROM tbl_HE_inputzone_Window WHERE 1");
		CTeam.execSQL("DELETE FROM tbl_HE_inputzone_skylight WHERE 1");

		CTeam.execSQL("DELETE FROM tbl_HE_Systems WHERE 1");
		CTeam.execSQL("DELETE FROM tbl_HE_SystemsDomesticHotwater WHERE 1");

		CTeam.execSQL("DELETE FROM tbl_HE_SolarElectric WHERE 1");

		CTeam.execSQL("DELETE FROM tbl_HE_Photos WHERE 1");
		CTeam.close();
	}	
	public String GetCheckExist(Pojo_Form_Order pArr)
	{
		// Returns how many orders share the given SRID, as a decimal string such as '0' or '1'.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);

		Cursor cur = CTeam.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE SRID = ?", new String[]{String.valueOf(pArr.getSRID())});

		cur.moveToFirst();

		String data = "" + cur.getCount();
		CTeam.close();

		return data;
	}
	public void CheckUpdateStatus(String MY_GUID)
	{
		// Sets an order's StatusCode to '1' when none of nine section tables has a row for the
		// GUID, and to '3' otherwise.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		String[] args = {String.valueOf(MY_GUID)};

		CTeam.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE GUID = ?", args);
		Cursor cur 		= CTeam.rawQuery("SELECT * FROM tbl_HE_submit_inputabout WHERE GUID = ?", args);
		Cursor cur2 	= CTeam.rawQuery("SELECT * FROM tbl_HE_inputzone_Roof WHERE GUID = ?", args);
		Cursor cur3 	= CTeam.rawQuery("SELECT * FROM tbl_HE_inputzone_Floor WHERE GUID = ?", args);
		Cursor cur4 	= CTeam.rawQuery("SELECT * FROM tbl_HE_inputzone_Wall WHERE GUID = ?", args);
		Cursor cur5 	= CTeam.rawQuery("SELECT * FROM tbl_HE_inputzone_Window WHERE GUID = ?", args);
		Cursor cur6 	= CTeam.rawQuery("SELECT * FROM tbl_HE_inputzone_skylight WHERE GUID = ?", args);
		Cursor cur7 	= CTeam.rawQuery("SELECT * FROM tbl_HE_Systems WHERE GUID = ?", args);
		Cursor cur8 	= CTeam.rawQuery("SELECT * FROM tbl_HE_SystemsDomesticHotwater WHERE GUID = ?", args);
		Cursor cur9 	= CTeam.rawQuery("SELECT * FROM tbl_HE_SolarElectric WHERE GUID = ?", args);

		cur.moveToFirst();
		cur2.moveToFirst();
		cur3.moveToFirst();
		cur4.moveToFirst();
		cur5.moveToFirst();
		cur6.moveToFirst();
		cur7.moveToFirst();
		cur8.moveToFirst();
		cur9.moveToFirst();

		String Code = "1";

		// The tbl_Order_Inspection query is not part of this test and photos are not counted, so
		// an order whose only data is photos still gets '1'.
		if(cur.getCount() == 0 && 
				cur2.getCount() == 0 && 
				cur3.getCount() == 0 && 
				cur4.getCount() == 0 && 
				cur5.getCount() == 0 && 
				cur6.getCount() == 0 && 
				cur7.getCount() == 0 && 
				cur8.getCount() == 0 && 
				cur9.getCount() == 0 )
		{
			Code = "1";
		}
		else
		{
			Code = "3";

			cur.close();
			cur2.close();
			cur3.moveToFirst();
			cur4.close();
			cur5.close();
			cur6.close();
			cur7.close();
			cur8.close();
			cur9.close();
		}

		CTeam.execSQL("UPDATE tbl_Order_Inspection SET StatusCode = ? WHERE GUID = ?", new Object[]{Code, String.valueOf(MY_GUID)});

		CTeam.close();

	}
	
	public Pojo_Local_List_Count Get_Local_List_Count()
	{
		// Counts the current inspector's orders by StatusCode: '1' is assign, '2' schedule, '3'
		// processing, '4' completed. The last query counts every status for the total.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		String[] args = {String.valueOf(Vars.Con_InspectorId)};

		Pojo_Local_List_Count log_rate = new Pojo_Local_List_Count();

		Cursor cur1 	= CTeam.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE StatusCode = '1' " + " AND InspectorId = ?" , args);
		Cursor cur 		= CTeam.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE StatusCode = '2'" + " AND InspectorId = ?", args);
		Cursor cur2 	= CTeam.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE StatusCode = '3'" + " AND InspectorId = ?", args);
		Cursor cur3 	= CTeam.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE StatusCode = '4'" + " AND InspectorId = ?", args);
		Cursor cur4 	= CTeam.rawQuery("SELECT * FROM tbl_Order_Inspection" + " WHERE InspectorId = ?" , args);

		cur1.moveToFirst();
		cur.moveToFirst();
		cur2.moveToFirst();
		cur3.moveToFirst();
		cur4.moveToFirst();

		// Counts become decimal strings. An order with a status outside 1 to 4 is counted only in
		// the total.
		log_rate.setAssign 		("" + cur1.getCount());
		log_rate.setSchedule 	("" + cur.getCount());
		log_rate.setProcessing 	("" + cur2.getCount());
		log_rate.setCompleted 	("" + cur3.getCount());
		log_rate.setTotal 		("" + cur4.getCount());

		CTeam.close();

		return log_rate;
	}
		
	public Pojo_Zip_Search SearchZipCode(String z_code)
	{
		// Looks up a zip code and returns its first row. For an unknown code it returns a
		// Pojo_Zip_Search with every field set to '', so the result is non-null in both cases.
		Pojo_Zip_Search log_rate = new Pojo_Zip_Search();
		
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		
		Cursor cur = CTeam.rawQuery("SELECT * FROM LIST_Zipcode WHERE Zipcode = ?", new String[]{String.valueOf(z_code)});

		if(cur.moveToFirst())
		{
			log_rate.setZip_Code 	(cur.getString(cur.getColumnIndex("Zipcode")));
			log_rate.setLatitude 	(cur.getString(cur.getColumnIndex("Latitude")));
			log_rate.setLongitude 	(cur.getString(cur.getColumnIndex("Longitude")));
			log_rate.setCity 		(cur.getString(cur.getColumnIndex("City")));
			log_rate.setState 		(cur.getString(cur.getColumnIndex("State")));
			log_rate.setCountry 	(cur.getString(cur.getColumnIndex("Country")));
			log_rate.setZipclass 	(cur.getString(cur.getColumnIndex("Zipclass")));
		}
		else
		{
			log_rate.setZip_Code 	("");
			log_rate.setLatitude 	("");
			log_rate.setLongitude 	("");
			log_rate.setCity 		("");
			log_rate.setState 		("");
			log_rate.setCountry 	("");
			log_rate.setZipclass 	("");
		}
		
		CTeam.close();
		
		return log_rate;
	}
	

	public void UpdateSRID_Only(String MY_GUID, String SRID)
	{
		// Sets the SRID on both the about row and the order row of a GUID, leaving the status as
		// it is.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		Object[] args = {String.valueOf(SRID), String.valueOf(MY_GUID)};

		CTeam.execSQL("UPDATE tbl_HE_submit_inputabout SET SRID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET SRID = ? WHERE GUID = ?", args);
		CTeam.close();
	}
	
public void UpdateSRID(String MY_GUID, String SRID)
	{
		// Does what UpdateSRID_Only does, then marks the order with StatusCode '3', the same code
		// CheckUpdateStatus sets when sections exist.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		Object[] args = {String.valueOf(SRID), String.valueOf(MY_GUID)};

		CTeam.execSQL("UPDATE tbl_HE_submit_inputabout SET SRID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET SRID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET StatusCode = '3' WHERE GUID = ?", new Object[]{String.valueOf(MY_GUID)});
		CTeam.close();
	}
	public void UpdateCompletedSRID(String SRID)
	{
		// Marks every order carrying this SRID with StatusCode '4', which Get_Local_List_Count
		// reports as completed.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET StatusCode = '4' WHERE SRID = ?", new Object[]{String.valueOf(SRID)});
		CTeam.close();
	}
	
	public void UpdateGUIDTEST(String OLD_ID, String NEW_ID)
	{
		// Moves an inspection from OLD_ID to NEW_ID. It first clears SRID on the old about and
		// order rows, then rewrites GUID in twelve tables. The SRID clears must run first because
		// they match on the old GUID.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		Object[] oldArgs = {String.valueOf(OLD_ID)};
		Object[] args = {String.valueOf(NEW_ID), String.valueOf(OLD_ID)};

		CTeam.execSQL("UPDATE tbl_HE_submit_inputabout SET SRID = '' WHERE GUID = ?", oldArgs);
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET SRID = '' WHERE GUID = ?", oldArgs);
		
		CTeam.execSQL("UPDATE tbl_HE_Photos SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_SolarElectric SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_Systems SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_SystemsDomesticHotwater SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone_Floor SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone_Roof SET GUID = ? WHERE GUID = ?", args);
		// Spelled tbl_HE_inputzone_Skylight here and tbl_HE_inputzone_skylight elsewhere; SQLite
		// table names ignore case, so both name the same table.
		CTeam.execSQL("UPDATE tbl_HE_inputzone_Skylight SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone_Wall SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone_Window SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_submit_inputabout SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET GUID = ? WHERE GUID = ?", args);

		CTeam.close();
	}



    /* START-------------------------------------------------------PDF Links----------------------------------------------------------------------------------*/

    public void InsertPDFLink(Pojo_Form_PDF_Link loc) {
        // Keeps one PDF link row per GUID by deleting before inserting.
        SQLiteDatabase DB_LINK = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        DB_LINK.execSQL("DELETE FROM tbl_PDF_Links WHERE GUID = ?", new Object[]{String.valueOf(loc.getGUID())});

        try {
            String GUID = loc.getGUID();
            String SRID = loc.getSRID();
            String PDF_Link = loc.getPDF_Link();
            String Building_ID = loc.getBuilding_ID();

            String query = "INSERT INTO tbl_PDF_Links (SRID, GUID, Building_ID, PDF_Link) VALUES (?, ?,?,?);";
            DB_LINK.execSQL(query, new Object[]{String.valueOf(SRID), String.valueOf(GUID), String.valueOf(Building_ID), String.valueOf(PDF_Link)});
        } catch (Exception e) {
            e.printStackTrace();
        }

        DB_LINK.close();
    }

    public Pojo_Form_PDF_Link Access_PDF_Link(String SRID) {
        // Returns a Pojo_Form_PDF_Link for an SRID, empty rather than null when nothing matches.
        // Several matches leave the last row's values.
        SQLiteDatabase DB_LINK = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        Cursor c = null;
        Pojo_Form_PDF_Link loc = new Pojo_Form_PDF_Link();

        String query = "SELECT * FROM tbl_PDF_Links WHERE SRID = ?";

        c = DB_LINK.rawQuery(query, new String[]{String.valueOf(SRID)});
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

    public String Access_BuildID_Using_GUID(String GUID) {
        // Returns the Building_ID of the last link row for a GUID, or ''.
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

    public String Access_PDFLink_Using_GUID(String GUID) {
        // Returns the PDF_Link of the last link row for a GUID, or ''.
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
        // Removes the hot water row of an inspection.
        SQLiteDatabase DB_HW = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_HW.execSQL("DELETE FROM tbl_HE_SystemsDomesticHotwater WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* END-------------------------------------------------------HE_SystemsDomesticHotwater----------------------------------------------------------------------------------*/

    //region HE Systems

    public void DeleteSystems(String GUID) {
        // Deletes every Systems row of the inspection, both hvac1 and hvac2.
        SQLiteDatabase DB_SYS = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_SYS.execSQL("DELETE FROM tbl_HE_Systems WHERE GUID = ?", new Object[]{String.valueOf(GUID)});

        DB_SYS.close();
    }

    //endregion HE Systems

    /* --------------------------------Start HE_submit_rbAbout------------------------------------ */

    public void DeleteAbout(String GUID) {
        // Removes the about row of an inspection.
        SQLiteDatabase DB_ABT = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_ABT.execSQL("DELETE FROM tbl_HE_submit_inputabout WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_submit_rbAbout------------------------------------ */

    /* --------------------------------Start HE_inputZoneRoofs------------------------------------ */

    public void DeleteRoof(String GUID) {
        // Deletes all roofs of an inspection, both roof1 and roof2; DeleteRoof(guid, roofName)
        // removes just one.
        SQLiteDatabase DB_ROOF = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_ROOF.execSQL("DELETE FROM tbl_HE_inputzone_Roof WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_inputZoneRoofs------------------------------------ */

    /* --------------------------------Start HE_inputZoneFloors------------------------------------ */

    public void DeleteFloor(String GUID) {
        // Deletes all floor rows of an inspection.
        SQLiteDatabase DB_FLR = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_FLR.execSQL("DELETE FROM tbl_HE_inputzone_Floor WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_inputZoneFloors------------------------------------ */

    /* --------------------------------Start HE_inputZoneWindows------------------------------------ */

    public void DeleteWindows(String GUID) {
        // Deletes every window side row of an inspection.
        SQLiteDatabase DB_WIN = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_WIN.execSQL("DELETE FROM tbl_HE_inputzone_Window WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_inputZoneWindows------------------------------------ */

    /* --------------------------------Start HE_inputZoneWalls------------------------------------ */

    public void DeleteWalls(String GUID) {
        // Deletes every wall side row of an inspection.
        SQLiteDatabase DB_WLS = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_WLS.execSQL("DELETE FROM tbl_HE_inputzone_Wall WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_inputZoneWalls------------------------------------ */

    /* --------------------------------Start HE_inputZoneSkylights------------------------------------ */

    public void DeleteSkylights(String GUID) {
        // Removes the skylight row of an inspection.
        SQLiteDatabase DB_SKY = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_SKY.execSQL("DELETE FROM tbl_HE_inputzone_skylight WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* --------------------------------End HE_inputZoneSkylights------------------------------------ */

    public void DeleteCeiling(String GUID) {
        // Removes the ceiling calculator rows of an inspection.
        SQLiteDatabase DB_CEI = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_CEI.execSQL("DELETE FROM tbl_PopUp_Ceiling WHERE GUID = ?", new Object[]{String.valueOf(GUID)});

        DB_CEI.close();
    }

    public void DeleteSolarSystems(String GUID) {
        // Removes the solar row of an inspection.
        SQLiteDatabase DB_SOL = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        DB_SOL.execSQL("DELETE FROM tbl_HE_SolarElectric WHERE GUID = ?", new Object[]{String.valueOf(GUID)});
    }

    /* START-------------------------------------------------------WindowAreaPopup----------------------------------------------------------------------------------*/
    public void InsertGroup(BaseTypeWindowAreaModel loc) {

        // Saves one window-area group with its four types and their items. A group name of exactly
        // '' returns at once; a null name passes this check.
        SQLiteDatabase DB_WaterHeat = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        if (loc.getGroupname() != null && loc.getGroupname().equals("")) {
            return;
        }

        try {
            String GUID = Vars.Current_This_Insp_GUID;
            String Group_Name = loc.getGroupname();
            Double Group_Total = loc.getGroupTotal();
            // The group is looked up by name only, not by GUID, so a name already used in another
            // inspection counts as existing.
            BaseTypeWindowAreaModel GroupModel = Access_WindowPopupGroup(loc.getGroupname());
            if (GroupModel.getGroup_Id() != 0) {
                String query = "UPDATE WindowArea_PopupType SET GUID = ?,Group_Name = ?,Group_Total = ? WHERE Group_Id = ?";
                DB_WaterHeat.execSQL(query, new Object[]{String.valueOf(GUID), String.valueOf(Group_Name), String.valueOf(Group_Total), String.valueOf(GroupModel.getGroup_Id())});
            } else {
                String query = "INSERT INTO WindowArea_PopupGroup (GUID, Group_Name, Group_Total) VALUES (?,?,?);";
                DB_WaterHeat.execSQL(query, new Object[]{String.valueOf(GUID), String.valueOf(Group_Name), String.valueOf(Group_Total)});
            }

            // Types are written after the group branch, using the Group_Id the lookup above
            // returned.
            InsertType(loc, GroupModel.getGroup_Id());

        } catch (Exception e) {
            e.printStackTrace();
        }
        DB_WaterHeat.close();
    }


    public boolean UpdateWindowPopupGroup(BaseGroupWindowAreaModel loc) {
        // Writes the model's group id, name, value and total, together with the current
        // inspection's GUID, to WindowArea_PopupGroup. Returns false on every path.
        SQLiteDatabase databaseWriter = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        try {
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

    private BaseTypeWindowAreaModel Access_WindowPopupGroup(String Group_Name) {
        // Finds a group by name and fills a model from the last matching row. With no match the
        // model is returned as constructed, and InsertGroup tells the cases apart with
        // getGroup_Id() != 0.
        SQLiteDatabase DB_BasePopup = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Cursor c = null;

        BaseTypeWindowAreaModel Gm = null;
        try {


            Gm = new BaseTypeWindowAreaModel();
            String query = "SELECT * FROM WindowArea_PopupGroup WHERE  Group_Name = ?";

            c = DB_BasePopup.rawQuery(query, new String[]{String.valueOf(Group_Name)});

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

    public BaseTypeWindowAreaModel Access_WindowPopupType(String GUID, int Group_Id, String Type_Name) {
        // Finds a type by GUID, group and name. With no match the model is returned as
        // constructed.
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

    public BaseGroupWindowAreaModel getAllData(String GUID) {
        // Walks every group, then each group's types, then each type's items, using nested
        // queries. Only group fields are copied into the result, so it holds the values of the
        // last group row read.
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
                    // Group_Id and Type_Id are read with getInt and placed into the text as quoted
                    // numbers.
                    String query2 = "SELECT * FROM WindowArea_PopupType WHERE Group_Id = '" + c.getInt(c.getColumnIndex("Group_Id")) + "'";

                    c2 = DB_BasePopup.rawQuery(query2, null);
                    if (c2.moveToFirst()) {
                        do {
                            String query3 = "SELECT * FROM WindowArea_PopupTypeItem WHERE Type_Id = '" + c2.getInt(c2.getColumnIndex("Type_Id")) + "'";

                            c3 = DB_BasePopup.rawQuery(query3, null);
                            if (c3.moveToFirst()) {
                                do {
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

    private void InsertProperty(TypePropertiesAreaModel property, int Group_Id) {

        // Inserts a type row for the current inspection, reads it back by GUID, group and name to
        // learn its Type_Id, then saves the type's measurements under that id.
        SQLiteDatabase DB_WaterHeat = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        try {

            String GUID = Vars.Current_This_Insp_GUID;
            String Type_Name = property.getTypeName();
            String query = "INSERT INTO WindowArea_PopupType (GUID, Type_Name,Group_Id) VALUES (?, ?,?);";
            DB_WaterHeat.execSQL(query, new Object[]{String.valueOf(GUID), String.valueOf(Type_Name), String.valueOf(Group_Id)});

            // If the type name already existed under this group, the read-back returns the last
            // matching row.
            BaseTypeWindowAreaModel TypeModel = Access_WindowPopupType(GUID, Group_Id, Type_Name);
            InsertWindowPopupTypeItem(property, TypeModel.getType_Id());

        } catch (Exception e) {
            e.printStackTrace();
        }
        DB_WaterHeat.close();
    }

    public void InsertType(BaseTypeWindowAreaModel loc, int Group_Id) {
        // Each group model carries four type slots, type1 to type4, saved in that order under the
        // same Group_Id.
        InsertProperty(loc.type1, Group_Id);
        InsertProperty(loc.type2, Group_Id);
        InsertProperty(loc.type3, Group_Id);
        InsertProperty(loc.type4, Group_Id);
    }

    public void InsertWindowPopupTypeItem(TypePropertiesAreaModel PM, int Type_Id) {
        // Saves one type's length, width, unit and total; whether an item already exists for
        // Type_Id decides between the update branch and the insert branch.
        SQLiteDatabase DB_WaterHeat = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        try {
            String GUID = Vars.Current_This_Insp_GUID;
            int Item_Id = PM.getItem_Id();
            Double Length = PM.getLength();
            Double Width = PM.getWidth();
            Double Unit = PM.getUnit();
            Double Total = PM.getTotal();

            TypePropertiesAreaModel tm = Access_WindowPopupTypeItem(Type_Id);
            if (tm.getItem_Id() != 0) {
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
        // Returns the last item row for a Type_Id, or the model as constructed when none exists.
        SQLiteDatabase DB_BasePopup = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);
        Cursor c2 = null;

        TypePropertiesAreaModel tm = null;
        try {
            tm = new TypePropertiesAreaModel();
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

        // Appends a ceiling calculator row without deleting first; Access_CeilingCalculator
        // returns the last row for the GUID.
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

            // Fifteen columns and fifteen placeholders. The Double values are bound as decimal
            // text, which the DOUBLE columns store as numbers.
            String query = "INSERT INTO tbl_PopUp_Ceiling (GUID, firstCeilingHeight, secondCeilingHeight, thirdCeilingHeight, firstFloorArea, secondFloorArea, thirdFloorArea, firstAreaVol,  secondAreaVol, thirdAreaVol, sumCeilingHeight, sumFloorArea, weightAvgHeight, AvgHeight, CreatedDate) VALUES (?, ?,?,?," +
                    "?,?,?,?," +
                    "?,?,?,?,?,?,?);";
            DB_Ceiling.execSQL(query, new Object[]{String.valueOf(GUID), String.valueOf(firstCeilingHeight), String.valueOf(secondCeilingHeight), String.valueOf(thirdCeilingHeight),
                    String.valueOf(firstFloorArea), String.valueOf(secondFloorArea), String.valueOf(thirdFloorArea), String.valueOf(firstAreaVol),
                    String.valueOf(secondAreaVol), String.valueOf(thirdAreaVol), String.valueOf(sumCeilingHeight), String.valueOf(sumFloorArea), String.valueOf(weightAvgHeight), String.valueOf(AvgHeight), String.valueOf(CreatedDate)});

        } catch (Exception e) {
            e.printStackTrace();
        }
        DB_Ceiling.close();
    }

    public CeilingCalculatorModel Access_CeilingCalculator(String GUID) {
        // Returns the ceiling calculator values for a GUID, or null. With several rows the last
        // one read fills the model, and the finally block closes the cursor.
        SQLiteDatabase DB_Ceiling1 = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, 0);

        Cursor c = null;
        CeilingCalculatorModel tm = null;

        try {
            String query = "SELECT * FROM tbl_PopUp_Ceiling WHERE GUID = ?";

            c = DB_Ceiling1.rawQuery(query, new String[]{String.valueOf(GUID)});
            if (c.moveToFirst()) {
                tm = new CeilingCalculatorModel();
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
            if (c != null) {
                c.close();
            }
        }

        DB_Ceiling1.close();
        return tm;
    }

    /* END-------------------------------------------------------CeilingCalculatorPopup----------------------------------------------------------------------------------*/



	// Insert, lookup and delete helpers for the area-related tables, each working on one table keyed by GUID.



    /**functions for Area Windows**/
    public void InsertWindowArea(String GUID, String jsonString){
        WindowAreaModel wam;
        // Stores the window-area JSON for a GUID as a single row. If Access_WindowArea finds a
        // row, that id is updated; otherwise a row is inserted. The check relies on
        // WindoAreaModel_ID staying 0 when no row was read.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        try {
            // Access_WindowArea opens and closes its own connection while this one stays open.
            wam = Access_WindowArea(GUID);
            if (wam.WindoAreaModel_ID != 0){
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
        // Returns a WindowAreaModel for the GUID. With no row its fields keep their initial
        // values; with several rows the last one wins.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        WindowAreaModel wam = new WindowAreaModel();
        try{
            c = db.rawQuery("SELECT * FROM WindowArea_Tool WHERE GUID = ?",new String[]{GUID});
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
    public void DeleteWindowArea(String GUID){
        // Removes the window-area JSON row of a GUID.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM WindowArea_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for Room Area**/
    public void InsertRoomArea(String GUID, String jsonString){
        // Same single-row upsert as InsertWindowArea, on RoomArea_Tool; the JSON still goes into
        // window_area_json.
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
     * Reads RoomArea_Tool into a WindowAreaModel. The id stays at its initial value when nothing
     * matches, which InsertRoomArea uses to choose insert over update.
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
     * Removes the room-area JSON row of a GUID.
     */
    public void DeleteRoomArea(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM RoomArea_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**function for R Average **/
    public void InsertRAvgArea(String GUID, String jsonString){
        // Upsert of the R-average JSON into RAverage_Tool, keyed by the id Access_RAverage finds.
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
     * Reads the R-average row of a GUID; the last matching row fills the model.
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
     * Removes the R-average JSON row of a GUID.
     */
    public void DeleteRAverage(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM RAverage_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for AFUE**/
    public void InsertAFUE(String GUID, String jsonString){
        // Upsert of the AFUE JSON into AFUE_Tool, updating by window_area_id when Access_AFUE
        // finds a row.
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
     * Reads the AFUE row of a GUID into a WindowAreaModel.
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
     * Removes the AFUE JSON row of a GUID.
     */
    public void DeleteAFUE(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM AFUE_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for HSPF**/
    public void InsertHSPF(String GUID, String jsonString){
        // Upsert of the HSPF JSON into HSPF_Tool, following the same found-id test as the other
        // tool methods.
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
     * Reads the HSPF row of a GUID; the last matching row fills the model.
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
     * Removes the HSPF JSON row of a GUID.
     */
    public void DeleteHSPF(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM HSPF_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for Energy Factor**/
    public void InsertEF(String GUID, String jsonString){
        // Upsert of the energy factor JSON into EnergyFactor_Tool.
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
     * Reads the energy factor row of a GUID into a WindowAreaModel.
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
     * Removes the energy factor JSON row of a GUID.
     */
    public void DeleteEF(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM EnergyFactor_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }


    /**functions for Roof Area**/
    public void InsertAreaRoof(String GUID, String jsonString){
        // Upsert of the roof-area JSON into AreaRoof_Tool, updating when Access_AreaRoof returns a
        // non-zero id.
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
     * Reads the roof-area row of a GUID; the last matching row fills the model.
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
     * Removes the roof-area JSON row of a GUID.
     */
    public void DeleteAreaRoof(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM AreaRoof_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for Floor Area**/
    public void InsertAreaFloor(String GUID, String jsonString){
        // Upsert of the floor-area JSON into AreaFloor_Tool.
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
     * Reads the floor-area row of a GUID into a WindowAreaModel.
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
     * Removes the floor-area JSON row of a GUID.
     */
    public void DeleteAreaFloor(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM AreaFloor_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for Cathedral Area**/
    public void InsertAreaCathedral(String GUID, String jsonString){
        // Upsert of the cathedral-area JSON into AreaCathedral_Tool.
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
     * Reads the cathedral-area row of a GUID; the last matching row fills the model.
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
     * Removes the cathedral-area JSON row of a GUID.
     */
    public void DeleteAreaCathedral(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM AreaCathedral_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**functions for Knee Area**/
    public void InsertAreaKnee(String GUID, String jsonString){
        // Upsert of the knee-wall area JSON into AreaKnee_Tool.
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
     * Reads the knee-wall area row of a GUID into a WindowAreaModel.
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
     * Removes the knee-wall area JSON row of a GUID.
     */
    public void DeleteAreaKnee(String GUID){
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
        db.execSQL("DELETE FROM AreaKnee_Tool WHERE GUID = ?", new Object[]{GUID});
        db.close();
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void Update_OrderTable(String GUID){}

    /**
     * Throws any Throwable without declaring it. The unchecked cast lets the compiler infer an
     * unchecked T at the call site, so a checked exception can pass through methods that do not
     * list it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
