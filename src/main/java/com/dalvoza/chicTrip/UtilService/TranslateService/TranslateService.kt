/*
 * Translates text on-device with ML Kit, first identifying the source language and downloading
 * language models when needed. translate is the entry point. It calls identifyLanguage, adjusts
 * Japanese or Chinese text, then calls translateText, which checks both models before taking a
 * Translator from the translators cache. A missing model becomes an Error result, and
 * startModelDownloadInBackground fetches that model on serviceScope. downloadingModels is the
 * shared record of codes being downloaded, so repeated requests do not start duplicate downloads.
 */
package com.dalvoza.chicTrip.UtilService.TranslateService

import android.util.LruCache
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.common.MlKitException
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Google ML Kit 翻譯服務
 */
class TranslateService : DefaultLifecycleObserver {
    private val modelManager = RemoteModelManager.getInstance()
    /**
     * Uses the Default dispatcher with a SupervisorJob, so one failed background download or
     * initialize job does not cancel the other jobs launched here.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Only the presence of a key matters; every value stored is true. A code stays in the map from
     * its mark until downloadLanguage finishes.
     */
    internal val downloadingModels = ConcurrentHashMap<String, Boolean>()

    /** LRU Cache 快取 Translator 實例 */
    private val translators = object : LruCache<TranslatorOptions, Translator>(NUM_TRANSLATORS) {
        // LruCache calls this on a miss, so each language pair gets its client lazily. Capacity
        // counts entries, so a fourth distinct pair evicts the least recently used one.
        override fun create(options: TranslatorOptions): Translator {
            return Translation.getClient(options)
        }

        // Runs on eviction and on evictAll, closing the displaced client.
        override fun entryRemoved(
            evicted: Boolean,
            key: TranslatorOptions,
            oldValue: Translator,
            newValue: Translator?
        ) {
            oldValue.close()
        }
    }

    private fun close() {
        // evictAll closes every cached client through entryRemoved, so a later get builds a fresh
        // client.
        translators.evictAll()
    }

    /**
     * 下載語言模型
     *
     * @param languageCode 語言代碼
     */
    internal suspend fun downloadLanguage(languageCode: String): Boolean {
        // This is a plain put rather than putIfAbsent, so a direct call marks the code even when
        // startModelDownloadInBackground already did.
        downloadingModels[languageCode] = true
        try {
            return suspendCancellableCoroutine { k ->
                val model = getModel(languageCode)
                val conditions = DownloadConditions.Builder().build()

                Timber.i("開始下載翻譯語言模型: $languageCode")

                // A download failure resumes with false instead of throwing, so
                // downloadLanguageModels can count it. A cancelled Task cancels this coroutine.
                modelManager.download(model, conditions)
                    .addOnSuccessListener {
                        Timber.i("語言模型下載成功: $languageCode")
                        k.resume(true)
                    }
                    .addOnFailureListener {
                        Timber.e("模型下載失敗: $languageCode")
                        k.resume(false)
                    }
                    .addOnCanceledListener { k.cancel() }
            }
        } finally {
            // Runs after success, failure or cancellation, so a code never stays marked and a
            // later translate can trigger a new download.
            downloadingModels.remove(languageCode)
        }
    }

    /**
     * 確保模型已下載
     *
     * @param translator Translator 實例
     */
    private suspend fun ensureModelDownloaded(translator: Translator) {
        // Unlike downloadLanguage, a failure here throws, and the Task's exception is kept as the
        // cause.
        suspendCancellableCoroutine<Unit> { k ->
            translator.downloadModelIfNeeded()
                .addOnSuccessListener { k.resume(Unit) }
                .addOnFailureListener {
                    k.resumeWithException(Exception("模型下載失敗", it))
                }
                .addOnCanceledListener { k.cancel() }
        }
    }

    /**
     * 取得遠端模型實例
     *
     * @param languageCode 語言代碼
     * @return 遠端模型實例
     */
    private fun getModel(languageCode: String): TranslateRemoteModel {
        return TranslateRemoteModel.Builder(languageCode).build()
    }

    /**
     * 取得或建立翻譯器實例
     *
     * @param options 語言對選項
     * @return 翻譯器實例
     */
    private fun getTranslator(options: TranslatorOptions): Translator {
        // get returns the cached client for these options, or builds one via create, and marks it
        // most recently used.
        return translators[options]
    }

    /** 識別語言
     *
     * @param text 待識別文字
     * @return 語言代碼或 "und"（未知）
     */
    internal suspend fun identifyLanguage(text: String): String {
        return suspendCancellableCoroutine { k ->
            val identifier = LanguageIdentification.getClient()
            // The complete listener closes the short-lived identifier whatever the outcome. The
            // result is a language tag, or "und" when no language is identified.
            identifier
                .identifyLanguage(text)
                .addOnCompleteListener { identifier.close() }
                .addOnSuccessListener { k.resume(it) }
                .addOnFailureListener { k.resumeWithException(Exception("語言識別失敗", it)) }
                .addOnCanceledListener { k.cancel() }
        }
    }

