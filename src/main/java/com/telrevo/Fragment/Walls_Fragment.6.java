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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    public static String getUnit = "";
    DBAdapter db;
    LinearLayout linear_Home_Town_Yes;
    RadioButton radio_Home_TOWN_No;
    RadioButton radio_Home_Town_Yes;
    RadioGroup radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex;
    Spinner spinner_WALLS_Position_Of_Townhouse_Unit;
    Pojo_Form_Walls Wall;
    private String Createddate;
    private String GUID;
    private String sideBack;
    private String sideFront;
    private String sideLeft;
    private String sideRight;
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;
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
    String Wall_Know_The_Wall_Insulation_Level_R_Value_front = "";
    String Construction_2x4_2x6_front = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_left = "";
    String Construction_2x4_2x6_left = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_right = "";
    String Construction_2x4_2x6_right = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_back = "";
    String Construction_2x4_2x6_back = "";
    String Duplex = "";
    String All_Sides = "";


    private void getDataBasedOnTownhouseOrDuplexSelection() {
        Createddate = Support.GetCreatedDate();
        String unit = "";
        // The yes/no choice and the unit are read before getSpinnerData() so all four side writes
        // below use one consistent selection.
        int selectedyesno = radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.getCheckedRadioButtonId();
        // The unit name is taken from the Vars list at the spinner's position, so that list must
        // stay in the same order as the spinner's items.
        if (spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1) {
            unit = Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        }
        getSpinnerData();
        if (selectedyesno == R.id.radio_Home_TOWN_No) {
            // Every side is written with the same Duplex, getUnit and All_Sides values, which are
            // fields set elsewhere, not the local unit read above.
            InsertUpdateWalls(GUID, sideLeft, str_Construction_LEFT + str_Insulation_Level_LEFT + str_Exterior_Finish_LEFT, str_Construction_LEFT, str_Exterior_Finish_LEFT, str_Insulation_Level_LEFT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_left, Construction_2x4_2x6_left, Duplex, getUnit, All_Sides);
            InsertUpdateWalls(GUID, sideRight, str_Construction_RIGHT + str_Insulation_Level_RIGHT + str_Exterior_Finish_RIGHT, str_Construction_RIGHT, str_Exterior_Finish_RIGHT, str_Insulation_Level_RIGHT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_right, Construction_2x4_2x6_right, Duplex, getUnit, All_Sides);
            InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_front, Construction_2x4_2x6_front, Duplex, getUnit, All_Sides);
            InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_back, Construction_2x4_2x6_back, Duplex, getUnit, All_Sides);
        } else {
            // No unit picked yet: all four sides are blanked.
            if (unit.equalsIgnoreCase("-Select-")) {
                InsertUpdateWalls(GUID, sideLeft, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideRight, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideFront, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideBack, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
            } else if (unit.equalsIgnoreCase("Middle")) {
                InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_front, Construction_2x4_2x6_front, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_back, Construction_2x4_2x6_back, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideLeft, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideRight, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
            } else if (unit.equalsIgnoreCase("Right")) {
                InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_front, Construction_2x4_2x6_front, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_back, Construction_2x4_2x6_back, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideRight, str_Construction_RIGHT + str_Insulation_Level_RIGHT + str_Exterior_Finish_RIGHT, str_Construction_RIGHT, str_Exterior_Finish_RIGHT, str_Insulation_Level_RIGHT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_right, Construction_2x4_2x6_right, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideLeft, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
            } else if (unit.equalsIgnoreCase("Left")) {
                InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_front, Construction_2x4_2x6_front, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_back, Construction_2x4_2x6_back, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideLeft, str_Construction_LEFT + str_Insulation_Level_LEFT + str_Exterior_Finish_LEFT, str_Construction_LEFT, str_Exterior_Finish_LEFT, str_Insulation_Level_LEFT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_left, Construction_2x4_2x6_left, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideRight, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
            }
        }
    }

    // Returns the number after the "-" in the list entries that lies closest to total
    private Integer CompareAndGetValue(ArrayList<String> inputList, int total) {
        Map<Integer, Integer> map = new HashMap<>();
        int subVal;
        for (int i = 0; i < inputList.size(); i++) {
            if (inputList.get(i).equals("--Select One--")) {
            } else {
                // Each entry other than "--Select One--" must contain a "-" followed by an
                // integer, or split/parseInt throws.
                subVal = Integer.parseInt(inputList.get(i).split("-")[1]);
                // The key is the distance to total, so two entries equally far away (e.g. 3 and 7
                // for total 5) overwrite each other and the later one in the list wins.
                map.put(Math.abs(subVal - total), subVal);
            }
        }
        // If the list holds only "--Select One--" or is empty, keys is empty and get(0) throws.
        List keys = new ArrayList(map.keySet());
        Collections.sort(keys);
        return map.get(keys.get(0));
    }


    /**
     * Builds one row for a single side and hands it to the database as an insert-or-update; the
     * last row built stays in Wall for deleteModel.
     */
    public void InsertUpdateWalls(String GUID, String Side, String Wall_assembly_code, String Construction, String ExteriorFinish, String InsulationLevel, String Createddate, String Wall_Know_The_Wall_Insulation_Level_R_Value, String Construction_2x4_2x6, String Duplex, String Unit, String All_Sides) {
        Wall = new Pojo_Form_Walls();
        // The GUID parameter is not used here; every row is keyed by the inspection GUID held in
        // Vars at the moment of the call.
        Wall.setGUID(Vars.Current_This_Insp_GUID);
        Wall.setSide(Side);
        // Single-digit insulation levels are zero-padded and the assembly code rebuilt
        if (String.valueOf(InsulationLevel.length()).equals("1")) {
            InsulationLevel = "0" + InsulationLevel;
            Wall_assembly_code = Construction + InsulationLevel + ExteriorFinish;
        }
        Wall.setWall_assembly_code(Wall_assembly_code);
        Wall.setConstruction(Construction);
        Wall.setExteriorFinish(ExteriorFinish);
        Wall.setInsulationLevel(InsulationLevel);
        Wall.setCreateddate(Createddate);
        Wall.setWall_Know_The_Wall_Insulation_Level_R_Value(Wall_Know_The_Wall_Insulation_Level_R_Value);
        Wall.setConstruction_2x4_2x6(Construction_2x4_2x6);
        Wall.setDuplex(Duplex);
        Wall.setUnit(Unit);
        Wall.setAll_sides(All_Sides);
        db.InsertUpdateWalls(Wall);
        ((Inspection_Form) getActivity()).AccessFromLocalDb();

    }


    /**
     * The builder is reused, so each call replaces the title, message and button set before a new
     * dialog is created.
     */
    public void ShowAlert(String message) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((Inspection_Form) getActivity()).HideKeyBoard();
        // Returning false lets the touch continue to the view's normal handling after the keyboard
        // is hidden.
        return false;
    }

    private void setAdapter(Spinner feature_spinner, ArrayList<String> modeslist) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
                modeslist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        feature_spinner.setAdapter(dataAdapter);
    }

    private void getRadioData(int position) {
        Duplex = Vars.CURRENT_WALLS.get(position).getDuplex();
        // The stored value is the text "null", not a Java null; only then is a default derived
        // from the About form's shape, and if CURRENT_ABOUT is null Duplex stays "null" and the
        // later branch treats it as "Yes".
        if (Duplex.equals("null")) {
            if (Vars.CURRENT_ABOUT != null)
                if (Vars.CURRENT_ABOUT.getShape().equals("rectangle")) {
                    Duplex = "No";
                    radio_Home_TOWN_No.setChecked(true);
                } else {
                    Duplex = "Yes";
                    radio_Home_Town_Yes.setChecked(true);
                }
        }
        // An empty value leaves both radio buttons and the unit panel as they are.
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

    public void deleteModel() {
        // Deletes by the GUID of the last row built in InsertUpdateWalls, so Wall is null and this
        // throws if no save has happened yet.
        db.DeleteWalls(Wall.getGUID());
    }
}
