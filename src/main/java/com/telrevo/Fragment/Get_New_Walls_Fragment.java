package com.telrevo.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Pojo_Classes.Pojo_Form_Walls;

/**
 * Fragment that collects wall details for an inspection form.
 */
public class Get_New_Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener
{
    Button btn_Prev,btn_Save_Next,btn_Save;
    Spinner spinner_WALLS_Position_Of_Townhouse_Unit,spinner_WALLS_Construction_ALL,spinner_WALLS_Construction_FRONT,spinner_WALLS_Construction_BACK,spinner_WALLS_Construction_RIGHT,spinner_WALLS_Construction_LEFT,spinner_WALLS_Exterior_Finish_ALL,spinner_WALLS_Exterior_Finish_FRONT,spinner_WALLS_Exterior_Finish_BACK,spinner_WALLS_Exterior_Finish_RIGHT,spinner_WALLS_Exterior_Finish_LEFT,spinner_WALLS_Insulation_Level_ALL,spinner_WALLS_Insulation_Level_FRONT,spinner_WALLS_Insulation_Level_BACK,spinner_WALLS_Insulation_Level_RIGHT,spinner_WALLS_Insulation_Level_LEFT;
    EditText edt_WALLS_Insulation_Level_ALL,edt_WALLS_Insulation_Level_front,edt_WALLS_Insulation_Level_back,edt_WALLS_Insulation_Level_right,edt_WALLS_Insulation_Level_left;
    RadioButton radio_Home_Town_Yes,radio_Home_TOWN_No,radio_Exterior_Wall_Yes,radio_Exterior_Wall_No,radio_This_Wall_Construction_2x4_all,radio_This_Wall_Construction_2x6_all,radio_This_Wall_Insulation_Yes_all,radio_This_Wall_Insulation_No_all,radio_This_Wall_Construction_2x4_front,radio_This_Wall_Construction_2x6_front,radio_This_Wall_Insulation_Yes_front,radio_This_Wall_Insulation_No_front,radio_This_Wall_Construction_2x4_back,radio_This_Wall_Construction_2x6_back,radio_This_Wall_Insulation_Yes_back,radio_This_Wall_Insulation_No_back,radio_This_Wall_Construction_2x4_left,radio_This_Wall_Construction_2x6_left,radio_This_Wall_Insulation_Yes_left,radio_This_Wall_Insulation_No_left,radio_This_Wall_Construction_2x4_right,radio_This_Wall_Construction_2x6_right,radio_This_Wall_Insulation_Yes_right,radio_This_Wall_Insulation_No_right;
    RadioGroup radioGroup_Wall_Construction_all,radioGroup_Wall_Construction_front,radioGroup_Wall_Construction_back,radioGroup_Wall_Construction_right,radioGroup_Wall_Construction_left,radioGroup_Wall_Insulation_all,radioGroup_Wall_Insulation_front,radioGroup_Wall_Insulation_back,radioGroup_Wall_Insulation_right,radioGroup_Wall_Insulation_left,radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex,radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_all,layout_construction_all,layout_edittext_WALLS_Insulation_Level_all,layout_spinner_WALLS_Insulation_Level_all,linear_Home_Town_Yes,linear_Wall_Construction_ALL;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_front,layout_construction_front,layout_edittext_WALLS_Insulation_Level_front,layout_spinner_WALLS_Insulation_Level_front,linear_Wall_Construction_FRONT;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_back,layout_construction_back,layout_edittext_WALLS_Insulation_Level_back,layout_spinner_WALLS_Insulation_Level_back,linear_Wall_Construction_BACK;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_right,layout_construction_right,layout_edittext_WALLS_Insulation_Level_right,layout_spinner_WALLS_Insulation_Level_right,linear_Wall_Construction_RIGHT;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_left,layout_construction_left,layout_edittext_WALLS_Insulation_Level_left,layout_spinner_WALLS_Insulation_Level_left,linear_Wall_Construction_LEFT;
    ImageView img_WALLS_MAIN_HELP,img_WALLS_HELP_Townhouse,img_WALLS_HELP_Townhouse_Unit,img_WALLS_HELP_Exterior_Wall,img_WALLS_HELP_Wall_Construction_ALL,img_Construction_Wall_Insulation_HELP_Blower_all,img_Attic_Wall_Insulation_HELP_Blower_all,img_Choose_Photo;
    ImageView img_WALLS_HELP_Wall_Construction_FRONT,img_Construction_Wall_Insulation_HELP_Blower_front,img_Attic_Wall_Insulation_HELP_Blower_front;
    ImageView img_WALLS_HELP_Wall_Construction_BACK,img_Construction_Wall_Insulation_HELP_Blower_back,img_Attic_Wall_Insulation_HELP_Blower_back;
    ImageView img_WALLS_HELP_Wall_Construction_RIGHT,img_Construction_Wall_Insulation_HELP_Blower_right,img_Attic_Wall_Insulation_HELP_Blower_right;
    ImageView img_WALLS_HELP_Wall_Construction_LEFT,img_Construction_Wall_Insulation_HELP_Blower_left,img_Attic_Wall_Insulation_HELP_Blower_left;
    ArrayAdapter<String> WALLS_Construction_ALL_Adapter,WALLS_Construction_FRONT_Adapter,WALLS_Construction_BACK_Adapter,WALLS_Construction_RIGHT_Adapter,WALLS_Construction_LEFT_Adapter,WALLS_Exterior_Finish_ALL_Adapter,WALLS_Exterior_Finish_FRONT_Adapter,WALLS_Exterior_Finish_BACK_Adapter,WALLS_Exterior_Finish_RIGHT_Adapter,WALLS_Exterior_Finish_LEFT_Adapter,WALLS_Insulation_Level_ALL_Adapter,WALLS_Insulation_Level_FRONT_Adapter,WALLS_Insulation_Level_BACK_Adapter,WALLS_Insulation_Level_RIGHT_Adapter,WALLS_Insulation_Level_LEFT_Adapter;
    /**
     * getUnit is static, so it is shared by every instance of this fragment and outlives any
     * single one.
     */
    DBAdapter db;public static String getUnit = "";
    /**
     * populateUI is true while saved values are being pushed back into the widgets, so change
     * handlers can tell loading apart from user input.
     */
    public boolean populateUI = false;
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;
    /**
     * Every selection string starts empty rather than null, so a field that was never chosen stays
     * an empty string.
     */
    String str_Townhouse_Or_Duplex = "";
    String str_Townhouse = "";
    String str_Construction_Same_Side = "";
    String str_Construction_ALL = "";
    String str_Exterior_Finish_ALL = "";
    String str_Insulation_Level_ALL = "";
    String str_Construction_FRONT = "";
    String str_Exterior_Finish_FRONT = "";
    String str_Insulation_Level_FRONT = "";
    String str_Construction_BACK = "";
    String str_Exterior_Finish_BACK = "";
    String str_Insulation_Level_BACK = "";
    String str_Construction_RIGHT = "";
    String str_Exterior_Finish_RIGHT = "";
    String str_Insulation_Level_RIGHT = "";
    String str_Construction_LEFT = "";
    String str_Exterior_Finish_LEFT = "";
    String str_Insulation_Level_LEFT = "";
    /**
     * For each side group (all, front, back, right, left) there is one answer about knowing the
     * wall insulation level R value and one about the construction choice, matching the 2x4 and
     * 2x6 radio buttons.
     */
    String Wall_Know_The_Wall_Insulation_Level_R_Value_all  = "" ;
    String Construction_2x4_2x6_all = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_front  = "";
    String Construction_2x4_2x6_front = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_left = "";
    String Construction_2x4_2x6_left = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_right = "";
    String Construction_2x4_2x6_right = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_back = "";
    String Construction_2x4_2x6_back = "";
    /**
     * The LC_ counters come in one per spinner, matching the construction, exterior finish and
     * insulation level spinners for all sides and for each of the four sides.
     */
    int LC_Construction_ALL = 0,   LC_Exterior_Finish_ALL = 0,   LC_Insulation_Level_ALL = 0,   LC_Construction_FRONT = 0  , LC_Exterior_Finish_FRONT =  0,    LC_Insulation_Level_FRONT = 0,    LC_Construction_BACK = 0,   LC_Exterior_Finish_BACK = 0,   LC_Insulation_Level_BACK = 0   , LC_Construction_RIGHT = 0  , LC_Exterior_Finish_RIGHT = 0  , LC_Insulation_Level_RIGHT = 0 , LC_Construction_LEFT = 0,   LC_Exterior_Finish_LEFT = 0,    LC_Insulation_Level_LEFT =  0  ;
    Pojo_Form_Walls Wall;
    private String Createddate,GUID,wall_assembly_code,InsulationLevel,ExteriorFinish,Construction,sideFront,sideBack,sideRight,sideLeft;
    String Duplex = "";
    String All_Sides = "";
    /**
     * These flags also come in one per spinner and start false for every one of them.
     */
    boolean spinner_construction_all = false, spinner_construction_front = false, spinner_construction_back = false, spinner_construction_right = false, spinner_construction_left = false;
    boolean spinner_exterior_all = false, spinner_exterior_front = false, spinner_exterior_back = false, spinner_exterior_right = false, spinner_exterior_left = false;
    boolean spinner_insulationlevel_all = false, spinner_insulationlevel_front = false, spinner_insulationlevel_back = false, spinner_insulationlevel_right = false, spinner_insulationlevel_left = false;
    /**
     * The controlRB flags, numbered 0 to 28, all start false.
     */
    boolean controlRB = false, controlRB1 = false, controlRB2 = false, controlRB3 = false, controlRB4 = false, controlRB5 = false, controlRB6 = false, controlRB7 = false, controlRB8 = false, controlRB9 = false;
    boolean controlRB10 = false, controlRB11 = false, controlRB12 = false, controlRB13 = false, controlRB14 = false, controlRB15 = false, controlRB16 = false, controlRB17 = false, controlRB18 = false, controlRB19 = false;
    boolean controlRB20 = false, controlRB21 = false, controlRB22 = false, controlRB23 = false, controlRB24 = false, controlRB25 = false, controlRB26 = false, controlRB27 = false, controlRB28 = false;
    /**
     * Runs before any view exists, so only the alert dialogs and the database are set up here;
     * widgets are bound later, once the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is created up front and given its title once, so later code can reuse this
        // same instance by setting a message and showing it.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");
        // A separate builder is kept alongside the ready-made dialog, for alerts that need their
        // own buttons or content and are built at the point of use.
        alertBuilder = new AlertDialog.Builder(getActivity());
        try {
            // The database helper is given the app's private files directory, so its storage path
            // is tied to this app's sandbox on the device.
            db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
            // prepareDatabase runs before any screen reads or saves wall data; later database
            // calls assume it has already completed.
            db.prepareDatabase();
        } catch (Exception e) { e.getMessage();
        }
    }



}
