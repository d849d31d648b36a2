/*
 * Runs the four details screens against BackendTest's mock server. shows() stubs one screen's
 * endpoint, starts the screen with id "7" and an optional colour, and waits for the title to fill.
 * It then checks the request path and query, both texts and the header colour. The second test
 * makes the event endpoint fail with 500 and expects its toast.
 */
package com.draravex.android.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.draravex.android.BackendTest;
import com.draravex.android.R;
import com.draravex.android.clinical_reference.activity.ClinicalRefDetailsActivity;
import com.draravex.android.educational_material.activity.EduMaterialDetailsActivity;
import com.draravex.android.events.activity.EventDetailsActivity;
import com.draravex.android.online_question_answer.activity.SingleQuestionDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The four details screens, each started with the extras that its list puts.
 */
public class DetailsActivitiesTest extends BackendTest {

    Activity open(Class<? extends Activity> screen, String idKey, String id, String colour) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(idKey, id);
        // The event screen reads no colour, so its case passes null and no colorcode extra is
        // sent.
        if (colour != null) {
            intent.putExtra("colorcode", colour);
        }
        // setup() runs onCreate through onResume, so the request is already enqueued when the
        // activity is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    void shows(Class<? extends Activity> screen, String idKey, String colour, String path) throws Exception {
        // For "/GetEventDetails" the stub is {"Title":"Title
        // /GetEventDetails","Description":"About /GetEventDetails"}, so each screen's texts name
        // its own path.
        answer(path, "{\"Title\":\"Title " + path + "\",\"Description\":\"About " + path + "\"}");
        Activity activity = open(screen, idKey, "7", colour);
        TextView title = activity.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);

        // getPath() includes the query string, so this also proves the id went as id=7; request()
        // skips requests to any other path.
        assertEquals(path + "?id=7", request(path).getPath());
        assertEquals("Title " + path, title.getText().toString());
        assertEquals("About " + path, ((TextView) activity.findViewById(R.id.tv_description)).getText().toString());
        if (colour != null) {
            // The expected int is the hex code with alpha ff in front. "#41d4e1" gives ff41d4e1,
            // which is 4282504417 as a long; that is past Integer.MAX_VALUE and casts to
            // -12462879, the value parseColor returns.
            assertEquals((int) Long.parseLong("ff" + colour.substring(1), 16), ((ColorDrawable) title.getBackground()).getColor());
        }
    }

    @Test
    public void eachScreenShowsTheItemItWasSent() throws Exception {
        shows(ClinicalRefDetailsActivity.class, "refid", "#41d4e1", "/getSingleclinicalReference");
        shows(EduMaterialDetailsActivity.class, "edumatid", "#ff8d36", "/getSingleEducationalMaterial");
        shows(SingleQuestionDetailActivity.class, "quesid", "#ff5768", "/getSingleQuestionDetails");
        shows(EventDetailsActivity.class, "eventid", null, "/GetEventDetails");
    }

    @Test
    public void failedFetchShowsAToast() throws Exception {
        fail500("/GetEventDetails");
        open(EventDetailsActivity.class, "eventid", "7", null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unable to load the event", ShadowToast.getTextOfLatestToast());
    }
}
