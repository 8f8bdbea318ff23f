package com.telrevo.Database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.telrevo.Pojo_Classes.Pojo_AccessorItems;
import com.telrevo.Utils.Vars;
import java.util.ArrayList;

/**
 * Data access for the inspection app's SQLite file. Most methods open the file at pathToSaveDBFile
 * on their own and close it before returning; only isFieldExist and onUpgrade use the database
 * this helper manages.
 */
public class DBAdapter extends SQLiteOpenHelper {

	/**
	 * Path of the database file opened by most methods here. It must point at an existing file,
	 * since OPEN_READWRITE is passed without a create flag.
	 */
	private String pathToSaveDBFile = "";

	/**
	 * Stores assessor credentials for one inspector. Existing rows for that inspector are deleted
	 * first, so the table ends up holding just this list. The delete and each insert run as
	 * separate statements.
	 */
	public void insert_accessoritems(ArrayList<Pojo_AccessorItems> items,String inspectorid) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		// values are bound as text, the same way the quoted literals were stored
		Cursor c = db.rawQuery("SELECT * FROM tblInspector_AssessorsID WHERE InspectorID = ?",
				new String[] { String.valueOf(inspectorid) });
		// A row count above zero decides whether old rows are removed before the list is written.
		if(c.getCount()>0)
		{
			db.execSQL("delete from tblInspector_AssessorsID where InspectorID=?",
					new Object[] { String.valueOf(inspectorid) });
			// In this branch each row takes its InspectorID from the item itself, not from the
			// inspectorid argument.
			for(int i = 0; i < items.size(); i++) {
				db.execSQL("insert into tblInspector_AssessorsID (InspectorID, HomeEnergyAssessorsID,HomeEnergyAssessorsPassword,HomeEnergyPartner,CreatedBy) values(?,?,?,?,?)",
						new Object[] { String.valueOf(items.get(i).getInspectorId()), String.valueOf(items.get(i).getHomeEnergyAssessorsID()),
						String.valueOf(items.get(i).getHomeEnergyAssessorsPassword()), String.valueOf(items.get(i).getHomeEnergyPartner()), String.valueOf(items.get(i).getCreatedBy()) });
			}

		}
		else {

            // With no existing rows, every item is stored under the inspectorid argument, whatever
            // id the item carries.
            for(int i = 0; i < items.size(); i++) {

                db.execSQL("insert into tblInspector_AssessorsID (InspectorID, HomeEnergyAssessorsID,HomeEnergyAssessorsPassword,HomeEnergyPartner,CreatedBy) values(?,?,?,?,?)",
                        new Object[] { String.valueOf(inspectorid), String.valueOf(items.get(i).getHomeEnergyAssessorsID()),
                        String.valueOf(items.get(i).getHomeEnergyAssessorsPassword()), String.valueOf(items.get(i).getHomeEnergyPartner()), String.valueOf(items.get(i).getCreatedBy()) });
            }
        }

