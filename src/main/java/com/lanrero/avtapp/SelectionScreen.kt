/*
 * Sets up the intro pager with its dot indicator and sends four buttons to other screens: login
 * replaces this screen, while the enquiry and contact buttons open screens on top of it.
 */
package com.lanrero.avtapp

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrero.avtapp.adapter.ViewPagerSelectionAdapter
import com.lanrero.avtapp.databinding.SelectionScreenBinding

/**
 * The intro pages, with the way in to login and to the GPS device enquiry.
 */
class SelectionScreen : SuperActivity() {
    private lateinit var binding: SelectionScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The opt-out style goes onto the theme before super.onCreate, so it is in place when the
        // window and content view are created.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.selection_screen)

        binding.introViewPager.adapter = ViewPagerSelectionAdapter()
        // One dot per page; the tabs carry no text.
        TabLayoutMediator(binding.intoTabLayout, binding.introViewPager) { _, _ -> }.attach()

        binding.loginButton.setOnClickListener {
            // gotoActivity finishes this screen, so pressing back on the login screen does not
            // come back to the intro pages.
            gotoActivity(LoginScreen::class.java, null)
        }
        binding.sendEnquiryBtn.setOnClickListener {
            goToActivityWithoutFinish(this, null, GPSDeviceEnquiryScreen::class.java)
        }
        binding.gpsButtonLi.setOnClickListener {
            goToActivityWithoutFinish(this, null, GPSDeviceEnquiryScreen::class.java)
        }
        binding.contactUsTxt.setOnClickListener {
            goToActivityWithoutFinish(this, null, AppSettingLogoutScreen::class.java)
        }
    }
}
