/*
 * Declares the app's HTTP calls as a Retrofit interface whose methods are Kotlin suspend functions
 * seen from Java. Each method takes a trailing Continuation and returns Object, which is either
 * the result or the coroutine suspension marker. Every method takes its full request address
 * through @Url at call time, so no path is fixed in the annotations and callers build each
 * address. Methods annotated with the IncludeAuthorization header send that fixed header on their
 * request, and the rest send none.
 */
package app.data.api;

import kotlin.Unit;

import com.obritec.data.model.request.AddToWatchListRequest;
import com.obritec.data.model.request.ChangePasswordRequest;
import com.obritec.data.model.request.ForgotPasswordRequest;
import com.obritec.data.model.request.LoginCodeRequest;
import com.obritec.data.model.request.LoginRequest;
import com.obritec.data.model.request.LogoutRequest;
import com.obritec.data.model.request.RegisterRequest;
import com.obritec.data.model.request.UpdateUserInfoRequest;
import com.obritec.data.model.response.AllSettingsResponse;
import com.obritec.data.model.response.ContinueWatchResponse;
import com.obritec.data.model.response.EpisodeDetailResponse;
import com.obritec.data.model.response.HomeResponse;
import com.obritec.data.model.response.ListAvatarsResponse;
import com.obritec.data.model.response.ListEpisodeResponse;
import com.obritec.data.model.response.ListSeasonResponse;
import com.obritec.data.model.response.LoginResponse;
import com.obritec.data.model.response.MovieListResponse;
import com.obritec.data.model.response.MovieResponse;
import com.obritec.data.model.response.PageDataResponse;
import com.obritec.data.model.response.ResultResponse;
import com.obritec.data.model.response.UserInfoResponse;
import com.obritec.data.model.response.UserResponse;
import com.obritec.data.model.response.VersionSettingsResponse;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * slider_length and list_length are appended to the given address as query parameters; being
     * ints, they are always sent and cannot be left out.
     */
    @Headers("IncludeAuthorization: true")
    @GET
    Object getHomeData(
            @Url String url,
            @Query("slider_length") int sliderLength,
            @Query("list_length") int listLength,
            Continuation<? super ResultResponse<List<HomeResponse>>> continuation);

    @Headers("IncludeAuthorization: true")
    @GET
    Object getUserInfo(
            @Url String url,
            Continuation<? super UserInfoResponse> continuation);

    @GET
    Object getAvatars(
            @Url String url,
            Continuation<? super ListAvatarsResponse> continuation);

    @GET
    Object getVersionSettings(
            @Url String url,
            Continuation<? super VersionSettingsResponse> continuation);

    /**
     * Wrapping Unit in Response lets the caller read the status code, and a non-2xx status then
     * returns normally instead of throwing as the plain-typed methods do.
     */
    @Headers("IncludeAuthorization: true")
    @DELETE
    Object removeContinueWatch(
            @Url String url,
            Continuation<? super Response<Unit>> continuation);

    /**
     * page and limit go in the query string; with a plain body type, a non-2xx status surfaces as
     * an exception from the suspend call.
     */
    @GET
    Object getMovieList(
            @Url String url,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super MovieListResponse> continuation);

    @GET
    Object getAllSettings(
            @Url String url,
            Continuation<? super AllSettingsResponse> continuation);

    @Headers("IncludeAuthorization: true")
    @GET
    Object getMovieDetail(
            @Url String url,
            Continuation<? super MovieResponse> continuation);

    /**
     * media_type is a String under a snake-case key here, while getEpisodes and getSeasons send an
     * int under mediaType; the two are distinct query keys and not interchangeable.
     */
    @Headers("IncludeAuthorization: true")
    @GET
    Object getWatchList(
            @Url String url,
            @Query("media_type") String mediaType,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super PageDataResponse<MovieResponse>> continuation);

    /**
     * logout posts its body without the IncludeAuthorization header, and its Response result lets
     * the caller check the status rather than catch an exception.
     */
    @POST
    Object logout(
            @Url String url,
            @Body LogoutRequest body,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Each map entry becomes one query parameter, an empty map adds none, and Retrofit rejects a
     * null key or value with an exception.
     */
    @GET
    Object getFilteredMovies(
            @Url String url,
            @QueryMap Map<String, String> queryParams,
            Continuation<? super PageDataResponse<MovieResponse>> continuation);

    /**
     * register, loginWithCode and login all decode into the same LoginResponse type.
     */
    @POST
    Object register(
            @Url String url,
            @Body RegisterRequest body,
            Continuation<? super LoginResponse> continuation);

    @GET
    Object getEpisodeDetail(
            @Url String url,
            Continuation<? super EpisodeDetailResponse> continuation);

    @POST
    Object loginWithCode(
            @Url String url,
            @Body LoginCodeRequest body,
            Continuation<? super LoginResponse> continuation);

    /**
     * The body is decoded as a bare JSON list rather than a wrapper object.
     */
    @Headers("IncludeAuthorization: true")
    @GET
    Object getContinueWatch(
            @Url String url,
            @QueryMap Map<String, String> queryParams,
            Continuation<? super List<ContinueWatchResponse>> continuation);

    @POST
    Object login(
            @Url String url,
            @Body LoginRequest body,
            Continuation<? super LoginResponse> continuation);

    @POST
    Object forgotPassword(
            @Url String url,
            @Body ForgotPasswordRequest body,
            Continuation<? super Response<Unit>> continuation);

    @Headers("IncludeAuthorization: true")
    @PUT
    Object changePassword(
            @Url String url,
            @Body ChangePasswordRequest body,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Returning Unit discards the body; unlike the Response-wrapped calls, a non-2xx status throws
     * from the suspend call.
     */
    @Headers("IncludeAuthorization: true")
    @POST
    Object addToWatchList(
            @Url String url,
            @Body AddToWatchListRequest body,
            Continuation<? super Unit> continuation);

    @Headers("IncludeAuthorization: true")
    @PUT
    Object updateUserInfo(
            @Url String url,
            @Body UpdateUserInfoRequest body,
            Continuation<? super UserResponse> continuation);

    @FormUrlEncoded
    @Headers("IncludeAuthorization: true")
    @POST
    Object updateWatchProgress(
            @Url String url,
            @Field("episode_id") long episodeId,
            @Field("time") long time,
            @Field("percent") int percent,
            Continuation<? super Unit> continuation);

    @Headers("IncludeAuthorization: true")
    @DELETE
    Object removeFromWatchList(
            @Url String url,
            Continuation<? super Response<Unit>> continuation);

    /**
     * The query keys movieId and mediaType are camel-case here and in getSeasons, unlike
     * media_type in getWatchList.
     */
    @Headers("IncludeAuthorization: true")
    @GET
    Object getEpisodes(
            @Url String url,
            @Query("movieId") long movieId,
            @Query("mediaType") int mediaType,
            Continuation<? super ListEpisodeResponse> continuation);

    @Headers("IncludeAuthorization: true")
    @GET
    Object getSeasons(
            @Url String url,
            @Query("movieId") long movieId,
            @Query("mediaType") int mediaType,
            Continuation<? super ListSeasonResponse> continuation);
}
