/*
 * Declares a Retrofit endpoint that posts a Poll as a JSON body to the relative path poll/ and
 * returns a Call whose response body is parsed back into a Poll.
 */
package oob.simplestrawpoll.AddPollComponent.Data;

import oob.simplestrawpoll.AddPollComponent.Domain.Model.Poll;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PollClientServiceInterface {
    String CONTENT_TYPE = "Content-Type: application/json";
    String ACCEPT = "Accept: application/json";

    @Headers({CONTENT_TYPE, ACCEPT})
    @POST("poll/")
    Call<Poll> create(@Body Poll poll);
}
