/*
 * Provides one length-by-width entry row for a single area type on one floor. As either field
 * changes, it multiplies the last parsed length and width, shows the area, and records length,
 * width and total in a FloorRoomAreaModel tagged with the floor ("side") and type name. It then
 * pushes that model to the parent fragment through updateArea. If typeData is set before the view
 * is created, it prefills the fields and becomes the model that is edited.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrevo.API_Packs.UpdateRoomAreaValueInteface;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.FloorRoomAreaModel;

public class RoomAreaTypeFragment extends Fragment {

    private String Type;
    String getSide;
    private String Type2;
    private String Type3;
    private String Type4;

    public EditText frontLength;
    public EditText frontWidth;
    @Nullable

    public EditText frontUnit;
    private TextView ftype1Value;
    /**
     * These keep the last parsed length and width between keystrokes, so each watcher multiplies
     * its fresh value by the other field's stored one.
     */
    private Double ftype1LValue = 0.0;
    private Double ftype1WValue = 0.0;
    private TextView typeTextView;
    private Double ftype1Val = 0.0;

    UpdateRoomAreaValueInteface updateWindowAreaValueInteface;
    private TextView getTotalValue;

    /**
     * When typeData is supplied it replaces this object, so later edits change the caller's model
     * directly.
     */
    FloorRoomAreaModel typePropertiesAreaModel = new FloorRoomAreaModel();

    /**
     * The owner must set this before onCreateView runs for the prefill to take effect.
     */
    FloorRoomAreaModel typeData ;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_room_area_fragment, container, false);
        Bundle args = this.getArguments();
        if (args != null) {
            Type = args.getString("Type");
            getSide = args.getString("side");
            // This cast throws ClassCastException unless the parent implements the interface.
            // Without arguments the field stays null, and the watchers skip the callback.
            updateWindowAreaValueInteface = (UpdateRoomAreaValueInteface)getParentFragment();
        }

        typeTextView = (TextView)view.findViewById(R.id.typeTextView);
        frontLength = (EditText) view.findViewById(R.id.ftype1L);
        frontWidth = (EditText) view.findViewById(R.id.ftype1W);
        ftype1Value = (TextView) view.findViewById(R.id.ftype1Value);

        // The prefill runs before EditListeners attaches the watchers, so restoring saved text
        // sends no update to the parent.
        if(typeData!=null)
        {
            typePropertiesAreaModel = typeData;

            if(typePropertiesAreaModel.getLength()!=null && typePropertiesAreaModel.getWidth()!=null)
            {
                ftype1LValue = typePropertiesAreaModel.getLength();
                ftype1WValue = typePropertiesAreaModel.getWidth();

                frontLength.setText(ftype1LValue.toString());
                frontWidth.setText(ftype1WValue.toString());

            }

            if(typePropertiesAreaModel.getTotal()!=null)
            {
                ftype1Value.setText(typePropertiesAreaModel.getTotal().toString());
            }

        }

        // These are set after the prefill, so they overwrite any group or type name carried in
        // typeData.
        typePropertiesAreaModel.setGroupName(getSide);
        typePropertiesAreaModel.setTypeName(Type);
        typeTextView.setText(Type);


        EditListeners();


        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void EditListeners() {
        frontLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String texLength = s.toString();
                // An empty field keeps the last parsed value instead of resetting it to zero, so
                // clearing a field leaves the old area in place. Input that is not a number, such
                // as "." alone, is skipped until it parses.
                if (!texLength.equals("")) {
                    try {
                        ftype1LValue = Double.parseDouble(texLength);
                    } catch (NumberFormatException e) {
                        return;
                    }
                }

                // Example: length 4.0 and width 2.5 give 10.0. Typing "4" while the width is still
                // unset gives 0.0.
                ftype1Val = ftype1LValue * ftype1WValue;
                ftype1Value.setText(ftype1Val.toString());

                typePropertiesAreaModel.setLength(ftype1LValue);

                typePropertiesAreaModel.setTotal(ftype1Val);

                if (updateWindowAreaValueInteface != null) {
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
                // This follows the length watcher's rules: empty text keeps the old width, and
                // unparsable text returns before anything is updated.
                String texLength = s.toString();
                if (!texLength.equals("")) {
                    try {
                        ftype1WValue = Double.parseDouble(texLength);
                    } catch (NumberFormatException e) {
                        return;
                    }
                }

                ftype1Val = ftype1LValue * ftype1WValue;
                ftype1Value.setText(ftype1Val.toString());
                typePropertiesAreaModel.setWidth(ftype1WValue);
                typePropertiesAreaModel.setTotal(ftype1Val);

                if (updateWindowAreaValueInteface != null) {
                    updateWindowAreaValueInteface.updateArea(typePropertiesAreaModel);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * The stored sides are reset first, so the emptied fields fire both watchers with zero values
     * and the model and parent receive an area of 0.0.
     */
    public void clearData() {
        ftype1LValue = 0.0;
        ftype1WValue = 0.0;
        frontWidth.setText("");
        frontLength.setText("");
        ftype1Val = 0.0;
        ftype1Value.setText(ftype1Val.toString());
    }

}
