/*
 * Runs the About Home page of an inspection form: it fills six spinners from shared Vars lists and
 * turns edits into saves. Change listeners route through CheckAllFields, which copies values onto
 * Vars.CURRENT_ORDER and the ABOUT record, writes both with DBAdapter and asks the Inspection_Form
 * activity to reload. onResume writes stored values back into the widgets after raising populateUI
 * and one flag per field, so those programmatic changes do not save. The five spinners other than
 * assessment type skip one save while their flag is set and then clear it, and a touch on one of
 * them clears its flag early so the user's pick is saved.
 */
package com.telrevo.Fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Completed_Insp_List;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Fragment for the About Home section of the inspection form
 */
public class About_Home_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

    /*
        Global Variable
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Formats picked dates as MM/dd/yyyy in the US locale; the same string goes into the date
     * field and onto the order.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Blower-door sections; the blower radio listener and onResume switch their visibility.
     */
    private LinearLayout linear_This_House_Yes, linear_This_House_No;
    /**
     * Help icons; each opens a fixed help text through onClick, and blow_info is shown only while
     * the blower door answer is Yes.
     */
    private ImageView img_Choose_Photo, img_ORDER_HELP_Bedroom, img_ORDER_HELP_Interior, img_ORDER_HELP_Direction,
            img_ORDER_HELP_Blower, blow_info, img_ORDER_HELP_Air_Sealed;

    /**
     * Alert dialog used by ShowAlert
     */
    private AlertDialog.Builder alertBuilder;
    /**
     * Created here from a fresh builder in onCreateView, then replaced by a new dialog on every
     * ShowAlert call.
     */
    private AlertDialog alertDialog;

    /**
     * Set in onCreateView; spinner list loading and every save go through it.
     */
    private DBAdapter db;
    /**
     * Only the floor area, leakage and comments fields have change listeners; the date field is
     * set from the order and by the picker.
     */
    private EditText edt_ABOUT_External_Building_Id, edt_ABOUT_Assessment_Date, edt_ABOUT_Conditioned_Floor_Area,
            edt_ABOUT_Air_Leakage_Rate, edt_ABOUT_Comments;
    /**
     * Each spinner is read by position against a matching Vars id list.
     */
    private Spinner spinner_ABOUT_Assessment_Type, spinner_ABOUT_Year_Built, spinner_ABOUT_Number_Of_Bedrooms,
            spinner_ABOUT_Stories_Above_Ground_Level, spinner_ABOUT_Interior_Floor_to_Ceiling_Height,
            spinner_ABOUT_Direction_Faced_By_Front_Of_House;
    private RadioGroup radioGroup_ABOUT_Was_A_Blower_Door_Test_Conducted_On_This_House,
            radioGroup_ABOUT_Has_The_House_Been_Professionally_Air_Sealed;
    private RadioButton radio_This_House_Yes, radio_This_House_No, radio_Air_Sealed_Yes, radio_Air_Sealed_No;
    private ImageView img_ORDER_MAIN_HELP;
    public static Boolean isSaved = false;
    /**
     * Last date confirmed in the picker, already formatted as MM/dd/yyyy.
     */
    private String OrderDate;
    /*
        Temp Values
     */
    private String str_ABOUT_Assessment_Type = "", str_ABOUT_External_Building_Id = "",
            str_ABOUT_Assessment_Date, str_ABOUT_Comments,
            str_ABOUT_Year_Built, str_ABOUT_Bed_Rooms, str_ABOUT_Stories, str_ABOUT_Interior, str_ABOUT_Conditioned_Floor,
            str_ABOUT_Direction_Faced, str_ABOUT_Blower_Door, str_ABOUT_Air_Sealed, str_ABOUT_Air_Leakage_Rate;


    /**
     * Suppression flags raised by onResume: while a flag is true, the next callback of its widget
     * skips CheckAllFields, and the listener then resets the flag to false.
     */
    private Boolean assessment_type = false,
            square_feet = false,
            stories = false,
            build_year = false,
            bedrooms = false,
            floor_ceiling = false,
            front_house = false,
            about_home = false,
            air_leakage = false,
            commentsBool = false;
    boolean blowerBool = false, SealedBool = false;

    /**
     * True only while onResume copies stored values into the widgets; the radio listeners and the
     * floor-area watcher return early while it is set, because those callbacks run synchronously
     * inside setChecked and setText.
     */
    public boolean populateUI = false;
    /**
     * Set by the first touch on the assessment type spinner; until then its selection listener
     * ignores selections, including the one made when the adapter is attached. Nothing shown
     * resets it to false.
     */
    public boolean spinnerTouched_ABOUT_Assessment_Type = false;
    /**
     * Record assembled and saved by CheckAllFields; the same object is reused across saves, so
     * fields not set in a given call keep their earlier values.
     */
    Pojo_Form_Submit ABOUT = new Pojo_Form_Submit();
    /**
     * Last parsed floor area; being static, it is shared by every instance of this fragment.
     */
    static Double floorArea;

    /**
     * Mirrors the "getAssessmentType" shared preference: false while a completed inspection is
     * being edited and its type has not been re-picked, true otherwise.
     */
    public static boolean savedAssess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Inflates and wires the page; stored values are filled in later by onResume, which runs after
     * this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Defined Layout XML
        View view = inflater.inflate(R.layout.about_home_frag, container, false);


        // Database Initialize
        try {
            // The database lives under the app's files directory; prepareDatabase must run before
            // the Access_* calls further down fill the spinner lists.
            db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
            db.prepareDatabase();
        } catch (Exception ex) {

        }

        // Pre-built dialog; ShowAlert later replaces it with one created from alertBuilder.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");
        alertBuilder = new AlertDialog.Builder(getActivity());
        dateFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        // The picker starts on the date the view was created, since these calendar fields are read
        // only once here.
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            // Runs when the user confirms a date: the field and order are updated, then everything
            // is saved.
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Calendar months are zero-based, so a pick of year Y, month 2, day 5 formats as
                // 03/05/Y.
                newDate.set(year, monthOfYear, dayOfMonth);
                OrderDate = dateFormatter.format(newDate.getTime());
                edt_ABOUT_Assessment_Date.setText(OrderDate);
                // Saved on the order, where CheckAllFields and onResume read the date from.
                if (Vars.CURRENT_ORDER != null) {
                    Vars.CURRENT_ORDER.setIdate(OrderDate);
                }
                // CheckAllFields reads the date back from the order, which is why the order is
                // updated first.
                CheckAllFields();
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        /*
        EditText
         */
        edt_ABOUT_External_Building_Id = (EditText) view.findViewById(R.id.edt_ABOUT_External_Building_Id);
        edt_ABOUT_Assessment_Date = (EditText) view.findViewById(R.id.edt_ABOUT_Assessment_Date);
        edt_ABOUT_Comments = (EditText) view.findViewById(R.id.edt_ABOUT_Comments);
        edt_ABOUT_Conditioned_Floor_Area = (EditText) view.findViewById(R.id.edt_ABOUT_Conditioned_Floor_Area);
        edt_ABOUT_Air_Leakage_Rate = (EditText) view.findViewById(R.id.edt_ABOUT_Air_Leakage_Rate);
        /*
        Spinner
         */
        spinner_ABOUT_Assessment_Type = (Spinner) view.findViewById(R.id.spinner_ABOUT_Assessment_Type);
        spinner_ABOUT_Year_Built = (Spinner) view.findViewById(R.id.spinner_ABOUT_Year_Built);
        spinner_ABOUT_Number_Of_Bedrooms = (Spinner) view.findViewById(R.id.spinner_ABOUT_Number_Of_Bedrooms);
        spinner_ABOUT_Stories_Above_Ground_Level = (Spinner) view.findViewById(R.id.spinner_ABOUT_Stories_Above_Ground_Level);
        spinner_ABOUT_Interior_Floor_to_Ceiling_Height = (Spinner) view.findViewById(R.id.spinner_ABOUT_Interior_Floor_to_Ceiling_Height);
        spinner_ABOUT_Direction_Faced_By_Front_Of_House = (Spinner) view.findViewById(R.id.spinner_ABOUT_Direction_Faced_By_Front_Of_House);
        /*
        Radio
         */
        radioGroup_ABOUT_Was_A_Blower_Door_Test_Conducted_On_This_House = (RadioGroup) view.findViewById(R.id.radioGroup_ABOUT_Was_A_Blower_Door_Test_Conducted_On_This_House);
        radioGroup_ABOUT_Has_The_House_Been_Professionally_Air_Sealed = (RadioGroup) view.findViewById(R.id.radioGroup_ABOUT_Has_The_House_Been_Professionally_Air_Sealed);
        // Both free-text fields end input with a Done action on the keyboard.
        edt_ABOUT_External_Building_Id.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edt_ABOUT_External_Building_Id.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edt_ABOUT_Comments.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edt_ABOUT_Comments.setImeOptions(EditorInfo.IME_ACTION_DONE);


        // onClick Assessment Date
        edt_ABOUT_Assessment_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });
        /*
        RadioButton
         */
        radio_This_House_Yes = (RadioButton) view.findViewById(R.id.radio_This_House_Yes);
        radio_This_House_No = (RadioButton) view.findViewById(R.id.radio_This_House_No);
        radio_Air_Sealed_Yes = (RadioButton) view.findViewById(R.id.radio_Air_Sealed_Yes);
        radio_Air_Sealed_No = (RadioButton) view.findViewById(R.id.radio_Air_Sealed_No);

        /*
        Layout
         */
        linear_This_House_No = (LinearLayout) view.findViewById(R.id.linear_This_House_No);
        linear_This_House_Yes = (LinearLayout) view.findViewById(R.id.linear_This_House_Yes);

        /*
        ImageView
         */
        img_Choose_Photo = (ImageView) view.findViewById(R.id.img_Choose_Photo);
        // The photo and help icons share this fragment's onClick, which switches on the view id.
        img_Choose_Photo.setOnClickListener(this);
        img_ORDER_HELP_Bedroom = (ImageView) view.findViewById(R.id.img_ORDER_HELP_Bedroom);
        img_ORDER_HELP_Interior = (ImageView) view.findViewById(R.id.img_ORDER_HELP_Interior);
        img_ORDER_HELP_Direction = (ImageView) view.findViewById(R.id.img_ORDER_HELP_Direction);
        img_ORDER_HELP_Blower = (ImageView) view.findViewById(R.id.img_ORDER_HELP_Blower);
        blow_info = (ImageView) view.findViewById(R.id.blow_info);
        img_ORDER_HELP_Air_Sealed = (ImageView) view.findViewById(R.id.img_ORDER_HELP_Air_Sealed);
        img_ORDER_HELP_Bedroom.setOnClickListener(this);
        img_ORDER_HELP_Interior.setOnClickListener(this);
        img_ORDER_HELP_Direction.setOnClickListener(this);
        img_ORDER_HELP_Blower.setOnClickListener(this);
        img_ORDER_HELP_Air_Sealed.setOnClickListener(this);
        blow_info.setOnClickListener(this);

        /*
        Fetch Data From Local Data
         */
        db.Access_ABOUT_Assessment_Type();
        // Each Access_* call fills a pair of Vars lists, display names and ids at matching
        // positions, which the adapters below read.
        db.Access_ABOUT_Bedrooms_List();
        db.Access_ABOUT_Stories_List();
        db.Access_ABOUT_Interior_Floor_List();
        db.Access_Direction_Faced();

        // Year Build Array List
        Vars.ABOUT_Year_Built_Id.clear();
        // Position 0 holds a blank id labelled "--Select One--", so position 0 means nothing
        // chosen; years follow newest first.
        Vars.ABOUT_Year_Built_Name.clear();
        Vars.ABOUT_Year_Built_Id.add("");
        Vars.ABOUT_Year_Built_Name.add("--Select One--");
        int init = 1600;
        // With a current year Y the list holds Y−1599 years plus the placeholder, so position 1 is
        // Y and the last position is 1600.
        for (int i = Support.GetCurrentYear(); i >= init; i--) {
            Vars.ABOUT_Year_Built_Id.add("" + i);
            Vars.ABOUT_Year_Built_Name.add("" + i);
        }

        /*
        Spinner Control Setup
         */
        ArrayAdapter<String> commune_adapter = new ArrayAdapter<>(getActivity(),

                android.R.layout.simple_spinner_item, Vars.ABOUT_Assessment_Type_Name);
        // Spinner positions line up with the matching *_Id list, which is how each listener turns
        // a position into a stored id.
        commune_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ABOUT_Assessment_Type.setAdapter(commune_adapter);

        ArrayAdapter<String> year_adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.ABOUT_Year_Built_Name);
        year_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ABOUT_Year_Built.setAdapter(year_adapter);

        ArrayAdapter<String> bedrooms_adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.ABOUT_Number_Of_Bedrooms_Name);
        bedrooms_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ABOUT_Number_Of_Bedrooms.setAdapter(bedrooms_adapter);

        ArrayAdapter<String> stories_adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.ABOUT_Stories_Name);
        stories_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ABOUT_Stories_Above_Ground_Level.setAdapter(stories_adapter);

        ArrayAdapter<String> floor_adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.ABOUT_Interior_Floor_Name);
        floor_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ABOUT_Interior_Floor_to_Ceiling_Height.setAdapter(floor_adapter);

        ArrayAdapter<String> direction_adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.ABOUT_Direction_Faced_Name);
        direction_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ABOUT_Direction_Faced_By_Front_Of_House.setAdapter(direction_adapter);


        /*
        Radio Button Listener
         */
        radioGroup_ABOUT_Was_A_Blower_Door_Test_Conducted_On_This_House.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Skips the save and the visibility changes while onResume is setting the button
                // from stored data.
                if (populateUI) {
                    return;
                }

                switch (checkedId) {
                    case R.id.radio_This_House_Yes:
                        // Yes shows both sections and the leakage help icon, and clears the
                        // leakage field so a measured value must be entered.
                        linear_This_House_No.setVisibility(View.VISIBLE);
                        linear_This_House_Yes.setVisibility(View.VISIBLE);
                        blow_info.setVisibility(View.VISIBLE);
                        // Clearing fires the leakage watcher with empty text, which marks the
                        // field with "Please Enter Value".
                        edt_ABOUT_Air_Leakage_Rate.setText("");
                        // The value comes from the Yes button's checked state rather than
                        // checkedId, so both branches give "1" for Yes and "0" otherwise.
                        str_ABOUT_Blower_Door = radio_This_House_Yes.isChecked() ? "1" : "0";

                        break;
                    default:
                        // No hides the Yes section and the leakage help icon but keeps the No
                        // section shown.
                        linear_This_House_No.setVisibility(View.VISIBLE);
                        linear_This_House_Yes.setVisibility(View.GONE);
                        blow_info.setVisibility(View.GONE);
                        str_ABOUT_Blower_Door = radio_This_House_Yes.isChecked() ? "1" : "0";
                        break;
                }
                CheckAllFields();
            }
        });

        radioGroup_ABOUT_Has_The_House_Been_Professionally_Air_Sealed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Skips the save while onResume sets the stored answer.
                if (populateUI) {
                    return;
                }

                // Both branches derive "1" or "0" from the Yes button, so the value matches the
                // checked button whichever id arrives.
                switch (checkedId) {
                    case R.id.radio_Air_Sealed_Yes:

                        str_ABOUT_Air_Sealed = radio_Air_Sealed_Yes.isChecked() ? "1" : "0";
                        break;
                    default:
                        str_ABOUT_Air_Sealed = radio_Air_Sealed_Yes.isChecked() ? "1" : "0";
                        break;
                }
                CheckAllFields();
            }
        });
        /*
        Touch Listener
         */
        spinner_ABOUT_Year_Built.setOnTouchListener(this);
        spinner_ABOUT_Number_Of_Bedrooms.setOnTouchListener(this);
        spinner_ABOUT_Stories_Above_Ground_Level.setOnTouchListener(this);
        spinner_ABOUT_Interior_Floor_to_Ceiling_Height.setOnTouchListener(this);
        spinner_ABOUT_Direction_Faced_By_Front_Of_House.setOnTouchListener(this);

        // Edit is a shared flag from the completed-inspection list; when set, the type goes back
        // to the placeholder and the preference records false.
        if (Completed_Insp_List.Edit) {
            /* Editing from Completed_Insp_List resets the assessment type selection */
            spinner_ABOUT_Assessment_Type.setSelection(0);
            // Position 0 maps to the placeholder's blank id.
            str_ABOUT_Assessment_Type = Vars.ABOUT_Assessment_Type_Id.get(spinner_ABOUT_Assessment_Type.getSelectedItemPosition());
            savedAssess = false;
            Support.sharedpreferences.edit().putBoolean("getAssessmentType", savedAssess).apply();
        } else {
            /* If you are creating a new Assessment */
            savedAssess = true;
            // A new assessment records true in the same preference.
            Support.sharedpreferences.edit().putBoolean("getAssessmentType", savedAssess).apply();
        }

        spinner_ABOUT_Assessment_Type.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Marks that the user has interacted, letting the selection listener save from now
                // on.
                spinnerTouched_ABOUT_Assessment_Type = true;
                v.performClick();
                // Returning false lets the spinner handle the touch and open its drop-down.
                return false;
            }
        });

        // Saves only after a user touch, so the selection made when the adapter is attached does
        // not overwrite stored data.
        spinner_ABOUT_Assessment_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (spinnerTouched_ABOUT_Assessment_Type) {

                    // Choosing the placeholder still goes on to save, with a reminder toast.
                    if (spinner_ABOUT_Assessment_Type.getSelectedItemPosition() == 0) {
                        Toast.makeText(getActivity(), "Select Assessment Type", Toast.LENGTH_LONG).show();
                    }
                    // Clearing Edit makes later onResume calls restore the saved type instead of
                    // resetting it to the placeholder.
                    if (Completed_Insp_List.Edit) {
                        Completed_Insp_List.Edit = false;
                    }
                    // CheckAllFields reads the type again from the spinner, so this value is
                    // overwritten there.
                    str_ABOUT_Assessment_Type = Vars.ABOUT_Assessment_Type_Id.get(spinner_ABOUT_Assessment_Type.getSelectedItemPosition());
                    savedAssess = true;
                    Support.sharedpreferences.edit().putBoolean("getAssessmentType", savedAssess).apply();
                    CheckAllFields();
                    assessment_type = false;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        /*
        Text Edit change Listener
         */
        edt_ABOUT_Conditioned_Floor_Area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // setText in onResume fires this watcher synchronously, so this check stops a
                // reload from saving.
                if (populateUI) {
                    return;
                }

                String str_Key_Event_String = s.toString();

                // Empty text skips parsing but still reaches CheckAllFields below.
                if (!str_Key_Event_String.equals("")) {

                    floorArea = Double.parseDouble(str_Key_Event_String);
                    // The range check only marks the field; a value such as 200 shows the error
                    // and is still stored and saved.
                    if (floorArea < 250 || floorArea > 25000) {
                        edt_ABOUT_Conditioned_Floor_Area.setError("Field value must between 250 to 25000");
                    }

                    // The raw text, not the parsed number, is what gets stored.
                    str_ABOUT_Conditioned_Floor = edt_ABOUT_Conditioned_Floor_Area.getText().toString();
                }

                CheckAllFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        spinner_ABOUT_Stories_Above_Ground_Level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Maps the selected position to its id through the matching Vars list.
                str_ABOUT_Stories = Vars.ABOUT_Stories_Id.get(spinner_ABOUT_Stories_Above_Ground_Level.getSelectedItemPosition());

                // While stories is true (raised by onResume) this one callback counts as a restore
                // and is not saved; the flag is then cleared so the next selection saves.
                if (!stories) {
                    CheckAllFields();
                }
                stories = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner_ABOUT_Year_Built.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {

                // Falls back to position 0, the blank placeholder id, when the spinner reports -1
                // for no selection.
                int pos = 0;
                if (spinner_ABOUT_Year_Built.getSelectedItemPosition() != -1) {
                    pos = spinner_ABOUT_Year_Built.getSelectedItemPosition();

                }

                str_ABOUT_Year_Built = Vars.ABOUT_Year_Built_Id.get(pos);

                if (!build_year) {
                    CheckAllFields();
                }
                build_year = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner_ABOUT_Number_Of_Bedrooms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same pattern as the other spinners: id by position, one save skipped while the
                // flag from onResume is set.
                str_ABOUT_Bed_Rooms = Vars.ABOUT_Number_Of_Bedrooms_Id.get(spinner_ABOUT_Number_Of_Bedrooms.getSelectedItemPosition());

                if (!bedrooms) {
                    CheckAllFields();
                }
                bedrooms = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner_ABOUT_Interior_Floor_to_Ceiling_Height.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

                // Height id by position; floor_ceiling suppresses the save for the restore in
                // onResume.
                str_ABOUT_Interior = Vars.ABOUT_Interior_Floor_Id.get(spinner_ABOUT_Interior_Floor_to_Ceiling_Height.getSelectedItemPosition());
                if (!floor_ceiling) {
                    CheckAllFields();
                }
                floor_ceiling = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner_ABOUT_Direction_Faced_By_Front_Of_House.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The direction id is kept as a string; CheckAllFields passes it to setOrientation
                // without integer conversion.
                str_ABOUT_Direction_Faced = Vars.ABOUT_Direction_Faced_Id.get(spinner_ABOUT_Direction_Faced_By_Front_Of_House.getSelectedItemPosition());
                if (!front_house) {
                    CheckAllFields();
                }
                front_house = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        edt_ABOUT_Air_Leakage_Rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str_Key_Event_String = s.toString();

                // Unlike the floor-area watcher, this one does not check populateUI; the
                // air_leakage flag alone stops the restore in onResume from saving.
                if (!str_Key_Event_String.equals("")) {
                    Double values = Double.valueOf(str_Key_Event_String);

                    // Above 25000 the field is marked but the value is kept and saved; 30000, for
                    // example, shows the error and is still written.
                    if (values > 25000) {
                        edt_ABOUT_Air_Leakage_Rate.setError("Field value must be smaller or equals than 25000");
                    }

                    // As with floor area, the raw text is stored.
                    str_ABOUT_Air_Leakage_Rate = edt_ABOUT_Air_Leakage_Rate.getText().toString();
                } else {
                    // On empty text the stored string keeps its previous value, so the next save
                    // writes that value again.
                    edt_ABOUT_Air_Leakage_Rate.setError("Please Enter Value");
                }

                if (!air_leakage) {
                    CheckAllFields();
                }
                air_leakage = false;

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        edt_ABOUT_Comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String comments = s.toString();
                // Comments are stored as typed, including empty text.
                str_ABOUT_Comments = comments;


                // commentsBool skips the save caused by onResume setting the stored comments.
                if (!commentsBool) {
                    CheckAllFields();
                }
                commentsBool = false;

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        populateUI = false;

        return view;

    }

    /**
     * Reloads data through the activity, then copies Vars.CURRENT_ABOUT and the order's date into
     * the widgets.
     */
    @Override
    public void onResume() {

        //prevents combo box change event handler from firing
        populateUI = true;
        // All flags are raised before the reload and the widget filling; the spinner, leakage and
        // comments flags are each cleared by their listener's next callback, the spinner ones also
        // by a touch.
        blowerBool = true;
        SealedBool = true;
        assessment_type = true;
        commentsBool = true;
        square_feet = true;
        stories = true;
        build_year = true;
        bedrooms = true;
        floor_ceiling = true;
        front_house = true;
        air_leakage = true;

        ((Inspection_Form) getActivity()).AccessFromLocalDb();

        // Widgets are refilled only when Vars.CURRENT_ABOUT is set; otherwise they keep their
        // current contents.
        if (Vars.CURRENT_ABOUT != null) {

            edt_ABOUT_External_Building_Id.setText("" + Vars.CURRENT_ABOUT.getExternal_building_id());
            if (Vars.CURRENT_ORDER != null) {
                // The date lives on the order, not on the About record.
                edt_ABOUT_Assessment_Date.setText("" + Vars.CURRENT_ORDER.getIdate());
            }
            edt_ABOUT_Comments.setText("" + Vars.CURRENT_ABOUT.getComments());
            edt_ABOUT_Conditioned_Floor_Area.setText("" + Vars.CURRENT_ABOUT.getConditioned_floor_area());

            // The stored leakage is turned into text first, so the check below compares strings.
            str_ABOUT_Air_Leakage_Rate = String.valueOf(Vars.CURRENT_ABOUT.getEnvelope_leakage());

            // A stored leakage of 0 is shown as an empty field rather than "0".
            if (str_ABOUT_Air_Leakage_Rate.equalsIgnoreCase("0")) {
                edt_ABOUT_Air_Leakage_Rate.setText("");
            } else {
                edt_ABOUT_Air_Leakage_Rate.setText("" + Vars.CURRENT_ABOUT.getEnvelope_leakage());
            }

            /*
            Spinner Population
             */
            if (Completed_Insp_List.Edit) {
                /* Editing from Completed_Insp_List resets the assessment type selection */
                spinner_ABOUT_Assessment_Type.setSelection(0);
            } else {
                // Ids are matched as strings, so the stored value is turned into text before the
                // lookup; the same holds for the spinners below.
                spinner_ABOUT_Assessment_Type.setSelection(Vars.ABOUT_Assessment_Type_Id.indexOf("" + Vars.CURRENT_ABOUT.getAssessment_type()));
            }

            // Each lookup maps a stored value back to a position in its id list; a stored year Y
            // lands at position (current year − Y + 1).
            spinner_ABOUT_Year_Built.setSelection(Vars.ABOUT_Year_Built_Id.indexOf("" + Vars.CURRENT_ABOUT.getYear_built()));
            spinner_ABOUT_Number_Of_Bedrooms.setSelection(Vars.ABOUT_Number_Of_Bedrooms_Id.indexOf("" + Vars.CURRENT_ABOUT.getNumber_bedrooms()));
            spinner_ABOUT_Stories_Above_Ground_Level.setSelection(Vars.ABOUT_Stories_Id.indexOf("" + Vars.CURRENT_ABOUT.getNum_floor_above_grade()));
            spinner_ABOUT_Interior_Floor_to_Ceiling_Height.setSelection(Vars.ABOUT_Interior_Floor_Id.indexOf("" + Vars.CURRENT_ABOUT.getFloor_to_ceiling_height()));
            spinner_ABOUT_Direction_Faced_By_Front_Of_House.setSelection(Vars.ABOUT_Direction_Faced_Id.indexOf("" + Vars.CURRENT_ABOUT.getOrientation()));

            /*
            Radio Population
             */
            if (Vars.CURRENT_ABOUT.getBlower_door_test() == 1) {
                // Only the Yes branch sets visibility here; populateUI stops the radio listener
                // from adjusting the layouts, so for No they keep their current state.
                radio_This_House_Yes.setChecked(true);
                linear_This_House_Yes.setVisibility(View.VISIBLE);
                blow_info.setVisibility(View.VISIBLE);

            } else {
                radio_This_House_No.setChecked(true);
            }

            // As with the blower test, a stored 1 selects Yes and any other value selects No.
            if (Vars.CURRENT_ABOUT.getAir_sealing_present() == 1) {
                radio_Air_Sealed_Yes.setChecked(true);
            } else {
                radio_Air_Sealed_No.setChecked(true);
            }
        }

        // The spinner listeners never check populateUI; they rely on their own flags, which stay
        // raised until their first callback.
        populateUI = false;

        super.onResume();
    }

    /**
     * This function is used to Disable Text Keyboard
     */
    public void disableSoftKeyboard(EditText editText) {
        // On API 11 and newer the field keeps text input and is made selectable; on older versions
        // input is switched off with TYPE_NULL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
            editText.setTextIsSelectable(true);
        } else {
            editText.setRawInputType(InputType.TYPE_NULL);
            editText.setFocusable(true);
        }
    }

    /**
     * Saves the current field values to the order and the About record
     */
    private void CheckAllFields() {
        // Floor area is read from the field on every call, so it is current even when its watcher
        // did not run.
        str_ABOUT_Conditioned_Floor = edt_ABOUT_Conditioned_Floor_Area.getText().toString();
        // Without a current order the order update and first reload are skipped, but the About
        // record is still saved.
        if (Vars.CURRENT_ORDER != null) {
            // The assessment date saved with the About record is always the order's date, never
            // read from the date field.
            str_ABOUT_Assessment_Date = Vars.CURRENT_ORDER.getIdate();
            Vars.CURRENT_ORDER.setYearBuilt(Support.ConvertIntegerValue(str_ABOUT_Year_Built));
            Vars.CURRENT_ORDER.setNoOfStories(Support.ConvertIntegerValue(str_ABOUT_Stories));
            // The external building id also comes from the order, through geGBRID, not from the
            // building-id field.
            str_ABOUT_External_Building_Id = Vars.CURRENT_ORDER.geGBRID();
            if (str_ABOUT_Conditioned_Floor != null) {
                Vars.CURRENT_ORDER.setSquareFoot(Support.ConvertDoubleValue(str_ABOUT_Conditioned_Floor));
            }
            // The order is written and the activity reloaded before the About record is built; the
            // activity reloads again after the About save.
            db.InsertUpdateOrder(Vars.CURRENT_ORDER);
            ((Inspection_Form) getActivity()).AccessFromLocalDb();
        }
        // Type, blower and sealed values are re-read from the widgets here, so they are current
        // whichever listener triggered the save.
        str_ABOUT_Assessment_Type = Vars.ABOUT_Assessment_Type_Id.get(spinner_ABOUT_Assessment_Type.getSelectedItemPosition());

        str_ABOUT_Blower_Door = radio_This_House_Yes.isChecked() ? "1" : "0";

        str_ABOUT_Air_Sealed = radio_Air_Sealed_Yes.isChecked() ? "1" : "0";

        ABOUT.setSRID(Vars.Current_This_Insp_SRID);
        ABOUT.setGUID(Vars.Current_This_Insp_GUID);
        ABOUT.setAssessment_type(str_ABOUT_Assessment_Type);
        ABOUT.setExternal_building_id(str_ABOUT_External_Building_Id);
        ABOUT.setAssessment_date(str_ABOUT_Assessment_Date);
        ABOUT.setComments(str_ABOUT_Comments);
        // Shape is set only when a current About record exists; an empty stored shape becomes
        // "town_house".
        if (Vars.CURRENT_ABOUT != null) {
            if (Vars.CURRENT_ABOUT.getShape().equals("")) {
                ABOUT.setShape("town_house");
            } else {
                ABOUT.setShape(Vars.CURRENT_ABOUT.getShape());
            }
        }


        // Town-house wall positions come from the shared Vars value rather than any widget on this
        // page.
        ABOUT.setTown_house_walls(Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL);
        // Null or empty strings, such as a spinner placeholder's blank id, leave the earlier value
        // in ABOUT untouched.
        if (str_ABOUT_Year_Built != null && !str_ABOUT_Year_Built.equalsIgnoreCase("")) {
            ABOUT.setYear_built(Support.ConvertIntegerValue(str_ABOUT_Year_Built));

        }
        if (str_ABOUT_Bed_Rooms != null && !str_ABOUT_Bed_Rooms.equalsIgnoreCase("")) {
            ABOUT.setNumber_bedrooms(Support.ConvertIntegerValue(str_ABOUT_Bed_Rooms));

        }
        if (str_ABOUT_Stories != null && !str_ABOUT_Stories.equalsIgnoreCase("")) {
            ABOUT.setNum_floor_above_grade(Support.ConvertIntegerValue(str_ABOUT_Stories));

        }
        if (str_ABOUT_Interior != null && !str_ABOUT_Interior.equalsIgnoreCase("")) {
            ABOUT.setFloor_to_ceiling_height(Support.ConvertIntegerValue(str_ABOUT_Interior));

        }
        // Floor area goes through the integer converter here, while the order received it through
        // the double converter above.
        if (str_ABOUT_Conditioned_Floor != null && !str_ABOUT_Conditioned_Floor.equals("")) {
            ABOUT.setConditioned_floor_area(Support.ConvertIntegerValue(str_ABOUT_Conditioned_Floor));

        }
        // Direction is set even when null or empty, unlike the numeric fields.
        ABOUT.setOrientation(str_ABOUT_Direction_Faced);

        if (str_ABOUT_Blower_Door != null && !str_ABOUT_Blower_Door.equalsIgnoreCase("")) {
            ABOUT.setBlower_door_test(Support.ConvertIntegerValue(str_ABOUT_Blower_Door));

        }
        if (str_ABOUT_Air_Sealed != null && !str_ABOUT_Air_Sealed.equalsIgnoreCase("")) {
            ABOUT.setAir_sealing_present(Support.ConvertIntegerValue(str_ABOUT_Air_Sealed));

        }
        // Leakage is converted to an integer before storing.
        if (str_ABOUT_Air_Leakage_Rate != null && !str_ABOUT_Air_Leakage_Rate.equalsIgnoreCase("")) {
            ABOUT.setEnvelope_leakage(Support.ConvertIntegerValue(str_ABOUT_Air_Leakage_Rate));

        }
        // A fresh created date is stamped on every save.
        ABOUT.setCreatedDate(Support.GetCreatedDate());

        // Saves the record; CheckUpdateStatus then runs for the current inspection's GUID, and the
        // activity reloads last.
        db.InsertUpdateABOUT(ABOUT);
        db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);

        ((Inspection_Form) getActivity()).AccessFromLocalDb();

    }


    @Override
    public void onClick(View v) {

        getActivity().getCurrentFocus();

        // The photo icon opens the activity's video popup menu anchored on itself; each help icon
        // shows a fixed header and message through Support.Show_Helper.
        switch (v.getId()) {


            case R.id.img_Choose_Photo:
                ((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);

                break;

            // Header and message are declared in this case and reused by the cases below.
            case R.id.img_ORDER_HELP_Bedroom:
                String header = "Number of Bedrooms";
                String message = "Select a number between 1 and 10. A bedroom is a room purposely built as such and defined as such by local ordinance.";
                Support.Show_Helper(getActivity(), header, message);


                break;


            case R.id.img_ORDER_HELP_Interior:

                header = "Interior Floor-to-Ceiling Height";
                message = "Select the ceiling height in feet, rounded to the nearest foot. " +
                        "If different parts of the home have different ceiling heights, calculate " +
                        "the weighted average ceiling height based on floor areas (you can use the " +
                        "<b>Home Energy Score Assessor Calculator*</b> for this). For example, if 800 ft2 " +
                        "has 8 foot ceilings, 300 ft2 has 9 foot ceilings and 500 ft2 has 10 foot ceilings, then " +
                        "choose 9 feet from the drop down menu, given that 800*8+300*9+500*10/1600 = 8.8 ft. <br />" +
                        "<br />*The Home Energy Score Assessor Calculator is available to Assessors and is located" +
                        " on the Partner Portal.";
                Support.Show_Helper(getActivity(), header, message);
                break;

            case R.id.img_ORDER_HELP_Direction:

                header = "Front of House";
                message = "From the drop-down menu select the closest compass direction that the front of" +
                        " the house faces (the front of the house being the side with the main entrance).";
                Support.Show_Helper(getActivity(), header, message);

                break;

            // This help shows a web address as its message rather than explanatory text.
            case R.id.img_ORDER_HELP_Blower:
                header = "Was a Blower Door test conducted on this house";
                message = "https://www5.eere.energy.gov/buildings/residential/hes_tool/user";
                Support.Show_Helper(getActivity(), header, message);
                break;

            // This help belongs to the icon that is visible only while the blower door answer is
            // Yes.
            case R.id.blow_info:
                header = "Air Leakage Rate";
                message = "If a blower door test was conducted enter the measured air leakage rate in cubic feet" +
                        " per minute at 50 Pascals pressure (CFM50), between 1 and 25000 (no commas). If this number" +
                        " is not available then the Blower Door test question should be changed to 'No'.\n";
                Support.Show_Helper(getActivity(), header, message);

                break;
            case R.id.img_ORDER_HELP_Air_Sealed:
                header = "Has the House Been Air Sealed";
                message = "Answer 'No' unless specific efforts have been made to seal the majority of the air" +
                        " leaks (thermal bypasses) in the home.";

                Support.Show_Helper(getActivity(), header, message);
                break;
        }

    }

    /**
     * Builds a new dialog from the shared builder on each call, with an OK button that only
     * dismisses it.
     */
    public void ShowAlert(String message) {

        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog = alertBuilder.create();
        alertDialog.show();

    }

    /**
     * Shared touch handler for the five spinners other than assessment type; it hides the keyboard
     * before clearing the touched spinner's flag.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((Inspection_Form) getActivity()).HideKeyBoard();
        // A touch on a spinner means its next selection is the user's own, so it is saved.
        if (v == spinner_ABOUT_Year_Built) {
            build_year = false;
        } else if (v == spinner_ABOUT_Number_Of_Bedrooms) {
            bedrooms = false;
        } else if (v == spinner_ABOUT_Stories_Above_Ground_Level) {
            stories = false;
        } else if (v == spinner_ABOUT_Interior_Floor_to_Ceiling_Height) {
            floor_ceiling = false;
        } else if (v == spinner_ABOUT_Direction_Faced_By_Front_Of_House) {
            front_house = false;
        }
        // Returning false leaves the touch to the spinner so it still opens.
        return false;
    }

    /**
     * Deletes by the GUID held in ABOUT, which only CheckAllFields sets from the current
     * inspection; before any save it holds whatever the record started with.
     */
    public void deleteModel() {
        db.DeleteAbout(ABOUT.getGUID());
    }

}
