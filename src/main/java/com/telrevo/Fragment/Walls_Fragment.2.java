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
 * Survey screen for a home's walls. It covers whether the home is a townhouse or duplex, whether
 * all exterior walls match, and for ALL or for each of FRONT, BACK, RIGHT and LEFT: construction,
 * exterior finish and insulation level. Choices are kept in fields that other code reads when
 * saving.
 */
public class Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    DBAdapter db;
    RadioGroup radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex, radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides;
    RadioButton radio_Home_Town_Yes, radio_Home_TOWN_No, radio_Exterior_Wall_Yes, radio_Exterior_Wall_No;
    ArrayAdapter<String> WALLS_Construction_ALL_Adapter, WALLS_Construction_FRONT_Adapter, WALLS_Construction_BACK_Adapter, WALLS_Construction_RIGHT_Adapter, WALLS_Construction_LEFT_Adapter;
    LinearLayout linear_Home_Town_Yes;
    LinearLayout linear_Wall_Construction_ALL, linear_Wall_Construction_FRONT, linear_Wall_Construction_BACK, linear_Wall_Construction_RIGHT, linear_Wall_Construction_LEFT;
    RadioGroup radioGroup_Wall_Construction_all, radioGroup_Wall_Construction_front, radioGroup_Wall_Construction_back, radioGroup_Wall_Construction_right, radioGroup_Wall_Construction_left;
    RadioGroup radioGroup_Wall_Insulation_all, radioGroup_Wall_Insulation_front, radioGroup_Wall_Insulation_back, radioGroup_Wall_Insulation_right, radioGroup_Wall_Insulation_left;
    RadioButton radio_This_Wall_Construction_2x4_all, radio_This_Wall_Construction_2x4_front, radio_This_Wall_Construction_2x4_back, radio_This_Wall_Construction_2x4_right, radio_This_Wall_Construction_2x4_left;
    RadioButton radio_This_Wall_Construction_2x6_all, radio_This_Wall_Construction_2x6_front, radio_This_Wall_Construction_2x6_back, radio_This_Wall_Construction_2x6_right, radio_This_Wall_Construction_2x6_left;
    RadioButton radio_This_Wall_Insulation_No_all, radio_This_Wall_Insulation_No_front, radio_This_Wall_Insulation_No_back, radio_This_Wall_Insulation_No_left;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_all, layout_do_you_known_wall_insulation_level_r_value_front, layout_do_you_known_wall_insulation_level_r_value_back, layout_do_you_known_wall_insulation_level_r_value_right, layout_do_you_known_wall_insulation_level_r_value_left;
    ImageView img_WALLS_HELP_Townhouse, img_WALLS_HELP_Townhouse_Unit, img_WALLS_HELP_Exterior_Wall, img_WALLS_HELP_Wall_Construction_FRONT, img_WALLS_HELP_Wall_Construction_RIGHT, img_WALLS_HELP_Wall_Construction_BACK, img_WALLS_HELP_Wall_Construction_LEFT;
    LinearLayout layout_construction_all, layout_construction_front, layout_construction_back, layout_construction_right, layout_construction_left;
    EditText edt_WALLS_Insulation_Level_ALL, edt_WALLS_Insulation_Level_front, edt_WALLS_Insulation_Level_back, edt_WALLS_Insulation_Level_right, edt_WALLS_Insulation_Level_left;
    LinearLayout layout_spinner_WALLS_Insulation_Level_all, layout_spinner_WALLS_Insulation_Level_front, layout_spinner_WALLS_Insulation_Level_back, layout_spinner_WALLS_Insulation_Level_right, layout_spinner_WALLS_Insulation_Level_left;
    LinearLayout layout_edittext_WALLS_Insulation_Level_all, layout_edittext_WALLS_Insulation_Level_front, layout_edittext_WALLS_Insulation_Level_back, layout_edittext_WALLS_Insulation_Level_right, layout_edittext_WALLS_Insulation_Level_left;
    private String GUID, Createddate;
    ImageView img_Choose_Photo;
    /**
     * Static, so the last townhouse unit label is shared by every instance of this fragment. It is
     * set to "-Select-" when the home is marked as not a townhouse.
     */
    public static String getUnit = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Every findViewById below depends on the ids in this layout. A renamed or missing id
        // gives a null field and a crash when its listener is set.
        View view = inflater.inflate(R.layout.new_walls_frag, container, false);

        // Binds this screen to the inspection that is current when the view is created. Switching
        // inspections later does not update this field.
        GUID = Vars.Current_This_Insp_GUID;
        // Side keys in lowercase. They match the words used in the townhouse unit ids below, such
        // as "back_right_front".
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

        // set on click
        img_WALLS_HELP_Townhouse.setOnClickListener(this);
        img_WALLS_HELP_Townhouse_Unit.setOnClickListener(this);
        img_WALLS_HELP_Exterior_Wall.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_FRONT.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_RIGHT.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_BACK.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_LEFT.setOnClickListener(this);
        img_Choose_Photo = view.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);

        // The Id and Name lists are parallel: the spinner shows Name[i], and Id[i] is the value
        // behind it. Clearing both first stops entries from piling up each time the view is
        // recreated.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.clear();
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.clear();

        // Index 0 is the empty placeholder, so setSelection(0) means "nothing chosen" for this
        // spinner.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("-Select-");
        // Each id lists the sides that are exterior walls for that unit position. A middle unit
        // shares its right and left walls, so only back and front remain.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front"); // middle
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Middle");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_right_front"); // right
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Right");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front_left"); // left
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Left");

        // The adapter wraps the shared Vars list directly, so later changes to that list show up
        // after notifyDataSetChanged.
        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Position_Of_Townhouse_Unit_Name);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Position_Of_Townhouse_Unit.setAdapter(aa);

        // Empty filters load the full option lists into the Vars lists. This must run before the
        // adapters below are built on those lists.
        db.Access_WALL_Construction_List("");

        db.Access_WALL_Exterior_Finish_List("", "");

        db.Access_WALL_Insulation_Level_List("", "", "");

        // Each side gets its own adapter over its own Vars list, so reloading one side's options
        // leaves the other sides unchanged.
        WALLS_Construction_ALL_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_ALL_Name);
        WALLS_Construction_ALL_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_ALL.setAdapter(WALLS_Construction_ALL_Adapter);

        WALLS_Construction_FRONT_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_FRONT_Name);
        WALLS_Construction_FRONT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_FRONT.setAdapter(WALLS_Construction_FRONT_Adapter);

        WALLS_Construction_BACK_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_BACK_Name);
        WALLS_Construction_BACK_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_BACK.setAdapter(WALLS_Construction_BACK_Adapter);

        WALLS_Construction_RIGHT_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_RIGHT_Name);
        WALLS_Construction_RIGHT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_RIGHT.setAdapter(WALLS_Construction_RIGHT_Adapter);

        WALLS_Construction_LEFT_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_LEFT_Name);
        WALLS_Construction_LEFT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_LEFT.setAdapter(WALLS_Construction_LEFT_Adapter);

        // Both dependent sections start hidden. The radio listeners below show them again when the
        // answer calls for it.
        linear_Home_Town_Yes.setVisibility(View.GONE);
        linear_Wall_Construction_ALL.setVisibility(View.GONE);

        // An empty stored duplex value pre-checks "No". populateUI is still true here, so the
        // group listener returns early and Duplex is not set by this call.
        if (Vars.CURRENT_WALLS != null && Vars.CURRENT_WALLS.size() > 0) {
            if (Vars.CURRENT_WALLS.get(0).getDuplex().equals("")) {
                radio_Home_TOWN_No.setChecked(true);
            }
        }

        // An empty All_Sides pre-checks "No" without running the listener, for the same reason.
        if (All_Sides.equals("")) {
            radio_Exterior_Wall_No.setChecked(true);
        }

        radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every listener returns early while populateUI is true. This keeps the setChecked
                // and setSelection calls made while the view is being filled from counting as user
                // edits. The flag is cleared at the end of this method.
                if (populateUI) return;
                if (checkedId == R.id.radio_Home_Town_Yes) {
                    linear_Home_Town_Yes.setVisibility(View.VISIBLE);
                    // Duplex holds "Yes" or "No" text, not a boolean.
                    Duplex = "Yes";
                } else {
                    linear_Home_Town_Yes.setVisibility(View.GONE);
                    Duplex = "No";

                    // reset spinner
                    spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(0);
                    getUnit = "-Select-";

                }
                // Runs on both branches, because side visibility depends on the townhouse answer.
                ShowHide_Wall();
            }
        });

        radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;
                // Visibility is updated before HideDataOnAllSidesSame runs, so that method sees
                // the new layout state.
                ShowHide_Wall();

                HideDataOnAllSidesSame();

            }
        });

        spinner_WALLS_Position_Of_Townhouse_Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (populateUI) return;

                // controlRB25 skips exactly one callback and is then cleared. Code that selects a
                // position itself can set it so the side layout is not rebuilt for that selection.
                if (!controlRB25) {
                    ShowHide_Wall();
                }
                controlRB25 = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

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

        //******************************************************************ALL**************************************************************************
        layout_do_you_known_wall_insulation_level_r_value_all = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all);
        layout_construction_all = view.findViewById(R.id.layout_construction_all);

        radioGroup_Wall_Insulation_all = view.findViewById(R.id.radioGroup_Wall_Insulation_all);
        radioGroup_Wall_Construction_all = view.findViewById(R.id.radioGroup_Wall_Construction_all);

        radio_This_Wall_Construction_2x4_all = view.findViewById(R.id.radio_This_Wall_Construction_2x4_all);
        radio_This_Wall_Construction_2x6_all = view.findViewById(R.id.radio_This_Wall_Construction_2x6_all);

        radio_This_Wall_Insulation_Yes_all = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_all);
        radio_This_Wall_Insulation_No_all = view.findViewById(R.id.radio_This_Wall_Insulation_No_all);

        radioGroup_Wall_Construction_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Construction_2x4_all) {
                    // A year of 0 means "not entered". It is also the value used when
                    // CURRENT_ABOUT is null, so both cases show the year prompt.
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        // Year is tested first, so the combined message in the last else can never
                        // be reached from this test.
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            // Buckets the build year into the decade key used by the state lookup.
                            // Examples: 1949 gives "Pre-1950", 1987 gives "1980", 2015 gives
                            // "2000". Every non-zero year lands in some bucket.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            // The lookup key is the state, the decade and the stud size. The query
                            // uses "2x4", while the stored choice below is "2*4"; both forms are
                            // kept as written.
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x4");
                            // For ALL, the looked-up text goes into the field unchanged. The
                            // single sides instead snap the number to their own option list first.
                            edt_WALLS_Insulation_Level_ALL.setText(rvalue);

                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    // These three assignments run even when the lookup was skipped for a missing
                    // year or state. In that case the insulation level is read from whatever the
                    // field already holds.
                    Construction_2x4_2x6_all = "2*4";
                    // Stores only the number, for example "R-13" becomes "13".
                    str_Insulation_Level_ALL = Support.removePrefix(edt_WALLS_Insulation_Level_ALL.getText().toString(), "R-");
                    // Choosing a stud size means the R-value is estimated, so "knows the R-value"
                    // is recorded as "No".
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
                } else {

                    // Mirror of the 2x4 branch, using a "2x6" lookup and a "2*6" stored value.
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x6");
                            edt_WALLS_Insulation_Level_ALL.setText(rvalue);

                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_all = "2*6";
                    str_Insulation_Level_ALL = Support.removePrefix(edt_WALLS_Insulation_Level_ALL.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
                }
            }
        });

        radioGroup_Wall_Insulation_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                // "Yes" hides the stud-size section and shows the insulation spinner reset to the
                // placeholder. "No" shows the stud-size section and a free-text field, cleared so
                // that an old estimate is not kept.
                if (checkedId == R.id.radio_This_Wall_Insulation_Yes_all) {
                    layout_construction_all.setVisibility(View.GONE);

                    spinner_WALLS_Insulation_Level_ALL.setSelection(0); // reset spinner
                    // LC_ values are the indexes restored after a list is reloaded. Zeroing this
                    // one makes later reloads start at the placeholder.
                    LC_Insulation_Level_ALL = 0;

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

        //**************************************Spinner Touch***************************************
        spinner_WALLS_Construction_ALL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touch sets the flag before the click, so the next onItemSelected is treated as a
                // user choice. Before any touch, selections made by setAdapter or setSelection in
                // code are ignored. Returning false lets the spinner still open its dropdown.
                spinner_construction_all = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Construction_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Runs only after a touch. Android also calls onItemSelected when an adapter is
                // first set, and that call must not reload the dependent lists.
                if (spinner_construction_all) {
                    // Uses the same index i on the Id and Name lists, so the two lists must stay
                    // the same length and order.
                    String WALLS_CONSTRUCTION_ALL_ID = Vars.WALLS_Construction_ALL_Id.get(i);
                    String WALLS_CONSTRUCTION_ALL_NAME = Vars.WALLS_Construction_ALL_Name.get(i);
                    // The "--Select One--" placeholder triggers no reload and leaves the current
                    // choices as they are.
                    if (!WALLS_CONSTRUCTION_ALL_NAME.equals("--Select One--")) {

                        // Reloads the finish and insulation lists filtered by the chosen
                        // construction. This must run before setAdapter below, which reads those
                        // lists.
                        db.Access_WALL_Exterior_Finish_List(WALLS_CONSTRUCTION_ALL_ID, "ALL");
                        db.Access_WALL_Insulation_Level_List(WALLS_CONSTRUCTION_ALL_ID, "", "ALL");

                        setAdapter(spinner_WALLS_Exterior_Finish_ALL, Vars.WALLS_Exterior_Finish_ALL_Name);
                        // This restores the saved index, but the setSelection(0) calls further
                        // down run later, so the final selection is the placeholder.
                        spinner_WALLS_Exterior_Finish_ALL.setSelection(LC_Exterior_Finish_ALL);

                        setAdapter(spinner_WALLS_Insulation_Level_ALL, Vars.WALLS_Insulation_Level_ALL_Name);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);

                        String temp_Construction = spinner_WALLS_Construction_ALL.getSelectedItem().toString();
                        // Only wood construction offers the "do you know the R-value" question.
                        // Other construction types hide both the question and the stud-size
                        // section.
                        if (temp_Construction.startsWith("Wood")) {
                            layout_do_you_known_wall_insulation_level_r_value_all.setVisibility(View.VISIBLE);
                        } else {
                            layout_do_you_known_wall_insulation_level_r_value_all.setVisibility(View.GONE);
                            layout_construction_all.setVisibility(View.GONE);
                        }

                        str_Construction_ALL = Vars.WALLS_Construction_ALL_Id.get(spinner_WALLS_Construction_ALL.getSelectedItemPosition());

                        spinner_WALLS_Exterior_Finish_ALL.setSelection(0);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(0);


                        // Resets the R-value answer to "Yes" for the new construction. While
                        // populateUI is false this also runs the insulation-group listener, which
                        // shows the spinner.
                        radio_This_Wall_Insulation_Yes_all.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_WALLS_Exterior_Finish_ALL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_exterior_all = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Exterior_Finish_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_exterior_all) {
                    // The construction id is taken from the FRONT id list, at the position
                    // selected in the ALL construction spinner.
                    String constFRONT = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_ALL.getSelectedItemPosition());
                    String WALLS_Exterior_Finish_ALL_ID = Vars.WALLS_Exterior_Finish_ALL_Id.get(i);
                    String WALLS_Exterior_Finish_ALL_NAME = Vars.WALLS_Exterior_Finish_ALL_Name.get(i);
                    if (!WALLS_Exterior_Finish_ALL_NAME.equals("--Select One--")) {

                        // Filters insulation levels by both construction and finish. An empty
                        // finish id, as used in the construction listener, filters by construction
                        // only.
                        db.Access_WALL_Insulation_Level_List(constFRONT, WALLS_Exterior_Finish_ALL_ID, "ALL");
                        setAdapter(spinner_WALLS_Insulation_Level_ALL, Vars.WALLS_Insulation_Level_ALL_Name);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);

                        str_Exterior_Finish_ALL = Vars.WALLS_Exterior_Finish_ALL_Id.get(spinner_WALLS_Exterior_Finish_ALL.getSelectedItemPosition());

                        spinner_WALLS_Insulation_Level_ALL.setSelection(0);

                        radio_This_Wall_Insulation_Yes_all.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_WALLS_Insulation_Level_ALL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_insulationlevel_all = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Insulation_Level_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_insulationlevel_all) {
                    String WALLS_Insulation_Level_ALL_ID = Vars.WALLS_Insulation_Level_ALL_Id.get(i);
                    String WALLS_Insulation_Level_ALL_NAME = Vars.WALLS_Insulation_Level_ALL_Name.get(i);
                    if (!WALLS_Insulation_Level_ALL_NAME.equals("--Select One--")) {
                        // Stores the option's id, not its display name. The id is what gets saved.
                        str_Insulation_Level_ALL = Vars.WALLS_Insulation_Level_ALL_Id.get(spinner_WALLS_Insulation_Level_ALL.getSelectedItemPosition());
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //******************************************************************FRONT**************************************************************************
        layout_do_you_known_wall_insulation_level_r_value_front = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front);

        layout_construction_front = view.findViewById(R.id.layout_construction_front);

        radioGroup_Wall_Insulation_front = view.findViewById(R.id.radioGroup_Wall_Insulation_front);
        radioGroup_Wall_Construction_front = view.findViewById(R.id.radioGroup_Wall_Construction_front);

        radio_This_Wall_Construction_2x4_front = view.findViewById(R.id.radio_This_Wall_Construction_2x4_front);
        radio_This_Wall_Construction_2x6_front = view.findViewById(R.id.radio_This_Wall_Construction_2x6_front);

        radio_This_Wall_Insulation_Yes_front = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_front);
        radio_This_Wall_Insulation_No_front = view.findViewById(R.id.radio_This_Wall_Insulation_No_front);

        radioGroup_Wall_Construction_front.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Construction_2x4_front) {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x4");
                            // The lookup result is expected in the form "R-<number>". For example,
                            // "R-13" splits into ["R", "13"], and lev[1] is parsed as 13.
                            String[] lev = rvalue.split("-");
                            // Matches the looked-up number against this side's insulation options,
                            // so the field shows a value from the same list the spinner offers.
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_FRONT_Name, Integer.parseInt(lev[1]));
                            // The "R-" prefix is put back for display and is removed again below
                            // when the value is stored.
                            edt_WALLS_Insulation_Level_front.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_front = "2*4";
                    str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";
                } else {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x6");
                            String[] lev = rvalue.split("-");
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_FRONT_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_front.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_front = "2*6";
                    str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";
                }
                // Unlike ALL, each single side re-applies the townhouse-based side handling after
                // every change.
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        radioGroup_Wall_Insulation_front.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Insulation_Yes_front) {
                    layout_construction_front.setVisibility(View.GONE);

                    // Spinner first, then the LC_ index. The reset happens while the spinner is
                    // visible or about to become visible.
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0); // reset spinner
                    LC_Insulation_Level_FRONT = 0;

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
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_construction_front = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Construction_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_construction_front) {
                    // This side skips the placeholder check that ALL has, so choosing "--Select
                    // One--" still reloads the lists with that entry's id.
                    String WALLS_CONSTRUCTION_FRONT_ID = Vars.WALLS_Construction_FRONT_Id.get(i);

                    db.Access_WALL_Exterior_Finish_List(WALLS_CONSTRUCTION_FRONT_ID, "FRONT");
                    db.Access_WALL_Insulation_Level_List(WALLS_CONSTRUCTION_FRONT_ID, "", "FRONT");

                    setAdapter(spinner_WALLS_Exterior_Finish_FRONT, Vars.WALLS_Exterior_Finish_FRONT_Name);
                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(LC_Exterior_Finish_FRONT);

                    setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
                    // The insulation spinner is set to the placeholder right after its list
                    // reloads, because the old index may not exist in the new list.
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);

                    String temp_Construction = spinner_WALLS_Construction_FRONT.getSelectedItem().toString();
                    if (temp_Construction.startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_front.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_front.setVisibility(View.GONE);
                        layout_construction_front.setVisibility(View.GONE);
                    }

                    str_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);
                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_front.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_WALLS_Exterior_Finish_FRONT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_exterior_front = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Exterior_Finish_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_exterior_front) {
                    // Reads the construction id at its current position, so the finish filter
                    // always pairs with the construction shown on screen.
                    String constFRONT = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());
                    String WALLS_Exterior_Finish_FRONT_ID = Vars.WALLS_Exterior_Finish_FRONT_Id.get(i);
                    db.Access_WALL_Insulation_Level_List(constFRONT, WALLS_Exterior_Finish_FRONT_ID, "FRONT");
                    setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);

                    str_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.get(spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition());

                    // The restored LC_ index above is replaced by the placeholder, so any finish
                    // change clears the insulation choice.
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_front.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_WALLS_Insulation_Level_FRONT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_insulationlevel_front = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Insulation_Level_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_insulationlevel_front) {
                    // Reads the spinner's current position instead of i. Both refer to the same
                    // item here.
                    str_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.get(spinner_WALLS_Insulation_Level_FRONT.getSelectedItemPosition());

                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //******************************************************************BACK**************************************************************************
        layout_do_you_known_wall_insulation_level_r_value_back = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back);

        layout_construction_back = view.findViewById(R.id.layout_construction_back);

        radioGroup_Wall_Insulation_back = view.findViewById(R.id.radioGroup_Wall_Insulation_back);
        radioGroup_Wall_Construction_back = view.findViewById(R.id.radioGroup_Wall_Construction_back);

        radio_This_Wall_Construction_2x4_back = view.findViewById(R.id.radio_This_Wall_Construction_2x4_back);
        radio_This_Wall_Construction_2x6_back = view.findViewById(R.id.radio_This_Wall_Construction_2x6_back);

        radio_This_Wall_Insulation_Yes_back = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_back);
        radio_This_Wall_Insulation_No_back = view.findViewById(R.id.radio_This_Wall_Insulation_No_back);

        radioGroup_Wall_Construction_back.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Construction_2x4_back) {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x4");
                            String[] lev = rvalue.split("-");
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_BACK_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_back.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_back = "2*4";
                    str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
                } else {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x6");
                            String[] lev = rvalue.split("-");
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_BACK_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_back.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_back = "2*6";
                    str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
                }
                // controlRB9 skips one call to the townhouse handling and is then cleared. Code
                // that checks a BACK stud size itself can set it to avoid a second pass.
                if (!controlRB9) {
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
                controlRB9 = false;
            }
        });

        radioGroup_Wall_Insulation_back.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Insulation_Yes_back) {
                    layout_construction_back.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                    // BACK, RIGHT and LEFT re-enable their insulation spinner here, since other
                    // code may disable it.
                    spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";

                    LC_Insulation_Level_BACK = 0;
                    // Resets to the placeholder through the LC_ value just set, so later reloads
                    // also start at 0.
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
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_construction_back = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Construction_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_construction_back) {
                    String WALLS_CONSTRUCTION_BACK_ID = Vars.WALLS_Construction_BACK_Id.get(i);

                    db.Access_WALL_Exterior_Finish_List(WALLS_CONSTRUCTION_BACK_ID, "BACK");
                    db.Access_WALL_Insulation_Level_List(WALLS_CONSTRUCTION_BACK_ID, "", "BACK");

                    setAdapter(spinner_WALLS_Exterior_Finish_BACK, Vars.WALLS_Exterior_Finish_BACK_Name);
                    spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);

                    setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    String temp_Construction = spinner_WALLS_Construction_BACK.getSelectedItem().toString();
                    if (temp_Construction.startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.GONE);
                        layout_construction_back.setVisibility(View.GONE);
                    }

                    str_Construction_BACK = Vars.WALLS_Construction_BACK_Id.get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_BACK.setSelection(0);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    radio_This_Wall_Insulation_Yes_back.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_WALLS_Exterior_Finish_BACK.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_exterior_back = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Exterior_Finish_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_exterior_back) {
                    String constBACK = Vars.WALLS_Construction_BACK_Id.get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());
                    String WALLS_Exterior_Finish_BACK_ID = Vars.WALLS_Exterior_Finish_BACK_Id.get(i);
                    db.Access_WALL_Insulation_Level_List(constBACK, WALLS_Exterior_Finish_BACK_ID, "BACK");
                    setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);

                    str_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.get(spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);
                    radio_This_Wall_Insulation_Yes_back.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_WALLS_Insulation_Level_BACK.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_insulationlevel_back = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Insulation_Level_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_insulationlevel_back) {
                    str_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.get(spinner_WALLS_Insulation_Level_BACK.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //******************************************************************RIGHT**************************************************************************
        layout_do_you_known_wall_insulation_level_r_value_right = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right);

        layout_construction_right = view.findViewById(R.id.layout_construction_right);

        radioGroup_Wall_Insulation_right = view.findViewById(R.id.radioGroup_Wall_Insulation_right);
        radioGroup_Wall_Construction_right = view.findViewById(R.id.radioGroup_Wall_Construction_right);

        radio_This_Wall_Construction_2x4_right = view.findViewById(R.id.radio_This_Wall_Construction_2x4_right);
        radio_This_Wall_Construction_2x6_right = view.findViewById(R.id.radio_This_Wall_Construction_2x6_right);

        radio_This_Wall_Insulation_Yes_right = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_right);
        radio_This_Wall_Insulation_No_right = view.findViewById(R.id.radio_This_Wall_Insulation_No_right);

        radioGroup_Wall_Construction_right.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Construction_2x4_right) {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x4");
                            String[] lev = rvalue.split("-");
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_RIGHT_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_right.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_right = "2*4";
                    str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
                } else {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x6");
                            String[] lev = rvalue.split("-");
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_RIGHT_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_right.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_right = "2*6";
                    str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
                }
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        radioGroup_Wall_Insulation_right.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;
                if (checkedId == R.id.radio_This_Wall_Insulation_Yes_right) {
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
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_construction_right = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Construction_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_construction_right) {
                    String WALLS_CONSTRUCTION_RIGHT_ID = Vars.WALLS_Construction_RIGHT_Id.get(i);
                    // The name is read but not checked against the placeholder here, unlike ALL.
                    String WALLS_CONSTRUCTION_RIGHT_NAME = Vars.WALLS_Construction_RIGHT_Name.get(i);

                    db.Access_WALL_Exterior_Finish_List(WALLS_CONSTRUCTION_RIGHT_ID, "RIGHT");
                    db.Access_WALL_Insulation_Level_List(WALLS_CONSTRUCTION_RIGHT_ID, "", "RIGHT");

                    setAdapter(spinner_WALLS_Exterior_Finish_RIGHT, Vars.WALLS_Exterior_Finish_RIGHT_Name);
                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(LC_Exterior_Finish_RIGHT);

                    setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                    String temp_Construction = spinner_WALLS_Construction_RIGHT.getSelectedItem().toString();
                    if (temp_Construction.startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.GONE);
                        layout_construction_right.setVisibility(View.GONE);
                    }

                    str_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(0);
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_right.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_WALLS_Exterior_Finish_RIGHT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_exterior_right = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Exterior_Finish_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_exterior_right) {
                    String constRIGHT = Vars.WALLS_Construction_RIGHT_Id.get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());
                    String WALLS_Exterior_Finish_RIGHT_ID = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(i);
                    String WALLS_Exterior_Finish_RIGHT_NAME = Vars.WALLS_Exterior_Finish_RIGHT_Name.get(i);
                    // The RIGHT finish listener checks for the placeholder, so "--Select One--"
                    // leaves the insulation list unchanged.
                    if (!WALLS_Exterior_Finish_RIGHT_NAME.equals("--Select One--")) {
                        db.Access_WALL_Insulation_Level_List(constRIGHT, WALLS_Exterior_Finish_RIGHT_ID, "RIGHT");
                        setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                        spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);

                        str_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition());

                        spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                        radio_This_Wall_Insulation_Yes_right.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";
                        getDataBasedOnTownhouseOrDuplexSelection();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_WALLS_Insulation_Level_RIGHT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_insulationlevel_right = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Insulation_Level_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_insulationlevel_right) {
                    str_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.get(spinner_WALLS_Insulation_Level_RIGHT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //******************************************************************LEFT**************************************************************************
        layout_do_you_known_wall_insulation_level_r_value_left = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left);

        layout_construction_left = view.findViewById(R.id.layout_construction_left);

        radioGroup_Wall_Insulation_left = view.findViewById(R.id.radioGroup_Wall_Insulation_left);
        radioGroup_Wall_Construction_left = view.findViewById(R.id.radioGroup_Wall_Construction_left);

        radio_This_Wall_Construction_2x4_left = view.findViewById(R.id.radio_This_Wall_Construction_2x4_left);
        radio_This_Wall_Construction_2x6_left = view.findViewById(R.id.radio_This_Wall_Construction_2x6_left);

        radio_This_Wall_Insulation_Yes_left = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_left);
        radio_This_Wall_Insulation_No_left = view.findViewById(R.id.radio_This_Wall_Insulation_No_left);

        radioGroup_Wall_Construction_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Construction_2x4_left) {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x4");
                            String[] lev = rvalue.split("-");
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_LEFT_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_left.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_left = "2*4";
                    str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";

                } else {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x6");
                            String[] lev = rvalue.split("-");
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_LEFT_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_left.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_left = "2*6";
                    str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
                }
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        radioGroup_Wall_Insulation_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Insulation_Yes_left) {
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
                // Only the LEFT insulation group also calls exteriorWallYesOptionAll after either
                // answer.
                exteriorWallYesOptionAll();
            }
        });

        spinner_WALLS_Construction_LEFT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_construction_left = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Construction_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_construction_left) {
                    String WALLS_CONSTRUCTION_LEFT_ID = Vars.WALLS_Construction_LEFT_Id.get(i);

                    db.Access_WALL_Exterior_Finish_List(WALLS_CONSTRUCTION_LEFT_ID, "LEFT");
                    db.Access_WALL_Insulation_Level_List(WALLS_CONSTRUCTION_LEFT_ID, "", "LEFT");

                    setAdapter(spinner_WALLS_Exterior_Finish_LEFT, Vars.WALLS_Exterior_Finish_LEFT_Name);
                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(LC_Exterior_Finish_LEFT);

                    setAdapter(spinner_WALLS_Insulation_Level_LEFT, Vars.WALLS_Insulation_Level_LEFT_Name);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    String temp_Construction = spinner_WALLS_Construction_LEFT.getSelectedItem().toString();
                    if (temp_Construction.startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_left.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_left.setVisibility(View.GONE);
                        layout_construction_left.setVisibility(View.GONE);
                    }

                    str_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(0);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_left.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_WALLS_Exterior_Finish_LEFT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_exterior_left = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Exterior_Finish_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_exterior_left) {
                    String constLEFT = Vars.WALLS_Construction_LEFT_Id.get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());
                    String WALLS_Exterior_Finish_LEFT_ID = Vars.WALLS_Exterior_Finish_LEFT_Id.get(i);
                    db.Access_WALL_Insulation_Level_List(constLEFT, WALLS_Exterior_Finish_LEFT_ID, "LEFT");
                    setAdapter(spinner_WALLS_Insulation_Level_LEFT, Vars.WALLS_Insulation_Level_LEFT_Name);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);

                    str_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.get(spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_left.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_WALLS_Insulation_Level_LEFT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_insulationlevel_left = true;
                view.performClick();
                return false;
            }
        });

        spinner_WALLS_Insulation_Level_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_insulationlevel_left) {
                    str_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.get(spinner_WALLS_Insulation_Level_LEFT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The fragment itself handles touches on the unit-position spinner through onTouch, not
        // through an anonymous listener like the others.
        spinner_WALLS_Position_Of_Townhouse_Unit.setOnTouchListener(this);

        // Cleared last, after every listener is attached and every default is set. From here on,
        // radio and spinner changes are handled as user input.
        populateUI = false;
        return view;
    }

}
