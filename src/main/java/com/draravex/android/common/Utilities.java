/*
 * Sends one user-action report per call. It builds a request body from the id, action and remarks,
 * enqueues it with Retrofit and returns without waiting, so the caller carries on at once. The
 * result only reaches the log.
 */
package com.draravex.android.common;

import android.content.Context;
import android.util.Log;

import com.draravex.android.common.model.UserActionRequestModel;
import com.draravex.android.common.model.UserActionResponseModel;
import com.draravex.android.retrofit.ApiClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Utilities {

    /**
     * Reports a user action on an item to the backend; the outcome is only logged.
     */
    public static void callUserActionSubmitApi(Context context, String id, String action, String remarks) {
        UserActionRequestModel userActionRequestModel = new UserActionRequestModel();
        userActionRequestModel.setId(id);
        userActionRequestModel.setAction(action);
        userActionRequestModel.setRemarks(remarks);

        ApiClient.getApiService().UserActionSubmit(new HashMap<String, String>(), userActionRequestModel).enqueue(new Callback<UserActionResponseModel>() {
            @Override
            public void onResponse(Call<UserActionResponseModel> call, Response<UserActionResponseModel> response) {
                // Reached for every HTTP status, success or not; the log line pairs the action
                // with the code, for example "Video View 200".
                Log.e("UserActionSubmit", action + " " + response.code());
            }

            @Override
            public void onFailure(Call<UserActionResponseModel> call, Throwable t) {
                // Network errors and body-conversion errors land here instead.
                Log.e("UserActionSubmit", action + " " + t.getMessage());
            }
        });
    }

}