		db.close();
	}

	/**
	 * Returns every assessor row for one inspector, in the order the cursor yields them, or an
	 * empty list when none match.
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
				// InspectorID is read as an int, while it was written through String.valueOf and
				// bound as text.
				item.setInspectorId(cursor.getInt(cursor.getColumnIndex("InspectorID")));
				item.setHomeEnergyAssessorsID(cursor.getString(cursor.getColumnIndex("HomeEnergyAssessorsID")));
				item.setHomeEnergyAssessorsPassword(cursor.getString(cursor.getColumnIndex("HomeEnergyAssessorsPassword")));
				item.setHomeEnergyPartner(cursor.getString(cursor.getColumnIndex("HomeEnergyPartner")));
				// The table must have a column named QANoOFInspection5. If it is missing,
				// getColumnIndex returns -1 and getString throws.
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
	 * Returns only the HomeEnergyAssessorsID values for one inspector, one entry per matching row.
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

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d("DatabaseHelper", "onCreate");

	}

	/**
	 * The Pdf column is added only when it is missing, so running this upgrade again does not fail
	 * with a duplicate-column error.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (!isColumnExists(db, "tbl_Order_Inspection", "Pdf")) {
			try {
				db.execSQL("ALTER TABLE tbl_Order_Inspection ADD COLUMN " + "Pdf" + " TEXT");
			} catch (final Exception e) {

				// If the ALTER fails, the database is closed and the error is not rethrown.
				db.close();
			}
		}
	}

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
	 * Returns true as soon as a column of the table has exactly this name, compared
	 * case-sensitively. An unknown table gives no rows and so returns false. The cursor is closed
	 * on every path.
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
	 * Fills the shared state lists with a "--SELECT ONE--" entry at index 0, followed by the
	 * matching rows. An empty value loads all states, and a null value throws before any query
	 * runs.
	 */
	public Boolean Access_ORDER_State(String value) {

		Boolean exist = false;

		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);

		Cursor cursor = null;

		Vars.ORDER_State_Id.clear();
		Vars.ORDER_State_Name.clear();
		Vars.ORDER_State_Code.clear();

		// The placeholder goes into all three lists, so one index refers to the same state in each
		// list.
		Vars.ORDER_State_Id.add("");
		Vars.ORDER_State_Name.add("--SELECT ONE--");
		Vars.ORDER_State_Code.add("");

		if (!value.equals(""))
			cursor = db.rawQuery("SELECT * FROM ORDER_State WHERE State_Code = ?",
					new String[] { value });
		else
			cursor = db.rawQuery("SELECT * FROM ORDER_State", null);

		if (cursor.moveToFirst()) {
			do {
				Vars.ORDER_State_Id.add(cursor.getString(cursor
						.getColumnIndex("ID")));
				Vars.ORDER_State_Name.add(cursor.getString(
						cursor.getColumnIndex("State_Name")).toUpperCase());
				Vars.ORDER_State_Code.add(cursor.getString(cursor
						.getColumnIndex("State_Code")));
				// Becomes true only when at least one row matched. The placeholder alone leaves
				// the result false.
				exist = true;
			} while (cursor.moveToNext());
		}

		db.close();

		return exist;
	}

	/**
	 * Returns the state name in upper case, or "" when no row has this ID.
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
	 * Loads every county from all states into the county lists, starting with the same placeholder
	 * entry that Access_ORDER_County uses.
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
	 * Loads the counties of one state only. Index 0 holds the placeholder, so county i from the
	 * query sits at index i+1.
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
	 * Returns the upper-cased county name, or "" when the ID is not found.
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
	 * This list has no placeholder, so index 0 is the first company row, unlike the state and
	 * county lists.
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
	 * Returns the name exactly as stored, or "" when the ID is not found.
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
	 * No placeholder is added here, so the Id and Name lists line up from index 0.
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
	 * No placeholder is added here, so the Id and Name lists line up from index 0.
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
	 * Rows are sorted by Order_By, so the position in the list follows that column rather than ID.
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
	 * Returns the stored time text for this ID, or "" when there is no match.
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
	 * The "Id" list takes the Value column, and Get_ABOUT_Assessment_Type_Name looks names up by
	 * that same Value.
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
	 * Ids come from the Value column of ABOUT_BedRooms, which is the key Get_ABOUT_Bedrooms_Name
	 * uses.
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
	 * Ids come from the Value column, which is the key Get_ABOUT_Stories_Name uses.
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
	 * Ids come from the Value column, which is the key Get_ABOUT_Interior_Floor_Name uses.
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
	 * Reads the same Direction_Faced table as Access_SOLAR_Direction_Face_List but fills the ABOUT
	 * lists, so each screen keeps its own copy.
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
	 * Reads Direction_Faced into the SOLAR lists. Clearing these lists does not touch the
	 * ABOUT_Direction_Faced lists.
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
}
