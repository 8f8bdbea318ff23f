/*
 * Runs four three-row weighted-average calculators on one screen: an area-weighted R-value with
 * its total UA per area, and AFUE, HSPF and EF averages, each weighted by a per-row input. Each
 * EditText has a TextWatcher that parses its text into a backing Double, recomputes that row and
 * calls the section's common method. That method formats the results, updates the labels and saves
 * the section as Gson JSON through DBAdapter under Vars.Current_This_Insp_GUID. onResume reads the
 * four stored sections back into the fields, which fires the same watchers. The clear button
 * deletes the stored sections, zeroes the state and empties the fields.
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

import com.google.gson.GsonBuilder;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.AverageCalculatorAFUEModel;
import com.telrevo.Pojo_Classes.AverageCalculatorEFModel;
import com.telrevo.Pojo_Classes.AverageCalculatorHSPFModel;
import com.telrevo.Pojo_Classes.AverageCalculatorModel;
import com.telrevo.Pojo_Classes.WindowAreaModel;
import com.telrevo.Utils.Vars;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The anonymous watchers and the clear listener read and write the views and numbers below through
 * AverageCalculatorFragment.this, so these instance fields are the state that all four calculators
 * share.
 */
public class AverageCalculatorFragment extends Fragment {
    /**
     * Input and result views, bound in InitializeVariables. They are null until onCreateView has
     * run, so no watcher, loader or clear handler can work before then.
     */
    private EditText Area1;
    private EditText Area2;
    private EditText Area3;
    private TextView CavityValue;
    private EditText RValue1;
    private EditText RValue2;
    private EditText RValue3;
    private Button clearBtn;
    /**
     * Created anew in each onCreateView. Every insert, delete and access call passes
     * Vars.Current_This_Insp_GUID as read at that moment, so that value decides which stored
     * record is touched.
     */
    DBAdapter db;
    /**
     * df formats the U per area value to three decimals, and df2 the AFUE, HSPF and EF averages to
     * two. df3 rounds the UA values, row weights and R average to whole numbers. US symbols give a
     * dot as the decimal separator, and the setAll methods rely on that when they parse these
     * strings back with Double.parseDouble.
     */
    private DecimalFormat df;
    private DecimalFormat df2;
    private DecimalFormat df3;
    private EditText effiEFValue1;
    private EditText effiEFValue2;
    private EditText effiEFValue3;
    private EditText effiHSPFValue1;
    private EditText effiHSPFValue2;
    private EditText effiHSPFValue3;
    private EditText effiValue1;
    private EditText effiValue2;
    private EditText effiValue3;
    private TextView getEFWeigh1;
    private TextView getEFWeigh2;
    private TextView getEFWeigh3;
    private TextView getHSPFWeigh1;
    private TextView getHSPFWeigh2;
    private TextView getHSPFWeigh3;
    private TextView getUA1;
    private TextView getUA2;
    private TextView getUA3;
    private TextView getWeigh1;
    private TextView getWeigh2;
    private TextView getWeigh3;
    private EditText inputEFValue1;
    private EditText inputEFValue2;
    private EditText inputEFValue3;
    private EditText inputHSPFValue1;
    private EditText inputHSPFValue2;
    private EditText inputHSPFValue3;
    private EditText inputValue1;
    private EditText inputValue2;
    private EditText inputValue3;
    /**
     * Average labels are replaced only when the new result formats to a finite number; otherwise
     * they keep their previous text.
     */
    private TextView weightAvgAFUEValue;
    private TextView weightAvgEFValue;
    private TextView weightAvgHSPFValue;
    private TextView weightAvgRValue;

    /**
     * R section numbers: rValueN and areaN come from the fields, and UAN = areaN / rValueN is
     * recomputed by both watchers of row N. All start at 0, so a row that no watcher has touched
     * adds nothing to the totals.
     */
    private Double rValue1 = Double.valueOf(0.0d);
    private Double rValue2 = Double.valueOf(0.0d);
    private Double rValue3 = Double.valueOf(0.0d);
    private Double area1 = Double.valueOf(0.0d);
    private Double area2 = Double.valueOf(0.0d);
    private Double area3 = Double.valueOf(0.0d);
    private Double UA1 = Double.valueOf(0.0d);
    private Double UA2 = Double.valueOf(0.0d);
    private Double UA3 = Double.valueOf(0.0d);
    /**
     * Text of the last computed results. The common methods fill these strings before each save
     * and the setAll methods parse them back, so at save time they hold df, df2 or df3 output. The
     * clear button empties them, but the watchers it fires refill them before any save reads them.
     */
    private String rUA1 = "";
    private String rUA2 = "";
    private String rUA3 = "";
    private String getRWeight = "";
    private String getcavity = "";
    private String rfWA1 = "";
    private String rfWA2 = "";
    private String rfWA3 = "";
    private String getAFUE = "";
    private String rHWA1 = "";
    private String rHWA2 = "";
    private String rHWA3 = "";
    private String getHSPF = "";
    private String rEFWA1 = "";
    private String rEFWA2 = "";
    private String rEFWA3 = "";
    private String getEF = "";
    /**
     * AFUE row state: afIValueN is the row's input, afEN its efficiency (accepted range 0.01 to
     * 1.0) and afWAN their product, the row's weight. afEN stays 0 until an efficiency is entered,
     * so the weight is 0 until then.
     */
    private Double afIValue1 = Double.valueOf(0.0d);
    private Double afIValue2 = Double.valueOf(0.0d);
    private Double afIValue3 = Double.valueOf(0.0d);
    private Double afE1 = Double.valueOf(0.0d);
    private Double afE2 = Double.valueOf(0.0d);
    private Double afE3 = Double.valueOf(0.0d);
    private Double afWA1 = Double.valueOf(0.0d);
    private Double afWA2 = Double.valueOf(0.0d);
    private Double afWA3 = Double.valueOf(0.0d);
    /**
     * HSPF row state, with the same roles as the AFUE fields: aHIValueN is the input, aHEN the
     * rating (accepted range 6 to 30) and aHWAN their product.
     */
    private Double aHIValue1 = Double.valueOf(0.0d);
    private Double aHIValue2 = Double.valueOf(0.0d);
    private Double aHIValue3 = Double.valueOf(0.0d);
    private Double aHE1 = Double.valueOf(0.0d);
    private Double aHE2 = Double.valueOf(0.0d);
    private Double aHE3 = Double.valueOf(0.0d);
    private Double aHWA1 = Double.valueOf(0.0d);
    private Double aHWA2 = Double.valueOf(0.0d);
    private Double aHWA3 = Double.valueOf(0.0d);
    /**
     * EF row state, with the same roles again: EFIValueN is the input, EFEN the factor (rejected
     * only above 3.5) and EFWAN their product.
     */
    private Double EFIValue1 = Double.valueOf(0.0d);
    private Double EFIValue2 = Double.valueOf(0.0d);
    private Double EFIValue3 = Double.valueOf(0.0d);
    private Double EFE1 = Double.valueOf(0.0d);
    private Double EFE2 = Double.valueOf(0.0d);
    private Double EFE3 = Double.valueOf(0.0d);
    private Double EFWA1 = Double.valueOf(0.0d);
    private Double EFWA2 = Double.valueOf(0.0d);
    private Double EFWA3 = Double.valueOf(0.0d);

    /**
     * Takes no arguments; the record shown is chosen by Vars.Current_This_Insp_GUID when onResume
     * runs.
     */
    public static AverageCalculatorFragment newInstance() {
        return new AverageCalculatorFragment();
    }

