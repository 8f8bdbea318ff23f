package com.telrevo.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.R;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

/**
 * Fragment for the walls section of an inspection. It asks whether the home is a townhouse or
 * duplex and whether the exterior wall construction is the same on all sides, then collects
 * construction, exterior finish and insulation level either once for all sides or per side (front,
 * back, right, left). Answers are held in fields that the surrounding class uses when saving, and
 * most listeners end by re-running the show/hide logic for the wall sections.
 */
public class Get_New_Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

    RadioGroup radioGroup_Wall_Construction_all, radioGroup_Wall_Construction_front, radioGroup_Wall_Construction_back, radioGroup_Wall_Construction_left, radioGroup_Wall_Construction_right;
    RadioGroup radioGroup_Wall_Insulation_all, radioGroup_Wall_Insulation_front, radioGroup_Wall_Insulation_back, radioGroup_Wall_Insulation_left, radioGroup_Wall_Insulation_right;

    RadioButton radio_This_Wall_Construction_2x4_all;
    RadioButton radio_This_Wall_Construction_2x4_back;

    ImageView img_Attic_Wall_Insulation_HELP_Blower_all, img_Construction_Wall_Insulation_HELP_Blower_all;
    ImageView img_Attic_Wall_Insulation_HELP_Blower_front, img_Construction_Wall_Insulation_HELP_Blower_front;
    ImageView img_Attic_Wall_Insulation_HELP_Blower_back, img_Construction_Wall_Insulation_HELP_Blower_back;
    ImageView img_Attic_Wall_Insulation_HELP_Blower_right, img_Construction_Wall_Insulation_HELP_Blower_right;
    ImageView img_Attic_Wall_Insulation_HELP_Blower_left, img_Construction_Wall_Insulation_HELP_Blower_left;

    LinearLayout layout_spinner_WALLS_Insulation_Level_all, layout_spinner_WALLS_Insulation_Level_front, layout_spinner_WALLS_Insulation_Level_back, layout_spinner_WALLS_Insulation_Level_right, layout_spinner_WALLS_Insulation_Level_left;
    LinearLayout layout_construction_all, layout_construction_front, layout_construction_back, layout_construction_right, layout_construction_left;

    LinearLayout layout_edittext_WALLS_Insulation_Level_all, layout_edittext_WALLS_Insulation_Level_front, layout_edittext_WALLS_Insulation_Level_back, layout_edittext_WALLS_Insulation_Level_right, layout_edittext_WALLS_Insulation_Level_left;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_all, layout_do_you_known_wall_insulation_level_r_value_front, layout_do_you_known_wall_insulation_level_r_value_back, layout_do_you_known_wall_insulation_level_r_value_right, layout_do_you_known_wall_insulation_level_r_value_left;

    EditText edt_WALLS_Insulation_Level_ALL, edt_WALLS_Insulation_Level_front, edt_WALLS_Insulation_Level_back, edt_WALLS_Insulation_Level_right, edt_WALLS_Insulation_Level_left;

    /**
     * GUID ties the rows written by this screen to the inspection currently open in Vars;
     * Createddate is captured once when the view is created.
     */
    private String GUID, Createddate;

    /**
     * Static, so the last chosen townhouse unit label outlives this fragment instance. It is set
     * back to "-Select-" whenever the townhouse answer becomes No.
     */
    public static String getUnit = "";

    RadioGroup radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex;
    RadioButton radio_Home_TOWN_No, radio_Home_Town_Yes;
    RadioGroup radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides;
    RadioButton radio_Exterior_Wall_Yes, radio_Exterior_Wall_No;
    LinearLayout linear_Home_Town_Yes, linear_Wall_Construction_ALL, linear_Wall_Construction_FRONT,
            linear_Wall_Construction_BACK, linear_Wall_Construction_RIGHT, linear_Wall_Construction_LEFT;

    ArrayAdapter<String> WALLS_Construction_ALL_Adapter, WALLS_Construction_FRONT_Adapter, WALLS_Construction_BACK_Adapter,
            WALLS_Construction_RIGHT_Adapter, WALLS_Construction_LEFT_Adapter;

    ImageView img_WALLS_HELP_Townhouse, img_WALLS_HELP_Townhouse_Unit, img_WALLS_HELP_Exterior_Wall, img_WALLS_HELP_Wall_Construction_FRONT,
    img_WALLS_HELP_Wall_Construction_RIGHT, img_WALLS_HELP_Wall_Construction_BACK, img_WALLS_HELP_Wall_Construction_LEFT;

    ImageView img_Choose_Photo;

    DBAdapter db;

    /**
     * Builds the whole screen. The order matters: views are looked up, the Vars lists are filled
     * from the database, adapters are built over those lists, default radio answers are applied,
     * and only then are listeners armed. populateUI is set to false as the last step before
     * returning, so every check-change and spinner callback that the setup itself triggers is
     * ignored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_walls_frag, container, false);
        GUID = Vars.Current_This_Insp_GUID;
        // The side names are plain lowercase strings. They look meant to be matched against the
        // underscore-separated townhouse unit ids added below, such as "back_right_front".
        sideLeft = "left";
        sideRight = "right";
        sideFront = "front";
        sideBack = "back";
        Createddate = Support.GetCreatedDate();

        radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex = view.findViewById(R.id.radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex);
        radio_Home_Town_Yes = view.findViewById(R.id.radio_Home_Town_Yes);
        radio_Home_TOWN_No = view.findViewById(R.id.radio_Home_TOWN_No);
        linear_Home_Town_Yes = view.findViewById(R.id.linear_Home_Town_Yes);
        spinner_WALLS_Position_Of_Townhouse_Unit = view.findViewById(R.id.spinner_WALLS_Position_Of_Townhouse_Unit);

        radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides = view.findViewById(R.id.radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides);
        radio_Exterior_Wall_Yes = view.findViewById(R.id.radio_Exterior_Wall_Yes);
        radio_Exterior_Wall_No = view.findViewById(R.id.radio_Exterior_Wall_No);
        linear_Wall_Construction_ALL = view.findViewById(R.id.linear_Wall_Construction_ALL);
        spinner_WALLS_Construction_ALL = view.findViewById(R.id.spinner_WALLS_Construction_ALL);

        spinner_WALLS_Exterior_Finish_ALL = view.findViewById(R.id.spinner_WALLS_Exterior_Finish_ALL);
        spinner_WALLS_Insulation_Level_ALL = view.findViewById(R.id.spinner_WALLS_Insulation_Level_ALL);

        linear_Wall_Construction_FRONT = view.findViewById(R.id.linear_Wall_Construction_FRONT);
        spinner_WALLS_Construction_FRONT = view.findViewById(R.id.spinner_WALLS_Construction_FRONT);

        spinner_WALLS_Exterior_Finish_FRONT = view.findViewById(R.id.spinner_WALLS_Exterior_Finish_FRONT);
        spinner_WALLS_Insulation_Level_FRONT = view.findViewById(R.id.spinner_WALLS_Insulation_Level_FRONT);

        linear_Wall_Construction_BACK = view.findViewById(R.id.linear_Wall_Construction_BACK);
        spinner_WALLS_Construction_BACK = view.findViewById(R.id.spinner_WALLS_Construction_BACK);

        spinner_WALLS_Exterior_Finish_BACK = view.findViewById(R.id.spinner_WALLS_Exterior_Finish_BACK);
        spinner_WALLS_Insulation_Level_BACK = view.findViewById(R.id.spinner_WALLS_Insulation_Level_BACK);

        linear_Wall_Construction_RIGHT = view.findViewById(R.id.linear_Wall_Construction_RIGHT);
        spinner_WALLS_Construction_RIGHT = view.findViewById(R.id.spinner_WALLS_Construction_RIGHT);

        spinner_WALLS_Exterior_Finish_RIGHT = view.findViewById(R.id.spinner_WALLS_Exterior_Finish_RIGHT);
        spinner_WALLS_Insulation_Level_RIGHT = view.findViewById(R.id.spinner_WALLS_Insulation_Level_RIGHT);

        linear_Wall_Construction_LEFT = view.findViewById(R.id.linear_Wall_Construction_LEFT);
        spinner_WALLS_Construction_LEFT = view.findViewById(R.id.spinner_WALLS_Construction_LEFT);

        spinner_WALLS_Exterior_Finish_LEFT = view.findViewById(R.id.spinner_WALLS_Exterior_Finish_LEFT);
        spinner_WALLS_Insulation_Level_LEFT = view.findViewById(R.id.spinner_WALLS_Insulation_Level_LEFT);


        img_WALLS_HELP_Townhouse = view.findViewById(R.id.img_WALLS_HELP_Townhouse);
        img_WALLS_HELP_Townhouse_Unit = view.findViewById(R.id.img_WALLS_HELP_Townhouse_Unit);
        img_WALLS_HELP_Exterior_Wall = view.findViewById(R.id.img_WALLS_HELP_Exterior_Wall);

        img_WALLS_HELP_Wall_Construction_FRONT = view.findViewById(R.id.img_WALLS_HELP_Wall_Construction_FRONT);
        img_WALLS_HELP_Wall_Construction_RIGHT = view.findViewById(R.id.img_WALLS_HELP_Wall_Construction_RIGHT);
        img_WALLS_HELP_Wall_Construction_BACK = view.findViewById(R.id.img_WALLS_HELP_Wall_Construction_BACK);
        img_WALLS_HELP_Wall_Construction_LEFT = view.findViewById(R.id.img_WALLS_HELP_Wall_Construction_LEFT);

        img_WALLS_HELP_Townhouse.setOnClickListener(this);
        img_WALLS_HELP_Townhouse_Unit.setOnClickListener(this);
        img_WALLS_HELP_Exterior_Wall.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_FRONT.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_RIGHT.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_BACK.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_LEFT.setOnClickListener(this);

        img_Choose_Photo = view.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);

        // The two lists are cleared before they are filled so that a re-created view does not
        // append a second copy of the options.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.clear();
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.clear();

        // Id and Name are parallel lists and must stay aligned by index, because a spinner
        // position is used to read both. Index 0 is the "-Select-" placeholder with an empty id.
        // Each later id lists the sides left exposed for that unit position: a middle unit has
        // only back and front, and an end unit adds right or left.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("-Select-");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Middle");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_right_front");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Right");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front_left");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Left");

        ArrayAdapter<String> adapter;
        // The adapter wraps the Vars list itself, so changing that list later changes the
        // spinner's items.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Position_Of_Townhouse_Unit_Name);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Position_Of_Townhouse_Unit.setAdapter(adapter);

        // These calls fill the shared Vars option lists that the adapters below wrap, so they must
        // run before the adapters are created. Empty arguments request the unfiltered lists.
        db.Access_WALL_Construction_List("");
        db.Access_WALL_Exterior_Finish_List("", "");
        db.Access_WALL_Insulation_Level_List("", "", "");

        // One adapter per wall section, each over its own Vars name list. The matching Id list
        // gives the value that is stored for a chosen position.
        WALLS_Construction_ALL_Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_ALL_Name);
        WALLS_Construction_ALL_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_ALL.setAdapter(WALLS_Construction_ALL_Adapter);

        WALLS_Construction_FRONT_Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_FRONT_Name);
        WALLS_Construction_FRONT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_FRONT.setAdapter(WALLS_Construction_FRONT_Adapter);

        WALLS_Construction_BACK_Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_BACK_Name);
        WALLS_Construction_BACK_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_BACK.setAdapter(WALLS_Construction_BACK_Adapter);

        WALLS_Construction_RIGHT_Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_RIGHT_Name);
        WALLS_Construction_RIGHT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_RIGHT.setAdapter(WALLS_Construction_RIGHT_Adapter);

        WALLS_Construction_LEFT_Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_LEFT_Name);
        WALLS_Construction_LEFT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_LEFT.setAdapter(WALLS_Construction_LEFT_Adapter);

        // Both optional sections start hidden. The listeners and ShowHide_Wall decide later
        // whether to show them.
        linear_Home_Town_Yes.setVisibility(View.GONE);
        linear_Wall_Construction_ALL.setVisibility(View.GONE);

        // With a loaded wall record whose Duplex value is empty, the townhouse question defaults
        // to No. Because populateUI is still set, that check does not fire the listener.
        if (Vars.CURRENT_WALLS != null) {
            if (Vars.CURRENT_WALLS.size() > 0) {
                if (Vars.CURRENT_WALLS.get(0).getDuplex().equals("")) {
                    radio_Home_TOWN_No.setChecked(true);
                }
            }
        }

        // An empty All_Sides answer defaults the "same on all sides" question to No.
        if (All_Sides.equals("")) {
            radio_Exterior_Wall_No.setChecked(true);
        }

        // Townhouse or duplex answer. Yes reveals the unit position picker. No hides it, resets
        // the picker to the placeholder at index 0 and clears getUnit, so a stale unit position
        // cannot keep sides hidden. Either way the side sections are recomputed.
        radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Skips events raised while the screen is being filled from saved data.
                if (populateUI) {
                    return;
                }

                if (checkedId == R.id.radio_Home_Town_Yes) {
                    linear_Home_Town_Yes.setVisibility(View.VISIBLE);
                    Duplex = "Yes";
                } else {
                    linear_Home_Town_Yes.setVisibility(View.GONE);
                    Duplex = "No";
                    spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(0);
                    getUnit = "-Select-";
                }

                ShowHide_Wall();
            }
        });

        // Changing "same on all sides" swaps between the single all-sides section and the four
        // per-side sections. Visibility is recomputed first, then HideDataOnAllSidesSame runs
        // against the new layout.
        radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (populateUI) {
                    return;
                }

                ShowHide_Wall();
                HideDataOnAllSidesSame();
            }
        });

        // The unit position decides which sides are exposed, so a change re-runs ShowHide_Wall.
        spinner_WALLS_Position_Of_Townhouse_Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                if (populateUI) {
                    return;
                }

                // controlRB25 is a one-shot skip: when it is set, one selection event is let
                // through without recomputing visibility. It is cleared on every event, so only
                // the next event is skipped.
                if (!controlRB25) {
                    ShowHide_Wall();
                }
                controlRB25 = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        layout_spinner_WALLS_Insulation_Level_all = view.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_all);
        layout_spinner_WALLS_Insulation_Level_front = view.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_front);
        layout_spinner_WALLS_Insulation_Level_back = view.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_back);
        layout_spinner_WALLS_Insulation_Level_right = view.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_right);
        layout_spinner_WALLS_Insulation_Level_left = view.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_left);

        layout_edittext_WALLS_Insulation_Level_all = view.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_all);
        layout_edittext_WALLS_Insulation_Level_front = view.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_front);
        layout_edittext_WALLS_Insulation_Level_back = view.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_back);
        layout_edittext_WALLS_Insulation_Level_right = view.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_right);
        layout_edittext_WALLS_Insulation_Level_left = view.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_left);

        edt_WALLS_Insulation_Level_ALL = view.findViewById(R.id.edt_WALLS_Insulation_Level_ALL);
        edt_WALLS_Insulation_Level_front = view.findViewById(R.id.edt_WALLS_Insulation_Level_front);
        edt_WALLS_Insulation_Level_back = view.findViewById(R.id.edt_WALLS_Insulation_Level_back);
        edt_WALLS_Insulation_Level_right = view.findViewById(R.id.edt_WALLS_Insulation_Level_right);
        edt_WALLS_Insulation_Level_left = view.findViewById(R.id.edt_WALLS_Insulation_Level_left);

        //All sides
        layout_do_you_known_wall_insulation_level_r_value_all = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all);
        layout_construction_all = view.findViewById(R.id.layout_construction_all);
        radioGroup_Wall_Insulation_all = view.findViewById(R.id.radioGroup_Wall_Insulation_all);
        radioGroup_Wall_Construction_all = view.findViewById(R.id.radioGroup_Wall_Construction_all);
        radio_This_Wall_Construction_2x4_all = view.findViewById(R.id.radio_This_Wall_Construction_2x4_all);
        radio_This_Wall_Construction_2x6_all = view.findViewById(R.id.radio_This_Wall_Construction_2x6_all);
        radio_This_Wall_Insulation_Yes_all = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_all);
        radio_This_Wall_Insulation_No_all = view.findViewById(R.id.radio_This_Wall_Insulation_No_all);

        img_Attic_Wall_Insulation_HELP_Blower_all = view.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_all);
        img_Construction_Wall_Insulation_HELP_Blower_all = view.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_all);

        // 2x4 / 2x6 framing answer for all sides when the R-value is not known. It looks up a
        // default insulation level from the order's state and the year built, writes that level
        // into the text field and records the framing. Both branches are identical apart from the
        // framing key.
        radioGroup_Wall_Construction_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                // yearbuilt 0 and an empty statecode mean "not entered". No lookup is made until
                // both are present; otherwise a toast points the user to the Order tab.
                int yearbuilt = 0;
                String stateCode = "";
                String statecode = "";
                String yearbuiltIs = "";
                if (rbound == R.id.radio_This_Wall_Construction_2x4_all) {

                    // The state comes from the current order and the year built from the About
                    // record. Without an order no lookup is tried at all.
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            // The year is reduced to the decade key used by the lookup table. For
                            // example 1987 gives "1980", 1949 gives "Pre-1950" and 2015 gives
                            // "2000". Every year from 2000 onward shares one key.
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            // The lookup key uses "2x4", while the value stored below is "2*4".
                            // Keep both spellings as they are, because they are compared against
                            // different data.
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x4");
                            edt_WALLS_Insulation_Level_ALL.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }


                    // These assignments run whether or not a lookup happened. When the order data
                    // is missing, str_Insulation_Level_ALL takes whatever text is already in the
                    // field.
                    Construction_2x4_2x6_all = "2*4";
                    // The insulation level is read back from the field just filled, with a leading
                    // "R-" passed for removal, so this must stay after setText.
                    str_Insulation_Level_ALL = Support.removePrefix(edt_WALLS_Insulation_Level_ALL.getText().toString(), "R-");
                    // Choosing a framing size means the R-value is being estimated, so the "known"
                    // answer is recorded as No.
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";


                } else {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            // Same lookup as the 2x4 branch, keyed by "2x6".
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x6");
                            edt_WALLS_Insulation_Level_ALL.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_all = "2*6";
                    str_Insulation_Level_ALL = Support.removePrefix(edt_WALLS_Insulation_Level_ALL.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
                }

            }
        });

        // "Do you know the R-value" for all sides. Yes shows the insulation level spinner and
        // resets it to the placeholder. No hides the framing-size section's alternative: it shows
        // the framing choice and the text field instead, and clears both the field and the stored
        // level so that no value from the other mode survives.
        radioGroup_Wall_Insulation_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                if (rbound == R.id.radio_This_Wall_Insulation_Yes_all) {
                    layout_construction_all.setVisibility(View.GONE);
                    // The remembered selection index is reset too, so a later adapter rebuild also
                    // lands on the placeholder.
                    LC_Insulation_Level_ALL = 0;
                    spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);

                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
                } else {
                    layout_construction_all.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
                    edt_WALLS_Insulation_Level_ALL.setText("");
                    str_Insulation_Level_ALL = "";
                }


            }
        });


        // The touch listeners on the spinners set a flag that arms their item-selected handler.
        // Spinners fire onItemSelected when an adapter is set or a selection is made in code; the
        // flag keeps those calls from acting as user choices. performClick keeps the spinner's
        // click handling, and returning false lets the spinner still handle the touch and open.
        spinner_WALLS_Construction_ALL.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_construction_all = true;
                v.performClick();
                return false;
            }
        });

        // Picking a construction type for all sides reloads the dependent exterior-finish and
        // insulation-level lists for that construction, rebuilds both spinners and resets them to
        // the placeholder. Nothing happens on the "--Select One--" entry.
        spinner_WALLS_Construction_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (spinner_construction_all) {

                    // i indexes the parallel Id and Name lists that the adapter was built over.
                    String sql_Construction_ALL_Id = Vars.WALLS_Construction_ALL_Id.get(i);
                    String sql_Construction_ALL_Name = Vars.WALLS_Construction_ALL_Name.get(i);
                    if (!sql_Construction_ALL_Name.equals("--Select One--")) {

                        // The database calls refill the ALL lists in Vars, so setAdapter must
                        // follow them to show the new items.
                        db.Access_WALL_Exterior_Finish_List(sql_Construction_ALL_Id, "ALL");
                        db.Access_WALL_Insulation_Level_List(sql_Construction_ALL_Id, "", "ALL");

                        setAdapter(spinner_WALLS_Exterior_Finish_ALL, Vars.WALLS_Exterior_Finish_ALL_Name);
                        spinner_WALLS_Exterior_Finish_ALL.setSelection(LC_Exterior_Finish_ALL);

                        setAdapter(spinner_WALLS_Insulation_Level_ALL, Vars.WALLS_Insulation_Level_ALL_Name);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);

                        // The R-value question is only offered for constructions whose label
                        // starts with "Wood". For any other construction both that question and
                        // the framing-size section are hidden.
                        if (spinner_WALLS_Construction_ALL.getSelectedItem().toString().startsWith("Wood")) {
                            layout_do_you_known_wall_insulation_level_r_value_all.setVisibility(View.VISIBLE);
                        } else {
                            layout_do_you_known_wall_insulation_level_r_value_all.setVisibility(View.GONE);
                            layout_construction_all.setVisibility(View.GONE);
                        }


                        str_Construction_ALL = Vars.WALLS_Construction_ALL_Id.get(spinner_WALLS_Construction_ALL.getSelectedItemPosition());

                        spinner_WALLS_Exterior_Finish_ALL.setSelection(0);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(0);

                        // After a new construction is chosen the answer falls back to "R-value
                        // known = Yes". This call runs the insulation listener, because populateUI
                        // is already false by the time a user can touch the spinner.
                        radio_This_Wall_Insulation_Yes_all.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }


        });

        spinner_WALLS_Exterior_Finish_ALL.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_exterior_all = true;
                v.performClick();
                return false;
            }
        });

        // Picking an exterior finish narrows the insulation level list to this construction and
        // finish pair, then resets the level to the placeholder and sets the answer back to
        // "R-value known".
        spinner_WALLS_Exterior_Finish_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_exterior_all) {

                    String sql_Construction_ALL_Id1 = Vars.WALLS_Construction_FRONT_Id
                            .get(spinner_WALLS_Construction_ALL.getSelectedItemPosition());
                    String sql_Exterior_Finish_ALL_Id = Vars.WALLS_Exterior_Finish_ALL_Id.get(i);
                    String sql_Exterior_Finish_ALL_Name = Vars.WALLS_Exterior_Finish_ALL_Name.get(i);
                    if (!sql_Exterior_Finish_ALL_Name.equals("--Select One--")) {

                        db.Access_WALL_Insulation_Level_List(sql_Construction_ALL_Id1, sql_Exterior_Finish_ALL_Id, "ALL");
                        setAdapter(spinner_WALLS_Insulation_Level_ALL,
                                Vars.WALLS_Insulation_Level_ALL_Name);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);
                        str_Exterior_Finish_ALL = Vars.WALLS_Exterior_Finish_ALL_Id
                                .get(spinner_WALLS_Exterior_Finish_ALL.getSelectedItemPosition());

                        spinner_WALLS_Insulation_Level_ALL.setSelection(0);

                        radio_This_Wall_Insulation_Yes_all.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_WALLS_Insulation_Level_ALL.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_insulationlevel_all = true;
                v.performClick();
                return false;
            }
        });

        // Stores the id of the chosen insulation level. The placeholder entry is skipped, so the
        // previous value is kept.
        spinner_WALLS_Insulation_Level_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_insulationlevel_all) {

                    String sql_Insulation_Level_ALL_Id = Vars.WALLS_Insulation_Level_ALL_Id.get(i);
                    String sql_Insulation_Level_ALL_Name = Vars.WALLS_Insulation_Level_ALL_Name.get(i);
                    if (!sql_Insulation_Level_ALL_Name.equals("--Select One--")) {
                        str_Insulation_Level_ALL = Vars.WALLS_Insulation_Level_ALL_Id
                                .get(spinner_WALLS_Insulation_Level_ALL.getSelectedItemPosition());
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        //Front
        layout_do_you_known_wall_insulation_level_r_value_front = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front);
        layout_construction_front = view.findViewById(R.id.layout_construction_front);
        radioGroup_Wall_Insulation_front = view.findViewById(R.id.radioGroup_Wall_Insulation_front);
        radioGroup_Wall_Construction_front = view.findViewById(R.id.radioGroup_Wall_Construction_front);
        radio_This_Wall_Construction_2x4_front = view.findViewById(R.id.radio_This_Wall_Construction_2x4_front);
        radio_This_Wall_Construction_2x6_front = view.findViewById(R.id.radio_This_Wall_Construction_2x6_front);
        radio_This_Wall_Insulation_Yes_front = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_front);
        radio_This_Wall_Insulation_No_front = view.findViewById(R.id.radio_This_Wall_Insulation_No_front);

        img_Attic_Wall_Insulation_HELP_Blower_front = view.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_front);
        img_Construction_Wall_Insulation_HELP_Blower_front = view.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_front);

        // Front side framing answer. It follows the same lookup rules as the all-sides handler,
        // writes into the front text field and then re-applies the townhouse or duplex rules to
        // the side data.
        radioGroup_Wall_Construction_front.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                int yearbuilt = 0;
                String stateCode = "";
                String statecode = "";
                String yearbuiltIs = "";

                // yearbuilt 0 or an empty state skips the lookup and shows a toast, as above.
                if (rbound == R.id.radio_This_Wall_Construction_2x4_front) {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            // Decade bucketing as above: for example 1963 gives "1960".
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x4");
                            edt_WALLS_Insulation_Level_front.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    // Framing is stored as "2*4" although the lookup key is "2x4".
                    Construction_2x4_2x6_front = "2*4";
                    str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";


                } else {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x6");
                            edt_WALLS_Insulation_Level_front.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_front = "2*6";
                    str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";
                }
                // Runs after the front values are set, so the townhouse or duplex rules see the
                // new answer.
                getDataBasedOnTownhouseOrDuplexSelection();

            }
        });

        // Front "R-value known" toggle. Yes shows the spinner reset to the placeholder. No shows
        // the text field and framing choice and clears the stored level.
        radioGroup_Wall_Insulation_front.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                if (rbound == R.id.radio_This_Wall_Insulation_Yes_front) {
                    layout_construction_front.setVisibility(View.GONE);

                    LC_Insulation_Level_FRONT = 0;
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);

                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.GONE);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";
                } else {
                    layout_construction_front.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";

                    edt_WALLS_Insulation_Level_front.setText("");
                    str_Insulation_Level_FRONT = "";

                }


            }
        });


        spinner_WALLS_Construction_FRONT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_construction_front = true;
                v.performClick();
                return false;
            }
        });

        // Front construction choice. Unlike the all-sides handler there is no placeholder check,
        // so choosing "--Select One--" also reloads the lists using its id.
        spinner_WALLS_Construction_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (spinner_construction_front) {

                    String sql_Construction_FRONT_Id = Vars.WALLS_Construction_FRONT_Id.get(i);

                    db.Access_WALL_Exterior_Finish_List(sql_Construction_FRONT_Id, "FRONT");

                    db.Access_WALL_Insulation_Level_List(sql_Construction_FRONT_Id, "", "FRONT");

                    setAdapter(spinner_WALLS_Exterior_Finish_FRONT, Vars.WALLS_Exterior_Finish_FRONT_Name);
                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(LC_Exterior_Finish_FRONT);

                    setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
                    // The insulation level list was just rebuilt, so the spinner starts at the
                    // placeholder.
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);

                    if (spinner_WALLS_Construction_FRONT.getSelectedItem().toString().startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_front.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_front.setVisibility(View.GONE);
                        layout_construction_front.setVisibility(View.GONE);
                    }

                    str_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id
                            .get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);
                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_front.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";

                    // Re-applies the townhouse or duplex rules after the front values change.
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }


        });

        spinner_WALLS_Exterior_Finish_FRONT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_exterior_front = true;
                v.performClick();
                return false;
            }
        });

        // Front exterior finish choice. The insulation levels are reloaded for the current front
        // construction and this finish, the level is reset to the placeholder and the answer
        // returns to "R-value known".
        spinner_WALLS_Exterior_Finish_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_exterior_front) {

                    String sql_Construction_FRONT_Id1 = Vars.WALLS_Construction_FRONT_Id
                            .get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());
                    String sql_Exterior_Finish_FRONT_Id = Vars.WALLS_Exterior_Finish_FRONT_Id.get(i);

                    db.Access_WALL_Insulation_Level_List(sql_Construction_FRONT_Id1,
                            sql_Exterior_Finish_FRONT_Id, "FRONT");

                    setAdapter(spinner_WALLS_Insulation_Level_FRONT,
                            Vars.WALLS_Insulation_Level_FRONT_Name);

                    spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);

                    str_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id
                            .get(spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_front.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_WALLS_Insulation_Level_FRONT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_insulationlevel_front = true;
                v.performClick();
                return false;
            }
        });

        // Stores the front insulation level id for the selected position, placeholder included,
        // and re-applies the townhouse or duplex rules.
        spinner_WALLS_Insulation_Level_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_insulationlevel_front) {

                    str_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id
                            .get(spinner_WALLS_Insulation_Level_FRONT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });

        //Back

        layout_do_you_known_wall_insulation_level_r_value_back = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back);
        layout_construction_back = view.findViewById(R.id.layout_construction_back);
        radioGroup_Wall_Insulation_back = view.findViewById(R.id.radioGroup_Wall_Insulation_back);
        radioGroup_Wall_Construction_back = view.findViewById(R.id.radioGroup_Wall_Construction_back);
        radio_This_Wall_Construction_2x4_back = view.findViewById(R.id.radio_This_Wall_Construction_2x4_back);
        radio_This_Wall_Construction_2x6_back = view.findViewById(R.id.radio_This_Wall_Construction_2x6_back);
        radio_This_Wall_Insulation_Yes_back = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_back);
        radio_This_Wall_Insulation_No_back = view.findViewById(R.id.radio_This_Wall_Insulation_No_back);

        img_Attic_Wall_Insulation_HELP_Blower_back = view.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_back);
        img_Construction_Wall_Insulation_HELP_Blower_back = view.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_back);

        // Back side framing answer, with the same lookup rules as the other sides.
        radioGroup_Wall_Construction_back.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound1) {

                if (populateUI) {
                    return;
                }

                int yearbuilt = 0;
                String stateCode = "";
                String statecode = "";
                String yearbuiltIs = "";

                if (rbound1 == R.id.radio_This_Wall_Construction_2x4_back) {

                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            // Decade bucketing as above: for example 1999 gives "1990".
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }

                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);

                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x4");
                            edt_WALLS_Insulation_Level_back.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    // Framing is stored as "2*4" although the lookup key is "2x4".
                    Construction_2x4_2x6_back = "2*4";
                    str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");

                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";


                } else {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x6");
                            edt_WALLS_Insulation_Level_back.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_back = "2*6";
                    str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");

                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
                }
                // controlRB9 is a one-shot skip: when it is set, one check change is let through
                // without re-applying the townhouse or duplex rules. It is cleared afterwards on
                // every call.
                if (!controlRB9) {
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
                controlRB9 = false;

            }
        });

        // Back "R-value known" toggle. The Yes branch also re-enables the insulation spinner,
        // which suggests other code can disable it.
        radioGroup_Wall_Insulation_back.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                if (rbound == R.id.radio_This_Wall_Insulation_Yes_back) {
                    layout_construction_back.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                    spinner_WALLS_Insulation_Level_BACK.setEnabled(true);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";

                    LC_Insulation_Level_BACK = 0;
                    spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);
                } else {
                    layout_construction_back.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
                    edt_WALLS_Insulation_Level_back.setText("");
                    str_Insulation_Level_BACK = "";
                }


            }
        });


        spinner_WALLS_Construction_BACK.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_construction_back = true;
                v.performClick();
                return false;
            }
        });

        // Back construction choice. It reloads the finish and level lists for the chosen
        // construction, resets both spinners and shows the R-value question only for "Wood"
        // constructions.
        spinner_WALLS_Construction_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (spinner_construction_back) {

                    String sql_Constructionback_Id = Vars.WALLS_Construction_BACK_Id.get(i);

                    db.Access_WALL_Exterior_Finish_List(sql_Constructionback_Id, "BACK");
                    db.Access_WALL_Insulation_Level_List(sql_Constructionback_Id, "", "BACK");

                    setAdapter(spinner_WALLS_Exterior_Finish_BACK, Vars.WALLS_Exterior_Finish_BACK_Name);
                    spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);

                    setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    if (spinner_WALLS_Construction_BACK.getSelectedItem().toString().startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.GONE);
                        layout_construction_back.setVisibility(View.GONE);
                    }

                    str_Construction_BACK = Vars.WALLS_Construction_BACK_Id
                            .get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_BACK.setSelection(0);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    radio_This_Wall_Insulation_Yes_back.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }


        });

        spinner_WALLS_Exterior_Finish_BACK.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_exterior_back = true;
                v.performClick();
                return false;
            }
        });

        // Back exterior finish choice. The insulation levels are narrowed to this construction and
        // finish pair, then the level is reset to the placeholder.
        spinner_WALLS_Exterior_Finish_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_exterior_back) {

                    String sql_Construction_BACK_Id = Vars.WALLS_Construction_BACK_Id
                            .get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());
                    String sql_Exterior_Finish_BACK_Id = Vars.WALLS_Exterior_Finish_BACK_Id.get(i);

                    db.Access_WALL_Insulation_Level_List(sql_Construction_BACK_Id,
                            sql_Exterior_Finish_BACK_Id, "BACK");

                    setAdapter(spinner_WALLS_Insulation_Level_BACK,
                            Vars.WALLS_Insulation_Level_BACK_Name);
                    spinner_WALLS_Insulation_Level_BACK
                            .setSelection(LC_Insulation_Level_BACK);

                    str_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id
                            .get(spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    radio_This_Wall_Insulation_Yes_back.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_WALLS_Insulation_Level_BACK.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_insulationlevel_back = true;
                v.performClick();
                return false;
            }
        });

        // Stores the back insulation level id for the selected position and re-applies the
        // townhouse or duplex rules.
        spinner_WALLS_Insulation_Level_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_insulationlevel_back) {


                    str_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id
                            .get(spinner_WALLS_Insulation_Level_BACK.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });

        //Right

        layout_do_you_known_wall_insulation_level_r_value_right = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right);
        layout_construction_right = view.findViewById(R.id.layout_construction_right);
        radioGroup_Wall_Insulation_right = view.findViewById(R.id.radioGroup_Wall_Insulation_right);
        radioGroup_Wall_Construction_right = view.findViewById(R.id.radioGroup_Wall_Construction_right);
        radio_This_Wall_Construction_2x4_right = view.findViewById(R.id.radio_This_Wall_Construction_2x4_right);
        radio_This_Wall_Construction_2x6_right = view.findViewById(R.id.radio_This_Wall_Construction_2x6_right);
        radio_This_Wall_Insulation_Yes_right = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_right);
        radio_This_Wall_Insulation_No_right = view.findViewById(R.id.radio_This_Wall_Insulation_No_right);

        img_Attic_Wall_Insulation_HELP_Blower_right = view.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_right);
        img_Construction_Wall_Insulation_HELP_Blower_right = view.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_right);

        // Right side framing answer, with the same lookup rules as the other sides.
        radioGroup_Wall_Construction_right.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }
                int yearbuilt = 0;
                String stateCode = "";
                String statecode = "";
                String yearbuiltIs = "";
                if (rbound == R.id.radio_This_Wall_Construction_2x4_right) {

                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);

                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x4");
                            edt_WALLS_Insulation_Level_right.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    // Framing is stored as "2*4" although the lookup key is "2x4".
                    Construction_2x4_2x6_right = "2*4";
                    str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";


                } else {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x6");
                            edt_WALLS_Insulation_Level_right.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_right = "2*6";
                    str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
                }
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        // Right "R-value known" toggle. Yes re-enables the spinner and resets it to the
        // placeholder; No clears the stored level.
        radioGroup_Wall_Insulation_right.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                if (rbound == R.id.radio_This_Wall_Insulation_Yes_right) {
                    layout_construction_right.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                    spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";

                    LC_Insulation_Level_RIGHT = 0;
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);
                } else {
                    layout_construction_right.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
                    edt_WALLS_Insulation_Level_right.setText("");
                    str_Insulation_Level_RIGHT = "";

                }


            }
        });


        spinner_WALLS_Construction_RIGHT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_construction_right = true;
                v.performClick();
                return false;
            }
        });

        // Right construction choice. It reloads the dependent lists and applies the "Wood" rule
        // for the R-value question.
        spinner_WALLS_Construction_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (spinner_construction_right) {

                    String sql_Construction_RIGHT_Id = Vars.WALLS_Construction_RIGHT_Id.get(i);
                    String sql_Construction_RIGHT_Name = Vars.WALLS_Construction_RIGHT_Name.get(i);

                    db.Access_WALL_Exterior_Finish_List(sql_Construction_RIGHT_Id, "RIGHT");
                    db.Access_WALL_Insulation_Level_List(sql_Construction_RIGHT_Id, "", "RIGHT");

                    setAdapter(spinner_WALLS_Exterior_Finish_RIGHT,
                            Vars.WALLS_Exterior_Finish_RIGHT_Name);
                    spinner_WALLS_Exterior_Finish_RIGHT
                            .setSelection(LC_Exterior_Finish_RIGHT);

                    setAdapter(spinner_WALLS_Insulation_Level_RIGHT,
                            Vars.WALLS_Insulation_Level_RIGHT_Name);
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                    if (spinner_WALLS_Construction_RIGHT.getSelectedItem().toString().startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.GONE);
                        layout_construction_right.setVisibility(View.GONE);
                    }

                    str_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id
                            .get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(0);
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_right.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spinner_WALLS_Exterior_Finish_RIGHT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_exterior_right = true;
                v.performClick();
                return false;
            }
        });

        // Right exterior finish choice. Unlike front, back and left, this handler skips the
        // "--Select One--" entry.
        spinner_WALLS_Exterior_Finish_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_exterior_right) {

                    String sql_Construction_RIGHT_Id = Vars.WALLS_Construction_RIGHT_Id
                            .get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());
                    String sql_Exterior_Finish_RIGHT_Id = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(i);
                    String sql_Exterior_Finish_RIGHT_Name = Vars.WALLS_Exterior_Finish_RIGHT_Name.get(i);
                    if (!sql_Exterior_Finish_RIGHT_Name.equals("--Select One--")) {
                        db.Access_WALL_Insulation_Level_List(sql_Construction_RIGHT_Id,
                                sql_Exterior_Finish_RIGHT_Id, "RIGHT");

                        setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                        spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);

                        str_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id
                                .get(spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition());

                        spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                        radio_This_Wall_Insulation_Yes_right.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";

                        getDataBasedOnTownhouseOrDuplexSelection();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_WALLS_Insulation_Level_RIGHT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_insulationlevel_right = true;
                v.performClick();
                return false;
            }
        });

        // Stores the right insulation level id and re-applies the townhouse or duplex rules.
        spinner_WALLS_Insulation_Level_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_insulationlevel_right) {

                    str_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id
                            .get(spinner_WALLS_Insulation_Level_RIGHT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });

        //Left
        layout_do_you_known_wall_insulation_level_r_value_left = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left);
        layout_construction_left = view.findViewById(R.id.layout_construction_left);
        radioGroup_Wall_Insulation_left = view.findViewById(R.id.radioGroup_Wall_Insulation_left);
        radioGroup_Wall_Construction_left = view.findViewById(R.id.radioGroup_Wall_Construction_left);
        radio_This_Wall_Construction_2x4_left = view.findViewById(R.id.radio_This_Wall_Construction_2x4_left);
        radio_This_Wall_Construction_2x6_left = view.findViewById(R.id.radio_This_Wall_Construction_2x6_left);
        radio_This_Wall_Insulation_Yes_left = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_left);
        radio_This_Wall_Insulation_No_left = view.findViewById(R.id.radio_This_Wall_Insulation_No_left);

        img_Attic_Wall_Insulation_HELP_Blower_left = view.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_left);
        img_Construction_Wall_Insulation_HELP_Blower_left = view.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_left);

        // Left side framing answer, with the same lookup rules as the other sides.
        radioGroup_Wall_Construction_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                int yearbuilt = 0;
                String stateCode = "";
                String statecode = "";
                String yearbuiltIs = "";
                if (rbound == R.id.radio_This_Wall_Construction_2x4_left) {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);

                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x4");
                            edt_WALLS_Insulation_Level_left.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    // Framing is stored as "2*4" although the lookup key is "2x4".
                    Construction_2x4_2x6_left = "2*4";

                    str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";


                } else {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x6");
                            edt_WALLS_Insulation_Level_left.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_left = "2*6";
                    str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
                }
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        // Left "R-value known" toggle. Unlike the other sides it finishes by calling
        // exteriorWallYesOptionAll, for both answers.
        radioGroup_Wall_Insulation_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                if (rbound == R.id.radio_This_Wall_Insulation_Yes_left) {
                    layout_construction_left.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
                    spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);

                    LC_Insulation_Level_LEFT = 0;
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);
                } else {
                    layout_construction_left.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
                    edt_WALLS_Insulation_Level_left.setText("");
                    str_Insulation_Level_LEFT = "";

                }
                exteriorWallYesOptionAll();

            }
        });


        spinner_WALLS_Construction_LEFT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_construction_left = true;
                v.performClick();
                return false;
            }
        });

        // Left construction choice. It reloads the dependent lists and applies the "Wood" rule for
        // the R-value question.
        spinner_WALLS_Construction_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (spinner_construction_left) {

                    String sql_Construction_LEFT_Id = Vars.WALLS_Construction_LEFT_Id.get(i);

                    db.Access_WALL_Exterior_Finish_List(sql_Construction_LEFT_Id, "LEFT");
                    db.Access_WALL_Insulation_Level_List(sql_Construction_LEFT_Id, "", "LEFT");

                    setAdapter(spinner_WALLS_Exterior_Finish_LEFT,
                            Vars.WALLS_Exterior_Finish_LEFT_Name);
                    spinner_WALLS_Exterior_Finish_LEFT
                            .setSelection(LC_Exterior_Finish_LEFT);

                    setAdapter(spinner_WALLS_Insulation_Level_LEFT,
                            Vars.WALLS_Insulation_Level_LEFT_Name);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    if (spinner_WALLS_Construction_LEFT.getSelectedItem().toString().startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_left.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_left.setVisibility(View.GONE);
                        layout_construction_left.setVisibility(View.GONE);
                    }

                    str_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id
                            .get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(0);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_left.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }


        });

        spinner_WALLS_Exterior_Finish_LEFT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_exterior_left = true;
                v.performClick();
                return false;
            }
        });

        // Left exterior finish choice. The insulation levels are narrowed to this construction and
        // finish pair, then the level is reset to the placeholder.
        spinner_WALLS_Exterior_Finish_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_exterior_left) {

                    String sql_Construction_LEFT_Id = Vars.WALLS_Construction_LEFT_Id
                            .get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());
                    String sql_Exterior_Finish_LEFT_Id = Vars.WALLS_Exterior_Finish_LEFT_Id.get(i);

                    db.Access_WALL_Insulation_Level_List(sql_Construction_LEFT_Id,
                            sql_Exterior_Finish_LEFT_Id, "LEFT");

                    setAdapter(spinner_WALLS_Insulation_Level_LEFT,
                            Vars.WALLS_Insulation_Level_LEFT_Name);

                    spinner_WALLS_Insulation_Level_LEFT
                            .setSelection(LC_Insulation_Level_LEFT);

                    str_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id
                            .get(spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_left.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_WALLS_Insulation_Level_LEFT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_insulationlevel_left = true;
                v.performClick();
                return false;
            }
        });

        // Stores the left insulation level id and re-applies the townhouse or duplex rules.
        spinner_WALLS_Insulation_Level_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {


                if (spinner_insulationlevel_left) {

                    str_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id
                            .get(spinner_WALLS_Insulation_Level_LEFT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });

        // The unit position spinner uses this fragment's onTouch rather than an inline flag
        // setter.
        spinner_WALLS_Position_Of_Townhouse_Unit.setOnTouchListener(this);

        // Arms every listener above. Anything that fills the screen from saved data has to set
        // populateUI again first, or its programmatic changes will run as user edits.
        populateUI = false;

        return view;
    }
}
