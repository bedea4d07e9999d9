package com.selvivia.vendor.videoplay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selvivia.vendor.R;

/**
 * Shows the video (a YouTube link) given under {@link #ARG_VIDEO_URL}. The in-app YouTube player
 * is not part of this build: the screen shows the link and hands it to an app that can open it.
 * Without a link it closes at once.
 */
public class VideoActivity extends AppCompatActivity {
    public static final String ARG_VIDEO_URL = "video_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(ARG_VIDEO_URL);
        if (url == null || url.trim().isEmpty()) {
            Toast.makeText(this, R.string.video_no_url, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_video);
        TextView tvVideoUrl = findViewById(R.id.tvVideoUrl);
        Button btnOpenVideo = findViewById(R.id.btnOpenVideo);
        tvVideoUrl.setText(url.trim());
        btnOpenVideo.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.video_no_app, Toast.LENGTH_LONG).show();
            }
        });
        findViewById(R.id.btnCloseVideo).setOnClickListener(v -> finish());
    }
}
