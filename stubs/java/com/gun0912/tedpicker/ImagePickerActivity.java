// Stand-in for com.gun0912.tedpicker.ImagePickerActivity (TedPicker, not served by any registry): the
// same device image list as the AlbumSelectActivity stand-in, returning the chosen files as an
// ArrayList<Uri> of file uris in the "image_uris" extra.
package com.gun0912.tedpicker;

import android.content.Intent;
import android.net.Uri;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

import java.io.File;
import java.util.ArrayList;

public class ImagePickerActivity extends AlbumSelectActivity {
    @Override
    protected void deliver(ArrayList<String> selected) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : selected) {
            uris.add(Uri.fromFile(new File(path)));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("image_uris", uris));
        finish();
    }
}
