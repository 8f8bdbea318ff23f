/*
 * Shows each inspection record from the supplied list as one row of joined text in a RecyclerView,
 * with rows tinted in alternating colours. The context captured when holders are inflated is
 * reused while binding to read those colours. On a delete tap it is cast to Incomplete_Insp_List,
 * which receives the row's position. The list is held by reference, so the item count and row
 * contents follow whatever the caller's list holds at the next bind.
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

import com.telrevo.Home_Energy.Incomplete_Insp_List;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Insp_List;

import java.util.List;

public class Adapter_Insp_List extends RecyclerView.Adapter<Adapter_Insp_List.MyViewHolder> {

    /**
     * Set in onCreateViewHolder, which RecyclerView runs before binding a new holder, so it is
     * already assigned when onBindViewHolder reads it.
     */
    Context mContext;

    private List<Pojo_Insp_List> inspList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_Insp_Name;
        RelativeLayout relative_Insp_List;
        ImageView img_Delete_Insp;

        public MyViewHolder(View view) {
            super(view);

            txt_Insp_Name = view.findViewById(R.id.txt_Insp_Name);
            relative_Insp_List = view.findViewById(R.id.relative_Insp_List);
            img_Delete_Insp = view.findViewById(R.id.img_Delete_Insp);
        }
    }

    public Adapter_Insp_List(List<Pojo_Insp_List> inspList) {
        this.inspList = inspList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_insp_list, viewGroup, false);
        mContext = viewGroup.getContext();
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Pojo_Insp_List pojo_insp_list = inspList.get(position);

        // Joins thirteen fields with " | ", except the start and end times, which are joined by "
        // - " (for example "... | 09:00 - 10:00 | ..."). A getter returning null shows up as the
        // text "null" because of string concatenation.
        String Mix_Insp_Name = pojo_insp_list.getPolicy_Holder_Name() + " | "
                + pojo_insp_list.getPolicy_Number() + " | "
                + pojo_insp_list.getAddress() + " | "
                + pojo_insp_list.getCity() + " | "
                + pojo_insp_list.getState() + " | "
                + pojo_insp_list.getCounty() + " | "
                + pojo_insp_list.getZip() + " | "
                + pojo_insp_list.getInspection_Date() + " | "
                + pojo_insp_list.getInspection_State_Time() + " - "
                + pojo_insp_list.getInspection_End_Time() + " | "
                + pojo_insp_list.getInspection_Name() + " | "
                + pojo_insp_list.getStories() + " | "
                + pojo_insp_list.getBuilding_Number();

        pojo_insp_list.getGUID();

        holder.txt_Insp_Name.setText(Mix_Insp_Name);

        // Even positions (0, 2, 4) get list_color_1 and odd ones get list_color_2. Both branches
        // set a colour because holders are recycled and would otherwise keep the previous row's
        // tint.
        if (position % 2 == 0) {
            holder.relative_Insp_List.setBackgroundColor(mContext.getResources().getColor(R.color.list_color_1));
        } else {
            holder.relative_Insp_List.setBackgroundColor(mContext.getResources().getColor(R.color.list_color_2));
        }

        holder.relative_Insp_List.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        holder.img_Delete_Insp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Incomplete_Insp_List) mContext).GetInsp_Delete(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return inspList.size();
    }
}
