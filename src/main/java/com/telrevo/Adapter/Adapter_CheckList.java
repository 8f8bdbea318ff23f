/*
 * Shows checklist items as rows with a caption, a description and a tick icon for checked items.
 * Tapping a row flips the item's isCheck flag between 0 and 1 and toggles the tick. It then
 * reports the tap through ChecklistAdapterListener.updateAction(2, position, remove), where remove
 * is 1 after unchecking and 2 after checking. The item objects in the caller's list are changed in
 * place, so the caller sees the new ticks without copying anything back.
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

import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.CheckListData;

import java.util.ArrayList;

public class Adapter_CheckList  extends  RecyclerView.Adapter<Adapter_CheckList.MyViewHolder>{
    private ArrayList<CheckListData.CheckListItem> checkListData;
    /**
     * -1 until a row is tapped, then the position of the last tapped row.
     */
    int selectedPosition = -1;
    Context mContext;
    /**
     * 0 at first, then 1 after an uncheck or 2 after a check. Being a field, it keeps the last
     * tap's value between clicks.
     */
    int  remove = 0;

    /**
     * Must be set through setOnItemClickListner before any row is tapped, because onClick calls it
     * with no null check.
     */
    private ChecklistAdapterListener adapterListener;
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView captionText,desc_text;
        ImageView tickIcon;
        RelativeLayout rel_Layout;
        public MyViewHolder(View itemView) {
            super(itemView);
            captionText=itemView.findViewById(R.id.captionText);
            desc_text=itemView.findViewById(R.id.descText);
            tickIcon=(ImageView)itemView.findViewById(R.id.tickImage);
            rel_Layout=(RelativeLayout) itemView.findViewById(R.id.rel_Layout);
            // Hidden by default; onBindViewHolder sets the real state from the item each time the
            // row is bound.
            tickIcon.setVisibility(View.GONE);
        }
    }
    public Adapter_CheckList(ArrayList<CheckListData.CheckListItem> checkListData) {
        this.checkListData = checkListData;
    }

    public void setOnItemClickListner(ChecklistAdapterListener adapterListener){
        this.adapterListener = adapterListener;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_checklist, parent, false);
        mContext = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder, final int position) {
        final CheckListData.CheckListItem chk_listData = checkListData.get(position);
        holder.captionText.setText(chk_listData.getCaption());
        holder.desc_text.setText(chk_listData.getDescription());
        // The position is stored as the row's tag on every bind, so after recycling the click
        // reads the position this holder currently shows.
        holder.rel_Layout.setTag(position);
        holder.rel_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.itemView.setSelected(true);
                // The tick's visibility mirrors isCheck as set at bind time. For example, an item
                // with isCheck 1 shows the tick; a tap hides it, sets isCheck to 0 and remove to
                // 1, and the listener receives (2, pos, 1).
                if (holder.tickIcon.getVisibility() == View.VISIBLE) {
                    holder.tickIcon.setVisibility(View.GONE);
                    remove = 1;
                    chk_listData.setIsCheck(0);
                } else {
                    holder.tickIcon.setVisibility(View.VISIBLE);
                    remove = 2;
                    chk_listData.setIsCheck(1);
                }
                int localPosition = (int) view.getTag();
                selectedPosition = localPosition;
                adapterListener.updateAction(2, localPosition, remove);
            }
        });
        // Recomputed on every bind because holders are recycled; without it, a reused row could
        // show the previous item's tick.
        if(chk_listData.getIsCheck() == 1){
            holder.tickIcon.setVisibility(View.VISIBLE);
        } else {
            holder.tickIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return checkListData.size();
    }

}
