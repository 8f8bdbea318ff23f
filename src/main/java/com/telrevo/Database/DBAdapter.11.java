package com.telrevo.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telrevo.API_Packs.Pojo_Company_List;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.Pojo_Classes.Pojo_Local_List_Count;
import com.telrevo.Pojo_Classes.Pojo_Zip_Search;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import java.util.ArrayList;

public class DBAdapter extends SQLiteOpenHelper 
{
	private String pathToSaveDBFile = "";
	private final Context mContext;

	public ArrayList<Pojo_Images> Access_All_Photos(String GUID_ID)
	{
		// Each method opens its own handle on pathToSaveDBFile and closes it before returning. No
		// connection is held between calls.
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		ArrayList<Pojo_Images> log_news = new ArrayList<Pojo_Images>();
		Cursor	cur; 
		// Returns an empty list when the GUID has no photos. The GUID is passed through
		// String.valueOf, so a null argument is searched as the text "null".
		cur = CTeam.rawQuery("SELECT * FROM tbl_HE_Photos WHERE GUID = ?", new String[]{String.valueOf(GUID_ID)});

		if (cur.moveToFirst()) 
		{
			do 
			{
				Pojo_Images lograte = new Pojo_Images();

				lograte.setID_PK		(cur.getInt		(cur.getColumnIndex("ID_PK")));
				lograte.setCaption		(cur.getString	(cur.getColumnIndex("Caption")));
				lograte.setGUID		(cur.getString	(cur.getColumnIndex("GUID")));
				lograte.setImageName	(cur.getString	(cur.getColumnIndex("ImageName")));
				lograte.setDocumentType(cur.getString	(cur.getColumnIndex("DocumentType")));
				lograte.setIsUpload		(cur.getString	(cur.getColumnIndex("IsUpload")));
				lograte.setOrderBy		(cur.getString	(cur.getColumnIndex("OrderBy")));
				lograte.setSource		(cur.getString	(cur.getColumnIndex("Source")));
				lograte.setCreatedDate(cur.getString	(cur.getColumnIndex("CreatedDate")));
				lograte.setIsvideo		(cur.getString	(cur.getColumnIndex("Isvideo")));
				lograte.setVideoPlayUrl(cur.getString	(cur.getColumnIndex("VideoPlayUrl")));

				log_news.add(lograte);

			} while (cur.moveToNext());
		}
		
		CTeam.close();
		return log_news;
	}
	public ArrayList<Pojo_Form_Order> Access_Inspection_List()
	{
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
					Pojo_Form_Order lograte = new Pojo_Form_Order();

					String SRID = cur.getString(cur.getColumnIndex("SRID"));
					// A null SRID, or the literal text "null" in any letter case, is normalised to
					// "" so callers see a single empty value.
					if(SRID == null||SRID.equalsIgnoreCase("null")){SRID ="";}
					lograte.setSRID	(SRID);
					lograte.setGUID				(cur.getString(cur.getColumnIndex("GUID")));
					lograte.setGBRID			(cur.getString(cur.getColumnIndex("GBRID")));
					lograte.setPdf				(cur.getString(cur.getColumnIndex("Pdf")));
					lograte.setAddress				(cur.getString(cur.getColumnIndex("MAddress")));
					lograte.setCity						(cur.getString(cur.getColumnIndex("MCity")));
					lograte.setState				(cur.getString(cur.getColumnIndex("MState")));
					lograte.setHomePhone				(cur.getString(cur.getColumnIndex("HomePhone")));
					lograte.setEmail		(cur.getString(cur.getColumnIndex("Email")));
					lograte.setFirstName		(cur.getString(cur.getColumnIndex("FirstName")));
					lograte.setLastName		(cur.getString(cur.getColumnIndex("LastName")));

					// Rows with a non-empty Pdf go to the returned list; rows whose Pdf is an
					// empty string are collected separately and not returned here.
					if(!lograte.getPdf().equals(""))
					{
						Process_list.add(lograte);
					}
					else
					{
						Scheduled_list.add(lograte);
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
					Pojo_Form_Order lograte = new Pojo_Form_Order();

					String SRID = cur.getString(cur.getColumnIndex("SRID"));
					// A null SRID, or the literal text "null" in any letter case, is normalised to
					// "" so callers see a single empty value.
					if(SRID == null||SRID.equalsIgnoreCase("null")){SRID ="";}
					lograte.setSRID	(SRID);
					lograte.setGUID				(cur.getString(cur.getColumnIndex("GUID")));
					lograte.setGBRID			(cur.getString(cur.getColumnIndex("GBRID")));
					lograte.setPdf				(cur.getString(cur.getColumnIndex("Pdf")));
					lograte.setAddress				(cur.getString(cur.getColumnIndex("MAddress")));
					lograte.setCity						(cur.getString(cur.getColumnIndex("MCity")));
					lograte.setState				(cur.getString(cur.getColumnIndex("MState")));
					lograte.setHomePhone				(cur.getString(cur.getColumnIndex("HomePhone")));
					lograte.setEmail		(cur.getString(cur.getColumnIndex("Email")));
					lograte.setFirstName		(cur.getString(cur.getColumnIndex("FirstName")));
					lograte.setLastName		(cur.getString(cur.getColumnIndex("LastName")));

					// Only rows whose Pdf is an empty string are kept in the returned list; rows
					// with a non-empty Pdf are collected separately and not returned.
					if(!lograte.getPdf().equals(""))
					{
						Process_list.add(lograte);
					}
					else
					{
						Scheduled_list.add(lograte);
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

		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		// Each company is handled on its own, so an insert that throws does not stop the rest of
		// the array.
		for(int i =0; i<pArr.length;i++)
		{
			// Any existing row for the company is deleted first, so running the import again
			// replaces the row instead of adding a duplicate. A failed insert is only printed, and
			// the company is then left with no row.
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
	 * The stored preference is parsed as an int and defaults to "1" when unset. A non-numeric
	 * value throws NumberFormatException.
	 */
	private int getVersionId() { return Integer.parseInt(Support.GetPrefDefault(mContext, "Pref_Database_Version", "1")); }

	public void DeleteInspection(String MY_GUID)
	{
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		Object[] args = {String.valueOf(MY_GUID)};

		// Every row keyed by this GUID is removed, from the order row through the photos. None of
		// these statements is wrapped in a transaction, so a failure partway leaves the earlier
		// deletes in place.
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
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);

		// WHERE 1 matches every row, so each table is emptied for all inspectors, not only the
		// current one.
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
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);

		Cursor cur = CTeam.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE SRID = ?", new String[]{String.valueOf(pArr.getSRID())});

		cur.moveToFirst();

		// The returned value is the number of orders with this SRID, as text. "0" means the SRID
		// is not stored yet.
		String data = "" + cur.getCount();
		CTeam.close();

		return data;
	}
	public void CheckUpdateStatus(String MY_GUID)
	{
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

		// Code stays "1" only when none of the nine child tables holds a row for this GUID. One
		// row in any of them gives "3".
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

		// This writes the StatusCode on the order row that Get_Local_List_Count later groups by.
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET StatusCode = ? WHERE GUID = ?", new Object[]{Code, String.valueOf(MY_GUID)});

		CTeam.close();

	}
	
	public Pojo_Local_List_Count Get_Local_List_Count()
	{
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		String[] args = {String.valueOf(Vars.Con_InspectorId)};

		Pojo_Local_List_Count log_rate = new Pojo_Local_List_Count();

		// The StatusCode values are stored as text, so they are compared as the quoted strings '1'
		// to '4', not as numbers.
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

		// Each count is turned into a String by concatenating it with "". For example, 5 matching
		// rows give "5".
		log_rate.setAssign 		("" + cur1.getCount());
		log_rate.setSchedule 	("" + cur.getCount());
		log_rate.setProcessing 	("" + cur2.getCount());
		log_rate.setCompleted 	("" + cur3.getCount());
		// Total counts every order for the inspector, so it also includes rows whose StatusCode is
		// outside '1' to '4'.
		log_rate.setTotal 		("" + cur4.getCount());

		CTeam.close();

		return log_rate;
	}
		
	public Pojo_Zip_Search SearchZipCode(String z_code)
	{
		Pojo_Zip_Search log_rate = new Pojo_Zip_Search();
		
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		
		Cursor cur = CTeam.rawQuery("SELECT * FROM LIST_Zipcode WHERE Zipcode = ?", new String[]{String.valueOf(z_code)});

		// When no zip code matches, every field is set to "" rather than left null, so callers can
		// test for an empty Zip_Code.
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
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		Object[] args = {String.valueOf(SRID), String.valueOf(MY_GUID)};

		// The same SRID is written to both the input-about row and the order row that share this
		// GUID, so the two stay consistent.
		CTeam.execSQL("UPDATE tbl_HE_submit_inputabout SET SRID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET SRID = ? WHERE GUID = ?", args);
		CTeam.close();
	}
	
public void UpdateSRID(String MY_GUID, String SRID)
	{
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		Object[] args = {String.valueOf(SRID), String.valueOf(MY_GUID)};

		CTeam.execSQL("UPDATE tbl_HE_submit_inputabout SET SRID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET SRID = ? WHERE GUID = ?", args);
		// On top of what UpdateSRID_Only does, this also sets the order's StatusCode to '3'.
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET StatusCode = '3' WHERE GUID = ?", new Object[]{String.valueOf(MY_GUID)});
		CTeam.close();
	}
	public void UpdateCompletedSRID(String SRID)
	{
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		// This matches on SRID rather than GUID, so every order row sharing that SRID becomes '4'.
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET StatusCode = '4' WHERE SRID = ?", new Object[]{String.valueOf(SRID)});
		CTeam.close();
	}
	
	public void UpdateGUIDTEST(String OLD_ID, String NEW_ID)
	{
		SQLiteDatabase CTeam = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		Object[] oldArgs = {String.valueOf(OLD_ID)};
		Object[] args = {String.valueOf(NEW_ID), String.valueOf(OLD_ID)};

		// The SRID is cleared while the rows still carry OLD_ID. Once the GUID updates below have
		// run, this WHERE clause would no longer match them.
		CTeam.execSQL("UPDATE tbl_HE_submit_inputabout SET SRID = '' WHERE GUID = ?", oldArgs);
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET SRID = '' WHERE GUID = ?", oldArgs);
		
		CTeam.execSQL("UPDATE tbl_HE_Photos SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_SolarElectric SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_Systems SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_SystemsDomesticHotwater SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone_Floor SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone_Roof SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone_Skylight SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone_Wall SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_inputzone_Window SET GUID = ? WHERE GUID = ?", args);
		CTeam.execSQL("UPDATE tbl_HE_submit_inputabout SET GUID = ? WHERE GUID = ?", args);
		// The order row is re-keyed last. Every child table is moved to NEW_ID before the parent
		// row is.
		CTeam.execSQL("UPDATE tbl_Order_Inspection SET GUID = ? WHERE GUID = ?", args);

		CTeam.close();
	}
}
