/*
 * Checks the home screen's two pairs of panels, one pair for the subscription state and one for
 * whether the package com.flexomatic is installed, and where their buttons lead.
 */
package org.britevio.dontswipe.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import org.britevio.dontswipe.AppTest
import org.britevio.dontswipe.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeFragmentTest : AppTest() {
    private val application = RuntimeEnvironment.getApplication()

    private fun visibility(id: Int) = view<View>(id).visibility

    @Test
    fun userWithoutPlanSeesNotSubscribedPanelThatOpensThePlans() {
        registerUser("ada@example.com", "analytical")
        signIn("ada@example.com", "analytical")

        // The subscription panels change only after the server answers, so they are awaited. The
        // install panels are asserted right away.
        waitUntil { visibility(R.id.fragmentNotSubscribed) == View.VISIBLE }
        assertEquals(View.GONE, visibility(R.id.fragmentSubscribed))
        assertEquals(View.VISIBLE, visibility(R.id.fragmentFlexomaticNotInstalled))
        assertEquals(View.GONE, visibility(R.id.fragmentFlexomaticInstalled))

        click(R.id.buttonSubscribe)
        waitFor(R.id.pick_plan)
    }

    @Test
    fun installedFlexomaticShowsItsVersionAndOpens() {
        // The package is installed before sign-in so the home screen finds it when it is first
        // built. The version name and the long version code both go into the version text.
        shadowOf(application.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.flexomatic"
            versionName = "2.4"
            longVersionCode = 24
        })
        val launcher = ComponentName("com.flexomatic", "com.flexomatic.Main")
        // The activity with a MAIN/LAUNCHER filter is what the final assert expects the open
        // button to start.
        shadowOf(application.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(application.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        registerUser("ada@example.com", "analytical")
        signIn("ada@example.com", "analytical")

        assertEquals(View.VISIBLE, visibility(R.id.fragmentFlexomaticInstalled))
        assertEquals(View.GONE, visibility(R.id.fragmentFlexomaticNotInstalled))
        assertEquals(application.getString(R.string.flexomatic_version, "2.4", 24L), view<TextView>(R.id.textViewFlexomaticVersion).text.toString())

        click(R.id.buttonOpenFlexomatic)
        // Robolectric records the started intent without running it, so its component can be
        // compared with the registered launcher.
        assertEquals(launcher, shadowOf(application).nextStartedActivity.component)
    }
}
