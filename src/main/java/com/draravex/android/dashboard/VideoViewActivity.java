/*
 * Plays one remote video full screen and closes the screen when playback ends. onCreate first
 * applies any saved language, then shows a blocking progress dialog and stretches the video view
 * to the display's pixel size. It attaches a media controller, builds the stream address from the
 * "video_url" intent extra and starts playback. The prepared and error listeners dismiss the
 * dialog, and the completion listener finishes the activity. loadLocale and setlocale share the
 * "Settings" preferences under the key "My_Lang".
 */
package com.draravex.android.dashboard;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.draravex.android.R;

import java.util.Locale;

public class VideoViewActivity extends AppCompatActivity {

    VideoView simpleVideoView;
    MediaController mediaControls;
    ProgressDialog pd;
    String video_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that the layout is inflated with the saved language's
        // resources.
        loadLocale();
        setContentView(R.layout.activity_video_view);

        // Hides the status bar so that the video can use the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cannot be cancelled by the user; it stays up until onPrepared or onError dismisses it.
        pd = new ProgressDialog(VideoViewActivity.this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...");
        pd.show();

        simpleVideoView = findViewById(R.id.videoView);

        video_url = getIntent().getStringExtra("video_url");

        // Reads the physical display size in pixels. For example, a 1080x2340 display gives the
        // video view a 1080x2340 layout.
        DisplayMetrics dMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dMetrics);

        // The cast requires the video view's parent in activity_video_view to be a FrameLayout, or
        // it throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) simpleVideoView.getLayoutParams();
        params.width = dMetrics.widthPixels;
        params.height = dMetrics.heightPixels;
        params.leftMargin = 0;

        simpleVideoView.setLayoutParams(params);

        if (mediaControls == null) {
            mediaControls = new MediaController(VideoViewActivity.this);
            mediaControls.setAnchorView(simpleVideoView);
        }

        simpleVideoView.setMediaController(mediaControls);
        // The extra is appended to a fixed media base address, so it must be a relative path on
        // that host.
        simpleVideoView.setVideoURI(Uri.parse("https://media.example/" + video_url));
        simpleVideoView.start();

        simpleVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (pd.isShowing())
                    pd.dismiss();

                // Logs how much of the stream was buffered at the moment playback became ready.
                Log.e("bufferPercent", String.valueOf(simpleVideoView.getBufferPercentage()));

            }

        });

        simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });

        simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Shows a long toast on any player error, whatever the what and extra codes are.
                Toast.makeText(VideoViewActivity.this.getApplicationContext(), "Oops An Error Occurred While Playing Video...!!!", Toast.LENGTH_LONG).show();
                if (pd.isShowing())
                    pd.dismiss();
                // Returning false lets MediaPlayer go on to call the completion listener, so an
                // error also ends in finish().
                return false;
            }
        });
    }

    /**
     * Changes the process default locale, updates the base context's resources to it and stores
     * the code. The next loadLocale call then applies it again; for example, "fr" is saved as
     * My_Lang="fr".
     */
    private void setlocale(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * Reads the stored language code and applies it through setlocale, which writes the same value
     * back to preferences.
     */
    public void loadLocale() {
        SharedPreferences sharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
        // Keeps the device language when no language has been saved.
        String language = sharedPreferences.getString("My_Lang", "");
        if (!language.isEmpty())
            setlocale(language);
    }


}
