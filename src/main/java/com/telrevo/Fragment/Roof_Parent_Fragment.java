/*
 * Shows an inspection's roof section as one or two RoofModuleFragment children, backed by roof
 * rows stored for the inspection's GUID. On each resume the host activity's local load runs first.
 * getData then builds the first child from row 0 of Vars.CURRENT_ROOF, inserting a blank row if
 * none exists. When two or more rows exist it also builds a second child from row 1 in the second
 * container. The Yes/No group adds the second roof by loading or inserting row 1, or removes it by
 * deleting row 1 and hiding its container, and both paths reload the shared Vars.CURRENT_ROOF from
 * DBAdapter.Access_ROOF.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.util.ArrayList;
import java.util.Objects;

public class Roof_Parent_Fragment extends Fragment
        implements View.OnClickListener, View.OnTouchListener {

    public RadioButton radio_This_Attic_Ceiling_Insulation_Yes, radio_This_Attic_Ceiling_Insulation_No;
    public RadioButton sec_radio_This_Attic_Ceiling_Insulation_Yes, sec_radio_This_Attic_Ceiling_Insulation_No;
    public RadioButton radio_This_Attic_Floor_Insulation_Yes, radio_This_Attic_Floor_Insulation_No;
    public RadioButton sec_radio_This_Attic_Floor_Insulation_Yes, sec_radio_This_Attic_Floor_Insulation_No;

    public RadioGroup radioGroup_Attic_Ceiling_Insulation;
    public RadioGroup sec_radioGroup_Attic_Ceiling_Insulation;
    public RadioGroup radioGroup_Attic_Floor_Insulation;
    public RadioGroup sec_radioGroup_Attic_Floor_Insulation;

    public Boolean isSaved = false;

    ImageView img_Choose_Photo;

    public RadioButton secondRoof_yes, secondRoof_no;
    /**
     * Static, so one flag is shared by every instance; while it is true the second-roof listener
     * ignores all check changes.
     */
    public static boolean populateRoofUi = false;
    public RadioGroup secondRoof;
    public Double sec_Floor_Insulation_R_value = 0.0;
    public Double sec_Floor_Insulation_Inches = 0.0;
    public Double sec_Floor_Insulation_Quality = 0.0;
    public Double sec_Ceiling_Insulation_R_value = 0.0;
    public Double Ceiling_Insulation_Inches = 0.0;
    public Double Ceiling_Insulation_Quality = 0.0;
    public Double Floor_Insulation_R_value = 0.0;
    public Double Floor_Insulation_Inches = 0.0;
    public Double Floor_Insulation_Quality = 0.0;

    public Double Ceiling_Insulation_R_value = 0.0;
    public Double sec_Ceiling_Insulation_Inches = 0.0;
    public Double sec_Ceiling_Insulation_Quality = 0.0;
    FrameLayout secondRoofFrameLayout;
    /**
     * Holds the first roof's child after getData, but the Yes branch of the listener also stores
     * the second roof's child here, so it refers to whichever was assigned last.
     */
    RoofModuleFragment roofModuleFragment;
    /**
     * Set only by getData, and only when at least two roof rows are stored.
     */
    RoofModuleFragment roofModuleFragment1;
    private RoofModel roofModel = new RoofModel();
    /**
     * Model for the second roof, always taken from index 1 of the roof list.
     */
    private RoofModel roofModel2 = new RoofModel();
    private AlertDialog.Builder alertBuilder;
    private AlertDialog alertDialog;
    private RadioButton secondRoof_No;
    DBAdapter db;
    String roofname = "", roofname1 = "";
    /**
     * Set to "Show" in onCreate and passed as "galleryShow" only to the first roof's child, never
     * to the second.
     */
    String firstPer = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstPer = "Show";
        roofname = "Roof1";
        roofname1 = "Roof2";
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_roof_attic_frag, container, false);
        // The database is opened under the app's private files directory, and prepareDatabase runs
        // before any roof query.
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        try {
            db.prepareDatabase();
        } catch (Exception e) {

        }

        secondRoof = view.findViewById(R.id.secondRoofRGroup);
        secondRoof_yes = view.findViewById(R.id.secondRoof_Yes);
        secondRoof_No = view.findViewById(R.id.secondRoof_No);
        secondRoofFrameLayout = view.findViewById(R.id.second_container);

        // This is checked before the listener is attached, so the default No does not run the No
        // branch, which would delete a stored second roof.
        secondRoof_No.setChecked(true);
        secondRoof.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Lets code set the buttons programmatically without inserting, loading or
                // deleting rows.
                if (populateRoofUi) {
                    return;
                }
                int id = checkedId;
                if (id == R.id.secondRoof_Yes) {
                    secondRoofFrameLayout.setVisibility(View.VISIBLE);
                    Vars.CURRENT_ROOF = db.Access_ROOF(Vars.Current_This_Insp_GUID);
                    // With exactly one stored row, getModel inserts a blank row and returns index
                    // 1 of the reloaded list, i.e. the second row. With two or more rows, the
                    // existing second row is reused and nothing is inserted.
                    if (Vars.CURRENT_ROOF.size() == 1) {
                        roofModel2 = getModel(1);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("roofModel", roofModel2);
                        roofModel2.setRoof_name("roof2");
                        roofModuleFragment = new RoofModuleFragment();
                        roofModuleFragment.setArguments(bundle);
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.second_container, roofModuleFragment).commit();
                    } else {
                        roofModel2 = Vars.CURRENT_ROOF.get(1);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("roofModel", roofModel2);
                        roofModel2.setRoof_name("roof2");
                        roofModuleFragment = new RoofModuleFragment();
                        roofModuleFragment.setArguments(bundle);
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.second_container, roofModuleFragment).commit();
                    }
                } else {
                    ((Inspection_Form) Objects.requireNonNull(getActivity())).AccessFromLocalDb();
                    // Only a second stored row is removed, found by its primary key, and the list
                    // is reloaded afterwards so Vars.CURRENT_ROOF matches the table. The second
                    // child fragment is only hidden, not removed from the container.
                    if (Vars.CURRENT_ROOF.size() > 1) {
                        int id_pk = Vars.CURRENT_ROOF.get(1).getID_PK();
                        db.DeleteRoofOnOneTab(id_pk);
                        Vars.CURRENT_ROOF = db.Access_ROOF(Vars.Current_This_Insp_GUID);
                    }
                    secondRoofFrameLayout.setVisibility(View.GONE);
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Chooses the layout by the size of Vars.CURRENT_ROOF. The size-0 branch does not refresh that
     * list, so the checks after it still see 0 and add nothing more. For example, one row runs
     * only the middle branch, while three rows run the last branch, which uses rows 0 and 1 and
     * shows nothing for row 2.
     */
    private void getData() {
        if (Vars.CURRENT_ROOF.size() == 0) {
            roofModel = getModel(0);
            Bundle bundle = new Bundle();
            bundle.putParcelable("roofModel", roofModel);
            roofModel.setRoof_name("roof1");
            bundle.putString("galleryShow", firstPer);
            roofModuleFragment = new RoofModuleFragment();
            roofModuleFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, roofModuleFragment).commit();
        }
        if (Vars.CURRENT_ROOF.size() == 1) {
            roofModel = Vars.CURRENT_ROOF.get(0);
            Bundle bundle = new Bundle();
            bundle.putParcelable("roofModel", roofModel);
            roofModel.setRoof_name("roof1");
            bundle.putString("galleryShow", firstPer);
            roofModuleFragment = new RoofModuleFragment();
            roofModuleFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, roofModuleFragment).commit();
        } else {
            if (Vars.CURRENT_ROOF.size() > 1) {
                secondRoofFrameLayout.setVisibility(View.VISIBLE);
                roofModel = Vars.CURRENT_ROOF.get(0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("roofModel", roofModel);
                bundle.putString("galleryShow", firstPer);
                roofModel.setRoof_name("roof1");
                roofModuleFragment = new RoofModuleFragment();
                roofModuleFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, roofModuleFragment).commit();

                // Unless populateRoofUi is set, this check change also runs the group listener's
                // Yes branch, which reloads the roofs and places its own child in the second
                // container.
                secondRoof_yes.setChecked(true);
                roofModel2 = Vars.CURRENT_ROOF.get(1);
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("roofModel", roofModel2);
                roofModel2.setRoof_name("roof2");
                roofModuleFragment1 = new RoofModuleFragment();
                roofModuleFragment1.setArguments(bundle1);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.second_container, roofModuleFragment1).commit();
            }
        }

    }

    // Inserts an empty roof row for the current inspection and returns the stored row at the given index
    private RoofModel getModel(int index) {
        RoofModel model = new RoofModel();
        RoofModel returnModel;
        model.setGUID(Vars.Current_This_Insp_GUID);
        model.setRoof_name("");
        model.setRoof_area(Support.ConvertDoubleValue(""));
        model.setConstruction("");
        model.setExteriorFinish("");
        model.setInsulationLevel("");
        model.setRoof_assembly_code("");
        model.setRoof_color("");
        model.setRoof_absorptance(Support.ConvertDoubleValue(""));
        model.setRoof_type("");
        model.setCeiling_assembly_code("");
        model.setCreateddate(Support.GetCreatedDate());
        model.setKnow_Attic_Ceiling_Insulation_Level_R_Value("");
        model.setCeiling_Insulation_ID("");
        model.setCeiling_Type_ID("");
        model.setCeiling_Quality_ID("");
        model.setCeiling_Inches("");
        model.setKnow_Attic_Floor_Insulation_Level_R_Value("");
        model.setFloor_Insulation_ID("");
        model.setFloor_Type_ID("");
        model.setFloor_Quality_ID("");
        model.setFloor_Inches("");
        // The inserted row carries the current inspection GUID and creation date; all text fields
        // are empty.
        db.InsertUpdateROOF(model);
        ArrayList<RoofModel> roofModels = db.Access_ROOF(Vars.Current_This_Insp_GUID);
        // Falls back to the unsaved local model only when the reload returns no rows. Otherwise
        // the index must exist in the reloaded list.
        if (roofModels.size() > 0) {
            returnModel = roofModels.get(index);
        } else {
            returnModel = model;
        }
        return returnModel;
    }

    @Override
    public void onResume() {

        ((Inspection_Form) Objects.requireNonNull(getActivity())).AccessFromLocalDb();
        // getData reads Vars.CURRENT_ROOF, so the activity's local-db load is called before it on
        // every resume, including the first.
        getData();
        super.onResume();

    }

    public void onBackPressed() {
        // Forwards the back press to the host activity, which must still be attached.
        getActivity().onBackPressed();
    }


    @Override
    public void onClick(View view) {

    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ((Inspection_Form) Objects.requireNonNull(getActivity())).HideKeyBoard();
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs
        // after the keyboard is hidden.
        return false;
    }

    public void deleteModel() {
        // Delegates to whichever child is currently held in roofModuleFragment; that field is null
        // until getData or the Yes branch has run.
        roofModuleFragment.deleteModel();
    }
}
