/*
 * Application class: Hilt injection comes from the Hilt_DontSwipeApplication base, and
 * detectFlexomatic looks up the package named by FLEXOMATIC_PACKAGE, turning a missing package
 * into a FlexomaticDetectionError rather than a marker value.
 */
package org.britevio.dontswipe

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import dagger.hilt.android.HiltAndroidApp
import org.britevio.dontswipe.errors.FlexomaticDetectionError

@HiltAndroidApp
class DontSwipeApplication : Hilt_DontSwipeApplication() {

    /**
     * The installed Flexomatic's version name and version code.
     */
    fun detectFlexomatic(): Pair<String?, Long> {
        try {
            val packageInfo = packageManager.getPackageInfo(FLEXOMATIC_PACKAGE, 0)
            // versionName may be null, hence String?, while PackageInfoCompat reads the full long
            // version code on any API level.
            return Pair(packageInfo.versionName, PackageInfoCompat.getLongVersionCode(packageInfo))
        } catch (e: PackageManager.NameNotFoundException) {
            throw FlexomaticDetectionError("$FLEXOMATIC_PACKAGE is not installed")
        }
    }

    companion object {
        private const val FLEXOMATIC_PACKAGE = "com.flexomatic"
    }
}
