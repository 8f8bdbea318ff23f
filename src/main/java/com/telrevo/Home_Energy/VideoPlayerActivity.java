/*
 * Plays the video at the URI given in the "path" extra in a full-screen view, with the standard
 * media controls, and starts it at once. Any exception, such as Uri.parse receiving a null path,
 * is swallowed, which leaves the screen empty.
 */
package com.telrevo.Home_Energy;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.telrevo.Utils.FullScreenMediaController;

public class VideoPlayerActivity extends AppCompatActivity {
 String getpath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        getpath = getIntent().getStringExtra("path");
        try {
            final FullScreenMediaController mVideoView = (FullScreenMediaController) findViewById(R.id.andExoPlayerView);
            Uri vidUri = Uri.parse(getpath);
            mVideoView.setVideoURI(vidUri);
            MediaController vidControl = new MediaController(this);
            mVideoView.setMediaController(vidControl);
            // Puts the video surface above the window so it is not hidden behind the layout.
            mVideoView.setZOrderOnTop(true);
            mVideoView.requestFocus();
            mVideoView.start();
        }catch (Exception ex){

        }

    }
}
