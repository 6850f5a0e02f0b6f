/*
 * Holds the same construction as RetrofitClient, but in a separate object with its own retrofit
 * field, so the two objects never hand out each other's instance. A call picks the host from
 * isBaseURLChange, builds a fresh OkHttp client and Retrofit for it, and returns that Retrofit.
 */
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
        // Both branches clear the cached instance, so each call builds a Retrofit for the chosen
        // base URL.
        val baseURL: String = if (isBaseURLChange) {
            retrofit = null
            "https://api.fleet.example/api/"
        } else {
            retrofit = null
            "https://userauth.fleet.example/"
        }

        // Writes the chosen base URL to the log at error level on every call.
        Log.e("BaseURLElse", "baseURL$baseURL")

        val loggingInterceptor = HttpLoggingInterceptor()
        // NONE keeps the interceptor from logging headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        // A new OkHttpClient is built on each call, with a 120 second connect timeout and 60
        // second read and write timeouts.
        val httpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // This check is reached only after a branch above has set retrofit to null, so the builder
        // runs on every call.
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
