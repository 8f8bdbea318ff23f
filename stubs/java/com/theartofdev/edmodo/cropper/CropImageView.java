// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served by any
// registry): shows the image fitted to the view with a crop window (the whole image at first) whose
// edges, corners or body the user drags; Guidelines.ON draws the rule-of-thirds lines inside it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    /**
     * This stub's enum has only OFF and ON. The library also defines ON_TOUCH, which shows the
     * lines only while the window is being dragged.
     */
    public enum Guidelines { OFF, ON }

    private Bitmap bitmap;
    private final RectF crop = new RectF();
    private Guidelines guidelines = Guidelines.OFF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale = 1, dx, dy, lastX, lastY;
    private boolean left, top, right, bottom;

    public CropImageView(Context context) {
        super(context);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap throws here, unlike the library, which clears the view. The crop window
        // starts as the whole image here, while the library by default insets it by a tenth of the
        // image on each side.
        crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /** The part of the image inside the crop window, at the image's own resolution. */
    public Bitmap getCroppedImage() {
        int x = Math.round(crop.left), y = Math.round(crop.top);
        int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(crop.width())));
        int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(crop.height())));
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        dx = (getWidth() - bitmap.getWidth() * scale) / 2;
        dy = (getHeight() - bitmap.getHeight() * scale) / 2;
        canvas.save();
        canvas.translate(dx, dy);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();

        float l = dx + crop.left * scale, t = dy + crop.top * scale;
        float r = dx + crop.right * scale, b = dy + crop.bottom * scale;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), t, paint);
        canvas.drawRect(0, b, getWidth(), getHeight(), paint);
        canvas.drawRect(0, t, l, b, paint);
        canvas.drawRect(r, t, getWidth(), b, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        canvas.drawRect(l, t, r, b, paint);
        if (guidelines == Guidelines.ON) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(l + (r - l) * i / 3, t, l + (r - l) * i / 3, b, paint);
                canvas.drawLine(l, t + (b - t) * i / 3, r, t + (b - t) * i / 3, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Touch points in image pixels; an edge within 24dp of the touch is grabbed.
        float x = (event.getX() - dx) / scale, y = (event.getY() - dy) / scale;
        float slop = 24 * getResources().getDisplayMetrics().density / scale;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            left = Math.abs(x - crop.left) < slop;
            right = !left && Math.abs(x - crop.right) < slop;
            top = Math.abs(y - crop.top) < slop;
            bottom = !top && Math.abs(y - crop.bottom) < slop;
            if (!left && !right && !top && !bottom && !crop.contains(x, y)) {
                return false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float mx = x - lastX, my = y - lastY;
            if (!left && !right && !top && !bottom) {
                // Inside the window: move it whole, kept within the image.
                mx = Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, mx));
                my = Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, my));
                crop.offset(mx, my);
            } else {
                float min = slop * 2;
                if (left) crop.left = Math.max(0, Math.min(crop.right - min, crop.left + mx));
                if (right) crop.right = Math.min(bitmap.getWidth(), Math.max(crop.left + min, crop.right + mx));
                if (top) crop.top = Math.max(0, Math.min(crop.bottom - min, crop.top + my));
                if (bottom) crop.bottom = Math.min(bitmap.getHeight(), Math.max(crop.top + min, crop.bottom + my));
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
