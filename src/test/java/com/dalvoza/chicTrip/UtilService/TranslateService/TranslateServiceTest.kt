package com.dalvoza.chicTrip.UtilService.TranslateService

import android.app.Application
import android.os.Looper
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.TranslateRegistrar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateServiceTest {

    @Before
    fun startMlKit() {
        // What ML Kit's init provider does from the manifest's component list.
        MlKitContext.initializeIfNeeded(
            RuntimeEnvironment.getApplication(),
            listOf(CommonComponentRegistrar(), TranslateRegistrar()),
        )
    }

    /** Job "translation": models fetched at start, then a text is translated for voice translation. */
    @Test
    fun translation_afterStartModelsTheTextIsTranslated() {
        val service = TranslateService()
        await(CoroutineScope(Dispatchers.IO).async { service.downloadLanguageModels(listOf("en", "ja")) })

        val result = await(CoroutineScope(Dispatchers.IO).async { service.translate("Good morning", "ja") })

        assertEquals(TranslateResult.Success("Good morning"), result)
    }

    /** A missing target model gives an error naming it and starts its download; the next try works. */
    @Test
    fun missingModelIsReportedThenFetched() {
        // models stay on the device between starts: one left by an earlier start is removed first
        RemoteModelManager.getInstance().deleteDownloadedModel(TranslateRemoteModel.Builder("ko").build())
        val service = TranslateService()
        await(CoroutineScope(Dispatchers.IO).async { service.downloadLanguageModels(listOf("en")) })

        val first = await(CoroutineScope(Dispatchers.IO).async { service.translate("Hello", "ko") })
        assertTrue(first is TranslateResult.Error)
        assertEquals("ko", ((first as TranslateResult.Error).exception as ModelNotDownloadedException).languageCode)

        pumpUntil { service.downloadingModels.isEmpty() }
        val second = await(CoroutineScope(Dispatchers.IO).async { service.translate("Hello", "ko") })
        assertEquals(TranslateResult.Success("Hello"), second)
    }

    /** Task listeners run on the main looper, which the test thread turns. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> await(deferred: Deferred<T>): T {
        pumpUntil { deferred.isCompleted }
        return deferred.getCompleted()
    }

    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }
}
