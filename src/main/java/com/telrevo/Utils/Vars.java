/*
 * Holds the app's shared constants and its process-wide mutable state as public static fields of
 * one class with no methods, so other code reads and writes the fields directly. The constants are
 * preference key strings, two web API base addresses, storage directories built once from the
 * external storage root when the class loads, integer click-action codes, and string status and
 * page codes. The mutable fields hold the signed-in profile, lookup option lists kept as parallel
 * _Id/_Name lists, the in-progress inspection form objects, pending uploads, and XML request
 * templates whose ##TOKEN## placeholders are swapped for real values. None of it is volatile or
 * guarded by a lock, and all of it lasts only for the life of the process.
 */
package com.telrevo.Utils;

import android.os.Environment;

import com.telrevo.Pojo_Classes.CeilingCalculatorModel;
import com.telrevo.Pojo_Classes.CheckListData;
import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Pojo_Classes.Pojo_AccessorItems;
import com.telrevo.Pojo_Classes.Pojo_Checklist;
import com.telrevo.Pojo_Classes.Pojo_Form_Hot_Water;
import com.telrevo.Pojo_Classes.Pojo_Form_InputOption;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Pojo_Classes.Pojo_Form_Skylights;
import com.telrevo.Pojo_Classes.Pojo_Form_Solar;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Pojo_Classes.Pojo_Form_Walls;
import com.telrevo.Pojo_Classes.Pojo_Form_Windows;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.Pojo_Classes.Systems_Model;

import java.io.File;
import java.util.ArrayList;

/**
 * Every member is static, so one copy of each value is shared by the whole process, and the
 * initializers run top to bottom the first time the class is used.
 */
public class Vars {
    public static final String App_Version = "1.0.70";
    /**
     * Ends with a slash, so a path joined on by plain string concatenation should not begin with
     * one, or the result gets a double slash.
     */
    public static final String URL = "https://api.homeapp.example/api/";

    public static final String MyPre = "HomeEnergy";


    /**
     * Each key string below equals its own field name (Pref_Email holds "Pref_Email"). Renaming a
     * field therefore keeps its string, but editing a string value means anything saved under the
     * old text is no longer found by the new key.
     */
    public static final String Pref_Logo="Pref_Logo";
    public static final String Pref_CompanyId="Pref_CompanyId";
    public static final String Pref_InspectorId="Pref_InspectorId";
    public static final String Pref_HomeEnergyPartner="Pref_HomeEnergyPartner";
    public static final String Pref_AssessorsId="Pref_AssessorsId";
    public static final String Pref_UserName="Pref_UserName";
    public static final String Pref_AssessorsPassword="Pref_AssessorsPassword";
    public static final String Pref_PhoneNumber="Pref_PhoneNumber";
    public static final String Pref_CompanyName="Pref_CompanyName";
    public static final String Pref_FirstName="Pref_FirstName";
    public static final String Pref_LastName="Pref_LastName";
    public static final String Pref_Address="Pref_Address";
    public static final String Pref_Inspe_Address="Pref_Inspe_Address";
    public static final String Pref_State="Pref_State";
    public static final String Pref_City="Pref_City";
    public static final String Pref_Zipcode="Pref_Zipcode";
    public static final String Pref_County="Pref_County";
    public static final String Pref_Email="Pref_Email";
    public static final String Pref_Password="Pref_Password";
    public static final String Pref_Signature_Image_Live="Pref_Signature_Image_Live";
    public static final String Pref_Headshot_Image_Live="Pref_Headshot_Image_Live";
    public static final String Pref_Company_Image_Live="Pref_Company_Image_Live";
    public static final String Pref_Signature_Image_Local="Pref_Signature_Image_Local";
    public static final String Pref_Headshot_Image_Local="Pref_Headshot_Image_Local";
    public static final String Pref_Company_Image_Local="Pref_Company_Image_Local";

    public static final String Pref_Remember_Username = "Pref_Remember_Username";
    public static final String Pref_Remember_Password = "Pref_Remember_Password";
    public static final String Pref_Upload_Notification = "Pref_Upload_Notification";

    public static final String Pref_Last_Service = "Pref_Last_Service";
    public static final String Pref_Upload_SRID = "Pref_Upload_SRID";
    public static final String Pref_Upload_GUID = "Pref_Upload_GUID";

    public static final String Pref_Current_UserKey = "Pref_Current_UserKey";
    public static final String Pref_Current_Build_ID = "Pref_Current_Build_ID";
    public static final String Pref_Current_Access_PDF_URL = "Pref_Current_Access_PDF_URL";

