/*
 * Lists the formatted addresses from validation results and lets the user pick one, marking it
 * with a tick. selectedPosition is the only shared state: a tap updates it and asks RecyclerView
 * to rebind the old and new rows. onBindViewHolder then shows or hides each tick by comparing the
 * row's position against it. After each tap, the tapped row's position goes to the listener
 * registered through setOnItemClickListner.
 */
package com.telrevo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.API_Packs.ResultValidateReport;
import com.telrevo.Home_Energy.R;

import java.util.List;

public class Adapter_ListAddress extends RecyclerView.Adapter<Adapter_ListAddress.MyViewHolder> {

    Context mContext;

    private List<ResultValidateReport> addressList;

    private AdapterListener adapterListener;
    /**
     * -1 means no row is selected yet, so the first tap has no previous row to refresh.
     */
    int selectedPosition = -1;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView addressTextView;
        RelativeLayout relative_Insp_List;
        ImageView tickIcon;

        public MyViewHolder(View view) {
            super(view);

            addressTextView = view.findViewById(R.id.addressTextView);
            relative_Insp_List = view.findViewById(R.id.relative_Insp_List);
            tickIcon = view.findViewById(R.id.tickImage);
            tickIcon.setVisibility(View.GONE);
        }
    }

    public Adapter_ListAddress(List<ResultValidateReport> AddressList) {
        this.addressList = AddressList;
    }

    /**
     * Has to be called before the first tap, because the click handler calls the listener
     * directly.
     */
    public void setOnItemClickListner(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_listaddress, viewGroup, false);
        mContext = viewGroup.getContext();
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final ResultValidateReport address = addressList.get(position);

        /*
         * set data to corresponding view
         */
        holder.addressTextView.setText(address.getFormatted_address());
        // Keeps the bound position on the view so the click handler can read it back as the value
        // sent to the listener.
        holder.addressTextView.setTag(position);
        // Both branches set the selected state and the tick visibility, since a recycled holder
        // may still show the previous row's tick.
        if (selectedPosition == position) {
            holder.itemView.setSelected(true);

            holder.tickIcon.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setSelected(false);
            holder.tickIcon.setVisibility(View.GONE);

        }

        holder.addressTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For example, with row 2 selected, tapping row 5 rebinds row 2 (tick hidden),
                // stores 5, then rebinds row 5 (tick shown).
                if (selectedPosition >= 0)
                    notifyItemChanged(selectedPosition);
                selectedPosition = holder.getAdapterPosition();
                notifyItemChanged(selectedPosition);
                int newMode = (int) v.getTag();
                // Sends mode 1 together with the tapped row's position, which is read from the
                // tag.
                adapterListener.updateAction(1, newMode);
            }
        });

    }


    @Override
    public int getItemCount() {
        return addressList.size();
    }
}
