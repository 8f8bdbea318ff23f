package com.telrevo.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.R;
import com.telrevo.Utils.Vars;

/**
 * Fragment for the walls section of an inspection. getDataOnResume() restores its radio buttons,
 * spinners and layouts from Vars.CURRENT_WALLS, Vars.CURRENT_OPTION and Vars.CURRENT_ABOUT. The
 * Vars lists and these views are shared state, so the order of the steps below matters.
 */
public class Walls_Fragment extends Fragment implements View.OnClickListener,View.OnTouchListener {

    DBAdapter db;
    public static String getUnit = "";

    RadioButton radio_Home_Town_Yes,radio_Home_TOWN_No;
    Spinner spinner_WALLS_Position_Of_Townhouse_Unit;
    Spinner spinner_WALLS_Construction_ALL,spinner_WALLS_Exterior_Finish_ALL,spinner_WALLS_Insulation_Level_ALL;
    int LC_Construction_ALL=0;
    int LC_Exterior_Finish_ALL=0;
    int LC_Insulation_Level_ALL=0;

    Spinner spinner_WALLS_Construction_FRONT,spinner_WALLS_Exterior_Finish_FRONT,spinner_WALLS_Insulation_Level_FRONT;
    int LC_Construction_FRONT=0;
    int LC_Exterior_Finish_FRONT=0;
    int LC_Insulation_Level_FRONT=0;

    Spinner spinner_WALLS_Construction_BACK,spinner_WALLS_Exterior_Finish_BACK,spinner_WALLS_Insulation_Level_BACK;
    int LC_Construction_BACK=0;
    int LC_Exterior_Finish_BACK=0;
    int LC_Insulation_Level_BACK=0;

    Spinner spinner_WALLS_Construction_RIGHT,spinner_WALLS_Exterior_Finish_RIGHT,spinner_WALLS_Insulation_Level_RIGHT;
    int LC_Construction_RIGHT=0;
    int LC_Exterior_Finish_RIGHT=0;
    int LC_Insulation_Level_RIGHT=0;

    Spinner spinner_WALLS_Construction_LEFT,spinner_WALLS_Exterior_Finish_LEFT,spinner_WALLS_Insulation_Level_LEFT;
    int LC_Construction_LEFT=0;
    int LC_Exterior_Finish_LEFT=0;
    int LC_Insulation_Level_LEFT=0;

    EditText edt_WALLS_Insulation_Level_ALL,edt_WALLS_Insulation_Level_front,edt_WALLS_Insulation_Level_back,edt_WALLS_Insulation_Level_right,edt_WALLS_Insulation_Level_left;
    LinearLayout layout_spinner_WALLS_Insulation_Level_all,layout_spinner_WALLS_Insulation_Level_front,layout_spinner_WALLS_Insulation_Level_back,layout_spinner_WALLS_Insulation_Level_right,layout_spinner_WALLS_Insulation_Level_left;
    LinearLayout layout_edittext_WALLS_Insulation_Level_all,layout_edittext_WALLS_Insulation_Level_front,layout_edittext_WALLS_Insulation_Level_back,layout_edittext_WALLS_Insulation_Level_right,layout_edittext_WALLS_Insulation_Level_left;

    String Duplex="";
    String All_Sides="";
    public boolean populateUI = false;
    boolean controlRB25 = false;
    RadioButton radio_Exterior_Wall_Yes;
    LinearLayout linear_Wall_Construction_ALL,linear_Wall_Construction_FRONT,linear_Wall_Construction_BACK,linear_Wall_Construction_RIGHT,linear_Wall_Construction_LEFT;

