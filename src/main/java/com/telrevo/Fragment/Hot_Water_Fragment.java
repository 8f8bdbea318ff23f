/*
 * Shows and saves the water-heater part of an inspection form: a heater-type spinner, an
 * energy-factor text field, a yes/no radio group, help icons and a photo icon. The spinner list is
 * a copy of the shared Vars.HOTWATER_Water_Heater_Type_Name list, with two boiler-combined entries
 * added when a current heating system is a boiler. Each user change (a spinner pick after a touch,
 * a radio change, a text edit) ends in validateData, which rebuilds a Pojo_Form_Hot_Water from the
 * widgets, writes it through DBAdapter and asks the host activity to reload. onResume fills the
 * widgets from Vars.CURRENT_HOTWATER while the static populateHotWaterUI flag is raised, so the
 * radio and text listeners do not write back during the fill. The host must be an Inspection_Form,
 * since several methods cast getActivity() to it.
 */
package com.telrevo.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_Hot_Water;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.util.ArrayList;

/**
 * Handles clicks on the photo and help icons, and touches that should hide the soft keyboard.
 */
public class Hot_Water_Fragment extends Fragment implements View.OnClickListener,
        View.OnTouchListener {

    /**
     * onResume sets all three flags to true. The spinner handler skips its default radio and
     * factor writes for Electric storage while populathotwatr1 is true, and for Natural gas
     * storage while populathotwatr is true. After either of those types is handled, both flags are
     * cleared, so later picks apply the defaults again.
     */
    public boolean populathotwatr = false, populathotwatr1 = false, energyStar = false;
    ImageView img_HOTWATER_HELP_Heater_Type,
            img_HOTWATER_HELP_Heater_Energy_Factor, img_Hot_Water_Energy_Star,
            img_Choose_Photo;
    Spinner spinner_HOTWATER_Water_Heater_Type;
    LinearLayout linear_Water_Heater_Energy_Yes;
    EditText edt_HOTWATER_Energy_Factor;
    LinearLayout linear_Hot_Water_Energy_Star;
    RadioButton radio_Hot_Water_Yes, radio_Hot_Water_No;
    RadioGroup radioGroup_Hot_Water;
    Pojo_Form_Hot_Water HotWater;

    /**
     * Set by the spinner's touch listener. The item-selected handler does nothing until this is
     * true, so selections made by setAdapter or by setSelection before any touch are not saved or
     * acted on.
     */
    public boolean spinner_HOTWATER_Type_onTouch = false;
    /**
     * Values last read from the widgets; validateData refreshes the first, second and fourth on
     * each save. str_Installed_Year starts empty and is not assigned in this class, yet it is
     * written as the year on every save.
     */
    String str_Heater_Type = "", str_Energy_Yes_No = "",
            str_Installed_Year = "", str_Energy_Factor = "";

    /**
     * Built with an "Alert" title in onCreateView; ShowAlert replaces it with a dialog made from
     * alertBuilder.
     */
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;

    /**
     * Backs the spinner adapter, so a spinner position is also an index into this list. The
     * handlers look up the selected text this way rather than through the adapter.
     */
    ArrayList<String> hotWTypeList;

    DBAdapter db;

    /**
     * Static, so its value is shared by every instance of this fragment. While it is true, the
     * radio and text listeners return at once. It is lowered at the end of onCreateView and of
     * onResume.
     */
    public static boolean populateHotWaterUI = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.hotwaterlayout, container, false);
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");
        alertBuilder = new AlertDialog.Builder(getActivity());

        // The database helper is given the absolute path of the app's private files directory.
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());

        spinner_HOTWATER_Water_Heater_Type = (Spinner) rootView.findViewById(R.id.spinner_HOTWATER_Water_Heater_Type);
        linear_Water_Heater_Energy_Yes = (LinearLayout) rootView.findViewById(R.id.linear_Water_Heater_Energy_Yes);
        edt_HOTWATER_Energy_Factor = (EditText) rootView.findViewById(R.id.edt_HOTWATER_Energy_Factor);
        linear_Hot_Water_Energy_Star = (LinearLayout) rootView.findViewById(R.id.linear_Hot_Water_Energy_Star);
        radioGroup_Hot_Water = (RadioGroup) rootView.findViewById(R.id.radioGroup_Hot_Water);
        radio_Hot_Water_Yes = (RadioButton) rootView.findViewById(R.id.radio_Hot_Water_Yes);
        radio_Hot_Water_No = (RadioButton) rootView.findViewById(R.id.radio_Hot_Water_No);

        img_HOTWATER_HELP_Heater_Type = (ImageView) rootView
                .findViewById(R.id.img_HOTWATER_HELP_Heater_Type);
        img_Hot_Water_Energy_Star = (ImageView) rootView
                .findViewById(R.id.img_Hot_Water_Energy_Star);
        img_HOTWATER_HELP_Heater_Energy_Factor = (ImageView) rootView
                .findViewById(R.id.img_HOTWATER_HELP_Heater_Energy_Factor);
        img_Choose_Photo = (ImageView) rootView
                .findViewById(R.id.img_Choose_Photo);

        img_Choose_Photo.setOnClickListener(this);

        img_HOTWATER_HELP_Heater_Type.setOnClickListener(this);
        img_HOTWATER_HELP_Heater_Energy_Factor.setOnClickListener(this);
        img_Hot_Water_Energy_Star.setOnClickListener(this);

        // When there are two current systems, the name from the second one overwrites the first.
        // For example, with systems at index 0 and 1, only index 1's heating-system name reaches
        // the lookup below.
        String currentHeaterName = "";
        if (Vars.CURRENT_SYSTEMS != null) {
            if (Vars.CURRENT_SYSTEMS.size() > 0) {
                currentHeaterName = db
                        .Get_SYSTEMS_Heating_System_Name(Vars.CURRENT_SYSTEMS
                                .get(0).getHeatingtype());
            }
            if (Vars.CURRENT_SYSTEMS.size() > 1) {
                currentHeaterName = db
                        .Get_SYSTEMS_Heating_System_Name(Vars.CURRENT_SYSTEMS
                                .get(1).getHeatingtype());
            }
        }
        // This lookup, with an empty second argument, runs before addListBasedOnSelection copies
        // the shared type list into hotWTypeList.
        db.Access_HOTWARER_Heater_Type_List(currentHeaterName, "");

        // hotWTypeList must exist before the adapter below is built, because the adapter is
        // constructed directly on it.
        addListBasedOnSelection();

        // The raw-type warnings come from calling the non-generic ArrayAdapter constructor. The
        // adapter shows hotWTypeList entries in order.
        @SuppressWarnings({"rawtypes", "unchecked"})
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_item, hotWTypeList);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_HOTWATER_Water_Heater_Type.setAdapter(dataAdapter);

        // When the radio changes, two storage types get a default factor. With Yes, Electric
        // storage gives "1.00" and Natural gas storage gives "0.67". With No, they give "0.92" and
        // "0.55". Any other type leaves the factor field as it is. The change is then saved.
        radioGroup_Hot_Water.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateHotWaterUI)
                    return;
                // Reads the current spinner text by position so the factor matches the type that
                // is shown right now.
                String spinnerItem = hotWTypeList.get(spinner_HOTWATER_Water_Heater_Type.getSelectedItemPosition());
                if ((checkedId == R.id.radio_Hot_Water_Yes)) {
                    if (spinnerItem.toString().equalsIgnoreCase("Electric storage"))
                        edt_HOTWATER_Energy_Factor.setText("1.00");
                    else if (spinnerItem.toString().equalsIgnoreCase("Natural gas storage"))
                        edt_HOTWATER_Energy_Factor.setText("0.67");
                } else {
                    if (spinnerItem.toString().equalsIgnoreCase("Electric storage"))
                        edt_HOTWATER_Energy_Factor.setText("0.92");
                    else if (spinnerItem.toString().equalsIgnoreCase("Natural gas storage"))
                        edt_HOTWATER_Energy_Factor.setText("0.55");
                }
                // Stored as "1" or "0", the same values that onResume compares against
                // getEnergyYesNo.
                str_Energy_Yes_No = radio_Hot_Water_Yes.isChecked() ? "1" : "0";
                validateData();
            }
        });
        // Returning false lets the spinner go on to handle the touch and open its dropdown.
        // performClick keeps the click event for accessibility.
        spinner_HOTWATER_Water_Heater_Type
                .setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        spinner_HOTWATER_Type_onTouch = true;
                        v.performClick();
                        return false;
                    }
                });

        spinner_HOTWATER_Water_Heater_Type
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView,
                                               View selectedItemView, int i, long l) {

                        // Only acts after a real touch. Without this check, the selection fired by
                        // setAdapter would save a record before the user chose anything.
                        if (spinner_HOTWATER_Type_onTouch) {
                            String spinnerItem = hotWTypeList.get(spinner_HOTWATER_Water_Heater_Type.getSelectedItemPosition());
                            if (spinnerItem.toString().equalsIgnoreCase("Electric storage")) {

                                linear_Hot_Water_Energy_Star
                                        .setVisibility(View.VISIBLE);

                                linear_Water_Heater_Energy_Yes
                                        .setVisibility(View.VISIBLE);

                                // Calling setChecked here fires the radio listener, which already
                                // sets "1.00" and saves, before the setText below runs. For
                                // example, right after onResume both flags are true, so the first
                                // Electric storage pick keeps the restored radio and factor; both
                                // flags are then cleared.
                                if (!populathotwatr1) {
                                    radio_Hot_Water_Yes.setChecked(true);
                                    edt_HOTWATER_Energy_Factor.setText("1.00");
                                }
                                populathotwatr = false;
                                populathotwatr1 = false;
                            } else if (spinnerItem.toString().equalsIgnoreCase("Natural gas storage")) {
                                linear_Hot_Water_Energy_Star
                                        .setVisibility(View.VISIBLE);

                                linear_Water_Heater_Energy_Yes
                                        .setVisibility(View.VISIBLE);

                                // This works like the Electric storage branch but checks
                                // populathotwatr and uses "0.67" as the default factor.
                                if (!populathotwatr) {
                                    radio_Hot_Water_Yes.setChecked(true);
                                    edt_HOTWATER_Energy_Factor.setText("0.67");
                                }
                                populathotwatr = false;
                                populathotwatr1 = false;
                            } else if (spinnerItem.toString().equalsIgnoreCase("LPG storage")) {
                                linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
                                edt_HOTWATER_Energy_Factor.setText("0.53");

                                linear_Water_Heater_Energy_Yes
                                        .setVisibility(View.VISIBLE);

                            } else if (spinnerItem.toString().equalsIgnoreCase("Oil storage")) {
                                linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
                                edt_HOTWATER_Energy_Factor.setText("0.53");
                                linear_Water_Heater_Energy_Yes
                                        .setVisibility(View.VISIBLE);
                            } else if (spinnerItem.toString().equalsIgnoreCase("Electric heat pump")) {
                                linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
                                edt_HOTWATER_Energy_Factor.setText("2.50");
                                linear_Water_Heater_Energy_Yes
                                        .setVisibility(View.VISIBLE);
                            } else if (spinnerItem.toString().equalsIgnoreCase("Electric instantaneous")) {
                                linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
                                edt_HOTWATER_Energy_Factor.setText("1.00");
                                linear_Water_Heater_Energy_Yes
                                        .setVisibility(View.VISIBLE);
                            } else if (spinnerItem.toString().equalsIgnoreCase("Gas instantaneous")) {
                                linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
                                edt_HOTWATER_Energy_Factor.setText("0.90");
                                linear_Water_Heater_Energy_Yes
                                        .setVisibility(View.VISIBLE);
                            } else if (spinnerItem.toString().equalsIgnoreCase("Propane instantaneous")) {
                                linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
                                edt_HOTWATER_Energy_Factor.setText("0.90");
                                linear_Water_Heater_Energy_Yes
                                        .setVisibility(View.VISIBLE);
                            } else {
                                edt_HOTWATER_Energy_Factor.setText("0.00");
                                linear_Water_Heater_Energy_Yes
                                        .setVisibility(View.GONE);
                                linear_Hot_Water_Energy_Star
                                        .setVisibility(View.GONE);
                            }

                            // This setText call also fires the text watcher, so one spinner pick
                            // can go through validateData more than once.
                            str_Heater_Type = hotWTypeList.get(spinner_HOTWATER_Water_Heater_Type.getSelectedItemPosition());
                            validateData();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }

                });

        // onTextChanged also fires for setText calls made by the spinner and radio handlers, so
        // those programmatic values are saved too, unless populateHotWaterUI is raised.
        edt_HOTWATER_Energy_Factor.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (populateHotWaterUI)
                    return;
                str_Energy_Factor = edt_HOTWATER_Energy_Factor.getText()
                        .toString();
                validateData();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Lowers the shared flag so the listeners attached above respond to later changes.
        populateHotWaterUI = false;
        return rootView;

    }

    /**
     * Starts a fresh hotWTypeList on each call. It reads Vars.CURRENT_SYSTEMS without a null
     * check, so that list must be set before this runs. For each of the first two systems whose
     * heating type is a gas, propane or oil boiler, two combined entries are appended to the
     * shared Vars list itself, not only to the local copy. That shared list is then copied in.
     */
    public void addListBasedOnSelection() {
        //dynamically add list for spinner
        hotWTypeList = new ArrayList<String>();
        if (Vars.CURRENT_SYSTEMS.size() > 0) {
            String name1 = Vars.CURRENT_SYSTEMS.get(0).getHeatingtype();
            if (name1.equalsIgnoreCase("Gas boiler") ||
                    name1.equalsIgnoreCase("Propane (LPG) boiler") ||
                    name1.equalsIgnoreCase("Oil boiler")) {
                Vars.HOTWATER_Water_Heater_Type_Name.add("Boiler with indirect tank");
                Vars.HOTWATER_Water_Heater_Type_Name.add("Boiler with tankless coil");
            }
        }
        if (Vars.CURRENT_SYSTEMS.size() > 1) {
            String name1 = Vars.CURRENT_SYSTEMS.get(1).getHeatingtype();
            if (name1.equalsIgnoreCase("Gas boiler") ||
                    name1.equalsIgnoreCase("Propane (LPG) boiler") ||
                    name1.equalsIgnoreCase("Oil boiler")) {
                Vars.HOTWATER_Water_Heater_Type_Name.add("Boiler with indirect tank");
                Vars.HOTWATER_Water_Heater_Type_Name.add("Boiler with tankless coil");
            }
        }
        hotWTypeList.addAll(Vars.HOTWATER_Water_Heater_Type_Name);
    }

    /**
     * Always reads the widgets again instead of trusting the cached strings, so a save reflects
     * what is on screen at that moment. The heater-type text fills category, type and primary fuel
     * alike. The efficiency method is fixed to "user". The insert or update is followed by a
     * status check for the same inspection GUID, and then the host reloads from the local
     * database.
     */
    private void validateData() {

        str_Heater_Type = hotWTypeList.get(spinner_HOTWATER_Water_Heater_Type.getSelectedItemPosition());
        str_Energy_Yes_No = radio_Hot_Water_Yes.isChecked() ? "1" : "0";
        str_Energy_Factor = edt_HOTWATER_Energy_Factor.getText().toString();

        // A new object is built on every save. The field keeps only the last one, and deleteModel
        // uses it.
        HotWater = new Pojo_Form_Hot_Water();

        HotWater.setGUID(Vars.Current_This_Insp_GUID);
        HotWater.setCategory(str_Heater_Type);
        HotWater.setType(str_Heater_Type);
        HotWater.setFuel_primary(str_Heater_Type);

        HotWater.setEfficiency_method("user");
        HotWater.setYear(str_Installed_Year);
        HotWater.setEnergy_factor(str_Energy_Factor);
        HotWater.setEnergyYesNo(str_Energy_Yes_No);
        HotWater.setCreateddate(Support.GetCreatedDate());

        db.InsertUpdateHotWater(HotWater);
        db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);
        ((Inspection_Form) getActivity()).AccessFromLocalDb();
    }

    /**
     * The host reloads before Vars.CURRENT_HOTWATER is read. All flags are raised before any
     * widget is set, so the radio and text listeners skip saving while stored values go in. Note
     * that populateHotWaterUI does not guard the spinner handler; for the two storage types, the
     * populathotwatr flags stop a later selection callback from overwriting the restored radio and
     * factor.
     */
    @Override
    public void onResume() {
        ((Inspection_Form) getActivity()).AccessFromLocalDb();
        populathotwatr = true;
        populathotwatr1 = true;
        energyStar = true;
        populateHotWaterUI = true;
        if (Vars.CURRENT_HOTWATER != null) {
            // indexOf returns -1 when the stored type is not in the current list. In that case the
            // spinner keeps its current position.
            int heaterTypeIndex = hotWTypeList.indexOf("" + Vars.CURRENT_HOTWATER.getType());
            if (heaterTypeIndex >= 0)
                spinner_HOTWATER_Water_Heater_Type
                        .setSelection(heaterTypeIndex);
            // Only the two storage types and the two boiler-combined types change row visibility
            // here; any other stored type leaves the rows as they are.
            if (Vars.CURRENT_HOTWATER.getType().equalsIgnoreCase("Electric storage")) {
                linear_Hot_Water_Energy_Star
                        .setVisibility(View.VISIBLE);
                linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);
            } else if (Vars.CURRENT_HOTWATER.getType().equalsIgnoreCase("Natural gas storage")) {
                linear_Hot_Water_Energy_Star
                        .setVisibility(View.VISIBLE);
                linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);
            } else if (Vars.CURRENT_HOTWATER.getType().equalsIgnoreCase("Boiler with tankless coil")
                    || Vars.CURRENT_HOTWATER.getType().equalsIgnoreCase("Boiler with indirect tank")) {
                linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
                linear_Water_Heater_Energy_Yes.setVisibility(View.GONE);
            }
            edt_HOTWATER_Energy_Factor.setText(Vars.CURRENT_HOTWATER
                    .getEnergy_factor());
            // "1" checks Yes; any other stored value checks No.
            if (Vars.CURRENT_HOTWATER.getEnergyYesNo().equals("1"))
                radio_Hot_Water_Yes.setChecked(true);
            else
                radio_Hot_Water_No.setChecked(true);
        }

        // Lowered before super.onResume, so later user edits save again.
        populateHotWaterUI = false;
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The focused view, if any, supplies the window token that hides the keyboard. When
        // nothing has focus, the keyboard step is skipped.
        View view = getActivity().getCurrentFocus();
        switch (v.getId()) {
            // Only the photo and help icons get this listener in this class, so the three button
            // cases act only if another class registers it on those buttons.
            case R.id.btn_Prev:
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                ((Inspection_Form) getActivity()).MoveToPrev();
                break;
            case R.id.btn_Save:
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                ((Inspection_Form) getActivity()).AccessFromLocalDb();
                break;
            // Only hides the keyboard; this case does not call the host.
            case R.id.btn_Save_Next:
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            // The icon is passed so the host can anchor its popup menu to it.
            case R.id.img_Choose_Photo:
                ((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);
                break;
            // The help body is HTML markup shown through Support.Show_Helper under the given
            // title.
            case R.id.img_HOTWATER_HELP_Heater_Type:
                String hotWaterType = "Water Heater Type";
                String htmlHotWaterHelp = "From the drop down menu select the type that most closely matches " +
                        "the installed water heating system.\n"+
                        "<br />"+
                        "<br />If the heating system is a <b>boiler</b>, options for combined types will be " +
                        "included in the menu. The efficiency of the combined water heater will be based on " +
                        "that of the boiler so the inputs for year installed and water heater efficiency will " +
                        "be hidden if one of these is selected.<br /><br /><b>Separate types:" +
                        "</b><br /><b>Natural Gas Storage</b><br />A gas-fired conventional water " +
                        "heater with a storage tank<br /><br /><b>LPG Storage</b><br />" +
                        "An lpg-fired conventional water heater with a storage tank<br /><br /><b>Oil Storage" +
                        "</b><br />An oil-fired conventional water heater with a storage tank<br /><br /><b>" +
                        "Heat Pump</b><br />Powered by electricity, extracts heat from the surrounding air and " +
                        "transfers it at a higher temperature into the heat water tank<br /><br /><b>" +
                        "Combined types:</b><br /><b>Indirect</b><br />Combined with a boiler, the boiler heats a " +
                        "fluid that circulates through a heat exchanger within the storage tank<br /><br /><b>" +
                        "Tankless coil</b><br />Combined with a boiler, unit provides hot water on demand without a " +
                        "tank<br /><br />The efficiency of a combined water heating system will be based on the efficiency " +
                        "of the boiler, and so the inputs for water heater energy factor will be hidden if a combined system " +
                        "is selected.<br /><br />If the water heater is a tankless model (aka: on-demand or instaneous " +
                        "water heater) it should be characterized the same as a storage model that uses the same fuel. " +
                        "An electric tankless should be entered as Electric Storage, a natural gas tankless should be entered " +
                        "as Natural Gas Storage, and an LPG or propane tankless should be entered as LPG Storage.<br /><br />" +
                        "Note: Energy Star water heater specification 2.0 does not include oil fired water heaters, so if the base case " +
                        "includes an oil fired water heater there will be no upgrade recommendation. ";
                Support.Show_Helper(getActivity(), hotWaterType, htmlHotWaterHelp);
                break;
            // The help body is an HTML table of heater types and factor figures, shown as-is. Its
            // figures are separate from the defaults set in the spinner handler.
            case R.id.img_HOTWATER_HELP_Heater_Energy_Factor:
                String hotWaterEnergy = "Water Heater Energy Factor help";
                String htmlHotWaterEnergy = "  <br>  <table"
                        + " style='border-collapse:collapse;border-color:rgb(136,136,136);border-width:1px'"
                        + " cellspacing='0' bordercolor='#888' border='1'>    <tbody>      " +
                        "<tr>        <td style='width:104px;height:14px'>&nbsp;<b>Water Heater</b></td>     " +
                        "   <td style='width:249px;height:14px'>&nbsp;<b>Energy Factor</b></td>      </tr>      <tr>" +
                        "        <td style='width:104px;height:14px'>&nbsp;Gas-Storage tank</td>        " +
                        "<td style='width:249px;height:14px'>&nbsp;0.55</td>      </tr>  " +
                        "    <tr>        <td style='width:104px;height:14px'>&nbsp;Electric storage tank</td>  " +
                        "      <td style='width:249px;height:14px'>&nbsp;0.87</td>      </tr>    " +
                        "  <tr>        <td style='width:104px;height:14px'>&nbsp;Oil-storage tank</td>     " +
                        "   <td style='width:249px;height:14px'>&nbsp;0.53</td>      </tr>  " +
                        "    <tr>        <td style='width:104px;height:14px'>&nbsp;Gas-Instanteneous</td>       " +
                        " <td style='width:249px;height:14px'>&nbsp;0.80</td>      </tr>  " +
                        "    <tr>        <td style='width:104px;height:14px'>&nbsp;Electric-Instanteneous</td> " +
                        "       <td style='width:249px;height:14px'>&nbsp;1.00</td>      </tr>    " +
                        "</tbody>  </table></div>";

                Support.Show_Helper(getActivity(), hotWaterEnergy, htmlHotWaterEnergy);
                break;
            // This is the help text for the energy-star icon. Its title is "Water Heater Energy
            // Factor".
            case R.id.img_Hot_Water_Energy_Star:
                String hotWaterEnergyStar = "Water Heater Energy Factor";
                String htmlHotWaterEnergStar = " The efficiency of a storage water heater is indicated by its Energy Factor (EF). If you know or have a good " +
                        "idea wha the EF is, (check the EnergyGuide label on the water heater) enter it here and do not enter an installed year." +
                        "<br /><br />This number should be entered as a decimal (e.g. 0.55). The range of values is 0 to 3. " +
                        "Combustion water heaters are typically between 0.5 and 0.65 while electric are typically between 0.8 " +
                        "and 0.95. Heat pump water heaters may be as high as 3.<br /><br />If you do not know the EF, enter the " +
                        "year the water heater was installed in Year Installed field.";

                Support.Show_Helper(getActivity(), hotWaterEnergyStar, htmlHotWaterEnergStar);
                break;

        }
    }

    /**
     * Each call rebuilds the dialog from the shared builder with the new message, replacing the
     * earlier alertDialog. OK only dismisses the dialog.
     */
    public void ShowAlert(String string) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(string);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * Returning false lets the touched view still handle the event after the host hides the
     * keyboard.
     */
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {

        ((Inspection_Form) getActivity()).HideKeyBoard();

        return false;
    }

    /**
     * Deletes by the GUID of the last record built by validateData. HotWater stays null until
     * validateData has run at least once in this instance.
     */
    public void deleteModel() {
        db.DeleteHotWater(HotWater.getGUID());
    }

}
