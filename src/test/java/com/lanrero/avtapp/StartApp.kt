package com.lanrero.avtapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File
import java.time.Duration

/**
 * The start command (see README): the stand-in server, then the app's launcher under Robolectric,
 * left to move on to the first screen it opens; prints what that screen shows and, with
 * Robolectric's native graphics (-Drobolectric.graphicsMode=NATIVE), draws it to
 * target/first-screen.png. Not a test: Maven runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val host = StandInServer()

    @Test
    fun start() {
        println("Stand-in server: ${System.getProperty("avtapp.server")}")
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY))
        val next = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(SuperActivity::class.java), next)
            .setup().get()
        val root = screen.window.decorView
        println("First screen: ${screen.javaClass.simpleName}")
        printTexts(root)
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) {
            println("Not drawn: drawing needs -Drobolectric.graphicsMode=NATIVE (x86_64 only)")
            return
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/first-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Drawn to ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
