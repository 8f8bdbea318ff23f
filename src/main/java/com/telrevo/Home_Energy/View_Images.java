/*
 * Shows a single image read from the local file path in the "URL" extra. Nothing is shown if the
 * extras or that key are missing.
 */
package com.telrevo.Home_Energy;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public class View_Images extends AppCompatActivity {

    ImageView  img_View_Image;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view__images);

        img_View_Image = (ImageView) findViewById(R.id.img_View_Image);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("URL")) {
                String object = bundle.getString("URL");

                // Shows the no_image placeholder while loading and resizes the image to fit the
                // view. Memory and network caching are skipped, so the file is read fresh each
                // time.
                Picasso.with(View_Images.this).load(new File(object)).placeholder(R.drawable.no_image).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).fit().into(img_View_Image);

            }
        }
    }
}
