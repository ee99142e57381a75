/*
 * Shows the detected Flexomatic version and a button that launches it. Both are refreshed each
 * time the fragment resumes.
 */
package org.britevio.dontswipe.ui.main

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import org.britevio.dontswipe.BaseFragment
import org.britevio.dontswipe.R
import org.britevio.dontswipe.errors.FlexomaticDetectionError

class FlexomaticInstalledFragment : BaseFragment() {

    companion object {
        private const val TAG = "FlexomaticInstalledFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_flexomatic_installed, container, false)
    }

    override fun onResume() {
        super.onResume()

        try {
            // Detection runs on every resume, so the text reflects changes made while the app was
            // in the background. The first and second values of the result fill the two
            // placeholders of the flexomatic_version string.
            val versionInformation = getMainActivity()?.getDontSwipeApplication()?.detectFlexomatic()
            requireView()
                .findViewById<TextView>(R.id.textViewFlexomaticVersion)
                .text = String.format(
                    resources.getString(R.string.flexomatic_version),
                    versionInformation?.first,
                    versionInformation?.second
                )

        } catch (e: FlexomaticDetectionError) {
            // If detection throws, the version text keeps whatever it showed before and only a
            // debug line is logged.
            Log.d(TAG, "Could not detect Flexomatic.")
        }

        requireView().findViewById<Button>(R.id.buttonOpenFlexomatic).setOnClickListener {
            // When the package has no launch intent, the click does nothing.
            activity?.packageManager
                ?.getLaunchIntentForPackage("com.flexomatic")
                ?.also {
                    startActivity(it)
                }
        }
    }

}