    /**
     * Breaks the pattern: the value is "Pref_PDF_ERROR", not the field name, so looking for the
     * text "Pref_PDF_ERROR_Message" as a key will not match.
     */
    public static final String Pref_PDF_ERROR_Message = "Pref_PDF_ERROR";
    public static final String Pref_PDF_ERROR_GUID = "Pref_PDF_ERROR_GUID";
    public static final String Pref_Crash_Details = "Pref_Crash_Details";
    public static final String Pref_PDF_SUCCESS_PATH = "Pref_PDF_SUCCESS_PATH";
    public static final String Pref_Session = "Pref_Session";



    public static final String Pref_Online_Total_Value = "Pref_Online_Total_Value";
    public static final String Pref_Online_Assigned_Value = "Pref_Online_Assigned_Value";
    public static final String Pref_Online_Schedule_Value = "Pref_Online_Schedule_Value";
    public static final String Pref_Online_Completed_Value = "Pref_Online_Completed_Value";
    public static final String Pref_Online_CAN_Value = "Pref_Online_CAN_Value";
    public static final String Pref_Online_UTS_Value = "Pref_Online_UTS_Value";
    public static final String Pref_Online_CIO_Value = "Pref_Online_CIO_Value";
    public static final String Pref_Database_Version = "Pref_Database_Version";


    /**
     * Key and base address for a second web API, kept apart from URL. GBRURL also ends in a slash,
     * so the same joining rule applies.
     */
    public static final String GBR_APIKEY = "YOUR_GBR_API_KEY";
    public static final String GBRURL = "https://api.greenbuildingregistry.com/api/";


    /**
     * Final and always true, so any test on it always takes the same branch until the constant
     * itself is edited.
     */
    public static final boolean Pref_import_boolean = true;

    /**
     * The leading slash in the child name does not make it absolute: File(parent, child) places it
     * under the storage root, giving <storage root>/HomeEnergyLogs. The root is read once, at
     * class load.
     */
    public static final File roots = new File(Environment
            .getExternalStorageDirectory(), "/HomeEnergyLogs");

    /**
     * Codes 1 to 8, one distinct int per kind of adapter click, so a single handler can switch on
     * the value. A new kind needs a value not already in this run.
     */
    public static final int ADAPTER_GALLERY_CLICKACTION = 1;
    public static final int ADAPTER_CHECKLIST_CLICKACTION = 2;
    public static final int IMG_ADAPTER_CHECKLIST_CLICKACTION = 3;
    public static final int ADAPTER_EDIT_CLICKACTION = 4;
    public static final int ADAPTER_GALLERY1_CLICKACTION = 5;
    public static final int ADAPTER_GALLERY2_CLICKACTION = 6;
    public static final int ADAPTER_GALLERY3_CLICKACTION = 7;
    public static final int ADAPTER_GALLERY4_CLICKACTION = 8;

    /**
     * Reuses 1, the same value as ADAPTER_GALLERY_CLICKACTION, so the two can be told apart only
     * by where the code arrives, not by its value.
     */
    public static final int ADAPTER_VALIDATEADDRESS_CLICKACTION = 1;

  /* Status Values starts here */

    public static final String STATUS_ASSIGN = "1";
    /**
     * Statuses are the strings "1" to "4", not ints, so compare them with equals(). Using == on a
     * string built at runtime, for example by parsing or concatenation, can be false even when the
     * text matches.
     */
    public static final String STATUS_SCHEDULE = "2";
    public static final String STATUS_PROCESSING = "3";
    public static final String STATUS_COMPLETED = "4";

  /* Status Values ends here */

    public static boolean New_Version = false;
    /**
     * Non-final static flags start false and return to false whenever the process restarts, so
     * anything guarded by them runs again after a restart.
     */
    public static boolean UpdateChecked = false;
    public static final int UPDATE_DATABASE_VERSION = 7;

    /**
     * These start as empty strings rather than null, so equals(), length() or concatenation on
     * them before they are assigned does not throw.
     */
    public static String Mail_Build_ID ="";
    public static String Mail_SRID = "";


    /**
     * Starts true. Because it is a mutable static, any code can switch it off, and it stays off
     * until it is changed back or the process restarts.
     */
    public static boolean DownloadImage = true;

    public static int PDF_NAVIGATION = 0;
    public static int LOGIN_STATUS = 0;

