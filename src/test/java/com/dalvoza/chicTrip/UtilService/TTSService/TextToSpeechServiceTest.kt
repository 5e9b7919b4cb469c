/*
 * Tests TextToSpeechService under Robolectric, where the shadow engine never answers its init
 * listener by itself, so each test calls initialize and then fires the listener through
 * engineReports with a chosen status. Only after a SUCCESS status does speak hand back the
 * utterance id and pass the text to the engine; before initialize, or after an ERROR status, it
 * returns null. A second initialize after success reports true through its callback at once and
 * creates no new engine.
 */
package com.dalvoza.chicTrip.UtilService.TTSService

import android.app.Application
import android.speech.tts.TextToSpeech
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/**
 * The plain Application class stands in for the manifest's application, so the app's own startup
 * code does not run before these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextToSpeechServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Job "text-to-speech": started at app start, then speaks a text in the asked language. */
    @Test
    fun tts_initializedServiceSpeaksTheText() {
        val service = TextToSpeechService()
        var initResult: Boolean? = null
        service.initialize(app) { initResult = it }
        engineReports(TextToSpeech.SUCCESS)
        assertEquals(true, initResult)
        // Marks ENGLISH as available on the shadow engine before the service is asked to speak in
        // it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH)

        val id = service.speak("Good morning", Locale.ENGLISH, utteranceId = "u1")

        assertEquals("u1", id)
        // The shadow of the newest engine records the last text it was given, which shows the text
        // reached the engine and not only the service.
        assertEquals("Good morning", ShadowTextToSpeech.getLastTextToSpeechInstance()
            .let { shadowOf(it).lastSpokenText })
    }

    @Test
    fun speakIsRefusedUntilTheEngineStarted() {
        val service = TextToSpeechService()
        // No engine exists yet, so speak returns null instead of an id.
        assertNull(service.speak("Hi", Locale.ENGLISH))
        var initResult: Boolean? = null
        service.initialize(app) { initResult = it }
        engineReports(TextToSpeech.ERROR)
        assertEquals(false, initResult)
        assertNull(service.speak("Hi", Locale.ENGLISH))
    }

    /** The speech engine answers the constructor's init listener (a device does this itself). */
    private fun engineReports(status: Int) {
        // The last created instance is the engine that the latest initialize built, so this must
        // run after initialize; calling its listener stands in for the engine's own callback.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(status)
    }

    @Test
    fun initializeTwiceKeepsOneEngine() {
        val service = TextToSpeechService()
        service.initialize(app)
        engineReports(TextToSpeech.SUCCESS)
        val first = ShadowTextToSpeech.getLastTextToSpeechInstance()
        var again: Boolean? = null
        // The second initialize gets no engineReports call, yet its callback must already report
        // true, and the latest engine instance must still be the first one.
        service.initialize(app) { again = it }
        assertTrue(again == true)
        assertTrue(first === ShadowTextToSpeech.getLastTextToSpeechInstance())
    }
}
