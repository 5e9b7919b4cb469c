/*
 * Wraps one Android TextToSpeech engine behind a lifecycle observer. initialize creates the engine
 * once, preferring the Google engine when it is installed, and speak sets language, rate and pitch
 * before queueing text under an utterance ID. Two concurrent maps keyed by that ID link engine
 * progress events back to callers: playingStates marks utterances that have started, and
 * utteranceListeners holds caller callbacks until the utterance finishes, fails or is stopped.
 * ON_STOP stops all speech, and ON_DESTROY shuts the engine down, after which initialize can build
 * a fresh engine.
 */
package com.dalvoza.chicTrip.UtilService.TTSService

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/*
 *
 * @Class: TextToSpeechService
 * @Description: TTS,文字轉語音(Text To Speech)
 *  Lifecycle.State	         關聯的 Event
 *      INITIALIZED	                ON_DESTROY
 * (建立後等待初始化)	             (當物件銷毀時，切換到 DESTROYED)
 */
class TextToSpeechService : DefaultLifecycleObserver {

    private var textToSpeech: TextToSpeech? = null
    /**
     * Stays false between engine creation and the asynchronous OnInitListener result, so speak and
     * the setters refuse to act during that window.
     */
    private var isInitialized = false

    // 播放狀態追蹤
    private val playingStates = ConcurrentHashMap<String, Boolean>()

    // 工程人員提供的監聽器，用於回調
    private val utteranceListeners = ConcurrentHashMap<String, UtteranceCallbacks>()

    /**
     * 初始化 TTS 引擎，包含失敗回調與 Google TTS 優先設定
     */
    fun initialize(
        context: Context,
        onInitialized: ((Boolean) -> Unit)? = null,
    ) {
        // A repeat call does not recreate the engine; it reports the current flag at once, which
        // is still false if the first initialization has not completed.
        if (textToSpeech != null) {
            onInitialized?.invoke(isInitialized)
            return
        }

        // 檢查 Google TTS 是否安裝，並切換使用
        val engine = if (isEngineInstalled(context, GOOGLE_TTS_ENGINE)) GOOGLE_TTS_ENGINE else null

        // The application context keeps the engine from holding on to an activity; passing a null
        // engine lets the platform choose its default.
        textToSpeech = TextToSpeech(
            context.applicationContext,
            TextToSpeech.OnInitListener { status ->
                isInitialized = (status == TextToSpeech.SUCCESS)
                if (!isInitialized) {
                    Timber.e("TTS 初始化失敗，狀態碼: $status")
                }
                if (isInitialized) {
                    // The progress listener is attached only after success; on failure
                    // textToSpeech stays set, so later initialize calls report false instead of
                    // building a new engine.
                    setupUtteranceListener()
                }
                onInitialized?.invoke(isInitialized) // 回調初始化結果
            },
            engine, // 優先使用 Google TTS
        )
    }

    /**
     * 檢查指定引擎是否已安裝
     */
    private fun isEngineInstalled(
        context: Context,
        enginePackage: String,
    ): Boolean {
        // Queries every service that answers the standard TTS_SERVICE intent and matches them by
        // package name.
        return context.packageManager.queryIntentServices(
            Intent("android.intent.action.TTS_SERVICE"),
            PackageManager.GET_META_DATA,
        ).any { it.serviceInfo.packageName == enginePackage }
    }

    /**
     * 釋放 TTS 資源
     */
    private fun release() {
        // Speech is stopped before shutdown, and then the flag and both maps are reset so the
        // object can be initialized again.
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
        isInitialized = false
        playingStates.clear()
        utteranceListeners.clear()
    }

