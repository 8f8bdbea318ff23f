/*
 * Edits one heating, cooling and duct record of an inspection and writes every change straight
 * back to the local database. onCreate fills shared Vars lookup and year lists. onCreateView binds
 * views, builds spinner adapters and attaches listeners, then fills the form from the passed
 * Systems_Model while the static System_Parent_Fragment.populateSystemUI flag tells listeners not
 * to save. After that, most user edits copy widget values into the str_ fields and call
 * ValidateData, which copies them into systems_model, saves it and asks the Inspection_Form host
 * to reload. Spinner positions index parallel Vars name, id and type-ref lists, so those lists
 * must stay aligned.
 */
package com.telrevo.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.API_Packs.ComparePercentInterface;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Systems_Model;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/**
 * Acts as the click listener for the help icons and the photo icon, and as the touch listener that
 * hides the keyboard. It also holds the duct-count handler that the segmented group's listener
 * calls for the one-duct choice. The host activity must be Inspection_Form, since several methods
 * cast getActivity() to it.
 */
public class NewSystemFragment extends Fragment implements OnClickListener,
		OnTouchListener, OnCheckedChangeListener {

	//Declarations
	DBAdapter db;
	boolean Edit = false;

	/**
	 * Sections shown or hidden as the heating type, the cooling type, the know-efficiency answers
	 * and the duct count change. Their visibility is also read as state: for example, the
	 * know-heating listener zeroes the year or the value depending on whether
	 * linear_Heating_System_Efficiency is visible.
	 */
	LinearLayout firstSystem, secondSystem, linear_Heating_System_Efficiency_Type, linear_Heating_System_Energy_Star,
			linear_Cooling_System_Energy_Star,linear_Heating_System_Efficiency_Know, linear_Cooling_System_Efficiency_Know,
			linear_Cooling_System_Efficiency, linear_DUCTS,
			linear_Heating_System_No, linear_Heating_System_Yes, linear_Cooling_System_No, linear_Cooling_System_Yes,ducts1Linear,
			ducts2Linear, ducts3Linear,ductsLinearPercentage;

	/**
	 * Besides layout, its visibility is a condition in several of the heating range checks run on
	 * cooling-type changes, which apply only while it is VISIBLE.
	 */
	public LinearLayout linear_Heating_System_Efficiency;
	/**
	 * Percent-of-floor-area row. It is hidden at binding and shown by onCreateView only for the
	 * "firstListData" and "secondListData" perLayout arguments.
	 */
	public LinearLayout percentFirstSystem;

	/**
	 * Working copies of the form as text, turned into numbers only inside ValidateData. Yes/no
	 * answers are "1" or "0", and an empty string means unset. The type and duct location fields
	 * are filled from the parallel id lists by spinner position. Duct names start as duct1 to
	 * duct3 and are blanked when fewer duct rows are chosen.
	 */
	String HeatingYesNo = "", HEfficiencyType = "", CoolingYesNo = "",
			EnergyStarCRB="", EnergyStarHRB="",
			str_Conditioned_Floor_Area = "", str_Type_of_Heating_System = "",
			str_Type_of_Heating_Efficiency = "", str_Know_Heating_System = "",
			str_Heating_Year_Installed = "", str_HEATING_Efficiency_Value = "",
			str_Type_of_Cooling_System = "", str_Know_Cooling_System = "",
			str_COOLING_Year_Installed = "", str_COOLING_Efficiency_Value = "",
			str_Duct_Location_1 = "", str_Percentage_of_Ducts_1 = "",
			str_Ducts_Insulated_1 = "", str_Ducts_Sealed_1 = "",
			str_Duct_Location_2 = "", str_Percentage_of_Ducts_2 = "",
			str_Ducts_Insulated_2 = "", str_Ducts_Sealed_2 = "",
			str_Duct_Location_3 = "", str_Percentage_of_Ducts_3 = "",
			str_Ducts_Insulated_3 = "", str_Ducts_Sealed_3 = "",
			str_Ducts_Name_1 = "duct1", str_Ducts_Name_2 = "duct2",
			str_Ducts_Name_3 = "duct3", Heating_Method, Cooling_Method;

	/**
	 * Record being edited, read from the "systemModel" argument and rewritten by every
	 * ValidateData call. ductsShow, CompareTypesForDucts, CompareTypesForCDucts and the duct
	 * percent watchers read it without a null check, so the fragment needs this argument.
	 */
	public Systems_Model systems_model;

	// supportClasses
    	
	ArrayAdapter<String> SYSTEMS_Type_of_Heating_System_Adapter,
			SYSTEMS_Heating_System_Efficiency_Type,
			SYSTEMS_HEATING_Year_Installed_Adapter,
			SYSTEMS_Type_of_Cooling_System_Adapter,
			SYSTEMS_COOLING_Year_Installed_Adapter, SYSTEMS_Duct_Location_1_Adapter,
			SYSTEMS_Duct_Location_2_Adapter, SYSTEMS_Duct_Location_3_Adapter;

	// ArrayList
	ArrayList<String> ductsLocationList;
	/**
	 * Stored codes parallel to ductsLocationList: the position chosen in any duct spinner indexes
	 * this list. Both lists are sorted separately in getListFromRoofFoundation. They stay aligned
	 * because each label sorts into the same place as its code; for example, "Unconditioned Attic"
	 * and "uncond_attic" both come right after the conditioned-space entry.
	 */
	ArrayList<String> ductsLocationListId;

	/**
	 * Removes duplicate labels, for example when both roof entries are uncond_attic and
	 * "Unconditioned Attic" is added twice. The set is rebuilt on each getListFromRoofFoundation
	 * call.
	 */
	HashSet<String> hashSet;

	/**
	 * Same de-duplication for the codes, so the two lists keep the same length.
	 */
	HashSet<String> hashSetId;

	// First System
    
	Spinner spinner_SYSTEMS_Type_of_Heating_System,
			spinner_SYSTEMS_Heating_System_Efficiency_Type,
			spinner_SYSTEMS_HEATING_Year_Installed,
			spinner_SYSTEMS_Type_of_Cooling_System,
			spinner_SYSTEMS_COOLING_Year_Installed,spinner_SYSTEMS_Duct_Location_1,
			spinner_SYSTEMS_Duct_Location_2, spinner_SYSTEMS_Duct_Location_3;

	/**
	 * Each of these fields has a TextWatcher in firstSystemSpinners. Changing their text from code
	 * runs those watchers too, which is why loading relies on the populate flag and the
	 * ducts_*_perBool flags.
	 */
	EditText edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System,
			edt_SYSTEMS_HEATING_Efficiency_Value,
			edt_SYSTEMS_COOLING_Efficiency_Value,
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1,
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2,
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3;

	/**
	 * Yes/No groups whose answer is stored as "1" when the Yes button is checked and "0"
	 * otherwise.
	 */
	RadioGroup radioGroup_SYSTEMS_Know_the_Actual_Heating_System,
			radioGroup_SYSTEMS_Know_the_Actual_Cooling_System, radioGroup_SYSTEMS_Are_The_Ducts_Insulated_1,
			radioGroup_SYSTEMS_Are_The_Ducts_Insulated_2, radioGroup_SYSTEMS_Are_The_Ducts_Insulated_3,
			radioGroup_SYSTEMS_Are_The_Ducts_Sealed_1, radioGroup_SYSTEMS_Are_The_Ducts_Sealed_2,
			radioGroup_SYSTEMS_Are_The_Ducts_Sealed_3,radioGroup_SYSTEMS_Energy_Star,
			radioGroup_SYSTEMS_Cooling_Energy_Star;

	RadioButton radio_Know_Heating_System_Yes, radio_Know_Heating_System_No,
			radio_Know_Cooling_System_Yes, radio_Know_Cooling_System_No,
			radio_Ducts_Insulated_1_Yes, radio_Ducts_Insulated_1_No,
			radio_Ducts_Insulated_2_Yes, radio_Ducts_Insulated_2_No,
			radio_Ducts_Insulated_3_Yes, radio_Ducts_Insulated_3_No,
			radio_Ducts_Sealed_1_Yes, radio_Ducts_Sealed_1_No,
			radio_Ducts_Sealed_2_Yes, radio_Ducts_Sealed_2_No,
			radio_Ducts_Sealed_3_Yes, radio_Ducts_Sealed_3_No,
			radio_Energy_Star_Yes, radio_Energy_Star_No,
			radio_Energy_Star_Cooling_Yes,radio_Energy_Star_Cooling_No;
    
	/**
	 * Photo icon that opens the host's video popup menu. It is hidden at binding and shown only
	 * when the galleryShow argument equals "Show", ignoring case.
	 */
	ImageView img_Choose_Photo;

	// Image Helper Variables

	ImageView img_SYSTEMS_HELP_Heating_System,
			img_SYSTEMS_HELP_Heating_System_Efficiency,
			img_SYSTEMS_HELP_Heating_Year_Installed,
			img_SYSTEMS_HELP_Heating_Efficiency_Value,
			img_SYSTEMS_HELP_Cooling_System,
			img_SYSTEMS_HELP_Cooling_System_Efficiency,
			img_SYSTEMS_HELP_Cooling_Year_Installed,
			img_SYSTEMS_HELP_Cooling_Efficiency_Value;
	/**
	 * Type-ref id of the selected heating type, taken from
	 * Vars.SYSTEMS_Type_of_Heating_System_TypeRef_ID. It is the key for reloading the
	 * efficiency-type list, so it must be current before the efficiency type, heating year or
	 * know-heating listeners run.
	 */
	public String getSYSTEMS_Type_of_Heating_System_TypeRef_ID;
	/**
	 * The "perLayout" argument; it decides whether the percent row is shown.
	 */
	String getForPerData = "";

	/**
	 * While true, percent text changes are not reported through comparePercentInterface; the value
	 * is still saved. It starts false and is not changed in this class.
	 */
	public boolean setPercent = false;
	/**
	 * The "galleryShow" argument, which decides whether the photo icon is shown.
	 */
	String showGallery = "";
	/**
	 * Each spinnerTouched_ flag turns true on the first touch of its spinner and stays true, so
	 * selection callbacks caused by adapter setup or setSelection before any touch are ignored.
	 * Each ducts_*Bool flag is set in getDataonBackForth and reset by the next callback of its
	 * widget, so exactly one loading callback per widget skips the save.
	 */
	boolean heatBool = false, spinnerTouched_SYSTEMS_HEATING_Year_Installed = false,
			spinnerTouched_SYSTEMS_Heating_System_Efficiency_Type = false,
			heatCoolBool = false, spinnerTouched_SYSTEMS_Type_of_Heating_System = false,
			spinnerTouched_SYSTEMS_Type_of_Cooling_System = false, ducts_locBool = false,
			ducts2_locBool = false, ducts3_locBool = false, ducts_perBool = false, ducts2_perBool = false,
			ducts3_perBool = false, spinnerTouched_SYSTEMS_COOLING_Year_Installed = false;

	/**
	 * Duct-count selector. ductsSegRL is hidden whenever duct entry does not apply, and the
	 * segmented group holds the one, two and three duct buttons.
	 */
	RelativeLayout ductsSegRL;
	SegmentedGroup ductsSegmented;
	RadioButton ductsOneBtn,ductsTwoBtn,ductsThreeBtn;

	/**
	 * Callback from the "compare" argument, asked to recompute through getPercentData after the
	 * percent field changes. It is null when not supplied, and then nothing is notified.
	 */
	ComparePercentInterface comparePercentInterface;
	/**
	 * Both are reused by ShowAlert and ShowAlert_WithTitle. Each alert sets the builder's title,
	 * message and button again, then creates a new dialog into alertDialog.
	 */
	private AlertDialog alertDialog;
	private AlertDialog.Builder alertBuilder;

	/**
	 * Called when the fragment is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Model
		db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
		// Without arguments no model, callback or display switch is set, and getDataonBackForth is
		// skipped later.
		Bundle bundle = getArguments();
		if (bundle != null){
			systems_model = bundle.getParcelable("systemModel");
			comparePercentInterface = bundle.getParcelable("compare");
			getForPerData = bundle.getString("perLayout");
			showGallery = bundle.getString("galleryShow");
			// Refreshes the shared Vars.CURRENT_SYSTEMS from the database for the current
			// inspection GUID and this model's key. This line dereferences systems_model, so a
			// bundle without "systemModel" fails here.
			Vars.CURRENT_SYSTEMS = db.Access_Systems(Vars.Current_This_Insp_GUID, systems_model.getID_PK());
		}

		// The lookups run here, before onCreateView builds adapters over the shared Vars name
		// lists and the listeners index the matching id and type-ref lists.
		db.Access_SYSTEMS_Heating_System_List();
		db.Access_SYSTEMS_Cooling_System_List();
		db.Access_SYSTEMS_Ducts_List();
		db.Access_SYSTEMS_Heating_System_Efficiency_Type_List("");

		// The year lists are static and shared between fragment instances, so they are emptied
		// before refilling; otherwise every new fragment would append another run of years.
		// Position 0 pairs an empty id with the "--Select One--" label, which the year listeners
		// turn into year 0.
		Vars.SYSTEMS_HEATING_Year_Installed_Id.clear();
		Vars.SYSTEMS_HEATING_Year_Installed_Name.clear();
		Vars.SYSTEMS_COOLING_Year_Installed_Id.clear();
		Vars.SYSTEMS_COOLING_Year_Installed_Name.clear();
		Vars.SYSTEMS_HEATING_Year_Installed_Id.add("");
		Vars.SYSTEMS_HEATING_Year_Installed_Name.add("--Select One--");
		Vars.SYSTEMS_COOLING_Year_Installed_Id.add("");
		Vars.SYSTEMS_COOLING_Year_Installed_Name.add("--Select One--");
		// Years count down from Support.GetCurrentYear() to 1970, with the id and the label
		// holding the same text. Position 1 is therefore the current year and the last position is
		// 1970, and each list holds (current year - 1970) + 2 entries, counting the placeholder.
		for (int i = Support.GetCurrentYear(); i >= 1970; i--) {
			Vars.SYSTEMS_HEATING_Year_Installed_Id.add(i + "");
			Vars.SYSTEMS_HEATING_Year_Installed_Name.add(i + "");
			Vars.SYSTEMS_COOLING_Year_Installed_Id.add(i + "");
			Vars.SYSTEMS_COOLING_Year_Installed_Name.add(i + "");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.new_systems_frag, container,
				false);
		// A first dialog is created here, but ShowAlert replaces alertDialog with a fresh one on
		// each call; later alerts reuse only the shared builder.
		alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle("Alert");
		alertBuilder = new AlertDialog.Builder(getActivity());
		// Order matters. The duct location lists must exist before firstSystemAdapter wraps them,
		// and views must be bound before adapters and listeners are attached. Listeners go on
		// before getDataonBackForth so that its setText and setChecked calls reach them, and there
		// the populate flag stops them from saving.
		getListFromRoofFoundation();
		firstSystemInitialization(view);
		firstSystemAdapter();
		firstSystemSpinners();
		// A null value, or any other value, leaves the percent row hidden as binding left it.
		if (getForPerData != null && !getForPerData.equalsIgnoreCase("")) {
			if (getForPerData.equals("secondListData") || getForPerData.equals("firstListData")) {
				percentFirstSystem.setVisibility(View.VISIBLE);
			}
		}
		// A null galleryShow leaves the photo icon hidden, as binding set it.
		if (showGallery != null) {
			if (showGallery.equalsIgnoreCase("Show")) {
				img_Choose_Photo.setVisibility(View.VISIBLE);
			} else {
				img_Choose_Photo.setVisibility(View.GONE);
			}
		}

		// The form is filled only when a model was passed. Any exception during filling is logged,
		// and the partly filled view is still returned.
		try {
			if (systems_model != null) {
				getDataonBackForth();
			}
		} catch (Exception e) {
			Log.d("", e.getMessage());
		}
		// The flag is cleared once filling ends so later edits save. Spinner selection callbacks
		// are delivered later, on layout, so they run with this flag already false. The touch
		// flags and the one-shot ducts flags are what keep those callbacks from saving.
		System_Parent_Fragment.populateSystemUI = false;
		return view;
	}

	/**
	 * Adapters
	 */
	private void firstSystemAdapter() {
		// Each spinner gets an adapter over a shared list. The listeners read the matching Vars id
		// or type-ref list at the same position, so a name list and its id lists must have equal
		// length and order.
		SYSTEMS_Type_of_Heating_System_Adapter = new ArrayAdapter<>(getActivity(),
				android.R.layout.simple_spinner_item,
				Vars.SYSTEMS_Type_of_Heating_System_Name);
		SYSTEMS_Type_of_Heating_System_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_Type_of_Heating_System
				.setAdapter(SYSTEMS_Type_of_Heating_System_Adapter);

		// Systems_Cooling_System_Adapter_Fragment.
		
		SYSTEMS_Type_of_Cooling_System_Adapter = new ArrayAdapter<>(getActivity(),
				android.R.layout.simple_spinner_item,
				Vars.SYSTEMS_Type_of_Cooling_System_Name);
		SYSTEMS_Type_of_Cooling_System_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_Type_of_Cooling_System
				.setAdapter(SYSTEMS_Type_of_Cooling_System_Adapter);

		// Systems_Heating_System_Year_Installed_Adapter_Fragment.
		SYSTEMS_HEATING_Year_Installed_Adapter = new ArrayAdapter<>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.SYSTEMS_HEATING_Year_Installed_Name);
		SYSTEMS_HEATING_Year_Installed_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_HEATING_Year_Installed
				.setAdapter(SYSTEMS_HEATING_Year_Installed_Adapter);

		// Systems_Cooling_System_Year_Installed_Adapter_Fragment.
		SYSTEMS_COOLING_Year_Installed_Adapter = new ArrayAdapter<>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.SYSTEMS_COOLING_Year_Installed_Name);
		SYSTEMS_COOLING_Year_Installed_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_COOLING_Year_Installed
				.setAdapter(SYSTEMS_COOLING_Year_Installed_Adapter);

		// All three duct spinners share ductsLocationList, so each location spinner offers the
		// same entries and its position indexes ductsLocationListId.
		SYSTEMS_Duct_Location_1_Adapter = new ArrayAdapter<>(
				getActivity(), android.R.layout.simple_spinner_item, ductsLocationList);
		SYSTEMS_Duct_Location_1_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_Duct_Location_1
				.setAdapter(SYSTEMS_Duct_Location_1_Adapter);

		SYSTEMS_Duct_Location_2_Adapter = new ArrayAdapter<>(
				getActivity(), android.R.layout.simple_spinner_item, ductsLocationList);
		SYSTEMS_Duct_Location_2_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_Duct_Location_2
				.setAdapter(SYSTEMS_Duct_Location_2_Adapter);

		SYSTEMS_Duct_Location_3_Adapter = new ArrayAdapter<>(
				getActivity(), android.R.layout.simple_spinner_item, ductsLocationList);
		SYSTEMS_Duct_Location_3_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_Duct_Location_3
				.setAdapter(SYSTEMS_Duct_Location_3_Adapter);
	}

	/**
	 * Initializations
	 */
	private void firstSystemInitialization(View view) {

		// Binds every view and wires the shared listeners; nothing is read from the model here.
		firstSystem = view.findViewById(R.id.firstSystem);
		secondSystem = view.findViewById(R.id.secondSystem);
		// The second-system block is hidden here and is not shown anywhere in this class.
		secondSystem.setVisibility(View.GONE);
		linear_Heating_System_Efficiency_Type = view
				.findViewById(R.id.linear_Heating_System_Efficiency_Type);
		linear_Heating_System_Energy_Star = view
				.findViewById(R.id.linear_Heating_System_Energy_Star);
		linear_Cooling_System_Energy_Star = view
				.findViewById(R.id.linear_Cooling_System_Energy_Star);
		spinner_SYSTEMS_Heating_System_Efficiency_Type = view
				.findViewById(R.id.spinner_SYSTEMS_Heating_System_Efficiency_Type);
		linear_Cooling_System_Efficiency_Know = view
				.findViewById(R.id.linear_Cooling_System_Efficiency_Know);
		linear_Heating_System_Efficiency_Know = view
				.findViewById(R.id.linear_Heating_System_Efficiency_Know);
		percentFirstSystem = view.findViewById(R.id.percentFirstSystem);
		// Hidden by default; onCreateView shows it for the percent layouts.
		percentFirstSystem.setVisibility(View.GONE);
		edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System = view
				.findViewById(R.id.edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System);
		spinner_SYSTEMS_Type_of_Heating_System = view
				.findViewById(R.id.spinner_SYSTEMS_Type_of_Heating_System);
		linear_Heating_System_Efficiency = view
				.findViewById(R.id.linear_Heating_System_Efficiency);
		radioGroup_SYSTEMS_Know_the_Actual_Heating_System = view
				.findViewById(R.id.radioGroup_SYSTEMS_Know_the_Actual_Heating_System);
		radio_Know_Heating_System_Yes = view
				.findViewById(R.id.radio_Know_Heating_System_Yes);
		radio_Know_Heating_System_No = view
				.findViewById(R.id.radio_Know_Heating_System_No);
		linear_Heating_System_No = view
				.findViewById(R.id.linear_Heating_System_No);
		spinner_SYSTEMS_HEATING_Year_Installed = view
				.findViewById(R.id.spinner_SYSTEMS_HEATING_Year_Installed);
		linear_Heating_System_Yes = view
				.findViewById(R.id.linear_Heating_System_Yes);
		edt_SYSTEMS_HEATING_Efficiency_Value = view
				.findViewById(R.id.edt_SYSTEMS_HEATING_Efficiency_Value);
		spinner_SYSTEMS_Type_of_Cooling_System = view
				.findViewById(R.id.spinner_SYSTEMS_Type_of_Cooling_System);
		linear_Cooling_System_Efficiency = view
				.findViewById(R.id.linear_Cooling_System_Efficiency);
		radioGroup_SYSTEMS_Know_the_Actual_Cooling_System = view
				.findViewById(R.id.radioGroup_SYSTEMS_Know_the_Actual_Cooling_System);
		radio_Know_Cooling_System_Yes = view
				.findViewById(R.id.radio_Know_Cooling_System_Yes);
		radio_Know_Cooling_System_No = view
				.findViewById(R.id.radio_Know_Cooling_System_No);
		linear_Cooling_System_No = view
				.findViewById(R.id.linear_Cooling_System_No);
		spinner_SYSTEMS_COOLING_Year_Installed = view
				.findViewById(R.id.spinner_SYSTEMS_COOLING_Year_Installed);
		linear_Cooling_System_Yes = view
				.findViewById(R.id.linear_Cooling_System_Yes);
		edt_SYSTEMS_COOLING_Efficiency_Value = view
				.findViewById(R.id.edt_SYSTEMS_COOLING_Efficiency_Value);
		linear_DUCTS = view.findViewById(R.id.linear_DUCTS);
		ductsSegRL = view.findViewById(R.id.ductsSegRL);
		spinner_SYSTEMS_Duct_Location_1 = view
				.findViewById(R.id.spinner_SYSTEMS_Duct_Location_1);
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1 = view
				.findViewById(R.id.edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1);
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_1 = view
				.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Insulated_1);
		radio_Ducts_Insulated_1_Yes = view
				.findViewById(R.id.radio_Ducts_Insulated_1_Yes);
		radio_Ducts_Insulated_1_No = view
				.findViewById(R.id.radio_Ducts_Insulated_1_No);
		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_1 = view
				.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Sealed_1);
		radio_Ducts_Sealed_1_Yes = view
				.findViewById(R.id.radio_Ducts_Sealed_1_Yes);
		radio_Ducts_Sealed_1_No = view.findViewById(R.id.radio_Ducts_Sealed_1_No);
		spinner_SYSTEMS_Duct_Location_2 = view
				.findViewById(R.id.spinner_SYSTEMS_Duct_Location_2);
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2 = view
				.findViewById(R.id.edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2);
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_2 = view
				.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Insulated_2);
		radio_Ducts_Insulated_2_Yes = view
				.findViewById(R.id.radio_Ducts_Insulated_2_Yes);
		radio_Ducts_Insulated_2_No = view
				.findViewById(R.id.radio_Ducts_Insulated_2_No);
		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_2 = view
				.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Sealed_2);
		radio_Ducts_Sealed_2_Yes = view
				.findViewById(R.id.radio_Ducts_Sealed_2_Yes);
		radio_Ducts_Sealed_2_No = view.findViewById(R.id.radio_Ducts_Sealed_2_No);
		spinner_SYSTEMS_Duct_Location_3 = view
				.findViewById(R.id.spinner_SYSTEMS_Duct_Location_3);
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3 = view
				.findViewById(R.id.edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3);
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_3 = view
				.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Insulated_3);
		radio_Ducts_Insulated_3_Yes = view
				.findViewById(R.id.radio_Ducts_Insulated_3_Yes);
		radio_Ducts_Insulated_3_No = view
				.findViewById(R.id.radio_Ducts_Insulated_3_No);
		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_3 = view
				.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Sealed_3);
		radio_Ducts_Sealed_3_Yes = view
				.findViewById(R.id.radio_Ducts_Sealed_3_Yes);
		radio_Ducts_Sealed_3_No = view.findViewById(R.id.radio_Ducts_Sealed_3_No);

		radioGroup_SYSTEMS_Energy_Star = view
				.findViewById(R.id.radioGroup_SYSTEMS_Energy_Star);
		radio_Energy_Star_Yes = view
				.findViewById(R.id.radio_Energy_Star_Yes);
		radio_Energy_Star_No = view.findViewById(R.id.radio_Energy_Star_No);

		radioGroup_SYSTEMS_Cooling_Energy_Star = view
				.findViewById(R.id.radioGroup_SYSTEMS_Cooling_Energy_Star);
		radio_Energy_Star_Cooling_Yes = view
				.findViewById(R.id.radio_Energy_Star_Cooling_Yes);
		radio_Energy_Star_Cooling_No = view.findViewById(R.id.radio_Energy_Star_Cooling_No);


		// Shown only when two or three duct rows are in use (see onCheckedChanged and
		// HeatingSystem); single-duct layouts hide it.
		ductsLinearPercentage = view.findViewById(R.id.ductsLinearPercentage);

		// Set default selection for spinners
		
		spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(0);
		spinner_SYSTEMS_HEATING_Year_Installed.setSelection(0);
		spinner_SYSTEMS_Type_of_Cooling_System.setSelection(0);
		spinner_SYSTEMS_COOLING_Year_Installed.setSelection(0);

		ducts1Linear = view.findViewById(R.id.ducts1LinearLayout);
		ducts2Linear = view.findViewById(R.id.ducts2LinearLayout);
		ducts3Linear = view.findViewById(R.id.ducts3LinearLayout);
		ductsSegmented = view.findViewById(R.id.ductsSegmented);
		ductsOneBtn = view.findViewById(R.id.oneductsbtn);
		ductsTwoBtn = view.findViewById(R.id.twoductsbtn);
		ductsThreeBtn = view.findViewById(R.id.threeductsbtn);
		// All duct rows start hidden. ductsShow, the type listeners and the segmented group reveal
		// them.
		ducts1Linear.setVisibility(View.GONE);
		ducts2Linear.setVisibility(View.GONE);
		ducts3Linear.setVisibility(View.GONE);

		// These calls register the fragment's keyboard-hiding onTouch. A view keeps only one touch
		// listener, so for the heating type, cooling type and both year spinners it is replaced by
		// the touch listeners set in firstSystemSpinners. Only the three duct location spinners
		// keep this one.
		spinner_SYSTEMS_Type_of_Heating_System.setOnTouchListener(this);
		spinner_SYSTEMS_HEATING_Year_Installed.setOnTouchListener(this);
		spinner_SYSTEMS_Type_of_Cooling_System.setOnTouchListener(this);
		spinner_SYSTEMS_COOLING_Year_Installed.setOnTouchListener(this);
		spinner_SYSTEMS_Duct_Location_1.setOnTouchListener(this);
		spinner_SYSTEMS_Duct_Location_2.setOnTouchListener(this);
		spinner_SYSTEMS_Duct_Location_3.setOnTouchListener(this);

		img_Choose_Photo = view.findViewById(R.id.img_Choose_Photo);
		img_Choose_Photo.setOnClickListener(this);
		img_Choose_Photo.setVisibility(View.GONE);

		// Image Ids
		img_SYSTEMS_HELP_Heating_System = view
				.findViewById(R.id.img_SYSTEMS_HELP_Heating_System);
		img_SYSTEMS_HELP_Heating_System_Efficiency = view
				.findViewById(R.id.img_SYSTEMS_HELP_Heating_System_Efficiency);
		img_SYSTEMS_HELP_Heating_Year_Installed = view
				.findViewById(R.id.img_SYSTEMS_HELP_Heating_Year_Installed);
		img_SYSTEMS_HELP_Heating_Efficiency_Value = view
				.findViewById(R.id.img_SYSTEMS_HELP_Heating_Efficiency_Value);
		img_SYSTEMS_HELP_Cooling_System = view
				.findViewById(R.id.img_SYSTEMS_HELP_Cooling_System);
		img_SYSTEMS_HELP_Cooling_System_Efficiency = view
				.findViewById(R.id.img_SYSTEMS_HELP_Cooling_System_Efficiency);
		img_SYSTEMS_HELP_Cooling_Year_Installed = view
				.findViewById(R.id.img_SYSTEMS_HELP_Cooling_Year_Installed);
		img_SYSTEMS_HELP_Cooling_Efficiency_Value = view
				.findViewById(R.id.img_SYSTEMS_HELP_Cooling_Efficiency_Value);

		// HelperClasses

		img_SYSTEMS_HELP_Heating_System.setOnClickListener(this);
		img_SYSTEMS_HELP_Heating_System_Efficiency.setOnClickListener(this);
		img_SYSTEMS_HELP_Heating_Year_Installed.setOnClickListener(this);
		img_SYSTEMS_HELP_Heating_Efficiency_Value.setOnClickListener(this);
		img_SYSTEMS_HELP_Cooling_System.setOnClickListener(this);
		img_SYSTEMS_HELP_Cooling_System_Efficiency.setOnClickListener(this);
		img_SYSTEMS_HELP_Cooling_Year_Installed.setOnClickListener(this);
		img_SYSTEMS_HELP_Cooling_Efficiency_Value.setOnClickListener(this);

		// Each choice shows its duct rows; one duct also hides the second and third rows and,
		// outside loading, clears and saves their values through the fragment's own
		// onCheckedChanged, which is not registered on ductsSegmented in this class.
		ductsSegmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				switch (checkedId){
					case R.id.oneductsbtn:{
						ducts1Linear.setVisibility(View.VISIBLE);
						ducts2Linear.setVisibility(View.GONE);
						ducts3Linear.setVisibility(View.GONE);
						if (!System_Parent_Fragment.populateSystemUI) {
							NewSystemFragment.this.onCheckedChanged(radioGroup, checkedId);
						}
						break;
					}
					// Two and three rows only change visibility here, and the fragment's
					// onCheckedChanged is not called for these choices. Their values are saved
					// when the rows themselves are edited.
					case R.id.twoductsbtn:{
						ducts1Linear.setVisibility(View.VISIBLE);
						ducts2Linear.setVisibility(View.VISIBLE);
						ducts3Linear.setVisibility(View.GONE);
						break;
					}
					case R.id.threeductsbtn:{
						ducts1Linear.setVisibility(View.VISIBLE);
						ducts2Linear.setVisibility(View.VISIBLE);
						ducts3Linear.setVisibility(View.VISIBLE);
						break;
					}
				}
			}
		});
	}

	/**
	 * Spinners Adapters and focus
	 */
	private void firstSystemSpinners() {

		// Two watchers are attached to the percent field. This one acts in afterTextChanged, which
		// Android runs after every watcher's onTextChanged. So the second watcher below has
		// already checked and saved the value when the callback is told to recompute.
		edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System
		.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (System_Parent_Fragment.populateSystemUI) {
					return;
				}
				if (!setPercent) {
					if (comparePercentInterface != null) {
						comparePercentInterface.getPercentData();
					}
				}
			}

		});

		// Checks and saves the percent of floor area. Example: typing 120 shows a toast and clears
		// the field. That setText re-enters this watcher with empty text, which skips the check
		// and saves, and then the outer call saves again.
		edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
											  int before, int count) {
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						if (!s.toString().equalsIgnoreCase("")) {
							str_Conditioned_Floor_Area = edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System
									.getText().toString();
							// Values above 100 clear the field. Text that is not a number, such as
							// a lone ".", is not treated as above 100.
							if (Support.ConvertDoubleValue(str_Conditioned_Floor_Area) > 100) {
								Toast.makeText(getContext(), "The sum of the value must be 100", Toast.LENGTH_SHORT).show();
								edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.setText("");
							}
						}
						// Saving also runs for empty text, so clearing the field is stored too.
						ValidateData();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
												  int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {

					}
				});

		// Marks an out-of-range heating efficiency with a field error. The value is stored and
		// saved either way, so the error is only a hint.
		edt_SYSTEMS_HEATING_Efficiency_Value
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
											  int before, int count) {
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						double heatNumder = Support.ConvertDoubleValue(s
								.toString());
						// The range follows the stored heating type. For anything but "Ductless
						// mini split" it is 0.6 to 1: 0.5 sets the error and 0.85 clears it. For
						// "Ductless mini split" it is 6 to 20: 25 sets the error.
						if (!str_Type_of_Heating_System
								.equals("Ductless mini split")) {
							if (heatNumder < 0.6 || heatNumder > 1) {
								edt_SYSTEMS_HEATING_Efficiency_Value
								.setError("Heating efficiency should be 0.6 to 1");
							} else {
								edt_SYSTEMS_HEATING_Efficiency_Value
								.setError(null);
							}
						}if (str_Type_of_Heating_System
								.equals("Ductless mini split")) {
							if (heatNumder < 6 || heatNumder > 20) {
								edt_SYSTEMS_HEATING_Efficiency_Value
								.setError("Heating efficiency should be 6 to 20");
							}
						}
						str_HEATING_Efficiency_Value = edt_SYSTEMS_HEATING_Efficiency_Value
								.getText().toString();
						ValidateData();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
												  int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});

		// Same pattern for cooling, with one range of 8 to 40 for every cooling type. Values of
		// 7.5 or 41 set the error, 14 clears it, and the value is saved either way.
		edt_SYSTEMS_COOLING_Efficiency_Value
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
											  int before, int count) {
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						double coolwiseNumder = Support.ConvertDoubleValue(s
								.toString());

						if (coolwiseNumder < 8 || coolwiseNumder > 40) {
							edt_SYSTEMS_COOLING_Efficiency_Value
							.setError("Cooling efficiency should be 8 to 40");
						} else {
							edt_SYSTEMS_COOLING_Efficiency_Value
							.setError(null);
						}

						str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value
								.getText().toString();
						ValidateData();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
												  int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});

		// Duct 1 percent, stored as text and saved, except for the first change after loading.
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
											  int before, int count) {
						str_Percentage_of_Ducts_1 = edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1
								.getText().toString();
						// An empty field counts as 0; the check here
						// only warns when this one duct exceeds 100.
						str_Percentage_of_Ducts_1 = str_Percentage_of_Ducts_1
								.equals("") ? "0" : str_Percentage_of_Ducts_1;
						double sum = Support
								.ConvertDoubleValue(str_Percentage_of_Ducts_1);
						if (sum > 100) {
							Toast.makeText(getContext(),"The Sum of Ducts value should be 100", Toast.LENGTH_SHORT).show();
						}
						// ducts_perBool is set during loading so that the setText of the stored
						// fraction does not save; resetting it afterwards means every later edit
						// saves. ValidateData may still replace this value with 100 when duct 2
						// has no location.
						if (!ducts_perBool) {
							ValidateData();
						}
						ducts_perBool = false;
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
												  int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});

		// Duct 2 percent warns when it plus duct 1 exceeds 100. Duct 1 is read from the model,
		// that is, the last saved fraction, not the duct 1 field. Example: a saved 60 and a typed
		// 50 give 110 and a toast.
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2
				.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start,
											  int before, int count) {
						str_Percentage_of_Ducts_2 = edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2
								.getText().toString();
						str_Percentage_of_Ducts_2 = str_Percentage_of_Ducts_2
								.equals("") ? "0" : str_Percentage_of_Ducts_2;
						Double ducts1userdata = (double) systems_model.getD1fraction();
						if (ducts1userdata != null) {
							double sum = Support
									.ConvertDoubleValue(str_Percentage_of_Ducts_2);
							sum = ducts1userdata + sum;
							if (sum > 100) {
								Toast.makeText(
										getContext(),
										"The Sum of Ducts value should be 100",
										Toast.LENGTH_SHORT).show();
								}
							}

						// As with duct 1, the loading setText is the one change that does not
						// save.
						if (!ducts2_perBool) {
							ValidateData();
						}
						ducts2_perBool = false;
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
												  int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});

		// Duct 3 percent saves first, then checks the three fractions now held in the model.
		// Example: 50, 30 and 20 sum to 100 and clear the error; 50, 30 and 10 sum to 90 and set
		// it on this field. During loading nothing is saved, so the check uses the loaded values.
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
											  int before, int count) {
						str_Percentage_of_Ducts_3 = edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3
								.getText().toString();
						str_Percentage_of_Ducts_3 = str_Percentage_of_Ducts_3
								.equals("") ? "0" : str_Percentage_of_Ducts_3;
						if (!ducts3_perBool) {
							ValidateData();
						}
						ducts3_perBool = false;
						// Each fraction is turned into text and parsed back with
						// Support.ConvertDoubleValue before summing. The error test compares the
						// sum with exactly 100.
						Double d1FractionValue = Support.ConvertDoubleValue(String.valueOf(systems_model.getD1fraction()));
						Double d2FractionValue = Support.ConvertDoubleValue(String.valueOf(systems_model.getD2fraction()));
						Double d3FractionValue = Support.ConvertDoubleValue(String.valueOf(systems_model.getD3fraction()));

						if (d1FractionValue+d2FractionValue+d3FractionValue!=100) {
							edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.setError("The Sum of Ducts Location Percent Should be 100");
						} else {
							edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.setError(null);
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
												  int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});

		// Marks the heating type spinner as touched so its selection listener acts. performClick
		// keeps accessibility click handling, and returning false lets the spinner open as usual.
		spinner_SYSTEMS_Type_of_Heating_System.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				spinnerTouched_SYSTEMS_Type_of_Heating_System = true;
				v.performClick();
				return false;
			}
		});

		// Handles heating type changes. The type-ref id is taken on every callback, including
		// those from setSelection while loading. Everything else waits for a user touch and
		// ignores the "--Select One--" entry.
		spinner_SYSTEMS_Type_of_Heating_System.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
											   int arg2, long arg3) {

						String userselection = Vars.SYSTEMS_Type_of_Heating_System_Name
								.get(arg2);
						String spSelectedTypeRefId = Vars.SYSTEMS_Type_of_Heating_System_TypeRef_ID
								.get(arg2);
						getSYSTEMS_Type_of_Heating_System_TypeRef_ID =
								spSelectedTypeRefId;
						if (spinnerTouched_SYSTEMS_Type_of_Heating_System) {
							if (!userselection.equalsIgnoreCase("--Select One--")) {
								// Heating System Efficiency Update
								HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
								// Reloads the efficiency types for this type ref and puts them in
								// a fresh adapter, which returns that spinner to its first entry.
								// The map's "Type_Name" and "Ref_id" lists are read by the same
								// position throughout this class.
								hashMap = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(spSelectedTypeRefId);
								setAdapter(spinner_SYSTEMS_Heating_System_Efficiency_Type,
										hashMap.get("Type_Name"));
								// HeatingSystem lays out the sections and may clear efficiency and
								// duct values before the new type id is stored. The save below
								// then writes the cleared state together with the new type.
								HeatingSystem(userselection);
								str_Type_of_Heating_System = Vars.SYSTEMS_Type_of_Heating_System_Id
										.get(spinner_SYSTEMS_Type_of_Heating_System
												.getSelectedItemPosition());
								ValidateData();
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

		// Systems_Cooling_System_Spinners.

		spinner_SYSTEMS_Type_of_Cooling_System.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				spinnerTouched_SYSTEMS_Type_of_Cooling_System = true;
				v.performClick();
				return false;
			}
		});

		// Cooling type changes act only after a user touch. The blocks below are separate ifs, so
		// one type can pass through several of them; for example, "Electric heat pump" gets the
		// efficiency row, the duct rows and the heating range re-check.
		spinner_SYSTEMS_Type_of_Cooling_System
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
											   int arg2, long arg3) {
						if (spinnerTouched_SYSTEMS_Type_of_Cooling_System) {
							String userselection = Vars.SYSTEMS_Type_of_Cooling_System_Name
									.get(arg2);
							// These five types take an efficiency value. The field is cleared and
							// enabled, and Yes is forced on "know cooling", which fires that
							// group's listener and saves if the button was not already checked.
							if (userselection
									.equalsIgnoreCase("Central air conditioner")
									|| userselection
									.equalsIgnoreCase("Room air conditioner")
									|| userselection
									.equalsIgnoreCase("Electric heat pump")
									|| userselection
									.equalsIgnoreCase("Ductless mini split")
									|| userselection
									.equalsIgnoreCase("Ground coupled heat pump")) {
								linear_Cooling_System_Efficiency
										.setVisibility(View.VISIBLE);
								edt_SYSTEMS_COOLING_Efficiency_Value.setText("");
								edt_SYSTEMS_COOLING_Efficiency_Value.setEnabled(true);
								str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value
										.getText().toString();
								
								if (spinnerTouched_SYSTEMS_Type_of_Cooling_System) {
									radio_Know_Cooling_System_Yes.setChecked(true);
									CoolingYesNo = "1";
								}
								// Show Hide here
								if (userselection
										.equalsIgnoreCase("Room air conditioner")) {
									linear_Cooling_System_Efficiency_Know
											.setVisibility(View.GONE);
									linear_Cooling_System_Energy_Star
											.setVisibility(View.GONE);
									linear_Cooling_System_No
											.setVisibility(View.GONE);
									edt_SYSTEMS_COOLING_Efficiency_Value
											.setText("9");
									ductsSegRL.setVisibility(View.GONE);
									ducts1Linear.setVisibility(View.GONE);
									str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value
											.getText().toString();
								} else if (userselection
										.equalsIgnoreCase("Ductless mini split")) {
									linear_Cooling_System_Efficiency_Know
											.setVisibility(View.GONE);
									linear_Cooling_System_Energy_Star
											.setVisibility(View.GONE);
									linear_Cooling_System_No
											.setVisibility(View.GONE);
									edt_SYSTEMS_COOLING_Efficiency_Value
											.setText("19");
									str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value
											.getText().toString();
								} else if (userselection
										.equalsIgnoreCase("Ground coupled heat pump")) {
									ShowAlert_WithTitle(
											"Cooling Efficiency",
											"For cooling efficiency you must enter the ARI-330 77F COP rating number, which you can determine for the specific unit by looking it up at www.ahridirectory.org (you’ll need to enter the unit’s AHRI Certified Reference Number or the unit’s model number in the search field on the website).");
									radio_Know_Cooling_System_Yes.setChecked(true);
									radio_Know_Cooling_System_No.setClickable(false);
									linear_Cooling_System_Efficiency_Know.setVisibility(View.GONE);
									linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
								}  else {
										radio_Know_Cooling_System_No.setClickable(true);
									linear_Cooling_System_Efficiency_Know
											.setVisibility(View.VISIBLE);
								}

							} else {
								// Types outside the five, such as "None", hide the efficiency row.
								linear_Cooling_System_Efficiency
										.setVisibility(View.GONE);
							}

							if (userselection
									.equalsIgnoreCase("Direct evaporative cooling")
									|| userselection
									.equalsIgnoreCase("None")) {
								linear_Cooling_System_Efficiency
										.setVisibility(View.GONE);
								linear_DUCTS.setVisibility(View.GONE);
								ductsSegRL.setVisibility(View.GONE);
								ducts1Linear.setVisibility(View.GONE);
								linear_Cooling_System_Energy_Star
										.setVisibility(View.GONE);
							}

							// Ducted cooling types show the duct section with its first row and
							// the count selector, and hide the multi-duct row. Types not named
							// here (room air conditioner, direct evaporative, none) keep whatever
							// the earlier blocks set.
							if (userselection
									.equalsIgnoreCase("Central air conditioner")
									|| userselection
									.equalsIgnoreCase("Electric heat pump")
									|| userselection
									.equalsIgnoreCase("Ground coupled heat pump")) {
								linear_DUCTS.setVisibility(View.VISIBLE);
								ductsSegRL.setVisibility(View.VISIBLE);
								ducts1Linear.setVisibility(View.VISIBLE);
								ductsLinearPercentage.setVisibility(View.GONE);
							} else if (userselection
									.equalsIgnoreCase("Ductless mini split")) {
								linear_DUCTS.setVisibility(View.GONE);
								ductsSegRL.setVisibility(View.GONE);
								ducts1Linear.setVisibility(View.GONE);
							}

							// When the cooling type is a heat pump kind, the stored heating
							// efficiency is re-checked against the range of the stored heating
							// type code, and an alert is shown when it is out of range. Example:
							// code "central_furnace" with value 1.2 alerts for 0.6 to 1 AFUE.
							// Codes "heat_pump" and "mini_split" use 6 to 20 HSPF and "gchp" uses
							// 2 to 5 COP; those three apply only while the efficiency row is
							// visible and str_Know_Heating_System is "1".
							if (userselection
									.equalsIgnoreCase("Ductless mini split")
									|| userselection
									.equalsIgnoreCase("Electric heat pump")
									|| userselection
									.equalsIgnoreCase("Ground coupled heat pump")) {
								if (str_HEATING_Efficiency_Value != null
										&& !str_HEATING_Efficiency_Value
										.equalsIgnoreCase("")) {
									double hseffval = Support
											.ConvertDoubleValue(str_HEATING_Efficiency_Value);
									if (str_Type_of_Heating_System
											.equals("central_furnace")
											|| str_Type_of_Heating_System
											.equals("wall_furnace")
											|| (str_Type_of_Heating_System
											.equals("boiler")
											&& linear_Heating_System_Efficiency
											.getVisibility() == View.VISIBLE && str_Know_Heating_System
											.equals("1"))) {
										if (hseffval < 0.6 || hseffval > 1) {
											ShowAlert("Heating efficiency must be between 0.6 to 1 AFUE. Please check the Help Document");
										}
									} else {
										if ((str_Type_of_Heating_System
												.equals("heat_pump") || str_Type_of_Heating_System
												.equals("mini_split"))
												&& linear_Heating_System_Efficiency
												.getVisibility() == View.VISIBLE
												&& str_Know_Heating_System
												.equals("1")) {
											if (hseffval < 6 || hseffval > 20) {
												ShowAlert("Heating efficiency must be between 6 to 20 HSPF. Please check the Help Document");
											}
										} else {
											if (str_Type_of_Heating_System
													.equals("gchp")
													&& linear_Heating_System_Efficiency
													.getVisibility() == View.VISIBLE
													&& str_Know_Heating_System
													.equals("1")) {
												if (hseffval < 2 || hseffval > 5) {
													ShowAlert("Heating efficiency must be between 2 to 5 COP. Please check the Help Document");
												}
											}
										}
									}
								}
							} else {
								// Only check when the selected heating system is a heat pump type
								String heatingSelection = Vars.SYSTEMS_Type_of_Heating_System_Name
										.get(spinner_SYSTEMS_Type_of_Heating_System
												.getSelectedItemPosition());
								// The heating display name is read from the heating spinner's
								// position; the same code-based range checks as above then apply.
								if ((heatingSelection.equalsIgnoreCase("Ductless mini split")
										|| heatingSelection.equalsIgnoreCase("Electric heat pump")
										|| heatingSelection.equalsIgnoreCase("Ground coupled heat pump"))
										&& str_HEATING_Efficiency_Value != null
										&& !str_HEATING_Efficiency_Value
										.equalsIgnoreCase("")) {
									double hseffval = Support
											.ConvertDoubleValue(str_HEATING_Efficiency_Value);
									if (str_Type_of_Heating_System
											.equals("central_furnace")
											|| str_Type_of_Heating_System
											.equals("wall_furnace")
											|| (str_Type_of_Heating_System
											.equals("boiler")
											&& linear_Heating_System_Efficiency
											.getVisibility() == View.VISIBLE && str_Know_Heating_System
											.equals("1"))) {
										if (hseffval < 0.6 || hseffval > 1) {
											ShowAlert("Heating efficiency must be between 0.6 to 1 AFUE. Please check the Help Document");
										}
									} else {
										if ((str_Type_of_Heating_System
												.equals("heat_pump") || str_Type_of_Heating_System
												.equals("mini_split"))
												&& linear_Heating_System_Efficiency
												.getVisibility() == View.VISIBLE
												&& str_Know_Heating_System
												.equals("1")) {
											if (hseffval < 6 || hseffval > 20) {
												ShowAlert("Heating efficiency must be between 6 to 20 HSPF. Please check the Help Document");
											}
										} else {
											if (str_Type_of_Heating_System
													.equals("gchp")
													&& linear_Heating_System_Efficiency
													.getVisibility() == View.VISIBLE
													&& str_Know_Heating_System
													.equals("1")) {
												if (hseffval < 2 || hseffval > 5) {
													ShowAlert("Heating efficiency must be between 2 to 5 COP. Please check the Help Document");
												}
											}
										}
									}
								}
							}
							// The cooling id is stored from the spinner position.
							// CompareTypesForDucts then shows the duct section again when the
							// model's saved heating type is ducted, so a ductless cooling choice
							// leaves ducts visible for a ducted heating type. Only then is the
							// record saved.
							str_Type_of_Cooling_System = Vars.SYSTEMS_Type_of_Cooling_System_Id
									.get(spinner_SYSTEMS_Type_of_Cooling_System
											.getSelectedItemPosition());
							CompareTypesForDucts();
							ValidateData();
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		// Same touch pattern as the heating type spinner.
		spinner_SYSTEMS_Heating_System_Efficiency_Type.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				spinnerTouched_SYSTEMS_Heating_System_Efficiency_Type = true;
				v.performClick();
				return false;
			}
		});

		// Efficiency type changes act only after a touch. The list is fetched again for the
		// current type ref, and the position indexes its "Ref_id" and "Type_Name" lists. The
		// database then returns a text for that pair.
		spinner_SYSTEMS_Heating_System_Efficiency_Type
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
											   int position, long arg3) {

						if (spinnerTouched_SYSTEMS_Heating_System_Efficiency_Type) {

							// Heating System Efficiency Update
							HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
							hashMap = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(getSYSTEMS_Type_of_Heating_System_TypeRef_ID);
							String refIdTag = hashMap.get("Ref_id").get(position);
							String typeName = hashMap.get("Type_Name").get(position);

							String mString = db.Access_SYSTEMS_Heating_System_Efficiency_Type_Selected(refIdTag, typeName);

							// That text decides the layout. If it contains "Date of Manufacture",
							// the year row is shown and the year and value are cleared. If it
							// contains "Condensing", the year row is shown and the value is kept.
							// Otherwise the text itself is the efficiency and goes into the value
							// field, which runs the heating watcher and saves.
							if (mString.toString().contains("Date of Manufacture")) {
								linear_Heating_System_No
										.setVisibility(View.VISIBLE);
								spinner_SYSTEMS_HEATING_Year_Installed
										.setSelection(0);
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
							} else if (mString.toString().contains(
									"Condensing")) {
								linear_Heating_System_No
										.setVisibility(View.VISIBLE);
							} else {
								linear_Heating_System_No
										.setVisibility(View.GONE);
								edt_SYSTEMS_HEATING_Efficiency_Value
										.setText(mString);
							}

							// The value is read back from the field, so any default just set is
							// what gets saved with the new type name.
							str_HEATING_Efficiency_Value = edt_SYSTEMS_HEATING_Efficiency_Value
									.getText().toString();
							double hseffval = Support
									.ConvertDoubleValue(str_HEATING_Efficiency_Value);
							HEfficiencyType = hashMap
									.get("Type_Name")
									.get(spinner_SYSTEMS_Heating_System_Efficiency_Type
											.getSelectedItemPosition());
							ValidateData();
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		// Handles the know-heating answer and is skipped entirely while loading. Yes shows the
		// value row and clears type, year and value. No reloads the efficiency types for the
		// current type ref and shows the type and value rows.
		radioGroup_SYSTEMS_Know_the_Actual_Heating_System
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
												 int selectedId) {
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						if (selectedId == R.id.radio_Know_Heating_System_Yes) {
							linear_Heating_System_Yes
									.setVisibility(View.VISIBLE);
							edt_SYSTEMS_HEATING_Efficiency_Value
									.setEnabled(true);
							linear_Heating_System_Efficiency_Type
									.setVisibility(View.GONE);
							linear_Heating_System_No
									.setVisibility(View.GONE);
							HEfficiencyType = str_Heating_Year_Installed = str_HEATING_Efficiency_Value = "";
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
							spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(0);
							spinner_SYSTEMS_HEATING_Year_Installed.setSelection(0);
						} else {
							HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
							hashMap = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(
									getSYSTEMS_Type_of_Heating_System_TypeRef_ID);
							setAdapter(
									spinner_SYSTEMS_Heating_System_Efficiency_Type,
									hashMap.get("Type_Name"));

							linear_Heating_System_Efficiency_Type
									.setVisibility(View.VISIBLE);
							linear_Heating_System_Yes
									.setVisibility(View.VISIBLE);
							spinner_SYSTEMS_Heating_System_Efficiency_Type
									.setSelection(0);
						}

						HeatingYesNo = radio_Know_Heating_System_Yes
								.isChecked() ? "1" : "0";
						Heating_Method = radio_Know_Heating_System_Yes.isChecked() ? "user"
								: "user";

						// After saving, the row visibility picks which field becomes a zero
						// string; that zero reaches the model on the next save, not this one. With
						// the efficiency section hidden, the year becomes "0" and the value "0.0".
						ValidateData();

						if (linear_Heating_System_Efficiency.getVisibility() == View.VISIBLE) {
							if (str_Know_Heating_System.equalsIgnoreCase("1")) {
								str_Heating_Year_Installed = "0";
							} else {
								str_HEATING_Efficiency_Value = "0";
							}
						} else {
							str_Heating_Year_Installed = "0";
							str_HEATING_Efficiency_Value = "0.0";
							Heating_Method = radio_Know_Heating_System_Yes
									.isChecked() ? "user" : "user";
						}
					}
				});

		// Handles the know-cooling answer and is skipped while loading. Yes hides the year and
		// Energy Star rows. No shows the year row and clears both year and value, including the
		// field text.
		radioGroup_SYSTEMS_Know_the_Actual_Cooling_System
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
												 int selectedId) {

						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						if (selectedId == R.id.radio_Know_Cooling_System_Yes) {
							linear_Cooling_System_No
									.setVisibility(View.GONE);
							linear_Cooling_System_Yes
									.setVisibility(View.VISIBLE);
							linear_Cooling_System_Energy_Star
									.setVisibility(View.GONE);

						} else {

							linear_Cooling_System_No
									.setVisibility(View.VISIBLE);
							linear_Cooling_System_Yes
									.setVisibility(View.VISIBLE);
							str_COOLING_Year_Installed = str_COOLING_Efficiency_Value = "";
							edt_SYSTEMS_COOLING_Efficiency_Value.setText("");
						}
						CoolingYesNo = radio_Know_Cooling_System_Yes
								.isChecked() ? "1" : "0";
						// As for heating, the zero strings set after the save are stored only by
						// the next save. With the efficiency row hidden, Cooling_Method is also
						// blanked.
						ValidateData();

						if (linear_Cooling_System_Efficiency.getVisibility() == View.VISIBLE) {
							if (CoolingYesNo.equalsIgnoreCase("1")) {
								str_COOLING_Year_Installed = "0";
							} else {
								str_COOLING_Efficiency_Value = "0";
							}
						} else {
							str_COOLING_Year_Installed = "0";
							str_COOLING_Efficiency_Value = "0.0";
							Cooling_Method = "";
						}

					}
				});

		// Duct answers are stored before the loading check, so the setChecked calls in
		// getDataonBackForth still fill these fields; saving happens only when not loading. Both
		// branches derive the value from the Yes button.
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_1
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
												 int selectedId) {

						if (selectedId == R.id.radio_Ducts_Insulated_1_Yes) {
							str_Ducts_Insulated_1 = radio_Ducts_Insulated_1_Yes
									.isChecked() ? "1" : "0";
						} else {
							str_Ducts_Insulated_1 = radio_Ducts_Insulated_1_Yes
									.isChecked() ? "1" : "0";
						}
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						ValidateData();
					}
				});

		// The listeners below repeat this pattern for each duct's insulated and sealed answers.
		// Each writes only its own field, so the order in which they are registered does not
		// matter.
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_2
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
												 int selectedId) {

						if (selectedId == R.id.radio_Ducts_Insulated_2_Yes) {
							str_Ducts_Insulated_2 = radio_Ducts_Insulated_2_Yes
									.isChecked() ? "1" : "0";
						} else {
							str_Ducts_Insulated_2 = radio_Ducts_Insulated_2_Yes
									.isChecked() ? "1" : "0";
						}
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						ValidateData();
					}
				});

		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_3
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
												 int selectedId) {

						if (selectedId == R.id.radio_Ducts_Insulated_3_Yes) {
							str_Ducts_Insulated_3 = radio_Ducts_Insulated_3_Yes
									.isChecked() ? "1" : "0";
						} else {
							str_Ducts_Insulated_3 = radio_Ducts_Insulated_3_Yes
									.isChecked() ? "1" : "0";
						}
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						ValidateData();
					}
				});

		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_2
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
												 int selectedId) {

						if (selectedId == R.id.radio_Ducts_Sealed_2_Yes) {
							str_Ducts_Sealed_2 = radio_Ducts_Sealed_2_Yes
									.isChecked() ? "1" : "0";
						} else {
							str_Ducts_Sealed_2 = radio_Ducts_Sealed_2_Yes
									.isChecked() ? "1" : "0";
						}
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						ValidateData();
					}
				});

		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_3
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
												 int selectedId) {

						if (selectedId == R.id.radio_Ducts_Sealed_3_Yes) {
							str_Ducts_Sealed_3 = radio_Ducts_Sealed_3_Yes
									.isChecked() ? "1" : "0";
						} else {
							str_Ducts_Sealed_3 = radio_Ducts_Sealed_3_Yes
									.isChecked() ? "1" : "0";
						}
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						ValidateData();
					}
				});

		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_1
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
												 int selectedId) {

						if (selectedId == R.id.radio_Ducts_Sealed_1_Yes) {
							str_Ducts_Sealed_1 = radio_Ducts_Sealed_1_Yes
									.isChecked() ? "1" : "0";
						} else {
							str_Ducts_Sealed_1 = radio_Ducts_Sealed_1_Yes
									.isChecked() ? "1" : "0";
						}
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						ValidateData();
					}
				});

		// Systems_Cooling_System_Spinners.

		spinner_SYSTEMS_COOLING_Year_Installed
				.setOnTouchListener(new View.OnTouchListener() {
					// Same touch pattern, but here the flag gates only the save, not the
					// default-value logic.
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						spinnerTouched_SYSTEMS_COOLING_Year_Installed = true;
						v.performClick();
						return false;
					}
				});
		// Handles cooling year changes. Unlike the heating year spinner, the defaults below run on
		// every callback, including those from loading and adapter setup; only the final save
		// waits for a touch.
		spinner_SYSTEMS_COOLING_Year_Installed
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
											   int arg2, long arg3) {
						// Show Hide Energy Star.
						int selectedVal;
						// A position of -1, or the placeholder's empty id, gives year 0, which
						// falls in none of the ranges below.
						if (spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition() != -1 &&
								!Vars.SYSTEMS_COOLING_Year_Installed_Id.get(spinner_SYSTEMS_COOLING_Year_Installed
										.getSelectedItemPosition()).isEmpty()) {
							selectedVal = Integer
									.parseInt(Vars.SYSTEMS_COOLING_Year_Installed_Id
											.get(spinner_SYSTEMS_COOLING_Year_Installed
													.getSelectedItemPosition()));
						} else {
							selectedVal = 0;
						}

						str_Type_of_Cooling_System = Vars.SYSTEMS_Type_of_Cooling_System_Id
								.get(spinner_SYSTEMS_Type_of_Cooling_System
										.getSelectedItemPosition());

						// Codes are matched with contains, so any cooling code with split_dx or
						// heat_pump in it qualifies. Example: 1998 sets 10 and 1985 sets 9. A year
						// of 2006 or later reveals the Energy Star row, whose answer then supplies
						// the value.
						if (str_Type_of_Cooling_System.toString().contains("split_dx")||
								str_Type_of_Cooling_System.toString().contains("heat_pump")){
							if (selectedVal > 0 && selectedVal < 1992) {
								linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
								edt_SYSTEMS_COOLING_Efficiency_Value.setText("9");
							} else if (selectedVal >= 1992 && selectedVal <= 2005) {
								linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
								edt_SYSTEMS_COOLING_Efficiency_Value.setText("10");

							} else if (selectedVal >= 2006 && selectedVal <= 2014) {
								linear_Cooling_System_Energy_Star.setVisibility(View.VISIBLE);
							} else if (selectedVal >= 2015) {
								linear_Cooling_System_Energy_Star.setVisibility(View.VISIBLE);
							}
							// The range alert shows only while the efficiency row is visible and
							// str_Know_Cooling_System is "1".
							str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value.getText().toString();

							double coolefval = Support.ConvertDoubleValue(str_COOLING_Efficiency_Value);
							if (coolefval < 8 || coolefval > 40) {
								if (linear_Cooling_System_Efficiency.getVisibility() == View.VISIBLE && str_Know_Cooling_System.equals("1")) {
									ShowAlert("Cooling efficiency must be between 8-40 SEER. Please check the Help Document");
								}
							}
						}
						// Falls back to position 0, the placeholder with an empty id.
						int position = spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition()!=-1?
								spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition():0;
						str_COOLING_Year_Installed = Vars.SYSTEMS_COOLING_Year_Installed_Id.get(position);
						if (spinnerTouched_SYSTEMS_COOLING_Year_Installed){
							ValidateData();
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		// Handles the duct 1 location. Unlike ducts 2 and 3, the placeholder id "--Select One--"
		// is stored as it is, and ductsShow treats it like an empty location. The first callback
		// after loading skips the save.
		spinner_SYSTEMS_Duct_Location_1
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
											   int arg2, long arg3) {

						str_Duct_Location_1 = ductsLocationListId
								.get(spinner_SYSTEMS_Duct_Location_1
										.getSelectedItemPosition());
						if (!ducts_locBool){
							ValidateData();
						}
						ducts_locBool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

		spinner_SYSTEMS_Duct_Location_2
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
											   int arg2, long arg3) {
						str_Duct_Location_2 = ductsLocationListId
								.get(spinner_SYSTEMS_Duct_Location_2
										.getSelectedItemPosition());
						// The placeholder becomes empty here. ValidateData reads that as no second
						// duct and so stores duct 1 as 100 percent.
						if (str_Duct_Location_2.equals("--Select One--")) {
							str_Duct_Location_2 = "";
						}
						if (!ducts2_locBool){
							ValidateData();
						}
						ducts2_locBool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		spinner_SYSTEMS_Duct_Location_3
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
											   int arg2, long arg3) {
						str_Duct_Location_3 = ductsLocationListId
								.get(spinner_SYSTEMS_Duct_Location_3
										.getSelectedItemPosition());
						if (str_Duct_Location_3.equals("--Select One--")) {
							str_Duct_Location_3 = "";
						}
						if (!ducts3_locBool){
							ValidateData();
						}
						ducts3_locBool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		// Systems_Heating_System_Year_Insallation_Spinners.
		
		spinner_SYSTEMS_HEATING_Year_Installed
				.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						spinnerTouched_SYSTEMS_HEATING_Year_Installed = true;
						v.performClick();
						return false;
					}
				});
		// Heating year changes act only after a touch. The efficiency type list is fetched again
		// for the current type ref, and the efficiency spinner's position gives the type name and
		// ref id that select a default below.
		spinner_SYSTEMS_HEATING_Year_Installed
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
											   int arg2, long arg3) {

						int selectedVal;
						if (spinnerTouched_SYSTEMS_HEATING_Year_Installed) {
							if (spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition()!=-1 &&
									!Vars.SYSTEMS_HEATING_Year_Installed_Id.get(spinner_SYSTEMS_HEATING_Year_Installed
											.getSelectedItemPosition()).isEmpty()) {
								selectedVal = Integer.parseInt(Vars.SYSTEMS_HEATING_Year_Installed_Id
										.get(spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition()));
							} else {
								selectedVal = 0;
							}

							HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
							hashMap = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(getSYSTEMS_Type_of_Heating_System_TypeRef_ID);
							String HeatnerEfficencyType = hashMap.get("Type_Name").get(spinner_SYSTEMS_Heating_System_Efficiency_Type.getSelectedItemPosition());
							String TypeRefId = hashMap.get("Ref_id").get(spinner_SYSTEMS_Heating_System_Efficiency_Type.getSelectedItemPosition());

							// Default efficiency by type and year installed
							if (TypeRefId.toString().contains("natural_gas__central_furnace")
									|| TypeRefId.toString().contains("lpg__central_furnace")) {
								if (HeatnerEfficencyType.toString().contains("Condensing")) {
									if (selectedVal > 0 && selectedVal <= 2014) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
									} else if (selectedVal >= 2015) {
										//North region is only for 2015 onwards
										String Region = GetDirection_StateCode();
										if (Region.toString().contains("North")) {
											edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.95");
										} else {
											edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
										}
									}
								} else if (HeatnerEfficencyType.toString().contains("Energy Star")) {
									if (selectedVal > 0 && selectedVal <= 2014) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
									} else if (selectedVal >= 2015) {
										//North region is only for 2015 onwards
										String Region = GetDirection_StateCode();
										if (Region.toString().contains("North")) {
											edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.95");
										} else {
											edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
										}
									}
								} else if (HeatnerEfficencyType.toString().contains("Induced")) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.82");
								} else if (HeatnerEfficencyType.toString().contains("Natural")) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.78");
								}
							} else if (TypeRefId.toString().contains("fuel_oil__central_furnace")) {
								// Fuel oil furnaces get fixed values for Condensing and the two
								// burner types. Energy Star gives 0.8 up to 2003 and 0.85 from
								// 2004.
								if (HeatnerEfficencyType.toString().contains("Condensing")) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
								}
								else if (HeatnerEfficencyType.toString().contains("Retention Head Burner")) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.8");
								} else if (HeatnerEfficencyType.toString().contains("Conventional Burner")) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.72");
								}  else if (HeatnerEfficencyType.toString().contains("Energy Star")) {
									if (selectedVal > 0 && selectedVal <= 2003) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.8");
									} else if (selectedVal >= 2004) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.85");
									}
								} 
							} else if (TypeRefId.toString().contains("natural_gas__boiler")
									|| TypeRefId.toString().contains("lpg__boiler")) {
								//condensing
								if (HeatnerEfficencyType.toString().contains("Condensing")) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
								}
								// Induced
								else if (HeatnerEfficencyType.toString().contains("Induced ")) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.82");
								}
								//Natural Burner
								else if (HeatnerEfficencyType.toString().contains("Natural")) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.78");
								}
								//Energy Star
								else if (HeatnerEfficencyType.toString().contains("Energy Star")) {
									if (selectedVal > 0 && selectedVal <= 2014) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.85");
									} else if (selectedVal >= 2015) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
									}
								}
							} else if (TypeRefId.toString().contains("fuel_oil__boiler")) {
								// Induced Burner
								if (HeatnerEfficencyType.toString().contains("Induced")) {
									// Oil boilers switch values at 2013 for the burner types; for
									// example, an induced burner from 2012 gets 0.82 and one from
									// 2013 gets 0.84. Energy Star switches at 2015.
									if (selectedVal > 0 && selectedVal <= 2012) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.82");
									} else if (selectedVal >= 2013) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.84");
									}
								}
								// Natural Burner
								else if (HeatnerEfficencyType.toString().contains("Natural")) {
									if (selectedVal > 0 && selectedVal <= 2012) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.78");
									} else if (selectedVal >= 2013) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.84");
									}
								}
								// Energy Star
								else if (HeatnerEfficencyType.toString().contains("Energy Star")) {
									if (selectedVal > 0 && selectedVal <= 2014) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.85");
									} else if (selectedVal >= 2015) {
										edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.87");
									}
								} 
							} 
							// Electric Heat Pump
							else if (TypeRefId.toString().contains("electric__heat_pump")) {
								// Heat pumps get 6.6 before 1992 and 7.1 from 1992 to 2005. From
								// 2006 the value is cleared and the Energy Star row shown, so that
								// answer then sets a value between 7.7 and 8.5.
								if (selectedVal > 0 && selectedVal < 1992) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("6.6");
									linear_Heating_System_Energy_Star.setVisibility(View.GONE);
								} else if (selectedVal >= 1992 && selectedVal <= 2005) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("7.1");
									linear_Heating_System_Energy_Star.setVisibility(View.GONE);

								} else if (selectedVal >= 2006 && selectedVal <= 2014) {
									linear_Heating_System_Energy_Star.setVisibility(View.VISIBLE);
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
								} else if (selectedVal >= 2015) {
									linear_Heating_System_Energy_Star.setVisibility(View.VISIBLE);
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
								}
							}
							
							// Each setText above already ran the heating watcher, which saves
							// unless loading. The year is stored afterwards and saved again here.
							int position = spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition()!=-1 ?
									spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition():0;
							str_Heating_Year_Installed = Vars.SYSTEMS_HEATING_Year_Installed_Id.get(position);
							if (System_Parent_Fragment.populateSystemUI) {
								return;
							}
							ValidateData();
							str_HEATING_Efficiency_Value = edt_SYSTEMS_HEATING_Efficiency_Value
									.getText().toString();
							double hseffval = Support
									.ConvertDoubleValue(str_HEATING_Efficiency_Value);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		
		// Handles the heating Energy Star answer and is skipped while loading. The heating year
		// picks the value: Yes gives 8.2 for 2006 to 2014 and 8.5 from 2015, while No gives 7.7
		// and 8.2. Earlier or unselected years leave the value unchanged.
		radioGroup_SYSTEMS_Energy_Star
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
												 int selectedId) {
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}

						int selectedVal = 0;
						if (spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition()!=-1 &&
								!Vars.SYSTEMS_HEATING_Year_Installed_Id.get(spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition())
										.isEmpty()) {
							selectedVal = Integer.parseInt(Vars.SYSTEMS_HEATING_Year_Installed_Id
									.get(spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition()));
						}
						

						if (selectedId == R.id.radio_Energy_Star_Yes) {

							if (selectedVal >= 2006 && selectedVal <= 2014) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("8.2");
							} else if (selectedVal >= 2015) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("8.5");
							}
							EnergyStarHRB = radio_Energy_Star_Yes
									.isChecked() ? "1" : "0";
						} else {
							if (selectedVal >= 2006 && selectedVal <= 2014) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("7.7");
							} else if (selectedVal >= 2015) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("8.2");
							}
						}
						// The setText above runs the heating watcher, which saves; this call saves
						// again with the answer stored.
						EnergyStarHRB = radio_Energy_Star_Yes
								.isChecked() ? "1" : "0";
						str_HEATING_Efficiency_Value = edt_SYSTEMS_HEATING_Efficiency_Value
								.getText().toString();
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						ValidateData();
					}
				});


		// Systems_Cooling_System_Year_Insallation_Spinners.
		
		radioGroup_SYSTEMS_Cooling_Energy_Star
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					// Handles the cooling Energy Star answer. Yes gives 14.5 for 2006 to 2014 and
					// 15 from 2015. No gives 13, or from 2015 gives 13 in a "North" region and 14
					// elsewhere. The other button is unchecked explicitly.
					@Override
					public void onCheckedChanged(RadioGroup group,
												 int selectedId) {

						int selectedVal = 0;
						if (spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition()!=-1 &&
								!Vars.SYSTEMS_COOLING_Year_Installed_Id.get(spinner_SYSTEMS_COOLING_Year_Installed
										.getSelectedItemPosition()).isEmpty()) {
							selectedVal = Integer
									.parseInt(Vars.SYSTEMS_COOLING_Year_Installed_Id
											.get(spinner_SYSTEMS_COOLING_Year_Installed
													.getSelectedItemPosition()));
						}
						
						if (selectedId == R.id.radio_Energy_Star_Cooling_Yes) {

							if (selectedVal >= 2006 && selectedVal <= 2014) {
								edt_SYSTEMS_COOLING_Efficiency_Value.setText("14.5");
							} else if (selectedVal >= 2015) {
								edt_SYSTEMS_COOLING_Efficiency_Value.setText("15");
							}
							radio_Energy_Star_Cooling_No.setChecked(false);
							EnergyStarCRB = radio_Energy_Star_Cooling_Yes
									.isChecked() ? "1" : "0";
						} else {
							radio_Energy_Star_Cooling_Yes.setChecked(false);
							if (selectedVal >= 2006 && selectedVal <= 2014) {
								edt_SYSTEMS_COOLING_Efficiency_Value.setText("13");
							} else if (selectedVal >= 2015) {
								//North region is only for 2015 onwards
								String Region = GetDirection_StateCode();
								if (Region.toString().contains("North")) {
									edt_SYSTEMS_COOLING_Efficiency_Value.setText("13");
								} else {
									edt_SYSTEMS_COOLING_Efficiency_Value.setText("14");
								}
							}
						}
						EnergyStarCRB = radio_Energy_Star_Cooling_Yes
								.isChecked() ? "1" : "0";
						str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value
								.getText().toString();
						if (System_Parent_Fragment.populateSystemUI) {
							return;
						}
						// Saves, then alerts when the value is outside 8 to 40 while the
						// efficiency row is visible and str_Know_Cooling_System is "1".
						ValidateData();
						double coolefval = Support.ConvertDoubleValue(str_COOLING_Efficiency_Value);
						if (coolefval < 8.0 || coolefval > 40.0) {
							if (linear_Cooling_System_Efficiency.getVisibility() == View.VISIBLE && str_Know_Cooling_System.equals("1")) {
								ShowAlert("Cooling efficiency must be between 8-40 SEER. Please check the Help Document");
							}
						}

					}
				});

		// Runs once at setup, before any model is loaded. When the duct selector is hidden at that
		// point, duct locations start empty, and the percentages and yes/no answers start at "0".
		if (ductsSegRL.getVisibility() == View.GONE) {
			str_Duct_Location_1 = "";
			str_Percentage_of_Ducts_1 = "0";
			str_Ducts_Insulated_1 = "0";
			str_Ducts_Sealed_1 = "0";
			str_Duct_Location_2 = "";
			str_Percentage_of_Ducts_2 = "0";
			str_Ducts_Insulated_2 = "0";
			str_Ducts_Sealed_2 = "0";
			str_Duct_Location_3 = "";
			str_Percentage_of_Ducts_3 = "0";
			str_Ducts_Insulated_3 = "0";
			str_Ducts_Sealed_3 = "0";
		}
	}

	/**
	 * Looks up, through the database, the region text for the state of Vars.CURRENT_ORDER. With no
	 * order it shows a toast and returns an empty string. Callers treat that as not "North", so
	 * the non-North default applies.
	 */
	public String GetDirection_StateCode(){
		String dir_statecode = "";
		if (Vars.CURRENT_ORDER != null) {
			String inspState = Vars.CURRENT_ORDER.getState();
			Log.d("StateCode ", inspState + "");
			dir_statecode = db.Access_Home_Direction_StateCode_List(inspState);
		} else {
			Toast.makeText(getActivity(), "Please Select State in Order Tab",
					Toast.LENGTH_SHORT).show();
		}
		return dir_statecode;
	}

	/**
	 * Handles the photo icon and the help icons. The Clear and Save ids only hide the soft
	 * keyboard, and only when some view has focus.
	 */
	@Override
	public void onClick(View v) {

		InputMethodManager imm;
		// Can be null when nothing has focus, hence the checks before hiding the keyboard.
		View currentFocusedView = getActivity().getCurrentFocus();

		switch (v.getId()) {
			case R.id.btn_Clear:
				if (currentFocusedView != null) {
					imm = (InputMethodManager)getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(
							currentFocusedView.getWindowToken(), 0);
				}
				break;
			case R.id.btn_Save:
				if (currentFocusedView != null) {
					imm = (InputMethodManager)getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(
							currentFocusedView.getWindowToken(), 0);
				}
				break;
			// Delegates to the host, which must be Inspection_Form.
			case R.id.img_Choose_Photo:
				((Inspection_Form) getActivity())
						.videoPopupMenu(img_Choose_Photo);
				break;
			// Help bodies are HTML strings passed to Support.Show_Helper. The tables here list the
			// same ranges the watchers and cooling checks use: 0.6 to 1, 6 to 20 and 2 to 5.
			case R.id.img_SYSTEMS_HELP_Heating_Efficiency_Value:
				Support.Show_Helper(
						getActivity(),
						"Heating Efficiency Value",
						"<div style='width:780px;height:300px;overflow-x:hidden;overflow-y:scroll;vertical-align:top;font-family:PT Sans,sans-serif;font-size :13px; '>The heating efficiency value for a furnace or boiler is AFUE (typical range 60% - 99%) and must be entered as a decimal (i.e. .60 - .99).<br>  "
								+ "<br>  The heating efficiency value for a heat pump is HSPF (typical range 7 - 9).<br>  "
								+ "<br>  For closed loop ground-source heat pumps enter the ARI-330 32F COP rating.<br>  "
								+ "Note: The AHRI Directory of Certified Product Performance is located at http://www.ahridirectory.org"
								+ "<br>  <br>  "
								+ "i The type options are defined as follows:<br>  <table style='border-collapse:collapse;border-color:rgb(136,136,136);border-width:1px' cellspacing='0' bordercolor='#888' border='1'>    <tbody>      <tr>        <td style='width:104px;height:14px'>&nbsp;<b>type</b></td>        <td style='width:249px;height:14px'>&nbsp;<b>Definition</b></td>      </tr>      <tr>        <td style='width:104px;height:14px'>&nbsp;central_furnace</td>        <td style='width:249px;height:14px'>&nbsp;Central furnace with ducts</td>      </tr>      <tr>        <td style='width:104px;height:14px'>&nbsp;wall_furnace</td>        <td style='width:249px;height:14px'>&nbsp;Wall or floor furnace with no ducts</td>      </tr>      <tr>        <td style='width:104px;height:14px'>&nbsp;boiler</td>        <td style='width:249px;height:14px'>&nbsp;Central hydronic boiler</td>      </tr>      <tr>        <td style='width:104px;height:14px'>&nbsp;heat_pump</td>        <td style='width:249px;height:14px'>&nbsp;Central air source heat pump</td>      </tr>      <tr>        <td style='width:104px;height:14px'>&nbsp;gchp</td>        <td style='width:249px;height:14px'>&nbsp;Ground coupled heat pump</td>      </tr>      <tr>        <td>&nbsp;mini_split</td>        <td>&nbsp;Mini split heat pump</td>      </tr>      <tr>        <td>&nbsp;baseboard</td>        <td>&nbsp;Electric baseboard heaters</td>      </tr>      <tr>        <td>&nbsp;wood_stove</td>        <td>&nbsp;Wood stove using cord wood or pellets</td>      </tr>      <tr>        <td>&nbsp;none</td>        <td>&nbsp;No heating system is installed</td>      </tr>    </tbody>  </table>"
								+ "  ii If type is set to <b>heat_pump, gchp, or mini_split </b> then the submitted cooling/type must either match or be set to none.<br>  iii The type element determines possible values and ranges of the other elements in heating as follows:<br>  <table style='border-collapse:collapse;border-color:rgb(136,136,136);border-width:1px' cellspacing='0' bordercolor='#888' border='1'>    <tbody>      <tr>        <td style='width:225px;height:14px'>&nbsp;<b><i>type</i></b></td>        <td style='width:198px;height:14px'><b><i>fuel_primary&nbsp;</i></b></td>        <td style='width:143px;height:14px'><b><i>efficiency_method&nbsp;</i></b></td>        <td style='width:49px;height:14px'><b><i>year&nbsp;</i></b></td>        <td style='width:127px;height:14px'><b><i>efficiency range</i></b>&nbsp;</td>        <td style='text-align:left;width:60px'>&nbsp;<b><i>efficiency</i></b>&nbsp;<i><b>units</b></i></td>      </tr>      <tr>        <td style='width:225px;height:29px'>&nbsp;central_furnace, &nbsp;wall_furnace, &nbsp;boiler</td>        <td style='width:198px;height:29px'>&nbsp;electric, &nbsp;natural_gas, &nbsp;lpg, fuel_oil</td>        <td style='width:143px;height:29px'>&nbsp;any</td>        <td style='width:49px;height:29px'>&nbsp;any</td>        <td style='width:127px;height:29px'>&nbsp;0.6 - 1</td>        <td style='width:60px'>&nbsp;AFUE</td>      </tr>      <tr>        <td style='width:225px;height:18px'>&nbsp;heat_pump</td>        <td style='width:198px;height:18px'>&nbsp;electric</td>        <td style='width:143px;height:18px'>&nbsp;any</td>        <td style='width:49px;height:18px'>&nbsp;any</td>        <td style='width:127px;height:18px'>&nbsp;6 - 20</td>        <td style='width:60px'>&nbsp;HSPF</td>      </tr>      <tr>        <td>&nbsp;mini_split</td>        <td>&nbsp;electric</td>        <td>&nbsp;user</td>        <td>&nbsp;n/a</td>        <td>&nbsp;6 - 20</td>        <td style='width:60px'>&nbsp;HSPF</td>      </tr>      <tr>        <td style='width:225px;height:14px'>&nbsp;gchp</td>        <td style='width:198px;height:14px'>&nbsp;electric</td>        <td style='width:143px;height:14px'>&nbsp;user</td>        <td style='width:49px;height:14px'>&nbsp;n/a</td>        <td style='width:127px;height:14px'>&nbsp;2 - 5</td>        <td style='width:60px'>&nbsp;COP</td>      </tr>      <tr>        <td style='width:225px;height:14px'>&nbsp;baseboard</td>        <td style='width:198px;height:14px'>&nbsp;electric</td>        <td style='width:143px;height:14px'>&nbsp;n/a</td>        <td style='width:49px;height:14px'>&nbsp;n/a</td>        <td style='width:127px;height:14px'>&nbsp;n/a</td>        <td style='width:60px'>&nbsp;n/a</td>      </tr>      <tr>        <td style='width:225px;height:18px'>&nbsp;wood_stove</td>        <td style='width:198px;height:18px'>&nbsp;cord_wood, &nbsp;pellet_wood</td>        <td style='width:143px;height:18px'>&nbsp;n/a</td>        <td style='width:49px;height:18px'>&nbsp;n/a&nbsp;</td>        <td style='width:127px;height:18px'>&nbsp;n/a&nbsp;</td>        <td style='width:60px'>&nbsp;n/a</td>      </tr>      <tr>        <td style='width:225px;height:14px'>&nbsp;none</td>        <td style='width:198px;height:14px'>&nbsp;n/a</td>        <td style='width:143px;height:14px'>&nbsp;n/a</td>        <td style='width:49px;height:14px'>&nbsp;n/a</td>        <td style='width:127px;height:14px'>&nbsp;n/a</td>        <td style='width:60px'>&nbsp;n/a</td>      </tr>    </tbody>  </table></div>");
				break;
			case R.id.img_SYSTEMS_HELP_Heating_System_Efficiency:
				Support.Show_Helper(
						getActivity(),
						"Heating System Efficiency",
						"If you know the rated efficiency of the heating system equipment select 'Yes'. If you do not know the heating system efficiency you should use the Home Energy Score Assessor Calculator* (Equipment Efficiency Calculator tab) to determine the approximate efficiency of the equipment, in which case you would still select 'Yes'. Only select 'No' if you do not know the efficiency and you do not have access to the calculator. The year of manufacture can often be determined from the manufacture's data label/tag. If the date is coded in the serial number it can be looked up here: http://www.buildingcenter.org/."
								+ "<br /><br /><b>*The Home Energy Score Calculator</b> is available to Assessors and is located on the Partner Portal.");
				break;
			case R.id.img_SYSTEMS_HELP_Heating_Year_Installed:
				Support.Show_Helper(
						getActivity(),
						"Heating Year Installed",
						"The 'Year installed' should only be entered as a last resort, when the Home Energy Score Assessor Calculator is unavailable. The year can often be determined by the manufacturer's data label/tag on the equipment. If the date is coded in the serial number it can be looked up here: http://www.buildingcenter.org/."
								+ "<br>When the year installed/manufactured is selected the Home Energy Score will use a representative value for systems installed/manufactured that year. Choose 1970 for systems manufactured prior to 1970.");
				break;
			case R.id.img_SYSTEMS_HELP_Heating_System:
				Support.Show_Helper(
						getActivity(),
						"Type of Heating Equipment",
						"<b>Central gas furnace</b><br/ >Powered by natural gas, central furnaces are connected to a duct system which distributes the hot air throughout the house."
								+ "<br/ ><br/ ><b>Room (through-the-wall) gas furnace</b><br/ >Powered by natural gas, these furnaces are not typically connected to a duct system. They generally heat the room they are in and occasionally, one or two surrounding rooms."
								+ "<br/ ><br/ ><b>Propane (LPG) furnace</b><br/ >Powered by propane gas, a central furnace is connected to a duct system which distributes the hot air throughout the house."
								+ "<br/ ><br/ ><b>Oil furnace</b><br/ >Powered by fuel oil, a central furnace is connected to a duct system which distributes the hot air throughout the house."
								+ "<br/ ><br/ ><b>Electric furnace</b><br/ >Powered by electricity, a central furnace is connected to a duct system which distributes the hot air throughout the house."
								+ "<br/ ><br/ ><b>Electric heat pump</b><br/ >Provides heating in the winter and cooling in the summer by absorbing and transferring heat between the inside air and the outside air. A central heat pump is connected to a duct system which distributes the conditioned air throughout the house, while a mini-split (aka ductless) system may consist of several units throughout the house with no ductwork. If electric heat pump is selected for Heating System it will automatically be selected for Cooling System, and vice versa."
								+ "<br/ ><br/ ><b>Electric baseboard heater</b><br/ >Electric resistance convectors located along the baseboards in each room produce radiant heat. Typically each room has its own thermostat."
								+ "<br/ ><br/ ><b>Gas boiler</b><br/ >Natural gas is used to heat water, which is pumped through pipes to radiators throughout the house (aka hydronic heat system), including radiant floor systems. A boiler system can be combined with the domestic hot water system to provide potable hot water in addition to space heating."
								+ "<br/ ><br/ ><b>Oil boiler</b><br/ >Fuel oil is used to heat water, which is pumped through pipes to radiators throughout the house (aka hydronic heat system) including radiant floor systems. A boiler system can be combined with the domestic hot water system to provide potable hot water in addition to space heating."
								+ "<br/ ><br/ ><b>Ground coupled heat pump</b><br/ >Ground coupled heat pump (aka: ground source or geothermal heat pump) provides heating in the winter and cooling in the summer by absorbing and transferring heat between the inside air and the underground. It may be connected to a duct system or a hydronic system for distribution of the heat throughout the house."
								+ "<br/ ><br/ ><b>Wood Stove and Pellet Stove</b><br/ >The efficiencies for these two wood burning systems are assumed (60% and 78% respectively) so you will not need to enter efficiency values for them. The systems are also assumed to be either non-ducted or to have ducts that are within the envelope, so you will not need to provide duct information unless there is central air conditioning as well. If the wood heating system in the house is used as supplemental heat, enter two heating systems and enter the Percent of conditioned floor area served by the system based on the amount of heat provided by the wood fueled system. For example, if the house has both a propane furnace and wood heat, and the wood is used approximately 40 percent of the time, then the propane system would serve 60% of the conditioned floor area and the wood heat would serve 40%. Or, if wood heat serves part of the house and a different fuel heats another part of the house, the percentage of the areas served by each system should be based on the percentage of each area's square footage."

								+ "<br/ ><br/ >If the system installed is not listed here, choose the most appropriate system and assign the proper efficiency in the Efficiency value field.");
				break;
			case R.id.img_SYSTEMS_HELP_Cooling_Efficiency_Value:
				Support.Show_Helper(
						getActivity(),
						"Cooling System Efficiency Value",
						"<div style='width:780px;height:300px;overflow-x:hidden;overflow-y:scroll;vertical-align:top;font-family:PT Sans,sans-serif;font-size :13px; '>The cooling efficiency value for a central air conditioner or heat pump is SEER (typical range 7 - 21). The cooling efficiency value for a room air conditioner is EER (typical range 7 - 15).<br>  "
								+ "<br>  For ground-source heat pumps using a closed loop, enter the ARI-330 77F EER rating. Note: The AHRI Directory of Certified Product Performance is located at http://www.ahridirectory.org"
								+ "<br>  <br>  "
								+ "i The type options are defined as follows<br>  <br>  <table style='border-collapse:collapse;border-color:rgb(136,136,136);border-width:1px' cellspacing='0' bordercolor='#888' border='1'>    <tbody>      <tr>        <td style='width:100px;height:14px'>&nbsp;<b>type</b></td>        <td style='width:208px;height:14px'>&nbsp;<b>Definition</b></td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;package_dx</td>        <td style='width:208px;height:14px'>&nbsp;Central air conditioner</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;split_dx</td>        <td style='width:208px;height:14px'>&nbsp;Window air conditioner</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;heat_pump</td>        <td style='width:208px;height:14px'>&nbsp;Central air source heat pump</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;gchp</td>        <td style='width:208px;height:14px'>&nbsp;Ground coupled heat pump</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;mini_split</td>        <td style='width:208px;height:14px'>&nbsp;Mini split heat pump</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;dec</td>        <td style='width:208px;height:14px'>&nbsp;Direct evaporative cooler</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;none</td>        <td style='width:208px;height:14px'>&nbsp;No cooling system</td>      </tr>    </tbody>  </table> "
								+ " <br>  ii If type is set to heat_pump, gchp, or mini_split then the submitted heating/type must either match or be set to none.<br>  "
								+ "<br>  iii The type element determines possible values and ranges of the other elements in cooling as follows:<br>  "
								+ "<br>  <table style='border-collapse:collapse;border-color:rgb(136,136,136);border-width:1px' cellspacing='0' bordercolor='#888' border='1'>    <tbody>      <tr>        <td style='width:123px;height:21px'>&nbsp;<b><i>type</i></b></td>        <td style='width:131px;height:21px'><b><i>efficiency_method&nbsp;</i></b></td>        <td style='width:106px;height:21px'><b><i>year&nbsp;</i></b></td>        <td style='width:105px;height:21px'><b><i>efficiency range</i></b>&nbsp;</td>        <td style='width:105px;height:21px'>&nbsp;<b><i>efficiency units</i></b></td>      </tr>      <tr>        <td style='width:123px;height:15px'>&nbsp;split_dx, heat_pump</td>        <td style='width:131px;height:15px'>&nbsp;any</td>        <td style='width:106px;height:15px'>&nbsp;1970 - present</td>        <td style='width:105px;height:15px'>&nbsp;8 - 40</td>        <td style='width:105px;height:15px'>&nbsp;SEER</td>      </tr>      <tr>        <td style='width:123px;height:15px'>&nbsp;package_dx</td>        <td style='width:131px;height:15px'>&nbsp;any</td>        <td style='width:106px;height:15px'>&nbsp;1970 - present</td>        <td style='width:105px;height:15px'>&nbsp;8 - 40</td>        <td style='width:105px;height:15px'>&nbsp;EER</td>      </tr>      <tr>        <td style='width:123px;height:14px'>&nbsp;gchp</td>        <td style='width:131px;height:14px'>&nbsp;user</td>        <td style='width:106px;height:14px'>&nbsp;n/a</td>        <td style='width:105px;height:14px'>&nbsp;8 - 40</td>        <td style='width:105px;height:14px'>&nbsp;EER</td>      </tr>      <tr>        <td style='width:123px;height:14px'>&nbsp;mini_split</td>        <td style='width:131px;height:14px'>&nbsp;user</td>        <td style='width:106px;height:14px'>&nbsp;n/a</td>        <td style='width:105px;height:14px'>&nbsp;8 - 40</td>        <td style='width:105px;height:14px'>&nbsp;SEER</td>      </tr>      <tr>        <td style='width:123px;height:29px'>&nbsp;none, dec</td>        <td style='width:131px;height:29px'>&nbsp;n/a</td>        <td style='width:106px;height:29px'>&nbsp;n/a</td>        <td style='width:105px;height:29px'>&nbsp;n/a<br>  "
								+ "        <br></td>        <td style='width:105px;height:29px'>&nbsp;n/a</td>      </tr>    </tbody>  </table></div>");
				break;
			case R.id.img_SYSTEMS_HELP_Cooling_System:
				Support.Show_Helper(
						getActivity(),
						"Type of Cooling Equipment",
						"<b>None</b><br />Select this option if there is no cooling equipment or if the only cooling equipment in the house is fans (whole house or portable).."
								+ "<br /><br /><b>Central air conditioner</b><br />The most common type is a split system, with indoor coils delivering cool air to the duct system, and an outdoor unit exhausting heat removed from the house. Central air conditioners are sized to cool the entire house."
								+ "<br /><br /><b>Room air conditioner</b><br />Except for small apartments, room air conditioners are not considered a whole-house air conditioning system. Consisting of single units installed in wall cutouts or windows, room air conditioners generally provide cooling for individual rooms."
								+ "<br /><br /><b>Electric heat pump</b><br />Provides heating in the winter and cooling in the summer by absorbing and transferring heat between the inside air and the outside air. A central heat pump is connected to a duct system which distributes the conditioned air throughout the house, while a mini-split (aka ductless) system may consist of several units throughout the house with no ductwork. If electric heat pump is selected for Heating System it will automatically be selected for Cooling System, and vice versa."
								+ "<br /><br /><b>Ground coupled heat pump</b><br />Ground coupled heat pump (aka: ground source or geothermal heat pump) provides heating in the winter and cooling in the summer by absorbing and transferring heat between the inside air and the underground. It may be connected to a duct system or a hydronic system for distribution of the heat throughout the house."
								+ "<br /><br /><b>Evaporative cooler (all types)</b><br />The Home Energy Score does not currently model evaporative cooling systems. If the house has an evaporative cooler (aka swamp cooler) choose 'Central air conditioner' as the type of cooling system, click 'Yes' for efficiency, and enter 28 as the efficiency value. Do not click 'No' and enter the year installed to obtain the efficiency as this will produce an erroneous value."

								+ "<br />If the system installed is not listed here, choose the most appropriate system and assign the proper efficiency in the Cooling System Efficiency field.");
				break;
			case R.id.img_SYSTEMS_HELP_Cooling_System_Efficiency:
				Support.Show_Helper(
						getActivity(),
						"Cooling System Efficiency",
						"If you know the rated efficiency of the cooling system equipment select 'Yes'. If you do not know the heating system efficiency you should use the Home Energy Score Assessor Calculator* (Equipment Efficiency Calculator tab) to determine the approximate efficiency of the equipment, in which case you would still select 'Yes'. Only select 'No' if you do not know the efficiency and you do not have access to the calculator. The year of manufacture can often be determined from the manufacture's data label/tag. If the date is coded in the serial number it can be looked up here: http://www.buildingcenter.org/."
								+ "<br /><br /><b>*The Home Energy Score Calculator</b> is available to Assessors and is located on the Partner Portal.");
				break;
			case R.id.img_SYSTEMS_HELP_Cooling_Year_Installed:
				Support.Show_Helper(
						getActivity(),
						"Cooling System Year Installed",
						" The 'Year installed' should only be entered as a last resort, when the Home Energy Score Assessor Calculator is unavailable. The year can often be determined by the manufacturer's data label/tag on the equipment. If the date is coded in the serial number it can be looked up here: http://www.buildingcenter.org/. When the year installed/manufactured is entered the Home Energy Score will use a representative value for systems installed/manufactured that year. Choose 1970 for systems manufactured prior to 1970.");
				break;
		}
	}

	/**
	 * Used while loading to hide sections for a saved cooling code. The checks are separate ifs,
	 * not else-ifs, and codes not named here leave the layout unchanged. Example: "packaged_dx"
	 * hides the know, Energy Star and year rows plus all duct rows, while "gchp" keeps ducts and
	 * the efficiency row but hides the know and Energy Star rows.
	 */
	private void getCSData(String cooling) {
		if(cooling.equalsIgnoreCase("none") || cooling.equalsIgnoreCase("") || cooling.equalsIgnoreCase("--Select One--")){
			linear_Cooling_System_Efficiency.setVisibility(View.GONE);
			linear_Cooling_System_Efficiency_Know.setVisibility(View.GONE);
			linear_DUCTS.setVisibility(View.GONE);
			ductsSegRL.setVisibility(View.GONE);
			ducts1Linear.setVisibility(View.GONE);
		}if(cooling.equalsIgnoreCase("packaged_dx") || cooling.equalsIgnoreCase("mini_split")){
			linear_Cooling_System_Efficiency_Know.setVisibility(View.GONE);
			linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
			linear_Cooling_System_No.setVisibility(View.GONE);
			linear_DUCTS.setVisibility(View.GONE);
			ductsSegRL.setVisibility(View.GONE);
			ducts1Linear.setVisibility(View.GONE);
		}
		if(cooling.equalsIgnoreCase("gchp")) {
			linear_Cooling_System_Efficiency_Know.setVisibility(View.GONE);
			linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
		}
		if(cooling.equalsIgnoreCase("dec")){
			linear_Cooling_System_Efficiency.setVisibility(View.GONE);
			linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
			linear_DUCTS.setVisibility(View.GONE);
			ductsSegRL.setVisibility(View.GONE);
			ducts1Linear.setVisibility(View.GONE);
		}
	}

	/**
	 * Used while loading for the saved heating type. An empty type hides efficiency and ducts;
	 * room gas furnace and ductless mini split show only the value row; wood, pellet, electric
	 * furnace and baseboard hide efficiency. ductsShow then decides the duct rows from the saved
	 * duct locations.
	 */
	private void getHSData(String heatType) {
		if(heatType.equalsIgnoreCase("")){
			linear_Heating_System_Efficiency.setVisibility(View.GONE);
			linear_DUCTS.setVisibility(View.GONE);
		}
		if(heatType.equalsIgnoreCase("Room (through-the-wall) gas furnace") || heatType.equalsIgnoreCase("Ductless mini split")){
			getDataForDefaultValue();
		}
		if(heatType.equalsIgnoreCase("Wood stove") || heatType.equalsIgnoreCase("Pellet stove") || heatType.equalsIgnoreCase("Electric furnace") || heatType.equalsIgnoreCase("Electric baseboard heater")){
			linear_Heating_System_Efficiency.setVisibility(View.GONE);
		}
		ductsShow();
	}

	/**
	 * Show Ducts If Any Records found while editing
	 */

	private void ductsShow() {
		// A saved first duct location shows the duct section and checks the one-duct button. That
		// fires the segmented listener, which skips the fragment's clearing because the populate
		// flag is set.
		if(!systems_model.getD1location().equalsIgnoreCase("") && !systems_model.getD1location().equalsIgnoreCase("--Select One--")){
				linear_DUCTS.setVisibility(View.VISIBLE);
				ductsSegRL.setVisibility(View.VISIBLE);
				ducts1Linear.setVisibility(View.VISIBLE);
				ductsLinearPercentage.setVisibility(View.GONE);
				ductsOneBtn.setChecked(true);
		}
		else {
			// With no first duct location, the code falls back on whether the saved heating or
			// cooling type uses ducts, and an empty cooling code hides the section. This branch
			// also overwrites str_Type_of_Heating_System with the model value.
			str_Type_of_Heating_System = systems_model.getHeatingtype();
			String cooling = systems_model.getCoolingtype();
			if (!str_Type_of_Heating_System.equalsIgnoreCase("") && (str_Type_of_Heating_System.equalsIgnoreCase("Central gas furnace") || str_Type_of_Heating_System.equalsIgnoreCase("Propane (LPG) furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Oil furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Electric furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Electric heat pump") || str_Type_of_Heating_System.equalsIgnoreCase("Ground coupled heat pump"))) {
				linear_DUCTS.setVisibility(View.VISIBLE);
				ductsSegRL.setVisibility(View.VISIBLE);
				ducts1Linear.setVisibility(View.VISIBLE);
				ductsLinearPercentage.setVisibility(View.GONE);
			} else {
				if (!cooling.equalsIgnoreCase("")) {
					if (cooling.equalsIgnoreCase("split_dx")|| cooling.equalsIgnoreCase("heat_pump") || cooling.equalsIgnoreCase("gchp")) {
						linear_DUCTS.setVisibility(View.VISIBLE);
						ductsSegRL.setVisibility(View.VISIBLE);
						ducts1Linear.setVisibility(View.VISIBLE);
						ductsLinearPercentage.setVisibility(View.GONE);
					}
				} else {
					linear_DUCTS.setVisibility(View.GONE);
				}
			}
		}
		// Later checks win on the count buttons, so the checked button matches the highest duct
		// that has a location. Example: locations for duct 1 and duct 3 only check the three-duct
		// button, and its listener shows all three rows.
		if(!systems_model.getD2location().equalsIgnoreCase("") && !systems_model.getD2location().equalsIgnoreCase("--Select One--")){
			linear_DUCTS.setVisibility(View.VISIBLE);
			ductsSegRL.setVisibility(View.VISIBLE);
			ducts2Linear.setVisibility(View.VISIBLE);
			ductsTwoBtn.setChecked(true);
		}
		if(!systems_model.getD3location().equalsIgnoreCase("") && !systems_model.getD3location().equalsIgnoreCase("--Select One--")){
			linear_DUCTS.setVisibility(View.VISIBLE);
			ductsSegRL.setVisibility(View.VISIBLE);
			ducts3Linear.setVisibility(View.VISIBLE);
			ductsThreeBtn.setChecked(true);
		}
	}

	private void getDataonBackForth() {

		// Starts loading. With the static flag set, most listeners skip saving, and the one-shot
		// ducts flags let each duct widget skip its first callback.
		System_Parent_Fragment.populateSystemUI = true;

		heatBool = true;
		heatCoolBool = true;
		ducts_locBool = true;
		ducts_perBool = true;
		ducts2_locBool = true;
		ducts3_locBool = true;
		ducts2_perBool = true;
		ducts3_perBool = true;

		if (systems_model != null) {
			str_Type_of_Heating_System = systems_model.getHeatingtype();
			str_Type_of_Cooling_System = systems_model.getCoolingtype();
			str_Heating_Year_Installed = String.valueOf(systems_model.getHeatingyear());
			str_COOLING_Year_Installed = String.valueOf(systems_model.getCoolingyear());

			// A fraction of exactly 100 is saved right away and the host reloads, before any
			// widget is filled.
			if (systems_model.getHvac_fraction() == 100){
				db.updateSystems(systems_model);
				((Inspection_Form) getActivity())
						.AccessFromLocalDb();
			}
			// Cooling sections are set from the code first; later steps may show some of them
			// again.
			getCSData(str_Type_of_Cooling_System);
			HEfficiencyType = systems_model.getHEfficiencyType();//to set selection

			// getSelectedItemPosition reports the new position right after setSelection. So the
			// type ref below is read without waiting for the selection callback, which comes
			// later, on layout.
			spinner_SYSTEMS_Type_of_Heating_System.setSelection(Vars.SYSTEMS_Type_of_Heating_System_Id.indexOf(str_Type_of_Heating_System));

			if(HEfficiencyType.equalsIgnoreCase("Date of Manufacture")){
				linear_Heating_System_No.setVisibility(View.VISIBLE);
				linear_Heating_System_Energy_Star.setVisibility(View.VISIBLE);
			}
			//Set Heating Efficiency for Heating type Efficiency.

			if (!HEfficiencyType.equalsIgnoreCase("--Select Efficiency Type--") &&
					HEfficiencyType != null && !HEfficiencyType.equalsIgnoreCase("")) {

				getSYSTEMS_Type_of_Heating_System_TypeRef_ID =
						Vars.SYSTEMS_Type_of_Heating_System_TypeRef_ID
								.get(spinner_SYSTEMS_Type_of_Heating_System.getSelectedItemPosition());
				HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
				hashMap = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(getSYSTEMS_Type_of_Heating_System_TypeRef_ID);
				setAdapter(spinner_SYSTEMS_Heating_System_Efficiency_Type, hashMap.get("Type_Name"));
				// The saved efficiency type is found by name in the fresh list, but only when the
				// map's "Name_TypeId" list is non-empty. A name not in the list selects the first
				// entry.
				if (hashMap.get("Name_TypeId") != null && hashMap.get("Name_TypeId").size() > 0) {
					int pos = Objects.requireNonNull(hashMap.get("Type_Name")).indexOf(HEfficiencyType);
					if (pos == -1) {
						spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(0);
					} else {
						spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(pos);
					}
				}
			} else {
				// Without a saved efficiency type, the list is rebuilt only when a type ref is
				// already known.
				HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
				if (getSYSTEMS_Type_of_Heating_System_TypeRef_ID != null) {
					hashMap = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(getSYSTEMS_Type_of_Heating_System_TypeRef_ID);
					setAdapter(spinner_SYSTEMS_Heating_System_Efficiency_Type, hashMap.get("Type_Name"));
				}
			}

			// For Condensing and Energy Star types, the year row is shown and the saved year is
			// selected. When the year is not in the list, as with a saved year of 0, the first
			// entry is selected.
			if (!HEfficiencyType.equalsIgnoreCase("")) {
				if (HEfficiencyType.equalsIgnoreCase("Condensing") || HEfficiencyType.equalsIgnoreCase("Energy Star")) {
					linear_Heating_System_No.setVisibility(View.VISIBLE);
					if (Vars.SYSTEMS_HEATING_Year_Installed_Id != null && Vars.SYSTEMS_HEATING_Year_Installed_Id.size() > 0) {
						str_Heating_Year_Installed = String.valueOf(systems_model.getHeatingyear());
						int pos = Objects.requireNonNull(Vars.SYSTEMS_HEATING_Year_Installed_Id).indexOf(str_Heating_Year_Installed);
						if (pos == -1) {
							spinner_SYSTEMS_HEATING_Year_Installed.setSelection(0);
						} else {
							spinner_SYSTEMS_HEATING_Year_Installed.setSelection(pos);
						}
					}
				}
			}

			// ValidateData always stores "user" as the method, so for records saved here Yes is
			// checked first; the HeatingYesNo block below sets the final answer.
			if (systems_model.getHeatingefficiency_method().equalsIgnoreCase("user")) {
				radio_Know_Heating_System_Yes.setChecked(true);
			} else {
				radio_Know_Heating_System_No.setChecked(true);
			}

			if (systems_model.getCoolingefficiency_method().equalsIgnoreCase("user")) {
				radio_Know_Cooling_System_Yes.setChecked(true);
				linear_Cooling_System_No.setVisibility(View.GONE);
			} else {
				radio_Know_Cooling_System_No.setChecked(true);
			}
			
			// The saved double becomes text as Java prints it, so 10 becomes "10.0". The heating
			// watcher returns early while loading, so this does not save.
			str_HEATING_Efficiency_Value = String.valueOf(systems_model.getHEfficncyvalue());

			edt_SYSTEMS_HEATING_Efficiency_Value.setText(str_HEATING_Efficiency_Value);
			// Both percent watchers skip while loading, so the loaded percent neither warns, saves
			// nor notifies the compare callback.
			edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.setText(systems_model.getHvac_fraction() + "");
			spinner_SYSTEMS_HEATING_Year_Installed.setSelection(Vars.SYSTEMS_HEATING_Year_Installed_Id.indexOf(str_Heating_Year_Installed));
			spinner_SYSTEMS_Type_of_Cooling_System.setSelection(Vars.SYSTEMS_Type_of_Cooling_System_Id.indexOf(str_Type_of_Cooling_System));
			spinner_SYSTEMS_COOLING_Year_Installed.setSelection(Vars.SYSTEMS_COOLING_Year_Installed_Id.indexOf(str_COOLING_Year_Installed));
			// Duct locations are selected by their stored code. The callbacks arrive later and use
			// the one-shot flags to skip saving.
			spinner_SYSTEMS_Duct_Location_1.setSelection(ductsLocationListId
					.indexOf(systems_model.getD1location() + ""));
			spinner_SYSTEMS_Duct_Location_2.setSelection(ductsLocationListId
					.indexOf(systems_model.getD2location() + ""));
			spinner_SYSTEMS_Duct_Location_3.setSelection(ductsLocationListId
					.indexOf(systems_model.getD3location() + ""));
			
			str_COOLING_Efficiency_Value = String.valueOf(systems_model.getCEfficncyvalue());
			
			edt_SYSTEMS_COOLING_Efficiency_Value.setText(str_COOLING_Efficiency_Value);

			// The duct percent watchers do not check the populate flag. They still run their
			// warnings here but skip the save through the ducts_perBool flags.
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1.setText(systems_model.getD1fraction() + "");
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2.setText(systems_model.getD2fraction() + "");
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.setText(systems_model.getD3fraction() + "");
			
			// The duct answer listeners store their field before the populate check, so these
			// setChecked calls also restore str_Ducts_Insulated_* and str_Ducts_Sealed_*.
			if (systems_model.getD1insulated().equalsIgnoreCase("1")) {
				radio_Ducts_Insulated_1_Yes.setChecked(true);
			} else {
				radio_Ducts_Insulated_1_No.setChecked(true);
			}
			if (systems_model.getD1sealed().equalsIgnoreCase("1")) {
				radio_Ducts_Sealed_1_Yes.setChecked(true);
			} else {
				radio_Ducts_Sealed_1_No.setChecked(true);
			}
			// The constant comes first, so a null D2 or D3 sealed value selects No instead of
			// throwing.
			if ("1".equalsIgnoreCase(systems_model.getD2sealed())) {
				radio_Ducts_Sealed_2_Yes.setChecked(true);
			} else {
				radio_Ducts_Sealed_2_No.setChecked(true);
			}
			if ("1".equalsIgnoreCase(systems_model.getD3sealed())) {
				radio_Ducts_Sealed_3_Yes.setChecked(true);
			} else {
				radio_Ducts_Sealed_3_No.setChecked(true);
			}
			if (systems_model.getD2insulated().equalsIgnoreCase("1")) {
				radio_Ducts_Insulated_2_Yes.setChecked(true);
			} else {
				radio_Ducts_Insulated_2_No.setChecked(true);
			}
			if (systems_model.getD3insulated().equalsIgnoreCase("1")) {
				radio_Ducts_Insulated_3_Yes.setChecked(true);
			} else {
				radio_Ducts_Insulated_3_No.setChecked(true);
			}
			// The text "null" marks an unset answer and leaves the radios as set above. Otherwise
			// this answer overrides the method-based choice and sets its rows.
			if (!systems_model.getHeatingYesNo().equals("null")) {
				if (systems_model.getHeatingYesNo().equalsIgnoreCase("1")) {
					radio_Know_Heating_System_Yes.setChecked(true);
					linear_Heating_System_Yes.setVisibility(View.VISIBLE);
					edt_SYSTEMS_HEATING_Efficiency_Value.setEnabled(true);
					linear_Heating_System_Efficiency_Type.setVisibility(View.GONE);
					linear_Heating_System_No.setVisibility(View.GONE);
				} else {
					radio_Know_Heating_System_No.setChecked(true);
					linear_Heating_System_Efficiency_Type.setVisibility(View.VISIBLE);
					linear_Heating_System_Yes.setVisibility(View.VISIBLE);
					if (HEfficiencyType.equalsIgnoreCase("Condensing") || HEfficiencyType.equalsIgnoreCase("Energy Star")) {
						linear_Heating_System_No.setVisibility(View.VISIBLE);
					} else if (HEfficiencyType.equalsIgnoreCase("")) {
						linear_Heating_System_Efficiency.setVisibility(View.GONE);
					}
				}
			}

			if (!systems_model.getCoolingYesNo().equals("null")) {
				if (systems_model.getCoolingYesNo().equalsIgnoreCase("1")) {
					radio_Know_Cooling_System_Yes.setChecked(true);
					linear_Cooling_System_No.setVisibility(View.GONE);
					linear_Cooling_System_Yes.setVisibility(View.VISIBLE);
					edt_SYSTEMS_COOLING_Efficiency_Value.setEnabled(true);
				} else {
					radio_Know_Cooling_System_No.setChecked(true);
					linear_Cooling_System_No.setVisibility(View.VISIBLE);
				}
			}
			// Runs after the radios, so its hiding and ductsShow's duct rows are applied last.
			getHSData(str_Type_of_Heating_System);

			// Energy Star answers are restored only when stored; "null" leaves both buttons as
			// they were.
			if (!systems_model.getEnergyStarHRB().equals("null")) {
				if (systems_model.getEnergyStarHRB().equalsIgnoreCase("1")) {
					radio_Energy_Star_Yes.setChecked(true);
				} else {
					radio_Energy_Star_No.setChecked(true);
				}
			}

			if (!systems_model.getEnergyStarCRB().equals("null")) {
				if (systems_model.getEnergyStarCRB().equalsIgnoreCase("1")) {
					radio_Energy_Star_Cooling_Yes.setChecked(true);
				} else {
					radio_Energy_Star_Cooling_No.setChecked(true);
				}
			}

			// An oil furnace ends loading with the year row hidden, whatever efficiency type was
			// restored above.
			if(str_Type_of_Heating_System.equalsIgnoreCase("Oil furnace")){
				linear_Heating_System_No.setVisibility(View.GONE);
			}

		}
	}
	
	/**
	 * Clears heating efficiency and all duct values to empty strings, so the duct yes/no answers
	 * are saved as "" rather than "0" until answered again. Clearing the field texts runs their
	 * watchers, which can save.
	 */
	private void clearDataInTypeChange(){
		HEfficiencyType = str_Heating_Year_Installed = str_HEATING_Efficiency_Value =
				str_Duct_Location_1=str_Duct_Location_2=str_Duct_Location_3 =
				str_Ducts_Insulated_1=str_Ducts_Insulated_2=str_Ducts_Insulated_3 =
				str_Ducts_Sealed_1=str_Ducts_Sealed_2=str_Ducts_Sealed_3 =
				str_Percentage_of_Ducts_1=str_Percentage_of_Ducts_2=str_Percentage_of_Ducts_3 = "";
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1.setText("");
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2.setText("");
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.setText("");
		edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
		spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(0);
	}
	
	private void clearDataCoolingInTypeChange(){
		str_COOLING_Year_Installed = str_COOLING_Efficiency_Value =
				str_Duct_Location_1 = str_Duct_Location_2 = str_Duct_Location_3 =
						str_Ducts_Insulated_1 = str_Ducts_Insulated_2 = str_Ducts_Insulated_3 =
								str_Ducts_Sealed_1 = str_Ducts_Sealed_2 = str_Ducts_Sealed_3 = "";
		edt_SYSTEMS_COOLING_Efficiency_Value.setText("");
	}
	
	/**
	 * For types without efficiency or ducts: the sections are hidden and their values left as they
	 * are.
	 */
	private void NoEffNoDucts() {
		linear_Heating_System_Efficiency.setVisibility(View.GONE);
		linear_DUCTS.setVisibility(View.GONE);
	}
	
	/**
	 * Forcing Yes fires the know-heating listener when Yes was not already checked; that listener
	 * clears type, year and value and saves. The clearing below then also empties the duct values.
	 */
	private void DuctsWithEfficiency(){
		linear_Heating_System_Efficiency.setVisibility(View.VISIBLE);
		linear_Heating_System_Efficiency_Know.setVisibility(View.VISIBLE);
		radio_Know_Heating_System_Yes.setChecked(true);
		HeatingYesNo = "1";
		edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
		clearDataInTypeChange();
		linear_DUCTS.setVisibility(View.VISIBLE);
		ductsSegRL.setVisibility(View.VISIBLE);
		ducts1Linear.setVisibility(View.VISIBLE);
		ductsLinearPercentage.setVisibility(View.GONE);
	} 
	
	/**
	 * Like DuctsWithEfficiency, but it hides ducts and leaves the duct values as they were.
	 */
	private void WithoutDuctsWithEfficiency() {
		linear_Heating_System_Efficiency.setVisibility(View.VISIBLE);
		linear_Heating_System_Efficiency_Know.setVisibility(View.VISIBLE);
		radio_Know_Heating_System_Yes.setChecked(true);
		HeatingYesNo = "1";
		edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
		linear_DUCTS.setVisibility(View.GONE);
		ductsSegRL.setVisibility(View.GONE);
		ducts1Linear.setVisibility(View.GONE);
	}
	
	/**
	 * For types with one fixed efficiency. The value row stays visible while the know and type
	 * rows are hidden, and the caller sets the value.
	 */
	private void WithoutDuctsWithoutEfficiency(){
		HEfficiencyType = "";
		spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(0);
		linear_Heating_System_Efficiency.setVisibility(View.VISIBLE);
		linear_Heating_System_Efficiency_Know.setVisibility(View.GONE);
		linear_Heating_System_Efficiency_Type.setVisibility(View.GONE);
		linear_DUCTS.setVisibility(View.GONE);
		ductsSegRL.setVisibility(View.GONE);
		ducts1Linear.setVisibility(View.GONE);
		linear_Heating_System_No.setVisibility(View.GONE);
	}
	
	/**
	 * Loading-time version of the fixed-efficiency layout; it does not touch ducts or values.
	 */
	private void getDataForDefaultValue(){
		linear_Heating_System_Efficiency.setVisibility(View.VISIBLE);
		linear_Heating_System_Efficiency_Know.setVisibility(View.GONE);
		linear_Heating_System_Efficiency_Type.setVisibility(View.GONE);
	}
	
	/**
	 * For electric furnace and baseboard: hides efficiency and clears values, then shows one duct
	 * row.
	 */
	private void ductsOnlyWithoutEfficiency(){
		linear_Heating_System_Efficiency.setVisibility(View.GONE);
		linear_Heating_System_Efficiency_Know.setVisibility(View.GONE);
		clearDataInTypeChange();
		linear_DUCTS.setVisibility(View.VISIBLE);
		ductsSegRL.setVisibility(View.VISIBLE);
		ducts1Linear.setVisibility(View.VISIBLE);
		ductsLinearPercentage.setVisibility(View.GONE);
	}

	/**
	 * Applies a heating type choice to the layout. Duct locations are reset first. The spinner
	 * callbacks come later and store the placeholder for duct 1 and an empty location for ducts 2
	 * and 3.
	 */
	private void HeatingSystem(String userselection) {

		str_Duct_Location_1 = "";
		str_Duct_Location_2="";
		str_Duct_Location_3="";

		spinner_SYSTEMS_Duct_Location_1.setSelection(0);
		spinner_SYSTEMS_Duct_Location_2.setSelection(0);
		spinner_SYSTEMS_Duct_Location_3.setSelection(0);

		// With a second duct row showing, the multi-duct row is shown and the duct 1 percent
		// cleared, which runs its watcher and saves.
		if (ducts2Linear.getVisibility() == View.VISIBLE) {
			ductsLinearPercentage.setVisibility(View.VISIBLE);
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1.setText("");
		}

		// Fixed values go through the heating watcher while str_Type_of_Heating_System still holds
		// the previous type, so the range it applies is the old type's. The setError(null) after
		// each fixed value clears what that check set; for example, 10 for a ductless mini split
		// after a furnace would otherwise show the 0.6 to 1 error.
		if (userselection.equalsIgnoreCase("None")
				|| userselection.equalsIgnoreCase("Wood stove")
				|| userselection.equalsIgnoreCase("Pellet stove")) {
			NoEffNoDucts();
		} else if (userselection.equalsIgnoreCase("Central gas furnace")) {
			DuctsWithEfficiency();
		} else if (userselection.equalsIgnoreCase("Room (through-the-wall) gas furnace")) {
			WithoutDuctsWithoutEfficiency();
			edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.78");
			edt_SYSTEMS_HEATING_Efficiency_Value.setError(null);
		} else if (userselection
				.equalsIgnoreCase("Propane (LPG) furnace")) {
			DuctsWithEfficiency();
		} else if (userselection.equalsIgnoreCase("Oil furnace")) {
			linear_Heating_System_No.setVisibility(View.GONE);
			DuctsWithEfficiency();
		} else if (userselection
				.equalsIgnoreCase("Electric furnace")) {
			ductsOnlyWithoutEfficiency();
		} else if (userselection
				.equalsIgnoreCase("Electric baseboard heater")) {
			ductsOnlyWithoutEfficiency();
		} else if (userselection
				.equalsIgnoreCase("Electric heat pump")) {
			DuctsWithEfficiency();
		} else if (userselection
				.equalsIgnoreCase("Ductless mini split")) {
			WithoutDuctsWithoutEfficiency();
			edt_SYSTEMS_HEATING_Efficiency_Value.setText("10");
			edt_SYSTEMS_HEATING_Efficiency_Value.setError(null);
		} else if (userselection.equalsIgnoreCase("Gas boiler") ||
				userselection.equalsIgnoreCase("Oil boiler") || userselection.equalsIgnoreCase("Electric boiler")
				|| userselection.equalsIgnoreCase("Propane (LPG) wall furnace")
				|| userselection.equalsIgnoreCase("Propane (LPG) boiler")) {
			WithoutDuctsWithEfficiency();
		} else if (userselection.equalsIgnoreCase("Ground coupled heat pump")) {
			ShowAlert_WithTitle("Heating Efficiency", "For heating efficiency you must enter the ARI-330 32F COP rating number, which you can determine for the specific unit by looking it up at www.ahridirectory.org (you’ll need to enter the unit’s AHRI Certified Reference Number or the unit’s model number in the search field on the website).");
			DuctsWithEfficiency();
		}
		// Finally shows ducts again when the model's saved cooling code is ducted, even if the
		// heating type hid them.
		CompareTypesForCDucts();
	}
	
	/**
	 * Collects the form values into the model and saves them.
	 */

	private void ValidateData() {

		// Answers are re-read from the radios on each save, so they match the screen whatever
		// order the listeners ran in.
		HeatingYesNo = radio_Know_Heating_System_Yes.isChecked() ? "1" : "0";
		CoolingYesNo = radio_Know_Cooling_System_Yes.isChecked() ? "1" : "0";
		EnergyStarCRB = radio_Energy_Star_Cooling_Yes.isChecked() ? "1" : "0";
		EnergyStarHRB = radio_Energy_Star_Yes.isChecked() ? "1" : "0";
		str_Conditioned_Floor_Area = edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.getText().toString();

		// No second duct location means a single duct, stored as 100 percent whatever duct 1's
		// field shows; for example, a typed 60 is saved as 100.
		if(str_Duct_Location_2.equalsIgnoreCase("")){
			str_Percentage_of_Ducts_1 = "100";
		}
		// Nothing is saved without a model.
		if (systems_model != null) {
			systems_model.setGUID(Vars.Current_This_Insp_GUID);
			systems_model.setHvac_fraction(Support.ConvertDoubleValue(str_Conditioned_Floor_Area));
			systems_model.setHeatingtype(str_Type_of_Heating_System);
			// The fuel field is also given the heating type value.
			systems_model.setHeatingfuel_primary(str_Type_of_Heating_System);
			// Both methods are always stored as "user"; loading relies on the yes/no fields to
			// choose the radios.
			systems_model.setHeatingefficiency_method("user");
			systems_model.setHeatingYesNo(HeatingYesNo);
			systems_model.setCoolingYesNo(CoolingYesNo);
			systems_model.setEnergyStarCRB(EnergyStarCRB);
			systems_model.setEnergyStarHRB(EnergyStarHRB);
			systems_model.setHEfficiencyType(HEfficiencyType);
			systems_model.setHeatingyear(Support.ConvertIntegerValue(str_Heating_Year_Installed));
			systems_model.setHEfficncyvalue(Support.ConvertDoubleValue(str_HEATING_Efficiency_Value));
			systems_model.setCoolingtype(str_Type_of_Cooling_System);
			systems_model.setCoolingefficiency_method("user");
			systems_model.setCoolingyear(Support.ConvertIntegerValue(str_COOLING_Year_Installed));
			systems_model.setCEfficncyvalue(Support.ConvertDoubleValue(str_COOLING_Efficiency_Value));
			systems_model.setD1name(str_Ducts_Name_1);
			systems_model.setD1location(str_Duct_Location_1);
			systems_model.setD1fraction(Support.ConvertIntegerValue(str_Percentage_of_Ducts_1));
			systems_model.setD1insulated(str_Ducts_Insulated_1);
			systems_model.setD1sealed(str_Ducts_Sealed_1);
			systems_model.setD2name(str_Ducts_Name_2);
			systems_model.setD2location(str_Duct_Location_2);
			systems_model.setD2fraction(Support.ConvertIntegerValue(str_Percentage_of_Ducts_2));
			systems_model.setD2insulated(str_Ducts_Insulated_2);
			systems_model.setD2sealed(str_Ducts_Sealed_2);
			systems_model.setD3name(str_Ducts_Name_3);
			systems_model.setD3location(str_Duct_Location_3);
			systems_model.setD3fraction(Support.ConvertIntegerValue(str_Percentage_of_Ducts_3));
			systems_model.setD3insulated(str_Ducts_Insulated_3);
			systems_model.setD3sealed(str_Ducts_Sealed_3);
			// Each save stamps a new created date from Support.GetCreatedDate.
			systems_model.setCreatedDate(Support.GetCreatedDate());
			// Every call writes the database and makes the host reload, and the text watchers call
			// this on each keystroke.
			db.updateSystems(systems_model);
			((Inspection_Form) getActivity()).AccessFromLocalDb();
		}
	}

	private void getSelectedIdString() {
		
		str_Duct_Location_1 = systems_model.getD1location();
		str_Ducts_Insulated_1 = systems_model.getD1insulated();
		str_Ducts_Sealed_1 = systems_model.getD1sealed();
		str_Percentage_of_Ducts_1 = String.valueOf(systems_model.getD1fraction());
	}



	/**
	 *
	 * ALert
	 */


	public void ShowAlert(String msg){
		// Sets the title, message and button on the shared builder and shows a new dialog; earlier
		// dialogs stay until they are dismissed.
		alertBuilder.setTitle("Alert");
		alertBuilder.setMessage(msg);
		alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertDialog = alertBuilder.create();
		alertDialog.show();
	}

	public void ShowAlert_WithTitle(String title , String msg){
		// Same as ShowAlert, with a title given by the caller.
		alertBuilder.setTitle(title);
		alertBuilder.setMessage(msg);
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
	 * Helper Methods
	 */
   
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		((Inspection_Form) getActivity()).HideKeyBoard();
		// Returning false leaves the touch to the spinner, so it still opens after the keyboard is
		// hidden.
		return false;
	}
	
	
    
	/**
	 * Applies a duct count and saves. One duct blanks ducts 2 and 3, names included, and with
	 * location 2 empty ValidateData then stores duct 1 as 100 percent. The two- and three-duct
	 * cases instead blank duct 1, and duct 2 as well for three.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		switch (checkedId){
			case R.id.oneductsbtn:{
				ducts1Linear.setVisibility(View.VISIBLE);
				ductsLinearPercentage.setVisibility(View.GONE);
				ducts2Linear.setVisibility(View.GONE);
				ducts3Linear.setVisibility(View.GONE);
				str_Ducts_Name_2 = "";
				str_Duct_Location_2 = "";
				str_Percentage_of_Ducts_2 = "";
				str_Ducts_Insulated_2 = "0";
				str_Ducts_Sealed_2 = "0";
				str_Ducts_Name_3 = "";
				str_Duct_Location_3 = "";
				str_Percentage_of_Ducts_3 = "";
				str_Ducts_Insulated_3 = "0";
				str_Ducts_Sealed_3 = "0";
				ValidateData();
				break;
			}
			case R.id.twoductsbtn:{
				ducts1Linear.setVisibility(View.VISIBLE);
				ductsLinearPercentage.setVisibility(View.VISIBLE);
				ducts2Linear.setVisibility(View.VISIBLE);
				ducts3Linear.setVisibility(View.GONE);
				str_Ducts_Name_1 = "";
				str_Duct_Location_1 = "";
				str_Percentage_of_Ducts_1 = "";
				str_Ducts_Insulated_1 = "0";
				str_Ducts_Sealed_1 = "0";
				str_Ducts_Name_3 = "";
				str_Duct_Location_3 = "";
				str_Percentage_of_Ducts_3 = "";
				str_Ducts_Insulated_3 = "0";
				str_Ducts_Sealed_3 = "0";
				ValidateData();
				break;
			}
			case R.id.threeductsbtn:{
				ducts1Linear.setVisibility(View.VISIBLE);
				ductsLinearPercentage.setVisibility(View.VISIBLE);
				ducts2Linear.setVisibility(View.VISIBLE);
				ducts3Linear.setVisibility(View.VISIBLE);
				str_Ducts_Name_1 = "";
				str_Duct_Location_1 = "";
				str_Percentage_of_Ducts_1 = "";
				str_Ducts_Insulated_1 = "0";
				str_Ducts_Sealed_1 = "0";
				str_Ducts_Name_2 = "";
				str_Duct_Location_2 = "";
				str_Percentage_of_Ducts_2 = "";
				str_Ducts_Insulated_2 = "0";
				str_Ducts_Sealed_2 = "0";
				ValidateData();
				break;
			}
		}
	}
    
	/**
	 * Wraps the list in a new adapter each time, which returns the spinner to its first entry; its
	 * selection callback then follows on layout.
	 */
	private void setAdapter(Spinner spinner, ArrayList<String> adapter) {
		ArrayAdapter<String> Address_State_Adapter = new ArrayAdapter<>(
				getActivity(), android.R.layout.simple_spinner_item, adapter);
		Address_State_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(Address_State_Adapter);
	}
    	
	/**
	 * Reads the heating type from the saved model, not the spinner, and overwrites
	 * str_Type_of_Heating_System with it. It only shows the duct rows for the listed ducted types
	 * and never hides them.
	 */
	private void CompareTypesForDucts() {

		str_Type_of_Heating_System = systems_model.getHeatingtype();
		
		if (!str_Type_of_Heating_System.equalsIgnoreCase("") && (str_Type_of_Heating_System.equalsIgnoreCase("Central gas furnace") ||
				str_Type_of_Heating_System.equalsIgnoreCase("Propane (LPG) furnace") ||
				str_Type_of_Heating_System.equalsIgnoreCase("Oil furnace") ||
				str_Type_of_Heating_System.equalsIgnoreCase("Electric furnace") ||
				str_Type_of_Heating_System.equalsIgnoreCase("Electric heat pump") ||
				str_Type_of_Heating_System.equalsIgnoreCase("Ground coupled heat pump")))
		{
			linear_DUCTS.setVisibility(View.VISIBLE);
			ductsSegRL.setVisibility(View.VISIBLE);
			ducts1Linear.setVisibility(View.VISIBLE);
			ductsLinearPercentage.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Same for the saved cooling code: split_dx, heat_pump and gchp show the duct rows.
	 */
	private void CompareTypesForCDucts() {

		String cooling = systems_model.getCoolingtype();
		
		if (!cooling.equalsIgnoreCase("") && (cooling.equalsIgnoreCase("split_dx")|| cooling.equalsIgnoreCase("heat_pump") || cooling.equalsIgnoreCase("gchp"))) {
			linear_DUCTS.setVisibility(View.VISIBLE);
			ductsSegRL.setVisibility(View.VISIBLE);
			ducts1Linear.setVisibility(View.VISIBLE);
			ductsLinearPercentage.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Builds the duct location choices from the first two roof and floor entries in the shared
	 * Vars lists, where missing entries count as empty types. The placeholder and conditioned
	 * space are always present.
	 */
	public void getListFromRoofFoundation(){
		ductsLocationList = new ArrayList<>();
		ductsLocationListId = new ArrayList<>();
		hashSet = new HashSet<>();
		hashSetId = new HashSet<>();
	
		String roof_type1,roof_type2,foundation_type1,foundation_type2;
		
		roof_type1 = Vars.CURRENT_ROOF.size()!=0?
				Vars.CURRENT_ROOF.get(0).getRoof_type():"";
		roof_type2 = Vars.CURRENT_ROOF.size()>1?
				Vars.CURRENT_ROOF.get(1).getRoof_type():"";

		foundation_type1 = Vars.CURRENT_FLOOR.size()!=0?
				Vars.CURRENT_FLOOR.get(0).getFoundation_type():"";
		foundation_type2 = Vars.CURRENT_FLOOR.size()>1?
				Vars.CURRENT_FLOOR.get(1).getFoundation_type():"";

		ductsLocationList.add("--Select One--");
		ductsLocationListId.add("--Select One--");
		ductsLocationList.add("Conditioned space");
		ductsLocationListId.add("cond_space");

		if (!roof_type1.equalsIgnoreCase("") && roof_type1.equalsIgnoreCase("uncond_attic")) {
			ductsLocationList.add("Unconditioned Attic");
			ductsLocationListId.add("uncond_attic");
		}

		if (!roof_type2.equalsIgnoreCase("") && roof_type2.equalsIgnoreCase("uncond_attic")) {
			ductsLocationList.add("Unconditioned Attic");
			ductsLocationListId.add("uncond_attic");
		}

		// At most one foundation kind is added per entry; other foundation types add nothing.
		if (!foundation_type1.equalsIgnoreCase("")) {
			if (foundation_type1.equalsIgnoreCase("uncond_basement")) {
				ductsLocationList.add("Unconditioned Basement");
				ductsLocationListId.add("uncond_basement");
			} else if (foundation_type1.equalsIgnoreCase("unvented_crawl")) {
				ductsLocationList.add("Unvented Crawlspace");
				ductsLocationListId.add("unvented_crawl");
			} else if (foundation_type1.equalsIgnoreCase("vented_crawl")) {
				ductsLocationList.add("Vented Crawlspace");
				ductsLocationListId.add("vented_crawl");
			}
		}

		if (!foundation_type2.equalsIgnoreCase("")) {
			if (foundation_type2.equalsIgnoreCase("uncond_basement")) {
				ductsLocationList.add("Unconditioned Basement");
				ductsLocationListId.add("uncond_basement");
			} else if (foundation_type2.equalsIgnoreCase("unvented_crawl")) {
				ductsLocationList.add("Unvented Crawlspace");
				ductsLocationListId.add("unvented_crawl");
			} else if (foundation_type2.equalsIgnoreCase("vented_crawl")) {
				ductsLocationList.add("Vented Crawlspace");
				ductsLocationListId.add("vented_crawl");
			}
		}

		// Duplicates are dropped through the sets, which lose the insertion order, so both lists
		// are sorted again.
		hashSet.addAll(ductsLocationList);
		hashSetId.addAll(ductsLocationListId);

		ductsLocationList.clear();
		ductsLocationListId.clear();

		ductsLocationList.addAll(hashSet);
		ductsLocationListId.addAll(hashSetId);
		
		// A case-insensitive sort puts "--Select One--" first because '-' sorts before letters,
		// keeping the placeholder at position 0. Example: two uncond_attic roofs and a
		// vented_crawl floor give Conditioned space, Unconditioned Attic and Vented Crawlspace
		// after the placeholder, with codes cond_space, uncond_attic and vented_crawl in the same
		// order.
		Collections.sort(ductsLocationList, new Comparator<String>() {
			
			
			@Override
			public int compare(String lhs, String rhs) {
				return lhs.compareToIgnoreCase(rhs);
			}
		});
		
		Collections.sort(ductsLocationListId, new Comparator<String>() {

			@Override
			public int compare(String lhs, String rhs) {
				return lhs.compareToIgnoreCase(rhs);

			}
		});
	}

	public void updateEditText(Double d1) {

		// Sets the percent to 100 minus d1, so 40 gives "60.0". The setText runs both percent
		// watchers, which save and notify the compare callback unless loading or setPercent, and
		// the call below saves once more. A null d1 throws on unboxing.
		Double oneHVAC = new Double(100);
		oneHVAC = oneHVAC - d1;
		edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.setText(String.valueOf(oneHVAC));
		str_Conditioned_Floor_Area = edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.getText().toString();
		ValidateData();
	}
	
	public void deleteModel(){
		// Passes the model's GUID, which ValidateData sets to the current inspection GUID, to
		// db.DeleteSystems.
		db.DeleteSystems(systems_model.getGUID());
	}
}
