package com.telrevo.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each method opens its own connection to the file at pathToSaveDBFile and closes it before
 * returning, so no connection is kept between calls. Cursors are never closed, and closing the
 * database ends them.
 */
public class DBAdapter extends SQLiteOpenHelper {

    // Database file path
    private String pathToSaveDBFile = "";
    private final Context mContext;

    // SYSTEMS > HSE_TypeRefId to Load HEATING_SYSTEM_EFFICIENCY_TYPE
    public HashMap<String, ArrayList<String>> Access_SYSTEMS_Heating_System_Efficiency_Type_List(String TableRef_Id) {
        // The database is opened read-write even though this method only reads from it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        ArrayList<String> getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Id = new ArrayList<String>();
        ArrayList<String> getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value = new ArrayList<String>();
        ArrayList<String> getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Name = new ArrayList<String>();
        ArrayList<String> getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Ref_Ids = new ArrayList<String>();
        HashMap<String, ArrayList<String>> map = new HashMap<>();
        Cursor cursor;

        // Index 0 of all four lists is a placeholder entry, "--Select Efficiency Type--" with id
        // "0", so the row at position i in the table is at index i+1 in the lists. The four lists
        // stay the same length and in matching order.
        getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Id.add("0");
        getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value.add("");
        getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Name.add("--Select Efficiency Type--");
        getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Ref_Ids.add("");

        // An empty ref id loads every efficiency type, and any other value filters by
        // HSE_TypeRefId. A null ref id throws a NullPointerException here.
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
        // Callers read the lists back by these exact keys, so renaming a key breaks the lookup.
        map.put("Name_TypeId", getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Id);
        map.put("Type_Value", getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value);
        map.put("Type_Name", getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Name);
        map.put("Ref_id", getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Ref_Ids);

        db.close();
        return map;
    }


    // SYSTEMS > Find Heating System Efficiency Value by Type Ref Id and Type
    public String Access_SYSTEMS_Heating_System_Efficiency_Type_Selected(String _position, String _type) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        String getSYSTEMS_HEATING_SYSTEM_EFFICIENCY_TYPE_Value = "";
        Cursor cursor;

        // If several rows match, the value from the last row is returned. If none match, an empty
        // string is returned.
        cursor = db.rawQuery("SELECT * FROM HEATING_SYSTEM_EFFICIENCY_TYPE WHERE HSE_TypeRefId = ? and HES_Type = ?",
                new String[]{String.valueOf(_position), String.valueOf(_type)});

        // Only HSE_Value is used, and the other columns read in this loop are never used.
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
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        String NameToReturn = "";
        Cursor cursor;

        // Only the first matching row is used. When nothing matches, an empty string is returned.
        // String.valueOf turns a null argument into the text "null" before binding.
        cursor = db.rawQuery("SELECT Name FROM SYSTEMS_Heating_Systems WHERE Value = ?", new String[]{String.valueOf(Value)});

        if (cursor.moveToFirst()) {
            NameToReturn = cursor.getString(cursor.getColumnIndex("Name"));
        }

