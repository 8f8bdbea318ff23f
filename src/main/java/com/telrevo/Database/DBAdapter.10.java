package com.telrevo.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.telrevo.Pojo_Classes.CheckListData;
import com.telrevo.Pojo_Classes.Pojo_Checklist;
import com.telrevo.Pojo_Classes.Pojo_Form_Hot_Water;
import com.telrevo.Pojo_Classes.Pojo_Form_Solar;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.Pojo_Classes.Systems_Model;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method opens its own read-write connection to pathToSaveDBFile and closes it when done, so
 * no connection is kept between calls.
 */
public class DBAdapter extends SQLiteOpenHelper{
	
	/**
	 * Every method opens this path directly. It must point at an existing database file before any
	 * call, or openDatabase fails.
	 */
	private String pathToSaveDBFile = "";
    
 // -------------------------Systems
  	
  	public ArrayList<Systems_Model> Access_Systems(String GUID) {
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
					  // Numeric columns are read as text and converted through Support, so the
					  // column's stored type does not decide the parsing here.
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
            		  empModel.setD3name(cur.getString(cur.getColumnIndex("D3name")));
            		  empModel.setD3location(cur.getString(cur.getColumnIndex("D3location")));
            		  empModel.setD3fraction(Support.ConvertIntegerValue(cur.getString(cur.getColumnIndex("D3fraction"))));
            		  empModel.setD3insulated(cur.getString(cur.getColumnIndex("D3insulated")));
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
  	
    /**
     * Replaces the hot-water row for the GUID: delete, then insert. The two steps are not wrapped
     * in a transaction.
     */
    public void InsertUpdateHotWater(Pojo_Form_Hot_Water water) {
       	
     	SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
     	
      // The delete runs outside the try block, so a failure here propagates to the caller and the
      // insert below never runs. An insert failure, by contrast, is only printed, which leaves no
      // row for this GUID.
      db.execSQL("DELETE FROM tbl_HE_SystemsDomesticHotwater WHERE GUID = ?", new Object[]{String.valueOf(water.getGUID())});

         try{
			 // String.valueOf turns a null field into the text "null", so a null getter is stored
			 // as that text rather than as SQL NULL.
			 db.execSQL("INSERT INTO tbl_HE_SystemsDomesticHotwater (GUID, category, type, fuel_primary, efficiency_method, year, energy_factor, Createddate, EnergyYesNo) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);",
					 new Object[]{String.valueOf(water.getGUID()), String.valueOf(water.getCategory()), String.valueOf(water.getType()), String.valueOf(water.getFuel_primary()), String.valueOf(water.getEfficiency_method()),
					 String.valueOf(water.getYear()), String.valueOf(water.getEnergy_factor()), String.valueOf(water.getCreateddate()), String.valueOf(water.getEnergyYesNo())});
         } catch (Exception e) {
        	 e.printStackTrace();
         }
         
         db.close();
	}
  	
  	
	/**
	 * Reads the hot-water form for one GUID and returns it, or null when no row exists.
	 */
	public Pojo_Form_Hot_Water Access_Hot_Water(String GUID) {
  				
  		Cursor cur = null;
  		Pojo_Form_Hot_Water water = null;
  		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,
  				null, SQLiteDatabase.OPEN_READWRITE);
  		try{
              cur = db.rawQuery("SELECT * " +
              		  "FROM tbl_HE_SystemsDomesticHotwater " +
              		  "WHERE GUID = ?", new String[]{String.valueOf(GUID)}); 
              // Each matching row overwrites the same object, so with several rows for one GUID
              // the last row read wins. With no rows the method returns null, not an empty object.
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
	
	 /**
	  * Replaces the solar row for the GUID: delete, then insert. The same "null"-text rule applies
	  * to null fields as in the hot-water insert.
	  */
	 public void InsertUpdateSolar(Pojo_Form_Solar solar) {
	       	
	     	SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
	     	
           // The delete runs outside the try block, so a failure here propagates to the caller. An
           // insert failure after a successful delete is only printed, which leaves the GUID with
           // no solar row.
           db.execSQL("DELETE FROM tbl_HE_SolarElectric WHERE GUID = ?", new Object[]{String.valueOf(solar.getGUID())});

	         try{
				 db.execSQL("INSERT INTO tbl_HE_SolarElectric (GUID, IsSolar, capacity_known, system_capacity, num_panels, year, array_azimuth," +
						 " Createddate,array_tilt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);",
						 new Object[]{String.valueOf(solar.getGUID()), String.valueOf(solar.getIsSolar()), String.valueOf(solar.getCapacity_known()), String.valueOf(solar.getSystem_capacity()),
						 String.valueOf(solar.getNum_panels()), String.valueOf(solar.getYear()), String.valueOf(solar.getArray_azimuth()), String.valueOf(solar.getCreateddate()), String.valueOf(solar.getArray_tilt())});
	         } catch (Exception e) {
	        	 e.printStackTrace();
	         }
	         
	         db.close();
		}
  	  	
		/**
		 * Reads the solar form for one GUID.
		 */
		public Pojo_Form_Solar Access_Solar(String GUID) {
	  				
	  		Cursor cur = null;
	  		Pojo_Form_Solar solar = null;
	  		SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,
	  				null, SQLiteDatabase.OPEN_READWRITE);
	  		try{
	              cur = db.rawQuery("SELECT * " +
	              		  "FROM tbl_HE_SolarElectric " +
	              		  "WHERE GUID = ?", new String[]{String.valueOf(GUID)}); 
	              // Each matching row overwrites the same object, so the last row read wins. With
	              // no rows for the GUID the method returns null.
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

			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
			

			try{
				String selectQuery = "UPDATE tbl_checklistData SET " +
						"captionId = ?," +
						"Caption = ?, " +
						"Description = ?," +
						"ischeck = ? " +
						"WHERE GUID = ? AND ID_PK = ?";
				// Rows are matched on Vars.Current_This_Insp_GUID together with the item's ID_PK,
				// so the ID_PK must come from a row read back for the current inspection.
				db.execSQL(selectQuery, new Object[]{String.valueOf(t.getCaptionId()), String.valueOf(t.getCaption()), String.valueOf(t.getDescription()),
						String.valueOf(t.getIsCheck()), String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(t.getID_PK())});
			} catch (Exception e) {
				e.printStackTrace();
			}

			db.close();          
		}
		
		/**
		 * Removes the checklist rows of one inspection and document type. A failure here
		 * propagates to the caller.
		 */
		public void DeleteChecklist(String guid, int documentTypeid) {

			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile,
				null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
			String selectQuery = "DELETE FROM tbl_checklistData WHERE GUID = ? AND documentTypeId = ?";
			db.execSQL(selectQuery, new Object[]{String.valueOf(guid), String.valueOf(documentTypeid)});
			db.close();          
		}        
		
		/**
		 * Appends one tbl_checklistData row per item. An empty list writes nothing.
		 */
		public void InsertChecklist(ArrayList<CheckListData.CheckListItem> items, String DocumentType) {

			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
			try{
				
				for(int i= 0; i<items.size();i++) {
					CheckListData.CheckListItem item = items.get(i);
					// Every row is written under Vars.Current_This_Insp_GUID, whatever GUID the
					// items hold. Nothing is deleted first, so calling this twice for the same
					// inspection and document type doubles the rows. DeleteChecklist clears such
					// rows beforehand.
					db.execSQL("INSERT INTO tbl_checklistData (GUID, documentTypeId, captionId, Caption, Description, ischeck) VALUES (?, ?, ?, ?, ?, ?);",
							new Object[]{String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(DocumentType), String.valueOf(item.getCaptionId()), String.valueOf(item.getCaption()), String.valueOf(item.getDescription()), String.valueOf(item.getIsCheck())});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			db.close();
		}
		
		/**
		 * Replaces the current inspection's tbl_CheckList rows with the given items. userId is
		 * always Vars.Con_InspectorId, not a value from the item.
		 */
		public void InsertUpdateChecklist(List<Pojo_Checklist> items) {

			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable

			// The delete covers every tbl_CheckList row of the current inspection. Each insert
			// below takes its GUID from the item itself, so only items carrying that same GUID are
			// replaced.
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

			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
			
			String selectQuery = "DELETE FROM tbl_CheckList WHERE GUID = ?";
			db.execSQL(selectQuery, new Object[]{String.valueOf(Vars.Current_This_Insp_GUID)});
		}

		/**
		 * Returns a list that wraps the matching rows in a single inner list.
		 */
		public ArrayList<ArrayList<CheckListData.CheckListItem>> Access_ChecklistData(String GUID, String Documenttypeid) {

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
						// isCheck is read as an int, but the insert and update write it through
						// String.valueOf. SQLite's type affinity lets a numeric text value read
						// back as a number.
						ChecklistDataModel.setIsCheck(cur.getInt(cur.getColumnIndex("isCheck")));
						ChecklistDataModel.setDocumentTypeId(cur.getString(cur.getColumnIndex("documentTypeId")));

						model.add(ChecklistDataModel);
					} while (cur.moveToNext());
					// The outer list holds at most one inner list, added only when at least one
					// row matched. With no match it is empty, never a list containing an empty
					// list.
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

			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable

			// Only the photos of this one DocumentType for the current inspection are replaced.
			// Photos of other document types under the same GUID stay untouched.
			db.execSQL("DELETE FROM tbl_HE_Photos WHERE GUID = ? AND DocumentType = ?",
					new Object[]{String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(DocumentType)});
			try{
				for(int i= 0; i<images.size();i++) {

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

			SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);  //For Writable
			
				try{
					String Table_Name = "tbl_HE_Photos";
					String selectQuery = "UPDATE "+Table_Name+" SET " +
							"GUID = ?," +
							"Document_Type = ?," +
							"Image_Name = ?, " +
							"Caption = ?," +
							"isUpload = ?," +
							"OrderBy = ?," +
							"Source = 'Android'," +
							"Create_Date = ?," +
							"isVideo = ?," +
							"VideoPlayUrl = ? "+
							" WHERE GUID = ? AND ID_PK = ?";
					// The GUID argument appears twice: once as the new value and once in the WHERE
					// clause. Both take Vars.Current_This_Insp_GUID, so an image from another
					// inspection never matches.
					db.execSQL(selectQuery, new Object[]{String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(image.getDocumentType()),
							String.valueOf(image.getImageName()), String.valueOf(image.getCaption()), String.valueOf(image.getIsUpload()),
							String.valueOf(count), String.valueOf(image.getCreatedDate()), String.valueOf(image.getIsvideo()),
							String.valueOf(image.getVideoPlayUrl()), String.valueOf(Vars.Current_This_Insp_GUID), String.valueOf(image.getID_PK())});
				} catch (Exception e) {
					e.printStackTrace();
				}

			db.close();
			// The result is always false, whether or not the update ran, so callers cannot use it
			// to detect success.
			return false;
		}
		
		/**
		 * Returns the photos for a GUID and document type in the order the query yields them. The
		 * OrderBy value is not used to sort, so callers needing the saved order must sort on it.
		 */
		public ArrayList<Pojo_Images> Access_Photos(String GUID, String DocumentType) {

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
	 
}
