/*
 * Forwards login, OTP login, mobile verification, password change and reset, and dashboard and
 * report requests to one Repository. Each method passes its arguments and the View straight to one
 * repository call and returns that call's MutableLiveData. No other state is kept.
 */
package com.lanrero.avtapp.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanrero.avtapp.model.ChangePassword
import com.lanrero.avtapp.model.LoginPostRowModel
import com.lanrero.avtapp.model.LoginPostRowModelOTP
import com.lanrero.avtapp.model.MobileResetRowModel
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.model.ResponseDashboardAnalytics
import com.lanrero.avtapp.model.ResponseGetDriverVehicleModel
import com.lanrero.avtapp.model.ResponseLoginModel
import com.lanrero.avtapp.network.Repository

/**
 * Its constructor takes arguments, so the default no-argument ViewModel factory cannot create it.
 */
class LoginViewModel(context: Context, isBaseURLChange: Boolean) :
    ViewModel() {

    /**
     * Built once per ViewModel from the constructor's context and flag, and shared by every method
     * below.
     */
    var repository: Repository = Repository(context, isBaseURLChange)

    /**
     * The returned LiveData comes from the repository, so observers see whatever it posts.
     */
    fun getLogin(loginPostRowModel: LoginPostRowModel, view: View): MutableLiveData<ResponseLoginModel> {
        return repository.createLogin(loginPostRowModel, view)
    }
    fun getLoginOTP(loginPostRowModel: LoginPostRowModelOTP, view: View): MutableLiveData<ResponseLoginModel> {
        return repository.createLoginOTP(loginPostRowModel, view)
    }
    fun getMobileVerification(loginPostRowModel: LoginPostRowModelOTP, view: View): MutableLiveData<ResponseLoginModel> {
        return repository.mobileVerification(loginPostRowModel, view)
    }
    fun changePassword(changePassword: ChangePassword, view: View): MutableLiveData<ResponseCommonModel> {
        return repository.changePass(changePassword, view)
    }
    /**
     * Returns ResponseCommonModel, as changePassword does, not the login response.
     */
    fun mobileResetPassword(changePassword: MobileResetRowModel, view: View): MutableLiveData<ResponseCommonModel> {
        return repository.mobileResetPassword(changePassword, view)
    }

    fun getAnalyticDetails(view: View): MutableLiveData<ResponseDashboardAnalytics> {
        return repository.getAnalyticsData(view)
    }
    /**
     * Takes only the View; nothing selects which reports are fetched.
     */
    fun getReportsDetails(view: View): MutableLiveData<ResponseGetDriverVehicleModel> {
        return repository.getReportsData(view)
    }
}
