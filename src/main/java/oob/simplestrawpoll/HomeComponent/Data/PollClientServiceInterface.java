/*
 * Declares the Retrofit calls to the poll service: a maintenance probe, a fetch of a poll by id,
 * and a vote sent as a PUT whose body carries the request object. Each call sends JSON
 * content-type and accept headers.
 */
package oob.simplestrawpoll.HomeComponent.Data;

import okhttp3.ResponseBody;

import oob.simplestrawpoll.HomeComponent.Data.Model.OptionsVoteRequest;
import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PollClientServiceInterface {

    String CONTENT_TYPE = "Content-Type: application/json";
    String ACCEPT = "Accept: application/json";

    @Headers({CONTENT_TYPE, ACCEPT})
    @GET("maintenance")
    Call<ResponseBody> availability();

    @Headers({CONTENT_TYPE, ACCEPT})
    @GET("poll/{id}")
    Call<Poll> getById(@Path("id") int id);

    @Headers({CONTENT_TYPE, ACCEPT})
    @PUT("poll/{id}")
    Call<Poll> vote(@Path("id") int id, @Body OptionsVoteRequest optionsVoteRequest);
}
