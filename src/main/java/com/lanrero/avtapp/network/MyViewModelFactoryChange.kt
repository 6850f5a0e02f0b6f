package com.lanrero.avtapp.network

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanrero.avtapp.viewmodel.LoginViewModelChange

/**
 * Builds LoginViewModelChange, which has no no-argument constructor, for the base URL the flag
 * picks.
 */
class MyViewModelFactoryChange(private val context: Context, private val isBaseURLChange: Boolean) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModelChange(context, isBaseURLChange) as T
    }
}