  /* Activity Pages Starts here */

    public static final String Cons_ABOUT = "1";
    /**
     * Page codes are the strings "1" to "9". They are distinct from one another but overlap the
     * STATUS_ values "1" to "4" (Cons_ABOUT equals STATUS_ASSIGN), so a page code and a status
     * must not be compared against each other.
     */
    public static final String Cons_ROOF = "2";
    public static final String Cons_FOUNDATION = "3";
    public static final String Cons_WALLS = "4";
    public static final String Cons_WINDOWS = "5";
    public static final String Cons_SKYLIGHTS = "6";
    public static final String Cons_HVAC = "7";
    public static final String Cons_HEATER = "8";
    public static final String Cons_SOLAR = "9";

  /* Activity Pages Ends here */

    public static Boolean flag = false;

    /**
     * Every key from Pref_Logo to Pref_Company_Image_Local has a Con_ field with the same suffix,
     * here or just below: 25 pairs in all. Each Con_ field starts as an empty string so it can be
     * compared or concatenated before it is assigned.
     */
    public static String Con_Logo = "", Con_CompanyId = "", Con_Password = "", Con_HomeEnergyPartner = "", Con_UserName = "",
            Con_PhoneNumber = "", Con_CompanyName = "", Con_LastName = "", Con_Zipcode = "", Con_City = "",
            Con_AssessorsId = "", Con_AssessorsPassword = "", Con_InspectorId = "", Con_County = "", Con_State = "",
            Con_Email = "", Con_Address = "", Con_Inspe_Address = "";

    /**
     * The Live image fields start empty, unlike the Local image fields below, which default to a
     * file path.
     */
    public static String Con_FirstName = "", Con_Headshot_Image_Live = "", Con_Signature_Image_Live = "", Con_Company_Image_Live = "";

    /**
     * Each directory is built once at class load from the storage root as it is at that moment. If
     * the root changes later, these File objects keep the old path.
     */
    public static final File Image_Path = new File(Environment.getExternalStorageDirectory(), "/Inspection");
    public static final File Resized_Image_Path = new File(Environment.getExternalStorageDirectory(), "/ResizedInspection");
    /**
     * These three sit under Image_Path by their text "/Inspection/...", but they are built from
     * the storage root directly, so changing Image_Path's folder name would not move them.
     */
    public static final File User_Image_Path = new File(Environment.getExternalStorageDirectory(), "/Inspection/User");
    public static final File User_Video_Path = new File(Environment.getExternalStorageDirectory(), "/Inspection/UserVideo");
    public static final File User_Image_PDF = new File(Environment.getExternalStorageDirectory(), "/Inspection/PDF");

    // Declared after User_Image_Path so the default image path is built from an initialized value
    public static String Con_Headshot_Image_Local = User_Image_Path + "/No_Image.jpg";
    /**
     * The default is the File's string form plus "/No_Image.jpg", for example <storage
     * root>/Inspection/User/No_Image.jpg. All three Local image fields start on this same file.
     */
    public static String Con_Signature_Image_Local= User_Image_Path + "/No_Image.jpg";

    public static String Con_Company_Image_Local= User_Image_Path + "/No_Image.jpg";

    /**
     * The current inspection's two ids start empty rather than null, so string checks on them are
     * possible before they are set.
     */
    public static String Current_This_Insp_SRID = "", Current_This_Insp_GUID = "";
    public static String TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE = "";
    public static String TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL = "";

    /**
     * One current value each for roof, foundation and systems, each an empty string until
     * assigned.
     */
    public static String TABVALUE_CURRENT_ROOF = "";
    public static String TABVALUE_CURRENT_FOUNDATION = "";
    public static String TABVALUE_CURRENT_SYSTEM = "";


    public static String TABACCESS_CURRENT_WALL_SAME_SIDE = "";
    public static String TABACCESS_CURRENT_WINDOW_SAME_SIDE = "";


    /**
     * Created empty at class load. Like every list below, the field is non-final, so code holding
     * a reference keeps the old list if the field is reassigned rather than cleared.
     */
    public static ArrayList<Pojo_AccessorItems> List_Accessor = new ArrayList<Pojo_AccessorItems>();
    /**
     * Lists come in _Id/_Name pairs, sometimes with extra lists. An id and its name line up by
     * position only while both lists are filled and cleared together in the same order, so a
     * one-sided add shifts every later entry.
     */
    public static ArrayList<String> List_Home_Energy_Id = new ArrayList<String>();
    public static ArrayList<String> List_Home_Energy_Name = new ArrayList<String>();

