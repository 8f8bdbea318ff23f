/*
 * Calculates four building areas (roof, floor, cathedral ceiling and knee wall) from numbers typed
 * into an Android fragment, shows each result as the user types, and saves each section's inputs
 * and results as JSON in a database record for the current inspection. Each input EditText has a
 * TextWatcher that parses its text into a matching Double field and then calls its section's
 * compute method. That method formats the result, shows it when it is not an infinite or NaN
 * string, and passes it to a save method that serializes a model with Gson and inserts it through
 * DBAdapter under Vars.Current_This_Insp_GUID. The watchers are attached in onCreateView, before
 * onResume reads the saved JSON back, so each loaded setText reruns the computation. The clear
 * button deletes all four records and resets the fields and views.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.AreaCathedralCalculatorModel;
import com.telrevo.Pojo_Classes.AreaFloorCalculatorModel;
import com.telrevo.Pojo_Classes.AreaKneeCalculatorModel;
import com.telrevo.Pojo_Classes.AreaRoofCalculatorModel;
import com.telrevo.Pojo_Classes.WindowAreaModel;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every database read, insert and delete in this class is keyed by Vars.Current_This_Insp_GUID, so
 * the values shown and saved belong to whatever inspection that static holds when the call runs.
 */
public class AreaCalculatorFragment extends Fragment {

    /**
     * Created in onCreateView, before any watcher or onResume can call it, and used by every
     * insert, read and delete in this class.
     */
    DBAdapter db;
    /**
     * Inputs for the four sections; each has its own watcher that feeds exactly one of the Double
     * fields below.
     */
    private EditText
            RoofConditioned,RoofAreaOver,RoofNoOfFloors,RoofNoOfConditionedFloors,
            FloorConditioned,FloorSide1Area,FloorSide1NoOfAGrade,FloorSide1NoOfBGrade,FloorSide2NoOfAGrade,FloorSide2NoOfBGrade,
            rise,run,cath_floorArea,
            kneeLength,kneeHeight,kneeOverhead,kneeFlatCeiling,kneeSlopeLength,kneeSlopeHeight;
    /**
     * Output views have no watchers, so setting their text never triggers a recomputation or a
     * save.
     */
    private TextView RoofEstimated,MinTotalRoof,
            FloorEstimated,FloorMinimum,cath_ceilingArea,kneeUnconditioned,kneeCathedralCeilingArea;
    private Button clearBtn;

    /**
     * df3 rounds results to whole numbers for display and storage, and df2 gives the floor minimum
     * one decimal. Both use US symbols, so the decimal separator is a dot and Double.valueOf can
     * parse their output in the save methods.
     */
    private DecimalFormat df,df2,df3;

    /**
     * Each field holds the last number parsed from its input and starts at 0.0. The compute
     * methods read these fields rather than the EditText text, so a field the user has emptied
     * still counts with its previous number.
     */
    private Double
            RoofConditionedValue=0.0,RoofAreaOverValue = 0.0,RoofNoOfFloorsValue=0.0,RoofNoOfConditionedFloorsValue=0.0,MinimumValue=0.0,
            RiseValue = 0.0,RunValue=0.0,Cath_FloorValue=0.0,
            FloorConditionedValue = 0.0,FloorSide1AreaValue=0.0,FloorSide1NoOfAGradeValue=0.0,FloorSide1NoOfBGradeValue=0.0,FloorSide2NoOfAGradeValue=0.0,FloorSide2NoOfBGradeValue=0.0,FloorMinimumValue=0.0,
            kneeLengthValue=0.0,kneeHeightValue=0.0,kneeOverheadValue=0.0,kneeFlatCeilingValue=0.0,kneeSlopeLengthValue=0.0,kneeSlopeHeightValue=0.0;
    /**
     * These hold the formatted results of the latest computation. They are kept as strings because
     * the save methods parse them back with Double.valueOf. rmulFloorVal holds the cathedral
     * ceiling result.
     */
    private String EstimatedValue="",FloorEstimatedValue="",FloorMinimumrValue="",rmulFloorVal="",rkneeUncond="",rkneeCathedral="";


    /**
     * Takes no arguments and sets no Bundle, so all state comes from the database in onResume.
     */
    public static AreaCalculatorFragment newInstance() {
        return new AreaCalculatorFragment();
    }

    /**
     * Returns current unchanged when Double.parseDouble throws, so a partial entry such as "."
     * keeps the last good number. Double.parseDouble also accepts text such as "Infinity" or
     * "NaN", and those values do get stored.
     */
    private Double parseInput(String val, Double current) {
        try {
            return Double.parseDouble(val);
        } catch (NumberFormatException e) {
            return current;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The views must be bound before the watchers are attached, because each watcher writes to
     * those fields and reads them back in the compute methods.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.areacalculatorlayout,container,false);

        // The adapter gets the app's private files directory. Any exception from prepareDatabase
        // is caught and ignored, so the view is still returned.
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        try {
            db.prepareDatabase();
        } catch (Exception e) {
        }


        //region initialize variables
        InitializeVariables(viewLayout);

        //endregion

        EditListeners();
        FloorEditListeners();
        CathedralEditListeners();
        KneeEditListeners();

        return viewLayout;
    }

