package com.selvivia.vendor.videoplay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.Tools;

/**
 * The video of a slider ad (a YouTube link). No player service is to be had here, so the screen
 * shows the link and hands it to whatever app plays it.
 */
public class VideoActivity extends AppCompatActivity {
    public static final String ARG_VIDEO_URL = "video_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        String url = getIntent().getStringExtra(ARG_VIDEO_URL);
        TextView tvVideoUrl = findViewById(R.id.tvVideoUrl);
        tvVideoUrl.setText(url);
        findViewById(R.id.ivVideoBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvOpenVideo).setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException | NullPointerException e) {
                Tools.toast(this, getString(R.string.home_no_app_for_video), 1);
            }
        });
    }
}
