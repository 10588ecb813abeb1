/*
 * Retrofit interface with one call that POSTs a PostData body to the create endpoint, sends the
 * token as the api_token query parameter, and returns ReturnedData.
 */
package com.velsania.transfer.s3application.api;

import com.velsania.transfer.s3application.api.model.PostData;
import com.velsania.transfer.s3application.api.model.ReturnedData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface JsonPlaceholderTinyAPI {
    @POST("create")
    Call<ReturnedData> createUrl(@Query("api_token") String apiToken, @Body PostData post);
}
