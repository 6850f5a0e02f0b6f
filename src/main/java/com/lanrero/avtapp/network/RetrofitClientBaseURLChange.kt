package com.lanrero.avtapp.network

import android.content.Context
import android.util.Log

import com.lanrero.avtapp.helper.AppConstants

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClientBaseURLChange {

    var retrofit: Retrofit? = null

    fun getService(
        context: Context?,
        isBaseURLChange: Boolean
    ): Retrofit? {
        // These branches clear RetrofitClient's instance, not this object's retrofit.
        val baseURL: String = if (isBaseURLChange) {
            RetrofitClient.retrofit = null
            "https://api.fleet.example/api/"
        } else {
            RetrofitClient.retrofit = null
            "https://userauth.fleet.example/"
        }

        Log.e("BaseURLElse", "baseURL$baseURL")

        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes this interceptor log nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        val httpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // Within this method retrofit is built only while null, so after the first call the base
        // URL chosen then is kept, whatever isBaseURLChange is later.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(AppConstants.serverUrl(baseURL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
        }

        return retrofit
    }

}
