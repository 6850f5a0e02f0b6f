package com.lanrero.avtapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of every screen: moving on to another screen, with or without finishing this one.
 */
open class SuperActivity : AppCompatActivity() {

    /**
     * Starts cls with the bundle's extras and finishes this screen.
     */
    fun gotoActivity(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, cls)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }

    /**
     * Starts cls from activity with the bundle's extras; activity stays on the back stack.
     */
    fun goToActivityWithoutFinish(activity: Activity, bundle: Bundle?, cls: Class<*>) {
        val intent = Intent(activity, cls)
        bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }
}
