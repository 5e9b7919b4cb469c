/*
 * Logs a voice-search analytics event, then starts free-form speech recognition through the
 * fragment's activity launcher; if no activity can handle the recognition intent, it opens a store
 * listing instead.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.core.net.toUri
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder

class VoiceSearchAction(
    private val frag: ItineraryMapFindAttractionFragment
) : () -> Unit {
    override fun invoke() {
        MapToFindAttractionsFragmentGABuilder().onPOIVoiceSearch()
        // FREE_FORM asks the recognizer for general dictation rather than web-search style
        // phrases.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // ActivityNotFoundException is thrown when no installed app resolves
        // ACTION_RECOGNIZE_SPEECH.
        try {
            frag.startActivityLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // No speech recognizer installed: send the user to the store page of the Google app
            val uri = "market://details?id=com.google.android.googlequicksearchbox".toUri()
            val intents = Intent(Intent.ACTION_VIEW, uri)
            frag.startActivity(intents)
        }
    }
}
