/*
 * Walks through the first launch under Robolectric. The splash screen starts SelectionScreen and
 * finishes itself. That same intent builds SelectionScreen, whose pager and tab strip each hold
 * three intro pages. Its login button then starts LoginScreen.
 */
package com.lanrero.avtapp

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashOpensTheIntroPagesWhoseLoginButtonOpensLogin() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Moves the main looper's clock forward by SPLASH_DELAY, so work the splash posted for
        // that delay runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY))
        val toSelection = shadowOf(splash).nextStartedActivity
        assertEquals(SelectionScreen::class.java.name, toSelection.component!!.className)
        assertTrue(splash.isFinishing)

        val selection = Robolectric.buildActivity(SelectionScreen::class.java, toSelection).setup().get()
        assertEquals(3, selection.findViewById<ViewPager2>(R.id.intro_view_pager).adapter!!.itemCount)
        assertEquals(3, selection.findViewById<TabLayout>(R.id.into_tab_layout).tabCount)

        selection.findViewById<View>(R.id.login_button).performClick()
        assertEquals(LoginScreen::class.java.name, shadowOf(selection).nextStartedActivity.component!!.className)
    }
}