        db.close();
        return NameToReturn;
    }


    // SYSTEMS > COOLING > Load Cooling Systems list
    public void Access_SYSTEMS_Cooling_System_List() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        // The shared lists in Vars are cleared and then filled again, so callers see only the
        // current table. The Id and Name lists are filled one row at a time, so index i in each
        // refers to the same row.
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
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        // The shared duct lists are rebuilt here in the same way, with Ids and Names kept
        // index-aligned.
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
        // The heater type lists in Vars are cleared and filled again from the table. Both
        // parameters are ignored.
        Vars.HOTWATER_Water_Heater_Type_Id.clear();
        Vars.HOTWATER_Water_Heater_Type_Name.clear();
        Cursor cursor;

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
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        // Any row already stored under this GUID is deleted first, so saving always replaces the
        // order and never duplicates it. The delete runs outside the try block and is never
        // undone, so if the insert fails the order is gone from the table.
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
            // Appending "" turns a numeric or null getter result into text, so a null becomes
            // "null". Access_ORDER parses these columns back with Support.ConvertIntegerValue or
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
            // The flag is stored as "True" or "False", and Access_ORDER relies on that exact
            // casing when it reads the flag back.
            IsSendEmail = pojo_order.isSendEmail() ? "True" : "False";
            Keycode = pojo_order.getKeycode();
            CustomerType = pojo_order.getCustomerType();
            RealtorOrAgentName = pojo_order.getRealtorOrAgentName();
            RealtorOrAgentCompany = pojo_order.getRealtorOrAgentCompany();
            RealtorOragentEmail = pojo_order.getRealtorOragentEmail();
            RealtorOrAgentPhone = pojo_order.getRealtorOrAgentPhone();
            RealtorOrAgentComments = pojo_order.getRealtorOrAgentComments();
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
            // Errors are only logged and shown, never passed on, so the caller cannot tell whether
            // the save worked.
            e.printStackTrace();
            // The error is shown to the user as a long toast. mContext must be a context that can
            // show UI.
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // If an exception happens before this line, such as a failed open or delete, the database
        // stays open, and so do the cursors in the other methods.
        db.close();
    }

    // ORDER SCREEN DATA GET DATA BY GUID
    public Pojo_Form_Order Access_ORDER(String GUID) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        Pojo_Form_Order pojo_order = null;
        Cursor cursor = db.rawQuery("SELECT * FROM tbl_Order_Inspection WHERE GUID = ?", new String[]{String.valueOf(GUID)});
        // When no row matches, this returns null. Callers must check for null before using the
        // order.
        if (cursor.moveToFirst()) {
            pojo_order = new Pojo_Form_Order();
            // Each row overwrites every field of the same object, so when several rows share a
            // GUID the last one wins. InsertUpdateOrder deletes by GUID before it inserts, which
            // keeps this at one row.
            do {
                String srid = cursor.getString(cursor.getColumnIndex("SRID"));
                // String.valueOf in the inserts turns a null SRID into the text "null", so that
                // text and a real NULL are both read back as an empty string.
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
                // The column is compared with exact case against "True", which matches what
                // InsertUpdateOrder writes for IsSendEmail. A null in this column throws a
                // NullPointerException here.
                pojo_order.setSendEmail(cursor.getString(cursor.getColumnIndex("IsSendEmail")).equals("True"));
                pojo_order.setKeycode(cursor.getString(cursor.getColumnIndex("Keycode")));
                // These two ids are always set to fixed values and are not read from the row.
                pojo_order.setInspectionCatId("6");
                pojo_order.setInspectionTypeId("823");

                pojo_order.setHomeEnergyAssessorsID(cursor.getString(cursor.getColumnIndex("HomeEnergyAssessorsID")));
                pojo_order.setCustomerType(cursor.getString(cursor.getColumnIndex("CustomerType")));
                pojo_order.setRealtorOrAgentName(cursor.getString(cursor.getColumnIndex("RealtorOrAgentName")));
                pojo_order.setRealtorOragentEmail(cursor.getString(cursor.getColumnIndex("RealtorOragentEmail")));
                pojo_order.setRealtorOrAgentComments(cursor.getString(cursor.getColumnIndex("RealtorOrAgentComments")));
                pojo_order.setRealtorOrAgentPhone(cursor.getString(cursor.getColumnIndex("RealtorOrAgentPhone")));
                pojo_order.setRealtorOrAgentCompany(cursor.getString(cursor.getColumnIndex("RealtorOrAgentCompany")));
                // This checks for lowercase "true" because String.valueOf(Boolean) writes "true"
                // or "false" in the insert. A null Boolean from the order is stored as the text
                // "null", and that reads back as false. A SQL NULL in the column throws here.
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
        SQLiteDatabase db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
        // This updates only the row for the GUID stored in Vars.Current_This_Insp_GUID, and the
        // values also come from Vars. Those values must be set before this runs, or nothing
        // matches and nothing is updated.
        db.execSQL("UPDATE tbl_HE_submit_inputabout SET shape = ? , town_house_walls = ? WHERE GUID = ?",
                new Object[]{String.valueOf(Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE), String.valueOf(Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL), String.valueOf(Vars.Current_This_Insp_GUID)});
        db.close();
    }

    // ABOUT TAB DATA INSERT UPDATE
    public void InsertUpdateABOUT(Pojo_Form_Submit pojo_submit) {
        // Unlike InsertUpdateOrder, this method deletes nothing first, so each call adds another
        // row for the same GUID.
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

            // The statement has 18 columns and 18 placeholders, with CreatedDate last. The array
            // below must keep the same order.
            db.execSQL("INSERT INTO tbl_HE_submit_inputabout (SRID, GUID, assessment_type, assessment_date, external_building_id, comments, shape, town_house_walls, year_built, number_bedrooms, num_floor_above_grade, floor_to_ceiling_height, conditioned_floor_area, orientation, blower_door_test, air_sealing_present, envelope_leakage, CreatedDate) " +
                            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
                    new Object[]{String.valueOf(SRID), String.valueOf(GUID), String.valueOf(assessment_type), String.valueOf(assessment_date), String.valueOf(external_building_id), String.valueOf(comments), String.valueOf(shape), String.valueOf(town_house_walls), String.valueOf(year_built), String.valueOf(number_bedrooms), String.valueOf(num_floor_above_grade),
                            String.valueOf(floor_to_ceiling_height), String.valueOf(conditioned_floor_area), String.valueOf(orientation), String.valueOf(blower_door_test), String.valueOf(air_sealing_present), String.valueOf(envelope_leakage), String.valueOf(pojo_submit.getCreatedDate())});
        } catch (Exception e) {
            // Failures are only logged, with no toast and no rethrow, so a failed insert is silent
            // to both the user and the caller.
            e.printStackTrace();
        }
        db.close();
    }

}
