package com.telrevo.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.telrevo.Pojo_Classes.Pojo_Form_Skylights;
import com.telrevo.Pojo_Classes.Pojo_Form_Walls;
import com.telrevo.Pojo_Classes.Pojo_Form_Windows;
import com.telrevo.Pojo_Classes.Systems_Model;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import java.util.ArrayList;

/**
 * Each method opens the database file at pathToSaveDBFile itself and closes it before returning,
 * so no connection is kept between calls.
 */
public class DBAdapter extends SQLiteOpenHelper {

	/**
	 * Every openDatabase call below uses this path, so it must name an existing database file
	 * before any method here runs.
	 */
	private String pathToSaveDBFile = "";


	//WALLS TABLE
	public boolean updateWalls(Pojo_Form_Walls Record)
	{
		// A flags value of 0 is the same as SQLiteDatabase.OPEN_READWRITE, which the update needs.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
		try {
			// Update the Record.
			String guid = Record.getGUID();
			// The row is selected by GUID and ID_PK together. The int key is bound as its decimal
			// text, so 12 is sent as "12".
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
		// This runs after the catch, so the database is closed even when the update throws. An
		// exception from openDatabase itself reaches the caller.
		db.close();
		// The result is false on every path, whether or not the update ran.
		return false;
	}

	/**
	 * This replaces by delete then insert. Every row with the same GUID and side is removed, then
	 * one row is added, so each GUID and side pair ends with one row. If the insert fails after
	 * the delete, the pair has no row at all.
	 */
	public void InsertUpdateWalls(Pojo_Form_Walls wallsmodel)
	{
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
		// A null GUID or side is bound as the text "null", so it matches only rows that were
		// stored the same way. The delete runs outside the try, so its exception reaches the
		// caller and the insert is skipped.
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

			// The twelve placeholders follow the column list in order, and the argument array
			// below must keep that same order.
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

	/**
	 * This returns every wall row for the GUID in the order the query yields them. The list is
	 * empty when there are none or when the query throws. ID_PK is not read back into the records.
	 */
	public ArrayList<Pojo_Form_Walls> Access_Walls(String GUID)
	{
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
		ArrayList<Pojo_Form_Walls> wallsmodel_array = new ArrayList<Pojo_Form_Walls>();
		Cursor cursor = null;

		try{
			String selectQuery = "SELECT * FROM tbl_HE_inputzone_Wall WHERE GUID = ?";
			cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(GUID)});

			// On an empty result moveToFirst returns false, so no record is built.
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
			// The cursor is still null when rawQuery itself threw, so it is checked before
			// closing.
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

		// This follows the same replace rule as the walls: one row per GUID and side after a
		// successful call. A failing delete is not caught here.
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
			// Solar comes last in the column list, after Createddate, so its value must stay last
			// in the array.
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

	/**
	 * This returns every window row for the GUID. The list is empty when none exist or when
	 * reading fails.
	 */
	public ArrayList<Pojo_Form_Windows> Access_Windows(String GUID)
	{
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
			// The cursor is null if rawQuery threw before assigning it.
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


		// All skylight rows for the GUID are removed before the insert, which leaves at most one
		// skylight record per GUID. The delete runs outside the try, so its failure reaches the
		// caller and no insert happens.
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

	/**
	 * This returns null when the GUID has no skylight row. With several rows, one object is
	 * overwritten by each row in turn, so the last row read wins.
	 */
	public Pojo_Form_Skylights Access_Skylights(String GUID)
	{
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);

		Pojo_Form_Skylights skylightsModel = null;
		Cursor cursor = null;

		try{
			String selectQuery = "SELECT * FROM tbl_HE_inputzone_skylight WHERE GUID = ?";
			cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(GUID)});

			if (cursor.moveToFirst()) {
				// The object is created only once, and only when at least one row exists; that is
				// what gives the null return for an empty result.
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
			// The cursor is closed on every path; the database is closed only after the try block
			// finishes.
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
		// The table holds at most two system slots per inspection, named hvac1 and hvac2. With no
		// rows the first slot is hvac1. With two rows there is no free slot, so the result is
		// empty. Any other row count also leaves the result empty, because no branch matches.
		String newSystemName = "";
		// The inspection is taken from Vars.Current_This_Insp_GUID, not from a parameter, so that
		// value must be set before this is called.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,SQLiteDatabase.OPEN_READWRITE);
		String countQuery = "SELECT * FROM tbl_HE_Systems WHERE GUID = ?";
		Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(Vars.Current_This_Insp_GUID)});
		// The result of moveToFirst is not needed here; getCount gives the row count whatever the
		// cursor position.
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
			// This is a second query for the name of the single existing row. If that name is
			// neither hvac1 nor hvac2, the result stays empty.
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

	/**
	 * This method only inserts and never deletes. Each call adds another system row for the GUID,
	 * and GetSystemName counts those rows to pick the next free name.
	 */
	public void InsertUpdateSystems(Systems_Model systemsmodel)
	{

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,null,0);
		try {
			String GUID, hvac_name, hvac_fraction, Heatingtype, Heatingfuel_primary,
					Heatingefficiency_method, Heatingyear, HEfficncyvalue, Coolingtype,
					Coolingefficiency_method, Coolingyear, CEfficncyvalue, D1name, D1location,
					D1fraction, D1insulated, D1sealed, D2name, D2location, D2fraction, D2insulated,
					D3name, D3location, D3fraction, CreatedDate, HeatingYesNo, HEfficiencyType, CoolingYesNo,EnergyStarCRB, EnergyStarHRB;


			GUID = systemsmodel.getGUID();
			hvac_name = systemsmodel.getHvac_name();
			// Numeric fields are turned into text with +"" before binding. For example, a fraction
			// of 0.5 is stored as "0.5", and Access_Systems parses it back.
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

			// D2sealed and D3sealed are always stored empty
			String Query = "INSERT INTO tbl_HE_Systems (GUID, hvac_name, hvac_fraction, Heatingtype, Heatingfuel_primary, " +
					" Heatingefficiency_method, Heatingyear, HEfficncyvalue, Coolingtype, Coolingefficiency_method," +
					" Coolingyear, CEfficncyvalue, D1name, D1location, D1fraction, D1insulated, D1sealed, D2name, D2location, " +
					" D2fraction, D2insulated, D2sealed, D3name, D3location, D3fraction, D3insulated, D3sealed, CreatedDate, HeatingYesNo, HEfficiencyType, CoolingYesNo,EnergyStarCRB, EnergyStarHRB) VALUES " +
					"(?, ?,?,?,?," +
					"?,?,?,?, " +
					"?,?,?," +
					"?,?,?,?,?," +
					"?,?,?,?,'', " +
					"?,?,?,?" +
					",'',?,?,?,?,?,?);";

			// There are 31 bound values for 33 columns, because two columns take literal ''. Order
			// matters: each value must stay in the position of its column in the list above.
			// D3insulated is read from the model directly here.
			db.execSQL(Query, new Object[]{
					String.valueOf(GUID), String.valueOf(hvac_name), String.valueOf(hvac_fraction), String.valueOf(Heatingtype), String.valueOf(Heatingfuel_primary),
					String.valueOf(Heatingefficiency_method), String.valueOf(Heatingyear), String.valueOf(HEfficncyvalue), String.valueOf(Coolingtype),
					String.valueOf(Coolingefficiency_method), String.valueOf(Coolingyear), String.valueOf(CEfficncyvalue),
					String.valueOf(D1name), String.valueOf(D1location), String.valueOf(D1fraction), String.valueOf(D1insulated), String.valueOf(D1sealed),
					String.valueOf(D2name), String.valueOf(D2location), String.valueOf(D2fraction), String.valueOf(D2insulated),
					String.valueOf(D3name), String.valueOf(D3location), String.valueOf(D3fraction), String.valueOf(systemsmodel.getD3insulated()),
					String.valueOf(CreatedDate), String.valueOf(HeatingYesNo), String.valueOf(HEfficiencyType), String.valueOf(CoolingYesNo), String.valueOf(EnergyStarCRB), String.valueOf(EnergyStarHRB)});
		}catch (Exception e) {
			e.printStackTrace();
		}

		db.close();


	}

	/**
	 * SystemFraction is matched against ID_PK, not hvac_fraction, so it selects rows by key. The
	 * list is empty when nothing matches or the query fails.
	 */
	public ArrayList<Systems_Model> Access_Systems(String GUID, int SystemFraction)
	{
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
					systemsmodel.setD3name(cursor.getString(cursor.getColumnIndex("D3name")));
					systemsmodel.setD3location(cursor.getString(cursor.getColumnIndex("D3location")));
					systemsmodel.setD3fraction(Support.ConvertIntegerValue(cursor.getString(cursor.getColumnIndex("D3fraction"))));
					systemsmodel.setD3insulated(cursor.getString(cursor.getColumnIndex("D3insulated")));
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
}
