/*
 * Catches a broadcast and shows its action and the whole intent, both in the debug log and as a
 * long toast, without acting on it.
 */
package org.britevio.dontswipe.amazonflex

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

class DownloadBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.v(TAG, "onReceive called")
        val action = "Action: ${intent.action}\n"
        // URI_INTENT_SCHEME turns the full intent, not just its data URI, into one intent: string.
        val uri = "URI: ${intent.toUri(Intent.URI_INTENT_SCHEME)}\n"
        Log.d(TAG, action + uri)
        Toast.makeText(context, action + uri, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val TAG = "DownloadBroadcastReceiver"
    }

}
