/*
 * Runs when a language is picked for one voice item. It may first log an analytics event, then
 * tries to switch text-to-speech to that locale. If the switch works, it marks the item playing,
 * translates the item's content on the view's lifecycle scope and speaks the result. Each failure
 * after the item is marked playing resets all rows to idle through the view model and, when the
 * dialog window exists, shows an error snackbar. Otherwise VoiceTranslationUtteranceCallbacks
 * clears the playing state.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model.PoiInfoVoiceItem
import com.dalvoza.chicTrip.UtilService.TranslateService.ModelNotDownloadedException
import com.dalvoza.chicTrip.UtilService.TranslateService.TranslateResult
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 語言選擇處理邏輯：
 * - 追蹤 GA 事件
 * - 設定 TTS 語言
 * - 執行翻譯與播放
 * - 處理錯誤與 Snackbar 顯示
 */
internal class LanguageSelectedAction(
    private val fragment: VoiceTranslationBottomSheetFragment,
    private val item: PoiInfoVoiceItem,
) : (Locale) -> Unit {
    override fun invoke(locale: Locale) {
        // GA is tracked only for the name and address items
        val itemName =
            when (item.id) {
                "poi_name" -> "景點名稱"
                "poi_address" -> "地址"
                else -> null
            }
        if (itemName != null) {
            fragment.gaBuilder.value.onPOIDetailTranslateClick(
                "發音",
                itemName,
                locale.toString(),
                fragment.viewModel.getCurrentLocationInfo(),
            )
        }

        // When setLanguage reports failure, nothing has been marked playing yet, so only the error
        // snackbar is needed here.
        if (!fragment.textToSpeechService.setLanguage(locale)) {
            fragment.dialog?.window?.decorView?.let {
                fragment.showMessageSnackBar(
                    R.drawable.icon_error,
                    fragment.getString(R.string.ttsservice_tts_unavailable),
                    rootView = it,
                )
            }
        } else {
            // Tied to viewLifecycleOwner's scope, so pending translation work is cancelled when
            // the view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Marked before translating so the row already shows playing while the translation
                // is still pending.
                fragment.viewModel.markItemPlaying(item.id)
                // Only the locale's language code is passed, so a locale such as zh_TW translates
                // to "zh" with its region dropped.
                val result = fragment.translateService.translate(item.content, locale.language)
                when (result) {
                    is TranslateResult.Success -> {
                        // The item id doubles as the utterance id so the callbacks can find the
                        // matching row. A null return from speak is treated as not started and
                        // resets the rows.
                        fragment.textToSpeechService.speak(
                            text = result.translatedText,
                            locale = locale,
                            utteranceId = item.id,
                            callbacks =
                                VoiceTranslationUtteranceCallbacks(
                                    fragment,
                                ),
                            onLanguageNotSupported = {
                                fragment.viewModel.resetItemStates()
                                fragment.dialog?.window?.decorView?.let {
                                    fragment.showMessageSnackBar(
                                        icon = R.drawable.icon_error,
                                        message = fragment.getString(R.string.ttsservice_tts_unavailable),
                                        rootView = it,
                                    )
                                }
                            },
                        ) ?: run {
                            fragment.viewModel.resetItemStates()
                        }
                    }

                    is TranslateResult.Error -> {
                        // Reset comes first so the row leaves the playing state even when no
                        // window exists for the snackbar.
                        fragment.viewModel.resetItemStates()
                        // A missing translation model gets its own message; every other error
                        // reuses the text-to-speech unavailable text.
                        val message =
                            if (result.exception is ModelNotDownloadedException) {
                                fragment.getString(R.string.play_sound_fail)
                            } else {
                                fragment.getString(R.string.ttsservice_tts_unavailable)
                            }
                        fragment.dialog?.window?.decorView?.let {
                            fragment.showMessageSnackBar(
                                icon = R.drawable.icon_error,
                                message = message,
                                rootView = it,
                            )
                        }
                    }
                }
            }
        }
    }
}
