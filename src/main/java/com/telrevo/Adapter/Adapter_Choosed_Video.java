/*
 * Shows the chosen videos as rows bound to a caller-owned list and writes caption edits back into
 * each Pojo_Images. An upload takes two steps: createUpload posts the file's details from a worker
 * thread, and on StatusCode "0" it calls patchLinkApi on the main thread. patchLinkApi then
 * streams the file through ProgressBody on a second worker thread. Every view change and listener
 * call made from those threads is posted through mainHandler. setOnItemClickListner must run
 * before any row gains focus or an upload starts, because each callback calls adapterListener
 * directly. Deleting a row removes the item from both UploadVideo and Vars.UploadImage.
 */
package com.telrevo.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.Home_Energy.BuildConfig;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.Utils.Vars;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Video list of the media dialog with editable captions. The upload icon announces the video
 * (FileUpload/videos), then sends the file to the returned patch link, reporting progress,
 * success and failure to the AdapterListenerImage on the main thread; the server's reply gives
 * the stored video's address.
 */
public class Adapter_Choosed_Video extends RecyclerView.Adapter<Adapter_Choosed_Video.MyViewHolder> {

    /**
     * This is the caller's own list, set by the constructor rather than copied, so row deletions
     * here also change the caller's list.
     */
    List<Pojo_Images> UploadVideo = new ArrayList<>();
    /**
     * Used only to build the delete confirmation dialog.
     */
    Context mContext;
    private AdapterListenerImage adapterListener;
    /**
     * Views and the listener may only be touched on the main thread, so the worker threads post
     * through this Handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public Adapter_Choosed_Video(List<Pojo_Images> uploadVideo, Context context) {
        UploadVideo = uploadVideo;
        mContext = context;
    }

    public void setOnItemClickListner(AdapterListenerImage adapterListener) {
        this.adapterListener = adapterListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        EditText edt_Name;
        ImageView uploadImage, video_del;
        ProgressBar progressBar;
        TextView progressPercent;

        public MyViewHolder(View itemView) {
            super(itemView);
            edt_Name = itemView.findViewById(R.id.edt_Name);
            uploadImage = itemView.findViewById(R.id.uploadImage);
            video_del = itemView.findViewById(R.id.video_del);
            progressBar = itemView.findViewById(R.id.progressBar);
            progressPercent = itemView.findViewById(R.id.progressPercent);
            // The focus callback reports only when the caption field gains focus, not when it
            // loses it.
            edt_Name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        // Action 5 lets the screen offer the checklist captions for this row.
                        adapterListener.updateAction(5, true, view, getAdapterPosition());
                    }
                }
            });
            // Keeps the row's Pojo_Images caption current, so the upload sends what was typed.
            edt_Name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The guard skips writes when the holder has no position, for example while
                    // its row is being removed.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        UploadVideo.get(getAdapterPosition()).setCaption(edt_Name.getText().toString());
                    }
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_choosed_videos, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Holders are recycled, so every bind resets the icons and progress views instead of
        // keeping another row's state.
        final Pojo_Images video = UploadVideo.get(position);
        holder.edt_Name.setText(video.getCaption());
        // Calling equals on the literal also handles a null IsUpload, which then shows the upload
        // icon.
        holder.uploadImage.setVisibility("Yes".equals(video.getIsUpload()) ? View.INVISIBLE : View.VISIBLE);
        holder.video_del.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.INVISIBLE);
        holder.progressPercent.setVisibility(View.INVISIBLE);

        holder.uploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding both icons stops a second upload of the same row and stops the row being
                // deleted while its upload runs.
                holder.uploadImage.setVisibility(View.INVISIBLE);
                holder.video_del.setVisibility(View.INVISIBLE);
                // The order position is the item's index in Vars.UploadImage, where the screen
                // stores the upload result.
                createUpload(new File(video.getVideoPlayUrl()), holder.getAdapterPosition(), video.getCaption(),
                        holder.progressBar, holder.progressPercent, Vars.UploadImage.indexOf(video));
            }
        });
        // Removal happens only after the user confirms in the dialog.
        holder.video_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(mContext)
                        .setMessage("Remove video from Assessment?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The position is read when Yes is tapped, because earlier
                                // removals may have shifted this row since it was bound.
                                int pos = holder.getAdapterPosition();
                                // This must come before UploadVideo.remove(pos); after that call,
                                // get(pos) would return the next row's item.
                                Vars.UploadImage.remove(UploadVideo.get(pos));
                                UploadVideo.remove(pos);
                                // Tells the RecyclerView only this row went, so the rows after it
                                // shift up.
                                notifyItemRemoved(pos);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return UploadVideo.size();
    }

    /**
     * Announces the upload (FileUpload/videos with GUID, caption, file name and size); the reply's
     * PatchLink is where patchLinkApi then sends the file.
     */
    private void createUpload(final File file, final int pos, final String caption,
                              final ProgressBar progressBar, final TextView progressText, final int orderPos) {
        // Android does not allow network calls on the main thread, so the request runs on a new
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject();
                    json.put("GUID", Vars.Current_This_Insp_GUID);
                    json.put("Caption", caption);
                    json.put("FileName", file.getName());
                    // The file size is sent as a decimal string, not as a number.
                    json.put("Size", String.valueOf(file.length()));
                    Request request = new Request.Builder().url(BuildConfig.BASE_URL + "FileUpload/videos")
                            .post(RequestBody.create(MediaType.parse("application/json"), json.toString())).build();
                    // This client keeps OkHttp's default timeouts; only the file transfer below
                    // uses long ones.
                    Response response = new OkHttpClient().newCall(request).execute();
                    // The HTTP status is not checked here: the body alone decides. A body that is
                    // not JSON throws JSONException and falls to the catch.
                    final JSONObject result = new JSONObject(response.body().string());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // optString returns "" for a missing key, so a reply without
                            // StatusCode counts as a failure.
                            if (result.optString("StatusCode").equals("0")) {
                                patchLinkApi(result.optString("PatchLink"), file, pos, caption, progressBar, progressText, orderPos);
                            } else {
                                adapterListener.updateActionPostFailureResponse(pos, result.optString("StatusMessage"));
                            }
                        }
                    });
                } catch (final IOException | JSONException e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A failure to announce the upload uses the same callback as a
                            // non-zero StatusCode, with the exception's message added.
                            adapterListener.updateActionPostFailureResponse(pos, "Failed to upload video. " + e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Sends the whole video file to patchLink (PATCH from offset 0, so a retry starts again),
     * showing the percentage sent in progressBar/progressText. pos is the row, orderPos the index
     * in Vars.UploadImage; both are handed back in the callbacks. The reply's VideoLink is the
     * stored video's address.
     */
    public void patchLinkApi(final String patchLink, final File file, final int pos, final String caption,
                             final ProgressBar progressBar, final TextView progressText, final int orderPos) {
        // These view changes happen before the thread starts, so callers must be on the main
        // thread; createUpload meets this by calling from mainHandler.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        progressText.setText("0%");
        progressText.setVisibility(View.VISIBLE);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // A new client is built for each file, with 600 s connect and write timeouts and a
                // 1200 s read timeout so large videos can finish.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(600, TimeUnit.SECONDS)
                        .writeTimeout(600, TimeUnit.SECONDS)
                        .readTimeout(1200, TimeUnit.SECONDS)
                        .build();
                try {
                    // Because of the fixed zero offset, the server is always asked to take the
                    // file from its first byte.
                    Request request = new Request.Builder().url(patchLink)
                            .header("Upload-Offset", "0")
                            .patch(new ProgressBody(file, pos, progressBar, progressText, orderPos))
                            .build();
                    Response response = client.newCall(request).execute();
                    // A non-2xx reply becomes an IOException, so it takes the same path as a
                    // dropped connection.
                    if (!response.isSuccessful()) {
                        throw new IOException("Error : " + response);
                    }
                    final JSONObject result = new JSONObject(response.body().string());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (result.optString("StatusCode").equals("0")) {
                                // On success the listener gets the stored video's link together
                                // with the file and both positions.
                                adapterListener.updateActionVideo(pos, result.optString("VideoLink"), file, orderPos);
                            } else {
                                adapterListener.updateActionPostFailureResponse(pos, result.optString("StatusMessage"));
                            }
                        }
                    });
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Transfer failures use a different callback from announce failures.
                            // It hands back the patch link, file, caption and positions, which is
                            // everything patchLinkApi needs to be called again.
                            adapterListener.updateActionVideoFailureResponse(pos, file, patchLink, caption, orderPos);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * File body that reports each new whole percentage written.
     */
    private class ProgressBody extends RequestBody {
        /**
         * These are the same row and order positions passed to patchLinkApi, repeated in each
         * progress callback.
         */
        File file;
        int pos, orderPos;
        ProgressBar progressBar;
        TextView progressText;

        ProgressBody(File file, int pos, ProgressBar progressBar, TextView progressText, int orderPos) {
            this.file = file;
            this.pos = pos;
            this.progressBar = progressBar;
            this.progressText = progressText;
            this.orderPos = orderPos;
        }

        @Override
        public MediaType contentType() {
            // This content type marks the body as raw file bytes for the offset upload.
            return MediaType.parse("application/offset+octet-stream");
        }

        @Override
        public long contentLength() {
            // OkHttp uses this length as Content-Length, so the file must not change size while it
            // uploads.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The file is copied in chunks of up to 8192 bytes, so it is never held whole in
            // memory.
            Source source = Okio.source(file);
            Buffer buffer = new Buffer();
            long total = file.length(), sent = 0, read;
            // Starting at -1 makes the first chunk always post a progress update.
            int last = -1;
            try {
                while ((read = source.read(buffer, 8192)) != -1) {
                    sink.write(buffer, read);
                    sent += read;
                    // Percent is computed in long, and a zero-length file reports 100 instead of
                    // dividing by zero. For a 20000-byte file, chunks of 8192, 8192 and 3616 bytes
                    // give 40, 81 and 100.
                    final int percent = total == 0 ? 100 : (int) (sent * 100 / total);
                    // Posting only changed values limits the main-thread updates to at most 101
                    // per upload.
                    if (percent != last) {
                        last = percent;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(percent);
                                progressText.setText(percent + "%");
                                adapterListener.updateProgress(pos, percent, String.valueOf(percent), orderPos);
                            }
                        });
                    }
                }
            } finally {
                // The file source is closed even when writing to the network fails.
                source.close();
            }
        }
    }
}
