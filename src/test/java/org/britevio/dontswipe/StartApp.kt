package org.britevio.dontswipe

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the README's start command. It launches MainActivity under Robolectric, against the
 * stand-in server that the README's server command started, prints what the first screen shows and
 * saves a screenshot of it to target/first-screen.png. The normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
        } while (activity.getNavController().currentDestination?.id == R.id.splash_screen && System.currentTimeMillis() < deadline)
        val root = activity.window.decorView
        println("First screen: ${activity.getNavController().currentDestination?.label}")
        printTexts(root)

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/first-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
            println("  ${view.javaClass.simpleName}: ${view.text.ifEmpty { view.hint }}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
