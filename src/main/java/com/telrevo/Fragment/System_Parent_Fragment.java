/*
 * Hosts one or two child SystemFragment screens for the current inspection's HVAC systems,
 * switched by a segmented one/two control. On every resume it asks Inspection_Form to reload Vars.
 * getData then builds the children from Vars.CURRENT_SYSTEMS, inserting a blank database record
 * through DBAdapter when none exists. Each child receives a ComparePercentInterface whose callback
 * pushes one system's hvac fraction into the other child's percent field. Choosing one system
 * deletes the second record and resets the first to 100; choosing two loads or creates the second.
 * The static populateSystemUI flag suppresses toggle handling while set.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import java.util.Objects;

public class System_Parent_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener, RadioGroup.OnCheckedChangeListener {

    public RadioButton radio_This_Attic_Ceiling_Insulation_Yes, radio_This_Attic_Ceiling_Insulation_No;
    public RadioButton sec_radio_This_Attic_Ceiling_Insulation_Yes, sec_radio_This_Attic_Ceiling_Insulation_No;

    public Double sec_Floor_Insulation_R_value = 0.0, sec_Floor_Insulation_Inches = 0.0;
    public Double sec_Floor_Insulation_Quality = 0.0;
    public Double sec_Ceiling_Insulation_R_value = 0.0, Ceiling_Insulation_Inches = 0.0;
    public Double sec_Ceiling_Insulation_Quality = 0.0;

    public Double Ceiling_Insulation_Quality = 0.0;
    public Double Floor_Insulation_R_value = 0.0, Floor_Insulation_Inches = 0.0;
    public Double Floor_Insulation_Quality = 0.0;

    public Double Ceiling_Insulation_R_value = 0.0, sec_Ceiling_Insulation_Inches = 0.0;

    public RadioGroup radioGroup_Attic_Ceiling_Insulation, sec_radioGroup_Attic_Ceiling_Insulation;

    RadioButton twosysbtn;
    public RadioButton secondRoof_yes, secondRoof_no;
    public RadioGroup secondRoof;
    SegmentedGroup systemsSegment;
    FrameLayout secondSysFrameLayout;
    /**
     * The compare callbacks read the hvac fraction from these two fields, so they must point at
     * the models most recently handed to the children.
     */
    private Systems_Model systemModel = new Systems_Model();
    private Systems_Model systemModel2 = new Systems_Model();
    DBAdapter db;
    public RadioGroup radioGroup_Attic_Floor_Insulation, sec_radioGroup_Attic_Floor_Insulation;
    public RadioButton radio_This_Attic_Floor_Insulation_Yes, radio_This_Attic_Floor_Insulation_No;
    public RadioButton sec_radio_This_Attic_Floor_Insulation_Yes, sec_radio_This_Attic_Floor_Insulation_No;

    ImageView img_Choose_Photo;

    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;

    /**
     * newSystemFragment always hosts system 1 in fragment_container; newSystemFragment1 hosts
     * system 2 in second_container and stays null until a second system is shown.
     */
    public SystemFragment newSystemFragment,newSystemFragment1;
    public Boolean isSaved = false;


    /**
     * Tags passed to children as "perLayout"; their values are assigned in onCreate, and
     * firstSecPer is not passed anywhere in this class.
     */
    String firstPer = "",secPer="",firstSecPer="";

    public System_Parent_Fragment() {

    }

    /**
     * Static, so it is shared across every instance; while true, onCheckedChanged returns at once
     * and segment changes have no effect.
     */
    public static boolean populateSystemUI;

    /**
     * Set to "Show" in onCreate and passed as "galleryShow" only to the first system's child.
     */
    String showgallery = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showgallery = "Show";
        firstPer = "firstListData";
        secPer = "secondListData";
        firstSecPer = "firstSecListData";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.new_system_parent, container, false);

         // prepareDatabase must run before InsertUpdateSystems, Access_Systems or the delete and
         // update calls below.
         db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        try {
            db.prepareDatabase();
        } catch (Exception e) {
            
        }

        systemsSegment = (SegmentedGroup) rootView.findViewById(R.id.segmented);
        systemsSegment.setOnCheckedChangeListener(this);

        twosysbtn = (RadioButton) rootView.findViewById(R.id.twobtn);
        secondSysFrameLayout = (FrameLayout) rootView.findViewById(R.id.second_container);

        // Given to the first child. When called, it writes system 1's fraction into the second
        // child's field, with setPercent true only for the duration of that update.
        compare1 = new ComparePercentInterface() {
            @Override
            public void getPercentData() {
                if (newSystemFragment1 != null) {
                    newSystemFragment1.setPercent = true;
                    newSystemFragment1.updateEditText(systemModel.getHvac_fraction());
                    newSystemFragment1.setPercent = false;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        };

        // The mirror of compare1: given to the second child, it copies system 2's fraction into
        // the first child's field.
        compare2 = new ComparePercentInterface() {
            @Override
            public void getPercentData() {
                if (newSystemFragment != null) {
                    newSystemFragment.setPercent = true;
                    newSystemFragment.updateEditText(systemModel2.getHvac_fraction());
                    newSystemFragment.setPercent = false;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        };


        return rootView;
    }

    /**
     * Assigned in onCreateView, which runs before onResume calls getData, so children never
     * receive a null callback.
     */
    ComparePercentInterface compare1;
    ComparePercentInterface compare2;

    /**
     * Three cases. With no stored system, one blank record is inserted and shown at 100%. With one
     * system, it is shown and forced to 100% on every resume. With more than one, the first two
     * are shown and keep their stored fractions.
     */
    private void getData() {
        if (Vars.CURRENT_SYSTEMS.size() == 0) {
            systemModel = getModel(0);

            Bundle args = new Bundle();
            args.putParcelable("systemModel", systemModel);
            args.putParcelable("compare", compare1);
            args.putString("galleryShow", showgallery);

            systemModel.setHvac_name("hvac1");
            systemModel.setHvac_fraction(100.0);

            newSystemFragment = new SystemFragment();
            newSystemFragment.setArguments(args);

            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, newSystemFragment).commit();
        }

        if (Vars.CURRENT_SYSTEMS.size() == 1) {
            systemModel = Vars.CURRENT_SYSTEMS.get(0);

            Bundle args = new Bundle();
            args.putParcelable("systemModel", systemModel);
            systemModel.setHvac_name("hvac1");
            systemModel.setHvac_fraction(100.0);
            args.putParcelable("compare", compare1);
            args.putString("galleryShow", showgallery);

            newSystemFragment = new SystemFragment();
            newSystemFragment.setArguments(args);

            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, newSystemFragment).commit();
        } else if (Vars.CURRENT_SYSTEMS.size() > 1) {
            secondSysFrameLayout.setVisibility(View.VISIBLE);

            systemModel = Vars.CURRENT_SYSTEMS.get(0);

            Bundle args = new Bundle();
            args.putParcelable("systemModel", systemModel);
            args.putParcelable("compare", compare1);
            args.putString("perLayout", firstPer);
            args.putString("galleryShow", showgallery);

            systemModel.setHvac_name("hvac1");

            newSystemFragment = new SystemFragment();
            newSystemFragment.setArguments(args);

            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, newSystemFragment).commit();

            twosysbtn.setChecked(true);

            systemModel2 = Vars.CURRENT_SYSTEMS.get(1);

            Bundle args2 = new Bundle();
            args2.putParcelable("systemModel", systemModel2);
            args2.putParcelable("compare", compare2);
            args2.putString("perLayout", secPer);

            systemModel2.setHvac_name("hvac2");

            newSystemFragment1 = new SystemFragment();
            newSystemFragment1.setArguments(args2);

            getChildFragmentManager().beginTransaction().replace(R.id.second_container, newSystemFragment1).commit();

        }
    }

    /**
     * Builds a record with empty defaults and "user" efficiency methods, saves it, then re-reads
     * every system of the inspection and returns element i. For example, with one stored system,
     * getModel(1) returns the newly inserted second record. i must be below the reloaded list
     * size. Only when nothing comes back is the unsaved local object returned.
     */
    private Systems_Model getModel(int i) {
        Systems_Model systemModel = new Systems_Model();
        systemModel.setGUID(Vars.Current_This_Insp_GUID);
        systemModel.setHvac_fraction(Support.ConvertDoubleValue(""));
        systemModel.setHvac_name("");
        systemModel.setHeatingtype("");
        systemModel.setHEfficiencyType("");
        systemModel.setHeatingYesNo("");
        systemModel.setCoolingYesNo("");
        systemModel.setEnergyStarCRB("");
        systemModel.setEnergyStarHRB("");
        systemModel.setHeatingfuel_primary("");
        systemModel.setHeatingefficiency_method("user");
        systemModel.setHeatingyear(Support.ConvertIntegerValue(""));
        systemModel.setHEfficncyvalue(Support.ConvertDoubleValue(""));
        systemModel.setCoolingtype("");
        systemModel.setCoolingefficiency_method("user");
        systemModel.setCoolingyear(Support.ConvertIntegerValue(""));
        systemModel.setCEfficncyvalue(Support.ConvertDoubleValue(""));
        systemModel.setD1name("");
        systemModel.setD1location("");
        systemModel.setD1fraction(Support.ConvertIntegerValue(""));
        systemModel.setD1insulated("");
        systemModel.setD1sealed("");
        systemModel.setD2name("");
        systemModel.setD2location("");
        systemModel.setD2fraction(Support.ConvertIntegerValue(""));
        systemModel.setD2insulated("");
        systemModel.setD2sealed("");
        systemModel.setD3name("");
        systemModel.setD3location("");
        systemModel.setD3fraction(Support.ConvertIntegerValue(""));
        systemModel.setD3insulated("");
        systemModel.setD3sealed("");
        systemModel.setCreatedDate("");

        db.InsertUpdateSystems(systemModel);
        ArrayList<Systems_Model> systemsModels = db.Access_Systems(Vars.Current_This_Insp_GUID);

        if (systemsModels.size() > 0) {
            Systems_Model model = systemsModels.get(i);
            return model;
        }
        return systemModel;
    }

    /**
     * Vars must be reloaded first because getData branches on CURRENT_SYSTEMS; both children are
     * rebuilt on every resume.
     */
    @Override
    public void onResume() {
        ((Inspection_Form) Objects.requireNonNull(getActivity())).AccessFromLocalDb();
        getData();

        super.onResume();
    }

    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    /**
     * Returning false lets the touch continue to the touched view after the keyboard is hidden.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((Inspection_Form) Objects.requireNonNull(getActivity())).HideKeyBoard();
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        if(populateSystemUI){
            return;
        }

        switch (i) {
            // With two stored systems, the second is deleted by primary key and the first is saved
            // at 100%. CURRENT_SYSTEMS is then re-read so later checks see one system. The second
            // container and the first child's percent field are hidden even when only one system
            // existed.
            case R.id.onebtn: {
                ((Inspection_Form) Objects.requireNonNull(getActivity())).AccessFromLocalDb();
                if (Vars.CURRENT_SYSTEMS.size() > 1) {
                    int id_PK = Vars.CURRENT_SYSTEMS.get(1).getID_PK();
                    db.DeleteSystemOnOneTab(id_PK);
                    systemModel.setHvac_fraction(100.0);
                    db.updateSystems(systemModel);
                    // The first child's own field follows, or its next save writes its old share back.
                    newSystemFragment.updateEditText(0.0);
                    Vars.CURRENT_SYSTEMS = db.Access_Systems(Vars.Current_This_Insp_GUID);
                }
                secondSysFrameLayout.setVisibility(View.GONE);
                newSystemFragment.percentFirstSystem.setVisibility(View.GONE);
            }
            break;

            // Reads systems straight from the database rather than through the activity. One
            // stored system means a second record is created with getModel(1). Otherwise the
            // second record is loaded, which requires at least two stored records.
            case R.id.twobtn:
                clicked = false;
                Vars.CURRENT_SYSTEMS = db.Access_Systems(Vars.Current_This_Insp_GUID);
                secondSysFrameLayout.setVisibility(View.VISIBLE);

                if (Vars.CURRENT_SYSTEMS.size() == 1) {
                    systemModel2 = getModel(1);

                    Bundle args = new Bundle();
                    args.putParcelable("systemModel", systemModel2);
                    args.putParcelable("compare", compare2);

                    systemModel2.setHvac_name("hvac2");
                    args.putString("perLayout", secPer);
                    // Reveals and clears the first child's percent field, so the two shares must
                    // be entered again after switching to two systems.
                    getPerDataShow();

                    newSystemFragment1 = new SystemFragment();
                    newSystemFragment1.setArguments(args);
                    getChildFragmentManager().beginTransaction().replace(R.id.second_container, newSystemFragment1).commit();
                } else {

                    systemModel2 = Vars.CURRENT_SYSTEMS.get(1);

                    Bundle args = new Bundle();
                    args.putParcelable("systemModel", systemModel2);
                    args.putParcelable("compare", compare2);

                    systemModel2.setHvac_name("hvac2");
                    getPerDataShow();
                    args.putString("perLayout", secPer);

                    newSystemFragment1 = new SystemFragment();
                    newSystemFragment1.setArguments(args);
                    getChildFragmentManager().beginTransaction().replace(R.id.second_container, newSystemFragment1).commit();
                }
                break;
        }
    }

    /**
     * The field may be null when the first child has not built its view yet, in which case nothing
     * is shown.
     */
    private void getPerDataShow() {
        if (newSystemFragment.percentFirstSystem != null) {
            newSystemFragment.percentFirstSystem.setVisibility(View.VISIBLE);
            newSystemFragment.edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System.setText("");
        }
    }

    boolean clicked = false;
    /**
     * Delegates only to the first system's child; the second child is not touched.
     */
    public void deleteModel(){
        newSystemFragment.deleteModel();
    }
}