    /**
     * Order option lists. States take three lists (Id, Name, Code) and counties take three (Id,
     * Name, Dept), so one state or county entry spans three lists that must stay the same length.
     */
    public static ArrayList<String> ORDER_Accessor_ID= new ArrayList<String>();
    public static ArrayList<String> ORDER_Carrier_Pgm_Id = new ArrayList<String>();
    public static ArrayList<String> ORDER_Carrier_Pgm = new ArrayList<String>();
    public static ArrayList<String> ORDER_State_Id = new ArrayList<String>();
    public static ArrayList<String> ORDER_State_Name = new ArrayList<String>();
    public static ArrayList<String> ORDER_State_Code = new ArrayList<String>();
    public static ArrayList<String> ORDER_County_Id = new ArrayList<String>();
    public static ArrayList<String> ORDER_County_Name = new ArrayList<String>();
    public static ArrayList<String> ORDER_County_Dept= new ArrayList<String>();
    public static ArrayList<String> ORDER_Year_Built_Id = new ArrayList<String>();
    public static ArrayList<String> ORDER_Year_Built_Name = new ArrayList<String>();
    public static ArrayList<String> ORDER_Inspection_Company_Id = new ArrayList<String>();
    public static ArrayList<String> ORDER_Inspection_Company_Name = new ArrayList<String>();
    public static ArrayList<String> ORDER_Inspection_Category_Id = new ArrayList<String>();
    public static ArrayList<String> ORDER_Inspection_Category_Name = new ArrayList<String>();
    public static ArrayList<String> ORDER_Inspection_Type_Id = new ArrayList<String>();
    public static ArrayList<String> ORDER_Inspection_Type_Name= new ArrayList<String>();
    public static ArrayList<String> ORDER_Inspection_Time_Id = new ArrayList<String>();
    public static ArrayList<String> ORDER_Inspection_Time_Name = new ArrayList<String>();

    /**
     * Property description options, all plain Id/Name pairs, filled and read independently of the
     * ORDER_ lists, even where the topic is the same, as with Year_Built.
     */
    public static ArrayList<String> ABOUT_Assessment_Type_Id = new ArrayList<String>();
    public static ArrayList<String> ABOUT_Assessment_Type_Name = new ArrayList<String>();
    public static ArrayList<String> ABOUT_Year_Built_Id = new ArrayList<String>();
    public static ArrayList<String> ABOUT_Year_Built_Name = new ArrayList<String>();
    public static ArrayList<String> ABOUT_Number_Of_Bedrooms_Id = new ArrayList<String>();
    public static ArrayList<String> ABOUT_Number_Of_Bedrooms_Name = new ArrayList<String>();
    public static ArrayList<String> ABOUT_Stories_Id = new ArrayList<String>();
    public static ArrayList<String> ABOUT_Stories_Name= new ArrayList<String>();
    public static ArrayList<String> ABOUT_Interior_Floor_Id = new ArrayList<String>();
    public static ArrayList<String> ABOUT_Interior_Floor_Name = new ArrayList<String>();
    public static ArrayList<String> ABOUT_Direction_Faced_Id= new ArrayList<String>();
    public static ArrayList<String> ABOUT_Direction_Faced_Name = new ArrayList<String>();

    /**
     * Roof construction has a primary pair and a Sec_ pair of the same shape. They are separate
     * lists, so filling one leaves the other as it was.
     */
    public static ArrayList<String> ROOF_Construction_Id = new ArrayList<String>();
    public static ArrayList<String> ROOF_Construction_Name= new ArrayList<String>();
    public static ArrayList<String> Sec_ROOF_Construction_Id = new ArrayList<String>();
    public static ArrayList<String> Sec_ROOF_Construction_Name= new ArrayList<String>();
    public static ArrayList<String> ROOF_Exterior_Finish_Id = new ArrayList<String>();
    public static ArrayList<String> ROOF_Exterior_Finish_Name= new ArrayList<String>();
    /**
     * Insulation options span nine lists: Id, Name, R_Value, TypeId, RefID and TypeName, plus
     * three Quality_ lists. The Floor_Insulation set below repeats the same nine as separate
     * lists.
     */
    public static ArrayList<String> Insulation_Id = new ArrayList<String>();
    public static ArrayList<String> Insulation_Name= new ArrayList<String>();
    public static ArrayList<String> Insulation_R_Value= new ArrayList<String>();
    public static ArrayList<String> Insulation_TypeId= new ArrayList<String>();
    public static ArrayList<String> Insulation_RefID= new ArrayList<String>();
    public static ArrayList<String> Insulation_TypeName= new ArrayList<String>();
    public static ArrayList<String> Insulation_Quality_Id= new ArrayList<String>();
    public static ArrayList<String> Insulation_Quality_Name= new ArrayList<String>();
    public static ArrayList<String> Insulation_Quality_Value= new ArrayList<String>();

