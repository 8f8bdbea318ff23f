// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer, not served by any registry): a
// plain page viewer. fromFile(...).load() opens the file, counts its pages (PdfRenderer, or the page
// tree of the file itself), reports loadComplete and each page change to the listeners, shows one page
// at a time rendered with PdfRenderer where the platform can, and turns pages on a swipe. The document
// info and outline (bookmarks) are read from the file's uncompressed objects.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens and draws one page at a time on the calling thread, while the library decodes the document
 * with PdfiumCore on a background task and lays the pages out in one scrollable, zoomable strip.
 */
public class PDFView extends FrameLayout {
    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);

    private final Map<String, String> objects = new HashMap<>();
    private final List<String> pages = new ArrayList<>();
    private String text = "", catalog;
    private PdfRenderer renderer;
    private Bitmap pageBitmap;
    private int pageCount, currentPage;
    private boolean swipeEnabled = true, swipeHorizontal;
    private OnPageChangeListener onPageChangeListener;
    private DefaultScrollHandle scrollHandle;
    private final GestureDetector gestures;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (!swipeEnabled) {
                    return false;
                }
                // A fling turns exactly one page here, forward when the velocity on the swipe axis
                // is negative (an upward or leftward fling), whereas the library scrolls the strip
                // by the fling's momentum.
                jumpTo(currentPage + ((swipeHorizontal ? vx : vy) < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private DefaultScrollHandle scrollHandle;
        private boolean enableSwipe = true, swipeHorizontal;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        /** PdfRenderer's display mode always draws the annotations, so either value renders them. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /** Opens the document; a file that cannot be read as a PDF is logged and nothing is shown. */
        public void load() {
            recycle();
            swipeEnabled = enableSwipe;
            PDFView.this.swipeHorizontal = swipeHorizontal;
            PDFView.this.onPageChangeListener = onPageChangeListener;
            // The file is read and parsed, and loadComplete and the first onPageChanged fire,
            // before load() returns; the library returns at once and calls loadComplete later from
            // its background decoding, and reports a failure to an onError listener, which this
            // Configurator lacks.
            try {
                open(file);
            } catch (Exception e) {
                Log.e("PDFView", "load failed: " + file, e);
                return;
            }
            if (scrollHandle != null) {
                PDFView.this.scrollHandle = scrollHandle;
                scrollHandle.setupLayout(PDFView.this);
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            jumpTo(defaultPage);
        }
    }

    private void open(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            bytes.write(buf, 0, n);
        }
        in.close();
        text = new String(bytes.toByteArray(), Charset.forName("ISO-8859-1"));
        if (!text.startsWith("%PDF")) {
            throw new IOException("not a PDF file");
        }
        Matcher m = OBJ.matcher(text);
        while (m.find()) {
            objects.put(m.group(1), m.group(2));
        }
        for (String body : objects.values()) {
            if (Pattern.compile("/Type\\s*/Catalog\\b").matcher(body).find()) {
                catalog = body;
                addPages(ref(catalog, "Pages"));
            }
        }
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            renderer = new PdfRenderer(fd);
        } catch (Exception | LinkageError e) {
            // Robolectric's Android has no working PdfRenderer (a LinkageError): the page tree counts the pages.
            renderer = null;
            fd.close();
        }
        // PdfRenderer's count wins when it opens the file; otherwise the count comes from the
        // /Page objects that addPages reached in plain text, so a page tree held in a compressed
        // object stream gives 0 and the load fails here, where the library would still open it.
        pageCount = renderer != null && renderer.getPageCount() > 0 ? renderer.getPageCount() : pages.size();
        if (pageCount == 0) {
            throw new IOException("no pages found");
        }
    }

    /** Collects the page objects under a /Pages node in document order. */
    private void addPages(String num) {
        String body = num == null ? null : objects.get(num);
        if (body == null) {
            return;
        }
        if (Pattern.compile("/Type\\s*/Pages\\b").matcher(body).find()) {
            Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(body);
            if (kids.find()) {
                Matcher r = Pattern.compile("(\\d+)\\s+\\d+\\s+R").matcher(kids.group(1));
                while (r.find()) {
                    addPages(r.group(1));
                }
            }
        } else if (Pattern.compile("/Type\\s*/Page\\b").matcher(body).find()) {
            pages.add(num);
        }
    }

    public int getPageCount() {
        return pageCount;
    }

    public void jumpTo(int page) {
        if (pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(pageCount - 1, page));
        render();
        if (scrollHandle != null) {
            scrollHandle.setPageNum(currentPage + 1);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
        invalidate();
    }

    private void render() {
        pageBitmap = null;
        if (renderer == null) {
            return;
        }
        try {
            PdfRenderer.Page page = renderer.openPage(currentPage);
            // Renders the whole page once at twice its size in points, with no zoom, while the
            // library renders tiles at the current zoom level as the user pinches or double-taps.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            pageBitmap = bitmap;
        } catch (Exception e) {
            Log.e("PDFView", "render failed", e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageBitmap != null) {
            // The page is fitted to the view's width or height, whichever is tighter, and centred
            // horizontally but kept at the top; the library instead fits pages to the width and
            // scrolls them.
            float scale = Math.min(getWidth() / (float) pageBitmap.getWidth(), getHeight() / (float) pageBitmap.getHeight());
            canvas.save();
            canvas.translate((getWidth() - pageBitmap.getWidth() * scale) / 2, 0);
            canvas.scale(scale, scale);
            canvas.drawBitmap(pageBitmap, 0, 0, null);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void recycle() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (scrollHandle != null) {
            removeView(scrollHandle);
            scrollHandle = null;
        }
        objects.clear();
        pages.clear();
        catalog = null;
        pageBitmap = null;
        pageCount = 0;
    }

    /** The document information dictionary (title, author, ... dates) of the loaded file. */
    public PdfDocument.Meta getDocumentMeta() {
        PdfDocument.Meta meta = new PdfDocument.Meta();
        String info = objects.get(ref(text, "Info"));
        String[] keys = {"Title", "Author", "Subject", "Keywords", "Creator", "Producer", "CreationDate", "ModDate"};
        for (String key : keys) {
            set(meta, Character.toLowerCase(key.charAt(0)) + key.substring(1), info == null ? null : string(info, key));
        }
        return meta;
    }

    /** The document outline: each bookmark's title, zero-based page and children. */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        String outlines = catalog == null ? null : objects.get(ref(catalog, "Outlines"));
        if (outlines != null) {
            addBookmarks(ref(outlines, "First"), list, 0);
        }
        return list;
    }

    private void addBookmarks(String num, List<PdfDocument.Bookmark> list, int depth) {
        // depth and the size bound stop a malformed outline that links back on itself
        while (num != null && objects.containsKey(num) && depth < 32 && list.size() < 10000) {
            String item = objects.get(num);
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            set(bookmark, "title", string(item, "Title"));
            Matcher dest = Pattern.compile("/D(?:est)?\\s*\\[\\s*(\\d+)\\s+\\d+\\s+R").matcher(item);
            set(bookmark, "pageIdx", (long) Math.max(0, dest.find() ? pages.indexOf(dest.group(1)) : 0));
            addBookmarks(ref(item, "First"), bookmark.getChildren(), depth + 1);
            list.add(bookmark);
            num = ref(item, "Next");
        }
    }

    /** The object number that "/key n 0 R" in body refers to, or null. */
    private static String ref(String body, String key) {
        Matcher m = Pattern.compile("/" + key + "\\s+(\\d+)\\s+\\d+\\s+R").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    /** The text string value of /key in body: a literal (...) or hex <...> string, UTF-16 when it starts with a BOM. */
    private static String string(String body, String key) {
        Matcher m = Pattern.compile("/" + key + "\\s*([(<])").matcher(body);
        if (!m.find()) {
            return null;
        }
        StringBuilder s = new StringBuilder();
        int i = m.end();
        if (m.group(1).equals("<")) {
            String hex = body.substring(i, body.indexOf('>', i)).replaceAll("\\s", "");
            for (int j = 0; j + 1 < hex.length(); j += 2) {
                s.append((char) Integer.parseInt(hex.substring(j, j + 2), 16));
            }
        } else {
            for (int depth = 1; i < body.length(); i++) {
                char c = body.charAt(i);
                if (c == '\\' && i + 1 < body.length()) {
                    char e = body.charAt(++i);
                    if (e >= '0' && e <= '7') {
                        int end = i;
                        while (end < body.length() && end < i + 3 && body.charAt(end) >= '0' && body.charAt(end) <= '7') end++;
                        s.append((char) Integer.parseInt(body.substring(i, end), 8));
                        i = end - 1;
                    } else {
                        int k = "nrtbf".indexOf(e);
                        s.append(k >= 0 ? "\n\r\t\b\f".charAt(k) : e);
                    }
                } else if (c == '(') {
                    depth++;
                    s.append(c);
                } else if (c == ')' && --depth == 0) {
                    break;
                } else {
                    s.append(c);
                }
            }
        }
        String value = s.toString();
        if (value.startsWith("\u00fe\u00ff")) {
            return new String(value.substring(2).getBytes(Charset.forName("ISO-8859-1")), Charset.forName("UTF-16BE"));
        }
        return value;
    }

    /** Fills a package-private field of the pdfium-android model classes. */
    private static void set(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (Exception e) {
            Log.e("PDFView", "cannot set " + name, e);
        }
    }
}
