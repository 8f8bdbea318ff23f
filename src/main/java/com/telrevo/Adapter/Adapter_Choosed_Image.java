/*
 * Lists the chosen photos, each loaded from a local file path with an editable caption beneath it.
 * Typed text is written straight into the matching Pojo_Images. Tapping delete asks for
 * confirmation before RemoveAdapterItem runs. Tapping edit passes the image name and its parsed
 * order value to the AdapterListenerImage host.
 */
package com.telrevo.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.Utils.Vars;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Photo list with editable captions; delete also removes the photo from Vars.UploadImage, and swap
 * changes Vars.UploadImage, which must then stay in the same order as this list.
 */
public class Adapter_Choosed_Image extends RecyclerView.Adapter<Adapter_Choosed_Image.MyViewHolder> {
    /**
     * Static, so it is shared by every instance of this adapter; each onCreateViewHolder call
     * replaces it with a new holder built over the same view as the one returned.
     */
    public static Object MyViewHolder;
    /**
     * The constructor stores the caller's list reference, so caption edits and removals act on
     * that list.
     */
    List<Pojo_Images> UploadImage = new ArrayList<>();
    Context mContext;

    private AdapterListenerImage adapterListener;
    private AdapterListenerEdit adapterListeneredit;
    /**
     * Each holder's constructor overwrites this, so it refers to the layout of the most recently
     * created row.
     */
    LinearLayout linear;
    /**
     * Position of the row whose caption last gained focus.
     */
    int selectedPos;

    public Adapter_Choosed_Image(List<Pojo_Images> uploadImage) {
        UploadImage = uploadImage;
    }
    public void setOnItemClickListner(AdapterListenerImage adapterListener){
        this.adapterListener = adapterListener;
    }

    public void setOnEditClickListner(AdapterListenerEdit adapterListener){
        this.adapterListeneredit = adapterListener;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        EditText edt_Name;
        ImageView img_Image,delete_icon,edit_icon;

        public MyViewHolder(View itemView) {
            super(itemView);

            edt_Name = (EditText) itemView.findViewById(R.id.edt_Name);
            img_Image = (ImageView) itemView.findViewById(R.id.img_Image);
            delete_icon = (ImageView) itemView.findViewById(R.id.delete_icon);
            edit_icon = (ImageView) itemView.findViewById(R.id.edit_icon);
            linear = (LinearLayout) itemView.findViewById(R.id.linear1);
            edt_Name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Reports only when focus is gained. It passes Boolean true where the listener
                    // expects an object, with action code 5.
                    if(b){
                        selectedPos = getAdapterPosition();
                        adapterListener.updateAction(5, true, view, getAdapterPosition());
                    }
                }
            });
            edt_Name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    String text = edt_Name.getText().toString();

                    // getAdapterPosition is NO_POSITION while the holder is unbound or being
                    // removed; the check avoids calling get(-1).
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Also runs when onBindViewHolder calls setText, which writes the bound
                        // caption back into the same item.
                        UploadImage.get(getAdapterPosition()).setCaption(text.toString());
                    }

                }
            });
        }

    }
    @Override
    public Adapter_Choosed_Image.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_choosed_photos, parent, false);
        mContext = parent.getContext();
        MyViewHolder = new MyViewHolder(view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Pojo_Images imgs = UploadImage.get(position);
        String caption = imgs.getCaption();
        String imageName = imgs.getImageName();
        final String orderByPos = imgs.getOrderBy();

        // The image name is used as a local file path, not a URL.
        download_Image(holder.img_Image, imageName);
        holder.edt_Name.setText(caption);

        holder.delete_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than taken from the bind argument,
                // because earlier removals may have shifted this row.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    alertDialog("Remove photo from Assessment?",pos);
                }
            }
        });
        holder.edit_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // A null order string gives 0, and for example "3" becomes 3. A non-numeric string
                // would throw NumberFormatException from parseInt.
                int orderBy = 0;
                if(orderByPos != null){
                    orderBy = Integer.parseInt(orderByPos);
                }
                // The image name string goes in the listener's untyped object parameter.
                adapterListener.updateActionForImageEdit(1, imgs.getImageName(), view, pos, orderBy);
            }
        });
    }
    /**
     * Only Vars.UploadImage is passed to Collections.swap. The adapter's own list changes order
     * only if it is that same list object. For example, swap(0, 2) exchanges entries 0 and 2 and
     * animates the move.
     */
    public void swap(int fromPos,int toPos){
        Collections.swap(Vars.UploadImage, fromPos, toPos);
        notifyItemMoved(fromPos,toPos);
    }
    public void RemoveAdapterItem(int pos) {
        // The item at pos is read before UploadImage.remove(pos) shifts later items down, so the
        // object removed from Vars.UploadImage is the one being deleted.
        Vars.UploadImage.remove(UploadImage.get(pos));
        UploadImage.remove(pos);
        notifyItemRemoved(pos);
        // Rebinds rows from pos onward so their stored positions and captions refresh. For
        // example, removing index 1 of 4 leaves 3 rows, and rows 1 and 2 are rebound.
        notifyItemRangeChanged(pos,UploadImage.size());
    }
    @Override
    public int getItemCount() {
        return UploadImage.size();
    }

    /**
     * NO_CACHE for both memory and network makes Picasso read the file again instead of showing a
     * cached bitmap, so a photo rewritten at the same path appears updated. fit() waits until the
     * view has been measured.
     */
    private void download_Image(ImageView mImageViewStr, String mImageStr) {
        Picasso.with(mContext)
                .load(new File(mImageStr))
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .fit().centerCrop()
                .into(mImageViewStr);
    }
    /**
     * Shows a Yes/No confirmation through the builder; Yes removes the row at the position
     * captured when delete was tapped, and No only closes the dialog.
     */
    private void alertDialog(String message, int possition)
    {
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle("Alert");

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        int which) {
                        RemoveAdapterItem(possition);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
