/*
 * Builds a click handler that logs a voice-search analytics event and starts free-form speech
 * recognition through startActivityLauncher. If no activity handles it, the handler opens a Play
 * Store page instead.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreFragmentGABuilder

internal fun ExploreFragment.searchBarView2() = {
    ExploreFragmentGABuilder().onPOIVoiceSearch()
    val voiceSearchActionIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    voiceSearchActionIntent.putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
    )
    // Start voice recognition
    try {
        // Launching throws ActivityNotFoundException when no activity handles
        // ACTION_RECOGNIZE_SPEECH, which the catch below handles.
        startActivityLauncher.launch(voiceSearchActionIntent)
    }
    // No recognizer available: open the Google app's Play Store page
    catch (exception: ActivityNotFoundException) {
        // The exception is only logged, and the user is sent to the store instead.
        exception.printStackTrace()
        val uri = Uri.parse("market://details?id=com.google.android.googlequicksearchbox")
        val openPlayStoreIntent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(openPlayStoreIntent)
    }
}
