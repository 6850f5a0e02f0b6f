package com.lanrero.avtapp.network

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanrero.avtapp.viewmodel.LoginViewModel

/**
 * Builds LoginViewModel, which has no no-argument constructor, for the base URL the flag picks.
 */
class MyViewModelFactory(private val context: Context, private val isBaseURLChange: Boolean) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(context, isBaseURLChange) as T
    }
}