    /**
     * This method reloads the saved wall answers into the UI. It sets populateUI and controlRB25
     * first, and neither is reset here. The method does nothing when CURRENT_WALLS is null or
     * empty. Most of its string compares are made on values that come from the records, so a null
     * field throws.
     */
    private void getDataOnResume() {
        populateUI = true;
        controlRB25 = true;
        if(Vars.CURRENT_WALLS!=null)
        {
            if(Vars.CURRENT_WALLS.size() > 0)
            {
                // The first wall record's duplex flag is only a starting value. CURRENT_ABOUT's
                // shape overrides it below, and the else branch further down reads it again from
                // the record.
                Duplex = Vars.CURRENT_WALLS.get(0).getDuplex();
                if (Vars.CURRENT_OPTION != null) {
                    // Only "0" maps to "No". Any other value of wall_construction_same counts as
                    // "Yes".
                    if (Vars.CURRENT_OPTION.getWall_construction_same().equals("0")) {
                        All_Sides = "No";
                    } else {
                        All_Sides = "Yes";
                    }
                }
                if (Vars.CURRENT_ABOUT != null) {
                    // Any shape other than "rectangle" counts as a townhouse or duplex and checks
                    // the Yes radio.
                    if (Vars.CURRENT_ABOUT.getShape().equals("rectangle")) {
                        Duplex = "No";
                        radio_Home_TOWN_No.setChecked(true);
                    } else {
                        Duplex = "Yes";
                        radio_Home_Town_Yes.setChecked(true);
                    }
                }
                getUnit = Vars.CURRENT_WALLS.get(0).getUnit();
                // The unit is compared with the literal text "null", which is what gets stored
                // when it was never set. In that case the position is derived from which walls the
                // About screen marked.
                if(getUnit.equals("null"))
                {
                    if(Vars.CURRENT_ABOUT!=null)
                    {
                        String town_house_walls = Vars.CURRENT_ABOUT.getTown_house_walls();
                        // The marked walls map to a unit position. Front and back only gives
                        // Middle. Adding the right wall gives Right. Adding the left wall gives
                        // Left. Anything else gives "-Select-".
                        if(town_house_walls.equals("back_front"))
                        {
                            getUnit = "Middle";
                        }else if(town_house_walls.equals("back_right_front"))
                        {
                            getUnit = "Right";
                        }else if(town_house_walls.equals("back_front_left"))
                        {
                            getUnit = "Left";
                        }else
                        {
                            getUnit = "-Select-";
                        }

                        // indexOf returns -1 when the name is missing from the list. Inside the
                        // "null" branch this line is skipped entirely when CURRENT_ABOUT is null.
                        spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));
                    }
                }else
                {
                    spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));
                }

                // This shares the duplex answer with the About tab as a shape string: "town_house"
                // for Yes and "rectangle" for anything else.
                Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE=(Duplex.equals("Yes"))?"town_house":"rectangle";

                if (Vars.CURRENT_OPTION != null) {
                    // When all walls are the same, only the FRONT row is shown. The ALL row's
                    // visibility is left unchanged here.
                    if (Vars.CURRENT_OPTION.getWall_construction_same().equalsIgnoreCase("1")) {
                        radio_Exterior_Wall_Yes.setChecked(true);
                        linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                        linear_Wall_Construction_BACK.setVisibility(View.GONE);
                        linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                        linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                    } else {
                        // The duplex flag is read again from the record, so here the stored wall
                        // value decides the layout, not the About shape used above.
                        Duplex = Vars.CURRENT_WALLS.get(0).getDuplex();

                        // For a detached home, all four side rows are shown and the shared row is
                        // hidden.
                        if (Duplex.equals("No")) {
                            linear_Wall_Construction_ALL.setVisibility(View.GONE);

                            linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                        } else {

                            // The raw stored unit is read again, dropping any position derived
                            // from CURRENT_ABOUT above. A stored "null" therefore matches none of
                            // the branches below and leaves the visibility unchanged.
                            getUnit = Vars.CURRENT_WALLS.get(0).getUnit();



                            spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));



                            // For an attached unit, only the exposed sides are shown. Middle shows
                            // front and back, Right adds the right side, and Left adds the left
                            // side. "-Select-" hides every row until a position is picked.
                            if (getUnit.equalsIgnoreCase("-Select-")) {
                                linear_Wall_Construction_ALL.setVisibility(View.GONE);

                                linear_Wall_Construction_FRONT.setVisibility(View.GONE);
                                linear_Wall_Construction_BACK.setVisibility(View.GONE);
                                linear_Wall_Construction_RIGHT.setVisibility(View.GONE);

                                linear_Wall_Construction_LEFT.setVisibility(View.GONE);

                            } else if (getUnit.equalsIgnoreCase("Middle")) {
                                linear_Wall_Construction_ALL.setVisibility(View.GONE);

                                linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);

                                linear_Wall_Construction_RIGHT.setVisibility(View.GONE);

                                linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                            } else if (getUnit.equalsIgnoreCase("Right")) {
                                linear_Wall_Construction_ALL.setVisibility(View.GONE);

                                linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                            } else if (getUnit.equalsIgnoreCase("Left")) {
                                linear_Wall_Construction_ALL.setVisibility(View.GONE);

                                linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                                linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }


                // This repeats the size check from the enclosing block. Each record describes one
                // side, and its side name picks the block below that fills it in. Side names are
                // matched ignoring case, and an unknown side is skipped.
                if(Vars.CURRENT_WALLS.size() > 0)
                {
                    // getRadioData(i) runs for every record before its side is handled, whatever
                    // that side is.
                    for (int i = 0; i < Vars.CURRENT_WALLS.size(); i++) {
                        getRadioData(i);

                        String side = Vars.CURRENT_WALLS.get(i).getSide();

                        if (side.equalsIgnoreCase("front")) {
                            // The "front" record fills both the ALL row and the FRONT row, because
                            // when every side is built the same way the single shared row takes
                            // its values from the front wall. indexOf gives -1 when the stored
                            // construction id is not in the list, and that value is passed to
                            // setSelection unchecked.
                            LC_Construction_ALL = Vars.WALLS_Construction_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getConstruction());
                            spinner_WALLS_Construction_ALL.setSelection(LC_Construction_ALL);
                            // These two database calls refill the shared
                            // Vars.WALLS_Exterior_Finish_ALL_* and
                            // Vars.WALLS_Insulation_Level_ALL_* lists for this construction. They
                            // must run before setAdapter and indexOf read those lists, or the
                            // spinners would show another side's or an older selection's options.
                            db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(), "ALL");
                            db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(), Vars.CURRENT_WALLS.get(i).getExteriorFinish(), "ALL");

                            // The adapter is set before the selection is looked up, because
                            // setSelection indexes into the list the adapter now holds.
                            setAdapter(spinner_WALLS_Exterior_Finish_ALL, Vars.WALLS_Exterior_Finish_ALL_Name);
                            LC_Exterior_Finish_ALL = Vars.WALLS_Exterior_Finish_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getExteriorFinish());

                            // A stored finish that is missing from the refreshed list gives -1,
                            // which falls back to item 0. An empty or null id list leaves the
                            // spinner's selection unchanged.
                            if (Vars.WALLS_Exterior_Finish_ALL_Id != null && Vars.WALLS_Exterior_Finish_ALL_Id.size() > 0) {
                                if (LC_Exterior_Finish_ALL == -1) {
                                    spinner_WALLS_Exterior_Finish_ALL.setSelection(0);
                                } else {
                                    spinner_WALLS_Exterior_Finish_ALL.setSelection(LC_Exterior_Finish_ALL);
                                }
                            }

                            setAdapter(spinner_WALLS_Insulation_Level_ALL, Vars.WALLS_Insulation_Level_ALL_Name);
                            LC_Insulation_Level_ALL = Vars.WALLS_Insulation_Level_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getInsulationLevel());
                            if (Vars.WALLS_Insulation_Level_ALL_Id != null && Vars.WALLS_Insulation_Level_ALL_Id.size() > 0) {
                                if (LC_Insulation_Level_ALL == -1) {
                                    spinner_WALLS_Insulation_Level_ALL.setSelection(0);
                                } else {
                                    spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);
                                }
                            }

                            /*Manage Previous values*/
                            if(LC_Construction_ALL!=0)
                            {
                                String CHECKConstruction = Vars.CURRENT_WALLS.get(i).getConstruction();
                                if (CHECKConstruction != null && !CHECKConstruction.toString().isEmpty())
                                {

                                    // Only the constructions "ewwf", "ewps" and "ewov" ask whether
                                    // the R-value is known. Every other construction goes straight
                                    // to the insulation spinner. The same three codes are checked
                                    // for each side, so the lists must stay in step.
                                    if (CHECKConstruction.toString().equalsIgnoreCase("ewwf") ||CHECKConstruction.toString().equalsIgnoreCase("ewps") || CHECKConstruction.equalsIgnoreCase("ewov"))
                                    {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.VISIBLE);

                                        String Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                        // "Yes" means the R-value is known, so it is picked from
                                        // the spinner and the 2x4/2x6 panel stays hidden. Any
                                        // other value, including an empty string, takes the
                                        // manual-entry path. A null value here throws, because
                                        // toString is called on it.
                                        if (Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes"))
                                        {

                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_all)).setChecked(true);

                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);

                                            layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                            layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                                            spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                                        }
                                        else
                                        {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_all)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.VISIBLE);
                                            layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                                            layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);

                                            String Construction_2x4_2x6 = Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6();
                                            String InsulationLevel = Vars.CURRENT_WALLS.get(i).getInsulationLevel();

                                            // Only the exact text "2*4", ignoring case, checks the
                                            // 2x4 button. Any other stored value checks 2x6.
                                            if (Construction_2x4_2x6.toString().equalsIgnoreCase("2*4")) {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_all)).setChecked(true);
                                            } else {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_all)).setChecked(true);
                                            }
                                            // The stored insulation level is a bare number and
                                            // gets an "R-" prefix for display. For example, "13"
                                            // is shown as "R-13".
                                            edt_WALLS_Insulation_Level_ALL.setText("R-" + InsulationLevel);
                                        }


                                    } else {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);
                                        layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);
                                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);

                                    spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                                }
                            }
                            else
                            {
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);
                                layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);

                                spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                            }
                            /*Manage Previous values*/

                            LC_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getConstruction());
                            spinner_WALLS_Construction_FRONT.setSelection(LC_Construction_FRONT);
                            db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(), "FRONT");
                            db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(), Vars.CURRENT_WALLS.get(i).getExteriorFinish(), "FRONT");
                            setAdapter(spinner_WALLS_Exterior_Finish_FRONT, Vars.WALLS_Exterior_Finish_FRONT_Name);
                            LC_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getExteriorFinish());

                            if (Vars.WALLS_Exterior_Finish_FRONT_Id != null && Vars.WALLS_Exterior_Finish_FRONT_Id.size() > 0) {
                                if (LC_Exterior_Finish_FRONT == -1) {
                                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(0);
                                } else {
                                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(LC_Exterior_Finish_FRONT);
                                }
                            }

                            setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
                            LC_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getInsulationLevel());
                            if (Vars.WALLS_Insulation_Level_FRONT_Id != null && Vars.WALLS_Insulation_Level_FRONT_Id.size() > 0) {
                                if (LC_Insulation_Level_FRONT == -1) {
                                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);
                                } else {
                                    spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);
                                }
                            }


                            /*Manage Previous values*/
                            if(LC_Construction_FRONT!=0)
                            {
                                String CHECKConstruction = Vars.CURRENT_WALLS.get(i).getConstruction();
                                if (CHECKConstruction != null && !CHECKConstruction.toString().isEmpty())
                                {

                                    if (CHECKConstruction.toString().equalsIgnoreCase("ewwf") ||CHECKConstruction.toString().equalsIgnoreCase("ewps") || CHECKConstruction.equalsIgnoreCase("ewov"))
                                    {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.VISIBLE);

                                        String Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value();

                                        if (Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes"))
                                        {

                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_front)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

                                            layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                            spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                                            layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.GONE);
                                        }
                                        else
                                        {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_front)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.VISIBLE);

                                            layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.GONE);
                                            layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);

                                            String Construction_2x4_2x6 = Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6();
                                            String InsulationLevel = Vars.CURRENT_WALLS.get(i).getInsulationLevel();
                                            if (Construction_2x4_2x6.toString().equalsIgnoreCase("2*4")) {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_front)).setChecked(true);
                                            } else {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_front)).setChecked(true);
                                            }
                                            edt_WALLS_Insulation_Level_front.setText("R-" + InsulationLevel);


                                        }


                                    } else {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                                }
                            } else
                            {
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                            }

                            /*Manage Previous values*/
                        }
                        /*Back*/
                        if (side.equalsIgnoreCase("back")) {

                            // For the back side the lists are refreshed before the construction
                            // spinner is selected. That is the reverse of the other sides, but the
                            // construction list itself is not touched by these calls, so the
                            // outcome is the same.
                            db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(), "BACK");
                            db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(), Vars.CURRENT_WALLS.get(i).getExteriorFinish(), "BACK");

                            LC_Construction_BACK = Vars.WALLS_Construction_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getConstruction());
                            spinner_WALLS_Construction_BACK.setSelection(LC_Construction_BACK);

                            setAdapter(spinner_WALLS_Exterior_Finish_BACK, Vars.WALLS_Exterior_Finish_BACK_Name);
                            LC_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getExteriorFinish());
                            if (Vars.WALLS_Exterior_Finish_BACK_Id != null && Vars.WALLS_Exterior_Finish_BACK_Id.size() > 0) {
                                if (LC_Exterior_Finish_BACK == -1) {
                                    spinner_WALLS_Exterior_Finish_BACK.setSelection(0);
                                } else {
                                    spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);
                                }
                            }

                            setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                            LC_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getInsulationLevel());
                            if (Vars.WALLS_Insulation_Level_BACK_Id != null && Vars.WALLS_Insulation_Level_BACK_Id.size() > 0) {
                                if (LC_Insulation_Level_BACK == -1) {
                                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);
                                } else {
                                    spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);
                                }
                            }

                            /*Manage Previous values*/
                            if(LC_Construction_BACK!=0)
                            {
                                // getRadioData(i) has already run for this record at the top of
                                // the loop. This second call repeats it for the back side only.
                                getRadioData(i);
                                String CHECKConstruction = Vars.CURRENT_WALLS.get(i).getConstruction();
                                if (CHECKConstruction != null && !CHECKConstruction.toString().isEmpty()) {
                                    if (CHECKConstruction.toString().equalsIgnoreCase("ewwf") ||CHECKConstruction.toString().equalsIgnoreCase("ewps") || CHECKConstruction.equalsIgnoreCase("ewov"))
                                    {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.VISIBLE);
                                        String Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                        if (Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes"))
                                        {

                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_back)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                            layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                            spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                            layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                                        }
                                        else
                                        {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_back)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.VISIBLE);

                                            layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                                            layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                            // When the R-value is typed by hand, the spinner is
                                            // disabled so that only the edit text holds the value.
                                            spinner_WALLS_Insulation_Level_BACK.setEnabled(false);

                                            String Construction_2x4_2x6 = Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6();
                                            String InsulationLevel = Vars.CURRENT_WALLS.get(i).getInsulationLevel();

                                            if (Construction_2x4_2x6.toString().equalsIgnoreCase("2*4")) {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_back)).setChecked(true);
                                            } else {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_back)).setChecked(true);
                                            }
                                            edt_WALLS_Insulation_Level_back.setText("R-" + InsulationLevel);
                                        }


                                    } else {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                }

                            }
                            else {
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                            }
                            /*Manage Previous values*/
                        }
                        /*Right*/
                        if (side.equalsIgnoreCase("right")) {

                            // getRadioData(i) has already run for this record at the top of the
                            // loop. This second call repeats it for the right side.
                            getRadioData(i);

                            LC_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getConstruction());
                            spinner_WALLS_Construction_RIGHT.setSelection(LC_Construction_RIGHT);
                            db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(), "RIGHT");
                            db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(), Vars.CURRENT_WALLS.get(i).getExteriorFinish(), "RIGHT");
                            setAdapter(spinner_WALLS_Exterior_Finish_RIGHT, Vars.WALLS_Exterior_Finish_RIGHT_Name);
                            LC_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getExteriorFinish());

                            if (Vars.WALLS_Exterior_Finish_RIGHT_Id != null && Vars.WALLS_Exterior_Finish_RIGHT_Id.size() > 0) {
                                if (LC_Exterior_Finish_RIGHT == -1) {
                                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(0);
                                } else {
                                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(LC_Exterior_Finish_RIGHT);
                                }
                            }

                            setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                            LC_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getInsulationLevel());
                            if (Vars.WALLS_Insulation_Level_RIGHT_Id != null && Vars.WALLS_Insulation_Level_RIGHT_Id.size() > 0) {
                                if (LC_Insulation_Level_RIGHT == -1) {
                                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);
                                } else {
                                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);
                                }
                            }

                            /*Manage Previous values*/
                            if(LC_Construction_RIGHT!=0)
                            {
                                String CHECKConstruction = Vars.CURRENT_WALLS.get(i).getConstruction();
                                if (CHECKConstruction != null && !CHECKConstruction.toString().isEmpty())
                                {

                                    if (CHECKConstruction.toString().equalsIgnoreCase("ewwf") ||CHECKConstruction.toString().equalsIgnoreCase("ewps") || CHECKConstruction.equalsIgnoreCase("ewov"))
                                    {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.VISIBLE);
                                        String Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                        if (Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes"))
                                        {

                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_right)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                            layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                            layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                                            spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                                        }
                                        else
                                        {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_right)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.VISIBLE);

                                            layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                                            layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);

                                            // With a typed R-value the right spinner is disabled,
                                            // which matches the back and left sides.
                                            spinner_WALLS_Insulation_Level_RIGHT.setEnabled(false);
                                            String Construction_2x4_2x6 = Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6();
                                            String InsulationLevel = Vars.CURRENT_WALLS.get(i).getInsulationLevel();

                                            if (Construction_2x4_2x6.toString().equalsIgnoreCase("2*4")) {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_right)).setChecked(true);
                                            } else {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_right)).setChecked(true);
                                            }
                                            edt_WALLS_Insulation_Level_right.setText("R-" + InsulationLevel);
                                        }


                                    } else {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                                }

                            }
                            else
                            {
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                            }
                            /*Manage Previous values*/
                        }
                        /*Left*/
                        if (side.equalsIgnoreCase("left")) {
                            // getRadioData(i) has already run for this record at the top of the
                            // loop. This second call repeats it for the left side.
                            getRadioData(i);

                            LC_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getConstruction());
                            spinner_WALLS_Construction_LEFT.setSelection(LC_Construction_LEFT);
                            db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(), "LEFT");
                            db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(), Vars.CURRENT_WALLS.get(i).getExteriorFinish(), "LEFT");
                            setAdapter(spinner_WALLS_Exterior_Finish_LEFT, Vars.WALLS_Exterior_Finish_LEFT_Name);
                            LC_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getExteriorFinish());

                            if (Vars.WALLS_Exterior_Finish_LEFT_Id != null && Vars.WALLS_Exterior_Finish_LEFT_Id.size() > 0) {
                                if (LC_Exterior_Finish_LEFT == -1) {
                                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(0);
                                } else {
                                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(LC_Exterior_Finish_LEFT);
                                }
                            }

                            setAdapter(spinner_WALLS_Insulation_Level_LEFT, Vars.WALLS_Insulation_Level_LEFT_Name);
                            LC_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getInsulationLevel());
                            if (Vars.WALLS_Insulation_Level_LEFT_Id != null && Vars.WALLS_Insulation_Level_LEFT_Id.size() > 0) {
                                if (LC_Insulation_Level_LEFT == -1) {
                                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);
                                } else {
                                    spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);
                                }
                            }


                            /*Manage Previous values*/
                            if (LC_Construction_LEFT != 0) {

                                String CHECKConstruction = Vars.CURRENT_WALLS.get(i).getConstruction();
                                if (CHECKConstruction != null && !CHECKConstruction.toString().isEmpty()) {

                                    if (CHECKConstruction.toString().equalsIgnoreCase("ewwf") ||CHECKConstruction.toString().equalsIgnoreCase("ewps") || CHECKConstruction.equalsIgnoreCase("ewov")) {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.VISIBLE);
                                        String Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                        if (Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes"))
                                        {

                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_left)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                            layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                            spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                            layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                                        }
                                        else
                                        {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_left)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.VISIBLE);

                                            layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                                            layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                            // With a typed R-value the left spinner is disabled,
                                            // which matches the back and right sides.
                                            spinner_WALLS_Insulation_Level_LEFT.setEnabled(false);
                                            String Construction_2x4_2x6 = Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6();
                                            String InsulationLevel = Vars.CURRENT_WALLS.get(i).getInsulationLevel();

                                            if (Construction_2x4_2x6.toString().equalsIgnoreCase("2*4")) {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_left)).setChecked(true);
                                            } else {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_left)).setChecked(true);
                                            }
                                            edt_WALLS_Insulation_Level_left.setText("R-" + InsulationLevel);
                                        }


                                    } else {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                }
                            }
                            else
                            {
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                            }
                            /*Manage Previous values*/
                        }
                    }
                }

            }
        }
    }

}
