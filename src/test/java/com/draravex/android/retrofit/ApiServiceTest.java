/*
 * Checks the Retrofit API interface from the client's shared ApiService against the test's web
 * server: the method, path, query and headers that calls send, how request bodies serialize, and
 * how the question list response parses into two lists.
 */
package com.draravex.android.retrofit;

import static org.junit.Assert.assertEquals;

import com.draravex.android.BackendTest;
import com.draravex.android.common.model.UserActionRequestModel;
import com.draravex.android.online_question_answer.model.GetQuestionListModel;

import org.junit.Test;

import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

public class ApiServiceTest extends BackendTest {

    @Test
    public void callsReachTheBackendAsWritten() throws Exception {
        ApiService api = ApiClient.getApiService();
        // The header map becomes request headers and the id is sent as a query parameter.
        api.getSingleQuestionDetails(Collections.singletonMap("Token", "abc"), 5).execute();
        RecordedRequest get = server.takeRequest();
        assertEquals("GET", get.getMethod());
        assertEquals("/getSingleQuestionDetails?id=5", get.getPath());
        assertEquals("abc", get.getHeader("Token"));

        UserActionRequestModel body = new UserActionRequestModel();
        body.setId("3");
        body.setAction("Video View");
        // An empty header map sends no extra headers.
        api.UserActionSubmit(Collections.<String, String>emptyMap(), body).execute();
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        assertEquals("/UserActionSubmit", post.getPath());
        // Remarks is never set here, so it is left out of the JSON instead of appearing as an
        // empty string.
        assertEquals("{\"Id\":\"3\",\"Action\":\"Video View\"}", post.getBody().readUtf8());
    }

    @Test
    public void questionListParsesIntoBothLists() throws Exception {
        // The second own question has only an Id, which must still parse, giving a list size of 2.
        answer("/getQuestionList", "{\"TopQuestions\":[{\"Id\":1,\"Title\":\"A\",\"Dated\":\"d1\"}],\"MyQuestions\":[{\"Id\":2,\"Title\":\"B\",\"Dated\":\"d2\"},{\"Id\":3}]}");
        GetQuestionListModel model = ApiClient.getApiService().getQuestionList(Collections.<String, String>emptyMap()).execute().body();
        assertEquals("A", model.getTopQuestions().get(0).getTitle());
        assertEquals(Integer.valueOf(2), model.getMyQuestions().get(0).getId());
        assertEquals("d2", model.getMyQuestions().get(0).getDated());
        assertEquals(2, model.getMyQuestions().size());
    }
}
