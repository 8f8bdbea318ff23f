package com.telrevo.Fragment;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_Walls;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.util.ArrayList;

public class Get_New_Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {


    DBAdapter db;
    Pojo_Form_Walls Wall;
    RadioButton radio_Home_TOWN_No, radio_Home_Town_Yes;
    Spinner spinner_WALLS_Position_Of_Townhouse_Unit;

    //FRONT
    String str_Construction_FRONT = "", str_Exterior_Finish_FRONT = "", str_Insulation_Level_FRONT = "";
    //BACK
    String str_Construction_BACK = "", str_Exterior_Finish_BACK = "", str_Insulation_Level_BACK = "";

    //RIGHT
    String str_Construction_RIGHT = "", str_Exterior_Finish_RIGHT = "", str_Insulation_Level_RIGHT = "";

    //LEFT
    String str_Construction_LEFT = "", str_Exterior_Finish_LEFT = "", str_Insulation_Level_LEFT = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_front="", Construction_2x4_2x6_front="";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_left="", Construction_2x4_2x6_left="";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_right="", Construction_2x4_2x6_right="";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_back="", Construction_2x4_2x6_back="";
    private String Createddate;

    String All_Sides = "";
    String Duplex = "";
    LinearLayout linear_Home_Town_Yes;
    RadioGroup radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex;
    public static String getUnit="";

    private AlertDialog.Builder alertBuilder;
    private AlertDialog alertDialog;
    private String GUID;
    private String sideLeft,sideRight,sideFront,sideBack;


