/*
 * Tests the question screen, which loads one list response and fills two RecyclerViews from it,
 * top questions and the user's own. Tapping a row starts the detail activity with the question id,
 * a list tag and, for top questions, a colour, and also posts a user action to the backend. A
 * failed load is expected to surface as a toast.
 */
package com.draravex.android.online_question_answer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.android.BackendTest;
import com.draravex.android.R;
import com.draravex.android.online_question_answer.activity.OnlineQuestionAnswerActivity;
import com.draravex.android.online_question_answer.activity.SingleQuestionDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OnlineQuestionAnswerActivityTest extends BackendTest {

    @Test
    public void showsBothListsAndOpensAQuestion() throws Exception {
        // Two top questions and one own question, so the child counts awaited below are 2 and 1.
        answer("/getQuestionList", "{\"TopQuestions\":[{\"Id\":5,\"Title\":\"Top one\",\"Dated\":\"2026-03-01\"},{\"Id\":6,\"Title\":\"Top two\",\"Dated\":\"2026-03-02\"}],"
                + "\"MyQuestions\":[{\"Id\":8,\"Title\":\"Mine\",\"Dated\":\"2026-04-01\"}]}");
        Activity activity = Robolectric.buildActivity(OnlineQuestionAnswerActivity.class).setup().get();
        RecyclerView top = activity.findViewById(R.id.rv_top_questions);
        RecyclerView mine = activity.findViewById(R.id.rv_my_questions);
        // Loading finishes asynchronously, so the test polls until both lists hold their rows
        // rather than asserting straight after setup.
        waitFor(() -> top.getChildCount() == 2 && mine.getChildCount() == 1);

        // Adapter position 1 is the second top question, Id 6 and title "Top two".
        View topRow = top.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Top two", ((TextView) topRow.findViewById(R.id.tv_title)).getText().toString());
        topRow.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleQuestionDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The numeric Id 6 from the JSON is passed on as the string "6".
        assertEquals("6", intent.getStringExtra("quesid"));
        assertEquals("#41d4e1", intent.getStringExtra("colorcode"));
        // The "faq" tag marks a top question, while an own question gets "maq" below.
        assertEquals("faq", intent.getStringExtra("questype"));
        // The click must also post a user action whose Id is the same string and whose Remarks is
        // empty.
        assertEquals("{\"Id\":\"6\",\"Action\":\"Frequently Asked Questions Viewed\",\"Remarks\":\"\"}", request("/UserActionSubmit").getBody().readUtf8());

        View myRow = mine.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2026-04-01", ((TextView) myRow.findViewById(R.id.tv_date)).getText().toString());
        myRow.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("8", intent.getStringExtra("quesid"));
        assertEquals("maq", intent.getStringExtra("questype"));
        assertEquals("{\"Id\":\"8\",\"Action\":\"My Asked Questions Viewed\",\"Remarks\":\"\"}", request("/UserActionSubmit").getBody().readUtf8());
    }

    @Test
    public void failedListShowsAToast() throws Exception {
        // The list endpoint answers with HTTP 500, which the activity has to turn into the toast
        // below.
        fail500("/getQuestionList");
        Robolectric.buildActivity(OnlineQuestionAnswerActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unable to load the questions", ShadowToast.getTextOfLatestToast());
    }
}
