/*
 * Retrofit interface declaring every server endpoint the app calls, with paths resolved against
 * the base URL of the Retrofit instance that creates it. Each method returns an unstarted Call
 * that the caller executes or enqueues, and each takes its request headers as a map so they can
 * differ per call. GET endpoints send ids and filters as query parameters, while POST endpoints
 * send a request model as the body, serialized by the instance's converter.
 */
package com.draravex.android.retrofit;

import com.draravex.android.all_videos_list.model.GetVideosListModel;
import com.draravex.android.clinical_reference.model.GetClinicalRefDetailModel;
import com.draravex.android.clinical_reference.model.GetClinicalRefListModel;
import com.draravex.android.common.model.UserActionRequestModel;
import com.draravex.android.common.model.UserActionResponseModel;
import com.draravex.android.dashboard.model.DashboardModel;
import com.draravex.android.educational_material.model.GetEduMaterialDetailModel;
import com.draravex.android.educational_material.model.GetEducationMaterialListModel;
import com.draravex.android.events.model.EventRegisterRequestModel;
import com.draravex.android.events.model.EventRegisterResponseModel;
import com.draravex.android.events.model.GetEventDetailsModel;
import com.draravex.android.events.model.GetEventsListModel;
import com.draravex.android.forgot_password.model.ForgotPasswordModel;
import com.draravex.android.login.model.LoginRequestModel;
import com.draravex.android.login.model.LoginResponseModel;
import com.draravex.android.notification.model.NotificationModel;
import com.draravex.android.online_question_answer.model.GetQuestionDetailsModel;
import com.draravex.android.online_question_answer.model.GetQuestionListModel;
import com.draravex.android.online_question_answer.model.SubmitQuestionRequestModel;
import com.draravex.android.online_question_answer.model.SubmitQuestionResponseModel;
import com.draravex.android.register.model.RegisterRequestModel;
import com.draravex.android.register.model.RegisterResponseModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * One response carries both the top questions and the user's own questions, matching the two
     * adapters' lists.
     */
    @GET("getQuestionList")
    Call<GetQuestionListModel> getQuestionList(@HeaderMap Map<String, String> headers);

    @GET("getSingleQuestionDetails")
    Call<GetQuestionDetailsModel> getSingleQuestionDetails(@HeaderMap Map<String, String> headers, @Query("id") Integer id);

    /**
     * The request model is sent as the body and the reply is read as SubmitQuestionResponseModel.
     */
    @POST("SubmitAQuestion")
    Call<SubmitQuestionResponseModel> SubmitAQuestion(@HeaderMap Map<String, String> headers, @Body SubmitQuestionRequestModel submitQuestionRequestModel);

    /**
     * List-typed calls expect a top-level JSON array in the response, not an object wrapping it.
     */
    @GET("getClinicalRefList")
    Call<List<GetClinicalRefListModel>> getClinicalRefList(@HeaderMap Map<String, String> headers);

    @GET("getSingleclinicalReference")
    Call<GetClinicalRefDetailModel> getSingleclinicalReference(@HeaderMap Map<String, String> headers,@Query("id") Integer id);

    @GET("getEducationalMaterialList")
    Call<List<GetEducationMaterialListModel>> getEducationalMaterialList(@HeaderMap Map<String, String> headers);

    @GET("getSingleEducationalMaterial")
    Call<GetEduMaterialDetailModel> getSingleEducationalMaterial(@HeaderMap Map<String, String> headers, @Query("id") Integer id);

    @GET("getVideoDashboard")
    Call<GetVideosListModel> getVideoDashboard(@HeaderMap Map<String, String> headers);

    /**
     * etype selects the kind of events returned; its accepted values are defined by the server.
     */
    @GET("GetEventsList")
    Call<List<GetEventsListModel>> GetEventsList(@HeaderMap Map<String, String> headers,@Query("etype") String etype);

    @GET("GetEventDetails")
    Call<GetEventDetailsModel> GetEventDetails(@HeaderMap Map<String, String> headers, @Query("id") Integer id);

    /**
     * Unlike login and register, the email is sent in the query string of a GET request, not in a
     * body.
     */
    @GET("SubmitForgotPassword")
    Call<ForgotPasswordModel> SubmitForgotPassword(@HeaderMap Map<String, String> headers,@Query("email")String email);

    @GET("getNotifications")
    Call<List<NotificationModel>> getNotifications(@HeaderMap Map<String, String> headers);

    @GET("getDashboard")
    Call<DashboardModel> getDashboard(@HeaderMap Map<String, String> headers);

    /**
     * Login and Register post their request models as the body and return separate response
     * models.
     */
    @POST("Login")
    Call<LoginResponseModel> Login(@HeaderMap Map<String, String> headers, @Body LoginRequestModel loginRequestModel);

    @POST("Register")
    Call<RegisterResponseModel> Register(@HeaderMap Map<String, String> headers, @Body RegisterRequestModel registerRequestModel);

    @POST("EventRegister")
    Call<EventRegisterResponseModel> EventRegister(@HeaderMap Map<String, String> headers, @Body EventRegisterRequestModel eventRegisterRequestModel);

    /**
     * Backs Utilities.callUserActionSubmitApi, which the question adapters call to log views.
     */
    @POST("UserActionSubmit")
    Call<UserActionResponseModel> UserActionSubmit(@HeaderMap Map<String, String> headers, @Body UserActionRequestModel userActionRequestModel);

}
