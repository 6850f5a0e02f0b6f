package com.lanrero.avtapp.network

import android.content.Context
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.lanrero.avtapp.R
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.model.ChangePassword
import com.lanrero.avtapp.model.LoginPostRowModel
import com.lanrero.avtapp.model.LoginPostRowModelOTP
import com.lanrero.avtapp.model.MobileResetRowModel
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.model.ResponseDashboardAnalytics
import com.lanrero.avtapp.model.ResponseGetDriverVehicleModel
import com.lanrero.avtapp.model.ResponseLoginModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each method starts one asynchronous Retrofit call and returns a new MutableLiveData that the
 * callback fills in later. Callers must observe the returned object rather than read its value
 * right away. The View argument of every method is used only as the anchor for the failure
 * snackbar.
 */
class Repository(applicationContext: Context, isBaseURLChange: Boolean) {
    /**
     * Every callback reads this again, so it must still be usable when a response arrives after
     * the method has returned.
     */
    var context = applicationContext
    /**
     * Built once per Repository. Because of the safe call, it is null when getService returns
     * null, and every method below then throws a NullPointerException at its first !! before any
     * request is sent.
     */
    var apiDataService = RetrofitClient.getService(
        context,
        isBaseURLChange
    )?.create(
        ApiDataService::class.java
    )

    /**
     * Posts the login body and passes the content type as a header argument. Observers get the
     * parsed body on success. They get null both when the server answers with an error status and
     * when the call fails outright; only the outright failure shows a snackbar.
     */
    fun createLogin(
        loginPostRowModel: LoginPostRowModel,
        view: View
    ): MutableLiveData<ResponseLoginModel> {
        val request = apiDataService!!.login(loginPostRowModel, "application/json")
        val data = MutableLiveData<ResponseLoginModel>()
        // Calling request() only inspects the built OkHttp request; it does not start the call.
        Log.d("LoginRequest", request!!.request().url().toString())
        // enqueue runs the call off the main thread, and on Android Retrofit delivers onResponse
        // and onFailure on the main thread, which is what permits the direct value assignments
        // below.
        request.enqueue(object : Callback<ResponseLoginModel> {
            override fun onResponse(
                call: Call<ResponseLoginModel>,
                response: Response<ResponseLoginModel>
            ) {
                Log.d("ResponseLogin", "${response.body()?.message}")
                // response.body() is null for non-2xx status codes, so a rejected login reaches
                // observers as null, the same value a network failure produces.
                data.value = response.body()
            }

            override fun onFailure(call: Call<ResponseLoginModel>, t: Throwable) {
                Log.e("ErrorRequestLogin", t!!.toString())
                CommonUtilsApp.showSnackBar(
                    context,
                    view, context.getString(R.string.something_went_wrong),
                    "error"
                )
                // Assigned explicitly so that observers of this LiveData are still notified when
                // no response arrives at all.
                data.value = null
            }
        })
        // Returned before the request completes; its value stays unset until one of the two
        // callbacks runs.
        return data
    }

    /**
     * Same flow as createLogin, but sends the OTP request model to the loginOTP endpoint.
     */
    fun createLoginOTP(
        loginPostRowModel: LoginPostRowModelOTP,
        view: View
    ): MutableLiveData<ResponseLoginModel> {
        val request = apiDataService!!.loginOTP(loginPostRowModel, "application/json")
        val data = MutableLiveData<ResponseLoginModel>()
        Log.d("LoginRequest", request!!.request().url().toString())
        request.enqueue(object : Callback<ResponseLoginModel> {
            override fun onResponse(
                call: Call<ResponseLoginModel>,
                response: Response<ResponseLoginModel>
            ) {
                Log.d("ResponseLogin", "${response.body()?.message}")
                data.value = response.body()
            }

            override fun onFailure(call: Call<ResponseLoginModel>, t: Throwable) {
                // Unlike createLogin, this failure log records the request URL instead of the
                // throwable, so the cause of the failure is not logged here.
                Log.e("ErrorRequestLogin", request!!.request().url().toString())
                CommonUtilsApp.showSnackBar(
                    context,
                    view, context.getString(R.string.something_went_wrong),
                    "error"
                )
                data.value = null
            }
        })
        return data
    }

    /**
     * Uses the same OTP request model and login response type as createLoginOTP; only the service
     * method that is called differs.
     */
    fun mobileVerification(
        loginPostRowModel: LoginPostRowModelOTP,
        view: View
    ): MutableLiveData<ResponseLoginModel> {
        val request = apiDataService!!.mobileVerification(loginPostRowModel, "application/json")
        val data = MutableLiveData<ResponseLoginModel>()
        Log.d("LoginRequest", request!!.request().url().toString())
        request.enqueue(object : Callback<ResponseLoginModel> {
            override fun onResponse(
                call: Call<ResponseLoginModel>,
                response: Response<ResponseLoginModel>
            ) {
                Log.d("ResponseLogin", "${response.body()?.message}")
                data.value = response.body()
            }

            override fun onFailure(call: Call<ResponseLoginModel>, t: Throwable) {
                Log.e("ErrorRequestLogin", request!!.request().url().toString())
                CommonUtilsApp.showSnackBar(
                    context,
                    view, context.getString(R.string.something_went_wrong),
                    "error"
                )
                data.value = null
            }
        })
        return data
    }

