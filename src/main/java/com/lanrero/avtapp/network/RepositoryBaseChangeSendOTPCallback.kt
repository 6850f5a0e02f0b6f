package com.lanrero.avtapp.network

import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.lanrero.avtapp.R
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.model.ResponseSendOTP

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * body() is null on a non-2xx reply, so observers get null there too, but no snackbar is shown.
 */
internal class RepositoryBaseChangeSendOTPCallback(private val loginData: MutableLiveData<ResponseSendOTP>, private val repository: RepositoryBaseChange, private val view: View) : Callback<ResponseSendOTP> {
    override fun onResponse(call: Call<ResponseSendOTP>, response: Response<ResponseSendOTP>) {
        Log.d("ResponseLogin", response.body().toString())
        loginData.value = response.body()
    }

    override fun onFailure(call: Call<ResponseSendOTP>, t: Throwable) {
        Log.e("ErrorRequestLogin", call.request().url().toString())
        CommonUtilsApp.showSnackBar(repository.context, view, repository.context.getString(R
                .string.something_went_wrong), "error")
        // Observers must read null as failure; setting value directly relies on Retrofit
        // delivering callbacks on the main thread.
        loginData.value = null
    }
}
