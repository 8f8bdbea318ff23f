/*
 * Reads the current order after Inspection_Form.AccessFromLocalDb and shows its street, city,
 * state and zip, with the county name looked up by id on a second line. The button passes the
 * address to any map app as a geo query. Without a saved order the button is disabled.
 */
package com.telrevo.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Utils.Vars;

/**
 * Map tab: shows the inspected home's address from the saved order and opens it in the device's
 * map app (geo: intent); no map is drawn in the app itself.
 */
public class Map_Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.map_frag, container, false);
        TextView txt_MAP_Address = (TextView) view.findViewById(R.id.txt_MAP_Address);
        Button btn_MAP_Open = (Button) view.findViewById(R.id.btn_MAP_Open);

        ((Inspection_Form) getActivity()).AccessFromLocalDb();
        // A null order means the Order Info tab has not saved one yet for this inspection.
        Pojo_Form_Order order = Vars.CURRENT_ORDER;
        if (order == null) {
            txt_MAP_Address.setText("Please save the Order Info first");
            btn_MAP_Open.setEnabled(false);
            return view;
        }

        // The database is used here only to turn the order's county id into a name.
        DBAdapter db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        final String address = order.getAddress() + ", " + order.getCity() + ", " + order.getState() + " " + order.getZip();
        txt_MAP_Address.setText(address + "\n" + db.Get_ORDER_County_Name(order.getCounty()));

        btn_MAP_Open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uri.encode escapes spaces and commas so the whole address stays one q value;
                    // with 0,0 as the location, the map app searches for the query.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "No map application found", Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }
}
