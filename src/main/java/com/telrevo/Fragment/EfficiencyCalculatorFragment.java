/*
 * Recomputes a heating unit's efficiency whenever either capacity field changes, because both
 * fields share one TextWatcher. The input and output text are parsed with
 * Support.ConvertDoubleValue, and the ratio is shown to two decimals. An output larger than the
 * input is shown but flagged with an error.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrevo.Home_Energy.R;
import com.telrevo.Utils.Support;

import java.text.DecimalFormat;

/**
 * Efficiency calculator: a heating unit's efficiency from its nameplate, output capacity divided
 * by input capacity (Btu/h), as the 0.01-1.0 fraction the Averages calculator and the Systems tab
 * take.
 */
public class EfficiencyCalculatorFragment extends Fragment {

    private EditText edt_EFF_Input_Capacity, edt_EFF_Output_Capacity;
    private TextView txt_EFF_Efficiency;
    /**
     * Always two decimals, so 0.8 shows as 0.80.
     */
    private DecimalFormat df2 = new DecimalFormat("0.00");

    public static Fragment newInstance() {
        return new EfficiencyCalculatorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.efficiencycalculator, container, false);
        edt_EFF_Input_Capacity = (EditText) v.findViewById(R.id.edt_EFF_Input_Capacity);
        edt_EFF_Output_Capacity = (EditText) v.findViewById(R.id.edt_EFF_Output_Capacity);
        txt_EFF_Efficiency = (TextView) v.findViewById(R.id.txt_EFF_Efficiency);

        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                Calculate();
            }
        };
        edt_EFF_Input_Capacity.addTextChangedListener(watcher);
        edt_EFF_Output_Capacity.addTextChangedListener(watcher);
        return v;
    }

    private void Calculate() {
        double input = Support.ConvertDoubleValue(edt_EFF_Input_Capacity.getText().toString());
        double output = Support.ConvertDoubleValue(edt_EFF_Output_Capacity.getText().toString());
        // An input of zero or below clears the result and its error, which also avoids dividing by
        // zero.
        if (input <= 0) {
            txt_EFF_Efficiency.setText("");
            txt_EFF_Efficiency.setError(null);
            return;
        }
        // For example, input 100000 and output 80000 show 0.80, while output 105000 shows 1.05
        // with the error set.
        txt_EFF_Efficiency.setText(df2.format(output / input));
        // Output cannot exceed input for a combustion or resistance heater.
        txt_EFF_Efficiency.setError(output > input ? "Output is larger than input" : null);
    }
}