    /** 檢查模型是否已下載
     *
     * @param languageCode 語言代碼
     * @return 是否已下載
     */
    internal suspend fun isModelDownloaded(languageCode: String): Boolean? {
        // The result has three values: true or false from ML Kit, or null when the check itself
        // fails. Callers compare it with true, so null counts as not downloaded.
        return suspendCancellableCoroutine { k ->
            val model = getModel(languageCode)

            modelManager.isModelDownloaded(model)
                .addOnSuccessListener { k.resume(it) }
                .addOnFailureListener {
                    Timber.e("檢查模型失敗: $languageCode")
                    k.resume(null)
                }
                .addOnCanceledListener { k.cancel() }
        }
    }

    /** 背景下載語言模型（不等待結果）
     *
     * @param languageCode 語言代碼
     */
    internal fun startModelDownloadInBackground(languageCode: String) {
        // putIfAbsent checks and marks in one atomic step, so two concurrent calls for the same
        // code start only one download.
        if (downloadingModels.putIfAbsent(languageCode, true) != null) {
            Timber.i("語言模型已在下載中: $languageCode")
            return
        }

        Timber.i("啟動背景下載語言模型: $languageCode")

        // The caller returns at once, and the outcome is only logged.
        serviceScope.launch {
            try {
                downloadLanguage(languageCode)
            } catch (e: Exception) {
                Timber.e("背景下載語言模型失敗: $languageCode, ${e.message}")
            }
        }
    }

    /** 單次文字翻譯
     *
     * @param sourceLanguage 來源語言代碼
     * @param targetLanguage 目標語言代碼
     * @param text 待翻譯文字
     * @return 翻譯結果文字
     */
    internal suspend fun translateText(
        sourceLanguage: String,
        targetLanguage: String,
        text: String
    ): String {
        // fromLanguageTag returns null for tags ML Kit cannot translate. That raises a plain
        // Exception rather than ModelNotDownloadedException, so no download starts.
        val sourceTag = TranslateLanguage.fromLanguageTag(sourceLanguage)
            ?: throw Exception("不支持的源語言: $sourceLanguage")
        val targetTag = TranslateLanguage.fromLanguageTag(targetLanguage)
            ?: throw Exception("不支持的目標語言: $targetLanguage")

        // The source is checked before the target. When both models are missing, only the source
        // is reported and downloaded; the target is reported on a later call.
        if (isModelDownloaded(sourceTag) != true) {
            throw ModelNotDownloadedException(sourceTag)
        }

        if (isModelDownloaded(targetTag) != true) {
            throw ModelNotDownloadedException(targetTag)
        }

        val options = TranslatorOptions.Builder()
            .setSourceLanguage(sourceTag)
            .setTargetLanguage(targetTag)
            .build()
        val translator = getTranslator(options)

        try {
            return suspendCancellableCoroutine { k ->
                translator.translate(text)
                    .addOnSuccessListener { k.resume(it) }
                    .addOnFailureListener { k.resumeWithException(it) }
                    .addOnCanceledListener { k.cancel() }
            }
        } catch (e: Exception) {
            // Only failures of the translate Task are wrapped here, with the original kept as the
            // cause. The ModelNotDownloadedException thrown above is outside this try and reaches
            // translate unwrapped.
            throw Exception("翻譯文本失敗: ${e.message}", e)
        }
    }

    /**
     * 批量下載語言模型
     *
     * @param languageCodes 語言代碼列表
     */
    internal suspend fun downloadLanguageModels(languageCodes: List<String>) {
        withContext(Dispatchers.IO) {
            // Each code is checked and, if needed, downloaded in its own parallel async. Each
            // Triple holds (code, already present, download succeeded), and the third value is
            // false whenever the second is true.
            val results = languageCodes.map { langCode ->
                async {
                    val exists = isModelDownloaded(langCode)
                    if (exists == true) {
                        Triple(langCode, true, false)  // 已存在
                    } else {
                        val freshResult = downloadLanguage(langCode)
                        Triple(langCode, false, freshResult)  // 下載結果
                    }
                }
            }.awaitAll()  // 等待所有結果

            // For example, if en is present, ja downloads and ko fails, the log reports 1, 1, 1. A
            // code whose check returned null is treated as absent and downloaded.
            val alreadyDownloadedCount = results.count { it.second }
            val downloadedCount = results.count { !it.second && it.third == true }
            val failedCount = results.count { !it.second && it.third == false }

            Timber.i("語言模型下載結果: 已存在 $alreadyDownloadedCount, 成功下載 $downloadedCount, 下載失敗 $failedCount")
        }
    }

