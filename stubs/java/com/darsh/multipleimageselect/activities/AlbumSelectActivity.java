// Stand-in for com.darsh.multipleimageselect.activities.AlbumSelectActivity (Multiple-Image-Select, not
// served by any registry): lists the image files on the device (MediaStore, then a scan of external
// storage), lets the user tick up to the "limit" extra of them, and on Done returns them as an
// ArrayList<Image> in the "images" extra.
package com.darsh.multipleimageselect.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.darsh.multipleimageselect.models.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Lists every image file in one flat checklist on a single screen, where the library's activity
 * first shows a grid of albums and opens a separate image screen for the chosen one; the result
 * still uses the "images" extra.
 */
public class AlbumSelectActivity extends Activity {
    private final List<String> paths = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Select images");
        final int limit = getIntent().getIntExtra("limit", Integer.MAX_VALUE);
        paths.addAll(findImages(this));
        List<String> labels = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            labels.add(file.getName() + "  (" + file.getParentFile().getName() + ")");
        }

        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.getCheckedItemCount() > limit) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(AlbumSelectActivity.this, "You can select up to " + limit + " images", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView empty = new TextView(this);
        empty.setText("No images found");
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> selected = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < paths.size(); i++) {
                    if (checked.get(i)) {
                        selected.add(paths.get(i));
                    }
                }
                deliver(selected);
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(empty);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        listView.setEmptyView(empty);
        setContentView(root);
    }

    /** Returns the chosen files as the result. */
    protected void deliver(ArrayList<String> selected) {
        ArrayList<Image> images = new ArrayList<>();
        for (String path : selected) {
            images.add(new Image(path));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
        finish();
    }

    /** Image files on the device: MediaStore's (newest first), then any others under external storage. */
    private static List<String> findImages(Context context) {
        LinkedHashSet<String> found = new LinkedHashSet<>();
        try {
            Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).isFile()) {
                    found.add(path);
                }
            }
            if (c != null) {
                c.close();
            }
        } catch (Exception e) {
            // no media provider: the scan below still finds the files
        }
        // The library finds images only through MediaStore, while this stub also walks external
        // storage up to 8 folders deep, skipping hidden folders and the top-level Android folder,
        // so files the media index has missed still appear.
        scan(Environment.getExternalStorageDirectory(), found, 0);
        return new ArrayList<>(found);
    }

    private static void scan(File dir, LinkedHashSet<String> found, int depth) {
        File[] files = dir.listFiles();
        if (files == null || depth > 8) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isDirectory()) {
                if (!name.startsWith(".") && !(depth == 0 && name.equals("android"))) {
                    scan(file, found, depth + 1);
                }
            } else if (name.matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
                found.add(file.getPath());
            }
        }
    }
}
