/*
 * Shows captioned thumbnails for a list of media entries. Entries whose name looks like a video
 * get a black tile with a play arrow, and the rest are loaded by Picasso from a local file path
 * and cropped to the view. Tapping a thumbnail passes the entry's image name and video play URL to
 * the hosting Inspection_Form. That activity must be the context the list is inflated with.
 */
package com.telrevo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class Adapter_Prev_Image extends RecyclerView.Adapter<Adapter_Prev_Image.MyViewHolder> {

    Context mContext;


    private List<Pojo_Images> imgList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_Name;
        ImageView img_Image;

        public MyViewHolder(View view) {
            super(view);

            txt_Name = view.findViewById(R.id.txt_Name);
            img_Image = view.findViewById(R.id.img_Image);

            // The play arrow is set when the holder is created and again for each video row. Photo
            // rows replace it when Picasso loads the image.
            img_Image.setImageResource(R.drawable.ic_play_arrow_black_24dp);


        }
    }

    public Adapter_Prev_Image(List<Pojo_Images> imgList) {
        this.imgList = imgList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_prev_photos, viewGroup, false);
        mContext = viewGroup.getContext();
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Pojo_Images pojo_images = imgList.get(position);

        String Caption = pojo_images.getCaption();
        final String Image_Url = pojo_images.getImageName();

        // A name counts as a video if it contains "/videos" or "mp4" anywhere, for example
        // ".../clip.mp4". The check is case-sensitive, so "MP4" takes the photo branch.
        if (Image_Url.contains("/videos") || Image_Url.contains("mp4")) {
            holder.img_Image.setBackgroundColor(mContext.getResources().getColor(R.color.black));
            // Cancels any Picasso load still pending on this recycled ImageView. Without this, an
            // earlier row's photo could finish loading later and replace the play arrow.
            Picasso.with(mContext).cancelRequest(holder.img_Image);
            holder.img_Image.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        } else {
            download_Image(holder.img_Image, Image_Url);
        }


        holder.txt_Name.setText(Caption);

        holder.img_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Inspection_Form) mContext).OnViewClicked(view, pojo_images.getImageName(), pojo_images.getVideoPlayUrl());
            }
        });


    }


    @Override
    public int getItemCount() {
        return imgList.size();
    }

    /**
     * The string is used as a local file path. fit() makes Picasso wait until the ImageView has
     * been measured and then resize to it. centerCrop then fills the view and trims whatever
     * overflows.
     */
    private void download_Image(ImageView imageView, String docId) {
        Picasso.with(mContext)
                .load(new File(docId))
                .fit()
                .centerCrop()
                .into(imageView);
    }
}