    /**
     * Authenticated call: the bearer token is read from preferences when this runs, so it must
     * already have been stored before this method is called.
     */
    fun changePass(
        changePassword: ChangePassword,
        view: View
    ): MutableLiveData<ResponseCommonModel> {
        // The authorization value is "Bearer " followed by the stored token; for example, a stored
        // token abc gives "Bearer abc".
        val request = apiDataService!!.changePassword(
            changePassword,
            "Bearer " + CommonUtilsApp.readPrefString(context, "token"),
            "application/json"
        )
        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest", request!!.request().url().toString())
        request.enqueue(object : Callback<ResponseCommonModel> {
            override fun onResponse(
                call: Call<ResponseCommonModel>,
                response: Response<ResponseCommonModel>
            ) {
                Log.d("ResponseLogin", "${response.body()}")
                data.value = response.body()
            }

            override fun onFailure(call: Call<ResponseCommonModel>, t: Throwable) {
                Log.e("ErrorRequestLogin", request!!.request().url().toString())
                CommonUtilsApp.showSnackBar(
                    context,
                    view, context.getString(R.string.something_went_wrong),
                    "error"
                )
                data.value = null
            }
        })
        return data
    }

    /**
     * Follows the same authenticated pattern as changePass, but posts a MobileResetRowModel to the
     * mobileReset endpoint.
     */
    fun mobileResetPassword(
        changePassword: MobileResetRowModel,
        view: View
    ): MutableLiveData<ResponseCommonModel> {
        val request = apiDataService!!.mobileReset(
            changePassword,
            "Bearer " + CommonUtilsApp.readPrefString(context, "token"),
            "application/json"
        )
        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest", request!!.request().url().toString())
        request.enqueue(object : Callback<ResponseCommonModel> {
            override fun onResponse(
                call: Call<ResponseCommonModel>,
                response: Response<ResponseCommonModel>
            ) {
                Log.d("ResponseLogin", "${response.body()}")
                data.value = response.body()
            }

            override fun onFailure(call: Call<ResponseCommonModel>, t: Throwable) {
                Log.e("ErrorRequestLogin", request!!.request().url().toString())
                CommonUtilsApp.showSnackBar(
                    context,
                    view, context.getString(R.string.something_went_wrong),
                    "error"
                )
                data.value = null
            }
        })
        return data
    }

    /**
     * Fetches dashboard figures for the user whose id is stored under the "userID" preference,
     * using the stored bearer token.
     */
    fun getAnalyticsData(view: View
    ): MutableLiveData<ResponseDashboardAnalytics> {

        // The path is assembled here instead of being templated in the service. For example, a
        // stored userID of 42 gives "/api/MDashboard/42".
        val request = apiDataService!!.getAnalyticsData(
            "/api/MDashboard/" + CommonUtilsApp.getIntPrefs(context, "userID"),
            "Bearer " + CommonUtilsApp.readPrefString(context, "token"),
            "application/json"
        );

        val data = MutableLiveData<ResponseDashboardAnalytics>()
        Log.d("LoginRequest", request!!.request().url().toString())
        request.enqueue(object : Callback<ResponseDashboardAnalytics> {
            override fun onResponse(
                call: Call<ResponseDashboardAnalytics>,
                response: Response<ResponseDashboardAnalytics>
            ) {
                Log.d("ResponseLogin", "${response.body()}")
                data.value = response.body()
            }

            override fun onFailure(call: Call<ResponseDashboardAnalytics>, t: Throwable) {
                Log.e("ErrorRequestLogin", request!!.request().url().toString())
                CommonUtilsApp.showSnackBar(
                    context,
                    view, context.getString(R.string.something_went_wrong),
                    "error"
                )
                data.value = null
            }
        })
        return data
    }


    /**
     * Same flow as getAnalyticsData, but with a different path and response type.
     */
    fun getReportsData(view: View
    ): MutableLiveData<ResponseGetDriverVehicleModel> {
        // With a stored userID of 42, the path becomes "/api/DashboardAdmin/42".
        val request = apiDataService!!.getReportsData(
            "/api/DashboardAdmin/" + CommonUtilsApp.getIntPrefs(context, "userID"),
            "Bearer " + CommonUtilsApp.readPrefString(context, "token"),
            "application/json"
        );
        val data = MutableLiveData<ResponseGetDriverVehicleModel>()
        Log.d("LoginRequest", request!!.request().url().toString())
        request.enqueue(object : Callback<ResponseGetDriverVehicleModel> {
            override fun onResponse(
                call: Call<ResponseGetDriverVehicleModel>,
                response: Response<ResponseGetDriverVehicleModel>
            ) {
                Log.d("ResponseLogin", "${response.body()}")
                data.value = response.body()
            }

            override fun onFailure(call: Call<ResponseGetDriverVehicleModel>, t: Throwable) {
                Log.e("ErrorRequestLogin", request!!.request().url().toString())
                CommonUtilsApp.showSnackBar(
                    context,
                    view, context.getString(R.string.something_went_wrong),
                    "error"
                )
                // As in every method here, observers must treat null as meaning the request failed
                // or was rejected.
                data.value = null
            }
        })
        return data
    }
}
