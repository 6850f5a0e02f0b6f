/*
 * Retrofit interface for the Google Places nearby search, which parses the reply into ResultModel.
 */
package com.lanrero.avtapp.network;

import com.lanrero.avtapp.nearby.ResultModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GooleApiInterface {

    /**
     * The leading slash makes Retrofit resolve against the base URL's host root. The path argument
     * fills {type1}, and the remaining arguments are sent as query parameters.
     */
    @GET("/maps/api/place/nearbysearch/{type1}")
    Call<ResultModel> getGeoCode(@Path("type1") String path,
                                   @Query("location") String latLng,
                                 @Query("keyword") String keyword,
                                 @Query("type") String type,
                                 @Query("rankby") String rankBy,
                                 @Query("key") String apiKey
    );

}
