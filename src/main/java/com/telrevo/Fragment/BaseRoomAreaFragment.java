/*
 * Shows one side's total area and hosts five RoomAreaTypeFragment children, one each for Room 1 to
 * Room 5, each seeded from the matching room of baseTypeWindowAreaModel. The fragment keeps one
 * running total per room. When a child reports an edit through updateArea, it replaces that room's
 * total, re-sums all five, updates the label and the model, and forwards both to the parent's
 * listener. ClearData resets the children and the totals, so it needs onCreateView to have run
 * first.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrevo.API_Packs.UpdateRoomAreaValueInteface;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.BaseTypeRoomAreaModel;
import com.telrevo.Pojo_Classes.FloorRoomAreaModel;

public class BaseRoomAreaFragment extends Fragment implements UpdateRoomAreaValueInteface{

    /**
     * Holds the last model received in updateArea, which may be null.
     */
    private FloorRoomAreaModel getModel = new FloorRoomAreaModel();
    private TextView sideTextView, frontTextView, frontValue;
    private RoomAreaTypeFragment windowAreaType1Fragment, windowAreaType2Fragment, windowAreaType3Fragment, windowAreaType4Fragment,windowAreaType5Fragment;
    private String getSide;
    private UpdateRoomAreaValueInteface groupListener, TypeListener;
    /**
     * Package-visible, so a caller can replace it before the view is built to restore earlier room
     * and group values.
     */
    BaseTypeRoomAreaModel baseTypeWindowAreaModel = new BaseTypeRoomAreaModel();

    private String Room1, Room2, Room3, Room4, Room5;
    /**
     * Per-room totals, with totalValue as their sum, which only updateArea recomputes.
     */
    private Double totalValue1 = 0.0, totalValue2= 0.0, totalValue3= 0.0, totalValue4 = 0.0, totalValue5 = 0.0, totalValue = 0.0, gtotalValue = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These labels must match the case strings in updateArea exactly, or child updates change
        // no total.
        Room1 = "Room 1";
        Room2 = "Room 2";
        Room3 = "Room 3";
        Room4 = "Room 4";
        Room5 = "Room 5";

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.roomareafragmentlayout, container, false);

        Bundle bundle = getArguments();
        // Without arguments, getSide and groupListener stay null. The cast throws if the parent is
        // not a RoomAreaParentFragment.
        if (bundle != null) {
            getSide = bundle.getString("side");
            groupListener = ((RoomAreaParentFragment) getParentFragment()).updateInteface;
        }


        sideTextView = view.findViewById(R.id.sideTextView);
        frontTextView = view.findViewById(R.id.frontTextView);
        frontValue = view.findViewById(R.id.getValue);
        sideTextView.setText(getSide);
        // A side of "Front" gives "Front Side Area".
        frontTextView.setText(getSide + " Side Area");

       // Restores the stored group total into the label and seeds each room total. totalValue
       // itself is not seeded, so with a stored 30 made of rooms 10 and 20, a later Room 1 edit to
       // 5 shows 5 + 20 = 25.
       if(baseTypeWindowAreaModel!=null && baseTypeWindowAreaModel.getGroupTotal()!=null){
           frontValue.setText(baseTypeWindowAreaModel.getGroupTotal().toString());
           if(baseTypeWindowAreaModel.room1!=null && baseTypeWindowAreaModel.room1.total!=null){
               totalValue1 = baseTypeWindowAreaModel.room1.total;
           }
           if(baseTypeWindowAreaModel.room2!=null && baseTypeWindowAreaModel.room2.total!=null){
               totalValue2 = baseTypeWindowAreaModel.room2.total;
           }
           if(baseTypeWindowAreaModel.room3!=null && baseTypeWindowAreaModel.room3.total!=null){
               totalValue3 = baseTypeWindowAreaModel.room3.total;
           }
           if(baseTypeWindowAreaModel.room4!=null && baseTypeWindowAreaModel.room4.total!=null){
               totalValue4 = baseTypeWindowAreaModel.room4.total;
           }
           if(baseTypeWindowAreaModel.room5!=null && baseTypeWindowAreaModel.room5.total!=null){
               totalValue5 = baseTypeWindowAreaModel.room5.total;
           }
       }

        // Each child takes this fragment, its parent, as its listener, so child edits arrive in
        // updateArea.
        TypeListener = this;

        windowAreaType1Fragment = new RoomAreaTypeFragment();
        // Pass the data to RoomAreaTypeFragment
        Bundle typeBundle = new Bundle();
        typeBundle.putString("Type", Room1);
        typeBundle.putString("side", getSide);
        if(baseTypeWindowAreaModel!=null){
            // typeData is null when the model has no room1, leaving the child without starting
            // data.
            windowAreaType1Fragment.typeData = baseTypeWindowAreaModel.room1;
        }
        windowAreaType1Fragment.setArguments(typeBundle);
        // Add RoomAreaTypeFragment to the layout
        getChildFragmentManager().beginTransaction().replace(R.id.type1Fragment, windowAreaType1Fragment).commit();


        windowAreaType2Fragment = new RoomAreaTypeFragment();
        // Pass the data to RoomAreaTypeFragment
        Bundle typeBundle1 = new Bundle();
        typeBundle1.putString("Type", Room2);
        typeBundle1.putString("side", getSide);
        if(baseTypeWindowAreaModel!=null){
            windowAreaType2Fragment.typeData = baseTypeWindowAreaModel.room2;
        }
        windowAreaType2Fragment.setArguments(typeBundle1);
        // Add RoomAreaTypeFragment to the layout
        getChildFragmentManager().beginTransaction().replace(R.id.type2Fragment, windowAreaType2Fragment).commit();

        windowAreaType3Fragment = new RoomAreaTypeFragment();
        // Pass the data to RoomAreaTypeFragment
        Bundle typeBundle2 = new Bundle();
        typeBundle2.putString("Type", Room3);
        typeBundle2.putString("side", getSide);
        if(baseTypeWindowAreaModel!=null){
            windowAreaType3Fragment.typeData = baseTypeWindowAreaModel.room3;
        }
        windowAreaType3Fragment.setArguments(typeBundle2);
        // Add RoomAreaTypeFragment to the layout
        getChildFragmentManager().beginTransaction().replace(R.id.type3Fragment, windowAreaType3Fragment).commit();

        windowAreaType4Fragment = new RoomAreaTypeFragment();
        // Pass the data to RoomAreaTypeFragment
        Bundle typeBundle3 = new Bundle();
        typeBundle3.putString("Type", Room4);
        typeBundle3.putString("side", getSide);
        if(baseTypeWindowAreaModel!=null){
            windowAreaType4Fragment.typeData = baseTypeWindowAreaModel.room4;
        }
        windowAreaType4Fragment.setArguments(typeBundle3);
        // Add RoomAreaTypeFragment to the layout
        getChildFragmentManager().beginTransaction().replace(R.id.type4Fragment, windowAreaType4Fragment).commit();


        windowAreaType5Fragment = new RoomAreaTypeFragment();
        // Pass the data to RoomAreaTypeFragment
        Bundle typeBundle4 = new Bundle();
        typeBundle4.putString("Type", Room5);
        typeBundle4.putString("side", getSide);
        if(baseTypeWindowAreaModel!=null){
            windowAreaType5Fragment.typeData = baseTypeWindowAreaModel.room5;
        }
        windowAreaType5Fragment.setArguments(typeBundle4);
        // Add RoomAreaTypeFragment to the layout
        getChildFragmentManager().beginTransaction().replace(R.id.type5Fragment, windowAreaType5Fragment).commit();

        return view;
    }

    @Override
    public void updateArea(FloorRoomAreaModel getModel) {
        this.getModel = getModel;
        if (this.getModel != null) {
            String type = this.getModel.getTypeName();
            if (type != null) {
                // A type name outside the five cases changes no room total, but the label and
                // model still receive the previous totalValue.
                switch (type) {
                    case "Room 1":
                        totalValue1 = this.getModel.getTotal();
                        totalValue = totalValue1 + totalValue2 + totalValue3+ totalValue4 + totalValue5 ;
                        break;
                    case "Room 2":
                        totalValue2 = this.getModel.getTotal();
                        totalValue = totalValue1 + totalValue2 + totalValue3+ totalValue4+ totalValue5;
                        break;
                    case "Room 3":
                        totalValue3 = this.getModel.getTotal();
                        totalValue = totalValue1 + totalValue2 + totalValue3+ totalValue4+ totalValue5;
                        break;
                    case "Room 4":
                        totalValue4 = this.getModel.getTotal();
                        totalValue = totalValue1 + totalValue2 + totalValue3+ totalValue4+ totalValue5;
                        break;
                    case "Room 5":
                        totalValue5 = this.getModel.getTotal();
                        // For example, Room 2 at 12.5 with Room 1 at 10 and the rest at 0 gives a
                        // totalValue of 22.5.
                        totalValue = totalValue1 + totalValue2 + totalValue3+ totalValue4+ totalValue5;
                        break;
                }
                // Set the updated total value to frontValue
                frontValue.setText(totalValue.toString());
                if(baseTypeWindowAreaModel!=null){
                    baseTypeWindowAreaModel.setGroupTotal(totalValue);
                    // The group name comes from the child's model, so the last reporting child
                    // sets it.
                    baseTypeWindowAreaModel.setGroupname(this.getModel.getGroupName());
                }
            }
        }

        // Called even when the model is null, so groupListener must be set from the parent or
        // this throws.
        groupListener.updateArea(this.getModel);
        groupListener.updateType(baseTypeWindowAreaModel);
    }

    @Override
    public void updateType(BaseTypeRoomAreaModel baseTypeWindowAreaModel) {
        // The parameter shadows the field, so the model passed in gets the current sum, not the
        // field.
        baseTypeWindowAreaModel.setGroupTotal(totalValue);
    }

    /**
     * Calls every child, so it throws if onCreateView has not created them. totalValue and the
     * model's group total keep their old values until the next updateArea re-sums the zeroed room
     * totals.
     */
    public void ClearData(){
        windowAreaType1Fragment.clearData();
        windowAreaType2Fragment.clearData();
        windowAreaType3Fragment.clearData();
        windowAreaType4Fragment.clearData();
        windowAreaType5Fragment.clearData();
        totalValue1 = 0.0;
        totalValue2= 0.0;
        totalValue3= 0.0;
        totalValue4 = 0.0;
        totalValue5 = 0.0;
        frontValue.setText("");

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