    /**
     * 設置 UtteranceProgressListener，統一處理回調
     */
    private fun setupUtteranceListener() {
        textToSpeech?.setOnUtteranceProgressListener(
            object : UtteranceProgressListener() {
                // These callbacks may arrive off the main thread, which is why both state maps are
                // ConcurrentHashMaps.
                override fun onStart(utteranceId: String?) {
                    utteranceId?.let {
                        playingStates[it] = true
                        utteranceListeners[it]?.onStart(it)
                    }
                }

                // A finished utterance leaves both maps right after its caller is notified, so
                // each registered callback sees at most one terminal event per ID.
                override fun onDone(utteranceId: String?) {
                    utteranceId?.let {
                        playingStates.remove(it)
                        utteranceListeners[it]?.onDone(it)
                        utteranceListeners.remove(it)
                    }
                }

                override fun onError(utteranceId: String?) {
                    utteranceId?.let {
                        playingStates.remove(it)
                        utteranceListeners[it]?.onError(it)
                        utteranceListeners.remove(it)
                    }
                }

                // A stopped utterance is removed from both maps without invoking any caller
                // callback.
                override fun onStop(utteranceId: String?, interrupted: Boolean) {
                    utteranceId?.let {
                        playingStates.remove(it)
                        utteranceListeners.remove(it)
                    }
                }
            },
        )
    }

    /**
     * 是否有語音正在播放
     */
    fun isAnyPlaying(): Boolean {
        // True while at least one utterance has started and not yet ended; an utterance that is
        // queued but not yet started is not counted.
        return playingStates.isNotEmpty()
    }

    /**
     * 是否TTS初始化完成
     * @return Boolean
     */
    fun isInitialized(): Boolean {
        return isInitialized
    }

    /**
     * 檢查指定语言的可用等級
     * @param locale 要檢查的 Locale
     * @return 可用等級 (LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE 等)
     */
    fun isLanguageAvailable(locale: Locale): Int {
        // Returns LANG_NOT_SUPPORTED when no engine exists; unlike setLanguage, it does not wait
        // for initialization to succeed.
        return textToSpeech?.isLanguageAvailable(locale) ?: TextToSpeech.LANG_NOT_SUPPORTED
    }

    /**
     * 檢查指定 utteranceId 的語音是否正在播放
     */
    fun isPlaying(utteranceId: String): Boolean {
        return playingStates.containsKey(utteranceId)
    }

    /**
     * 應用銷毀時，釋放 TTS 資源
     */
    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    /**
     * 應用進入背景時，停止所有播放
     */
    override fun onStop(owner: LifecycleOwner) {
        stopAll()
    }

    /**
     * 設置 TTS 語言
     * @param locale 要設置的 Locale
     * @return 是否設置成功
     */
    fun setLanguage(locale: Locale): Boolean {
        return if (textToSpeech != null && isInitialized) {
            val availability = textToSpeech?.isLanguageAvailable(locale) ?: TextToSpeech.LANG_NOT_SUPPORTED
            // The three accepted codes are the non-negative availability results;
            // LANG_MISSING_DATA and LANG_NOT_SUPPORTED are negative and yield false.
            when (availability) {
                TextToSpeech.LANG_COUNTRY_AVAILABLE, TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE, TextToSpeech.LANG_AVAILABLE -> {
                    textToSpeech?.language = locale
                    true
                }
                else -> {
                    false
                }
            }
        } else {
            false
        }
    }

    /**
     * 設置聲音音調
     * @param pitch 音調(0-2)，1.0 為正常音調，2.0 為尖銳音，0.5 為低沉音
     * @return 是否設置成功
     */
    fun setPitch(pitch: Float): Boolean {
        return if (textToSpeech != null && isInitialized) {
            try {
                // Pitch is passed through as given, with no range clamping.
                textToSpeech?.setPitch(pitch)
                true
            } catch (e: Exception) {
                Timber.e("設置音調失敗: ${e.message}")
                false
            }
        } else {
            false
        }
    }

    /**
     * 設置語音速度
     * @param rate 語音速度(0.1-2.0)，1.0 為正常速度
     * @return 是否設置成功
     */
    fun setSpeechRate(rate: Float): Boolean {
        return if (textToSpeech != null && isInitialized) {
            try {
                // For example, a rate of 3.0 becomes 2.0 and a rate of 0.05 becomes 0.1 before
                // reaching the engine.
                val validRate = rate.coerceIn(0.1f, 2.0f)
                textToSpeech?.setSpeechRate(validRate)
                true
            } catch (e: Exception) {
                Timber.e("設置語音速度失敗: ${e.message}")
                false
            }
        } else {
            false
        }
    }