    public static ArrayList<String> Floor_Insulation_Id= new ArrayList<String>();
    public static ArrayList<String> Floor_Insulation_Name= new ArrayList<String>();
    public static ArrayList<String> Floor_Insulation_R_Value= new ArrayList<String>();
    public static ArrayList<String> Floor_Insulation_TypeId= new ArrayList<String>();
    public static ArrayList<String> Floor_Insulation_RefID= new ArrayList<String>();
    public static ArrayList<String> Floor_Insulation_TypeName= new ArrayList<String>();
    public static ArrayList<String> Floor_Insulation_Quality_Id= new ArrayList<String>();
    public static ArrayList<String> Floor_Insulation_Quality_Name= new ArrayList<String>();
    public static ArrayList<String> Floor_Insulation_Quality_Value= new ArrayList<String>();



    /**
     * Roof option pairs. The SOLAR_Angle_Panel pair sits among them but is its own pair, unrelated
     * in storage to the roof lists around it.
     */
    public static ArrayList<String> ROOF_Insulation_Level_Id = new ArrayList<String>();
    public static ArrayList<String> ROOF_Insulation_Level_Name= new ArrayList<String>();
    public static ArrayList<String> ROOF_Enter_The_Roof_Color_Id = new ArrayList<String>();
    public static ArrayList<String> ROOF_Enter_The_Roof_Color_Name = new ArrayList<String>();
    public static ArrayList<String> ROOF_Attic_Or_Ceiling_Type_Id = new ArrayList<String>();
    public static ArrayList<String> ROOF_Attic_Or_Ceiling_Type_Name = new ArrayList<String>();
    public static ArrayList<String> ROOF_Knee_Wall_Insulation_Id = new ArrayList<String>();
    public static ArrayList<String> ROOF_Knee_Wall_Insulation_Name= new ArrayList<String>();
    public static ArrayList<String> SOLAR_Angle_Panel_Id= new ArrayList<String>();
    public static ArrayList<String> SOLAR_Angle_Panel_Name= new ArrayList<String>();
    public static ArrayList<String> ROOF_Attic_Floor_Insulation_Id = new ArrayList<String>();
    public static ArrayList<String> ROOF_Attic_Floor_Insulation_Name= new ArrayList<String>();


    public static ArrayList<String> FOUNDATION_Foundation_Type_Id = new ArrayList<String>();
    public static ArrayList<String> FOUNDATION_Foundation_Type_Name= new ArrayList<String>();
    public static ArrayList<String> FOUNDATION_Floor_Insulation_Id= new ArrayList<String>();
    public static ArrayList<String> FOUNDATION_Floor_Insulation_Name= new ArrayList<String>();
    public static ArrayList<String> FOUNDATION_Foundation_Walls_Id = new ArrayList<String>();
    public static ArrayList<String> FOUNDATION_Foundation_Walls_Name= new ArrayList<String>();

    /**
     * The Slab lists are a pair separate from Foundation_Walls, so each can be filled or cleared
     * without touching the other.
     */
    public static ArrayList<String> FOUNDATION_Foundation_Walls_SlabId = new ArrayList<String>();
    public static ArrayList<String> FOUNDATION_Foundation_Walls_SlabName= new ArrayList<String>();


    public static ArrayList<String> WALLS_Position_Of_Townhouse_Unit_Id = new ArrayList<String>();
    public static ArrayList<String> WALLS_Position_Of_Townhouse_Unit_Name= new ArrayList<String>();

    /**
     * Walls use five groups, ALL, FRONT, BACK, RIGHT and LEFT. Each group has Construction,
     * Exterior_Finish and Insulation_Level pairs: 5 × 3 × 2 = 30 lists, none shared, so filling
     * ALL fills no side.
     */
    public static ArrayList<String> WALLS_Construction_ALL_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Construction_ALL_Name= new ArrayList<String>();
    public static ArrayList<String> WALLS_Exterior_Finish_ALL_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Exterior_Finish_ALL_Name= new ArrayList<String>();
    public static ArrayList<String> WALLS_Insulation_Level_ALL_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Insulation_Level_ALL_Name= new ArrayList<String>();

