/*
 * Shows an inspection's foundation entries as up to two child FoundationFragment panes: the first
 * in fragment_container, and an optional second in second_container that a Yes/No radio group
 * shows or hides. Both panes are built from the shared list Vars.CURRENT_FLOOR, which belongs to
 * the current inspection GUID. On each resume the host Inspection_Form activity reloads local
 * data, then getData builds the panes from how many entries the list holds, creating a blank
 * database row through getModel when an entry is missing. Choosing No deletes the second stored
 * entry and reloads the list. The static populatefoundationUI flag makes the radio listener ignore
 * changes while it is set.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Utils.Vars;

import java.util.ArrayList;
import java.util.Objects;

public class Foundation_Parent_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

    DBAdapter db;
    public RadioGroup sec_radioGroup_Attic_Floor_Insulation, radioGroup_Attic_Floor_Insulation,
            sec_radioGroup_Attic_Ceiling_Insulation, radioGroup_Attic_Ceiling_Insulation;
    public RadioButton sec_radio_This_Attic_Floor_Insulation_Yes, radio_This_Attic_Floor_Insulation_Yes,
            sec_radio_This_Attic_Floor_Insulation_No, radio_This_Attic_Floor_Insulation_No,
            sec_radio_This_Attic_Ceiling_Insulation_Yes, radio_This_Attic_Ceiling_Insulation_Yes,
            sec_radio_This_Attic_Ceiling_Insulation_No, radio_This_Attic_Ceiling_Insulation_No;
    private RadioButton secondFoun_No, secondFoun_Yes;
    public RadioButton secondRoof_no, secondRoof_yes;

    /**
     * While true, the second-foundation radio listener returns at once, so checking a button in
     * code does not add or delete database rows.
     */
    public static boolean populatefoundationUI = false;

    /**
     * Passed as the "galleryShow" argument only to the first child pane; onCreate sets it to
     * "Show" before any pane is built.
     */
    String firstPer = "";
    public Double sec_Floor_Insulation_R_value = 0.0,
            sec_Floor_Insulation_Inches = 0.0,
            sec_Floor_Insulation_Quality = 0.0,
    sec_Ceiling_Insulation_R_value = 0.0,
            Ceiling_Insulation_Inches = 0.0,
            Ceiling_Insulation_Quality = 0.0,
    Floor_Insulation_R_value = 0.0,
            Floor_Insulation_Inches = 0.0,
            Floor_Insulation_Quality = 0.0,
    Ceiling_Insulation_R_value = 0.0,
            sec_Ceiling_Insulation_Inches = 0.0,
            sec_Ceiling_Insulation_Quality = 0.0;

    FrameLayout secondFounFrameLayout;
    private FoundationModel foundationModel = new FoundationModel();

    private FoundationModel foundationModel2 = new FoundationModel();

    FoundationFragment foundationModuleFragment;
    FoundationFragment foundationModuleFragment2;
    public RadioGroup secondFoun;
    String secondFoundation = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstPer = "Show";


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_foun_fra, container, false);

        // The database lives under the app's private files directory. Any failure from
        // prepareDatabase is swallowed, so later DBAdapter calls run whatever its outcome.
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        try {
            db.prepareDatabase();
        } catch (Exception ex) {

        }

        secondFoun = view.findViewById(R.id.secondFoundationRGroup);
        secondFoun_No = view.findViewById(R.id.secondFoun_No);
        secondFoun_Yes = view.findViewById(R.id.secondFoun_Yes);
        secondFounFrameLayout = view.findViewById(R.id.second_container);

        // No is checked before the listener is attached, so this default selection triggers no
        // insert or delete.
        secondFoun_No.setChecked(true);

        secondFoun.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int n) {

                if (populatefoundationUI) {
                    return;
                }

                // Yes reuses the second list entry when one exists; otherwise getModel(1) inserts
                // a blank row and takes index 1 of the reloaded list. Example: with one stored
                // entry, the insert makes two rows and index 1 is expected to be the new one.
                if (n == R.id.secondFoun_Yes) {
                    secondFoun_Yes.setChecked(true);
                    secondFounFrameLayout.setVisibility(View.VISIBLE);
                    secondFoundation = "1";
                    // Size 0 or 1 means there is no second entry yet.
                    if (Vars.CURRENT_FLOOR.size() <= 1) {


                        foundationModel2 = getModel(1);

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("founModel", foundationModel2);
                        // The floor name is set after the model goes into the bundle, on the same
                        // object reference that the child pane will receive.
                        foundationModel2.setFloor_name("floor2");

                        foundationModuleFragment2 = new FoundationFragment();

                        foundationModuleFragment2.setArguments(bundle);
                        getChildFragmentManager().beginTransaction().replace(R.id.second_container, foundationModuleFragment2).commit();

                    } else {
                        foundationModel2 = Vars.CURRENT_FLOOR.get(1);

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("founModel", foundationModel2);
                        foundationModel2.setFloor_name("floor2");

                        foundationModuleFragment2 = new FoundationFragment();

                        foundationModuleFragment2.setArguments(bundle);
                        getChildFragmentManager().beginTransaction().replace(R.id.second_container, foundationModuleFragment2).commit();
                    }

                } else {
                    ((Inspection_Form) Objects.requireNonNull(getActivity())).AccessFromLocalDb();
                    // The activity reloads first so the size check and the ID_PK read use current
                    // data. Only the entry at index 1 is deleted. The list is then read again for
                    // the same GUID so that its indexes match the stored rows.
                    if (Vars.CURRENT_FLOOR.size() > 1) {
                        int Id_PK = Vars.CURRENT_FLOOR.get(1).getID_PK();
                        db.DeleteFoundationOnOneTab(Id_PK);
                        Vars.CURRENT_FLOOR = db.Access_Foundation(Vars.Current_This_Insp_GUID);
                    }
                    secondFoun_No.setChecked(true);
                    secondFounFrameLayout.setVisibility(View.GONE);


                }
            }
        });
        return view;
    }


    private void getData() {

        // Size zero creates a stored blank first entry through getModel(0). The following checks
        // use Vars.CURRENT_FLOOR again rather than the local model.
        if (Vars.CURRENT_FLOOR.size() == 0) {
            foundationModel = getModel(0);

            Bundle bundle = new Bundle();
            bundle.putParcelable("founModel", foundationModel);
            bundle.putString("galleryShow", firstPer);
            foundationModel.setFloor_name("floor1");

            foundationModuleFragment = new FoundationFragment();

            foundationModuleFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, foundationModuleFragment).commit();
        }
        // Exactly one entry is shown in the first pane, and the second container keeps the
        // visibility it already has.
        if (Vars.CURRENT_FLOOR.size() == 1) {

            foundationModel = Vars.CURRENT_FLOOR.get(0);

            Bundle bundle = new Bundle();
            bundle.putParcelable("founModel", foundationModel);
            bundle.putString("galleryShow", firstPer);
            foundationModel.setFloor_name("floor1");

            foundationModuleFragment = new FoundationFragment();

            foundationModuleFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, foundationModuleFragment).commit();

        } else if (Vars.CURRENT_FLOOR.size() > 1) {

            secondFounFrameLayout.setVisibility(View.VISIBLE);
            foundationModel = Vars.CURRENT_FLOOR.get(0);

            Bundle bundle = new Bundle();
            bundle.putParcelable("founModel", foundationModel);
            bundle.putString("galleryShow", firstPer);
            foundationModel.setFloor_name("floor1");

            foundationModuleFragment = new FoundationFragment();

            foundationModuleFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, foundationModuleFragment).commit();
            // Checking Yes calls the group listener unless populatefoundationUI is set. That
            // listener fills second_container itself, and the replace below then swaps in a fresh
            // pane for the same entry.
            secondFoun_Yes.setChecked(true);
            foundationModel2 = Vars.CURRENT_FLOOR.get(1);

            Bundle bundle1 = new Bundle();
            bundle1.putParcelable("founModel", foundationModel2);
            foundationModel2.setFloor_name("floor2");

            foundationModuleFragment2 = new FoundationFragment();

            foundationModuleFragment2.setArguments(bundle1);
            getChildFragmentManager().beginTransaction().replace(R.id.second_container, foundationModuleFragment2).commit();
        }

    }

    /**
     * Builds a row for the current inspection GUID with every text field empty, stores it, then
     * reads back all rows for that GUID. It returns the row at index i, so the caller picks which
     * position it expects the new row to hold. If the read returns no rows, the unsaved blank
     * model is returned instead.
     */
    private FoundationModel getModel(int i) {
        FoundationModel foundationModel = new FoundationModel();

        foundationModel.setGUID(Vars.Current_This_Insp_GUID);


        foundationModel.setFloor_name("");
        foundationModel.setFloor_area("");
        foundationModel.setFoundation_type("");
        foundationModel.setFoundation_insulation_level("");
        foundationModel.setFloor_assembly_code("");

        foundationModel.setCreateddate("");
        foundationModel.setKnow_Floor_Insulation_Level_R_Value("");

        foundationModel.setFloor_Insulation_ID("");
        foundationModel.setFloor_Type_ID("");
        foundationModel.setFloor_Quality_ID("");
        foundationModel.setFloor_Inches("");

        foundationModel.setKnow_Wall_Insulation_Level_R_Value("");
        foundationModel.setWall_Insulation_ID("");
        foundationModel.setWall_Type_ID("");
        foundationModel.setWall_Quality_ID("");
        foundationModel.setWall_Inches("");

        db.InsertUpdateFoundation(foundationModel);
        ArrayList<FoundationModel> dailyEntryES = db.Access_Foundation(Vars.Current_This_Insp_GUID);
        if (dailyEntryES.size() > 0) {
            foundationModel = dailyEntryES.get(i);
        }

        return foundationModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        ((Inspection_Form) Objects.requireNonNull(getActivity())).AccessFromLocalDb();
        getData();
        super.onResume();
    }

    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ((Inspection_Form) Objects.requireNonNull(getActivity())).HideKeyBoard();
        return false;
    }

    /**
     * Delegates only to the first pane. foundationModuleFragment is assigned only inside getData,
     * so this must not be called before onResume has run.
     */
    public void deleteModel() {
        foundationModuleFragment.deleteModel();
    }
}
