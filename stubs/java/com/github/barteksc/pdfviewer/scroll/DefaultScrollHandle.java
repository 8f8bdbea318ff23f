// Stand-in for com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle (AndroidPdfViewer, not served
// by any registry): a label at the PDFView's right edge showing the current page number; dragging it
// up or down jumps to the page at that height.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultScrollHandle extends TextView {
    private PDFView pdfView;

    public DefaultScrollHandle(Context context) {
        super(context);
        setBackgroundColor(0xCCDDDDDD);
        setTextColor(Color.BLACK);
        setPadding(16, 8, 16, 8);
    }

    public void setupLayout(PDFView pdfView) {
        this.pdfView = pdfView;
        pdfView.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
        if (pdfView != null && pdfView.getHeight() > getHeight() && pdfView.getPageCount() > 1) {
            setTranslationY((pageNum - 1) * (pdfView.getHeight() - getHeight()) / (float) (pdfView.getPageCount() - 1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pdfView == null || pdfView.getHeight() == 0) {
            return false;
        }
        float y = getTranslationY() + event.getY();
        pdfView.jumpTo((int) (y / pdfView.getHeight() * pdfView.getPageCount()));
        return true;
    }
}
