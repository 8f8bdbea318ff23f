/*
 * Shows the window area for one side and hosts four child WindowAreaTypeFragment instances, one
 * each for "Type 1" to "Type 4". Each child gets its type name, the side and the matching type
 * entry from baseTypeWindowAreaModel before it is attached. Child totals come back through
 * updateArea, which stores the total for that type, sums all four, shows the sum, writes it into
 * the model and forwards both to the parent's listener. ClearData resets the children, the model's
 * type totals and the display, and can only run after onCreateView.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrevo.API_Packs.UpdateWindowAreaValueInteface;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.BaseTypeWindowAreaModel;
import com.telrevo.Pojo_Classes.TypePropertiesAreaModel;

public class BaseWindowAreaFragment extends Fragment implements UpdateWindowAreaValueInteface {

    private TextView sideTextView, frontTextView;
    /**
     * These labels are sent to the children as "Type" and must match the switch cases in
     * updateArea exactly, or a child's total is never stored.
     */
    private String Type1, Type2, Type3, Type4;
    private String getSide;

    // type typepropertiesareamodel use for get value from child fragment and set value according to child fragments type.

    private TypePropertiesAreaModel getModel = new TypePropertiesAreaModel();

    // baseTypeWindowAreaModel use for get data passed in from json

    BaseTypeWindowAreaModel baseTypeWindowAreaModel = new BaseTypeWindowAreaModel();

    private UpdateWindowAreaValueInteface TypeListener;
    private UpdateWindowAreaValueInteface groupListener;


    /**
     * The children are kept in fields so that ClearData can reach them after onCreateView has
     * created them.
     */
    private WindowAreaTypeFragment windowAreaType1Fragment;
    private WindowAreaTypeFragment windowAreaType2Fragment;
    private WindowAreaTypeFragment windowAreaType3Fragment;
    private WindowAreaTypeFragment windowAreaType4Fragment;

    private TextView frontValue;

    /**
     * The four per-type totals start at 0.0 and are seeded from the json model in onCreateView;
     * totalValue holds the last sum made in updateArea.
     */
    private Double totalValue1 = 0.0, totalValue2 = 0.0, totalValue3 = 0.0, totalValue4 = 0.0, totalValue = 0.0, gtotalValue = 0.0;


    public BaseWindowAreaFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Type1 = "Type 1";
        Type2 = "Type 2";
        Type3 = "Type 3";
        Type4 = "Type 4";

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.windowtypefragmentlayout, container, false);

        Bundle args = getArguments();
        if (args != null) {
            getSide = args.getString("side");
            // groupListener is the parent's callback. updateArea calls it without a null check.
            groupListener = ((WindowAreaParentFragment) getParentFragment()).updateInteface;

        }

        sideTextView = (TextView) rootView.findViewById(R.id.sideTextView);
        frontTextView = (TextView) rootView.findViewById(R.id.frontTextView);
        // total value according to all type
        frontValue = (TextView) rootView.findViewById(R.id.getValue);

        // Without a "side" argument getSide stays null, so string concatenation shows "null Side
        // Area".
        sideTextView.setText(getSide);
        frontTextView.setText(getSide + " Side Area");

        // if data is not empty show value of total from json

        if (baseTypeWindowAreaModel != null && baseTypeWindowAreaModel.getGroupTotal() != null) {

            // Seeding the per-type totals means a later sum still counts types the user has not
            // edited; with json totals 2.0 and 3.0 for types 1 and 2, editing type 3 to 1.5 gives
            // 6.5.
            frontValue.setText(baseTypeWindowAreaModel.getGroupTotal().toString());

            if (baseTypeWindowAreaModel.type1 != null && baseTypeWindowAreaModel.type1.total != null)

                totalValue1 = baseTypeWindowAreaModel.type1.total;

            if (baseTypeWindowAreaModel.type2 != null && baseTypeWindowAreaModel.type2.total != null)

                totalValue2 = baseTypeWindowAreaModel.type2.total;

            if (baseTypeWindowAreaModel.type3 != null && baseTypeWindowAreaModel.type3.total != null)

                totalValue3 = baseTypeWindowAreaModel.type3.total;

            if (baseTypeWindowAreaModel.type4 != null && baseTypeWindowAreaModel.type4.total != null)

                totalValue4 = baseTypeWindowAreaModel.type4.total;

        }

        // it is use to get value from child fragment

        TypeListener = this;

        /*  Include child fragment into base window area fragment and send the values of type fragment */

        windowAreaType1Fragment = new WindowAreaTypeFragment();
        // typeData is set straight on the child's field, while type name and side go through the
        // Bundle.
        Bundle type1 = new Bundle();
        type1.putString("Type", Type1);
        type1.putString("side", getSide);
        if (baseTypeWindowAreaModel != null) {
            windowAreaType1Fragment.typeData = baseTypeWindowAreaModel.type1;
        }
        // Each child takes this fragment, its parent, as its listener, so every child change
        // comes back through updateArea below.

        windowAreaType1Fragment.setArguments(type1);

        // commit() is asynchronous, so the child is attached after onCreateView returns, not
        // during this call.
        getChildFragmentManager().beginTransaction().replace(R.id.type1Fragment, windowAreaType1Fragment).commit();

        windowAreaType2Fragment = new WindowAreaTypeFragment();
        Bundle type2 = new Bundle();
        type2.putString("Type", Type2);
        type2.putString("side", getSide);
        if (baseTypeWindowAreaModel != null) {
            windowAreaType2Fragment.typeData = baseTypeWindowAreaModel.type2;
        }
        windowAreaType2Fragment.setArguments(type2);

        getChildFragmentManager().beginTransaction().replace(R.id.type2Fragment, windowAreaType2Fragment).commit();


        windowAreaType3Fragment = new WindowAreaTypeFragment();
        Bundle type3 = new Bundle();
        type3.putString("Type", Type3);
        type3.putString("side", getSide);
        if (baseTypeWindowAreaModel != null) {
            windowAreaType3Fragment.typeData = baseTypeWindowAreaModel.type3;
        }
        windowAreaType3Fragment.setArguments(type3);

        getChildFragmentManager().beginTransaction().replace(R.id.type3Fragment, windowAreaType3Fragment).commit();

        windowAreaType4Fragment = new WindowAreaTypeFragment();
        Bundle type4 = new Bundle();
        type4.putString("Type", Type4);
        type4.putString("side", getSide);
        if (baseTypeWindowAreaModel != null) {
            windowAreaType4Fragment.typeData = baseTypeWindowAreaModel.type4;
        }
        windowAreaType4Fragment.setArguments(type4);

        getChildFragmentManager().beginTransaction().replace(R.id.type4Fragment, windowAreaType4Fragment).commit();


        return rootView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    @Override
    public void updateArea(TypePropertiesAreaModel getModel) {

        // get value from child fragment and set value accoreding to the child fragment type

        this.getModel = getModel;

        // A null model skips the sum, but the null is still forwarded to the parent below.
        if (getModel != null) {

            // An unknown or null type name leaves all four totals unchanged.
            String type = getModel.getTypeName();

            if (type != null) {

                switch (type) {
                    case "Type 1":

                        totalValue1 = this.getModel.getTotal();
                        break;
                    case "Type 2":

                        totalValue2 = this.getModel.getTotal();
                        break;
                    case "Type 3":

                        totalValue3 = this.getModel.getTotal();
                        break;
                    case "Type 4":

                        totalValue4 = this.getModel.getTotal();
                        break;

                }
                // Totals 2.5, 0.0, 1.0 and 0.5 give 4.0, which Double.toString shows as "4.0".
                totalValue = totalValue1 + totalValue2 + totalValue3 + totalValue4;

                frontValue.setText(totalValue.toString());

                // The group name is copied from the child's model, so the last reporting child
                // sets it.
                if (baseTypeWindowAreaModel != null) {
                    baseTypeWindowAreaModel.setGroupTotal(totalValue);
                    baseTypeWindowAreaModel.setGroupname(this.getModel.getGroupName());
                }

            }
        }
        // This runs whether or not a total was updated, so the parent is told about every call,
        // including ones with a null model.
        groupListener.updateArea(this.getModel);
        groupListener.updateType(baseTypeWindowAreaModel);

    }

    @Override
    public void updateType(BaseTypeWindowAreaModel gettypedatamodel) {
        // Reports the last sum from updateArea, which stays 0.0 until a child has reported, even
        // if the json supplied a group total.
        gettypedatamodel.setGroupTotal(totalValue);
    }

    /**
     * Only valid after onCreateView has run, because the child fragments and frontValue are
     * created there. The json model and its four type entries may be null.
     */
    public void ClearData(){

        // Each child clears its own data; this throws if onCreateView has not yet created the
        // children.
        windowAreaType1Fragment.clearData();
        windowAreaType2Fragment.clearData();
        windowAreaType3Fragment.clearData();
        windowAreaType4Fragment.clearData();

        if (baseTypeWindowAreaModel != null) {
            if (baseTypeWindowAreaModel.type1 != null) baseTypeWindowAreaModel.type1.total = 0.0;
            if (baseTypeWindowAreaModel.type2 != null) baseTypeWindowAreaModel.type2.total = 0.0;
            if (baseTypeWindowAreaModel.type3 != null) baseTypeWindowAreaModel.type3.total = 0.0;
            if (baseTypeWindowAreaModel.type4 != null) baseTypeWindowAreaModel.type4.total = 0.0;
        }

        totalValue1 = 0.0;
        totalValue2 = 0.0;
        totalValue3 = 0.0;
        totalValue4 = 0.0;

        // The display is emptied rather than set to "0.0", and totalValue keeps its previous sum
        // until the next updateArea.
        frontValue.setText("");

    }

}
