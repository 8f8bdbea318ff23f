/*
 * Shows four child area panels, one for each of floors A to D of the current inspection, keeps a
 * running total for each floor, and stores the whole group as JSON in the local database.
 * onCreateView opens the database, wires the clear button and builds the update callback, then
 * calls setFragments to create the children. onResume reloads any saved group for
 * Vars.Current_This_Insp_GUID, rebuilds the children from it and restores the floor totals. Each
 * call of updateType recomputes the grand total, shows it and writes the serialized group back, so
 * the stored row follows every reported type total. baseGroupRoomAreaModel is the shared state
 * that all of these paths read or replace.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrevo.API_Packs.UpdateRoomAreaValueInteface;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.BaseGroupRoomAreaModel;
import com.telrevo.Pojo_Classes.BaseTypeRoomAreaModel;
import com.telrevo.Pojo_Classes.FloorRoomAreaModel;
import com.telrevo.Pojo_Classes.WindowAreaModel;
import com.telrevo.Utils.Vars;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomAreaParentFragment extends Fragment {

    Button clearBtn ;
    /**
     * These hold the children for floors A, B, C and D, whatever their names say, and each
     * setFragments call replaces all four.
     */
    private BaseRoomAreaFragment baseWindowAreaFragmentfront;
    private BaseRoomAreaFragment baseWindowAreaFragmentback;
    private BaseRoomAreaFragment baseWindowAreaFragmentleft;
    private BaseRoomAreaFragment baseWindowAreaFragmentright;
    /**
     * These are set in onCreate, which runs before onCreateView, so they are ready when
     * setFragments passes them as each child's "side". The switch in updateType matches the same
     * literal strings, so a label change must be made in both places.
     */
    private String floorA;
    private String floorB;
    private String floorC;
    private String floorD;
    DBAdapter db;

    /**
     * The children are handed this object's floor fields by reference, so clearing or reloading
     * must replace it before setFragments runs again.
     */
    BaseGroupRoomAreaModel  baseGroupRoomAreaModel  = new BaseGroupRoomAreaModel();
    BaseTypeRoomAreaModel baseType = new BaseTypeRoomAreaModel();
    FloorRoomAreaModel getModel = new FloorRoomAreaModel();
    /**
     * gettotal is always the sum of the four floor totals below. It is shown, saved as the grand
     * total, and rebuilt on each updateType.
     */
    Double gettotal = 0.0;
    Double getBackTotal = 0.0;
    Double getFrontTotal = 0.0;
    Double getRightTotal = 0.0;
    Double getLeftTotal = 0.0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floorA = "Floor A";
        floorB = "Floor B";
        floorC = "Floor C";
        floorD = "Floor D";



    }

    UpdateRoomAreaValueInteface updateInteface ;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.basewindowarea, container, false);

        Bundle args  = this.getArguments();
        if(args!=null)
        {
            updateInteface = (UpdateRoomAreaValueInteface)args.getParcelable ("updateWindowAreaValueInteface");
        }
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());

        try {
            db.prepareDatabase();
        } catch (Exception ex) {

        }

        TotalAreaValue = view.findViewById(R.id.TotalAreaValue);

        clearBtn = view.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With the stored row gone, the next onResume finds no saved group and keeps the
                // blank model set below.
                db.DeleteRoomArea(Vars.Current_This_Insp_GUID);

                // A fresh model makes setFragments hand each child a null or empty floor, so the
                // inputs redraw blank; the running floor totals restart at zero with them.
                baseGroupRoomAreaModel = new BaseGroupRoomAreaModel();
                getFrontTotal = getBackTotal = getRightTotal = getLeftTotal = 0.0;
                setFragments();
                TotalAreaValue.setText("0.00");
            }
        });

        // Built before setFragments is called so that every child can read this callback from
        // here. Its Parcel methods write nothing, so it is kept out of the children's arguments.
        updateInteface = new UpdateRoomAreaValueInteface() {
            @Override
            public void updateArea(FloorRoomAreaModel getModel) {
                // The area callback only records the latest floor model in the group. Totals and
                // the database row change only when updateType is called.
                RoomAreaParentFragment.this.getModel = getModel;
                if(RoomAreaParentFragment.this.getModel!= null)
                {
                    baseGroupRoomAreaModel.setValue(RoomAreaParentFragment.this.getModel);
                }
            }

            @Override
            public void updateType(BaseTypeRoomAreaModel baseType) {
                RoomAreaParentFragment.this.baseType = baseType;
                if(RoomAreaParentFragment.this.baseType!=null)
                {
                    if(RoomAreaParentFragment.this.baseType.getGroupname()!=null)
                    {
                        String groupname = RoomAreaParentFragment.this.baseType.getGroupname();

                        // Floors A to D hold the front, back, right and left totals
                        switch (groupname)
                        {
                            case "Floor A":
                                getFrontTotal = RoomAreaParentFragment.this.baseType.getGroupTotal();
                                gettotal = getFrontTotal + getBackTotal + getRightTotal + getLeftTotal;
                                break;
                            case "Floor B":
                                getBackTotal = RoomAreaParentFragment.this.baseType.getGroupTotal();
                                gettotal = getFrontTotal + getBackTotal + getRightTotal + getLeftTotal;
                                break;
                            case "Floor C":
                                getRightTotal = RoomAreaParentFragment.this.baseType.getGroupTotal();
                                gettotal = getFrontTotal + getBackTotal + getRightTotal + getLeftTotal;
                                break;
                            case "Floor D":
                                getLeftTotal = RoomAreaParentFragment.this.baseType.getGroupTotal();
                                gettotal = getFrontTotal + getBackTotal + getRightTotal + getLeftTotal;
                                break;
                        }

                    }
                }

                // Double.toString gives forms like "24.5" or "10.0", not the two-decimal "0.00"
                // that the clear button writes.
                TotalAreaValue.setText(gettotal.toString());

                baseGroupRoomAreaModel.setGrandTotal(gettotal);

                // serializeSpecialFloatingPointValues lets Gson write NaN or Infinity totals
                // instead of throwing IllegalArgumentException.
                Gson gson1 = new GsonBuilder().serializeSpecialFloatingPointValues().create();
                String getJson = gson1.toJson(baseGroupRoomAreaModel);

                if (getJson != null) {
                    db.InsertRoomArea(Vars.Current_This_Insp_GUID, getJson);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        };


        setFragments();


        return view;
    }

    TextView TotalAreaValue  ;

    /**
     * Each child gets its floor label as an argument and the matching floor of the current group
     * model set straight on its field before the commit. replace removes whatever child already
     * sits in that container. The commits are asynchronous, so the children build their views
     * after this method returns.
     */
    private void setFragments()
    {

        baseWindowAreaFragmentfront = new BaseRoomAreaFragment();
        Bundle bundleA = new Bundle();
        bundleA.putString("side", floorA);
        baseWindowAreaFragmentfront.baseTypeWindowAreaModel = baseGroupRoomAreaModel.floorA;
        baseWindowAreaFragmentfront.setArguments(bundleA);
        getChildFragmentManager().beginTransaction().replace(R.id.FrontFragmentLayout, baseWindowAreaFragmentfront).commit();

        baseWindowAreaFragmentback = new BaseRoomAreaFragment();
        Bundle bundleB = new Bundle();
        bundleB.putString("side", floorB);
        baseWindowAreaFragmentback.baseTypeWindowAreaModel = baseGroupRoomAreaModel.floorB;
        baseWindowAreaFragmentback.setArguments(bundleB);
        getChildFragmentManager().beginTransaction().replace(R.id.BackFragmentLayout, baseWindowAreaFragmentback).commit();

        baseWindowAreaFragmentright = new BaseRoomAreaFragment();
        Bundle bundleC = new Bundle();
        bundleC.putString("side", floorC);
        baseWindowAreaFragmentright.baseTypeWindowAreaModel = baseGroupRoomAreaModel.floorC;
        baseWindowAreaFragmentright.setArguments(bundleC);
        getChildFragmentManager().beginTransaction().replace(R.id.RightFragmentLayout, baseWindowAreaFragmentright).commit();

        baseWindowAreaFragmentleft = new BaseRoomAreaFragment();
        Bundle bundleD = new Bundle();
        bundleD.putString("side", floorD);
        baseWindowAreaFragmentleft.baseTypeWindowAreaModel = baseGroupRoomAreaModel.floorD;
        baseWindowAreaFragmentleft.setArguments(bundleD);
        getChildFragmentManager().beginTransaction().replace(R.id.LeftFragmentLayout, baseWindowAreaFragmentleft).commit();
    }



    @Override
    public void onResume() {

        // A WindoAreaModel_ID of 0 means no row is stored for this inspection, and the model in
        // memory is kept.
        WindowAreaModel windowValue =  db.Access_RoomArea(Vars.Current_This_Insp_GUID);

        if( windowValue.WindoAreaModel_ID!=0)
        {
           String getJson = windowValue.WindoAreaModelJson;

           try{
               // If the JSON cannot be parsed, the stack trace is printed and the previous model
               // stays in use.
               JSONObject obj = new JSONObject(getJson);
               baseGroupRoomAreaModel = new BaseGroupRoomAreaModel(obj);

           } catch (JSONException e) {
               e.printStackTrace();
           }

        }

             setFragments();


           // The floor totals are restored so that the next updateType adds its new value to the
           // saved floors rather than to zeros. gettotal itself is recomputed only on that next
           // call.
           if(baseGroupRoomAreaModel!=null)
            {
                if(baseGroupRoomAreaModel.getGrandTotal()!=null)
                {
                    TotalAreaValue.setText( baseGroupRoomAreaModel.getGrandTotal().toString());
                }

                if(baseGroupRoomAreaModel.floorA.getGroupTotal()!=null)
                {
                    getFrontTotal = baseGroupRoomAreaModel.floorA.getGroupTotal();
                }
                if(baseGroupRoomAreaModel.floorB.getGroupTotal()!=null)
                {
                    getBackTotal = baseGroupRoomAreaModel.floorB.getGroupTotal();
                }
                if(baseGroupRoomAreaModel.floorC.getGroupTotal()!=null)
                {
                    getRightTotal = baseGroupRoomAreaModel.floorC.getGroupTotal();
                }
                if(baseGroupRoomAreaModel.floorD.getGroupTotal()!=null)
                {
                    getLeftTotal = baseGroupRoomAreaModel.floorD.getGroupTotal();
                }

            }

        super.onResume();
    }
}