    public static ArrayList<String> WALLS_Construction_FRONT_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Construction_FRONT_Name= new ArrayList<String>();
    public static ArrayList<String> WALLS_Exterior_Finish_FRONT_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Exterior_Finish_FRONT_Name= new ArrayList<String>();
    public static ArrayList<String> WALLS_Insulation_Level_FRONT_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Insulation_Level_FRONT_Name= new ArrayList<String>();

    public static ArrayList<String> WALLS_Construction_BACK_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Construction_BACK_Name= new ArrayList<String>();
    public static ArrayList<String> WALLS_Exterior_Finish_BACK_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Exterior_Finish_BACK_Name= new ArrayList<String>();
    public static ArrayList<String> WALLS_Insulation_Level_BACK_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Insulation_Level_BACK_Name= new ArrayList<String>();

    public static ArrayList<String> WALLS_Construction_RIGHT_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Construction_RIGHT_Name= new ArrayList<String>();
    public static ArrayList<String> WALLS_Exterior_Finish_RIGHT_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Exterior_Finish_RIGHT_Name= new ArrayList<String>();
    public static ArrayList<String> WALLS_Insulation_Level_RIGHT_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Insulation_Level_RIGHT_Name= new ArrayList<String>();

    public static ArrayList<String> WALLS_Construction_LEFT_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Construction_LEFT_Name= new ArrayList<String>();
    public static ArrayList<String> WALLS_Exterior_Finish_LEFT_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Exterior_Finish_LEFT_Name= new ArrayList<String>();
    public static ArrayList<String> WALLS_Insulation_Level_LEFT_Id= new ArrayList<String>();
    public static ArrayList<String> WALLS_Insulation_Level_LEFT_Name= new ArrayList<String>();


    /**
     * Windows follow the same five-group layout with Panes, Frame_Material and Glazing_Type pairs,
     * again 30 separate lists.
     */
    public static ArrayList<String> WINDOWS_Panes_ALL_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Panes_ALL_Name= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Frame_Material_ALL_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Frame_Material_ALL_Name= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Glazing_Type_ALL_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Glazing_Type_ALL_Name= new ArrayList<String>();

    public static ArrayList<String> WINDOWS_Panes_FRONT_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Panes_FRONT_Name= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Frame_Material_FRONT_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Frame_Material_FRONT_Name= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Glazing_Type_FRONT_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Glazing_Type_FRONT_Name= new ArrayList<String>();

    public static ArrayList<String> WINDOWS_Panes_BACK_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Panes_BACK_Name= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Frame_Material_BACK_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Frame_Material_BACK_Name= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Glazing_Type_BACK_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Glazing_Type_BACK_Name= new ArrayList<String>();

    public static ArrayList<String> WINDOWS_Panes_RIGHT_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Panes_RIGHT_Name= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Frame_Material_RIGHT_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Frame_Material_RIGHT_Name= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Glazing_Type_RIGHT_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Glazing_Type_RIGHT_Name= new ArrayList<String>();

    public static ArrayList<String> WINDOWS_Panes_LEFT_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Panes_LEFT_Name= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Frame_Material_LEFT_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Frame_Material_LEFT_Name= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Glazing_Type_LEFT_Id= new ArrayList<String>();
    public static ArrayList<String> WINDOWS_Glazing_Type_LEFT_Name= new ArrayList<String>();


    /**
     * Skylights have a single group of the three window-style pairs, with no per-side lists.
     */
    public static ArrayList<String> SKYLIGHTS_Panes_Id= new ArrayList<String>();
    public static ArrayList<String> SKYLIGHTS_Panes_Name= new ArrayList<String>();
    public static ArrayList<String> SKYLIGHTS_Frame_Material_Id= new ArrayList<String>();
    public static ArrayList<String> SKYLIGHTS_Frame_Material_Name= new ArrayList<String>();
    public static ArrayList<String> SKYLIGHTS_Glazing_Type_Id= new ArrayList<String>();
    public static ArrayList<String> SKYLIGHTS_Glazing_Type_Name= new ArrayList<String>();



