/*
 * Collects window areas for the four sides of a building for the current inspection, sums them
 * into a grand total, and stores the result as JSON. It owns one BaseGroupWindowAreaModel and
 * hands each side's sub-model to a BaseWindowAreaFragment child. Children report back through the
 * UpdateWindowAreaValueInteface instance built in onCreateView, whose updateType keeps a running
 * total per side, shows the sum and rewrites the stored row. onResume reloads that row by
 * Vars.Current_This_Insp_GUID, rebuilds the children on it and restores the per-side totals, while
 * the clear button deletes the row and starts over.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrevo.API_Packs.UpdateWindowAreaValueInteface;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.BaseGroupWindowAreaModel;
import com.telrevo.Pojo_Classes.BaseTypeWindowAreaModel;
import com.telrevo.Pojo_Classes.TypePropertiesAreaModel;
import com.telrevo.Pojo_Classes.WindowAreaModel;
import com.telrevo.Utils.Vars;

import org.json.JSONException;
import org.json.JSONObject;

public class WindowAreaParentFragment extends Fragment {
    /**
     * Side names passed to each child as its "side" argument; they must match the case labels in
     * updateType exactly, or that side's total is never recorded.
     */
    private String front, back, right, left;
    DBAdapter db;
    /**
     * Single model holding all four sides and the grand total, and the object that gets serialized
     * to the database; it is replaced rather than cleared on reset and on reload, so the children
     * must be rebuilt to see the new instance.
     */
    BaseGroupWindowAreaModel baseGroupWindowAreaModel = new BaseGroupWindowAreaModel();
    BaseTypeWindowAreaModel baseType = new BaseTypeWindowAreaModel();
    TypePropertiesAreaModel getModel = new TypePropertiesAreaModel();
    /**
     * Per-side totals are kept outside the model so that one side's update can be summed with the
     * last known values of the other three; gettotal holds their latest sum.
     */
    Double gettotal = 0.0, getBackTotal = 0.0, getFrontTotal = 0.0, getRightTotal = 0.0, getLeftTotal = 0.0;
    UpdateWindowAreaValueInteface updateInteface;
    private BaseWindowAreaFragment baseWindowAreaFragmentfront, baseWindowAreaFragmentback, baseWindowAreaFragmentright, baseWindowAreaFragmentleft;
    TextView TotalAreaValue;
    Button clearBtn;

    public WindowAreaParentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        front = "Front";
        back = "Back";
        right = "Right";
        left = "Left";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.basewindowarea, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            updateInteface = bundle.getParcelable("updateWindowAreaValueInteface");
        }
        // The adapter is rooted at the app's private files directory and is prepared before any
        // read or write below.
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        try {
            db.prepareDatabase();
        } catch (Exception e) {
        }
        TotalAreaValue = (TextView) view.findViewById(R.id.TotalAreaValue);
        clearBtn = (Button) view.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the stored row for this inspection, then replaces the model and zeroes
                // every side total so that the next sum starts fresh; setFragments rebuilds the
                // children on the new empty sub-models.
                db.DeleteWindowArea(Vars.Current_This_Insp_GUID);
                baseGroupWindowAreaModel = new BaseGroupWindowAreaModel();
                getFrontTotal = getBackTotal = getRightTotal = getLeftTotal = 0.0;
                setFragments();
                TotalAreaValue.setText("0.00");

            }
        });

        // Shared callback that every child reads from this fragment; writeToParcel writes
        // nothing, so it is kept out of their arguments, which must survive parcelling.
        updateInteface = new UpdateWindowAreaValueInteface() {

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {

            }

            @Override
            public void updateArea(TypePropertiesAreaModel groupTotal) {
                // Receives a single window type's values and only stores them in the group model;
                // totals and the database row change only in updateType.
                getModel = groupTotal;
                if (getModel != null) {

                    baseGroupWindowAreaModel.setValue(getModel);
                }
            }

            @Override
            public void updateType(BaseTypeWindowAreaModel groupData) {
                baseType = groupData;
                if (baseType != null) {
                    if (baseType.getGroupname() != null) {
                        // Store this side's total and recompute the sum of all four sides
                        switch (baseType.getGroupname()) {
                            case "Front":
                                // Example: with back 4.0, right 2.5 and left 0.0 already stored, a
                                // new front total of 6.0 gives a sum of 12.5. Any other group name
                                // leaves every total unchanged.
                                getFrontTotal = baseType.getGroupTotal();

                                gettotal = getFrontTotal + getBackTotal + getRightTotal + getLeftTotal;
                                break;

                            case "Back":
                                getBackTotal = baseType.getGroupTotal();
                                gettotal = getFrontTotal + getBackTotal + getRightTotal + getLeftTotal;
                                break;

                            case "Right":
                                getRightTotal = baseType.getGroupTotal();
                                gettotal = getFrontTotal + getBackTotal + getRightTotal + getLeftTotal;

                                break;

                            case "Left":
                                getLeftTotal = baseType.getGroupTotal();
                                gettotal = getFrontTotal + getBackTotal + getRightTotal + getLeftTotal;
                                break;
                        }
                    }
                }
                // Runs even when groupData or its name is null, so the last sum is shown and saved
                // again; Double.toString gives text such as "12.5", not the two-decimal form the
                // clear button writes.
                TotalAreaValue.setText(gettotal.toString());
                baseGroupWindowAreaModel.setGrandTotal(gettotal);

                // serializeSpecialFloatingPointValues lets Gson write NaN or infinite totals
                // instead of throwing; the whole model is saved on every side update, keyed by the
                // current inspection GUID.
                Gson mGson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
                String json = mGson.toJson(baseGroupWindowAreaModel);

                if (json != null) {
                    db.InsertWindowArea(Vars.Current_This_Insp_GUID, json);

                }
            }
        };

        // Children are built here on the fresh model and built again in onResume after stored data
        // is loaded.
        setFragments();

        return view;
    }


    /**
     * Each call uses replace on the four containers, so calling again discards the previous
     * children. The side sub-model is assigned to a field, not put in the arguments. Commits are
     * asynchronous, so the children are not attached yet when this returns.
     */
    private void setFragments() {
        baseWindowAreaFragmentfront = new BaseWindowAreaFragment();
        Bundle bundlefront = new Bundle();
        bundlefront.putString("side", front);
        baseWindowAreaFragmentfront.baseTypeWindowAreaModel = baseGroupWindowAreaModel.front;
        baseWindowAreaFragmentfront.setArguments(bundlefront);
        getChildFragmentManager().beginTransaction().replace(R.id.FrontFragmentLayout, baseWindowAreaFragmentfront).commit();
        baseWindowAreaFragmentback = new BaseWindowAreaFragment();
        Bundle bundleback = new Bundle();
        bundleback.putString("side", back);
        baseWindowAreaFragmentback.baseTypeWindowAreaModel = baseGroupWindowAreaModel.back;
        baseWindowAreaFragmentback.setArguments(bundleback);
        getChildFragmentManager().beginTransaction().replace(R.id.BackFragmentLayout, baseWindowAreaFragmentback).commit();

        baseWindowAreaFragmentright = new BaseWindowAreaFragment();
        Bundle bundleright = new Bundle();
        bundleright.putString("side", right);
        baseWindowAreaFragmentright.baseTypeWindowAreaModel = baseGroupWindowAreaModel.right;
        baseWindowAreaFragmentright.setArguments(bundleright);
        getChildFragmentManager().beginTransaction().replace(R.id.RightFragmentLayout, baseWindowAreaFragmentright).commit();


        baseWindowAreaFragmentleft = new BaseWindowAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("side", left);
        baseWindowAreaFragmentleft.baseTypeWindowAreaModel = baseGroupWindowAreaModel.left;
        baseWindowAreaFragmentleft.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.LeftFragmentLayout, baseWindowAreaFragmentleft).commit();
    }


    @Override
    public void onResume() {
        // A WindoAreaModel_ID of 0 is taken to mean no row is stored for this inspection, and the
        // current model is kept; malformed JSON is logged and also leaves the current model in
        // place.
        WindowAreaModel getData = db.Access_WindowArea(Vars.Current_This_Insp_GUID);
        if (getData.WindoAreaModel_ID != 0) {
            String getJsonData = getData.WindoAreaModelJson;
            try {
                JSONObject jsonObject = new JSONObject(getJsonData);
                baseGroupWindowAreaModel = new BaseGroupWindowAreaModel(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Rebuilding after the load binds each child to the loaded side sub-model.
        setFragments();
        if (baseGroupWindowAreaModel != null) {
            if (baseGroupWindowAreaModel.getGrandTotal() != null) {
                TotalAreaValue.setText(baseGroupWindowAreaModel.getGrandTotal().toString());
            }
            // Restoring the per-side totals makes the next updateType add the edited side to the
            // saved values of the other three instead of to zero; a null group total keeps the
            // previous value.
            if (baseGroupWindowAreaModel.right.getGroupTotal() != null) {
                getRightTotal = baseGroupWindowAreaModel.right.getGroupTotal();
            }
            if (baseGroupWindowAreaModel.left.getGroupTotal() != null) {
                getLeftTotal = baseGroupWindowAreaModel.left.getGroupTotal();
            }
            if (baseGroupWindowAreaModel.back.getGroupTotal() != null) {
                getBackTotal = baseGroupWindowAreaModel.back.getGroupTotal();
            }
            if (baseGroupWindowAreaModel.front.getGroupTotal() != null) {
                getFrontTotal = baseGroupWindowAreaModel.front.getGroupTotal();
            }
        }
        super.onResume();
    }

    /**
     * Writes the four side groups through InsertGroup in front, back, right, left order.
     */
    private void InsertionData() {
        db.InsertGroup(baseGroupWindowAreaModel.front);
        db.InsertGroup(baseGroupWindowAreaModel.back);
        db.InsertGroup(baseGroupWindowAreaModel.right);
        db.InsertGroup(baseGroupWindowAreaModel.left);
    }
}
