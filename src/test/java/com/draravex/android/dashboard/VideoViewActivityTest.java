/*
 * Tests the activity that plays one video from a relative path, driving a Robolectric-built
 * activity through the listeners it registers on its VideoView. The first test goes through the
 * whole playback lifecycle in order (prepared, error, completion), checking the progress dialog,
 * toast and finish state after each step. The other tests cover launching without a saved language
 * and an error arriving before the video is ready.
 */
package com.draravex.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.VideoView;

import com.draravex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {

    @Test
    public void playsTheVideoUntilItCompletes() {
        // A saved "fr" under Settings/My_Lang is written before launch so that the activity
        // applies it as the default locale during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putString("My_Lang", "fr").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class).putExtra("video_url", "videos/intro.mp4");
        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();

        assertEquals("fr", Locale.getDefault().getLanguage());
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        // The intent carries only "videos/intro.mp4", so the activity must prefix the media host
        // before handing the URI to the VideoView.
        assertEquals("https://media.example/videos/intro.mp4", video.getVideoURIString());
        // The latest dialog is the progress dialog that setup shows while the video loads.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // Preparing the video must dismiss the progress dialog.
        video.getOnPreparedListener().onPrepared(null);
        assertFalse(progress.isShowing());

        // An error only shows a toast and does not finish the activity, which is why completion is
        // still checked afterwards.
        video.getOnErrorListener().onError(null, 1, 0);
        assertEquals("Oops An Error Occurred While Playing Video...!!!", ShadowToast.getTextOfLatestToast());

        video.getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchKeepsTheDeviceLanguage() {
        // The default locale is captured before launch to prove that setup leaves it unchanged
        // when no language was saved.
        Locale device = Locale.getDefault();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class).putExtra("video_url", "videos/intro.mp4");
        Robolectric.buildActivity(VideoViewActivity.class, intent).setup();

        assertEquals(device, Locale.getDefault());
        // Launching must not write a language preference of its own.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).contains("My_Lang"));
    }

    @Test
    public void errorBeforePreparedClosesTheProgressDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class).putExtra("video_url", "videos/missing.mp4");
        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));

        // The error fires before onPrepared, so the error path itself has to close the dialog.
        video.getOnErrorListener().onError(null, 1, 0);
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
