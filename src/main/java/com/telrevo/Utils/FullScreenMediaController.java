/*
 * A VideoView that takes its measured size from the parent's measure specs, so it fills the
 * offered area instead of keeping the video's aspect ratio.
 */
package com.telrevo.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenMediaController extends VideoView {

    public FullScreenMediaController(Context context) {
        super(context);
    }

    public FullScreenMediaController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FullScreenMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size that super.onMeasure has just set.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