    private void getDataBasedOnTownhouseOrDuplexSelection() {
        // One timestamp is shared by all four sides written in this pass.
        Createddate = Support.GetCreatedDate();

        // Only the No button selects the all-sides branch; any other id, including -1 when nothing
        // is checked, falls into the townhouse branch.
        int getid = radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.getCheckedRadioButtonId();
        String townHouse="";

        // Position -1 means nothing is selected; townHouse then stays "" and matches no branch
        // below, so a townhouse save writes nothing.
        if(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1){
            townHouse = Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        }

               // Must run before the inserts so the per-side construction, finish and insulation
               // fields hold the current spinner choices.
               getSpinnerData();

                if (getid == R.id.radio_Home_TOWN_No) {
                    // Not a townhouse: all four sides keep their entered values. The wall code is
                    // construction + insulation + exterior finish concatenated in that order, e.g.
                    // "A" + "1" + "X" gives "A1X"; changing the order changes every stored code.
                    InsertUpdateWalls(GUID,sideLeft, str_Construction_LEFT + str_Insulation_Level_LEFT + str_Exterior_Finish_LEFT, str_Construction_LEFT, str_Exterior_Finish_LEFT, str_Insulation_Level_LEFT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_left,Construction_2x4_2x6_left,Duplex,getUnit,All_Sides);
                    InsertUpdateWalls(GUID,sideRight, str_Construction_RIGHT + str_Insulation_Level_RIGHT + str_Exterior_Finish_RIGHT, str_Construction_RIGHT, str_Exterior_Finish_RIGHT, str_Insulation_Level_RIGHT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_right,Construction_2x4_2x6_right,Duplex,getUnit,All_Sides);
                    InsertUpdateWalls(GUID,sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                    InsertUpdateWalls(GUID,sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                } else {
                    // Townhouse with no unit position chosen: every side is written blank rather
                    // than skipped, so stale values from an earlier save are overwritten.
                    if(townHouse.equalsIgnoreCase("-Select-")) {
                        InsertUpdateWalls(GUID, sideLeft, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID, sideRight, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID, sideFront, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID, sideBack, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                    }
                    else if(townHouse.equalsIgnoreCase("Middle")){
                        // Only FRONT & BACK filled, RIGHT & LEFT empty
                        InsertUpdateWalls(GUID,sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideLeft,"", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideRight,"", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                    }
                    else if(townHouse.equalsIgnoreCase("Right")) {
                        //FRONT=BACK=RIGHT = Y
                        // LEFT = N
                        InsertUpdateWalls(GUID,sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideRight, str_Construction_RIGHT + str_Insulation_Level_RIGHT + str_Exterior_Finish_RIGHT, str_Construction_RIGHT, str_Exterior_Finish_RIGHT, str_Insulation_Level_RIGHT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_right,Construction_2x4_2x6_right,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideLeft, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                    }
                    else if(townHouse.equalsIgnoreCase("Left")) {
                        //FRONT,BACK & LEFT  = Y
                        // RIGHT = N
                        InsertUpdateWalls(GUID,sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideLeft, str_Construction_LEFT + str_Insulation_Level_LEFT + str_Exterior_Finish_LEFT, str_Construction_LEFT, str_Exterior_Finish_LEFT, str_Insulation_Level_LEFT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_left,Construction_2x4_2x6_left,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideRight, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                    }
                }
            }

    /**
     * Builds one wall row per call and saves it, then asks the hosting Inspection_Form to reload
     * from the local database; this reload runs once per side, so a full save triggers four
     * reloads.
     */
    public void InsertUpdateWalls(String GUID,String side, String WallCode, String Construction, String ExteriorFinish, String InsulationLevel, String Createddate,String rValue,String Construction2x4x6,String duplex,String getUnit,String all_side) {
        Wall = new Pojo_Form_Walls();
        // The GUID parameter is not used here; every row is keyed by Vars.Current_This_Insp_GUID,
        // so passing a different GUID has no effect on which inspection is written.
        Wall.setGUID(Vars.Current_This_Insp_GUID);
        Wall.setSide(side);
        Wall.setWall_assembly_code(WallCode);
        Wall.setConstruction(Construction);
        Wall.setExteriorFinish(ExteriorFinish);
        Wall.setInsulationLevel(InsulationLevel);
        Wall.setCreateddate(Createddate);
        Wall.setWall_Know_The_Wall_Insulation_Level_R_Value(rValue);
        Wall.setConstruction_2x4_2x6(Construction2x4x6);
        Wall.setDuplex(duplex);
        Wall.setUnit(getUnit);
        Wall.setAll_sides(all_side);
        db.InsertUpdateWalls(Wall);
        ((Inspection_Form) getActivity()).AccessFromLocalDb();

    }


    /**
     * Reuses one builder, so each call replaces the title, message and button set by the previous
     * call.
     */
    public void ShowAlert(String str) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(str);
        alertBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1,
                                        int which) {
                        dialog1.dismiss();
                    }
                });

        alertDialog = alertBuilder.create();
        alertDialog.show();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((Inspection_Form) getActivity()).HideKeyBoard();
        return false;
    }
    /**
     * Uses the platform's stock spinner layouts for the closed view and the dropdown.
     */
    private void setAdapter(Spinner spinner, ArrayList<String> list) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
    }

    private void getRadioData(int pos) {
        Duplex = Vars.CURRENT_WALLS.get(pos).getDuplex();
        // The literal text "null" marks an unset value. It is then inferred from the house shape:
        // a rectangle means No, anything else means Yes. If CURRENT_ABOUT is null, Duplex stays
        // "null" and is treated as Yes below.
        if (Duplex.equals("null")) {
            if (Vars.CURRENT_ABOUT != null) {
                if (Vars.CURRENT_ABOUT.getShape().equals("rectangle")) {
                    Duplex = "No";
                    radio_Home_TOWN_No.setChecked(true);
                } else {
                    Duplex = "Yes";
                    radio_Home_Town_Yes.setChecked(true);
                }
            }
        }
        // An empty value leaves the radio buttons and the townhouse section as they are.
        if (!Duplex.equalsIgnoreCase("")) {
            if (Duplex.equals("No")) {
                radio_Home_TOWN_No.setChecked(true);
                linear_Home_Town_Yes.setVisibility(View.GONE);
            } else {
                radio_Home_Town_Yes.setChecked(true);
                linear_Home_Town_Yes.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Deletes by the GUID of the last wall built in InsertUpdateWalls, which is the current
     * inspection GUID; Wall is null until a save has run.
     */
    public void deleteModel() {
        db.DeleteWalls(Wall.getGUID());
    }
}
