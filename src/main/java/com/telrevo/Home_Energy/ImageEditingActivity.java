package com.telrevo.Home_Energy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.telrevo.Adapter.ToolType;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Edits one photo of the inspection form: the brush draws, text puts the typed words where the
 * image is touched, the eraser paints the photo as opened (or last cropped) back, crop goes
 * through the cropper. Save writes over the file and reopens the form on the photo's tab.
 */
public class ImageEditingActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Request code Inspection_Form checks for a crop result.
     */
    public static int PIC_CROP = 2;
    /**
     * original is the photo as opened or last cropped, and the eraser paints from it. edited is
     * the drawn-on copy that save writes.
     */
    ImageView img_Edit;
    EditText edt_Text;
    String URL;
    Bitmap original, edited;
    Canvas canvas;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    ToolType tool = ToolType.BRUSH;
    /**
     * The last touch point in photo pixels. Every event updates it, so a stroke's first MOVE
     * starts at its DOWN point.
     */
    float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);
        setTitle(getIntent().getStringExtra("PageName"));
        URL = getIntent().getStringExtra("URL");
        img_Edit = (ImageView) findViewById(R.id.img_Edit);
        edt_Text = (EditText) findViewById(R.id.edt_Text);
        img_Edit.setOnTouchListener(this);
        for (int id : new int[]{R.id.btn_Brush, R.id.btn_Text, R.id.btn_Eraser, R.id.btn_Crop, R.id.btn_Save})
            findViewById(id).setOnClickListener(this);
        paint.setColor(Color.RED);
        paint.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        load(URL);
    }

    private void load(String path) {
        original = BitmapFactory.decodeFile(path);
        // Canvas needs a mutable bitmap, hence the ARGB_8888 copy. decodeFile returns null for an
        // unreadable file, and then copy throws.
        edited = original.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(edited);
        // Sizes follow the photo's width, so they look alike whatever its resolution.
        paint.setStrokeWidth(original.getWidth() / 100f);
        paint.setTextSize(original.getWidth() / 15f);
        eraser.setStrokeWidth(original.getWidth() / 20f);
        // The canvas has the photo's size, so shader and stroke coordinates coincide; an eraser
        // line paints back the original's pixels under it.
        eraser.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        img_Edit.setImageBitmap(edited);
    }

    private void save(String path) {
        try {
            FileOutputStream out = new FileOutputStream(path);
            // Each save recompresses at quality 90. A failed write is only logged, and the form
            // still reopens.
            edited.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            Log.e("Error", e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Brush:
                tool = ToolType.BRUSH;
                break;
            case R.id.btn_Text:
                tool = ToolType.TEXT;
                break;
            case R.id.btn_Eraser:
                tool = ToolType.ERASER;
                break;
            case R.id.btn_Crop:
                // The cropper gets a copy with the edits so far; the photo itself changes on Save.
                File temp = new File(getCacheDir(), "edit.jpg");
                save(temp.getPath());
                // The result comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE to
                // onActivityResult.
                CropImage.activity(Uri.fromFile(temp)).setGuidelines(CropImageView.Guidelines.ON).start(this);
                break;
            case R.id.btn_Save:
                save(URL);
                Intent i = new Intent(this, Inspection_Form.class);
                i.putExtra("fromEdit", "FromEdit");
                // Inspection_Form sends the tab as "Current_Position" and reads it as "Current_pos".
                i.putExtra("Current_pos", getIntent().getIntExtra("Current_Position", 0));
                // Closes the screens above an existing Inspection_Form in the task instead of
                // stacking another form.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // View coordinates to photo pixels through the inverse of the fit-center matrix.
        Matrix inverse = new Matrix();
        // For a 4000-pixel-wide photo filling a 1000-pixel-wide view, a touch at x 500 maps to x
        // 2000.
        img_Edit.getImageMatrix().invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        // Text is drawn once, on touch down, with its baseline at the point. Brush and eraser draw
        // only on MOVE, from the previous point. UP only updates the point.
        if (event.getAction() == MotionEvent.ACTION_DOWN && tool == ToolType.TEXT) {
            canvas.drawText(edt_Text.getText().toString(), p[0], p[1], paint);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && tool != ToolType.TEXT) {
            canvas.drawLine(lastX, lastY, p[0], p[1], tool == ToolType.ERASER ? eraser : paint);
        }
        lastX = p[0];
        lastY = p[1];
        img_Edit.invalidate();
        // Returning true keeps the MOVE events that follow a DOWN coming here.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // The crop becomes the new original. Edits made before cropping are part of it and can
            // no longer be erased.
            load(CropImage.getActivityResult(data).getUri().getPath());
        }
    }
}
