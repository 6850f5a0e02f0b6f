package com.lanrero.avtapp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.lanrero.avtapp.databinding.SplashScreenBinding

/**
 * The launcher: shows the splash for SPLASH_DELAY ms, then opens the intro screen and finishes.
 */
class SplashScreen : SuperActivity() {
    private lateinit var binding: SplashScreenBinding
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.splash_screen)
        handler.postDelayed({
            startActivity(Intent(this, SelectionScreen::class.java))
            finish()
        }, SPLASH_DELAY)
    }

    override fun onDestroy() {
        // Leaving early (back) must not open the next screen afterwards.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_DELAY = 2000L
    }
}