    /**
     * Keeps the last good number when the text does not parse, so a partly typed entry such as "-"
     * or "." leaves the field's value unchanged. Example: current 3.0 with text "-" returns 3.0;
     * text "2.5" returns 2.5. Callers handle the empty string themselves before calling this.
     */
    private Double parseField(String str, Double current) {
        try {
            return Double.valueOf(Double.parseDouble(str));
        } catch (NumberFormatException e) {
            return current;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container.
        View v = inflater.inflate(R.layout.averagecalculator, container, false);
        // Built with the activity's files directory path. Every later save, delete and load in
        // this fragment goes through this adapter.
        this.db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        try {
            // An exception from prepareDatabase is caught and dropped, so the view is still built
            // and returned.
            this.db.prepareDatabase();
        } catch (Exception e) {
        }
        // Views must be bound before the listener setup, which registers watchers on them. Because
        // the watchers are registered here, before onResume, the loaders in onResume fire every
        // watcher as they fill the fields.
        InitializeVariables(v);
        RValueEditListeners();
        AFUEEditListeners();
        HSPFEditListeners();
        EFEditListeners();
        return v;
    }

    private void InitializeVariables(View v) {
        this.df = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
        this.df2 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        this.df3 = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        this.RValue1 = (EditText) v.findViewById(R.id.RValue1);
        this.RValue2 = (EditText) v.findViewById(R.id.RValue2);
        this.RValue3 = (EditText) v.findViewById(R.id.RValue3);
        this.Area1 = (EditText) v.findViewById(R.id.Area1);
        this.Area2 = (EditText) v.findViewById(R.id.Area2);
        this.Area3 = (EditText) v.findViewById(R.id.Area3);
        this.weightAvgRValue = (TextView) v.findViewById(R.id.weightAvgRValue);
        this.CavityValue = (TextView) v.findViewById(R.id.CavityValue);
        this.getUA1 = (TextView) v.findViewById(R.id.getUA1);
        this.getUA2 = (TextView) v.findViewById(R.id.getUA2);
        this.getUA3 = (TextView) v.findViewById(R.id.getUA3);
        this.inputValue1 = (EditText) v.findViewById(R.id.inputValue1);
        this.inputValue2 = (EditText) v.findViewById(R.id.inputValue2);
        this.inputValue3 = (EditText) v.findViewById(R.id.inputValue3);
        this.effiValue1 = (EditText) v.findViewById(R.id.effiValue1);
        this.effiValue2 = (EditText) v.findViewById(R.id.effiValue2);
        this.effiValue3 = (EditText) v.findViewById(R.id.effiValue3);
        this.weightAvgAFUEValue = (TextView) v.findViewById(R.id.weightAvgAFUEValue);
        this.getWeigh1 = (TextView) v.findViewById(R.id.getWeigh1);
        this.getWeigh2 = (TextView) v.findViewById(R.id.getWeigh2);
        this.getWeigh3 = (TextView) v.findViewById(R.id.getWeigh3);
        this.inputHSPFValue1 = (EditText) v.findViewById(R.id.inputHSPFValue1);
        this.inputHSPFValue2 = (EditText) v.findViewById(R.id.inputHSPFValue2);
        this.inputHSPFValue3 = (EditText) v.findViewById(R.id.inputHSPFValue3);
        this.effiHSPFValue1 = (EditText) v.findViewById(R.id.effiHSPFValue1);
        this.effiHSPFValue2 = (EditText) v.findViewById(R.id.effiHSPFValue2);
        this.effiHSPFValue3 = (EditText) v.findViewById(R.id.effiHSPFValue3);
        this.weightAvgHSPFValue = (TextView) v.findViewById(R.id.weightAvgHSPFValue);
        this.getHSPFWeigh1 = (TextView) v.findViewById(R.id.getHSPFWeigh1);
        this.getHSPFWeigh2 = (TextView) v.findViewById(R.id.getHSPFWeigh2);
        this.getHSPFWeigh3 = (TextView) v.findViewById(R.id.getHSPFWeigh3);
        this.inputEFValue1 = (EditText) v.findViewById(R.id.inputEFValue1);
        this.inputEFValue2 = (EditText) v.findViewById(R.id.inputEFValue2);
        this.inputEFValue3 = (EditText) v.findViewById(R.id.inputEFValue3);
        this.effiEFValue1 = (EditText) v.findViewById(R.id.effiEFValue1);
        this.effiEFValue2 = (EditText) v.findViewById(R.id.effiEFValue2);
        this.effiEFValue3 = (EditText) v.findViewById(R.id.effiEFValue3);
        this.weightAvgEFValue = (TextView) v.findViewById(R.id.weightAvgEFValue);
        this.getEFWeigh1 = (TextView) v.findViewById(R.id.getEFWeigh1);
        this.getEFWeigh2 = (TextView) v.findViewById(R.id.getEFWeigh2);
        this.getEFWeigh3 = (TextView) v.findViewById(R.id.getEFWeigh3);
        this.clearBtn = (Button) v.findViewById(R.id.clearBtn);
        // The handler resets all four sections for the current record at once; the code has no way
        // to clear a single section.
        this.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored sections are deleted first. The field clearing further down fires the
                // watchers, which save the emptied sections again through the Insert methods.
                AverageCalculatorFragment.this.db.DeleteRAverage(Vars.Current_This_Insp_GUID);
                AverageCalculatorFragment.this.db.DeleteAFUE(Vars.Current_This_Insp_GUID);
                AverageCalculatorFragment.this.db.DeleteHSPF(Vars.Current_This_Insp_GUID);
                AverageCalculatorFragment.this.db.DeleteEF(Vars.Current_This_Insp_GUID);
                // Backing fields are zeroed before the views are cleared. Because an empty efficiency
                // text does not overwrite its field, without this step the old efficiencies would
                // survive the clear.
                Double zero = Double.valueOf(0.0d);
                AverageCalculatorFragment.this.afIValue1 = zero;
                AverageCalculatorFragment.this.afIValue2 = zero;
                AverageCalculatorFragment.this.afIValue3 = zero;
                AverageCalculatorFragment.this.afE1 = zero;
                AverageCalculatorFragment.this.afE2 = zero;
                AverageCalculatorFragment.this.afE3 = zero;
                AverageCalculatorFragment.this.afWA1 = zero;
                AverageCalculatorFragment.this.afWA2 = zero;
                AverageCalculatorFragment.this.afWA3 = zero;
                AverageCalculatorFragment.this.aHIValue1 = zero;
                AverageCalculatorFragment.this.aHIValue2 = zero;
                AverageCalculatorFragment.this.aHIValue3 = zero;
                AverageCalculatorFragment.this.aHE1 = zero;
                AverageCalculatorFragment.this.aHE2 = zero;
                AverageCalculatorFragment.this.aHE3 = zero;
                AverageCalculatorFragment.this.aHWA1 = zero;
                AverageCalculatorFragment.this.aHWA2 = zero;
                AverageCalculatorFragment.this.aHWA3 = zero;
                AverageCalculatorFragment.this.EFIValue1 = zero;
                AverageCalculatorFragment.this.EFIValue2 = zero;
                AverageCalculatorFragment.this.EFIValue3 = zero;
                AverageCalculatorFragment.this.EFE1 = zero;
                AverageCalculatorFragment.this.EFE2 = zero;
                AverageCalculatorFragment.this.EFE3 = zero;
                AverageCalculatorFragment.this.EFWA1 = zero;
                AverageCalculatorFragment.this.EFWA2 = zero;
                AverageCalculatorFragment.this.EFWA3 = zero;
                AverageCalculatorFragment.this.rValue1 = zero;
                AverageCalculatorFragment.this.rValue2 = zero;
                AverageCalculatorFragment.this.rValue3 = zero;
                AverageCalculatorFragment.this.area1 = zero;
                AverageCalculatorFragment.this.area2 = zero;
                AverageCalculatorFragment.this.area3 = zero;
                AverageCalculatorFragment.this.UA1 = zero;
                AverageCalculatorFragment.this.UA2 = zero;
                AverageCalculatorFragment.this.UA3 = zero;
                AverageCalculatorFragment.this.rUA1 = "";
                AverageCalculatorFragment.this.rUA2 = "";
                AverageCalculatorFragment.this.rUA3 = "";
                AverageCalculatorFragment.this.getRWeight = "";
                AverageCalculatorFragment.this.getcavity = "";
                AverageCalculatorFragment.this.rfWA1 = "";
                AverageCalculatorFragment.this.rfWA2 = "";
                AverageCalculatorFragment.this.rfWA3 = "";
                AverageCalculatorFragment.this.getAFUE = "";
                AverageCalculatorFragment.this.rHWA1 = "";
                AverageCalculatorFragment.this.rHWA2 = "";
                AverageCalculatorFragment.this.rHWA3 = "";
                AverageCalculatorFragment.this.getHSPF = "";
                AverageCalculatorFragment.this.rEFWA1 = "";
                AverageCalculatorFragment.this.rEFWA2 = "";
                AverageCalculatorFragment.this.rEFWA3 = "";
                AverageCalculatorFragment.this.getEF = "";
                // Emptying each R field makes its watcher set rValueN to the 0.4 fallback and
                // recompute UA as 0 / 0.4 = 0. Emptying an area or input field sets its value to 0
                // and recomputes. Emptying an efficiency field only clears its error.
                AverageCalculatorFragment.this.RValue1.setText("");
                AverageCalculatorFragment.this.RValue2.setText("");
                AverageCalculatorFragment.this.RValue3.setText("");
                AverageCalculatorFragment.this.Area1.setText("");
                AverageCalculatorFragment.this.Area2.setText("");
                AverageCalculatorFragment.this.Area3.setText("");
                // Result labels are set after the fields. The recomputes above leave the average
                // and U per area labels untouched, because zero totals give 0 / 0 = NaN, and they
                // write "0" into the per-row labels. These lines set all of them to "0.0".
                AverageCalculatorFragment.this.weightAvgRValue.setText("0.0");
                AverageCalculatorFragment.this.CavityValue.setText("0.0");
                AverageCalculatorFragment.this.getUA1.setText("0.0");
                AverageCalculatorFragment.this.getUA2.setText("0.0");
                AverageCalculatorFragment.this.getUA3.setText("0.0");
                AverageCalculatorFragment.this.inputValue1.setText("");
                AverageCalculatorFragment.this.inputValue2.setText("");
                AverageCalculatorFragment.this.inputValue3.setText("");
                AverageCalculatorFragment.this.effiValue1.setText("");
                AverageCalculatorFragment.this.effiValue2.setText("");
                AverageCalculatorFragment.this.effiValue3.setText("");
                AverageCalculatorFragment.this.weightAvgAFUEValue.setText("0.0");
                AverageCalculatorFragment.this.getWeigh1.setText("0.0");
                AverageCalculatorFragment.this.getWeigh2.setText("0.0");
                AverageCalculatorFragment.this.getWeigh3.setText("0.0");
                AverageCalculatorFragment.this.inputHSPFValue1.setText("");
                AverageCalculatorFragment.this.inputHSPFValue2.setText("");
                AverageCalculatorFragment.this.inputHSPFValue3.setText("");
                AverageCalculatorFragment.this.effiHSPFValue1.setText("");
                AverageCalculatorFragment.this.effiHSPFValue2.setText("");
                AverageCalculatorFragment.this.effiHSPFValue3.setText("");
                AverageCalculatorFragment.this.weightAvgHSPFValue.setText("0.0");
                AverageCalculatorFragment.this.getHSPFWeigh1.setText("0.0");
                AverageCalculatorFragment.this.getHSPFWeigh2.setText("0.0");
                AverageCalculatorFragment.this.getHSPFWeigh3.setText("0.0");
                AverageCalculatorFragment.this.inputEFValue1.setText("");
                AverageCalculatorFragment.this.inputEFValue2.setText("");
                AverageCalculatorFragment.this.inputEFValue3.setText("");
                AverageCalculatorFragment.this.effiEFValue1.setText("");
                AverageCalculatorFragment.this.effiEFValue2.setText("");
                AverageCalculatorFragment.this.effiEFValue3.setText("");
                AverageCalculatorFragment.this.weightAvgEFValue.setText("0.0");
                AverageCalculatorFragment.this.getEFWeigh1.setText("0.0");
                AverageCalculatorFragment.this.getEFWeigh2.setText("0.0");
                AverageCalculatorFragment.this.getEFWeigh3.setText("0.0");
            }
        });
    }

    /**
     * Six watchers, one R watcher and one area watcher for each row. Each updates one backing
     * value, recomputes that row's UA and then the whole section through commonMethods, so a
     * keystroke in any R or area field refreshes and saves all three rows.
     */
    private void RValueEditListeners() {
        this.RValue1.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // onTextChanged runs on every keystroke and on every setText, including those made by
            // getRValueData and the clear button.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // An empty field resets rValue1 to zero, so deleting the text removes the old
                // value from the calculation.
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.rValue1 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.rValue1);
                } else {
                    AverageCalculatorFragment.this.rValue1 = Double.valueOf(0.0d);
                }
                // An R-value of zero falls back to 0.4
                if (AverageCalculatorFragment.this.rValue1.doubleValue() == 0.0d) {
                    AverageCalculatorFragment.this.rValue1 = Double.valueOf(0.4d);
                }
                // Example: area1 100 with R text "0" gives rValue1 0.4 and UA1 100 / 0.4 = 250; R
                // text "20" gives UA1 5.
                AverageCalculatorFragment.this.UA1 = Double.valueOf(AverageCalculatorFragment.this.area1.doubleValue() / AverageCalculatorFragment.this.rValue1.doubleValue());
                AverageCalculatorFragment.this.commonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.Area1.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // As with R, an empty area resets to zero. UA is then recomputed using the
                // current rValue1.
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.area1 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.area1);
                } else {
                    AverageCalculatorFragment.this.area1 = Double.valueOf(0.0d);
                }
                // The area watcher does not apply the 0.4 fallback itself; it divides by rValue1
                // as the R watcher last left it. Example: area1 150 with rValue1 15 gives UA1 10.
                AverageCalculatorFragment.this.UA1 = Double.valueOf(AverageCalculatorFragment.this.area1.doubleValue() / AverageCalculatorFragment.this.rValue1.doubleValue());
                AverageCalculatorFragment.this.commonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 2 follows the same steps as row 1 with rValue2, area2 and UA2, including the 0.4
        // fallback for an empty or zero R.
        this.RValue2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.rValue2 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.rValue2);
                } else {
                    AverageCalculatorFragment.this.rValue2 = Double.valueOf(0.0d);
                }
                if (AverageCalculatorFragment.this.rValue2.doubleValue() == 0.0d) {
                    AverageCalculatorFragment.this.rValue2 = Double.valueOf(0.4d);
                }
                AverageCalculatorFragment.this.UA2 = Double.valueOf(AverageCalculatorFragment.this.area2.doubleValue() / AverageCalculatorFragment.this.rValue2.doubleValue());
                AverageCalculatorFragment.this.commonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 2 area divides by rValue2 as its R watcher last set it.
        this.Area2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.area2 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.area2);
                } else {
                    AverageCalculatorFragment.this.area2 = Double.valueOf(0.0d);
                }
                AverageCalculatorFragment.this.UA2 = Double.valueOf(AverageCalculatorFragment.this.area2.doubleValue() / AverageCalculatorFragment.this.rValue2.doubleValue());
                AverageCalculatorFragment.this.commonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 3 R-value follows the same steps as row 1.
        this.RValue3.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.rValue3 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.rValue3);
                } else {
                    AverageCalculatorFragment.this.rValue3 = Double.valueOf(0.0d);
                }
                if (AverageCalculatorFragment.this.rValue3.doubleValue() == 0.0d) {
                    AverageCalculatorFragment.this.rValue3 = Double.valueOf(0.4d);
                }
                AverageCalculatorFragment.this.UA3 = Double.valueOf(AverageCalculatorFragment.this.area3.doubleValue() / AverageCalculatorFragment.this.rValue3.doubleValue());
                AverageCalculatorFragment.this.commonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 3 area follows the same steps as the row 1 area watcher.
        this.Area3.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.area3 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.area3);
                } else {
                    AverageCalculatorFragment.this.area3 = Double.valueOf(0.0d);
                }
                AverageCalculatorFragment.this.UA3 = Double.valueOf(AverageCalculatorFragment.this.area3.doubleValue() / AverageCalculatorFragment.this.rValue3.doubleValue());
                AverageCalculatorFragment.this.commonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Two watchers per row. The input watcher always recomputes and saves; the efficiency watcher
     * does so only for an accepted value. Both set the row weight to input × efficiency, each
     * taking the other field's last stored value.
     */
    private void AFUEEditListeners() {
        this.inputValue1.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // An empty input resets afIValue1 to zero. The weight uses the last efficiency
                // that was accepted or parsed.
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.afIValue1 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.afIValue1);
                } else {
                    AverageCalculatorFragment.this.afIValue1 = Double.valueOf(0.0d);
                }
                // Example: input 100 with afE1 0.8 gives afWA1 80. If no efficiency has been
                // entered yet, afE1 is 0 and the weight is 0.
                AverageCalculatorFragment.this.afWA1 = Double.valueOf(AverageCalculatorFragment.this.afIValue1.doubleValue() * AverageCalculatorFragment.this.afE1.doubleValue());
                AverageCalculatorFragment.this.AFUEcommonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Efficiency watcher for row 1. The accepted range is 0.01 to 1.0 inclusive. A value
        // outside it shows an error, sets the row's weight label to "0" and returns before the
        // recompute and the save.
        this.effiValue1.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.afE1 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.afE1);
                    // afE1 is assigned before this check, so a rejected number stays in afE1 and
                    // is multiplied in by the next edit of inputValue1. Typing "0.9" passes
                    // through "0" and "0.", which both parse to 0 and show the error until the
                    // entry is complete.
                    if (AverageCalculatorFragment.this.afE1.doubleValue() < 0.01d || AverageCalculatorFragment.this.afE1.doubleValue() > 1.0d) {
                        AverageCalculatorFragment.this.effiValue1.setError("Enter value between 0.01 to 1.0");
                        AverageCalculatorFragment.this.getWeigh1.setText("0");
                        return;
                    }
                    // Only an accepted efficiency reaches this point. The weight is recomputed
                    // with the current input, and the section is recomputed and saved.
                    AverageCalculatorFragment.this.afWA1 = Double.valueOf(AverageCalculatorFragment.this.afIValue1.doubleValue() * AverageCalculatorFragment.this.afE1.doubleValue());
                    AverageCalculatorFragment.this.AFUEcommonMethods();
                    return;
                }
                // An emptied efficiency keeps afE1 and triggers no recompute or save. The weight
                // and average labels stay as they were until another field of the section changes.
                AverageCalculatorFragment.this.effiValue1.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 2 input follows the same steps as row 1.
        this.inputValue2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.afIValue2 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.afIValue2);
                } else {
                    AverageCalculatorFragment.this.afIValue2 = Double.valueOf(0.0d);
                }
                AverageCalculatorFragment.this.afWA2 = Double.valueOf(AverageCalculatorFragment.this.afIValue2.doubleValue() * AverageCalculatorFragment.this.afE2.doubleValue());
                AverageCalculatorFragment.this.AFUEcommonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 2 efficiency uses the same 0.01 to 1.0 range and early return as row 1.
        this.effiValue2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.afE2 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.afE2);
                    if (AverageCalculatorFragment.this.afE2.doubleValue() < 0.01d || AverageCalculatorFragment.this.afE2.doubleValue() > 1.0d) {
                        AverageCalculatorFragment.this.effiValue2.setError("Enter value between 0.01 to 1.0");
                        AverageCalculatorFragment.this.getWeigh2.setText("0");
                        return;
                    }
                    AverageCalculatorFragment.this.afWA2 = Double.valueOf(AverageCalculatorFragment.this.afIValue2.doubleValue() * AverageCalculatorFragment.this.afE2.doubleValue());
                    AverageCalculatorFragment.this.AFUEcommonMethods();
                    return;
                }
                AverageCalculatorFragment.this.effiValue2.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 3 input follows the same steps as row 1.
        this.inputValue3.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.afIValue3 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.afIValue3);
                } else {
                    AverageCalculatorFragment.this.afIValue3 = Double.valueOf(0.0d);
                }
                AverageCalculatorFragment.this.afWA3 = Double.valueOf(AverageCalculatorFragment.this.afIValue3.doubleValue() * AverageCalculatorFragment.this.afE3.doubleValue());
                AverageCalculatorFragment.this.AFUEcommonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 3 efficiency uses the same range and early return as row 1.
        this.effiValue3.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.afE3 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.afE3);
                    if (AverageCalculatorFragment.this.afE3.doubleValue() < 0.01d || AverageCalculatorFragment.this.afE3.doubleValue() > 1.0d) {
                        AverageCalculatorFragment.this.effiValue3.setError("Enter value between 0.01 to 1.0");
                        AverageCalculatorFragment.this.getWeigh3.setText("0");
                        return;
                    }
                    AverageCalculatorFragment.this.afWA3 = Double.valueOf(AverageCalculatorFragment.this.afIValue3.doubleValue() * AverageCalculatorFragment.this.afE3.doubleValue());
                    AverageCalculatorFragment.this.AFUEcommonMethods();
                    return;
                }
                AverageCalculatorFragment.this.effiValue3.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * HSPF watchers follow the AFUE pattern. Input watchers always recompute, and rating watchers
     * recompute only for a value from 6 to 30 inclusive.
     */
    private void HSPFEditListeners() {
        this.inputHSPFValue1.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.aHIValue1 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.aHIValue1);
                } else {
                    AverageCalculatorFragment.this.aHIValue1 = Double.valueOf(0.0d);
                }
                // Example: input 2 with aHE1 8 gives aHWA1 16.
                AverageCalculatorFragment.this.aHWA1 = Double.valueOf(AverageCalculatorFragment.this.aHIValue1.doubleValue() * AverageCalculatorFragment.this.aHE1.doubleValue());
                AverageCalculatorFragment.this.HSPFcommonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.effiHSPFValue1.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.aHE1 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.aHE1);
                    // An out-of-range rating shows the error, sets the row label to "0" and skips
                    // the save. Typing "12" passes through "1", which is below 6, so the error
                    // appears until the second digit arrives. aHE1 keeps whichever number was
                    // parsed last.
                    if (AverageCalculatorFragment.this.aHE1.doubleValue() < 6.0d || AverageCalculatorFragment.this.aHE1.doubleValue() > 30.0d) {
                        AverageCalculatorFragment.this.effiHSPFValue1.setError("Enter value between 6 to 30");
                        AverageCalculatorFragment.this.getHSPFWeigh1.setText("0");
                        return;
                    }
                    AverageCalculatorFragment.this.aHWA1 = Double.valueOf(AverageCalculatorFragment.this.aHIValue1.doubleValue() * AverageCalculatorFragment.this.aHE1.doubleValue());
                    AverageCalculatorFragment.this.HSPFcommonMethods();
                    return;
                }
                // As with AFUE, emptying the rating triggers no recompute and leaves aHE1 as it
                // was.
                AverageCalculatorFragment.this.effiHSPFValue1.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 2 HSPF input follows the same steps as row 1.
        this.inputHSPFValue2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.aHIValue2 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.aHIValue2);
                } else {
                    AverageCalculatorFragment.this.aHIValue2 = Double.valueOf(0.0d);
                }
                AverageCalculatorFragment.this.aHWA2 = Double.valueOf(AverageCalculatorFragment.this.aHIValue2.doubleValue() * AverageCalculatorFragment.this.aHE2.doubleValue());
                AverageCalculatorFragment.this.HSPFcommonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 2 rating uses the same 6 to 30 range as row 1.
        this.effiHSPFValue2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.aHE2 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.aHE2);
                    if (AverageCalculatorFragment.this.aHE2.doubleValue() < 6.0d || AverageCalculatorFragment.this.aHE2.doubleValue() > 30.0d) {
                        AverageCalculatorFragment.this.effiHSPFValue2.setError("Enter value between 6 to 30");
                        AverageCalculatorFragment.this.getHSPFWeigh2.setText("0");
                        return;
                    }
                    AverageCalculatorFragment.this.aHWA2 = Double.valueOf(AverageCalculatorFragment.this.aHIValue2.doubleValue() * AverageCalculatorFragment.this.aHE2.doubleValue());
                    AverageCalculatorFragment.this.HSPFcommonMethods();
                    return;
                }
                AverageCalculatorFragment.this.effiHSPFValue2.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 3 HSPF input follows the same steps as row 1.
        this.inputHSPFValue3.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.aHIValue3 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.aHIValue3);
                } else {
                    AverageCalculatorFragment.this.aHIValue3 = Double.valueOf(0.0d);
                }
                AverageCalculatorFragment.this.aHWA3 = Double.valueOf(AverageCalculatorFragment.this.aHIValue3.doubleValue() * AverageCalculatorFragment.this.aHE3.doubleValue());
                AverageCalculatorFragment.this.HSPFcommonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 3 rating uses the same 6 to 30 range as row 1.
        this.effiHSPFValue3.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.aHE3 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.aHE3);
                    if (AverageCalculatorFragment.this.aHE3.doubleValue() < 6.0d || AverageCalculatorFragment.this.aHE3.doubleValue() > 30.0d) {
                        AverageCalculatorFragment.this.effiHSPFValue3.setError("Enter value between 6 to 30");
                        AverageCalculatorFragment.this.getHSPFWeigh3.setText("0");
                        return;
                    }
                    AverageCalculatorFragment.this.aHWA3 = Double.valueOf(AverageCalculatorFragment.this.aHIValue3.doubleValue() * AverageCalculatorFragment.this.aHE3.doubleValue());
                    AverageCalculatorFragment.this.HSPFcommonMethods();
                    return;
                }
                AverageCalculatorFragment.this.effiHSPFValue3.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * EF watchers follow the same pattern, but the factor check has only an upper limit. Values
     * above 3.5 are rejected, while 0 or negative values pass and are used.
     */
    private void EFEditListeners() {
        this.inputEFValue1.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.EFIValue1 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.EFIValue1);
                } else {
                    AverageCalculatorFragment.this.EFIValue1 = Double.valueOf(0.0d);
                }
                // Example: input 3 with EFE1 3.0 gives EFWA1 9.
                AverageCalculatorFragment.this.EFWA1 = Double.valueOf(AverageCalculatorFragment.this.EFIValue1.doubleValue() * AverageCalculatorFragment.this.EFE1.doubleValue());
                AverageCalculatorFragment.this.EFcommonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.effiEFValue1.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.EFE1 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.EFE1);
                    // Example: "4" is rejected with the error and a row label of "0". "3.5" itself
                    // is accepted because the test is strictly greater than 3.5.
                    if (AverageCalculatorFragment.this.EFE1.doubleValue() > 3.5d) {
                        AverageCalculatorFragment.this.effiEFValue1.setError("Enter value should be less than 3.5");
                        AverageCalculatorFragment.this.getEFWeigh1.setText("0");
                        return;
                    }
                    AverageCalculatorFragment.this.EFWA1 = Double.valueOf(AverageCalculatorFragment.this.EFIValue1.doubleValue() * AverageCalculatorFragment.this.EFE1.doubleValue());
                    AverageCalculatorFragment.this.EFcommonMethods();
                    return;
                }
                // Emptying the factor leaves EFE1 unchanged and saves nothing.
                AverageCalculatorFragment.this.effiEFValue1.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 2 EF input follows the same steps as row 1.
        this.inputEFValue2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.EFIValue2 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.EFIValue2);
                } else {
                    AverageCalculatorFragment.this.EFIValue2 = Double.valueOf(0.0d);
                }
                AverageCalculatorFragment.this.EFWA2 = Double.valueOf(AverageCalculatorFragment.this.EFIValue2.doubleValue() * AverageCalculatorFragment.this.EFE2.doubleValue());
                AverageCalculatorFragment.this.EFcommonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 2 factor uses the same 3.5 upper limit as row 1.
        this.effiEFValue2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.EFE2 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.EFE2);
                    if (AverageCalculatorFragment.this.EFE2.doubleValue() > 3.5d) {
                        AverageCalculatorFragment.this.effiEFValue2.setError("Enter value should be less than 3.5");
                        AverageCalculatorFragment.this.getEFWeigh2.setText("0");
                        return;
                    }
                    AverageCalculatorFragment.this.EFWA2 = Double.valueOf(AverageCalculatorFragment.this.EFIValue2.doubleValue() * AverageCalculatorFragment.this.EFE2.doubleValue());
                    AverageCalculatorFragment.this.EFcommonMethods();
                    return;
                }
                AverageCalculatorFragment.this.effiEFValue2.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 3 EF input follows the same steps as row 1.
        this.inputEFValue3.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.EFIValue3 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.EFIValue3);
                } else {
                    AverageCalculatorFragment.this.EFIValue3 = Double.valueOf(0.0d);
                }
                AverageCalculatorFragment.this.EFWA3 = Double.valueOf(AverageCalculatorFragment.this.EFIValue3.doubleValue() * AverageCalculatorFragment.this.EFE3.doubleValue());
                AverageCalculatorFragment.this.EFcommonMethods();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Row 3 factor uses the same 3.5 upper limit as row 1.
        this.effiEFValue3.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!str.equals("")) {
                    AverageCalculatorFragment.this.EFE3 = AverageCalculatorFragment.this.parseField(str, AverageCalculatorFragment.this.EFE3);
                    if (AverageCalculatorFragment.this.EFE3.doubleValue() > 3.5d) {
                        AverageCalculatorFragment.this.effiEFValue3.setError("Enter value should be less than 3.5");
                        AverageCalculatorFragment.this.getEFWeigh3.setText("0");
                        return;
                    }
                    AverageCalculatorFragment.this.EFWA3 = Double.valueOf(AverageCalculatorFragment.this.EFIValue3.doubleValue() * AverageCalculatorFragment.this.EFE3.doubleValue());
                    AverageCalculatorFragment.this.EFcommonMethods();
                    return;
                }
                AverageCalculatorFragment.this.effiEFValue3.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Recomputes the R section from UA1 to UA3 and area1 to area3 as they stand, updates its
     * labels and saves it. It reads all three rows, so it has to run after the caller has updated
     * its own row's UA.
     */
    private void commonMethods() {
        Double cavityValue = Double.valueOf(0.0d);
        Double cavityValueUnrounded = Double.valueOf(0.0d);
        // UA labels show whole numbers through df3, and setAllDataInModel stores these same
        // rounded strings as the UA values.
        this.rUA1 = this.df3.format(this.UA1);
        this.getUA1.setText(this.rUA1);
        this.rUA2 = this.df3.format(this.UA2);
        this.getUA2.setText(this.rUA2);
        this.rUA3 = this.df3.format(this.UA3);
        this.getUA3.setText(this.rUA3);
        // Rows that were never edited contribute 0 to both totals.
        Double AllUA = Double.valueOf((this.UA1.doubleValue() + this.UA2.doubleValue()) + this.UA3.doubleValue());
        Double AllArea = Double.valueOf((this.area1.doubleValue() + this.area2.doubleValue()) + this.area3.doubleValue());
        // Weighted R-value is the inverse of total UA per total area
        cavityValueUnrounded = Double.valueOf(AllUA.doubleValue() / AllArea.doubleValue());
        // Example: areas 100 and 100 with R 10 and 20 give UA 10 and 5 and totals of 15 and 200.
        // The U per area is 0.075, shown as "0.075", and the R average is 1 / 0.075 = 13.33, shown
        // as "13".
        cavityValue = Double.valueOf(1.0d / cavityValueUnrounded.doubleValue());
        this.getRWeight = this.df3.format(cavityValue);
        this.getcavity = this.df.format(cavityValueUnrounded);
        // With zero total area both quotients are NaN (0 / 0), so these checks leave both labels
        // on their previous text. The save below still runs with those NaN values.
        if (!this.getRWeight.equals("") && !this.getRWeight.equals("∞") && !this.getRWeight.equals("NaN")) {
            this.weightAvgRValue.setText(this.getRWeight);
        }
        if (!this.getcavity.equals("") && !this.getcavity.equals("∞") && !this.getcavity.equals("NaN")) {
            this.CavityValue.setText(this.getcavity);
        }
        // The save runs on every recompute, so each keystroke in an R or area field writes the R
        // section.
        setAllDataInModel();
    }

    /**
     * AFUE weighted average: the sum of input × efficiency over the sum of inputs, shown to two
     * decimals.
     */
    private void AFUEcommonMethods() {
        Double weightAvgAFUEUnrounded = Double.valueOf(0.0d);
        this.rfWA1 = this.df3.format(this.afWA1);
        this.getWeigh1.setText(this.rfWA1);
        this.rfWA2 = this.df3.format(this.afWA2);
        this.getWeigh2.setText(this.rfWA2);
        this.rfWA3 = this.df3.format(this.afWA3);
        this.getWeigh3.setText(this.rfWA3);
        // Example: inputs 100 and 100 with efficiencies 0.8 and none give weights 80 and 0, so the
        // average is 80 / 200 = 0.4, shown as "0.40". A row with an input but no efficiency
        // therefore lowers the average.
        Double AllWA = Double.valueOf((this.afWA1.doubleValue() + this.afWA2.doubleValue()) + this.afWA3.doubleValue());
        Double AllAFUE = Double.valueOf((this.afIValue1.doubleValue() + this.afIValue2.doubleValue()) + this.afIValue3.doubleValue());
        // When all inputs are 0 this is 0 / 0 = NaN, and the label check below keeps the old text.
        weightAvgAFUEUnrounded = Double.valueOf(AllWA.doubleValue() / AllAFUE.doubleValue());
        this.getAFUE = this.df2.format(weightAvgAFUEUnrounded);
        if (!this.getAFUE.equals("") && !this.getAFUE.equals("∞") && !this.getAFUE.equals("NaN")) {
            this.weightAvgAFUEValue.setText(this.getAFUE);
        }
        // The save runs after every recompute, including when the average is NaN.
        setAllAFUEDataInModel();
    }

    /**
     * HSPF average, computed the same way as the AFUE average.
     */
    private void HSPFcommonMethods() {
        Double weightAvgHSPFUnrounded = Double.valueOf(0.0d);
        this.rHWA1 = this.df3.format(this.aHWA1);
        this.getHSPFWeigh1.setText(this.rHWA1);
        this.rHWA2 = this.df3.format(this.aHWA2);
        this.getHSPFWeigh2.setText(this.rHWA2);
        this.rHWA3 = this.df3.format(this.aHWA3);
        this.getHSPFWeigh3.setText(this.rHWA3);
        // Example: inputs 2 and 1 with ratings 8 and 10 give weights 16 and 10 and an average of
        // 26 / 3 = 8.666..., shown as "8.67".
        Double AllWA = Double.valueOf((this.aHWA1.doubleValue() + this.aHWA2.doubleValue()) + this.aHWA3.doubleValue());
        Double AllHSPF = Double.valueOf((this.aHIValue1.doubleValue() + this.aHIValue2.doubleValue()) + this.aHIValue3.doubleValue());
        weightAvgHSPFUnrounded = Double.valueOf(AllWA.doubleValue() / AllHSPF.doubleValue());
        this.getHSPF = this.df2.format(weightAvgHSPFUnrounded);
        if (!this.getHSPF.equals("") && !this.getHSPF.equals("∞") && !this.getHSPF.equals("NaN")) {
            this.weightAvgHSPFValue.setText(this.getHSPF);
        }
        setAllHSPFDataInModel();
    }

    /**
     * EF average, computed the same way as the AFUE average.
     */
    private void EFcommonMethods() {
        Double weightAvgEFUnrounded = Double.valueOf(0.0d);
        this.rEFWA1 = this.df3.format(this.EFWA1);
        this.getEFWeigh1.setText(this.rEFWA1);
        this.rEFWA2 = this.df3.format(this.EFWA2);
        this.getEFWeigh2.setText(this.rEFWA2);
        this.rEFWA3 = this.df3.format(this.EFWA3);
        this.getEFWeigh3.setText(this.rEFWA3);
        // Example: inputs 1 and 3 with factors 0.6 and 3.0 give weights 0.6 and 9, shown as "1"
        // and "9", and an average of 9.6 / 4 = 2.4, shown as "2.40". The average uses the
        // unrounded weights; only the labels and the saved weights are rounded.
        Double AllWA = Double.valueOf((this.EFWA1.doubleValue() + this.EFWA2.doubleValue()) + this.EFWA3.doubleValue());
        Double AllEF = Double.valueOf((this.EFIValue1.doubleValue() + this.EFIValue2.doubleValue()) + this.EFIValue3.doubleValue());
        weightAvgEFUnrounded = Double.valueOf(AllWA.doubleValue() / AllEF.doubleValue());
        this.getEF = this.df2.format(weightAvgEFUnrounded);
        if (!this.getEF.equals("") && !this.getEF.equals("∞") && !this.getEF.equals("NaN")) {
            this.weightAvgEFValue.setText(this.getEF);
        }
        setAllEFDataInModel();
    }

    /**
     * Snapshot of the R section. It holds the raw R and area values as kept in the fields, plus
     * the rounded UA, R average and U per area parsed back from their formatted strings, so the
     * stored results carry the display rounding.
     */
    private void setAllDataInModel() {
        AverageCalculatorModel averageCal = new AverageCalculatorModel();
        averageCal.setFirstCompRValue(this.rValue1);
        averageCal.setSecondCompRValue(this.rValue2);
        averageCal.setThirdCompRValue(this.rValue3);
        averageCal.setFirstCompArea(this.area1);
        averageCal.setSecondCompArea(this.area2);
        averageCal.setThirdCompArea(this.area3);
        // These parses depend on the strings being df3 or df output with a dot separator. A "NaN"
        // string parses to NaN.
        averageCal.setFirstCompUA(Double.valueOf(Double.parseDouble(this.rUA1)));
        averageCal.setSecondCompUA(Double.valueOf(Double.parseDouble(this.rUA2)));
        averageCal.setThirdCompUA(Double.valueOf(Double.parseDouble(this.rUA3)));
        averageCal.setWeightedAvgRValue(Double.valueOf(Double.parseDouble(this.getRWeight)));
        averageCal.setCavityValue(Double.valueOf(Double.parseDouble(this.getcavity)));
        // serializeSpecialFloatingPointValues lets Gson write NaN and infinite numbers, which Gson
        // otherwise refuses with an exception. NaN reaches this point whenever the total area is
        // 0.
        String json = new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(averageCal);
        if (json != null) {
            // One JSON string holds the whole section and is stored under the current record id.
            this.db.InsertRAvgArea(Vars.Current_This_Insp_GUID, json);
        }
    }

    /**
     * HSPF snapshot: raw inputs and ratings, plus the rounded weights and the two-decimal average
     * parsed back from their strings.
     */
    private void setAllHSPFDataInModel() {
        AverageCalculatorHSPFModel averageHSPFCal = new AverageCalculatorHSPFModel();
        averageHSPFCal.setFirstInputHSPFValue(this.aHIValue1);
        averageHSPFCal.setSecondInputHSPFValue(this.aHIValue2);
        averageHSPFCal.setThirdInputHSPFValue(this.aHIValue3);
        averageHSPFCal.setFirstEffHSPFValue(this.aHE1);
        averageHSPFCal.setSecondEffHSPFValue(this.aHE2);
        averageHSPFCal.setThirdEffHSPFValue(this.aHE3);
        averageHSPFCal.setFirstWeighHSPFValue(Double.valueOf(Double.parseDouble(this.rHWA1)));
        averageHSPFCal.setSecondWeighHSPFValue(Double.valueOf(Double.parseDouble(this.rHWA2)));
        averageHSPFCal.setThirdWeighHSPFValue(Double.valueOf(Double.parseDouble(this.rHWA3)));
        averageHSPFCal.setWeightedAvgHSPFValue(Double.valueOf(Double.parseDouble(this.getHSPF)));
        // Special values are allowed because the average is NaN when all inputs are 0.
        String json = new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(averageHSPFCal);
        if (json != null) {
            this.db.InsertHSPF(Vars.Current_This_Insp_GUID, json);
        }
    }

    /**
     * EF snapshot, with the same layout as the HSPF one.
     */
    private void setAllEFDataInModel() {
        AverageCalculatorEFModel averageEFCal = new AverageCalculatorEFModel();
        averageEFCal.setFirstInputEFValue(this.EFIValue1);
        averageEFCal.setSecondInputEFValue(this.EFIValue2);
        averageEFCal.setThirdInputEFValue(this.EFIValue3);
        averageEFCal.setFirstEFValue(this.EFE1);
        averageEFCal.setSecondEFValue(this.EFE2);
        averageEFCal.setThirdEFValue(this.EFE3);
        averageEFCal.setFirstWeighEFValue(Double.valueOf(Double.parseDouble(this.rEFWA1)));
        averageEFCal.setSecondWeighEFValue(Double.valueOf(Double.parseDouble(this.rEFWA2)));
        averageEFCal.setThirdWeighEFValue(Double.valueOf(Double.parseDouble(this.rEFWA3)));
        averageEFCal.setWeightedAvgEFValue(Double.valueOf(Double.parseDouble(this.getEF)));
        String json = new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(averageEFCal);
        if (json != null) {
            this.db.InsertEF(Vars.Current_This_Insp_GUID, json);
        }
    }

    /**
     * AFUE snapshot, with the same layout. The keys that getAFUEData reads have to match the names
     * this model is written under.
     */
    private void setAllAFUEDataInModel() {
        AverageCalculatorAFUEModel averageAFUECal = new AverageCalculatorAFUEModel();
        averageAFUECal.setFirstInputAFValue(this.afIValue1);
        averageAFUECal.setSecondInputAFValue(this.afIValue2);
        averageAFUECal.setThirdInputAFValue(this.afIValue3);
        averageAFUECal.setFirstEffAFValue(this.afE1);
        averageAFUECal.setSecondEffAFValue(this.afE2);
        averageAFUECal.setThirdEffAFValue(this.afE3);
        averageAFUECal.setFirstWeighAFValue(Double.valueOf(Double.parseDouble(this.rfWA1)));
        averageAFUECal.setSecondWeighAFValue(Double.valueOf(Double.parseDouble(this.rfWA2)));
        averageAFUECal.setThirdWeighAFValue(Double.valueOf(Double.parseDouble(this.rfWA3)));
        averageAFUECal.setWeightedAvgAFValue(Double.valueOf(Double.parseDouble(this.getAFUE)));
        String json = new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(averageAFUECal);
        if (json != null) {
            this.db.InsertAFUE(Vars.Current_This_Insp_GUID, json);
        }
    }

    /**
     * Loads the R section for the current record and writes it into the views.
     */
    private void getRValueData() {
        Double firstRValue = Double.valueOf(0.0d);
        Double secondRValue = Double.valueOf(0.0d);
        Double thirdRValue = Double.valueOf(0.0d);
        Double firstArea = Double.valueOf(0.0d);
        Double secondArea = Double.valueOf(0.0d);
        Double thirdArea = Double.valueOf(0.0d);
        Double firstUA = Double.valueOf(0.0d);
        Double secondUA = Double.valueOf(0.0d);
        Double thirdUA = Double.valueOf(0.0d);
        Double weightedAvg = Double.valueOf(0.0d);
        Double cavity = Double.valueOf(0.0d);
        WindowAreaModel windArea = this.db.Access_RAverage(Vars.Current_This_Insp_GUID);
        // An ID of 0 is taken to mean that nothing is stored, and every field is then filled with
        // "0.0".
        if (windArea.WindoAreaModel_ID != 0) {
            String rValueJsonString = windArea.WindoAreaModelJson;
            try {
                // Values are read in order; those after a failed read stay 0
                JSONObject reader = new JSONObject(rValueJsonString);
                firstRValue = Double.valueOf(reader.getDouble("firstCompRValue"));
                secondRValue = Double.valueOf(reader.getDouble("secondCompRValue"));
                thirdRValue = Double.valueOf(reader.getDouble("thirdCompRValue"));
                firstArea = Double.valueOf(reader.getDouble("firstCompArea"));
                secondArea = Double.valueOf(reader.getDouble("secondCompArea"));
                thirdArea = Double.valueOf(reader.getDouble("thirdCompArea"));
                firstUA = Double.valueOf(reader.getDouble("firstCompUA"));
                secondUA = Double.valueOf(reader.getDouble("secondCompUA"));
                thirdUA = Double.valueOf(reader.getDouble("thirdCompUA"));
                weightedAvg = Double.valueOf(reader.getDouble("WeightedAvgRValue"));
                cavity = Double.valueOf(reader.getDouble("CavityValue"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // R fields are set before areas, so each area watcher divides by an R-value that is
        // already loaded, and each setText fires its watcher, which recomputes and saves. A row
        // left empty was saved with rValue 0.4, so it reloads as "0.4". A stored 0 shows as "0.0"
        // and becomes 0.4 in the watcher.
        this.RValue1.setText(firstRValue.toString());
        this.RValue2.setText(secondRValue.toString());
        this.RValue3.setText(thirdRValue.toString());
        this.Area1.setText(firstArea.toString());
        this.Area2.setText(secondArea.toString());
        this.Area3.setText(thirdArea.toString());
        // Labels are written last. They replace what the watchers just computed with the stored
        // numbers in Double.toString form, such as "10.0" instead of "10".
        this.getUA1.setText(firstUA.toString());
        this.getUA2.setText(secondUA.toString());
        this.getUA3.setText(thirdUA.toString());
        this.weightAvgRValue.setText(weightedAvg.toString());
        this.CavityValue.setText(cavity.toString());
    }

    /**
     * Runs on every resume, so the screen reloads from storage for the current
     * Vars.Current_This_Insp_GUID. The watchers that the loading fires save all four sections
     * again. Loading happens before super.onResume.
     */
    @Override
    public void onResume() {
        getRValueData();
        getAFUEData();
        getHSPFData();
        getEFData();
        super.onResume();
    }

    /**
     * Loads the AFUE section. Inputs are set before efficiencies, so when an efficiency watcher
     * fires, the weight uses the loaded input.
     */
    private void getAFUEData() {
        Double af1 = Double.valueOf(0.0d);
        Double af2 = Double.valueOf(0.0d);
        Double af3 = Double.valueOf(0.0d);
        Double af4 = Double.valueOf(0.0d);
        Double af5 = Double.valueOf(0.0d);
        Double af6 = Double.valueOf(0.0d);
        Double af7 = Double.valueOf(0.0d);
        Double af8 = Double.valueOf(0.0d);
        Double af9 = Double.valueOf(0.0d);
        Double weightedAvg = Double.valueOf(0.0d);
        WindowAreaModel afueModel = this.db.Access_AFUE(Vars.Current_This_Insp_GUID);
        if (afueModel.WindoAreaModel_ID != 0) {
            String afue = afueModel.WindoAreaModelJson;
            // A JSON error is only printed. The fields are filled anyway, with 0 for every value
            // not read before the error.
            try {
                JSONObject reader = new JSONObject(afue);
                af1 = Double.valueOf(reader.getDouble("firstInputAFValue"));
                af2 = Double.valueOf(reader.getDouble("secondInputAFValue"));
                af3 = Double.valueOf(reader.getDouble("thirdInputAFValue"));
                af4 = Double.valueOf(reader.getDouble("firstEffAFValue"));
                af5 = Double.valueOf(reader.getDouble("secondEffAFValue"));
                af6 = Double.valueOf(reader.getDouble("thirdEffAFValue"));
                af7 = Double.valueOf(reader.getDouble("firstWeighAFValue"));
                af8 = Double.valueOf(reader.getDouble("secondWeighAFValue"));
                af9 = Double.valueOf(reader.getDouble("thirdWeighAFValue"));
                weightedAvg = Double.valueOf(reader.getDouble("WeightedAvgAFValue"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.inputValue1.setText(af1.toString());
        this.inputValue2.setText(af2.toString());
        this.inputValue3.setText(af3.toString());
        // A stored efficiency of 0 is shown as an empty field. "0.0" would parse to 0, fail the
        // 0.01 minimum and show the error on an untouched row, whereas empty text only clears the
        // error.
        if (af4.equals(Double.valueOf(0.0d))) {
            this.effiValue1.setText("");
        } else {
            this.effiValue1.setText(af4.toString());
        }
        if (af5.equals(Double.valueOf(0.0d))) {
            this.effiValue2.setText("");
        } else {
            this.effiValue2.setText(af5.toString());
        }
        if (af6.equals(Double.valueOf(0.0d))) {
            this.effiValue3.setText("");
        } else {
            this.effiValue3.setText(af6.toString());
        }
        // Row weights and the average are then overwritten with the stored values in
        // Double.toString form.
        this.getWeigh1.setText(af7.toString());
        this.getWeigh2.setText(af8.toString());
        this.getWeigh3.setText(af9.toString());
        this.weightAvgAFUEValue.setText(weightedAvg.toString());
    }

    /**
     * Loads the HSPF section in the same order as the AFUE one: inputs, then ratings, then labels.
     */
    private void getHSPFData() {
        Double af1 = Double.valueOf(0.0d);
        Double af2 = Double.valueOf(0.0d);
        Double af3 = Double.valueOf(0.0d);
        Double af4 = Double.valueOf(0.0d);
        Double af5 = Double.valueOf(0.0d);
        Double af6 = Double.valueOf(0.0d);
        Double af7 = Double.valueOf(0.0d);
        Double af8 = Double.valueOf(0.0d);
        Double af9 = Double.valueOf(0.0d);
        Double weightedAvg = Double.valueOf(0.0d);
        WindowAreaModel hspfModel = this.db.Access_HSPF(Vars.Current_This_Insp_GUID);
        if (hspfModel.WindoAreaModel_ID != 0) {
            String hspfAverage = hspfModel.WindoAreaModelJson;
            // On a JSON error the stack trace is printed and reading stops, leaving the later
            // values at 0.
            try {
                JSONObject reader = new JSONObject(hspfAverage);
                af1 = Double.valueOf(reader.getDouble("firstInputHSPFValue"));
                af2 = Double.valueOf(reader.getDouble("secondInputHSPFValue"));
                af3 = Double.valueOf(reader.getDouble("thirdInputHSPFValue"));
                af4 = Double.valueOf(reader.getDouble("firstEffHSPFValue"));
                af5 = Double.valueOf(reader.getDouble("secondEffHSPFValue"));
                af6 = Double.valueOf(reader.getDouble("thirdEffHSPFValue"));
                af7 = Double.valueOf(reader.getDouble("firstWeighHSPFValue"));
                af8 = Double.valueOf(reader.getDouble("secondWeighHSPFValue"));
                af9 = Double.valueOf(reader.getDouble("thirdWeighHSPFValue"));
                weightedAvg = Double.valueOf(reader.getDouble("WeightedAvgHSPFValue"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.inputHSPFValue1.setText(af1.toString());
        this.inputHSPFValue2.setText(af2.toString());
        this.inputHSPFValue3.setText(af3.toString());
        // A stored rating of 0 becomes empty text, because "0.0" is below the 6 minimum and would
        // raise the error.
        if (af4.equals(Double.valueOf(0.0d))) {
            this.effiHSPFValue1.setText("");
        } else {
            this.effiHSPFValue1.setText(af4.toString());
        }
        if (af5.equals(Double.valueOf(0.0d))) {
            this.effiHSPFValue2.setText("");
        } else {
            this.effiHSPFValue2.setText(af5.toString());
        }
        if (af6.equals(Double.valueOf(0.0d))) {
            this.effiHSPFValue3.setText("");
        } else {
            this.effiHSPFValue3.setText(af6.toString());
        }
        // The stored weights and average replace the labels that the watchers just recomputed.
        this.getHSPFWeigh1.setText(af7.toString());
        this.getHSPFWeigh2.setText(af8.toString());
        this.getHSPFWeigh3.setText(af9.toString());
        this.weightAvgHSPFValue.setText(weightedAvg.toString());
    }

    /**
     * Loads the EF section in the same order: inputs, then factors, then labels.
     */
    private void getEFData() {
        Double af1 = Double.valueOf(0.0d);
        Double af2 = Double.valueOf(0.0d);
        Double af3 = Double.valueOf(0.0d);
        Double af4 = Double.valueOf(0.0d);
        Double af5 = Double.valueOf(0.0d);
        Double af6 = Double.valueOf(0.0d);
        Double af7 = Double.valueOf(0.0d);
        Double af8 = Double.valueOf(0.0d);
        Double af9 = Double.valueOf(0.0d);
        Double weightedAvg = Double.valueOf(0.0d);
        WindowAreaModel efModel = this.db.Access_EF(Vars.Current_This_Insp_GUID);
        if (efModel.WindoAreaModel_ID != 0) {
            String efAverage = efModel.WindoAreaModelJson;
            // Bad JSON or a missing key leaves the remaining values at 0, as in the other loaders.
            try {
                JSONObject reader = new JSONObject(efAverage);
                af1 = Double.valueOf(reader.getDouble("firstInputEFValue"));
                af2 = Double.valueOf(reader.getDouble("secondInputEFValue"));
                af3 = Double.valueOf(reader.getDouble("thirdInputEFValue"));
                af4 = Double.valueOf(reader.getDouble("firstEFValue"));
                af5 = Double.valueOf(reader.getDouble("secondEFValue"));
                af6 = Double.valueOf(reader.getDouble("thirdEFValue"));
                af7 = Double.valueOf(reader.getDouble("firstWeighEFValue"));
                af8 = Double.valueOf(reader.getDouble("secondWeighEFValue"));
                af9 = Double.valueOf(reader.getDouble("thirdWeighEFValue"));
                weightedAvg = Double.valueOf(reader.getDouble("WeightedAvgEFValue"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.inputEFValue1.setText(af1.toString());
        this.inputEFValue2.setText(af2.toString());
        this.inputEFValue3.setText(af3.toString());
        // A stored factor of 0 becomes empty text. Unlike in the other sections, "0.0" would pass
        // the check, which has only the 3.5 upper limit. Empty text instead leaves EFEN unchanged
        // and skips the recompute for that field.
        if (af4.equals(Double.valueOf(0.0d))) {
            this.effiEFValue1.setText("");
        } else {
            this.effiEFValue1.setText(af4.toString());
        }
        if (af5.equals(Double.valueOf(0.0d))) {
            this.effiEFValue2.setText("");
        } else {
            this.effiEFValue2.setText(af5.toString());
        }
        if (af6.equals(Double.valueOf(0.0d))) {
            this.effiEFValue3.setText("");
        } else {
            this.effiEFValue3.setText(af6.toString());
        }
        // The stored weights and average replace the labels that the watchers just recomputed.
        this.getEFWeigh1.setText(af7.toString());
        this.getEFWeigh2.setText(af8.toString());
        this.getEFWeigh3.setText(af9.toString());
        this.weightAvgEFValue.setText(weightedAvg.toString());
    }
}
