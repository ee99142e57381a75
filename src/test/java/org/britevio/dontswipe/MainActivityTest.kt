/*
 * Checks two things MainActivity does by itself: a launch opens the sign-in destination with its
 * button shown, and a download-complete broadcast gets a toast naming the intent.
 */
package org.britevio.dontswipe

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class MainActivityTest : AppTest() {
    @Test
    fun startShowsSignIn() {
        launch()

        assertEquals(R.id.signin, activity.getNavController().currentDestination?.id)
        assertEquals(View.VISIBLE, view<View>(R.id.buttonSignIn).visibility)
    }

    @Test
    fun downloadCompleteBroadcastShowsItsActionAndUri() {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // The broadcast reaches its receiver through the main looper, so the looper must be idled
        // before there is a toast to read.
        ShadowLooper.idleMainLooper()

        val toast = ShadowToast.getTextOfLatestToast()
        // Only the prefix is fixed because the rest is the intent's URI form. The toast text is
        // also the failure message.
        assertTrue(toast, toast.startsWith("Action: ${DownloadManager.ACTION_DOWNLOAD_COMPLETE}\nURI: intent:"))
    }
}
