/*
 * Drives the form for one heating and cooling system record of an inspection. Each user change
 * shows or hides sections for the chosen heating or cooling type, may fill in a default efficiency
 * from the type and installation year, and then calls ValidateData. ValidateData copies the
 * fragment's working strings into systems_model, writes the model through DBAdapter.updateSystems
 * and asks the host Inspection_Form to reload. When a Systems_Model arrives in the arguments,
 * getDataonBackForth refills the widgets from it while the static
 * System_Parent_Fragment.populateSystemUI flag is raised, so most listeners return without saving.
 * The spinnerTouched_* flags and the one-shot skip booleans keep other programmatic changes from
 * resetting fields or saving early.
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Serves as its own click listener for the photo and help icons, as a touch listener that hides
 * the keyboard, and as the checked-change listener of ductsSegmented, which switches between one,
 * two and three duct sections.
 */
public class SystemFragment extends Fragment
		implements View.OnClickListener, View.OnTouchListener, RadioGroup.OnCheckedChangeListener {
	/* Access Local DB */
	DBAdapter db;
	boolean Edit = false;
	/**
	 * The record being edited, parcelled in under "systemModel". ValidateData changes it in place
	 * and saves it. ductsShow, the CompareTypes helpers and the second and third duct percentage
	 * watchers read it without a null check, so the fragment expects arguments that carry it.
	 */
	public Systems_Model systems_model;
	Spinner spinner_SYSTEMS_Type_of_Heating_System, spinner_SYSTEMS_Heating_System_Efficiency_Type, spinner_SYSTEMS_Type_of_Cooling_System;
	Spinner spinner_SYSTEMS_HEATING_Year_Installed, spinner_SYSTEMS_COOLING_Year_Installed, spinner_SYSTEMS_Duct_Location_1, spinner_SYSTEMS_Duct_Location_2, spinner_SYSTEMS_Duct_Location_3;
	ArrayAdapter<String> SYSTEMS_Type_of_Heating_System_Adapter, SYSTEMS_Heating_System_Efficiency_Type, SYSTEMS_Type_of_Cooling_System_Adapter;
	ArrayAdapter<String> SYSTEMS_HEATING_Year_Installed_Adapter, SYSTEMS_COOLING_Year_Installed_Adapter, SYSTEMS_Duct_Location_1_Adapter, SYSTEMS_Duct_Location_2_Adapter, SYSTEMS_Duct_Location_3_Adapter;
	/**
	 * Public, and its visibility also counts as state: the cooling-type alerts and the
	 * know-efficiency radio handlers only apply their efficiency rules while it is VISIBLE.
	 */
	public LinearLayout linear_Heating_System_Efficiency;
	LinearLayout linear_Heating_System_Yes, linear_Heating_System_No;
	LinearLayout linear_Cooling_System_Efficiency, linear_Cooling_System_Yes, linear_Cooling_System_No;
	LinearLayout linear_DUCTS;
	LinearLayout firstSystem, secondSystem,linear_duct_leakage;
	EditText edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System, edt_SYSTEMS_HEATING_Efficiency_Value, edt_duct_cfm;
	EditText edt_SYSTEMS_COOLING_Efficiency_Value, edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1, edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2, edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3;
	RadioGroup radioGroup_SYSTEMS_Know_the_Actual_Heating_System, radioGroup_SYSTEMS_Know_the_Actual_Cooling_System,radioGroup_duct_leakage;
	RadioButton radio_Know_Heating_System_Yes, radio_Know_Heating_System_No, radio_Know_Cooling_System_Yes, radio_Know_Cooling_System_No,radio_duct_leakage_Yes,radio_duct_leakage_No;
	LinearLayout linear_Heating_System_Efficiency_Type, linear_Heating_System_Energy_Star, linear_Cooling_System_Energy_Star;
	LinearLayout linear_Heating_System_Efficiency_Know, linear_Cooling_System_Efficiency_Know;
	RadioGroup radioGroup_SYSTEMS_Are_The_Ducts_Insulated_1, radioGroup_SYSTEMS_Are_The_Ducts_Insulated_2, radioGroup_SYSTEMS_Are_The_Ducts_Insulated_3;
	RadioGroup radioGroup_SYSTEMS_Are_The_Ducts_Sealed_1, radioGroup_SYSTEMS_Are_The_Ducts_Sealed_2, radioGroup_SYSTEMS_Are_The_Ducts_Sealed_3;
	RadioButton radio_Ducts_Insulated_1_Yes, radio_Ducts_Insulated_1_No, radio_Ducts_Insulated_2_Yes, radio_Ducts_Insulated_2_No, radio_Ducts_Insulated_3_Yes, radio_Ducts_Insulated_3_No;
	RadioButton radio_Ducts_Sealed_1_Yes, radio_Ducts_Sealed_1_No, radio_Ducts_Sealed_2_Yes, radio_Ducts_Sealed_2_No, radio_Ducts_Sealed_3_Yes, radio_Ducts_Sealed_3_No;
	RadioButton radio_Energy_Star_Yes, radio_Energy_Star_No, radio_Energy_Star_Cooling_Yes, radio_Energy_Star_Cooling_No;
	RadioGroup radioGroup_SYSTEMS_Energy_Star, radioGroup_SYSTEMS_Cooling_Energy_Star;
	LinearLayout ductsLinearPercentage;
	/**
	 * Working copies of the form's answers, kept as strings until ValidateData converts and stores
	 * them. Yes/no answers use "1" and "0". An empty string means the question has not been
	 * answered.
	 */
	String HeatingYesNo = "", HEfficiencyType = "",Heating_Method;
	String CoolingYesNo = "", EnergyStarCRB = "", EnergyStarHRB = "",Cooling_Method;
	/**
	 * The type strings hold ids from the Vars id lists once a spinner has been chosen, but hold
	 * whatever systems_model returned after a restore.
	 */
	String str_Conditioned_Floor_Area = "", str_Type_of_Heating_System = "", str_Type_of_Heating_Efficiency = "", str_Know_Heating_System = "", str_Heating_Year_Installed = "", str_HEATING_Efficiency_Value = "";
	String str_Type_of_Cooling_System = "", str_Know_Cooling_System = "", str_COOLING_Year_Installed = "", str_COOLING_Efficiency_Value = "";
	String str_Duct_Location_1 = "", str_Percentage_of_Ducts_1 = "", str_Ducts_Insulated_1 = "", str_Ducts_Sealed_1 = "", str_Duct_Location_2 = "", str_Percentage_of_Ducts_2 = "", str_Ducts_Insulated_2 = "", str_Ducts_Sealed_2 = "", str_Duct_Location_3 = "", str_Percentage_of_Ducts_3 = "", str_Ducts_Insulated_3 = "", str_Ducts_Sealed_3 = "";
	/**
	 * Fixed duct names. ValidateData writes them into D1name to D3name on every save, whether or
	 * not that duct is used.
	 */
	String str_Ducts_Name_1 = "duct1", str_Ducts_Name_2 = "duct2", str_Ducts_Name_3 = "duct3";
	/**
	 * str_leakage_method becomes "quantitative" or "qualitative" from the leakage radio group.
	 * str_leakage_to_outside carries the cfm text typed in edt_duct_cfm.
	 */
	String str_leakage_to_outside = "" ,str_leakage_method = "";
	/**
	 * Argument "perLayout". When it equals "firstListData" or "secondListData", onCreateView shows
	 * the percent-of-floor-area row.
	 */
	String getForPerData = "";
	ImageView img_Choose_Photo,img_SYSTEMS_HELP_Heating_System,img_SYSTEMS_HELP_Heating_System_Efficiency,img_SYSTEMS_HELP_Heating_Year_Installed,img_SYSTEMS_HELP_Heating_Efficiency_Value,img_SYSTEMS_HELP_Cooling_System,img_SYSTEMS_HELP_Cooling_System_Efficiency,img_SYSTEMS_HELP_Cooling_Year_Installed,img_SYSTEMS_HELP_Cooling_Efficiency_Value;
	RelativeLayout ductsSegRL;
	LinearLayout ducts1Linear,ducts2Linear,ducts3Linear;
	SegmentedGroup ductsSegmented;
	RadioButton ductsOneBtn,ductsTwoBtn,ductsThreeBtn;
	/**
	 * Parallel lists of duct location names for display and ids for storage, built by
	 * getListFromRoofFoundation. The three duct spinners show the names, and their listeners store
	 * the id found at the same position.
	 */
	ArrayList<String> ductsLocationList,ductsLocationListId;
	/**
	 * Set by ductsShow just before it checks ductsTwoBtn during a restore. The two-duct branch of
	 * onCheckedChanged then keeps duct 3 data instead of clearing it. That branch resets the flag
	 * after one use.
	 */
	boolean getducts = false;
	/**
	 * Callback parcelled in under "compare". The conditioned-area watcher calls getPercentData on
	 * it after each user edit.
	 */
	ComparePercentInterface comparePercentInterface;
	HashSet<String> hashSet;
	HashSet<String> hashSetId;
	/**
	 * Public switch. While it is true, the conditioned-area watcher skips the
	 * comparePercentInterface call. Nothing in this class assigns it.
	 */
	public boolean setPercent = false;
	/**
	 * Row for the percent of conditioned floor area. It is hidden in firstSystemInitialization and
	 * shown only when perLayout asks for it.
	 */
	public LinearLayout percentFirstSystem;
	/**
	 * Argument "galleryShow". A case-insensitive "Show" makes the photo icon visible; any other
	 * non-null value hides it.
	 */
	String showGallery = "";

	/**
	 * Runs before the view exists. It loads the record and its Vars.CURRENT_SYSTEMS entry,
	 * triggers the DB loads of the type and duct lists, and rebuilds the two year lists. For a
	 * current year Y, each year list becomes "--Select One--", Y, Y-1, and so on down to 1970, so
	 * year y sits at index Y - y + 1.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
		final Bundle bundle = getArguments();
		if (bundle != null) {
			systems_model = bundle.getParcelable("systemModel");
			comparePercentInterface = bundle.getParcelable("compare");
			getForPerData  = bundle.getString("perLayout");
			showGallery  = bundle.getString("galleryShow");
			// Inside the bundle branch because it needs systems_model.getID_PK(). If arguments
			// exist but lack "systemModel", this line fails.
			Vars.CURRENT_SYSTEMS = db.Access_Systems(Vars.Current_This_Insp_GUID, systems_model.getID_PK());
		}
		// These DB loads run before onCreateView builds adapters over the Vars type lists. The
		// efficiency-type call with "" discards its result; the real list is fetched later for a
		// chosen heating type.
		db.Access_SYSTEMS_Heating_System_List();
		db.Access_SYSTEMS_Cooling_System_List();
		db.Access_SYSTEMS_Ducts_List();
		db.Access_SYSTEMS_Heating_System_Efficiency_Type_List("");
		// The year lists are static fields on Vars shared by every instance. They are cleared
		// first so that re-creating this fragment does not append a second run of years.
		Vars.SYSTEMS_HEATING_Year_Installed_Id.clear();
		Vars.SYSTEMS_HEATING_Year_Installed_Name.clear();
		Vars.SYSTEMS_COOLING_Year_Installed_Id.clear();
		Vars.SYSTEMS_COOLING_Year_Installed_Name.clear();

		// The placeholder has id "". The year handlers test isEmpty() on the id and treat that
		// case as year 0, which matches none of the year bands.
		Vars.SYSTEMS_HEATING_Year_Installed_Id.add("");
		Vars.SYSTEMS_HEATING_Year_Installed_Name.add("--Select One--");
		Vars.SYSTEMS_COOLING_Year_Installed_Id.add("");
		Vars.SYSTEMS_COOLING_Year_Installed_Name.add("--Select One--");
		// Heating and cooling lists receive identical entries in the same order, so one index
		// means the same year in both.
		for (int i = Support.GetCurrentYear(); i >= 1970; i--) {
			Vars.SYSTEMS_HEATING_Year_Installed_Id.add(i + "");
			Vars.SYSTEMS_HEATING_Year_Installed_Name.add(String.valueOf(i));
			Vars.SYSTEMS_COOLING_Year_Installed_Id.add(i + "");
			Vars.SYSTEMS_COOLING_Year_Installed_Name.add(String.valueOf(i));
		}
	}

	/**
	 * The order of steps matters. The duct lists must exist before firstSystemAdapter uses them,
	 * views must be found before adapters are attached, and listeners must be attached before
	 * getDataonBackForth so the restore runs through them with its skip flags set. The flag is
	 * lowered only after all of that.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.new_systems_frag, container, false);
		// Placeholder dialog. ShowAlert and ShowAlert_WithTitle replace it with a freshly built
		// one on each call.
		alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle("Alert");
		alertBuilder = new AlertDialog.Builder(getActivity());

		// Must run before firstSystemAdapter, which wraps ductsLocationList in three adapters.
		getListFromRoofFoundation();
		firstSystemInitialization(view);
		firstSystemAdapter();
		firstSystemSpinners();

		// getForPerData may be null when the argument was missing, hence the null check before the
		// string tests.
		if (getForPerData != null && !getForPerData.equalsIgnoreCase("") && (getForPerData.equals("secondListData") || getForPerData.equals("firstListData"))) {
			percentFirstSystem.setVisibility(View.VISIBLE);
		}

		// A null showGallery leaves the icon hidden, as firstSystemInitialization left it.
		if (showGallery != null) {
			if (showGallery.equalsIgnoreCase("Show")) {
				img_Choose_Photo.setVisibility(View.VISIBLE);
			}else{
				img_Choose_Photo.setVisibility(View.GONE);
			}
		}

		// Any exception thrown while restoring is only logged under an empty tag. onCreateView
		// still returns the view, so the form may be partly filled.
		try {
			if (systems_model != null) getDataonBackForth();
		}catch (Exception e){
			Log.d("",e.getMessage());
		}

		// The flag is static, so this also re-enables listeners of any other instance that shares
		// it. From here on, user changes save normally.
		System_Parent_Fragment.populateSystemUI = false;
		return view;
	}

	/**
	 * Binds simple spinner adapters over the shared Vars lists and the duct location list. The
	 * three duct spinners share one list, so they always offer the same locations. The
	 * efficiency-type spinner gets no adapter here; setAdapter gives it one when a heating type is
	 * chosen or restored.
	 */
	private void firstSystemAdapter() {
		SYSTEMS_Type_of_Heating_System_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.SYSTEMS_Type_of_Heating_System_Name);
		SYSTEMS_Type_of_Heating_System_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_Type_of_Heating_System.setAdapter(SYSTEMS_Type_of_Heating_System_Adapter);
		SYSTEMS_Type_of_Cooling_System_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.SYSTEMS_Type_of_Cooling_System_Name);
		SYSTEMS_Type_of_Cooling_System_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_Type_of_Cooling_System.setAdapter(SYSTEMS_Type_of_Cooling_System_Adapter);
		SYSTEMS_HEATING_Year_Installed_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.SYSTEMS_HEATING_Year_Installed_Name);
		SYSTEMS_HEATING_Year_Installed_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_HEATING_Year_Installed.setAdapter(SYSTEMS_HEATING_Year_Installed_Adapter);
		SYSTEMS_COOLING_Year_Installed_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.SYSTEMS_COOLING_Year_Installed_Name);
		SYSTEMS_COOLING_Year_Installed_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_COOLING_Year_Installed.setAdapter(SYSTEMS_COOLING_Year_Installed_Adapter);
		SYSTEMS_Duct_Location_1_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ductsLocationList);
		SYSTEMS_Duct_Location_1_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_Duct_Location_1.setAdapter(SYSTEMS_Duct_Location_1_Adapter);
		SYSTEMS_Duct_Location_2_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ductsLocationList);
		SYSTEMS_Duct_Location_2_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_Duct_Location_2.setAdapter(SYSTEMS_Duct_Location_2_Adapter);
		SYSTEMS_Duct_Location_3_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ductsLocationList);
		SYSTEMS_Duct_Location_3_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SYSTEMS_Duct_Location_3.setAdapter(SYSTEMS_Duct_Location_3_Adapter);
	}

	/**
	 * Looks up every widget and sets the starting layout: second system, percent row, duct
	 * sections and photo icon hidden. The restore and the type handlers later decide what to show.
	 */
	private void firstSystemInitialization(View view) {
		firstSystem = (LinearLayout) view.findViewById(R.id.firstSystem);
		secondSystem = (LinearLayout) view.findViewById(R.id.secondSystem);
		linear_duct_leakage = (LinearLayout) view.findViewById(R.id.linear_duct_leakage);
		edt_duct_cfm = (EditText) view.findViewById(R.id.edt_duct_cfm);
		radioGroup_duct_leakage = (RadioGroup) view.findViewById(R.id.radioGroup_duct_leakage);
		radio_duct_leakage_Yes = (RadioButton) view.findViewById(R.id.radio_duct_leakage_Yes);
		radio_duct_leakage_No = (RadioButton) view.findViewById(R.id.radio_duct_leakage_No);
		secondSystem.setVisibility(View.GONE);
		linear_Heating_System_Efficiency_Type = (LinearLayout) view.findViewById(R.id.linear_Heating_System_Efficiency_Type);
		linear_Heating_System_Energy_Star = (LinearLayout) view.findViewById(R.id.linear_Heating_System_Energy_Star);
		linear_Cooling_System_Energy_Star = (LinearLayout) view.findViewById(R.id.linear_Cooling_System_Energy_Star);
		spinner_SYSTEMS_Heating_System_Efficiency_Type = (Spinner) view.findViewById(R.id.spinner_SYSTEMS_Heating_System_Efficiency_Type);
		linear_Cooling_System_Efficiency_Know = (LinearLayout) view.findViewById(R.id.linear_Cooling_System_Efficiency_Know);
		linear_Heating_System_Efficiency_Know = (LinearLayout) view.findViewById(R.id.linear_Heating_System_Efficiency_Know);
		percentFirstSystem = (LinearLayout)view.findViewById(R.id.percentFirstSystem);
		percentFirstSystem.setVisibility(View.GONE);
		edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System = (EditText) view.findViewById(R.id.edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System);
		spinner_SYSTEMS_Type_of_Heating_System = (Spinner) view.findViewById(R.id.spinner_SYSTEMS_Type_of_Heating_System);
		linear_Heating_System_Efficiency = (LinearLayout) view.findViewById(R.id.linear_Heating_System_Efficiency);
		radioGroup_SYSTEMS_Know_the_Actual_Heating_System = (RadioGroup) view.findViewById(R.id.radioGroup_SYSTEMS_Know_the_Actual_Heating_System);
		radio_Know_Heating_System_Yes = (RadioButton) view.findViewById(R.id.radio_Know_Heating_System_Yes);
		radio_Know_Heating_System_No = (RadioButton) view.findViewById(R.id.radio_Know_Heating_System_No);
		linear_Heating_System_No = (LinearLayout) view.findViewById(R.id.linear_Heating_System_No);
		spinner_SYSTEMS_HEATING_Year_Installed = (Spinner) view.findViewById(R.id.spinner_SYSTEMS_HEATING_Year_Installed);
		linear_Heating_System_Yes = (LinearLayout) view.findViewById(R.id.linear_Heating_System_Yes);
		edt_SYSTEMS_HEATING_Efficiency_Value = (EditText) view.findViewById(R.id.edt_SYSTEMS_HEATING_Efficiency_Value);
		spinner_SYSTEMS_Type_of_Cooling_System = (Spinner) view.findViewById(R.id.spinner_SYSTEMS_Type_of_Cooling_System);
		linear_Cooling_System_Efficiency = (LinearLayout) view.findViewById(R.id.linear_Cooling_System_Efficiency);
		radioGroup_SYSTEMS_Know_the_Actual_Cooling_System = (RadioGroup) view.findViewById(R.id.radioGroup_SYSTEMS_Know_the_Actual_Cooling_System);
		radio_Know_Cooling_System_Yes = (RadioButton) view.findViewById(R.id.radio_Know_Cooling_System_Yes);
		radio_Know_Cooling_System_No = (RadioButton) view.findViewById(R.id.radio_Know_Cooling_System_No);
		linear_Cooling_System_No = (LinearLayout) view.findViewById(R.id.linear_Cooling_System_No);
		spinner_SYSTEMS_COOLING_Year_Installed = (Spinner) view.findViewById(R.id.spinner_SYSTEMS_COOLING_Year_Installed);
		linear_Cooling_System_Yes = (LinearLayout) view.findViewById(R.id.linear_Cooling_System_Yes);
		edt_SYSTEMS_COOLING_Efficiency_Value = (EditText) view.findViewById(R.id.edt_SYSTEMS_COOLING_Efficiency_Value);
		linear_DUCTS = (LinearLayout) view.findViewById(R.id.linear_DUCTS);
		ductsSegRL = (RelativeLayout) view.findViewById(R.id.ductsSegRL);
		spinner_SYSTEMS_Duct_Location_1 = (Spinner) view.findViewById(R.id.spinner_SYSTEMS_Duct_Location_1);
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1 = (EditText) view.findViewById(R.id.edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1);
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_1 = (RadioGroup) view.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Insulated_1);
		radio_Ducts_Insulated_1_Yes = (RadioButton) view.findViewById(R.id.radio_Ducts_Insulated_1_Yes);
		radio_Ducts_Insulated_1_No = (RadioButton) view.findViewById(R.id.radio_Ducts_Insulated_1_No);
		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_1 = (RadioGroup) view.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Sealed_1);
		radio_Ducts_Sealed_1_Yes = (RadioButton) view.findViewById(R.id.radio_Ducts_Sealed_1_Yes);
		radio_Ducts_Sealed_1_No = (RadioButton) view.findViewById(R.id.radio_Ducts_Sealed_1_No);
		spinner_SYSTEMS_Duct_Location_2 = (Spinner) view.findViewById(R.id.spinner_SYSTEMS_Duct_Location_2);
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2 = (EditText) view.findViewById(R.id.edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2);
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_2 = (RadioGroup) view.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Insulated_2);
		radio_Ducts_Insulated_2_Yes = (RadioButton) view.findViewById(R.id.radio_Ducts_Insulated_2_Yes);
		radio_Ducts_Insulated_2_No = (RadioButton) view.findViewById(R.id.radio_Ducts_Insulated_2_No);
		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_2 = (RadioGroup) view.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Sealed_2);
		radio_Ducts_Sealed_2_Yes = (RadioButton) view.findViewById(R.id.radio_Ducts_Sealed_2_Yes);
		radio_Ducts_Sealed_2_No = (RadioButton) view.findViewById(R.id.radio_Ducts_Sealed_2_No);
		spinner_SYSTEMS_Duct_Location_3 = (Spinner) view.findViewById(R.id.spinner_SYSTEMS_Duct_Location_3);
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3 = (EditText) view.findViewById(R.id.edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3);
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_3 = (RadioGroup) view.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Insulated_3);
		radio_Ducts_Insulated_3_Yes = (RadioButton) view.findViewById(R.id.radio_Ducts_Insulated_3_Yes);
		radio_Ducts_Insulated_3_No = (RadioButton) view.findViewById(R.id.radio_Ducts_Insulated_3_No);
		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_3 = (RadioGroup) view.findViewById(R.id.radioGroup_SYSTEMS_Are_The_Ducts_Sealed_3);
		radio_Ducts_Sealed_3_Yes = (RadioButton) view.findViewById(R.id.radio_Ducts_Sealed_3_Yes);
		radio_Ducts_Sealed_3_No = (RadioButton) view.findViewById(R.id.radio_Ducts_Sealed_3_No);
		radioGroup_SYSTEMS_Energy_Star = (RadioGroup) view.findViewById(R.id.radioGroup_SYSTEMS_Energy_Star);
		radio_Energy_Star_Yes = (RadioButton) view.findViewById(R.id.radio_Energy_Star_Yes);
		radio_Energy_Star_No = (RadioButton) view.findViewById(R.id.radio_Energy_Star_No);
		radioGroup_SYSTEMS_Cooling_Energy_Star = (RadioGroup) view.findViewById(R.id.radioGroup_SYSTEMS_Cooling_Energy_Star);
		radio_Energy_Star_Cooling_Yes = (RadioButton) view.findViewById(R.id.radio_Energy_Star_Cooling_Yes);
		radio_Energy_Star_Cooling_No = (RadioButton) view.findViewById(R.id.radio_Energy_Star_Cooling_No);
		ductsLinearPercentage = (LinearLayout)view.findViewById(R.id.ductsLinearPercentage);
		spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(0);
		spinner_SYSTEMS_HEATING_Year_Installed.setSelection(0);
		spinner_SYSTEMS_Type_of_Cooling_System.setSelection(0);
		spinner_SYSTEMS_COOLING_Year_Installed.setSelection(0);
		ducts1Linear = (LinearLayout)view.findViewById(R.id.ducts1LinearLayout);
		ducts2Linear = (LinearLayout)view.findViewById(R.id.ducts2LinearLayout);
		ducts3Linear = (LinearLayout)view.findViewById(R.id.ducts3LinearLayout);
		// ductsSegmented reports to this fragment's onCheckedChanged, which shows one, two or
		// three duct sections and resets the ones removed.
		ductsSegmented = (SegmentedGroup)view.findViewById(R.id.ductsSegmented);
		ductsSegmented.setOnCheckedChangeListener(this);
		ductsOneBtn = (RadioButton)view.findViewById(R.id.oneductsbtn);
		ductsTwoBtn = (RadioButton)view.findViewById(R.id.twoductsbtn);
		ductsThreeBtn = (RadioButton)view.findViewById(R.id.threeductsbtn);
		// Duct sections stay hidden until a ducted heating or cooling type, or saved duct data,
		// makes them visible.
		ducts1Linear.setVisibility(View.GONE);
		ducts2Linear.setVisibility(View.GONE);
		ducts3Linear.setVisibility(View.GONE);

		// firstSystemSpinners later installs its own touch listeners on both type spinners and
		// both year spinners. A View keeps a single OnTouchListener, so only the three duct
		// location spinners keep this keyboard-hiding one.
		spinner_SYSTEMS_Type_of_Heating_System.setOnTouchListener(this);
		spinner_SYSTEMS_HEATING_Year_Installed.setOnTouchListener(this);
		spinner_SYSTEMS_Type_of_Cooling_System.setOnTouchListener(this);
		spinner_SYSTEMS_COOLING_Year_Installed.setOnTouchListener(this);
		spinner_SYSTEMS_Duct_Location_1.setOnTouchListener(this);
		spinner_SYSTEMS_Duct_Location_2.setOnTouchListener(this);
		spinner_SYSTEMS_Duct_Location_3.setOnTouchListener(this);

		// The photo icon opens the host's popup through onClick. Whether it shows is set by the
		// galleryShow argument in onCreateView.
		img_Choose_Photo = (ImageView)view.findViewById(R.id.img_Choose_Photo);
		img_Choose_Photo.setOnClickListener(this);
		img_Choose_Photo.setVisibility(View.GONE);

		// Each help icon maps to one case in onClick, which opens a fixed HTML help text.
		img_SYSTEMS_HELP_Heating_System = (ImageView)view.findViewById(R.id.img_SYSTEMS_HELP_Heating_System);
		img_SYSTEMS_HELP_Heating_System_Efficiency = (ImageView)view.findViewById(R.id.img_SYSTEMS_HELP_Heating_System_Efficiency);
		img_SYSTEMS_HELP_Heating_Year_Installed = (ImageView)view.findViewById(R.id.img_SYSTEMS_HELP_Heating_Year_Installed);
		img_SYSTEMS_HELP_Heating_Efficiency_Value = (ImageView)view.findViewById(R.id.img_SYSTEMS_HELP_Heating_Efficiency_Value);
		img_SYSTEMS_HELP_Cooling_System = (ImageView)view.findViewById(R.id.img_SYSTEMS_HELP_Cooling_System);
		img_SYSTEMS_HELP_Cooling_System_Efficiency = (ImageView)view.findViewById(R.id.img_SYSTEMS_HELP_Cooling_System_Efficiency);
		img_SYSTEMS_HELP_Cooling_Year_Installed = (ImageView)view.findViewById(R.id.img_SYSTEMS_HELP_Cooling_Year_Installed);
		img_SYSTEMS_HELP_Cooling_Efficiency_Value = (ImageView)view.findViewById(R.id.img_SYSTEMS_HELP_Cooling_Efficiency_Value);

		img_SYSTEMS_HELP_Heating_System.setOnClickListener(this);
		img_SYSTEMS_HELP_Heating_System_Efficiency.setOnClickListener(this);
		img_SYSTEMS_HELP_Heating_Year_Installed.setOnClickListener(this);
		img_SYSTEMS_HELP_Heating_Efficiency_Value.setOnClickListener(this);
		img_SYSTEMS_HELP_Cooling_System.setOnClickListener(this);
		img_SYSTEMS_HELP_Cooling_System_Efficiency.setOnClickListener(this);
		img_SYSTEMS_HELP_Cooling_Year_Installed.setOnClickListener(this);
		img_SYSTEMS_HELP_Cooling_Efficiency_Value.setOnClickListener(this);

	}
	/**
	 * One-shot skip flags. getDataonBackForth sets them all true. coolingEff, leakage_outside and
	 * the ducts_* flags each belong to one listener, which skips ValidateData once and then clears
	 * the flag, so the first programmatic fill of that field does not save.
	 */
	boolean heatBool = false,heatCoolBool = false,leakage_outside = false,coolingEff = false,ducts_locBool = false,ducts2_locBool = false
			,ducts3_locBool = false,ducts_perBool = false,ducts2_perBool = false,ducts3_perBool = false;

	/**
	 * Attaches every listener in the form. It ends by blanking the duct strings when the duct
	 * selector row is hidden at this point, which depends on the layout's starting visibility.
	 */
	private void firstSystemSpinners() {
		edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// While a restore is running, this watcher neither validates nor saves, and
				// afterTextChanged skips the callback too.
				if (System_Parent_Fragment.populateSystemUI) return;
				if (!s.toString().equalsIgnoreCase("")){
					str_Conditioned_Floor_Area = edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.getText().toString();
					// The value is converted with Support.ConvertDoubleValue before this
					// comparison.
					if (Support.ConvertDoubleValue(str_Conditioned_Floor_Area) > 100) {
						Toast.makeText(getContext(), "The sum of the value must be 100", Toast.LENGTH_SHORT).show();
						edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.setText("");
					}
				}
				// Also runs for empty text, so clearing the field saves the fraction that
				// ValidateData converts from "".
				ValidateData();
			}

			@Override
			public void afterTextChanged(Editable s) {
				// updateEditText writes this field as well, so its changes also reach here.
				// setPercent is the only switch in this class that stops the callback.
				if (System_Parent_Fragment.populateSystemUI) return;
				if (!setPercent) {
					if (comparePercentInterface != null) {
						comparePercentInterface.getPercentData();
					}
				}
			}
		});
		edt_SYSTEMS_HEATING_Efficiency_Value.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (System_Parent_Fragment.populateSystemUI) return;
				// The allowed range depends on the heating type string. For "Ductless mini split"
				// it is 6 to 20; for anything else it is 0.6 to 1. Example: a furnace value of
				// 0.95 clears the error, while 10 sets it.
				double heat = Support.ConvertDoubleValue(s.toString());
				if (!str_Type_of_Heating_System.equals("Ductless mini split")) {
					if (heat < 0.6 || heat > 1) {
						edt_SYSTEMS_HEATING_Efficiency_Value.setError("Heating efficiency should be 0.6 to 1");
					} else {
						edt_SYSTEMS_HEATING_Efficiency_Value.setError(null);
					}
				}
				if (str_Type_of_Heating_System.equals("Ductless mini split")) {
					if (heat < 6 || heat > 20) {
						edt_SYSTEMS_HEATING_Efficiency_Value.setError("Heating efficiency should be 6 to 20");
					}
				}
				// Read from the field after the range check. An out-of-range value is still stored
				// and saved; only the error marker shows.
				str_HEATING_Efficiency_Value = edt_SYSTEMS_HEATING_Efficiency_Value.getText().toString();
				ValidateData();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edt_SYSTEMS_COOLING_Efficiency_Value.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (System_Parent_Fragment.populateSystemUI) return;
				// Example: 14 passes the 8 to 40 check and clears the error; 7.5 sets it. Presets
				// written by the cooling type, year and star handlers also pass through here.
				double cSeer = Support.ConvertDoubleValue(s.toString());
				if (cSeer < 8 || cSeer > 40) {
					edt_SYSTEMS_COOLING_Efficiency_Value.setError("Cooling efficiency should be 8 to 40");
				} else {
					edt_SYSTEMS_COOLING_Efficiency_Value.setError(null);
				}
				str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value.getText().toString();

				if (!coolingEff) {
					ValidateData();
				}
				// Cleared after every call, so only the first change after a restore skips
				// ValidateData.
				coolingEff = false;
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edt_duct_cfm.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (System_Parent_Fragment.populateSystemUI) return;

				// The text is stored even when the save is skipped, so the next ValidateData
				// carries it.
				str_leakage_to_outside = edt_duct_cfm.getText().toString();
				if (!leakage_outside) {
					ValidateData();
				}
				leakage_outside = false;
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// An empty field counts as "0". A value over 100 only shows a toast; the value is
				// kept and saved.
				str_Percentage_of_Ducts_1 = edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1.getText().toString();
				str_Percentage_of_Ducts_1 = str_Percentage_of_Ducts_1.equals("") ? "0" : str_Percentage_of_Ducts_1;
				if (Support.ConvertDoubleValue(str_Percentage_of_Ducts_1) > 100) {
					Toast.makeText(getContext(), "The Sum of Ducts value should be 100", Toast.LENGTH_SHORT).show();
				}
				if (!ducts_perBool){
					ValidateData();
				}
				ducts_perBool = false;
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				str_Percentage_of_Ducts_2 = edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2.getText().toString();
				str_Percentage_of_Ducts_2 = str_Percentage_of_Ducts_2.equals("") ? "0" : str_Percentage_of_Ducts_2;
				// The sum uses the first duct's fraction already stored in systems_model, not the
				// current text of field 1. Example: a stored 60 plus a typed 50 gives 110 > 100,
				// so the toast appears.
				Double str1 = (double) systems_model.getD1fraction();
				if(str1!=null){
					Double str2 = Support.ConvertDoubleValue(str_Percentage_of_Ducts_2);
					if (Double.valueOf(str1 + str2) > 100) {
						Toast.makeText(getContext(),
								"The Sum of Ducts value should be 100", Toast.LENGTH_SHORT).show();
					}
				}
				if (!ducts2_perBool){
					ValidateData();
				}
				ducts2_perBool = false;
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				str_Percentage_of_Ducts_3 = edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.getText().toString();
				str_Percentage_of_Ducts_3 = str_Percentage_of_Ducts_3.equals("") ? "0" : str_Percentage_of_Ducts_3;
				// ValidateData runs before the sum check, so the model's three fractions already
				// include this entry. The check compares against exactly 100.
				if (!ducts3_perBool){
					ValidateData();
				}
				ducts3_perBool = false;

				double percent1 = Support.ConvertDoubleValue(String.valueOf(systems_model.getD1fraction()));
				double percent2 = Support.ConvertDoubleValue(String.valueOf(systems_model.getD2fraction()));
				double percent3 = Support.ConvertDoubleValue(String.valueOf(systems_model.getD3fraction()));
				// Example: 50 + 30 + 20 = 100 clears the error; 50 + 30 + 10 = 90 marks field 3.
				// Because ValidateData stores D1 as 100 while duct 2 has no location, the sum can
				// exceed 100 until a second location is chosen.
				if (percent1 + percent2 + percent3 != 100) {
					edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.setError("The Sum of Ducts Location Percent Should be 100");
				}else{
					edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.setError(null);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		/** Heating System Section Starts Here*/
		spinner_SYSTEMS_Type_of_Heating_System.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Marks that the user has touched this spinner. Returning false lets the spinner
				// still open its list, and performClick keeps accessibility click handling. The
				// flag is never cleared, so after the first touch later programmatic selections
				// also pass the check below.
				spinnerTouched_SYSTEMS_Type_of_Heating_System = true;
				v.performClick();
				return false;
			}
		});
		// Reads the display name and reference id at the same position from the parallel Vars
		// lists. The reference id is stored on every selection, including programmatic ones,
		// because later efficiency lookups need it.
		spinner_SYSTEMS_Type_of_Heating_System.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
				String type = Vars.SYSTEMS_Type_of_Heating_System_Name.get(position);
				String refId = Vars.SYSTEMS_Type_of_Heating_System_TypeRef_ID.get(position);
				getSYSTEMS_Type_of_Heating_System_TypeRef_ID = refId;
				// Only a touched spinner with a real choice reloads the efficiency types for that
				// reference id, applies HeatingSystem's layout rules, records the type id and
				// saves. A restore's setSelection therefore neither clears nor re-lays out the
				// form.
				if (spinnerTouched_SYSTEMS_Type_of_Heating_System && !type.equalsIgnoreCase("--Select One--")) {
					HashMap<String, ArrayList<String>> effDates = new HashMap<>();
					effDates = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(refId);
					setAdapter(spinner_SYSTEMS_Heating_System_Efficiency_Type, effDates.get("Type_Name"));
					HeatingSystem(type);
					str_Type_of_Heating_System = Vars.SYSTEMS_Type_of_Heating_System_Id.get(spinner_SYSTEMS_Type_of_Heating_System.getSelectedItemPosition());
					ValidateData();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		spinner_SYSTEMS_Type_of_Cooling_System.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Same touch gate as the heating type spinner, and this flag is never reset
				// either.
				spinnerTouched_SYSTEMS_Type_of_Cooling_System = true;
				v.performClick();
				return false;
			}
		});
		spinner_SYSTEMS_Type_of_Cooling_System.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (spinnerTouched_SYSTEMS_Type_of_Cooling_System) {
					String str = Vars.SYSTEMS_Type_of_Cooling_System_Name.get(position);
					// Types with a cooling efficiency value show the efficiency section, clear the
					// value and preset "Yes". Setting the text fires the cooling watcher, which
					// may save before this handler finishes.
					if (str.equalsIgnoreCase("Central air conditioner")
							|| str.equalsIgnoreCase("Room air conditioner") || str.equalsIgnoreCase("Electric heat pump")
							|| str.equalsIgnoreCase("Ductless mini split") || str.equalsIgnoreCase("Ground coupled heat pump")) {
						linear_Cooling_System_Efficiency.setVisibility(View.VISIBLE);
						edt_SYSTEMS_COOLING_Efficiency_Value.setText("");
						edt_SYSTEMS_COOLING_Efficiency_Value.setEnabled(true);
						str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value.getText().toString();
						if (spinnerTouched_SYSTEMS_Type_of_Cooling_System) {
							radio_Know_Cooling_System_Yes.setChecked(true);
							CoolingYesNo = "1";
						}
						// Room AC and mini split hide the know-efficiency and year rows and preset
						// fixed values of 9 and 19. Both values pass the watcher's 8 to 40 check.
						// Room AC also hides the duct selector.
						if (str.equalsIgnoreCase("Room air conditioner")) {
							linear_Cooling_System_Efficiency_Know.setVisibility(View.GONE);
							linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
							linear_Cooling_System_No.setVisibility(View.GONE);
							edt_SYSTEMS_COOLING_Efficiency_Value.setText("9");
							ductsSegRL.setVisibility(View.GONE);
							ducts1Linear.setVisibility(View.GONE);
							str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value.getText().toString();
						} else if (str.equalsIgnoreCase("Ductless mini split")) {
							linear_Cooling_System_Efficiency_Know.setVisibility(View.GONE);
							linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
							linear_Cooling_System_No.setVisibility(View.GONE);
							edt_SYSTEMS_COOLING_Efficiency_Value.setText("19");
							str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value.getText().toString();
						} else if (str.equalsIgnoreCase("Ground coupled heat pump")) {
							ShowAlert_WithTitle("Cooling Efficiency", "For cooling efficiency you must enter the ARI-330 77F COP rating number, which you can determine for the specific unit by looking it up at www.ahridirectory.org (you’ll need to enter the unit’s AHRI Certified Reference Number or the unit’s model number in the search field on the website).");
							radio_Know_Cooling_System_Yes.setChecked(true);
							radio_Know_Cooling_System_No.setClickable(false);
							linear_Cooling_System_Efficiency_Know.setVisibility(View.GONE);
							linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
						} else {
							radio_Know_Cooling_System_No.setClickable(true);
							linear_Cooling_System_Efficiency_Know.setVisibility(View.VISIBLE);
						}
					} else {
						linear_Cooling_System_Efficiency.setVisibility(View.GONE);
					}
					// Evaporative cooling and "None" hide efficiency, ducts and the star row.
					if (str.equalsIgnoreCase("Direct evaporative cooling") || str.equalsIgnoreCase("None")) {
						linear_Cooling_System_Efficiency.setVisibility(View.GONE);
						linear_DUCTS.setVisibility(View.GONE);
						ductsSegRL.setVisibility(View.GONE);
						ducts1Linear.setVisibility(View.GONE);
						linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
					}
					// Ducted cooling types show the duct area with one section. The percentage row
					// is hidden only while the one-duct button is checked, since a single duct
					// takes all of the duct share.
					if (str.equalsIgnoreCase("Central air conditioner")
							|| str.equalsIgnoreCase("Electric heat pump") || str.equalsIgnoreCase("Ground coupled heat pump")) {
						linear_DUCTS.setVisibility(View.VISIBLE);
						ductsSegRL.setVisibility(View.VISIBLE);
						ducts1Linear.setVisibility(View.VISIBLE);
						if (ductsOneBtn.isChecked()){
							ductsLinearPercentage.setVisibility(View.GONE);
						}
					} else if (str.equalsIgnoreCase("Ductless mini split")) {
						linear_DUCTS.setVisibility(View.GONE);
						ductsSegRL.setVisibility(View.GONE);
						ducts1Linear.setVisibility(View.GONE);
					}
					// The heating efficiency is checked when either the cooling or the heating type is a heat pump
					boolean coolingHeatPump = str.equalsIgnoreCase("Ductless mini split") || str.equalsIgnoreCase("Electric heat pump")
							|| str.equalsIgnoreCase("Ground coupled heat pump");
					// When the cooling choice is itself a heat pump, hType stays "" and the
					// heating spinner is not read. Otherwise the heating display name at the
					// current heating position decides whether the check runs.
					String hType = coolingHeatPump ? "" : Vars.SYSTEMS_Type_of_Heating_System_Name.get(spinner_SYSTEMS_Type_of_Heating_System.getSelectedItemPosition());
					if (coolingHeatPump || hType.equalsIgnoreCase("Ductless mini split") || hType.equalsIgnoreCase("Electric heat pump")
							|| hType.equalsIgnoreCase("Ground coupled heat pump")) {
						if (str_HEATING_Efficiency_Value != null && !str_HEATING_Efficiency_Value.equalsIgnoreCase("")) {
							double heatEff = Support.ConvertDoubleValue(str_HEATING_Efficiency_Value);
							// These branches compare the heating type id. central_furnace,
							// wall_furnace and boiler need 0.6 to 1; heat_pump and mini_split need
							// 6 to 20; gchp needs 2 to 5. Apart from the two furnaces, each rule
							// also needs the efficiency section VISIBLE and
							// str_Know_Heating_System equal to "1". Example: a gchp value of 3.5
							// passes; 6 raises the COP alert.
							if (str_Type_of_Heating_System.equals("central_furnace")
									|| str_Type_of_Heating_System.equals("wall_furnace")
									|| ((str_Type_of_Heating_System.equals("boiler")
									&& linear_Heating_System_Efficiency.getVisibility() == View.VISIBLE && str_Know_Heating_System.equals("1")))) {
								if (heatEff < .6 || heatEff > 1) {
									ShowAlert("Heating efficiency must be between 0.6 to 1 AFUE. Please check the Help Document");
								}
							} else if (((str_Type_of_Heating_System.equals("heat_pump") ||
									str_Type_of_Heating_System.equals("mini_split"))
									&& linear_Heating_System_Efficiency.getVisibility() == View.VISIBLE && str_Know_Heating_System.equals("1"))) {
								if (heatEff < 6 || heatEff > 20) {
									ShowAlert("Heating efficiency must be between 6 to 20 HSPF. Please check the Help Document");
								}
							} else if (str_Type_of_Heating_System.equals("gchp")
									&& linear_Heating_System_Efficiency.getVisibility() == View.VISIBLE && str_Know_Heating_System.equals("1")) {
								if (heatEff < 2 || heatEff > 5) {
									ShowAlert("Heating efficiency must be between 2 to 5 COP. Please check the Help Document");
								}
							}
						}
					}
					// CompareTypesForDucts then re-shows the ducts when the saved heating type is
					// ducted, so a ductless cooling choice does not hide ducts that the heating
					// system still needs.
					str_Type_of_Cooling_System = Vars.SYSTEMS_Type_of_Cooling_System_Id.get(spinner_SYSTEMS_Type_of_Cooling_System.getSelectedItemPosition());
					CompareTypesForDucts();
					ValidateData();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		spinner_SYSTEMS_Heating_System_Efficiency_Type.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Gates the efficiency-type handler below the same way: only a user-touched
				// spinner applies the looked-up value.
				spinnerTouched_SYSTEMS_Heating_System_Efficiency_Type = true;
				v.performClick();
				return false;
			}
		});
		spinner_SYSTEMS_Heating_System_Efficiency_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long arg3) {
				if(spinnerTouched_SYSTEMS_Heating_System_Efficiency_Type) {
					HashMap<String, ArrayList<String>> effDates = new HashMap<>();
					// Re-queries the efficiency list for the current heating reference id, so pos
					// indexes the same list the spinner shows. This relies on
					// getSYSTEMS_Type_of_Heating_System_TypeRef_ID having been set by the heating
					// type listener or the restore.
					effDates = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(getSYSTEMS_Type_of_Heating_System_TypeRef_ID);
					String ref_id = effDates.get("Ref_id").get(pos);
					String spinner_Heating_System_Efficiency_Type = effDates.get("Type_Name").get(pos);
					String value = db.Access_SYSTEMS_Heating_System_Efficiency_Type_Selected(ref_id, spinner_Heating_System_Efficiency_Type);
					// The DB value is either marker text or a numeric efficiency. "Date of
					// Manufacture" opens the year row, resets the year and clears the value.
					// "Condensing" opens the year row and leaves the value alone. Anything else is
					// written straight into the field; for example "0.8" fills 0.8 and hides the
					// year row.
					if (value.toString().contains("Date of Manufacture")) {
						linear_Heating_System_No.setVisibility(View.VISIBLE);
						spinner_SYSTEMS_HEATING_Year_Installed.setSelection(0);
						edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
					} else if (value.toString().contains("Condensing")) {
						linear_Heating_System_No.setVisibility(View.VISIBLE);
					} else {
						linear_Heating_System_No.setVisibility(View.GONE);
						edt_SYSTEMS_HEATING_Efficiency_Value.setText(value);
					}
					str_HEATING_Efficiency_Value = edt_SYSTEMS_HEATING_Efficiency_Value.getText().toString();
					HEfficiencyType = effDates.get("Type_Name").get(spinner_SYSTEMS_Heating_System_Efficiency_Type.getSelectedItemPosition());
					ValidateData();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		radioGroup_SYSTEMS_Know_the_Actual_Heating_System.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Ignored during a restore. getDataonBackForth sets the visibility of these rows
				// itself after checking the radio.
				if (System_Parent_Fragment.populateSystemUI) return;
				// "Yes" hides the type and year rows and clears every derived value, so a preset
				// from the "No" path cannot survive. "No" reloads the efficiency type list for the
				// current reference id and shows the type spinner.
				if (checkedId == R.id.radio_Know_Heating_System_Yes) {
					linear_Heating_System_Yes.setVisibility(View.VISIBLE);
					edt_SYSTEMS_HEATING_Efficiency_Value.setEnabled(true);
					linear_Heating_System_Efficiency_Type.setVisibility(View.GONE);
					linear_Heating_System_No.setVisibility(View.GONE);
					HEfficiencyType = "";
					str_Heating_Year_Installed = "";
					str_HEATING_Efficiency_Value = "";
					edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
					spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(0);
					spinner_SYSTEMS_HEATING_Year_Installed.setSelection(0);
				} else {
					HashMap<String, ArrayList<String>> effDates = new HashMap<>();
					effDates = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(getSYSTEMS_Type_of_Heating_System_TypeRef_ID);
					setAdapter(spinner_SYSTEMS_Heating_System_Efficiency_Type, effDates.get("Type_Name"));
					linear_Heating_System_Efficiency_Type.setVisibility(View.VISIBLE);
					linear_Heating_System_Yes.setVisibility(View.VISIBLE);
					spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(0);
				}
				// ValidateData runs before the adjustments below. Those zeroed strings therefore
				// reach the model only at the next save.
				HeatingYesNo = radio_Know_Heating_System_Yes.isChecked() ? "1" : "0";
				Heating_Method = "user";
				ValidateData();
				if (linear_Heating_System_Efficiency.getVisibility() == View.VISIBLE) {
					// With the efficiency section visible, a known efficiency zeroes the year and
					// an unknown one zeroes the value. A hidden section zeroes both, using "0.0"
					// for the value.
					if (str_Know_Heating_System.equalsIgnoreCase("1") ) {
						str_Heating_Year_Installed = "0";
					} else {
						str_HEATING_Efficiency_Value = "0";
					}
				}else{
					str_Heating_Year_Installed = "0";
					str_HEATING_Efficiency_Value = "0.0";
					Heating_Method = "user";
				}
			}
		});
		/** Heating System Section Ends Here*/



		/** Cooling System Section Starts Here*/
		radioGroup_SYSTEMS_Know_the_Actual_Cooling_System.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Same pattern as the heating radio. "Yes" shows value entry and hides the year
				// and star rows; "No" shows the year row and clears the stored year and value.
				if (System_Parent_Fragment.populateSystemUI) return;
				if (checkedId == R.id.radio_Know_Cooling_System_Yes) {
					linear_Cooling_System_No.setVisibility(View.GONE);
					linear_Cooling_System_Yes.setVisibility(View.VISIBLE);
					linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
				} else {
					linear_Cooling_System_No.setVisibility(View.VISIBLE);
					linear_Cooling_System_Yes.setVisibility(View.VISIBLE);
					str_COOLING_Year_Installed = "";
					str_COOLING_Efficiency_Value = "";
					edt_SYSTEMS_COOLING_Efficiency_Value.setText("");
				}
				CoolingYesNo = radio_Know_Cooling_System_Yes.isChecked() ? "1" : "0";
				// As with heating, ValidateData runs before the zeroing below, so the zeroed
				// strings reach the model at the next save.
				ValidateData();
				if (linear_Cooling_System_Efficiency.getVisibility() == View.VISIBLE) {
					// Same rule as for heating: a known efficiency zeroes the year, an unknown one
					// zeroes the value.
					if (CoolingYesNo.equalsIgnoreCase("1")) {
						str_COOLING_Year_Installed = "0";
					} else {
						str_COOLING_Efficiency_Value = "0";

					}
				}else{
					str_COOLING_Year_Installed = "0";
					str_COOLING_Efficiency_Value = "0.0";
					Cooling_Method = "";
				}
			}
		});
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Both branches store "1" exactly when the Yes button is checked, whichever button
				// fired. The string is updated even during a restore; only the save is skipped
				// then.
				if (checkedId == R.id.radio_Ducts_Insulated_1_Yes) {
					str_Ducts_Insulated_1 = radio_Ducts_Insulated_1_Yes.isChecked() ? "1" : "0";
				} else {
					str_Ducts_Insulated_1 = radio_Ducts_Insulated_1_Yes.isChecked() ? "1" : "0";
				}
				if (System_Parent_Fragment.populateSystemUI) return;
				ValidateData();
			}
		});
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radio_Ducts_Insulated_2_Yes) {
					str_Ducts_Insulated_2 = radio_Ducts_Insulated_2_Yes.isChecked() ? "1" : "0";
				} else {
					str_Ducts_Insulated_2 = radio_Ducts_Insulated_2_Yes.isChecked() ? "1" : "0";
				}
				if (System_Parent_Fragment.populateSystemUI) return;
				ValidateData();
			}
		});
		radioGroup_SYSTEMS_Are_The_Ducts_Insulated_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radio_Ducts_Insulated_3_Yes) {
					str_Ducts_Insulated_3 = radio_Ducts_Insulated_3_Yes.isChecked() ? "1" : "0";
				} else {
					str_Ducts_Insulated_3 = radio_Ducts_Insulated_3_Yes.isChecked() ? "1" : "0";
				}
				if (System_Parent_Fragment.populateSystemUI) return;
				ValidateData();
			}
		});
		// Same rule for duct 2 sealing: the string follows the Yes button, and a restore only
		// skips the save.
		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radio_Ducts_Sealed_2_Yes) {
					str_Ducts_Sealed_2 = radio_Ducts_Sealed_2_Yes.isChecked() ? "1" : "0";
				} else {
					str_Ducts_Sealed_2 = radio_Ducts_Sealed_2_Yes.isChecked() ? "1" : "0";
				}
				if (System_Parent_Fragment.populateSystemUI) return;
				ValidateData();
			}
		});
		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radio_Ducts_Sealed_3_Yes) {
					str_Ducts_Sealed_3 = radio_Ducts_Sealed_3_Yes.isChecked() ? "1" : "0";
				} else {
					str_Ducts_Sealed_3 = radio_Ducts_Sealed_3_Yes.isChecked() ? "1" : "0";
				}
				if (System_Parent_Fragment.populateSystemUI) return;
				ValidateData();
			}
		});
		// Duct 1 sealing follows the same rule. Its listener is attached after the other duct
		// groups, which does not change behavior.
		radioGroup_SYSTEMS_Are_The_Ducts_Sealed_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radio_Ducts_Sealed_1_Yes) {
					str_Ducts_Sealed_1 = radio_Ducts_Sealed_1_Yes.isChecked() ? "1" : "0";
				} else {
					str_Ducts_Sealed_1 = radio_Ducts_Sealed_1_Yes.isChecked() ? "1" : "0";
				}
				if (System_Parent_Fragment.populateSystemUI) return;
				ValidateData();
			}
		});
		/** Cooling System Section Ends Here*/


		/** HVAC Dropdown Values On Change Section Starts Here*/

		spinner_SYSTEMS_COOLING_Year_Installed.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Gates only the save in the year handler below. The efficiency presets there run
				// on every selection, touched or not.
				spinnerTouched_SYSTEMS_COOLING_Year_Installed = true;
				v.performClick();
				return false;
			}
		});

		spinner_SYSTEMS_COOLING_Year_Installed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				int year_installed_cooling = 0;
				// Position -1 or the placeholder leaves the year at 0, which matches no band, so
				// no preset is written.
				if (spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition() != -1 && !Vars.SYSTEMS_COOLING_Year_Installed_Id.get(spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition()).isEmpty()) {
					year_installed_cooling = Integer.parseInt(Vars.SYSTEMS_COOLING_Year_Installed_Id.get(spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition()));
				}
				/**Cooling System Efficiency Value*/
				str_Type_of_Cooling_System = Vars.SYSTEMS_Type_of_Cooling_System_Id.get(spinner_SYSTEMS_Type_of_Cooling_System.getSelectedItemPosition());
				// Only type ids containing split_dx or heat_pump get year presets. Years before
				// 1992 give 9 and years 1992 to 2005 give 10, both with the star row hidden. From
				// 2006 on the star row is shown and the value is left for the star radio to set.
				// Example: a year of 1998 fills "10".
				if (str_Type_of_Cooling_System.toString().contains("split_dx") || str_Type_of_Cooling_System.toString().contains("heat_pump")) {
					if (year_installed_cooling > 0 && year_installed_cooling < 1992) {
						linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
						edt_SYSTEMS_COOLING_Efficiency_Value.setText("9");
					} else if (year_installed_cooling >= 1992 && year_installed_cooling <= 2005) {
						linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
						edt_SYSTEMS_COOLING_Efficiency_Value.setText("10");
					} else if (year_installed_cooling >= 2006 && year_installed_cooling <= 2014) {
						linear_Cooling_System_Energy_Star.setVisibility(View.VISIBLE);
					} else if (year_installed_cooling >= 2015) {
						linear_Cooling_System_Energy_Star.setVisibility(View.VISIBLE);
					}
					str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value.getText().toString();
					double coolin_eff = Support.ConvertDoubleValue(str_COOLING_Efficiency_Value);
					// The alert fires only when str_Know_Cooling_System equals "1" and the
					// efficiency section is VISIBLE.
					if (coolin_eff < 8 || coolin_eff > 40) {
						if (linear_Cooling_System_Efficiency.getVisibility() == View.VISIBLE && str_Know_Cooling_System.equals("1")) {
							ShowAlert("Cooling efficiency must be between 8-40 SEER. Please check the Help Document");
						}
					}
				}

				{
					// A position of -1 falls back to index 0, which stores the placeholder's empty
					// id.
					int position = 0;
					if (spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition() != -1)
						position = spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition();
					str_COOLING_Year_Installed = Vars.SYSTEMS_COOLING_Year_Installed_Id.get(position);
					if(spinnerTouched_SYSTEMS_COOLING_Year_Installed)
						ValidateData();
				}
			}


			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		spinner_SYSTEMS_Duct_Location_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Stores the id, not the display name, from the parallel id list at the selected
				// position. During a restore the skip flag suppresses the save once.
				str_Duct_Location_1 = ductsLocationListId.get(spinner_SYSTEMS_Duct_Location_1.getSelectedItemPosition());
				if (!ducts_locBool){
					ValidateData();
				}
				ducts_locBool = false;
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		spinner_SYSTEMS_Duct_Location_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Same as duct 1, with its own one-shot flag, so each spinner's first restore
				// selection is skipped independently.
				str_Duct_Location_2 = ductsLocationListId.get(spinner_SYSTEMS_Duct_Location_2.getSelectedItemPosition());
				if (!ducts2_locBool){
					ValidateData();
				}
				ducts2_locBool = false;
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		spinner_SYSTEMS_Duct_Location_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Duct 3 follows the same pattern. Clearing duct 3 in onCheckedChanged resets this
				// spinner to position 0, the placeholder id.
				str_Duct_Location_3 = ductsLocationListId.get(spinner_SYSTEMS_Duct_Location_3.getSelectedItemPosition());
				if (!ducts3_locBool){
					ValidateData();
				}
				ducts3_locBool = false;
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spinner_SYSTEMS_HEATING_Year_Installed.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Gates the whole handler below. Until this spinner is touched, year selections
				// change neither presets nor the model.
				spinnerTouched_SYSTEMS_HEATING_Year_Installed = true;
				v.performClick();
				return false;
			}
		});

		spinner_SYSTEMS_HEATING_Year_Installed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if(spinnerTouched_SYSTEMS_HEATING_Year_Installed) {
					int year_installed_heating = 0;
					if (spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition() != -1 && !Vars.SYSTEMS_HEATING_Year_Installed_Id.get(spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition()).isEmpty()) {
						year_installed_heating = Integer.parseInt(Vars.SYSTEMS_HEATING_Year_Installed_Id.get(spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition()));
					}
					/**Heating System Efficiency Value*/
					HashMap<String, ArrayList<String>> effDates = new HashMap<>();
					// Re-queries the efficiency list so the name and reference id at the
					// efficiency spinner's position match what it shows. The presets below depend
					// on both the reference id and the type name.
					effDates = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(getSYSTEMS_Type_of_Heating_System_TypeRef_ID);
					String type = effDates.get("Type_Name").get(spinner_SYSTEMS_Heating_System_Efficiency_Type.getSelectedItemPosition());
					String typeId = effDates.get("Ref_id").get(spinner_SYSTEMS_Heating_System_Efficiency_Type.getSelectedItemPosition());

					// Gas and LPG central furnaces: Condensing or Energy Star gives 0.9 for years
					// up to 2014. For 2015 on, the result is 0.95 when the state code contains
					// "North" and 0.9 otherwise. Induced gives 0.82 and Natural gives 0.78 for any
					// year. Example: a 2016 condensing gas furnace with a northern state code
					// fills 0.95.
					if (typeId.toString().contains("natural_gas__central_furnace") ||
							typeId.toString().contains("lpg__central_furnace")) {
						if (type.toString().contains("Condensing")) {
							if (year_installed_heating > 0 && year_installed_heating <= 2014) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
							} else if (year_installed_heating >= 2015) {
								if (GetDirection_StateCode().toString().contains("North")) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.95");
								} else {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
								}
							}
						} else if (type.toString().contains("Energy Star")) {
							if (year_installed_heating > 0 && year_installed_heating <= 2014) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
							} else if (year_installed_heating >= 2015) {
								if (GetDirection_StateCode().toString().contains("North")) {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.95");
								} else {
									edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
								}
							}
						} else if (type.toString().contains("Induced")) {
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.82");
						} else if (type.toString().contains("Natural")) {
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.78");
						}
					} else if (typeId.toString().contains("fuel_oil__central_furnace")) {
						if (type.toString().contains("Condensing")) {
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
						} else if (type.toString().contains("Retention Head Burner")) {
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.8");
						} else if (type.toString().contains("Conventional Burner")) {
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.72");
						} else if (type.toString().contains("Energy Star")) {
							if (year_installed_heating > 0 && year_installed_heating <= 2003) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.8");
							} else if (year_installed_heating >= 2004) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.85");
							}
						}
					} else if (typeId.toString().contains("natural_gas__boiler") ||
							typeId.toString().contains("lpg__boiler")) {
						if (type.toString().contains("Condensing")) {
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
						} else if (type.toString().contains("Induced ")) {
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.82");
						} else if (type.toString().contains("Natural")) {
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.78");
						} else if (type.toString().contains("Energy Star")) {
							if (year_installed_heating > 0 && year_installed_heating <= 2014) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.85");
							} else if (year_installed_heating >= 2015) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.9");
							}
						}
					} else if (typeId.toString().contains("fuel_oil__boiler")) {
						if (type.toString().contains("Induced")) {
							if (year_installed_heating > 0 && year_installed_heating <= 2012) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.82");
							} else if (year_installed_heating >= 2013) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.84");
							}
						} else if (type.toString().contains("Natural")) {
							if (year_installed_heating > 0 && year_installed_heating <= 2012) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.78");
							} else if (year_installed_heating >= 2013) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.84");
							}
						} else if (type.toString().contains("Energy Star")) {
							if (year_installed_heating > 0 && year_installed_heating <= 2014) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.85");
							} else if (year_installed_heating >= 2015) {
								edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.87");
							}
						}
					} else if (typeId.toString().contains("electric__heat_pump")) {
						if (year_installed_heating > 0 && year_installed_heating < 1992) {
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("6.6");
							linear_Heating_System_Energy_Star.setVisibility(View.GONE);
						} else if (year_installed_heating >= 1992 && year_installed_heating <= 2005) {
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("7.1");
							linear_Heating_System_Energy_Star.setVisibility(View.GONE);
						} else if (year_installed_heating >= 2006 && year_installed_heating <= 2014) {
							linear_Heating_System_Energy_Star.setVisibility(View.VISIBLE);
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
						} else if (year_installed_heating >= 2015) {
							linear_Heating_System_Energy_Star.setVisibility(View.VISIBLE);
							edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
						}
					}

					int position = 0;
					if (spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition() != -1)
						position = spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition();
					// Stores the year id even when the save below is skipped during a restore.
					str_Heating_Year_Installed = Vars.SYSTEMS_HEATING_Year_Installed_Id.get(position);
					if (System_Parent_Fragment.populateSystemUI) return;
					ValidateData();
					// Each setText above already ran the heating watcher, which stored the value
					// and saved. This line re-reads the field after the save.
					str_HEATING_Efficiency_Value = edt_SYSTEMS_HEATING_Efficiency_Value.getText().toString();
					Support.ConvertDoubleValue(str_HEATING_Efficiency_Value);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		radioGroup_SYSTEMS_Energy_Star.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Heating star radio: HSPF presets by year. With Yes, 2006 to 2014 gives 8.2 and
				// 2015 on gives 8.5. With No, 2006 to 2014 gives 7.7 and 2015 on gives 8.2. Years
				// before 2006, including the placeholder's 0, leave the value as it is.
				if (System_Parent_Fragment.populateSystemUI) return;
				int year_installed_heating = 0;
				if (spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition() != -1 && !Vars.SYSTEMS_HEATING_Year_Installed_Id.get(spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition()).isEmpty()) {
					year_installed_heating = Integer.parseInt(Vars.SYSTEMS_HEATING_Year_Installed_Id.get(spinner_SYSTEMS_HEATING_Year_Installed.getSelectedItemPosition()));
				}
				if (checkedId == R.id.radio_Energy_Star_Yes) {
					if(year_installed_heating>=2006 && year_installed_heating<=2014){
						edt_SYSTEMS_HEATING_Efficiency_Value.setText("8.2");
					}else if(year_installed_heating>=2015){
						edt_SYSTEMS_HEATING_Efficiency_Value.setText("8.5");
					}
					EnergyStarHRB = radio_Energy_Star_Yes.isChecked()?"1":"0";
				}else{
					if(year_installed_heating>=2006 && year_installed_heating<=2014){
						edt_SYSTEMS_HEATING_Efficiency_Value.setText("7.7");
					}else if(year_installed_heating>=2015){
						edt_SYSTEMS_HEATING_Efficiency_Value.setText("8.2");
					}
				}

				// Stored from the Yes button for both branches, then the value is read back from
				// the field the presets just wrote.
				EnergyStarHRB = radio_Energy_Star_Yes.isChecked()?"1":"0";
				str_HEATING_Efficiency_Value = edt_SYSTEMS_HEATING_Efficiency_Value.getText().toString();
				if (System_Parent_Fragment.populateSystemUI) return;
				ValidateData();
			}
		});

		radioGroup_duct_leakage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Yes asks for a measured leakage value and No hides it. Both clear the value, and
				// the clear fires the cfm watcher, which may save before the ValidateData below.
				if (System_Parent_Fragment.populateSystemUI) return;
				if (checkedId == R.id.radio_duct_leakage_Yes) {
					linear_duct_leakage.setVisibility(View.VISIBLE);
					// Unchecks the other button explicitly, keeping exactly one answer in the
					// group.
					radio_duct_leakage_No.setChecked(false);
					str_leakage_method = "quantitative";
					str_leakage_to_outside = "";
					edt_duct_cfm.setText("");
				} else if(checkedId == R.id.radio_duct_leakage_No) {
					linear_duct_leakage.setVisibility(View.GONE);
					radio_duct_leakage_Yes.setChecked(false);
					str_leakage_method = "qualitative";
					str_leakage_to_outside = "";
					edt_duct_cfm.setText("");
				}
				ValidateData();
			}
		});
		
		radioGroup_SYSTEMS_Cooling_Energy_Star.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Cooling star radio: with Yes, 2006 to 2014 gives 14.5 and 2015 on gives 15. With
				// No, 2006 to 2014 gives 13, and 2015 on gives 13 for a state code containing
				// "North" and 14 otherwise. Example: No, 2017, no order selected: the state code
				// is "", so 14 is filled.
				if (System_Parent_Fragment.populateSystemUI) return;
				int year_installed_cooling = 0;
				if (spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition() != -1 && !Vars.SYSTEMS_COOLING_Year_Installed_Id.get(spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition()).isEmpty()) {
					year_installed_cooling = Integer.parseInt(Vars.SYSTEMS_COOLING_Year_Installed_Id.get(spinner_SYSTEMS_COOLING_Year_Installed.getSelectedItemPosition()));
				}
				if (checkedId == R.id.radio_Energy_Star_Cooling_Yes) {
					if(year_installed_cooling>=2006 && year_installed_cooling<=2014){
						edt_SYSTEMS_COOLING_Efficiency_Value.setText("14.5");
					}else if(year_installed_cooling>=2015){
						edt_SYSTEMS_COOLING_Efficiency_Value.setText("15");
					}
					radio_Energy_Star_Cooling_No.setChecked(false);
					EnergyStarCRB = radio_Energy_Star_Cooling_Yes.isChecked()?"1":"0";
				}else {
					radio_Energy_Star_Cooling_Yes.setChecked(false);
					if(year_installed_cooling>=2006 && year_installed_cooling<=2014){
						edt_SYSTEMS_COOLING_Efficiency_Value.setText("13");
					}else if(year_installed_cooling>=2015){
						if (GetDirection_StateCode().toString().contains("North")) {
							edt_SYSTEMS_COOLING_Efficiency_Value.setText("13");
						} else {
							edt_SYSTEMS_COOLING_Efficiency_Value.setText("14");
						}
					}
				}
				str_COOLING_Efficiency_Value = edt_SYSTEMS_COOLING_Efficiency_Value.getText().toString();
				EnergyStarCRB = radio_Energy_Star_Cooling_Yes.isChecked()?"1":"0";
				// While restoring, this listener returns at its start, so the saved value is kept.
				if (System_Parent_Fragment.populateSystemUI) return;
				ValidateData();
				/*Alerts*/
				double coolin_eff = Support.ConvertDoubleValue(str_COOLING_Efficiency_Value);
				// Checked after the save, against the value the presets just wrote. It alerts only
				// when str_Know_Cooling_System equals "1" and the efficiency section is VISIBLE.
				if (coolin_eff < 8 || coolin_eff > 40) {
					if (linear_Cooling_System_Efficiency.getVisibility() == View.VISIBLE && str_Know_Cooling_System.equals("1")) {
						ShowAlert("Cooling efficiency must be between 8-40 SEER. Please check the Help Document");
					}
				}
				/*Alerts*/
			}
		});

		/** HVAC Dropdown Values On Change Section Ends Here*/
		if (ductsSegRL.getVisibility() == View.GONE) {
			// With the duct selector hidden, the duct strings start with empty locations and "0"
			// fractions and flags, so early saves store no duct data.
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
	 * One builder is reused for every alert. Each ShowAlert call overwrites its title, message and
	 * button before building a new dialog.
	 */
	private AlertDialog.Builder alertBuilder;
	private AlertDialog alertDialog;

	/**
	 * Looks up the state code for the current order's state through the DB. Without an order it
	 * shows a toast and returns "". Every "North" test then fails, and the non-northern presets
	 * apply.
	 */
	public String GetDirection_StateCode() {
		String stateCode = "";
		if (Vars.CURRENT_ORDER != null) {
			String state = Vars.CURRENT_ORDER.getState();
			Log.d("StateCode ", "" + state);
			stateCode = db.Access_Home_Direction_StateCode_List(state);
		} else {
			Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_SHORT).show();
		}
		return stateCode;
	}

	@Override
	public void onClick(View view) {
		// The focused view is fetched once because the Save and Clear cases need its window token
		// to hide the keyboard. Those cases do nothing else here.
		View v = getActivity().getCurrentFocus();
		InputMethodManager imm;
		switch (view.getId()) {
			case R.id.btn_Save:
				if (v != null) {
					imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				break;
			case R.id.btn_Clear:
				if (v != null) {
					imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				break;
			// Hands the icon to the host activity as the anchor for its photo and video popup. The
			// cast requires the host to be an Inspection_Form.
			case R.id.img_Choose_Photo:
				((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);
				break;
			// Each help case passes a fixed title and an HTML body to Support.Show_Helper.
			// Changing help text means editing these literals.
			case R.id.img_SYSTEMS_HELP_Heating_System:
				Support.Show_Helper(getActivity(),"Type of Heating Equipment","<b>Central gas furnace</b><br/ >Powered by natural gas, central furnaces are connected to a duct system which distributes the hot air throughout the house.<br/ ><br/ ><b>Room (through-the-wall) gas furnace</b><br/ >Powered by natural gas, these furnaces are not typically connected to a duct system. They generally heat the room they are in and occasionally, one or two surrounding rooms.<br/ ><br/ ><b>Propane (LPG) furnace</b><br/ >Powered by propane gas, a central furnace is connected to a duct system which distributes the hot air throughout the house.<br/ ><br/ ><b>Oil furnace</b><br/ >Powered by fuel oil, a central furnace is connected to a duct system which distributes the hot air throughout the house.<br/ ><br/ ><b>Electric furnace</b><br/ >Powered by electricity, a central furnace is connected to a duct system which distributes the hot air throughout the house.<br/ ><br/ ><b>Electric heat pump</b><br/ >Provides heating in the winter and cooling in the summer by absorbing and transferring heat between the inside air and the outside air. A central heat pump is connected to a duct system which distributes the conditioned air throughout the house, while a mini-split (aka ductless) system may consist of several units throughout the house with no ductwork. If electric heat pump is selected for Heating System it will automatically be selected for Cooling System, and vice versa.<br/ ><br/ ><b>Electric baseboard heater</b><br/ >Electric resistance convectors located along the baseboards in each room produce radiant heat. Typically each room has its own thermostat.<br/ ><br/ ><b>Gas boiler</b><br/ >Natural gas is used to heat water, which is pumped through pipes to radiators throughout the house (aka hydronic heat system), including radiant floor systems. A boiler system can be combined with the domestic hot water system to provide potable hot water in addition to space heating.<br/ ><br/ ><b>Oil boiler</b><br/ >Fuel oil is used to heat water, which is pumped through pipes to radiators throughout the house (aka hydronic heat system) including radiant floor systems. A boiler system can be combined with the domestic hot water system to provide potable hot water in addition to space heating.<br/ ><br/ ><b>Ground coupled heat pump</b><br/ >Ground coupled heat pump (aka: ground source or geothermal heat pump) provides heating in the winter and cooling in the summer by absorbing and transferring heat between the inside air and the underground. It may be connected to a duct system or a hydronic system for distribution of the heat throughout the house.<br/ ><br/ ><b>Wood Stove and Pellet Stove</b><br/ >The efficiencies for these two wood burning systems are assumed (60% and 78% respectively) so you will not need to enter efficiency values for them. The systems are also assumed to be either non-ducted or to have ducts that are within the envelope, so you will not need to provide duct information unless there is central air conditioning as well. If the wood heating system in the house is used as supplemental heat, enter two heating systems and enter the Percent of conditioned floor area served by the system based on the amount of heat provided by the wood fueled system. For example, if the house has both a propane furnace and wood heat, and the wood is used approximately 40 percent of the time, then the propane system would serve 60% of the conditioned floor area and the wood heat would serve 40%. Or, if wood heat serves part of the house and a different fuel heats another part of the house, the percentage of the areas served by each system should be based on the percentage of each area's square footage.<br/ ><br/ >If the system installed is not listed here, choose the most appropriate system and assign the proper efficiency in the Efficiency value field.");
				break;
			case R.id.img_SYSTEMS_HELP_Heating_System_Efficiency:
				Support.Show_Helper(getActivity(),"Heating System Efficiency","If you know the rated efficiency of the heating system equipment select 'Yes'. If you do not know the heating system efficiency you should use the Home Energy Score Assessor Calculator* (Equipment Efficiency Calculator tab) to determine the approximate efficiency of the equipment, in which case you would still select 'Yes'. Only select 'No' if you do not know the efficiency and you do not have access to the calculator. The year of manufacture can often be determined from the manufacture's data label/tag. If the date is coded in the serial number it can be looked up here: http://www.buildingcenter.org/.<br /><br /><b>*The Home Energy Score Calculator</b> is available to Assessors and is located on the Partner Portal.");
				break;
			case R.id.img_SYSTEMS_HELP_Heating_Year_Installed:
				Support.Show_Helper(getActivity(),"Heating Year Installed","The 'Year installed' should only be entered as a last resort, when the Home Energy Score Assessor Calculator is unavailable. The year can often be determined by the manufacturer's data label/tag on the equipment. If the date is coded in the serial number it can be looked up here: http://www.buildingcenter.org/.<br>When the year installed/manufactured is selected the Home Energy Score will use a representative value for systems installed/manufactured that year. Choose 1970 for systems manufactured prior to 1970.");
				break;
			case R.id.img_SYSTEMS_HELP_Heating_Efficiency_Value:
				Support.Show_Helper(getActivity(),"Heating Efficiency Value","<div style='width:780px;height:300px;overflow-x:hidden;overflow-y:scroll;vertical-align:top;font-family:PT Sans,sans-serif;font-size :13px; '>The heating efficiency value for a furnace or boiler is AFUE (typical range 60% - 99%) and must be entered as a decimal (i.e. .60 - .99).<br>  <br>  The heating efficiency value for a heat pump is HSPF (typical range 7 - 9).<br>  <br>  For closed loop ground-source heat pumps enter the ARI-330 32F COP rating.<br>  Note: The AHRI Directory of Certified Product Performance is located at http://www.ahridirectory.org<br>  <br>  i The type options are defined as follows:<br>  <table style='border-collapse:collapse;border-color:rgb(136,136,136);border-width:1px' cellspacing='0' bordercolor='#888' border='1'>    <tbody>      <tr>        <td style='width:104px;height:14px'>&nbsp;<b>type</b></td>        <td style='width:249px;height:14px'>&nbsp;<b>Definition</b></td>      </tr>      <tr>        <td style='width:104px;height:14px'>&nbsp;central_furnace</td>        <td style='width:249px;height:14px'>&nbsp;Central furnace with ducts</td>      </tr>      <tr>        <td style='width:104px;height:14px'>&nbsp;wall_furnace</td>        <td style='width:249px;height:14px'>&nbsp;Wall or floor furnace with no ducts</td>      </tr>      <tr>        <td style='width:104px;height:14px'>&nbsp;boiler</td>        <td style='width:249px;height:14px'>&nbsp;Central hydronic boiler</td>      </tr>      <tr>        <td style='width:104px;height:14px'>&nbsp;heat_pump</td>        <td style='width:249px;height:14px'>&nbsp;Central air source heat pump</td>      </tr>      <tr>        <td style='width:104px;height:14px'>&nbsp;gchp</td>        <td style='width:249px;height:14px'>&nbsp;Ground coupled heat pump</td>      </tr>      <tr>        <td>&nbsp;mini_split</td>        <td>&nbsp;Mini split heat pump</td>      </tr>      <tr>        <td>&nbsp;baseboard</td>        <td>&nbsp;Electric baseboard heaters</td>      </tr>      <tr>        <td>&nbsp;wood_stove</td>        <td>&nbsp;Wood stove using cord wood or pellets</td>      </tr>      <tr>        <td>&nbsp;none</td>        <td>&nbsp;No heating system is installed</td>      </tr>    </tbody>  </table>  ii If type is set to <b>heat_pump, gchp, or mini_split </b> then the submitted cooling/type must either match or be set to none.<br>  iii The type element determines possible values and ranges of the other elements in heating as follows:<br>  <table style='border-collapse:collapse;border-color:rgb(136,136,136);border-width:1px' cellspacing='0' bordercolor='#888' border='1'>    <tbody>      <tr>        <td style='width:225px;height:14px'>&nbsp;<b><i>type</i></b></td>        <td style='width:198px;height:14px'><b><i>fuel_primary&nbsp;</i></b></td>        <td style='width:143px;height:14px'><b><i>efficiency_method&nbsp;</i></b></td>        <td style='width:49px;height:14px'><b><i>year&nbsp;</i></b></td>        <td style='width:127px;height:14px'><b><i>efficiency range</i></b>&nbsp;</td>        <td style='text-align:left;width:60px'>&nbsp;<b><i>efficiency</i></b>&nbsp;<i><b>units</b></i></td>      </tr>      <tr>        <td style='width:225px;height:29px'>&nbsp;central_furnace, &nbsp;wall_furnace, &nbsp;boiler</td>        <td style='width:198px;height:29px'>&nbsp;electric, &nbsp;natural_gas, &nbsp;lpg, fuel_oil</td>        <td style='width:143px;height:29px'>&nbsp;any</td>        <td style='width:49px;height:29px'>&nbsp;any</td>        <td style='width:127px;height:29px'>&nbsp;0.6 - 1</td>        <td style='width:60px'>&nbsp;AFUE</td>      </tr>      <tr>        <td style='width:225px;height:18px'>&nbsp;heat_pump</td>        <td style='width:198px;height:18px'>&nbsp;electric</td>        <td style='width:143px;height:18px'>&nbsp;any</td>        <td style='width:49px;height:18px'>&nbsp;any</td>        <td style='width:127px;height:18px'>&nbsp;6 - 20</td>        <td style='width:60px'>&nbsp;HSPF</td>      </tr>      <tr>        <td>&nbsp;mini_split</td>        <td>&nbsp;electric</td>        <td>&nbsp;user</td>        <td>&nbsp;n/a</td>        <td>&nbsp;6 - 20</td>        <td style='width:60px'>&nbsp;HSPF</td>      </tr>      <tr>        <td style='width:225px;height:14px'>&nbsp;gchp</td>        <td style='width:198px;height:14px'>&nbsp;electric</td>        <td style='width:143px;height:14px'>&nbsp;user</td>        <td style='width:49px;height:14px'>&nbsp;n/a</td>        <td style='width:127px;height:14px'>&nbsp;2 - 5</td>        <td style='width:60px'>&nbsp;COP</td>      </tr>      <tr>        <td style='width:225px;height:14px'>&nbsp;baseboard</td>        <td style='width:198px;height:14px'>&nbsp;electric</td>        <td style='width:143px;height:14px'>&nbsp;n/a</td>        <td style='width:49px;height:14px'>&nbsp;n/a</td>        <td style='width:127px;height:14px'>&nbsp;n/a</td>        <td style='width:60px'>&nbsp;n/a</td>      </tr>      <tr>        <td style='width:225px;height:18px'>&nbsp;wood_stove</td>        <td style='width:198px;height:18px'>&nbsp;cord_wood, &nbsp;pellet_wood</td>        <td style='width:143px;height:18px'>&nbsp;n/a</td>        <td style='width:49px;height:18px'>&nbsp;n/a&nbsp;</td>        <td style='width:127px;height:18px'>&nbsp;n/a&nbsp;</td>        <td style='width:60px'>&nbsp;n/a</td>      </tr>      <tr>        <td style='width:225px;height:14px'>&nbsp;none</td>        <td style='width:198px;height:14px'>&nbsp;n/a</td>        <td style='width:143px;height:14px'>&nbsp;n/a</td>        <td style='width:49px;height:14px'>&nbsp;n/a</td>        <td style='width:127px;height:14px'>&nbsp;n/a</td>        <td style='width:60px'>&nbsp;n/a</td>      </tr>    </tbody>  </table></div>");
				break;
			case R.id.img_SYSTEMS_HELP_Cooling_System:
				Support.Show_Helper(getActivity(),"Type of Cooling Equipment","<b>None</b><br />Select this option if there is no cooling equipment or if the only cooling equipment in the house is fans (whole house or portable)..<br /><br /><b>Central air conditioner</b><br />The most common type is a split system, with indoor coils delivering cool air to the duct system, and an outdoor unit exhausting heat removed from the house. Central air conditioners are sized to cool the entire house.<br /><br /><b>Room air conditioner</b><br />Except for small apartments, room air conditioners are not considered a whole-house air conditioning system. Consisting of single units installed in wall cutouts or windows, room air conditioners generally provide cooling for individual rooms.<br /><br /><b>Electric heat pump</b><br />Provides heating in the winter and cooling in the summer by absorbing and transferring heat between the inside air and the outside air. A central heat pump is connected to a duct system which distributes the conditioned air throughout the house, while a mini-split (aka ductless) system may consist of several units throughout the house with no ductwork. If electric heat pump is selected for Heating System it will automatically be selected for Cooling System, and vice versa.<br /><br /><b>Ground coupled heat pump</b><br />Ground coupled heat pump (aka: ground source or geothermal heat pump) provides heating in the winter and cooling in the summer by absorbing and transferring heat between the inside air and the underground. It may be connected to a duct system or a hydronic system for distribution of the heat throughout the house.<br /><br /><b>Evaporative cooler (all types)</b><br />The Home Energy Score does not currently model evaporative cooling systems. If the house has an evaporative cooler (aka swamp cooler) choose 'Central air conditioner' as the type of cooling system, click 'Yes' for efficiency, and enter 28 as the efficiency value. Do not click 'No' and enter the year installed to obtain the efficiency as this will produce an erroneous value.<br />If the system installed is not listed here, choose the most appropriate system and assign the proper efficiency in the Cooling System Efficiency field.");
				break;
			case R.id.img_SYSTEMS_HELP_Cooling_System_Efficiency:
				Support.Show_Helper(getActivity(),"Cooling System Efficiency","If you know the rated efficiency of the cooling system equipment select 'Yes'. If you do not know the heating system efficiency you should use the Home Energy Score Assessor Calculator* (Equipment Efficiency Calculator tab) to determine the approximate efficiency of the equipment, in which case you would still select 'Yes'. Only select 'No' if you do not know the efficiency and you do not have access to the calculator. The year of manufacture can often be determined from the manufacture's data label/tag. If the date is coded in the serial number it can be looked up here: http://www.buildingcenter.org/.<br /><br /><b>*The Home Energy Score Calculator</b> is available to Assessors and is located on the Partner Portal.");
				break;
			case R.id.img_SYSTEMS_HELP_Cooling_Year_Installed:
				Support.Show_Helper(getActivity(),"Cooling System Year Installed"," The 'Year installed' should only be entered as a last resort, when the Home Energy Score Assessor Calculator is unavailable. The year can often be determined by the manufacturer's data label/tag on the equipment. If the date is coded in the serial number it can be looked up here: http://www.buildingcenter.org/. When the year installed/manufactured is entered the Home Energy Score will use a representative value for systems installed/manufactured that year. Choose 1970 for systems manufactured prior to 1970.");
				break;
			case R.id.img_SYSTEMS_HELP_Cooling_Efficiency_Value:
				Support.Show_Helper(getActivity(),"Cooling System Efficiency Value","<div style='width:780px;height:300px;overflow-x:hidden;overflow-y:scroll;vertical-align:top;font-family:PT Sans,sans-serif;font-size :13px; '>The cooling efficiency value for a central air conditioner or heat pump is SEER (typical range 7 - 21). The cooling efficiency value for a room air conditioner is EER (typical range 7 - 15).<br>  <br>  For ground-source heat pumps using a closed loop, enter the ARI-330 77F EER rating. Note: The AHRI Directory of Certified Product Performance is located at http://www.ahridirectory.org<br>  <br>  i The type options are defined as follows<br>  <br>  <table style='border-collapse:collapse;border-color:rgb(136,136,136);border-width:1px' cellspacing='0' bordercolor='#888' border='1'>    <tbody>      <tr>        <td style='width:100px;height:14px'>&nbsp;<b>type</b></td>        <td style='width:208px;height:14px'>&nbsp;<b>Definition</b></td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;package_dx</td>        <td style='width:208px;height:14px'>&nbsp;Central air conditioner</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;split_dx</td>        <td style='width:208px;height:14px'>&nbsp;Window air conditioner</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;heat_pump</td>        <td style='width:208px;height:14px'>&nbsp;Central air source heat pump</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;gchp</td>        <td style='width:208px;height:14px'>&nbsp;Ground coupled heat pump</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;mini_split</td>        <td style='width:208px;height:14px'>&nbsp;Mini split heat pump</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;dec</td>        <td style='width:208px;height:14px'>&nbsp;Direct evaporative cooler</td>      </tr>      <tr>        <td style='width:100px;height:14px'>&nbsp;none</td>        <td style='width:208px;height:14px'>&nbsp;No cooling system</td>      </tr>    </tbody>  </table>  <br>  ii If type is set to heat_pump, gchp, or mini_split then the submitted heating/type must either match or be set to none.<br>  <br>  iii The type element determines possible values and ranges of the other elements in cooling as follows:<br>  <br>  <table style='border-collapse:collapse;border-color:rgb(136,136,136);border-width:1px' cellspacing='0' bordercolor='#888' border='1'>    <tbody>      <tr>        <td style='width:123px;height:21px'>&nbsp;<b><i>type</i></b></td>        <td style='width:131px;height:21px'><b><i>efficiency_method&nbsp;</i></b></td>        <td style='width:106px;height:21px'><b><i>year&nbsp;</i></b></td>        <td style='width:105px;height:21px'><b><i>efficiency range</i></b>&nbsp;</td>        <td style='width:105px;height:21px'>&nbsp;<b><i>efficiency units</i></b></td>      </tr>      <tr>        <td style='width:123px;height:15px'>&nbsp;split_dx, heat_pump</td>        <td style='width:131px;height:15px'>&nbsp;any</td>        <td style='width:106px;height:15px'>&nbsp;1970 - present</td>        <td style='width:105px;height:15px'>&nbsp;8 - 40</td>        <td style='width:105px;height:15px'>&nbsp;SEER</td>      </tr>      <tr>        <td style='width:123px;height:15px'>&nbsp;package_dx</td>        <td style='width:131px;height:15px'>&nbsp;any</td>        <td style='width:106px;height:15px'>&nbsp;1970 - present</td>        <td style='width:105px;height:15px'>&nbsp;8 - 40</td>        <td style='width:105px;height:15px'>&nbsp;EER</td>      </tr>      <tr>        <td style='width:123px;height:14px'>&nbsp;gchp</td>        <td style='width:131px;height:14px'>&nbsp;user</td>        <td style='width:106px;height:14px'>&nbsp;n/a</td>        <td style='width:105px;height:14px'>&nbsp;8 - 40</td>        <td style='width:105px;height:14px'>&nbsp;EER</td>      </tr>      <tr>        <td style='width:123px;height:14px'>&nbsp;mini_split</td>        <td style='width:131px;height:14px'>&nbsp;user</td>        <td style='width:106px;height:14px'>&nbsp;n/a</td>        <td style='width:105px;height:14px'>&nbsp;8 - 40</td>        <td style='width:105px;height:14px'>&nbsp;SEER</td>      </tr>      <tr>        <td style='width:123px;height:29px'>&nbsp;none, dec</td>        <td style='width:131px;height:29px'>&nbsp;n/a</td>        <td style='width:106px;height:29px'>&nbsp;n/a</td>        <td style='width:105px;height:29px'>&nbsp;n/a<br>          <br></td>        <td style='width:105px;height:29px'>&nbsp;n/a</td>      </tr>    </tbody>  </table></div>");
				break;
			default:
				break;
		}
	}

	/**
	 * Restore-only layout rules, keyed on the saved cooling type id. Empty, "none" and the
	 * placeholder hide efficiency and ducts. packaged_dx and mini_split hide the know, star, year
	 * and duct rows; gchp hides know and star; dec hides efficiency, star and ducts. ductsShow may
	 * show ducts again later in the restore.
	 */
	private void getCSData(String heatCool_Spin) {
		if (heatCool_Spin.equalsIgnoreCase("none") || heatCool_Spin.equalsIgnoreCase("") || heatCool_Spin.equalsIgnoreCase("--Select One--")) {
			linear_Cooling_System_Efficiency.setVisibility(View.GONE);
			linear_Cooling_System_Efficiency_Know.setVisibility(View.GONE);
			linear_DUCTS.setVisibility(View.GONE);
			ductsSegRL.setVisibility(View.GONE);
			ducts1Linear.setVisibility(View.GONE);
		}
		if (heatCool_Spin.equalsIgnoreCase("packaged_dx") || heatCool_Spin.equalsIgnoreCase("mini_split")) {
			linear_Cooling_System_Efficiency_Know.setVisibility(View.GONE);
			linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
			linear_Cooling_System_No.setVisibility(View.GONE);
			linear_DUCTS.setVisibility(View.GONE);
			ductsSegRL.setVisibility(View.GONE);
			ducts1Linear.setVisibility(View.GONE);
		}
		if(heatCool_Spin.equalsIgnoreCase("gchp")){
			linear_Cooling_System_Efficiency_Know.setVisibility(View.GONE);
			linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
		}
		if (heatCool_Spin.equalsIgnoreCase("dec")) {
			linear_Cooling_System_Efficiency.setVisibility(View.GONE);
			linear_Cooling_System_Energy_Star.setVisibility(View.GONE);
			linear_DUCTS.setVisibility(View.GONE);
			ductsSegRL.setVisibility(View.GONE);
			ducts1Linear.setVisibility(View.GONE);
		}
	}
	/**
	 * Restore-only layout rules, keyed on the saved heating type. Empty hides efficiency and
	 * ducts; the wall gas furnace and mini split show only the value row; wood, pellet, electric
	 * furnace and baseboard hide efficiency. ductsShow then settles the duct area.
	 */
	private void getHSData(String heatSys) {
		if(heatSys.equalsIgnoreCase("")){
			linear_Heating_System_Efficiency.setVisibility(View.GONE);
			linear_DUCTS.setVisibility(View.GONE);
		}
		if(heatSys.equalsIgnoreCase("Room (through-the-wall) gas furnace")
				|| heatSys.equalsIgnoreCase("Ductless mini split")){
			getDataForDefaultValue();
		}
		if(heatSys.equalsIgnoreCase("Wood stove") ||
				heatSys.equalsIgnoreCase("Pellet stove") || heatSys.equalsIgnoreCase("Electric furnace") ||
				heatSys.equalsIgnoreCase("Electric baseboard heater")) {
			linear_Heating_System_Efficiency.setVisibility(View.GONE);
		}



		ductsShow();
	}

	/**
	 * A saved first duct location always shows the duct area. Otherwise the heating type, compared
	 * against display names, or the cooling type, compared against ids, decides. The second and
	 * third checks then open the extra sections from the saved locations.
	 */
	private void ductsShow() {
		if(!systems_model.getD1location().equalsIgnoreCase("") && !systems_model.getD1location().equalsIgnoreCase("--Select One--")){
			linear_DUCTS.setVisibility(View.VISIBLE);
			ductsSegRL.setVisibility(View.VISIBLE);
			ducts1Linear.setVisibility(View.VISIBLE);
			ductsLinearPercentage.setVisibility(View.GONE);
		}else {
			str_Type_of_Heating_System = systems_model.getHeatingtype();
			String heatCool_Spin = systems_model.getCoolingtype();
			if (str_Type_of_Heating_System.equalsIgnoreCase("Central gas furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Propane (LPG) furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Oil furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Electric furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Electric heat pump")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Ground coupled heat pump")) {
				linear_DUCTS.setVisibility(View.VISIBLE);
				ductsSegRL.setVisibility(View.VISIBLE);
				ducts1Linear.setVisibility(View.VISIBLE);
				if (ductsOneBtn.isChecked()) {
					ductsLinearPercentage.setVisibility(View.GONE);
				}
			}else{
				if (!heatCool_Spin.equalsIgnoreCase("")) {
					if (heatCool_Spin.equalsIgnoreCase("split_dx")
							|| heatCool_Spin.equalsIgnoreCase("heat_pump") || heatCool_Spin.equalsIgnoreCase("gchp")) {
						linear_DUCTS.setVisibility(View.VISIBLE);
						ductsSegRL.setVisibility(View.VISIBLE);
						ducts1Linear.setVisibility(View.VISIBLE);
						if (ductsOneBtn.isChecked()) {
							ductsLinearPercentage.setVisibility(View.GONE);
						}
					}
				} else {
					linear_DUCTS.setVisibility(View.GONE);
				}
			}
		}
		if(!systems_model.getD2location().equalsIgnoreCase("") && !systems_model.getD2location().equalsIgnoreCase("--Select One--")){
			linear_DUCTS.setVisibility(View.VISIBLE);
			ductsSegRL.setVisibility(View.VISIBLE);
			ducts2Linear.setVisibility(View.VISIBLE);
			// Set before checking ductsTwoBtn so the two-duct branch keeps duct 3 data and skips
			// its save. Checking ductsThreeBtn afterwards only shows panels.
			getducts = true;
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
		// Raised first so the widget changes below do not save or reset dependent fields. The skip
		// flags cover the duct percentage watchers, which do not test populateSystemUI.
		System_Parent_Fragment.populateSystemUI = true;
		heatBool = true;
		heatCoolBool = true;
		leakage_outside = true;
		coolingEff = true;
		ducts_locBool = true;
		ducts_perBool = true;
		ducts2_locBool = true;
		ducts3_locBool = true;
		ducts2_perBool = true;
		ducts3_perBool = true;
		if(systems_model!=null) {
			str_Type_of_Heating_System = systems_model.getHeatingtype();
			str_Type_of_Cooling_System = systems_model.getCoolingtype();
			str_leakage_to_outside = systems_model.getLeakage_to_outside();
			str_leakage_method = systems_model.getLeakage_method();
			str_Heating_Year_Installed = String.valueOf(systems_model.getHeatingyear());
			str_COOLING_Year_Installed = String.valueOf(systems_model.getCoolingyear());
			// A record whose fraction is exactly 100.0 is saved and the host reloads before any
			// widget is filled.
			if(systems_model.getHvac_fraction()==100.0) {
				db.updateSystems(systems_model);
				((Inspection_Form) getActivity()).AccessFromLocalDb();
			}

			// Cooling layout runs first so the later heating and duct rules can override its
			// visibility.
			getCSData(str_Type_of_Cooling_System);
			HEfficiencyType = systems_model.getHEfficiencyType();
			// Selecting by the saved id's index in the Vars id list does not set the reference id
			// field synchronously, so the next branch reads the reference id from the selected
			// position directly.
			spinner_SYSTEMS_Type_of_Heating_System.setSelection(Vars.SYSTEMS_Type_of_Heating_System_Id.indexOf(str_Type_of_Heating_System));
			if (HEfficiencyType.equalsIgnoreCase("Date of Manufacture")) {
				linear_Heating_System_No.setVisibility(View.VISIBLE);
				linear_Heating_System_Energy_Star.setVisibility(View.VISIBLE);
			}
			if (!HEfficiencyType.equalsIgnoreCase("--Select Efficiency Type--") && HEfficiencyType != null && !HEfficiencyType.equalsIgnoreCase("")) {
				getSYSTEMS_Type_of_Heating_System_TypeRef_ID = Vars.SYSTEMS_Type_of_Heating_System_TypeRef_ID.get(spinner_SYSTEMS_Type_of_Heating_System.getSelectedItemPosition());
				HashMap<String, ArrayList<String>> effDates = new HashMap<>();
				effDates = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(getSYSTEMS_Type_of_Heating_System_TypeRef_ID);
				setAdapter(spinner_SYSTEMS_Heating_System_Efficiency_Type, effDates.get("Type_Name"));
				// The saved efficiency name is located in the "Type_Name" list only when the
				// "Name_TypeId" list is present and non-empty. A name that is not found falls back
				// to the first entry.
				if (effDates.get("Name_TypeId") != null && effDates.get("Name_TypeId").size() > 0) {
					int pos = Objects.requireNonNull(effDates.get("Type_Name")).indexOf(HEfficiencyType);
					if (pos == -1) {
						spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(0);
					} else {
						spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(pos);
					}
				}
			}else{
				HashMap<String, ArrayList<String>> effDates = new HashMap<>();
				// Without a saved efficiency type, the list is loaded only when a reference id is
				// already known from an earlier selection.
				if (getSYSTEMS_Type_of_Heating_System_TypeRef_ID != null) {
					effDates = db.Access_SYSTEMS_Heating_System_Efficiency_Type_List(getSYSTEMS_Type_of_Heating_System_TypeRef_ID);
					setAdapter(spinner_SYSTEMS_Heating_System_Efficiency_Type, effDates.get("Type_Name"));
				}
			}
			// Condensing and Energy Star open the year row. The spinner is moved to the saved
			// year; for example "2010" maps through indexOf in the year id list, and a missing
			// year falls back to the placeholder.
			if (!HEfficiencyType.equalsIgnoreCase("") && (HEfficiencyType.equalsIgnoreCase("Condensing") || HEfficiencyType.equalsIgnoreCase("Energy Star"))) {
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

			// ValidateData always stores "user" as both efficiency methods, so records saved by
			// this fragment check Yes here. getHeatingYesNo and getCoolingYesNo below then set the
			// final radio state.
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
			// While the flag is raised, the heating and cooling watchers return early, so these
			// setText calls only fill the fields.
			str_HEATING_Efficiency_Value = String.valueOf(systems_model.getHEfficncyvalue());
			edt_SYSTEMS_HEATING_Efficiency_Value.setText(str_HEATING_Efficiency_Value);
			// The fraction is written as a double's text; for example 60.0 shows as "60.0".
			edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.setText(systems_model.getHvac_fraction()+ "");
			spinner_SYSTEMS_HEATING_Year_Installed.setSelection(Vars.SYSTEMS_HEATING_Year_Installed_Id.indexOf(str_Heating_Year_Installed));

			spinner_SYSTEMS_Type_of_Cooling_System.setSelection(Vars.SYSTEMS_Type_of_Cooling_System_Id.indexOf(str_Type_of_Cooling_System));
			spinner_SYSTEMS_COOLING_Year_Installed.setSelection(Vars.SYSTEMS_COOLING_Year_Installed_Id.indexOf(str_COOLING_Year_Installed));
			spinner_SYSTEMS_Duct_Location_1.setSelection(ductsLocationListId.indexOf(systems_model.getD1location()+""));
			spinner_SYSTEMS_Duct_Location_2.setSelection(ductsLocationListId.indexOf(systems_model.getD2location()+""));
			spinner_SYSTEMS_Duct_Location_3.setSelection(ductsLocationListId.indexOf(systems_model.getD3location()+""));
			
			str_COOLING_Efficiency_Value = String.valueOf(systems_model.getCEfficncyvalue());
			edt_SYSTEMS_COOLING_Efficiency_Value.setText(str_COOLING_Efficiency_Value);
			// Each of these three setText calls uses up its duct watcher's one-shot skip flag, so
			// none of them saves.
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1.setText(systems_model.getD1fraction()+ "");
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2.setText(systems_model.getD2fraction()+ "");
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.setText(systems_model.getD3fraction()+ "");
			if (systems_model.getD1insulated().equalsIgnoreCase("1")) {
				radio_Ducts_Insulated_1_Yes.setChecked(true);
			} else {
				radio_Ducts_Insulated_1_No.setChecked(true);
			}
			// Leakage method text decides the radio and the cfm row. Any value other than
			// "quantitative" selects No.
			if(str_leakage_method.equalsIgnoreCase("quantitative")){
				radio_duct_leakage_Yes.setChecked(true);
				linear_duct_leakage.setVisibility(View.VISIBLE);
			}else{
				radio_duct_leakage_No.setChecked(true);
				linear_duct_leakage.setVisibility(View.GONE);
			}
			if(!str_leakage_to_outside.equals("")){
				edt_duct_cfm.setText(str_leakage_to_outside);
			}
			if (systems_model.getD1sealed().equalsIgnoreCase("1")) {
				radio_Ducts_Sealed_1_Yes.setChecked(true);
			} else {
				radio_Ducts_Sealed_1_No.setChecked(true);
			}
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
			// The literal text "null" marks a missing answer. In that case the radios keep the
			// state set from the efficiency method above.
			if(!systems_model.getHeatingYesNo().equals("null")) {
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
					}else if(HEfficiencyType.equalsIgnoreCase("")){
						linear_Heating_System_Efficiency.setVisibility(View.GONE);
					}
				}
			}
			if(!systems_model.getCoolingYesNo().equals("null")) {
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
			// Runs after the radios so its heating visibility rules, including the duct decision
			// in ductsShow, override the ones set above.
			getHSData(str_Type_of_Heating_System);
			if(!systems_model.getEnergyStarHRB().equals("null")) {
				if (systems_model.getEnergyStarHRB().equalsIgnoreCase("1")) {
					radio_Energy_Star_Yes.setChecked(true);
				} else {
					radio_Energy_Star_No.setChecked(true);
				}
			}
			if(!systems_model.getEnergyStarCRB().equals("null")) {
				if (systems_model.getEnergyStarCRB().equalsIgnoreCase("1")) {
					radio_Energy_Star_Cooling_Yes.setChecked(true);
				} else {
					radio_Energy_Star_Cooling_No.setChecked(true);
				}
			}
			// Oil furnaces hide the year row last, overriding any earlier step that showed it.
			if(str_Type_of_Heating_System.equalsIgnoreCase("Oil furnace")){
				linear_Heating_System_No.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Resets heating efficiency and all duct working values when the heating type changes.
	 * Clearing the percentage fields fires their watchers, which store "0" and may save.
	 */
	private void clearDataInTypeChange() {
		HEfficiencyType = "";
		str_Heating_Year_Installed = "";
		str_HEATING_Efficiency_Value = "";
		str_Duct_Location_1 = "";
		str_Duct_Location_2 = "";
		str_Duct_Location_3 = "";
		str_Ducts_Insulated_1 = ""; str_Ducts_Insulated_2 = ""; str_Ducts_Insulated_3 = "";
		str_Ducts_Sealed_1 = ""; str_Ducts_Sealed_2 =""; str_Ducts_Sealed_3 = "";
		str_Percentage_of_Ducts_1 = ""; str_Percentage_of_Ducts_2 = ""; str_Percentage_of_Ducts_3 = "";
		edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1.setText(""); edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2.setText(""); edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.setText("");
		edt_SYSTEMS_HEATING_Efficiency_Value.setText("");
		spinner_SYSTEMS_Heating_System_Efficiency_Type.setSelection(0);
	}
	private void clearDataCoolingInTypeChange(){
		str_COOLING_Year_Installed = ""; str_COOLING_Efficiency_Value = ""; str_Duct_Location_1 = ""; str_Duct_Location_2 = "";
		str_Duct_Location_3 = ""; str_Ducts_Insulated_1 = ""; str_Ducts_Insulated_2 = ""; str_Ducts_Insulated_3 = "";
		str_Ducts_Sealed_1 = ""; str_Ducts_Sealed_2 = ""; str_Ducts_Sealed_3 = ""; edt_SYSTEMS_COOLING_Efficiency_Value.setText("");
	}
	/**
	 * Used for "None", wood stove and pellet stove: no efficiency and no ducts.
	 */
	private void NoEffNoDucts() {
		linear_Heating_System_Efficiency.setVisibility(View.GONE);
		linear_DUCTS.setVisibility(View.GONE);
	}
	/**
	 * Ducted heating with a known efficiency. Checking Yes fires the heating radio listener, which
	 * clears values and saves. clearDataInTypeChange then wipes duct data, and the duct area
	 * reopens with one section and no percentage row.
	 */
	private void DuctsWithEfficiency() {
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
	 * Non-ducted heating with a known efficiency. Duct strings are left alone here, since
	 * HeatingSystem has already blanked the locations.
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
	 * Shows only the value row and hides the duct area. HeatingSystem follows it with a fixed
	 * value for the wall gas furnace and the mini split.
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
	 * Restore counterpart of the value-only layout. Unlike WithoutDuctsWithoutEfficiency, it does
	 * not reset the efficiency type or ducts.
	 */
	private void getDataForDefaultValue(){
		linear_Heating_System_Efficiency.setVisibility(View.VISIBLE);
		linear_Heating_System_Efficiency_Know.setVisibility(View.GONE);
		linear_Heating_System_Efficiency_Type.setVisibility(View.GONE);
	}

	/**
	 * Ducted heating with no efficiency entry: electric furnace and baseboard heater. Duct data is
	 * reset and one duct section shown.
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
	 * Set by each spinner's own touch listener and never cleared. They separate the user's first
	 * interaction from programmatic selections made during setup and restore.
	 */
	boolean spinnerTouched_SYSTEMS_HEATING_Year_Installed = false;
	boolean spinnerTouched_SYSTEMS_Heating_System_Efficiency_Type = false;
	boolean spinnerTouched_SYSTEMS_Type_of_Heating_System = false;
	boolean spinnerTouched_SYSTEMS_Type_of_Cooling_System = false;
	boolean spinnerTouched_SYSTEMS_COOLING_Year_Installed = false;

	/**
	 * Resets duct locations first, since ducts depend on the heating type. If two ducts are
	 * showing, the percentage row reopens and duct 1's share is cleared. The type name then picks
	 * a layout helper. CompareTypesForCDucts finally re-shows ducts when the saved cooling type is
	 * ducted; for example, a gas boiler keeps ducts visible when the cooling id is split_dx.
	 */
	private void HeatingSystem(String HE_Spin) {
		str_Duct_Location_1 = ""; str_Duct_Location_2="";str_Duct_Location_3="";
		spinner_SYSTEMS_Duct_Location_1.setSelection(0);
		spinner_SYSTEMS_Duct_Location_2.setSelection(0);
		spinner_SYSTEMS_Duct_Location_3.setSelection(0);
		if(ducts2Linear.getVisibility() == View.VISIBLE) {
			ductsLinearPercentage.setVisibility(View.VISIBLE);
			edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1.setText("");
		}

		if (HE_Spin.equalsIgnoreCase("None" ) || HE_Spin.equalsIgnoreCase("Wood stove") ||
				HE_Spin.equalsIgnoreCase("Pellet stove")) {
			NoEffNoDucts();
		} else if (HE_Spin.equalsIgnoreCase("Central gas furnace")) {
			DuctsWithEfficiency();
		} else if (HE_Spin.equalsIgnoreCase("Room (through-the-wall) gas furnace")) {
			WithoutDuctsWithoutEfficiency();
			// Fixed efficiency for the wall gas furnace. The error is cleared because the
			// watcher's 0.6 to 1 check has already run on this text.
			edt_SYSTEMS_HEATING_Efficiency_Value.setText("0.78");
			edt_SYSTEMS_HEATING_Efficiency_Value.setError(null);
		} else if (HE_Spin.equalsIgnoreCase("Propane (LPG) furnace")) {
			DuctsWithEfficiency();
		} else if (HE_Spin.equalsIgnoreCase("Oil furnace")) {
			linear_Heating_System_No.setVisibility(View.GONE);
			DuctsWithEfficiency();
		} else if (HE_Spin.equalsIgnoreCase("Electric furnace")) {
			ductsOnlyWithoutEfficiency();
		}else if (HE_Spin.equalsIgnoreCase("Electric baseboard heater")) {
			ductsOnlyWithoutEfficiency();
		}else if (HE_Spin.equalsIgnoreCase("Electric heat pump")) {
			DuctsWithEfficiency();
		}else if (HE_Spin.equalsIgnoreCase("Ductless mini split")) {
			WithoutDuctsWithoutEfficiency();
			// Fixed HSPF for the mini split. The watcher's 6 to 20 check accepts 10, and the error
			// is cleared anyway.
			edt_SYSTEMS_HEATING_Efficiency_Value.setText("10");
			edt_SYSTEMS_HEATING_Efficiency_Value.setError(null);
		}else if (HE_Spin.equalsIgnoreCase("Gas boiler")) {
			WithoutDuctsWithEfficiency();
		}else if (HE_Spin.equalsIgnoreCase("Oil boiler")) {
			WithoutDuctsWithEfficiency();
		}else if (HE_Spin.equalsIgnoreCase("Electric boiler")) {
			WithoutDuctsWithEfficiency();
		}else if (HE_Spin.equalsIgnoreCase("Propane (LPG) wall furnace")) {
			WithoutDuctsWithEfficiency();
		}else if (HE_Spin.equalsIgnoreCase("Propane (LPG) boiler")) {
			WithoutDuctsWithEfficiency();
		}else if (HE_Spin.equalsIgnoreCase("Ground coupled heat pump")) {
			ShowAlert_WithTitle("Heating Efficiency","For heating efficiency you must enter the ARI-330 32F COP rating number, which you can determine for the specific unit by looking it up at www.ahridirectory.org (you’ll need to enter the unit’s AHRI Certified Reference Number or the unit’s model number in the search field on the website).");
			DuctsWithEfficiency();
		}
		CompareTypesForCDucts();
	}
	/**
	 * Reference id of the chosen heating type, set by the heating type listener and by the
	 * restore. It stays null until one of them runs, and efficiency list lookups read it.
	 */
	public String getSYSTEMS_Type_of_Heating_System_TypeRef_ID;
	/**
	 * Central save, called after almost every change. It refreshes the yes/no strings from the
	 * radios, re-reads the area text, copies every working string into systems_model with numeric
	 * conversion, stamps a new created date, writes the model and asks the host to reload. Nothing
	 * happens when systems_model is null.
	 */
	private void ValidateData() {
		HeatingYesNo = radio_Know_Heating_System_Yes.isChecked() ? "1" : "0";
		CoolingYesNo = radio_Know_Cooling_System_Yes.isChecked() ? "1" : "0";
		EnergyStarCRB = radio_Energy_Star_Cooling_Yes.isChecked()?"1":"0";
		EnergyStarHRB = radio_Energy_Star_Yes.isChecked()?"1":"0";
		str_Conditioned_Floor_Area = edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.getText().toString();
		// With no second duct location, duct 1 is stored as 100 whatever was typed. Example: D1
		// typed as 60 with duct 2 empty stores a D1 fraction of 100.
		if(str_Duct_Location_2.equalsIgnoreCase("") || str_Duct_Location_2.equalsIgnoreCase("--Select One--"))
			str_Percentage_of_Ducts_1 = "100";
		if (systems_model != null) {
			systems_model.setGUID(Vars.Current_This_Insp_GUID);
			systems_model.setHvac_fraction(Support.ConvertDoubleValue(str_Conditioned_Floor_Area));
			systems_model.setHeatingtype(str_Type_of_Heating_System);
			systems_model.setHeatingfuel_primary(str_Type_of_Heating_System);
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
			systems_model.setLeakage_method(str_leakage_method);
			systems_model.setLeakage_to_outside(str_leakage_to_outside);
			systems_model.setCreatedDate(Support.GetCreatedDate());
			db.updateSystems(systems_model);
			((Inspection_Form) getActivity()).AccessFromLocalDb();
		}
	}

	/**
	 * Each call builds and shows a new dialog from the shared builder, replacing the alertDialog
	 * reference. The OK button only dismisses.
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
	 * Same as ShowAlert but with a caller-chosen title. It leaves that title on the shared builder
	 * until ShowAlert sets "Alert" again.
	 */
	public void ShowAlert_WithTitle(String title,String message) {
		alertBuilder.setTitle(title);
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
	 * Hides the keyboard through the host, then returns false so the touched view still handles
	 * the event and the spinner opens.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		((Inspection_Form) getActivity()).HideKeyBoard();
		return false;
	}

	/**
	 * One duct hides sections 2 and 3 and resets their spinners, text, radios and strings to empty
	 * or "0", then saves. Two ducts show section 2 and the percentage row and clear section 3
	 * unless a restore set getducts. Three ducts only shows the panels.
	 */
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		switch (i){
			case R.id.oneductsbtn:
				ducts1Linear.setVisibility(View.VISIBLE);
				ductsLinearPercentage.setVisibility(View.GONE);
				ducts2Linear.setVisibility(View.GONE);
				ducts3Linear.setVisibility(View.GONE);
				spinner_SYSTEMS_Duct_Location_3.setSelection(0);
				edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.setText("");
				spinner_SYSTEMS_Duct_Location_2.setSelection(0);
				edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2.setText("");
				radio_Ducts_Insulated_2_No.setChecked(true);
				radio_Ducts_Insulated_3_No.setChecked(true);
				radio_Ducts_Sealed_2_No.setChecked(true);
				radio_Ducts_Sealed_3_No.setChecked(true);
				str_Duct_Location_2 = "";
				str_Percentage_of_Ducts_2 = "";
				str_Ducts_Insulated_2= "0";
				str_Ducts_Sealed_2= "0";
				str_Duct_Location_3= "";
				str_Percentage_of_Ducts_3= "";
				str_Ducts_Insulated_3= "0";
				str_Ducts_Sealed_3= "0";
				ValidateData();
				break;
			case R.id.twoductsbtn:
				ducts1Linear.setVisibility(View.VISIBLE);
				ducts2Linear.setVisibility(View.VISIBLE);
				ducts3Linear.setVisibility(View.GONE);
				ductsLinearPercentage.setVisibility(View.VISIBLE);
				// During a restore getducts is true, so saved duct 3 data survives the two-duct
				// step and no save happens.
				if(!getducts){
					str_Duct_Location_3 = "";
					str_Percentage_of_Ducts_3 = "";
					spinner_SYSTEMS_Duct_Location_3.setSelection(0);
					edt_SYSTMES_Percentage_of_Ducts_In_This_Location_3.setText("");
					str_Ducts_Insulated_3 = "0";
					str_Ducts_Sealed_3 = "0";
					radio_Ducts_Insulated_3_No.setChecked(true);
					radio_Ducts_Sealed_3_No.setChecked(true);
					ValidateData();
				}
				getducts = false;
				break;
			case R.id.threeductsbtn:
				ducts1Linear.setVisibility(View.VISIBLE);
				ductsLinearPercentage.setVisibility(View.VISIBLE);
				ducts2Linear.setVisibility(View.VISIBLE);
				ducts3Linear.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * Builds a fresh adapter each call, so the spinner's items are replaced wholesale by the given
	 * list.
	 */
	private void setAdapter(Spinner mSpinner, ArrayList<String> arrList) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, arrList);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mSpinner.setAdapter(adapter);
	}

	/**
	 * Builds duct locations from the first two roofs and floors. The placeholder and conditioned
	 * space are always present; vented attics and matching foundation types add entries. Both
	 * lists pass through a HashSet and are then sorted ignoring case. Example: two vented-attic
	 * roofs and a vented crawl give names "--Select One--", "Conditioned space", "Unconditioned
	 * Attic", "Vented Crawlspace" with ids "--Select One--", "cond_space", "uncond_attic",
	 * "vented_crawl".
	 */
	public void getListFromRoofFoundation(){
		ductsLocationList = new ArrayList<>();
		ductsLocationListId = new ArrayList<>();
		hashSet = new HashSet<>();
		hashSetId = new HashSet<>();
		String roof1,roof2,foundation1,foundation2;
		roof1 = roof2 = foundation1 = foundation2 = "";
		if(Vars.CURRENT_ROOF.size() !=0)
			roof1 = Vars.CURRENT_ROOF.get(0).getRoof_type();
		if(Vars.CURRENT_ROOF.size() >1)
			roof2 = Vars.CURRENT_ROOF.get(1).getRoof_type();
		if(Vars.CURRENT_FLOOR.size() !=0)
			foundation1 = Vars.CURRENT_FLOOR.get(0).getFoundation_type();
		if(Vars.CURRENT_FLOOR.size() >1)
			foundation2 = Vars.CURRENT_FLOOR.get(1).getFoundation_type();

		ductsLocationList.add("--Select One--");
		ductsLocationListId.add("--Select One--");
		ductsLocationList.add("Conditioned space");
		ductsLocationListId.add("cond_space");
		if(!roof1.equalsIgnoreCase(""))
			if (roof1.equalsIgnoreCase("vented_attic")){
				ductsLocationList.add("Unconditioned Attic");
				ductsLocationListId.add("uncond_attic");
			}
		if(!roof2.equalsIgnoreCase(""))
			if (roof2.equalsIgnoreCase("vented_attic")){
				ductsLocationList.add("Unconditioned Attic");
				ductsLocationListId.add("uncond_attic");
			}
		if(!foundation1.equalsIgnoreCase("")){
			if (foundation1.equalsIgnoreCase("uncond_basement")){
				ductsLocationList.add("Unconditioned Basement");
				ductsLocationListId.add("uncond_basement");
			}else if (foundation1.equalsIgnoreCase("unvented_crawl")){
				ductsLocationList.add("Unvented Crawlspace");
				ductsLocationListId.add("unvented_crawl");
			}else if (foundation1.equalsIgnoreCase("vented_crawl")){
				ductsLocationList.add("Vented Crawlspace");
				ductsLocationListId.add("vented_crawl");
			}
		}
		if(!foundation2.equalsIgnoreCase("")){
			if (foundation2.equalsIgnoreCase("uncond_basement")){
				ductsLocationList.add("Unconditioned Basement");
				ductsLocationListId.add("uncond_basement");
			}else if (foundation2.equalsIgnoreCase("unvented_crawl")){
				ductsLocationList.add("Unvented Crawlspace");
				ductsLocationListId.add("unvented_crawl");
			}else if (foundation2.equalsIgnoreCase("vented_crawl")){
				ductsLocationList.add("Vented Crawlspace");
				ductsLocationListId.add("vented_crawl");
			}
		}
		hashSet.addAll(ductsLocationList);
		hashSetId.addAll(ductsLocationListId);
		ductsLocationList.clear();
		ductsLocationListId.clear();
		ductsLocationList.addAll(hashSet);
		ductsLocationListId.addAll(hashSetId);
		Collections.sort(ductsLocationList, new Comparator<String>() {
			@Override
			public int compare(String lhs, String rhs) {
				//sorting the arraylist in ascending order.
				return lhs.compareToIgnoreCase(rhs);
			}
		});
		Collections.sort(ductsLocationListId, new Comparator<String>() {
			@Override
			public int compare(String lhs, String rhs) {
				//sorting the arraylist in ascending order.
				return lhs.compareToIgnoreCase(rhs);
			}
		});
	}

	/**
	 * Sets this system's share to the rest of 100. Example: 40.0 gives "60.0". The setText fires
	 * the area watcher, which saves and may call comparePercentInterface unless setPercent is
	 * true; this method then saves once more.
	 */
	public void updateEditText(Double updateValue){
		double d = 100;
		Double update = updateValue;
		Double newValue = (Double.valueOf(d) - update);
		String str = String.valueOf(newValue);
		edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.setText(str);
		str_Conditioned_Floor_Area = edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.getText().toString();
		ValidateData();
	}
	/**
	 * Passes the model's GUID to db.DeleteSystems. ValidateData sets that GUID to the current
	 * inspection's GUID on each save.
	 */
	public void deleteModel(){
		db.DeleteSystems(systems_model.getGUID());
	}
	/**
	 * Reads the heating type from the model, not from the spinner, and only ever shows the duct
	 * area for ducted heating names. It never hides it.
	 */
	private void CompareTypesForDucts() {
		str_Type_of_Heating_System = systems_model.getHeatingtype();
		if(!str_Type_of_Heating_System.equalsIgnoreCase("")) {
			if (str_Type_of_Heating_System.equalsIgnoreCase("Central gas furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Propane (LPG) furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Oil furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Electric furnace")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Electric heat pump")
					|| str_Type_of_Heating_System.equalsIgnoreCase("Ground coupled heat pump")){
				linear_DUCTS.setVisibility(View.VISIBLE);
				ductsSegRL.setVisibility(View.VISIBLE);
				ducts1Linear.setVisibility(View.VISIBLE);
				if (ductsOneBtn.isChecked()) {
					ductsLinearPercentage.setVisibility(View.GONE);
				}
			}
		}
	}
	/**
	 * Cooling counterpart of CompareTypesForDucts, matching the saved cooling id against split_dx,
	 * heat_pump and gchp. It likewise only shows the duct area.
	 */
	private void CompareTypesForCDucts() {
		String heatCool_Spin = systems_model.getCoolingtype();
		if (!heatCool_Spin.equalsIgnoreCase("")) {
			if (heatCool_Spin.equalsIgnoreCase("split_dx")
					|| heatCool_Spin.equalsIgnoreCase("heat_pump") || heatCool_Spin.equalsIgnoreCase("gchp")) {
				linear_DUCTS.setVisibility(View.VISIBLE);
				ductsSegRL.setVisibility(View.VISIBLE);
				ducts1Linear.setVisibility(View.VISIBLE);
				if (ductsOneBtn.isChecked()) {
					ductsLinearPercentage.setVisibility(View.GONE);
				}
			}
		}
	}
}
