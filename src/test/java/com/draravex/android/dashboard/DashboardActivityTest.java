/*
 * Tests the dashboard as a user reaches it. launch() starts whatever activity the manifest marks
 * as the launcher, fed with DASHBOARD, which holds two items per list. After the video list shows
 * both rows, one test reads texts and row colours and presses the questions button. Another taps
 * one row per list and checks the intent each tap starts and the user-action request it sends. The
 * last expects a toast when getDashboard fails. Robolectric only records started activities, so
 * the dashboard stays in front throughout.
 */
package com.draravex.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.android.BackendTest;
import com.draravex.android.R;
import com.draravex.android.clinical_reference.activity.ClinicalRefDetailsActivity;
import com.draravex.android.educational_material.activity.EduMaterialDetailsActivity;
import com.draravex.android.events.activity.EventDetailsActivity;
import com.draravex.android.online_question_answer.activity.OnlineQuestionAnswerActivity;
import com.draravex.android.online_question_answer.activity.SingleQuestionDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DashboardActivityTest extends BackendTest {

    /**
     * The ids differ across all ten items, such as 2 for the second clinical reference and 42 for
     * the second video, so each tap's extras and action body point to exactly one row.
     */
    static final String DASHBOARD = "{"
            + "\"ClinicalReference\":[{\"Id\":1,\"Title\":\"Dosage\",\"Dated\":\"2026-01-05\",\"Files\":3},{\"Id\":2,\"Title\":\"Allergies\",\"Dated\":\"2026-01-06\",\"Files\":4}],"
            + "\"EducationalMaterial\":[{\"Id\":11,\"Title\":\"Hygiene\",\"Dated\":\"2026-02-01\",\"Files\":5},{\"Id\":12,\"Title\":\"Diet\",\"Dated\":\"2026-02-02\",\"Files\":6}],"
            + "\"QA\":[{\"Id\":21,\"Title\":\"Why?\",\"Description\":\"Because.\"},{\"Id\":22,\"Title\":\"How?\",\"Description\":\"Slowly.\"}],"
            + "\"UpcomingEvents\":[{\"Id\":31,\"Title\":\"Congress\",\"Place\":\"Lyon\",\"Dated\":\"2026-05-01\",\"Cover\":\"c1.jpg\"},{\"Id\":32,\"Title\":\"Workshop\",\"Place\":\"Oslo\",\"Dated\":\"2026-06-01\",\"Cover\":\"c2.jpg\"}],"
            + "\"Videos\":[{\"Id\":41,\"Title\":\"Intro\",\"Cover\":\"v1.jpg\",\"File\":\"v1.mp4\"},{\"Id\":42,\"Title\":\"Advanced\",\"Cover\":\"v2.jpg\",\"File\":\"v2.mp4\"}]}";

    /** Starts the activity that the manifest names as the launcher, as a user does. */
    Activity launch() throws Exception {
        // Resolves the manifest's main launcher entry; if there is none, the result is null and
        // getComponent below throws before any request is made.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.draravex.android");
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static View row(Activity activity, int list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so this throws unless the caller has first waited for the lists to show.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        // Searching inside the row stops an id such as tv_title, which every row uses, from
        // matching a view in another row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsTheFiveLists() throws Exception {
        answer("/getDashboard", DASHBOARD);
        Activity activity = launch();
        // All five adapters are set in one callback with the video list last, so two video
        // children mean the whole reply has been applied.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_videos)).getChildCount() == 2);

        View reference = row(activity, R.id.rv_clinical_ref, 1);
        assertEquals("Allergies", text(reference, R.id.tv_title));
        // The Files value 4 arrives as an Integer and is shown as the text "4".
        assertEquals("4", text(reference, R.id.tv_file_count));
        assertEquals("2026-01-06", text(reference, R.id.tv_date));
        // Row colours are opaque ARGB ints: clinical rows use 0xff41d4e1 and material rows
        // 0xffff5768, the same codes the taps pass as colorcode.
        assertEquals(0xff41d4e1, ((ColorDrawable) reference.findViewById(R.id.ll_main).getBackground()).getColor());
        View material = row(activity, R.id.rv_edu_material, 0);
        assertEquals("Hygiene", text(material, R.id.tv_title));
        assertEquals(0xffff5768, ((ColorDrawable) material.findViewById(R.id.ll_main).getBackground()).getColor());
        assertEquals("Slowly.", text(row(activity, R.id.rv_qna, 1), R.id.tv_qadesc));
        View event = row(activity, R.id.rv_events, 1);
        assertEquals("Oslo", text(event, R.id.tv_place));
        assertEquals("2026-06-01", text(event, R.id.tv_date));
        assertEquals("Advanced", text(row(activity, R.id.rv_videos, 1), R.id.tv_title));

        // performClick runs the listener synchronously, and Robolectric records the started intent
        // instead of opening the screen, so the intent can be read at once.
        activity.findViewById(R.id.btn_questions).performClick();
        assertEquals(OnlineQuestionAnswerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps one row of each list and returns the screen that it starts. */
    Intent tap(Activity activity, View view) {
        view.performClick();
        // Takes the recorded intent off Robolectric's queue, so the next tap is checked against
        // its own intent; the result is null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingARowReportsItAndOpensItsScreen() throws Exception {
        answer("/getDashboard", DASHBOARD);
        Activity activity = launch();
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_videos)).getChildCount() == 2);

        Intent intent = tap(activity, row(activity, R.id.rv_clinical_ref, 1));
        assertEquals(ClinicalRefDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("refid"));
        assertEquals("#41d4e1", intent.getStringExtra("colorcode"));
        // request() waits up to five seconds and skips the earlier getDashboard request. It is
        // called before the next tap, so each body pairs with its tap, and the integer Id 2
        // arrives as the string "2".
        assertEquals("{\"Id\":\"2\",\"Action\":\"Clinical Reference Viewed\",\"Remarks\":\"\"}", request("/UserActionSubmit").getBody().readUtf8());

        intent = tap(activity, row(activity, R.id.rv_edu_material, 0));
        assertEquals(EduMaterialDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("11", intent.getStringExtra("edumatid"));
        assertEquals("#ff5768", intent.getStringExtra("colorcode"));
        assertEquals("{\"Id\":\"11\",\"Action\":\"Education Material Viewed\",\"Remarks\":\"\"}", request("/UserActionSubmit").getBody().readUtf8());

        intent = tap(activity, row(activity, R.id.rv_qna, 1));
        assertEquals(SingleQuestionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("22", intent.getStringExtra("quesid"));
        // questype travels with the question id, though the question screen reads only quesid and
        // colorcode.
        assertEquals("faq", intent.getStringExtra("questype"));
        assertEquals("{\"Id\":\"22\",\"Action\":\"Frequently Asked Questions Viewed\",\"Remarks\":\"\"}", request("/UserActionSubmit").getBody().readUtf8());

        intent = tap(activity, row(activity, R.id.rv_events, 0));
        assertEquals(EventDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("31", intent.getStringExtra("eventid"));
        // Event rows send the type "upcoming" alongside the id.
        assertEquals("upcoming", intent.getStringExtra("etype"));
        assertEquals("{\"Id\":\"31\",\"Action\":\"Event Viewed\",\"Remarks\":\"\"}", request("/UserActionSubmit").getBody().readUtf8());

        // The video tap goes to the row's play icon, and the started intent carries the item's
        // File value rather than its id.
        intent = tap(activity, row(activity, R.id.rv_videos, 1).findViewById(R.id.iv_play));
        assertEquals(VideoViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("v2.mp4", intent.getStringExtra("video_url"));
        assertEquals("{\"Id\":\"42\",\"Action\":\"Video View\",\"Remarks\":\"\"}", request("/UserActionSubmit").getBody().readUtf8());
    }

    @Test
    public void failedDashboardShowsAToast() throws Exception {
        // Stubbed before launch, so the only dashboard request gets 500 and onResponse takes its
        // error branch.
        fail500("/getDashboard");
        launch();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unable to load the dashboard", ShadowToast.getTextOfLatestToast());
    }
}