    /**
     * Creates the formatters, binds every view by id, centres their text, and attaches the clear
     * button handler.
     */
    private void InitializeVariables(View viewLayout) {

        df=new DecimalFormat("0.000");
        df2=new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        df3=new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));

        RoofConditioned=viewLayout.findViewById(R.id.RoofConditioned);
        RoofAreaOver=viewLayout.findViewById(R.id.RoofAreaOver);
        RoofNoOfFloors=viewLayout.findViewById(R.id.RoofNoOfFloors);
        RoofNoOfConditionedFloors=viewLayout.findViewById(R.id.RoofNoOfConditionedFloors);
        RoofEstimated=viewLayout.findViewById(R.id.RoofEstimated);
        MinTotalRoof=viewLayout.findViewById(R.id.MinTotalRoof);

        RoofConditioned.setGravity(Gravity.CENTER);
        RoofAreaOver.setGravity(Gravity.CENTER);
        RoofNoOfFloors.setGravity(Gravity.CENTER);
        RoofNoOfConditionedFloors.setGravity(Gravity.CENTER);
        RoofEstimated.setGravity(Gravity.CENTER);
        MinTotalRoof.setGravity(Gravity.CENTER);

        //Floor
        FloorConditioned=viewLayout.findViewById(R.id.FloorConditioned);
        FloorSide1Area=viewLayout.findViewById(R.id.FloorSide1Area);
        FloorSide1NoOfAGrade=viewLayout.findViewById(R.id.FloorSide1NoOfAGrade);
        FloorSide1NoOfBGrade=viewLayout.findViewById(R.id.FloorSide1NoOfBGrade);
        FloorSide2NoOfAGrade=viewLayout.findViewById(R.id.FloorSide2NoOfAGrade);
        FloorSide2NoOfBGrade=viewLayout.findViewById(R.id.FloorSide2NoOfBGrade);
        FloorEstimated=viewLayout.findViewById(R.id.FloorEstimated);
        FloorMinimum=viewLayout.findViewById(R.id.FloorMinimum);

        FloorConditioned.setGravity(Gravity.CENTER);
        FloorSide1Area.setGravity(Gravity.CENTER);
        FloorSide1NoOfAGrade.setGravity(Gravity.CENTER);
        FloorSide1NoOfBGrade.setGravity(Gravity.CENTER);
        FloorSide2NoOfAGrade.setGravity(Gravity.CENTER);
        FloorSide2NoOfBGrade.setGravity(Gravity.CENTER);
        FloorEstimated.setGravity(Gravity.CENTER);
        FloorMinimum.setGravity(Gravity.CENTER);

        //cathedral_ceiling
        rise=viewLayout.findViewById(R.id.rise);
        run=viewLayout.findViewById(R.id.run);
        cath_floorArea=viewLayout.findViewById(R.id.cath_floorArea);
        cath_ceilingArea=viewLayout.findViewById(R.id.cath_ceilingArea);

        rise.setGravity(Gravity.CENTER);
        run.setGravity(Gravity.CENTER);
        cath_floorArea.setGravity(Gravity.CENTER);
        cath_ceilingArea.setGravity(Gravity.CENTER);

        //knee wall
        kneeLength=viewLayout.findViewById(R.id.kneeLength);
        kneeHeight=viewLayout.findViewById(R.id.kneeHeight);
        kneeOverhead=viewLayout.findViewById(R.id.kneeOverhead);
        kneeFlatCeiling=viewLayout.findViewById(R.id.kneeFlatCeiling);
        kneeSlopeLength=viewLayout.findViewById(R.id.kneeSlopeLength);
        kneeSlopeHeight=viewLayout.findViewById(R.id.kneeSlopeHeight);
        kneeUnconditioned=viewLayout.findViewById(R.id.kneeUnconditioned);
        kneeCathedralCeilingArea=viewLayout.findViewById(R.id.kneeCathedralCeilingArea);

        kneeLength.setGravity(Gravity.CENTER);
        kneeHeight.setGravity(Gravity.CENTER);
        kneeOverhead.setGravity(Gravity.CENTER);
        kneeFlatCeiling.setGravity(Gravity.CENTER);
        kneeSlopeLength.setGravity(Gravity.CENTER);
        kneeSlopeHeight.setGravity(Gravity.CENTER);
        kneeUnconditioned.setGravity(Gravity.CENTER);
        kneeCathedralCeilingArea.setGravity(Gravity.CENTER);

        //clear button
        clearBtn=viewLayout.findViewById(R.id.clearBtn);
        // The order matters here: records are deleted first, then the numeric fields are zeroed,
        // then the text is cleared. This is because the input watchers ignore empty text.
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the saved JSON for all four sections of the current inspection.
                db.DeleteAreaRoof(Vars.Current_This_Insp_GUID);
                db.DeleteAreaFloor(Vars.Current_This_Insp_GUID);
                db.DeleteAreaCathedral(Vars.Current_This_Insp_GUID);
                db.DeleteAreaKnee(Vars.Current_This_Insp_GUID);

                //Roof
                RoofConditionedValue = 0.0;
                RoofAreaOverValue = 0.0;
                RoofNoOfFloorsValue=0.0;
                RoofNoOfConditionedFloorsValue=0.0;
                MinimumValue=0.0;

                //Cathedral
                RiseValue=0.0;
                RunValue=0.0;
                Cath_FloorValue=0.0;
                rmulFloorVal = "";

                //Floor
                FloorConditionedValue = 0.0;
                FloorSide1AreaValue = 0.0;
                FloorSide1NoOfAGradeValue=0.0;
                FloorSide1NoOfBGradeValue=0.0;
                FloorSide2NoOfAGradeValue=0.0;
                FloorSide2NoOfBGradeValue=0.0;
                FloorMinimumValue=0.0;

                //Knee
                kneeLengthValue=0.0;
                kneeHeightValue=0.0;
                kneeOverheadValue=0.0;
                kneeFlatCeilingValue=0.0;
                kneeSlopeLengthValue=0.0;
                kneeSlopeHeightValue=0.0;


                //Roof
                RoofConditioned.setText("");
                RoofAreaOver.setText("");
                RoofNoOfFloors.setText("");
                RoofNoOfConditionedFloors.setText("");
                // Result views are reset after the inputs, so this "0.0" replaces whatever the
                // watchers displayed while the inputs were being cleared.
                RoofEstimated.setText("0.0");
                MinTotalRoof.setText("0.0");

                //Floor
                FloorConditioned.setText("");
                FloorSide1Area.setText("");
                FloorSide1NoOfAGrade.setText("");
                FloorSide1NoOfBGrade.setText("");
                FloorSide2NoOfAGrade.setText("");
                FloorSide2NoOfBGrade.setText("");
                FloorEstimated.setText("0.0");
                FloorMinimum.setText("0.0");

                //Cathedral
                rise.setText("");
                run.setText("");
                cath_floorArea.setText("");
                cath_ceilingArea.setText("0.0");

                //Knee
                kneeLength.setText("");
                kneeHeight.setText("");
                kneeOverhead.setText("");
                kneeFlatCeiling.setText("");
                kneeSlopeLength.setText("");
                kneeSlopeHeight.setText("");
                kneeUnconditioned.setText("0.0");
                kneeCathedralCeilingArea.setText("0.0");

                Support.sharedpreferences.getString("saveAreaCathedralData", "");
                // Removes the saveAreaCathedralData entry from the shared preferences held by
                // Support.
                Support.sharedpreferences.edit().remove("saveAreaCathedralData").apply();

            }
        });

    }

    //-----------------------------------ROOF---------------------------------
    private void EditListeners() {
        RoofConditioned.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Empty text is not parsed, so the stored value keeps its last number and the
            // recompute below still runs with it. Non-empty text that does not parse, such as a
            // partial entry "-" or ".", also keeps the last number.
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    RoofConditionedValue = parseInput(val, RoofConditionedValue);
                }
                // Recomputes on every change, even when the text was empty and no field was
                // updated.
                commonMethods();

            }

        });

        RoofAreaOver.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    RoofAreaOverValue = parseInput(val, RoofAreaOverValue);
                }
                commonMethods();

            }

        });

        // This count both multiplies the area-over value and forms part of the divisor in
        // commonMethods.
        RoofNoOfFloors.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    RoofNoOfFloorsValue = parseInput(val, RoofNoOfFloorsValue);
                }
                commonMethods();

            }

        });

        RoofNoOfConditionedFloors.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    RoofNoOfConditionedFloorsValue = parseInput(val, RoofNoOfConditionedFloorsValue);
                }
                commonMethods();

            }
        });
    }

    /**
     * Uses the same pattern as the roof watchers. Each of the six floor inputs updates its field
     * and then reruns FloorcommonMethods.
     */
    private void FloorEditListeners() {
        FloorConditioned.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    FloorConditionedValue = parseInput(val, FloorConditionedValue);
                }
                // Runs after every change to any floor input, so the floor record is rewritten as
                // the user types.
                FloorcommonMethods();

            }

        });

        FloorSide1Area.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    FloorSide1AreaValue = parseInput(val, FloorSide1AreaValue);
                }
                FloorcommonMethods();

            }

        });

        FloorSide1NoOfAGrade.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    FloorSide1NoOfAGradeValue = parseInput(val, FloorSide1NoOfAGradeValue);
                }
                FloorcommonMethods();

            }

        });

        FloorSide1NoOfBGrade.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    FloorSide1NoOfBGradeValue = parseInput(val, FloorSide1NoOfBGradeValue);
                }
                FloorcommonMethods();

            }
        });


        FloorSide2NoOfAGrade.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    FloorSide2NoOfAGradeValue = parseInput(val, FloorSide2NoOfAGradeValue);
                }
                FloorcommonMethods();

            }

        });

        FloorSide2NoOfBGrade.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    FloorSide2NoOfBGradeValue = parseInput(val, FloorSide2NoOfBGradeValue);
                }
                FloorcommonMethods();

            }
        });


    }

    /**
     * Rise, run and floor area each update their field and then rerun CathedralcommonMethods.
     */
    private void CathedralEditListeners() {

        rise.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    RiseValue = parseInput(val, RiseValue);
                }
                // Recomputes with the current RunValue, which starts at 0.0, so the result is
                // "NaN" or infinite until a run is entered.
                CathedralcommonMethods();

            }

        });

        run.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    RunValue = parseInput(val, RunValue);
                }
                CathedralcommonMethods();

            }

        });

        cath_floorArea.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    Cath_FloorValue = parseInput(val, Cath_FloorValue);
                }
                CathedralcommonMethods();

            }

        });


    }

    /**
     * The six knee inputs all rerun KneecommonMethods, which computes two independent results from
     * them.
     */
    private void KneeEditListeners() {
        kneeLength.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    kneeLengthValue = parseInput(val, kneeLengthValue);
                }
                KneecommonMethods();

            }

        });

        kneeHeight.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    kneeHeightValue = parseInput(val, kneeHeightValue);
                }
                KneecommonMethods();

            }

        });

        kneeOverhead.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    kneeOverheadValue = parseInput(val, kneeOverheadValue);
                }
                KneecommonMethods();

            }

        });

        kneeFlatCeiling.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    kneeFlatCeilingValue = parseInput(val, kneeFlatCeilingValue);
                }
                KneecommonMethods();

            }

        });

        kneeSlopeLength.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    kneeSlopeLengthValue = parseInput(val, kneeSlopeLengthValue);
                }
                KneecommonMethods();

            }

        });

        kneeSlopeHeight.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String val=s.toString();
                if(!val.equals("")) {
                    kneeSlopeHeightValue = parseInput(val, kneeSlopeHeightValue);
                }
                KneecommonMethods();

            }

        });
    }

    /**
     * Roof estimate is (conditioned − areaOver × floors) ÷ (floors + conditionedFloors), and the
     * minimum is areaOver plus that estimate. Example: 2000, 500, 2 floors and 1 conditioned floor
     * give (2000 − 1000) ÷ 3 = 333.33, shown as "333", and a minimum of 500 + 333 = 833.0.
     */
    private void commonMethods() {
        Double RoofEstimatedValue = 0.0,mulFloorVal;
        RoofEstimatedValue = RoofAreaOverValue *RoofNoOfFloorsValue;

        RoofEstimatedValue = RoofConditionedValue - RoofEstimatedValue;
        mulFloorVal=RoofNoOfFloorsValue+RoofNoOfConditionedFloorsValue;
        // When both floor counts are 0, this is a division by zero and gives an infinite or NaN
        // double, which df3 formats as a symbol rather than digits.
        RoofEstimatedValue =RoofEstimatedValue/mulFloorVal;

        // Rounds to a whole number with DecimalFormat's default half-even mode, so 333.33 becomes
        // "333" and 333.6 becomes "334".
        EstimatedValue=df3.format(RoofEstimatedValue);
        if(!EstimatedValue.equals("") && !EstimatedValue.equals("∞")&& !EstimatedValue.equals("NaN")){
            RoofEstimated.setText(EstimatedValue);
        }
        // This test excludes "∞" and "NaN" before the estimate is parsed into the minimum, which
        // is then shown and saved.
        if(!EstimatedValue.equals("∞") && !EstimatedValue.equals("NaN")) {
            // The minimum is built from the rounded estimate string, not the unrounded double, so
            // in the example it is exactly 833.0. Double.toString then shows it as "833.0".
            MinimumValue = RoofAreaOverValue + Double.parseDouble(EstimatedValue);
            MinTotalRoof.setText(MinimumValue.toString());
            // Saves only inside this check, so a NaN or infinite estimate does not replace the
            // stored roof record.
            setRoofDataInModel();
        }
    }

    /**
     * Floor estimate is (conditioned − side1Area × (A1 + B1)) ÷ (A2 + B2). Example: 2400, 600, 1,
     * 1, 1 and 1 give (2400 − 1200) ÷ 2 = 600, shown as "600". The minimum is then 600 + 600 =
     * 1200, shown as "1200.0".
     */
    private void FloorcommonMethods() {
        Double mulAgrade,mul,NoOfGrades,EstValue,MinValue;

        //Estimated//(Conditioned - Side1Area*(A1 + B1))/(A2 + B2)
        mulAgrade=FloorSide1NoOfAGradeValue+FloorSide1NoOfBGradeValue;
        mul=FloorSide1AreaValue*mulAgrade;
        EstValue=FloorConditionedValue-mul;
        NoOfGrades=FloorSide2NoOfAGradeValue+FloorSide2NoOfBGradeValue;
        // With A2 + B2 equal to 0, this is a division by zero; when the numerator is also 0 the
        // result is NaN, formatted as "NaN" and rejected by both checks below.
        EstValue=EstValue/NoOfGrades;

        FloorEstimatedValue=df3.format(EstValue);

        if(!FloorEstimatedValue.equals("") && !FloorEstimatedValue.equals("∞")&& !FloorEstimatedValue.equals("NaN")){
            FloorEstimated.setText(FloorEstimatedValue);
        }

        //Min Total//Side1Area + Est
        if(!FloorEstimatedValue.equals("∞") && !FloorEstimatedValue.equals("-∞") && !FloorEstimatedValue.equals("NaN")) {
            // The minimum adds the unrounded EstValue, unlike the roof section. An estimate of
            // 600.4 displays as "600", but the minimum becomes 1200.4 and is shown with df2 as
            // "1200.4".
            MinValue=FloorSide1AreaValue+EstValue;
            FloorMinimumValue=MinValue;

            FloorMinimumrValue=df2.format(FloorMinimumValue);
            FloorMinimum.setText(FloorMinimumrValue);
            // Saves the floor record only when the minimum check passes.
            setFloorDataInModel();
        }
    }

    /**
     * Ceiling area is √(rise² + run²) × floorArea ÷ run, which scales the floor area by slope
     * length per unit of run. Example: rise 6, run 12 and floor 480 give 13.416 × 40 = 536.66,
     * shown as "537".
     */
    private void CathedralcommonMethods() {
        Double rmulVal=0.0;
        Double rrisePOW=0.0,rrunPOW=0.0,rrisePLUSrun,rsqrt_riseplusrun,rCath_Floor_divide_run;
        //Ceiling value
        rrisePOW=Math.pow(RiseValue,2);
        rrunPOW=Math.pow(RunValue,2);
        rrisePLUSrun=rrisePOW+rrunPOW;

        rsqrt_riseplusrun=Math.sqrt(rrisePLUSrun);

        // A RunValue of 0 makes this infinite, or NaN when the floor area is also 0, so no ceiling
        // area is shown or saved until a run is entered.
        rCath_Floor_divide_run=Cath_FloorValue/RunValue;

        rmulVal=rsqrt_riseplusrun*rCath_Floor_divide_run;

        rmulFloorVal=df3.format(rmulVal);

        // Both showing and saving depend on this check, so setCathedralDataInModel is only reached
        // when rmulFloorVal is a whole-number string.
        if(!rmulFloorVal.equals("") && !rmulFloorVal.equals("∞")&& !rmulFloorVal.equals("NaN")){
            cath_ceilingArea.setText(rmulFloorVal);
            setCathedralDataInModel();
        }
    }

    /**
     * Two independent results are computed here. Unconditioned area is (height + flatCeiling) ×
     * (length × 2) + length × overhead, and cathedral area is 2 × slopeLength × slopeHeight.
     * Example: height 4, flat 2, length 30 and overhead 3 give 6 × 60 + 90 = 450. Slope 10 and
     * height 8 give 160.
     */
    private void KneecommonMethods() {

        Double finalKneeunconditionedVal = 0.0,mulFlat_knee_slope=0.0,mulLenghtval=0.0,finalKneeunconditionedMul;
        Double finalKneeCathedralval = 0.0,mulKneeLength=0.0;

        //Kneewall Unconditioned//
        //(Knee_Height+Flat_ceiling)*(Knee_Length*2)+(Knee_Length*Knee_Overhead)
       mulFlat_knee_slope=kneeHeightValue+kneeFlatCeilingValue;
       mulLenghtval=kneeLengthValue*2.0;
       finalKneeunconditionedMul=mulLenghtval*mulFlat_knee_slope;
       finalKneeunconditionedVal=finalKneeunconditionedMul+(kneeLengthValue*kneeOverheadValue);

        rkneeUncond=df3.format(finalKneeunconditionedVal);

        // This check only controls the display of the unconditioned area. The save below depends
        // on the cathedral check alone.
        if(!rkneeUncond.equals("") && !rkneeUncond.equals("∞")&& !rkneeUncond.equals("NaN")){
            kneeUnconditioned.setText(rkneeUncond);
        }

        // Cathedral_Ceiling_k//2*(Slope_Length*Slope_Height)
        mulKneeLength=kneeSlopeLengthValue*kneeSlopeHeightValue;
        finalKneeCathedralval=mulKneeLength*2.0;

        rkneeCathedral=df3.format(finalKneeCathedralval);

        if(!rkneeCathedral.equals("") && !rkneeCathedral.equals("∞")&& !rkneeCathedral.equals("NaN")){
            kneeCathedralCeilingArea.setText(rkneeCathedral);
            // The knee record is saved from inside the cathedral-area check. The unconditioned
            // value is rechecked in setKneeDataInModel before it is stored.
            setKneeDataInModel();
        }

    }

    //==================================MODELS=========================================================================
    private void setCathedralDataInModel() {
        AreaCathedralCalculatorModel areaCathedralCalculatorModel=new AreaCathedralCalculatorModel();
        areaCathedralCalculatorModel.setRise(RiseValue);
        areaCathedralCalculatorModel.setRun(RunValue);
        areaCathedralCalculatorModel.setCath_FloorArea(Cath_FloorValue);
        // Parses the rounded display string, so the stored ceiling value is a whole number such as
        // 537.0 rather than 536.66.
        areaCathedralCalculatorModel.setCath_CeilingValue(Double.valueOf(rmulFloorVal));

        // serializeSpecialFloatingPointValues lets Gson write NaN or infinite field values, such
        // as "Infinity" typed into an input, instead of throwing IllegalArgumentException.
        Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
        String jsonAreaCathedralData=gson.toJson(areaCathedralCalculatorModel);
        if(jsonAreaCathedralData!=null) {
            db.InsertAreaCathedral(Vars.Current_This_Insp_GUID, jsonAreaCathedralData);
        }
    }

    /**
     * Copies the six knee inputs and both rounded results into a model and inserts its JSON.
     * getAreaKneeData reads the keys "kneeLengthValue" through "kneeCathedralValue".
     */
    private void setKneeDataInModel() {
        AreaKneeCalculatorModel areaKneeCalculatorModel=new AreaKneeCalculatorModel();
        areaKneeCalculatorModel.setKneeLengthValue(kneeLengthValue);
        areaKneeCalculatorModel.setKneeHeightValue(kneeHeightValue);
        areaKneeCalculatorModel.setKneeOverheadValue(kneeOverheadValue);
        areaKneeCalculatorModel.setKneeFlatCeilingValue(kneeFlatCeilingValue);
        areaKneeCalculatorModel.setKneeSlopeLengthValue(kneeSlopeLengthValue);
        areaKneeCalculatorModel.setKneeSlopeHeightValue(kneeSlopeHeightValue);
        // The unconditioned result is set only when it formatted as a number. Otherwise the model
        // keeps whatever default that field has.
        if(!rkneeUncond.equals("") && !rkneeUncond.equals("∞")&& !rkneeUncond.equals("NaN")) {
            areaKneeCalculatorModel.setKneeUnconValue(Double.valueOf(rkneeUncond));
        }
        areaKneeCalculatorModel.setKneeCathedralValue(Double.valueOf(rkneeCathedral));

        Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
        String jsonAreaKneeData=gson.toJson(areaKneeCalculatorModel);
        if(jsonAreaKneeData!=null) {
            db.InsertAreaKnee(Vars.Current_This_Insp_GUID, jsonAreaKneeData);
        }
    }

    /**
     * Stores the six floor inputs, the rounded estimate and the one-decimal minimum. The keys
     * written must match those read in getAreaFloorData, such as "FloorConditionedValue".
     */
    private void setFloorDataInModel() {
        AreaFloorCalculatorModel areaFloorCalculatorModel=new AreaFloorCalculatorModel();
        areaFloorCalculatorModel.setFloorConditionedValue(FloorConditionedValue);
        areaFloorCalculatorModel.setFloorSide1AreaValue(FloorSide1AreaValue);
        areaFloorCalculatorModel.setFloorSide1NoOfAGradeValue(FloorSide1NoOfAGradeValue);
        areaFloorCalculatorModel.setFloorSide1NoOfBGradeValue(FloorSide1NoOfBGradeValue);
        areaFloorCalculatorModel.setFloorSide2NoOfAGradeValue(FloorSide2NoOfAGradeValue);
        areaFloorCalculatorModel.setFloorSide2NoOfBGradeValue(FloorSide2NoOfBGradeValue);
        areaFloorCalculatorModel.setFloorEstimatedValue(Double.valueOf(FloorEstimatedValue));
        // Stores the df2 string form, so the saved minimum is rounded to one decimal even though
        // FloorMinimumValue holds more precision.
        areaFloorCalculatorModel.setFloorMinimumValue(Double.valueOf(FloorMinimumrValue));

        Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
        String jsonAreaFloorData=gson.toJson(areaFloorCalculatorModel);
        if(jsonAreaFloorData!=null) {
            db.InsertAreaFloor(Vars.Current_This_Insp_GUID, jsonAreaFloorData);
        }
    }

    /**
     * Stores the roof inputs with the whole-number estimate parsed from EstimatedValue and the
     * MinimumValue double. getAreaRoofData reads them back under keys such as "RoofConditioned"
     * and "MinTotalRoof".
     */
    private void setRoofDataInModel() {

        AreaRoofCalculatorModel areaRoofCalculatorModel=new AreaRoofCalculatorModel();
        areaRoofCalculatorModel.setRoofConditioned(RoofConditionedValue);
        areaRoofCalculatorModel.setRoofAreaOver(RoofAreaOverValue);
        areaRoofCalculatorModel.setRoofNoOfFloors(RoofNoOfFloorsValue);
        areaRoofCalculatorModel.setRoofNoOfConditionedFloors(RoofNoOfConditionedFloorsValue);
        areaRoofCalculatorModel.setRoofEstimated(Double.valueOf(EstimatedValue));
        areaRoofCalculatorModel.setMinTotalRoof(MinimumValue);

        Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
        String jsonAreaRoofData=gson.toJson(areaRoofCalculatorModel);
        if(jsonAreaRoofData!=null) {
            db.InsertAreaRoof(Vars.Current_This_Insp_GUID, jsonAreaRoofData);
        }

    }

    /**
     * Loading runs before super.onResume. Each setText on an input fires its watcher, which
     * recomputes and, where the check passes, inserts the section again, so reopening the screen
     * rewrites the stored records.
     */
    @Override
    public void onResume() {

        getAreaRoofData();
        getAreaFloorData();
        getAreaCathedralData();
        getAreaKneeData();
        super.onResume();
    }

    /**
     * A model id of 0 is treated as no saved record, and every view is then filled with "0.0".
     * Otherwise each key is read in turn from the stored JSON.
     */
    private void getAreaRoofData() {
        Double AreaRoofConditioned=0.0,  AreaRoofOver=0.0,  AreaNoOfFloors=0.0, AreaRoofNoOfConditionedFloors=0.0, AreaRoofEstimated=0.0, AreaMinTotalRoof=0.0;

        WindowAreaModel roofModel = db.Access_AreaRoof(Vars.Current_This_Insp_GUID);
        if (roofModel.WindoAreaModel_ID != 0) {
            String jsonAreaRoofModelData = roofModel.WindoAreaModelJson;
            JSONObject jsonWindowAreaRoofData = null;
            try {
                //Parsing json string to get data
                jsonWindowAreaRoofData = new JSONObject(jsonAreaRoofModelData);
                AreaRoofConditioned = jsonWindowAreaRoofData.getDouble("RoofConditioned");
                AreaRoofOver = jsonWindowAreaRoofData.getDouble("RoofAreaOver");
                AreaNoOfFloors = jsonWindowAreaRoofData.getDouble("RoofNoOfFloors");
                AreaRoofNoOfConditionedFloors = jsonWindowAreaRoofData.getDouble("RoofNoOfConditionedFloors");
                AreaRoofEstimated = jsonWindowAreaRoofData.getDouble("RoofEstimated");
                AreaMinTotalRoof = jsonWindowAreaRoofData.getDouble("MinTotalRoof");


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Each input's setText triggers commonMethods with only the values loaded so far, so
        // intermediate roof records are inserted before the fourth input completes the set.
        RoofConditioned.setText(AreaRoofConditioned.toString());
        RoofAreaOver.setText(AreaRoofOver.toString());
        RoofNoOfFloors.setText(AreaNoOfFloors.toString());
        RoofNoOfConditionedFloors.setText(AreaRoofNoOfConditionedFloors.toString());
        // Result views are set after the inputs, so they end up showing the stored results rather
        // than the ones just recomputed by the watchers.
        RoofEstimated.setText(AreaRoofEstimated.toString());
        MinTotalRoof.setText(AreaMinTotalRoof.toString());
    }

    /**
     * Uses the same load-then-set sequence as the roof section: the six inputs fire
     * FloorcommonMethods as they are set, then the two stored results overwrite the displayed
     * ones.
     */
    private void getAreaFloorData() {
        Double AreaFloorConditioned=0.0,  AreaFloorSide1Area=0.0,  AreaFloorSide1NoOfAGrade=0.0, AreaFloorSide1NoOfBGrade=0.0,
                AreaFloorSide2NoOfAGrade=0.0, AreaFloorSide2NoOfBGrade=0.0, AreaFloorEstimated=0.0, AreaFloorMinimum=0.0;


        WindowAreaModel floorModel = db.Access_AreaFloor(Vars.Current_This_Insp_GUID);
        if (floorModel.WindoAreaModel_ID != 0) {
            String jsonAreaFloorModelData = floorModel.WindoAreaModelJson;
            JSONObject jsonWindowAreaFloorData = null;
            try {
                //Parsing json string to get data
                jsonWindowAreaFloorData = new JSONObject(jsonAreaFloorModelData);
                AreaFloorConditioned = jsonWindowAreaFloorData.getDouble("FloorConditionedValue");
                AreaFloorSide1Area = jsonWindowAreaFloorData.getDouble("FloorSide1AreaValue");
                AreaFloorSide1NoOfAGrade = jsonWindowAreaFloorData.getDouble("FloorSide1NoOfAGradeValue");
                AreaFloorSide1NoOfBGrade = jsonWindowAreaFloorData.getDouble("FloorSide1NoOfBGradeValue");
                AreaFloorSide2NoOfAGrade = jsonWindowAreaFloorData.getDouble("FloorSide2NoOfAGradeValue");
                AreaFloorSide2NoOfBGrade = jsonWindowAreaFloorData.getDouble("FloorSide2NoOfBGradeValue");
                AreaFloorEstimated = jsonWindowAreaFloorData.getDouble("FloorEstimatedValue");
                AreaFloorMinimum = jsonWindowAreaFloorData.getDouble("FloorMinimumValue");


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        FloorConditioned.setText(AreaFloorConditioned.toString());
        FloorSide1Area.setText(AreaFloorSide1Area.toString());
        FloorSide1NoOfAGrade.setText(AreaFloorSide1NoOfAGrade.toString());
        FloorSide1NoOfBGrade.setText(AreaFloorSide1NoOfBGrade.toString());
        FloorSide2NoOfAGrade.setText(AreaFloorSide2NoOfAGrade.toString());
        FloorSide2NoOfBGrade.setText(AreaFloorSide2NoOfBGrade.toString());
        FloorEstimated.setText(AreaFloorEstimated.toString());
        FloorMinimum.setText(AreaFloorMinimum.toString());
    }

    /**
     * Restores rise, run and floor area, each of which fires CathedralcommonMethods. The stored
     * ceiling area is written to its view last.
     */
    private void getAreaCathedralData() {
        Double AreaRise=0.0,  AreaRun=0.0,  AreaCath_FloorArea=0.0, AreaCath_CeilingValue=0.0;


        WindowAreaModel cathedralModel = db.Access_AreaCathedral(Vars.Current_This_Insp_GUID);
        if (cathedralModel.WindoAreaModel_ID != 0) {
            String jsonAreaCathedralModelData = cathedralModel.WindoAreaModelJson;
            JSONObject jsonWindowAreaCathedralData = null;
            try {
                //Parsing json string to get data
                jsonWindowAreaCathedralData = new JSONObject(jsonAreaCathedralModelData);
                AreaRise = jsonWindowAreaCathedralData.getDouble("Rise");
                AreaRun = jsonWindowAreaCathedralData.getDouble("Run");
                AreaCath_FloorArea = jsonWindowAreaCathedralData.getDouble("Cath_FloorArea");
                AreaCath_CeilingValue = jsonWindowAreaCathedralData.getDouble("Cath_CeilingValue");


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With no saved record, run is set to "0.0", so the recomputations fired here divide by
        // zero and neither show nor save a ceiling area.
        rise.setText(AreaRise.toString());
        run.setText(AreaRun.toString());
        cath_floorArea.setText(AreaCath_FloorArea.toString());
        cath_ceilingArea.setText(AreaCath_CeilingValue.toString());
    }

    /**
     * Restores the six knee inputs, each firing KneecommonMethods, and then shows both stored
     * results.
     */
    private void getAreaKneeData() {
        Double areaKneeLength=0.0,  areaKneeHeight=0.0,  areaKneeOverhead=0.0, areaKneeFlatCeiling=0.0,
                areaKneeSlopeLength=0.0, areaKneeSlopeHeight=0.0, areaKneeUncond=0.0, areaKneeCathedral=0.0;
        WindowAreaModel kneeModel = db.Access_AreaKnee(Vars.Current_This_Insp_GUID);
        if (kneeModel.WindoAreaModel_ID != 0) {
            String jsonAreaKneeModelData = kneeModel.WindoAreaModelJson;
            JSONObject jsonWindowAreaKneeData = null;
            try {
                //Parsing json string to get data
                jsonWindowAreaKneeData = new JSONObject(jsonAreaKneeModelData);
                areaKneeLength = jsonWindowAreaKneeData.getDouble("kneeLengthValue");
                areaKneeHeight = jsonWindowAreaKneeData.getDouble("kneeHeightValue");
                areaKneeOverhead = jsonWindowAreaKneeData.getDouble("kneeOverheadValue");
                areaKneeFlatCeiling = jsonWindowAreaKneeData.getDouble("kneeFlatCeilingValue");
                areaKneeSlopeLength = jsonWindowAreaKneeData.getDouble("kneeSlopeLengthValue");
                areaKneeSlopeHeight = jsonWindowAreaKneeData.getDouble("kneeSlopeHeightValue");
                areaKneeUncond = jsonWindowAreaKneeData.getDouble("kneeUnconValue");
                areaKneeCathedral = jsonWindowAreaKneeData.getDouble("kneeCathedralValue");


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        kneeLength.setText(areaKneeLength.toString());
        kneeHeight.setText(areaKneeHeight.toString());
        kneeOverhead.setText(areaKneeOverhead.toString());
        kneeFlatCeiling.setText(areaKneeFlatCeiling.toString());
        kneeSlopeLength.setText(areaKneeSlopeLength.toString());
        kneeSlopeHeight.setText(areaKneeSlopeHeight.toString());
        // These two TextViews have no watchers, so setting them shows the saved totals without
        // another recomputation or insert.
        kneeUnconditioned.setText(areaKneeUncond.toString());
        kneeCathedralCeilingArea.setText(areaKneeCathedral.toString());
    }
}
