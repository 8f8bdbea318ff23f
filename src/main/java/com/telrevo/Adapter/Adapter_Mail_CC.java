/*
 * Shows each CC address string as a row with a delete icon. Tapping the icon hands that row's
 * address text, not its index, to Form_Email.DeleteCCMail. The list is held by reference, so
 * changes the caller makes appear at the next rebind.
 */
package com.telrevo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.Home_Energy.Form_Email;
import com.telrevo.Home_Energy.R;

import java.util.ArrayList;

public class Adapter_Mail_CC extends RecyclerView.Adapter<Adapter_Mail_CC.MyViewHolder> {

    /**
     * Captured in onCreateViewHolder and must be a Form_Email, since the delete handler casts it
     * and otherwise throws ClassCastException.
     */
    Context mContext;

    /**
     * Holds the CC list passed to the constructor as Cc_Mail.
     */
    ArrayList<String> To_Mail;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_Mail;
        ImageView img_Delete_Mail;

        public MyViewHolder(View view) {
            super(view);

            txt_Mail = view.findViewById(R.id.txt_Mail);
            img_Delete_Mail = view.findViewById(R.id.img_Delete_Mail);
        }
    }

    public Adapter_Mail_CC(ArrayList<String> Cc_Mail) {
        this.To_Mail = Cc_Mail;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_mail, viewGroup, false);
        mContext = viewGroup.getContext();
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txt_Mail.setText(To_Mail.get(position));

        holder.img_Delete_Mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((Form_Email) mContext).DeleteCCMail(To_Mail.get(position));

            }
        });

    }


    @Override
    public int getItemCount() {
        return To_Mail.size();
    }
}
