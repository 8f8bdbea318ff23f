package com.telrevo.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.telrevo.Utils.Vars;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * SQLite helper methods that load lookup lists and insulation levels into Vars.
 */
public class DBAdapter extends SQLiteOpenHelper {

	private String pathToSaveDBFile = "";

	public void Access_SOLAR_Panels_List() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		// Clears before reloading, so repeated calls replace the lists instead of appending. Id
		// and Name stay parallel by index.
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
	 * Returns "" when no row has this Value. It takes the first matching row only.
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
	 * Returns the rows as two parallel lists keyed "Value" and "Name", without touching Vars. Both
	 * lists are empty when the table has no rows.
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

	public void Access_Insulation() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		// Three parallel lists, one entry per InsulationMaster row, and no placeholder row here.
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

	public void Access_InsulationType() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Insulation_TypeId.clear();
		Vars.Insulation_TypeName.clear();
		Vars.Insulation_RefID.clear();
		// Index 0 is the "--Select Type--" placeholder with id "0". The real rows start at index
		// 1, so spinner positions map one-to-one onto these lists. The three lists must be added
		// to in the same order to stay parallel.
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

	public void Access_InsulationQuality() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Insulation_Quality_Id.clear();
		Vars.Insulation_Quality_Name.clear();
		Vars.Insulation_Quality_Value.clear();
		// Index 0 is the "--Select Quality--" placeholder with value "0". The database rows follow
		// from index 1.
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

	public void Access_Floor_InsulationType() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Floor_Insulation_TypeId.clear();
		Vars.Floor_Insulation_TypeName.clear();
		Vars.Floor_Insulation_RefID.clear();
		// The same placeholder-at-index-0 rule applies here. The three Floor lists must stay the
		// same length.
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
	 * Returns "" when no construction matches this Value.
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
	 * Only finishes whose Construction column equals the given value are loaded. A value that
	 * matches nothing leaves both lists empty.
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

	public void Access_Insulation_Type_Finish_List(String RefId) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Insulation_TypeId.clear();
		Vars.Insulation_TypeName.clear();
		Vars.Insulation_RefID.clear();
		// Filtered version of Access_InsulationType. It overwrites the same Vars lists, so
		// whichever of the two ran last decides their contents.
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

	public void Access_Insulation_Quality_Finish_List(String Type_RefId) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
				SQLiteDatabase.OPEN_READWRITE);
		Vars.Insulation_Quality_Id.clear();
		Vars.Insulation_Quality_Name.clear();
		Vars.Insulation_Quality_Value.clear();
		// Overwrites the same Vars lists as Access_InsulationQuality, keeping the placeholder at
		// index 0.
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
	 * Parameter, TableName and ConditionName are pasted into the SQL text, and only ConditionValue
	 * is bound. Parameter must also be a column name so that getColumnIndex can find it. When
	 * several rows match, the last one wins. When none match, "" is returned.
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
	 * Multiplies the two inputs, and also the third factor unless it is 0, then snaps the product
	 * to the nearest standard level. For example, 3.5 * 4 = 14 snaps to 13. A null Double argument
	 * throws on unboxing.
	 */
	public Integer Calculate_Foundation_InsulationLevel(Double Input1,
			Double Input2, Double Conditioned) {

		int nearestNumber;
		Double Value = Input1 * Input2;

		// A Conditioned of 0 means "no multiplier", not "zero result". The product stays Input1 *
		// Input2.
		if (Conditioned == 0) {
			Value = Input1 * Input2;
		} else {
			Value = Input1 * Input2 * Conditioned;
		}

		int array[] = { 0, 11, 13, 15, 19, 21, 25, 30, 38 };
		// Get Nearest Number
		nearestNumber = findNearestNumber(array, Value);
		Log.d("nearestNumber ", "" + nearestNumber);
		return nearestNumber;
	}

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
		// Slab-on-grade foundations only allow levels 0 or 5. The text is matched against both the
		// key form and the display form.
		if (Construction.toString().contains("slab_on_grade")
				|| Construction.toString().contains("Slab-on-grade foundation"))
			array = new int[] { 0, 5 };

		// Get Nearest Number

		nearestNumber = findNearestNumber(array, Value);
		Log.d("nearestNumber ", "" + nearestNumber);
		return nearestNumber;
	}

	public Integer Calculate_InsulationLevel(Double Input1, Double Input2,
			Double Conditioned, String Construction, String Exterior_Finish) {

		int nearestNumber;
		Double Value = Input1 * Input2;

		if (Conditioned == 0) {
			Value = Input1 * Input2;
		} else {
			Value = Input1 * Input2 * Conditioned;
		}

		// The candidate levels come from ROOF_Insulation_Level rows for this construction and
		// finish. If there are no rows, the array is empty and the result is 0.
		int arr[] = Access_ROOF_Insulation_Level_Value_List(Construction,
				Exterior_Finish);
		// Get Nearest Number

		nearestNumber = findNearestNumber(arr, Value);
		Log.d("nearestNumber ", "" + nearestNumber);
		return nearestNumber;
	}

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
	 * Rounds target to the closest entry of M. An exact match is returned at once. Otherwise it
	 * tracks the largest entry below target and the smallest above it, and picks whichever is
	 * nearer. A tie goes to the lower one. 0 doubles as "not set yet" for both, so an entry of 0
	 * can never become upper. With {0, 11, 13, ...} and target 12: lower is 11, upper is 13, half
	 * the distance is 1, and 12 <= 12 returns 11. A target of 12.5 returns 13.
	 */
	public static int findNearestNumber(int M[], Double target) {
		// Smallest value above the target and largest value below it
		int upper = 0, lower = 0;

		for (int k = 0; k < M.length; k++) {
			if (M[k] < target) {
				if (lower == 0) {
					lower = M[k];
				} else if (M[k] > lower) {
					lower = M[k];
				}
			} else {
				// Reached only when M[k] >= target, so this branch fires on equality.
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
		// When no entry exceeds target, upper stays 0 and distance goes negative. The test below
		// then fails and the upper == 0 branch returns lower. Example: target 50 over {.., 38}
		// gives 38. When no entry is below target, lower stays 0 and the choice is between 0 and
		// upper.
		float distance = (upper - lower);
		float half_distance = distance / 2;

		// Order matters: this test runs before the upper == 0 check, and with upper 0 the half
		// distance is negative.
		if (target <= lower + half_distance)
			return lower;
		else if (upper == 0)
			return lower;
		else
			return upper;

	}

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
	 * Same query as Access_ROOF_Insulation_Level_List, but the result is returned in a map keyed
	 * "Name" and "Value" instead of being written into Vars.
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
	 * ORDER BY ID keeps the list order stable, so spinner indexes line up with
	 * Access_ROOF_Insulation_Level_Value_List for the same arguments.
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
	 * Returns the Value column as ints in ID order. The array length equals the row count. A
	 * non-empty value that is not numeric makes parseInt throw.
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

		// Sized before iterating, so rows with an empty Value still take up a slot in the result.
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
					ROOF_Insulation_Level_Value_List[i]--;
				}
			} while (cursor.moveToNext());
		}
		db.close();
		return ROOF_Insulation_Level_Value_List;
	}

}
