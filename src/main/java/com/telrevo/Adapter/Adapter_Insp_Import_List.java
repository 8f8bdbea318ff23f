/*
 * Binds a list of Pojo_Form_Order rows to the inspection list layout. The mode string decides
 * which action buttons show and which activity receives each click. Every click passes
 * holder.getAdapterPosition(), the row's current index. The hosting activity is reached by casting
 * the Context taken in onCreateViewHolder.
 */
package com.telrevo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.Home_Energy.Completed_Insp_List;
import com.telrevo.Home_Energy.Incomplete_Insp_List;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;

import java.util.List;

/**
 * Inspection list rows (customer name, address, phone and e-mail). In mode "incomplete" a row
 * opens the inspection for editing and can be deleted (Incomplete_Insp_List); in mode "completed"
 * it opens for editing, shows the report or e-mails it (Completed_Insp_List). The hosting
 * Context must be that activity.
 */
public class Adapter_Insp_Import_List extends RecyclerView.Adapter<Adapter_Insp_Import_List.MyViewHolder> {

    /**
     * This is set from the parent in onCreateViewHolder, so it is only valid once a row exists; it
     * is never taken from the constructor.
     */
    Context mContext;
    private List<Pojo_Form_Order> inspList;
    /**
     * Only the exact value "completed" selects the completed behaviour; any other non-null value
     * acts as incomplete.
     */
    private String mode;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_Insp_Name, txt_Insp_Address, txt_Insp_Contact,
                txt_Insp_Edit, txt_Insp_Delete, txt_Insp_Report, txt_Insp_Mail;

        public MyViewHolder(View view) {
            super(view);
            txt_Insp_Name = view.findViewById(R.id.txt_Insp_Name);
            txt_Insp_Address = view.findViewById(R.id.txt_Insp_Address);
            txt_Insp_Contact = view.findViewById(R.id.txt_Insp_Contact);
            txt_Insp_Edit = view.findViewById(R.id.txt_Insp_Edit);
            txt_Insp_Delete = view.findViewById(R.id.txt_Insp_Delete);
            txt_Insp_Report = view.findViewById(R.id.txt_Insp_Report);
            txt_Insp_Mail = view.findViewById(R.id.txt_Insp_Mail);
        }
    }

    public Adapter_Insp_Import_List(List<Pojo_Form_Order> inspList, String mode) {
        this.inspList = inspList;
        this.mode = mode;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_insp_import_row, viewGroup, false);
        mContext = viewGroup.getContext();
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Pojo_Form_Order order = inspList.get(position);
        // The mode must not be null, since equals is called on it.
        final boolean completed = mode.equals("completed");

        // Java string concatenation shows a null name part as the text "null".
        holder.txt_Insp_Name.setText(order.getFirstName() + " " + order.getLastName());
        holder.txt_Insp_Address.setText(order.getAddress() + ", " + order.getCity() + ", " + order.getState());
        holder.txt_Insp_Contact.setText(order.getHomePhone() + " | " + order.getEmail());

        // Visibility is set both ways on each bind, because recycled holders may come from a row
        // in the other state.
        holder.txt_Insp_Delete.setVisibility(completed ? View.GONE : View.VISIBLE);
        holder.txt_Insp_Report.setVisibility(completed ? View.VISIBLE : View.GONE);
        holder.txt_Insp_Mail.setVisibility(completed ? View.VISIBLE : View.GONE);

        // One listener serves both the whole row and the Edit label.
        View.OnClickListener edit = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (completed) {
                    ((Completed_Insp_List) mContext).GetInsp_Edit_For_Completed(holder.getAdapterPosition());
                } else {
                    ((Incomplete_Insp_List) mContext).GetInsp_Edit_For_Incomplete(holder.getAdapterPosition());
                }
            }
        };
        holder.itemView.setOnClickListener(edit);
        holder.txt_Insp_Edit.setOnClickListener(edit);

        // Delete is visible only when not completed, so this cast runs only in the incomplete
        // list.
        holder.txt_Insp_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Incomplete_Insp_List) mContext).GetInsp_Delete(holder.getAdapterPosition());
            }
        });
        // Report and Mail are visible only in completed mode, so their casts to
        // Completed_Insp_List only run there.
        holder.txt_Insp_Report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Completed_Insp_List) mContext).GetInsp_View_Report(holder.getAdapterPosition());
            }
        });
        holder.txt_Insp_Mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Completed_Insp_List) mContext).GetInsp_Mail_Report(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return inspList.size();
    }
}