    /**
     * The heating type has a third list, TypeRef_ID, beside its Id and Name, which must stay
     * aligned with them. The cooling, year and duct lists are plain pairs.
     */
    public static ArrayList<String> SYSTEMS_Type_of_Heating_System_Id= new ArrayList<String>();
    public static ArrayList<String> SYSTEMS_Type_of_Heating_System_Name= new ArrayList<String>();
    public static ArrayList<String> SYSTEMS_Type_of_Heating_System_TypeRef_ID= new ArrayList<String>();
    public static ArrayList<String> SYSTEMS_HEATING_Year_Installed_Id= new ArrayList<String>();
    public static ArrayList<String> SYSTEMS_HEATING_Year_Installed_Name= new ArrayList<String>();
    public static ArrayList<String> SYSTEMS_Type_of_Cooling_System_Id= new ArrayList<String>();
    public static ArrayList<String> SYSTEMS_Type_of_Cooling_System_Name= new ArrayList<String>();
    public static ArrayList<String> SYSTEMS_COOLING_Year_Installed_Id= new ArrayList<String>();
    public static ArrayList<String> SYSTEMS_COOLING_Year_Installed_Name= new ArrayList<String>();
    public static ArrayList<String> SYSTEMS_Duct_Location_Id= new ArrayList<String>();
    public static ArrayList<String> SYSTEMS_Duct_Location_Name= new ArrayList<String>();


    /**
     * Hot water and solar each keep their own year-installed pair, separate from the heating and
     * cooling years above.
     */
    public static ArrayList<String> HOTWATER_Water_Heater_Type_Id= new ArrayList<String>();
    public static ArrayList<String> HOTWATER_Water_Heater_Type_Name= new ArrayList<String>();
    public static ArrayList<String> HOTWATER_Year_Installed_Id= new ArrayList<String>();
    public static ArrayList<String> HOTWATER_Year_Installed_Name= new ArrayList<String>();

    public static ArrayList<String> SOLAR_Year_Installed_Id= new ArrayList<String>();
    public static ArrayList<String> SOLAR_Year_Installed_Name= new ArrayList<String>();
    public static ArrayList<String> SOLAR_Direction_Panels_Face_Id= new ArrayList<String>();
    public static ArrayList<String> SOLAR_Direction_Panels_Face_Name= new ArrayList<String>();


    /**
     * The form objects start as null, unlike the lists above, which start empty, so each must be
     * null-checked or assigned before its fields are read.
     */
    public static Pojo_Form_Order CURRENT_ORDER = null;
    public static Pojo_Form_Submit CURRENT_ABOUT = null;
    /**
     * Roof, floor, walls, windows and systems hold lists of entries, while the other fields hold
     * one object each. CURRENT_FLOOR's entries are FoundationModel objects.
     */
    public static ArrayList<RoofModel> CURRENT_ROOF = null;
    public static ArrayList<FoundationModel> CURRENT_FLOOR = null;
    public static ArrayList<Pojo_Form_Walls> CURRENT_WALLS = null;
    public static ArrayList<Pojo_Form_Windows> CURRENT_WINDOWS = null;
    public static Pojo_Form_Skylights CURRENT_SKYLIGHTS = null;
    public static CeilingCalculatorModel CURRENT_CEILINGPOPUP = null;
    public static ArrayList<Systems_Model> CURRENT_SYSTEMS = null;
    public static Pojo_Form_Hot_Water CURRENT_HOTWATER = null;
    public static Pojo_Form_Solar CURRENT_SOLAR = null;
    public static Pojo_Form_InputOption CURRENT_OPTION = null;

    /**
     * The default text is two decimals joined by a comma and a space, so splitting on "," alone
     * leaves a leading space on the second part that must be trimmed before parsing.
     */
    public static String Current_LatLong = "0.0, 0.0";
    public static String Current_Location = "";

    /**
     * Three upload lists of image records, each created empty and shared process-wide until
     * cleared.
     */
    public static ArrayList<Pojo_Images> UploadImage = new ArrayList<>();
    public static ArrayList<Pojo_Images> UploadImageOnly = new ArrayList<>();
    public static ArrayList<Pojo_Images> UploadVideo = new ArrayList<>();

    /**
     * A list of lists: each inner list is a group of checklist items and must be created and added
     * before items can go into it.
     */
    public static ArrayList<ArrayList<CheckListData.CheckListItem>> GetCheckList = new ArrayList<ArrayList<CheckListData.CheckListItem>>();
    public static ArrayList<Pojo_Checklist> UploadCheckList = new ArrayList<>();


