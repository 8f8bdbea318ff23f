/*
 * Turns up to three ceiling-height and floor-area pairs into a floor-area-weighted average ceiling
 * height, and saves every change as the current inspection's ceiling record. Each of the six input
 * fields has a TextWatcher. It parses the typed value, flags ceiling heights outside 6 to 24,
 * recomputes that row's height-times-area total and then calls commonMethods. commonMethods fills
 * any zero field from the loaded record in Vars.CURRENT_CEILINGPOPUP, recomputes the sums and
 * average, and writes the model through setAllDataInModel. onResume loads the stored record into
 * the fields, and the clear button deletes it and zeroes everything while ceilingUI mutes the
 * watchers.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.CeilingCalculatorModel;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CeilingHeightFragment extends Fragment {

    /**
     * Input pairs per row: ceiling height and floor area for the first, second and third areas.
     */
    private  EditText firstCeilingHeightValue,floorAreaValue,secondCeilingHeightValue,secondfloorAreaValue,thirdCeilingHeightValue,thirdfloorAreaValue;
    private  TextView firstCelingTotal,secondCelingTotal, thirdCelingTotal;
    private  Button clearBtn;
    private DecimalFormat df,df2;
    private TextView weightAvgValue, AvgValue;
    /**
     * Working values kept between keystrokes; a watcher updates only its own field, so the other
     * rows' values persist here until cleared.
     */
    private Double firstCHVal=0.0, firstFVal=0.0,firstTotal=0.0,secCHVal=0.0,fsecFVal=0.0,secTotal=0.0, thirdCHVal=0.0, fthirdFVal=0.0,thirdTotal=0.0,sumCHValues = 0.0, sumFValues = 0.0
            , sumAvg = 0.0;
    private String sumAvgRound="",rAvgCH="";
    DBAdapter db;
    /**
     * While true, every watcher returns at once; the clear handler raises it around its own
     * setText calls so resetting the fields does not recompute and save.
     */
    public boolean ceilingUI = false;
    /**
     * One model instance is reused for every save and replaced only when the clear button runs.
     */
    CeilingCalculatorModel ceilingCalculatorModel = new CeilingCalculatorModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.ceilingheightfragment, container, false);
        // DBAdapter is built from the activity's files directory, so the fragment must be attached
        // to an activity by the time onCreateView runs.
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        // Views must be bound before EditListeners attaches watchers to them, or the listener
        // setup would hit null fields.
        InitializeVariables(view);
        EditListeners();
        return view;
    }

    private void InitializeVariables(View view) {

        // The one-decimal format is pinned to US symbols, which keeps a dot decimal separator so
        // Double.valueOf in setAllDataInModel can parse it back.
        df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        // The whole-number format uses the default locale; it is only displayed and never parsed.
        df2 = new DecimalFormat("0");

        weightAvgValue = (TextView)  view.findViewById(R.id.weightAvgValue);
        AvgValue = (TextView)  view.findViewById(R.id.AvgValue);

        firstCeilingHeightValue = (EditText)  view.findViewById(R.id.firstCeilingHeightValue);
        floorAreaValue = (EditText) view.findViewById(R.id.floorAreaValue);
        firstCelingTotal = (TextView) view.findViewById(R.id.firstCelingTotal);

        secondCeilingHeightValue = (EditText) view.findViewById(R.id.secondCeilingHeightValue);
        secondfloorAreaValue = (EditText) view.findViewById(R.id.secondfloorAreaValue);
        secondCelingTotal = (TextView) view.findViewById(R.id.secondCelingTotal);

        thirdCeilingHeightValue = (EditText)view.findViewById(R.id.thirdCeilingHeightValue);
        thirdfloorAreaValue = (EditText) view.findViewById(R.id.thirdfloorAreaValue);
        thirdCelingTotal = (TextView) view.findViewById(R.id.thirdCelingTotal);
        clearBtn = (Button) view.findViewById(R.id.clearBtn);
    }

    private void  EditListeners() {
        firstCeilingHeightValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Returning here skips validation, totals and saving entirely, not just the
                // display update.
                if(ceilingUI == true)
                    return;
                String str = s.toString();
                // An empty field keeps the previous value, and unparsable text such as "." also
                // keeps it via parseOr. For example, deleting "12" to "1" gives 1.0, and deleting
                // further to "" still leaves 1.0.
                if(!str.equals(""))
                    firstCHVal = parseOr(str, firstCHVal);

                // Accepts 0.0 or anything in 6 to 24 inclusive, so 6 and 24 pass, while 5 or 30
                // set an error. The value is still used in the total either way.
                if(firstCHVal.equals(0.0) || (!(firstCHVal  < 6.0 || firstCHVal > 24.0)) ) {

                } else {

                    firstCeilingHeightValue.setError("Enter value between 6 to 24");
                }
                // Row volume is height times area, e.g. 8 × 1000 = 8000.0, shown through
                // Double.toString without formatting.
                firstTotal = firstCHVal * firstFVal;
                firstCelingTotal.setText(firstTotal.toString());
                commonMethods();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        floorAreaValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(ceilingUI == true)
                    return;
                String str = s.toString();
                if(!str.equals(""))
                    firstFVal = parseOr(str, firstFVal);

                // Same range test on the first ceiling height, run when the area changes.
                if(firstCHVal .equals( 0.0) || (!(firstCHVal   < 6.0 || firstCHVal  > 24.0)) ) {

                } else {

                    firstCeilingHeightValue.setError("Enter value between 6 to 24");
                    // Unlike the height watcher, an out-of-range height is cleared here. The empty
                    // text re-fires the height watcher, which keeps the old value because empty
                    // input is ignored.
                    firstCeilingHeightValue.setText("");
                }
                firstTotal = firstCHVal * firstFVal;
                firstCelingTotal.setText(firstTotal.toString());
                commonMethods();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        secondCeilingHeightValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The second and third rows repeat the first row's logic with their own fields and
                // totals.
                if(ceilingUI == true)
                    return;
                String str = s.toString();
                if(!str.equals(""))
                    secCHVal = parseOr(str, secCHVal);

                if(secCHVal .equals( 0.0) || (!(secCHVal  < 6.0 || secCHVal  > 24.0)) ) {

                } else {

                    secondCeilingHeightValue.setError("Enter value between 6 to 24");
                }
                secTotal = secCHVal * fsecFVal;
                secondCelingTotal.setText(secTotal.toString());
                commonMethods();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        secondfloorAreaValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(ceilingUI == true)
                    return;
                String str = s.toString();
                if(!str.equals(""))
                fsecFVal = parseOr(str, fsecFVal);

                if(secCHVal .equals( 0.0) || (!(secCHVal   < 6.0 || secCHVal  > 24.0)) ) {

                } else {

                    secondCeilingHeightValue.setError("Enter value between 6 to 24");
                    // Clearing the second height text here follows the same path as the first row:
                    // the emptied field re-fires the height watcher with empty input.
                    secondCeilingHeightValue.setText("");

                }
                secTotal = secCHVal * fsecFVal;
                secondCelingTotal.setText(secTotal.toString());
                commonMethods();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        thirdCeilingHeightValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(ceilingUI == true)
                    return;
                String str = s.toString();
                if(!str.equals(""))
                thirdCHVal = parseOr(str, thirdCHVal);

                if(thirdCHVal .equals( 0.0) || (!(thirdCHVal   < 6.0 || thirdCHVal  > 24.0)) ) {

                } else {

                    thirdCeilingHeightValue.setError("Enter value between 6 to 24");
                }
                thirdTotal = thirdCHVal * fthirdFVal;
                thirdCelingTotal.setText(thirdTotal.toString());
                commonMethods();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        thirdfloorAreaValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(ceilingUI == true)
                    return;
                String str = s.toString();
                if(!str.equals(""))
                fthirdFVal = parseOr(str, fthirdFVal);

                if(thirdCHVal .equals( 0.0) || (!(thirdCHVal   < 6.0 || thirdCHVal  > 24.0)) ) {

                } else {

                    thirdCeilingHeightValue.setError("Enter value between 6 to 24");
                    thirdCeilingHeightValue.setText("");
                }
                thirdTotal = thirdCHVal * fthirdFVal;
                thirdCelingTotal.setText(thirdTotal.toString());

                // Every watcher ends in commonMethods, so each accepted keystroke triggers a
                // database write.
                commonMethods();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

          clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is keyed by the current inspection GUID from Vars, the same key used
                // for loading and saving.
                db.DeleteCeiling(Vars.Current_This_Insp_GUID);
                // Drop the loaded record too, or commonMethods' zero fallbacks bring the old values back.
                Vars.CURRENT_CEILINGPOPUP = null;
                ceilingCalculatorModel = new CeilingCalculatorModel();
                firstCHVal = 0.0;
                firstFVal = 0.0;
                firstTotal = 0.0;
                secCHVal = 0.0;
                fsecFVal = 0.0;
                secTotal = 0.0;
                 thirdCHVal =0.0;
                 fthirdFVal = 0.0;
                 thirdTotal = 0.0;
                 sumCHValues = 0.0;
                 sumFValues = 0.0;
                  sumAvg = 0.0;
                  sumAvgRound="";
                // Raised before the nine setText calls below so none of the watchers recompute or
                // save the "0.0" values.
                ceilingUI = true;
                firstCelingTotal.setText("0.0");
                secondCelingTotal.setText("0.0");
                thirdCelingTotal.setText("0.0");
                firstCeilingHeightValue.setText("0.0");
                secondCeilingHeightValue.setText("0.0");
                thirdCeilingHeightValue.setText("0.0");
                floorAreaValue.setText("0.0");
                secondfloorAreaValue.setText("0.0");
                thirdfloorAreaValue.setText("0.0");
                weightAvgValue.setText("0.0");
                AvgValue.setText("0.0");

                // Lowered afterwards so later typing is handled normally again.
                ceilingUI = false;

            }
        });
    }

    @Override
    public void onResume()
    {
        // Loads the record into shared state that commonMethods later reads for its zero
        // fallbacks.
        Vars.CURRENT_CEILINGPOPUP = db.Access_CeilingCalculator(Vars.Current_This_Insp_GUID);
        if(Vars.CURRENT_CEILINGPOPUP != null) {
            // ceilingUI is still false during these setText calls, so each one fires its watcher,
            // which recomputes and saves again.
            firstCeilingHeightValue.setText(Vars.CURRENT_CEILINGPOPUP.getFirstCeilingHeight().toString());
            floorAreaValue.setText(Vars.CURRENT_CEILINGPOPUP.getFirstFloorArea().toString());
            secondCeilingHeightValue.setText(Vars.CURRENT_CEILINGPOPUP.getSecondCeilingHeight().toString());
            secondfloorAreaValue.setText(Vars.CURRENT_CEILINGPOPUP.getSecondFloorArea().toString());
            thirdCeilingHeightValue.setText(Vars.CURRENT_CEILINGPOPUP.getThirdCeilingHeight().toString());
            thirdfloorAreaValue.setText(Vars.CURRENT_CEILINGPOPUP.getThirdFloorArea().toString());
            firstCelingTotal.setText(Vars.CURRENT_CEILINGPOPUP.getFirstAreaVol().toString());
            secondCelingTotal.setText(Vars.CURRENT_CEILINGPOPUP.getSecondAreaVol().toString());
            thirdCelingTotal.setText(Vars.CURRENT_CEILINGPOPUP.getThirdAreaVol().toString());
            weightAvgValue.setText(Vars.CURRENT_CEILINGPOPUP.getWeightAvgHeight().toString());
            // The whole-number average is only shown when the stored value formats to a real
            // number, not NaN or infinity.
            rAvgCH = df2.format(Vars.CURRENT_CEILINGPOPUP.getAvgHeight());
            if(!(rAvgCH.equals("NaN") || rAvgCH.equals("∞")))
            AvgValue.setText(rAvgCH);

        }
        // Ensures watchers are active after resuming, even if a clear left the flag raised.
        ceilingUI = false;
        super.onResume();
    }

    private void setAllDataInModel() {

        // Every save stamps a fresh created date and the current inspection GUID.
        ceilingCalculatorModel.setCreatedDate(Support.GetCreatedDate());
        ceilingCalculatorModel.setGUID(Vars.Current_This_Insp_GUID);
        ceilingCalculatorModel.setFirstCeilingHeight(firstCHVal);
        ceilingCalculatorModel.setSecondCeilingHeight(secCHVal);
        ceilingCalculatorModel.setThirdCeilingHeight(thirdCHVal);
        ceilingCalculatorModel.setFirstFloorArea(firstFVal);
        ceilingCalculatorModel.setSecondFloorArea(fsecFVal);
        ceilingCalculatorModel.setThirdFloorArea(fthirdFVal);
        ceilingCalculatorModel.setFirstAreaVol(firstTotal);
        ceilingCalculatorModel.setSecondAreaVol(secTotal);
        ceilingCalculatorModel.setThirdAreaVol(thirdTotal);
        ceilingCalculatorModel.setSumCeilingHeight(sumCHValues);
        ceilingCalculatorModel.setSumFloorArea(sumFValues);

        // Weighted height is stored as the one-decimal rounded string parsed back; an empty or
        // infinite result leaves the model's previous value in place.
        if (!(sumAvgRound.equals("") || sumAvgRound.equals("∞")))
            ceilingCalculatorModel.setWeightAvgHeight(Double.valueOf(sumAvgRound));
        // The average height is stored unrounded, while the weighted height above is the
        // one-decimal rounding of the same quotient.
        ceilingCalculatorModel.setAvgHeight(sumAvg);
        db.InsertUpdateCeilingPopup(ceilingCalculatorModel);
        // Reloading right after the write keeps Vars.CURRENT_CEILINGPOPUP equal to what was just
        // stored, so the next fallback reads current values.
        Vars.CURRENT_CEILINGPOPUP = db.Access_CeilingCalculator(Vars.Current_This_Insp_GUID);
    }

    /**
     * Returns the parsed number, or the field's current value when the text is not a valid double.
     */
    private Double parseOr(String str, Double current) {
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return current;
        }
    }

    private void commonMethods(){

        // Any working value still exactly 0.0 is replaced by the stored one, so a row not touched
        // since resume still counts in the sums.
        if(Vars.CURRENT_CEILINGPOPUP != null) {
            if (firstCHVal.equals(0.0))
                firstCHVal = Vars.CURRENT_CEILINGPOPUP.getFirstCeilingHeight();

            if (secCHVal.equals(0.0))
                secCHVal = Vars.CURRENT_CEILINGPOPUP.getSecondCeilingHeight();

            if (firstFVal.equals(0.0))
                firstFVal = Vars.CURRENT_CEILINGPOPUP.getFirstFloorArea();

            if (fsecFVal.equals(0.0))
                fsecFVal = Vars.CURRENT_CEILINGPOPUP.getSecondFloorArea();

            if (thirdCHVal.equals(0.0))
                thirdCHVal = Vars.CURRENT_CEILINGPOPUP.getThirdCeilingHeight();

            if (fthirdFVal.equals(0.0))
                fthirdFVal = Vars.CURRENT_CEILINGPOPUP.getThirdFloorArea();

            if (firstTotal.equals(0.0))
                firstTotal = Vars.CURRENT_CEILINGPOPUP.getFirstAreaVol();

            if (secTotal.equals(0.0))
                secTotal = Vars.CURRENT_CEILINGPOPUP.getSecondAreaVol();

            if (thirdTotal.equals(0.0))
                thirdTotal = Vars.CURRENT_CEILINGPOPUP.getThirdAreaVol();

        }
        // Sum of the row volumes, i.e. the numerator of the weighted average.
        sumCHValues = firstTotal + secTotal + thirdTotal;
        sumFValues = firstFVal +fsecFVal + fthirdFVal;
         // Weighted average = Σ(height × area) / Σ(area). For example, 8 × 1000 and 10 × 500 give
         // 13000 / 1500 = 8.666…. A zero total area gives NaN (0/0) or infinity.
         sumAvg = sumCHValues/sumFValues;

         // Continuing the example, df yields "8.7" and df2 yields "9".
         sumAvgRound = df.format(sumAvg);
        rAvgCH = df2.format(sumAvg);

        // Both labels keep their old text when the average is NaN or infinite, e.g. before any
        // floor area is entered.
        if(!(sumAvgRound.equals("NaN") || sumAvgRound.equals("∞"))) {
            weightAvgValue.setText(sumAvgRound);
            AvgValue.setText(rAvgCH);
        }
        // Saving happens even when the average was not displayed.
        setAllDataInModel();
    }
}