    /**
     * 初始化所需的翻譯模型
     */
    fun initialize(languageCodes: List<String>) {
        // Returns immediately. Downloads continue on serviceScope, and errors are logged rather
        // than thrown.
        serviceScope.launch {
            try {
                Timber.i("開始初始化翻譯模型")
                downloadLanguageModels(languageCodes)
                Timber.i("翻譯模型初始化完成")
            } catch (e: Exception) {
                Timber.e("翻譯模型初始化失敗: ${e.message}")
            }
        }
    }

    /**
     * 清理資源（在應用關閉時呼叫）
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // 清理所有 Translator 資源
        close()
    }

    /**
     * 核心翻譯方法 - 對外主要接口
     *
     * @param text 要翻譯的文字
     */
    suspend fun translate(
        text: String,
        targetLanguage: String,
    ): TranslateResult = withContext(Dispatchers.IO) {
        // Every failure path below returns an Error result, so callers get a TranslateResult
        // instead of an exception.
        try {
            var sourceLanguage = "en"
            var processedText = text

            // 語言識別
            try {
                val identifiedLanguage = identifyLanguage(text)

                // 根據識別結果決定來源語言
                sourceLanguage = when {
                    // Any tag starting with ja maps to ja, while fy and und fall back to en. Other
                    // tags pass through unchanged and must still pass fromLanguageTag in
                    // translateText.
                    identifiedLanguage.startsWith("ja") -> "ja"

                    // 未知語言，預設假設為英文
                    identifiedLanguage.startsWith("fy") || identifiedLanguage == "und" -> "en"

                    else -> identifiedLanguage
                }

                // The ja and zh prefixes exclude each other, so at most one adjustment applies,
                // and each starts from the original text.
                if (identifiedLanguage.startsWith("ja")) {
                    // 日語特殊處理：將郵遞符號〒換成逗號
                    processedText = text.replace("〒", ",")
                }

                // Only the leading run of digits is removed: "123台北" becomes "台北", and digits
                // later in the text are kept.
                if (identifiedLanguage.startsWith("zh")) {
                    // 中文特殊處理：移除開頭的數字
                    processedText = """^\d+""".toRegex().replaceFirst(text, "")
                }
            } catch (e: Exception) {
                // 確保至少用英語版本可以顯示
                Timber.w("語言識別失敗，使用默認英語: ${e.message}")
            }

            // 執行翻譯
            val translatedText = translateText(
                sourceLanguage = sourceLanguage,
                targetLanguage = targetLanguage,
                text = processedText
            )

            TranslateResult.Success(translatedText)

        } catch (e: ModelNotDownloadedException) {
            // 模型未下載
            val languageCode = e.languageCode
            // This is read before the download starts, so the message tells whether this call
            // started the download or an earlier one is still running.
            val alreadyDownloading = downloadingModels.containsKey(languageCode)
            if (!alreadyDownloading) {
                startModelDownloadInBackground(languageCode)
            }

            val errorMessage = if (alreadyDownloading) {
                "正在下載翻譯資源: $languageCode"
            } else {
                "需要下載翻譯資源: $languageCode"
            }

            Timber.i("翻譯失敗: $errorMessage")
            TranslateResult.Error(errorMessage, e)
        } catch (e: Exception) {
            // 捕捉ML Kit翻譯模型未找到錯誤
            val cause = e.cause
            // Only an MlKitException cause with error code 5 gets this handling. A download starts
            // only when inferMissingLanguage yields a code that is not already downloading;
            // otherwise control falls through to the generic error.
            if (cause is MlKitException && cause.errorCode == 5) {
                Timber.i("翻譯失敗: ML Kit模型未找到: ${cause.message}")

                // 嘗試從錯誤訊息中提取語言代碼
                val languageCode = inferMissingLanguage(e.message)
                if (languageCode != null && !downloadingModels.containsKey(languageCode)) {
                    startModelDownloadInBackground(languageCode)
                    val modelException = ModelNotDownloadedException(languageCode)
                    return@withContext TranslateResult.Error("正在下載翻譯資源", modelException)
                }
            }

            // 其他錯誤
            Timber.e("翻譯失敗: ${e.message}")
            // For wrapped translate failures, e.message already contains the cause's message.
            TranslateResult.Error("翻譯失敗: ${e.message}", e)
        }
    }

    /**
     * 從錯誤訊息推斷缺少的語言代碼（目前無法推斷，一律回傳 null）
     */
    internal fun inferMissingLanguage(errorMessage: String?): String? {
        return null
    }

    companion object {
        /** 快取翻譯器數量 */
        private const val NUM_TRANSLATORS = 3
    }
}