    /**
     * 播放文字語音
     * @param text 要朗讀的文字
     * @param locale 朗讀使用的語言
     * @param utteranceId 用於識別語音的 ID，若為 null 則隨機生成
     * @param queueMode 佇列模式 (QUEUE_FLUSH 或 QUEUE_ADD)
     * @param params 播放參數
     * @param speechRate 指定的語音速度，若為 null 則保持默認
     * @param pitch 指定的語音音調，若為 null 則保持默認
     * @param onLanguageNotSupported 語言不支持時的回調
     * @param callbacks 語音播放相關的回調
     * @return 播放指定的 utteranceId，若失敗則返回 null
     */
    fun speak(
        text: String,
        locale: Locale,
        utteranceId: String? = null,
        queueMode: Int = TextToSpeech.QUEUE_FLUSH,
        params: Bundle? = null,
        speechRate: Float? = null,
        pitch: Float? = null,
        onLanguageNotSupported: (() -> Unit)? = null,
        callbacks: UtteranceCallbacks? = null,
    ): String? {
        if (textToSpeech == null || !isInitialized) {
            Timber.w("TTS 服務尚未初始化或初始化失敗")
            return null
        }

        // 生成或使用提供的 utteranceId
        val finalUtteranceId = utteranceId ?: UUID.randomUUID().toString()

        // 設置語言
        if (!setLanguage(locale)) {
            onLanguageNotSupported?.invoke()
            return null
        }

        // 儲存監聽器，供回調使用
        if (callbacks != null) {
            // Callbacks are registered before the engine is asked to speak, so the onStart event
            // for this ID can find them.
            utteranceListeners[finalUtteranceId] = callbacks
        }

        // 設置語音速度和音調
        speechRate?.let { setSpeechRate(it) }
        pitch?.let { setPitch(it) }

        // 執行語音播放
        val result = textToSpeech?.speak(text, queueMode, params, finalUtteranceId)
        // Any result other than SUCCESS means the text was not queued; the registered callbacks
        // are dropped so they cannot leak, and null signals the failure.
        if (result != TextToSpeech.SUCCESS) {
            utteranceListeners.remove(finalUtteranceId)
            return null
        }
        return finalUtteranceId
    }

    /**
     * 停止指定 utteranceId 的語音播放
     * @param utteranceId 要停止的語音 ID
     */
    fun stop(utteranceId: String) {
        // Acts only on IDs that have already started; an ID that is queued but not yet started is
        // not present in playingStates.
        if (playingStates.containsKey(utteranceId)) {
            textToSpeech?.stop()
            playingStates.remove(utteranceId)
            utteranceListeners.remove(utteranceId)
        }
    }

    /**
     * 停止所有語音播放
     */
    fun stopAll() {
        // Both maps are cleared without notifying any callbacks, matching how the progress
        // listener handles onStop.
        textToSpeech?.stop()
        playingStates.clear()
        utteranceListeners.clear()
    }

    /**
     * 定義回调接口用於語音播放的生命週期。
     * 提供默認空實現，允許工程人員選擇性消費。
     */
    interface UtteranceCallbacks {
        /**
         * 當語音開始播放時調用。
         *
         * @param utteranceId 語音的唯一標識符。
         */
        fun onStart(utteranceId: String) {}

        /**
         * 當語音播放完成時調用。
         *
         * @param utteranceId 語音的唯一標識符。
         */
        fun onDone(utteranceId: String) {}

        /**
         * 當語音播放發生錯誤時調用。
         *
         * @param utteranceId 語音的唯一標識符。
         */
        fun onError(utteranceId: String) {}
    }

    companion object {
        /**
         * Google TTS 的套件名稱
         */
        const val GOOGLE_TTS_ENGINE = "com.google.android.tts"
    }
}
