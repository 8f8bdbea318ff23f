/*
 * Edits one window type within one side through three inputs, length, width and a unit count,
 * whose product is shown as that type's area. Its arguments name the type and the side, and the
 * callback is taken from the parent fragment. Each edit writes the changed input and the new
 * product into one TypePropertiesAreaModel and passes that model to the callback's updateArea, so
 * the parent holds the latest values.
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

import com.telrevo.API_Packs.UpdateWindowAreaValueInteface;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.TypePropertiesAreaModel;
import com.telrevo.Utils.Support;

public class WindowAreaTypeFragment extends Fragment {

    private String Type, Type2, Type3, Type4;

    /**
     * Last parsed value of each input and their product; each watcher multiplies its new value by
     * the other two as last stored, so the area stays 0.0 until all three are non-zero.
     */
    private Double ftype1LValue = 0.0, ftype1WValue = 0.0, ftype1UValue = 0.0, ftype1Val = 0.0;
    private TextView typeTextView, ftype1Value, getTotalValue;
    public EditText frontLength, frontWidth, frontUnit;
    /**
     * typeData can be set from outside before the view is created; when present it replaces the
     * fresh model, so edits then update that same instance.
     */
    TypePropertiesAreaModel typePropertiesAreaModel= new TypePropertiesAreaModel(), typeData;
    UpdateWindowAreaValueInteface updateWindowAreaValueInteface;
    String getSide;

    public WindowAreaTypeFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_window_area_fragment, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            Type = bundle.getString("Type");
            getSide = bundle.getString("side");
            updateWindowAreaValueInteface = (UpdateWindowAreaValueInteface) getParentFragment();
        }

        typeTextView = (TextView) view.findViewById(R.id.typeTextView);
        frontLength = (EditText) view.findViewById(R.id.ftype1L);
        frontWidth = (EditText) view.findViewById(R.id.ftype1W);
        frontUnit = (EditText) view.findViewById(R.id.ftype1U);
        ftype1Value = (TextView) view.findViewById(R.id.ftype1Value);


        // Prefilling happens before EditListeners attaches the watchers, so these setText calls do
        // not trigger updateArea. The inputs are filled only when all three values exist;
        // otherwise a stored total can still be shown while the inputs stay empty and their values
        // stay 0.0.
        if(typeData!=null){
            typePropertiesAreaModel=typeData;
            if(typePropertiesAreaModel.getLength()!=null && typePropertiesAreaModel.getWidth()!=null && typePropertiesAreaModel.getUnit()!=null ){
                    ftype1LValue=typePropertiesAreaModel.getLength();
                    ftype1WValue=typePropertiesAreaModel.getWidth();
                    ftype1UValue=typePropertiesAreaModel.getUnit();
                frontLength.setText(ftype1LValue.toString());
                frontWidth.setText(ftype1WValue.toString());
                frontUnit.setText(ftype1UValue.toString());


            }
            if(typePropertiesAreaModel.getTotal()!=null){
                ftype1Value.setText(typePropertiesAreaModel.getTotal().toString());

            }
        }

        // Set after any typeData swap so the model passed upward always carries this fragment's
        // side and type, even for data loaded from elsewhere.
        typePropertiesAreaModel.setGroupName(getSide);
        typePropertiesAreaModel.setTypeName(Type);
        typeTextView.setText(Type);

        EditListeners();


        return view;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }


    // Each field recomputes the area as length * width * unit and reports it upward
    private void EditListeners() {

        frontLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String enteredValue = s.toString();
                // Empty text, or text that is not yet a number such as "." or "-", counts as 0.0.
                ftype1LValue = Support.ConvertDoubleValue(enteredValue);
                // Example: length 2.0 with width 3.0 and unit 2.0 already entered gives 2.0 * 3.0
                // * 2.0 = 12.0, shown as "12.0".
                ftype1Val = ftype1LValue * ftype1WValue * ftype1UValue;
                ftype1Value.setText(ftype1Val.toString());
                // Only the changed input and the total are written; the other two inputs in the
                // model keep their earlier values.
                typePropertiesAreaModel.setLength(ftype1LValue);
                typePropertiesAreaModel.setTotal(ftype1Val);
                if(updateWindowAreaValueInteface!=null){
                    updateWindowAreaValueInteface.updateArea(typePropertiesAreaModel);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }


        });

        frontWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String enteredValue = s.toString();
                ftype1WValue = Support.ConvertDoubleValue(enteredValue);
                ftype1Val = ftype1LValue * ftype1WValue * ftype1UValue;
                ftype1Value.setText(ftype1Val.toString());
                typePropertiesAreaModel.setWidth(ftype1WValue);
                typePropertiesAreaModel.setTotal(ftype1Val);

                updateWindowAreaValueInteface.updateArea(typePropertiesAreaModel);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        frontUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String enteredValue = s.toString();
                ftype1UValue = Support.ConvertDoubleValue(enteredValue);
                ftype1Val = ftype1LValue * ftype1WValue * ftype1UValue;
                ftype1Value.setText(ftype1Val.toString());
                typePropertiesAreaModel.setUnit(ftype1UValue);
                typePropertiesAreaModel.setTotal(ftype1Val);
                updateWindowAreaValueInteface.updateArea(typePropertiesAreaModel);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Empty text resets the stored length, width and unit to 0.0, and the displayed area is
     * reset to 0.0.
     */
    public void clearData() {
        // With the watchers attached, each setText here runs that field's listener and reports an
        // area upward, in width, length, unit order; the reset after them sets the product and its
        // display directly.
        frontWidth.setText("");
        frontLength.setText("");
        frontUnit.setText("");
        ftype1Val = 0.0;
        ftype1Value.setText(ftype1Val.toString());
    }


}