    /**
     * Empty until assigned, one per request template below.
     */
    public static String Temp_Request_Generate_Session="";
    public static String Temp_Request_Close_Session="";
    public static String Temp_Request_Generate_PDF="";
    public static String Temp_Request_Access_PDF="";

    /**
     * Templates carry ##TOKEN## placeholders that String.replace swaps for real values. Replace
     * into a new string rather than storing the result back here, or later requests find no
     * placeholder. Values go in as raw text, so a & or < in a password changes the XML unless
     * escaped. Example: user key k and token t in Request_Close_Session give
     * <ser:session_token>t</ser:session_token><ser:user_key>k</ser:user_key>.
     */
    public static String Request_Generate_Session ="<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:ser='http://hesapi.labworks.org/st_api/serve'><soapenv:Header/><soapenv:Body><ser:get_session_tokenRequest><ser:get_session_token><ser:user_key>##USERKEY##</ser:user_key><ser:user_name>##USERNAME##</ser:user_name><ser:password>##PASSWORD##</ser:password></ser:get_session_token></ser:get_session_tokenRequest></soapenv:Body></soapenv:Envelope>";
    public static String Request_Close_Session ="<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:ser='http://hesapi.labworks.org/st_api/serve'><soapenv:Header/><soapenv:Body><ser:destroy_session_tokenRequest><ser:destroy_session_token><ser:session_token>##SESSIONTOKEN##</ser:session_token><ser:user_key>##USERKEY##</ser:user_key></ser:destroy_session_token></ser:destroy_session_tokenRequest></soapenv:Body></soapenv:Envelope>";
    /**
     * Needs ##SESSIONTOKEN##, ##USERKEY## and ##BUILDINGID## replaced. Any token left in place is
     * sent as literal text.
     */
    public static String Request_Generate_PDF ="<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:ser='http://hesapi.labworks.org/st_api/serve'>\n<soapenv:Header/><soapenv:Body><ser:generate_labelRequest><ser:building_label><ser:session_token>##SESSIONTOKEN##</ser:session_token><ser:user_key>##USERKEY##</ser:user_key><ser:building_id>##BUILDINGID##</ser:building_id></ser:building_label></ser:generate_labelRequest></soapenv:Body></soapenv:Envelope>";
    /**
     * Has no session token placeholder, only the user key and building id, and fixes is_final and
     * is_polling to false.
     */
    public static String Request_Access_PDF ="<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:ser='http://hesapi.labworks.org/st_api/serve'><soapenv:Header/><soapenv:Body><ser:generate_labelRequest><ser:building_label><ser:user_key>##USERKEY##</ser:user_key><ser:building_id>##BUILDINGID##</ser:building_id><ser:is_final>false</ser:is_final><ser:is_polling>false</ser:is_polling></ser:building_label></ser:generate_labelRequest></soapenv:Body></soapenv:Envelope>";
    /**
     * A relative query string with no host, so it must be joined to a base address. The XML sits
     * in the query unencoded, so values substituted here need URL encoding before the request is
     * sent.
     */
    public static String Request_Address_Validator = "ShippingAPI.dll?API=Verify&XML=<AddressValidateRequest USERID='YOUR_USPS_USER_ID'><Address><Address1>##ADDRESS##</Address1><Address2></Address2><City>##CITY##</City><State>##STATECODE##</State><Zip5>##ZIPCODE##</Zip5><Zip4></Zip4></Address></AddressValidateRequest>";




    /**
     * Each token must match the template text exactly. ##USERKEY## appears in all four SOAP
     * templates, ##SESSIONTOKEN## and ##BUILDINGID## in two each, and ##USERNAME## and
     * ##PASSWORD## only in the session request. These fields are non-final, so reassigning one
     * breaks its match with the templates.
     */
    public static String Replace_Request_User_Key = "##USERKEY##";
    public static String Replace_Request_Building_ID = "##BUILDINGID##";
    public static String Replace_Request_Session_Token = "##SESSIONTOKEN##";
    public static String Replace_Request_Username = "##USERNAME##";
    public static String Replace_Request_Password = "##PASSWORD##";
    public static String Replace_Request_ADDRESS = "##ADDRESS##";
    public static String Replace_Request_INSPADDRESS = "##ADDRESS2##";
    public static String Replace_Request_CITY = "##CITY##";
    public static String Replace_Request_STATECODE = "##STATECODE##";
    public static String Replace_Request_ZIPCODE = "##ZIPCODE##";



}
