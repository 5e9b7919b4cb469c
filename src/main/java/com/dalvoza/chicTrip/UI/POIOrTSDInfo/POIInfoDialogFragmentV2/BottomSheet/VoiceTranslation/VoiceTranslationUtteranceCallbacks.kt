/*
 * Links text-to-speech utterance events to the view model. A start event marks the row whose id
 * equals the utterance id as playing. Completion and error both return every row to idle, and an
 * error also shows a snackbar when the dialog window exists.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.TTSService.TextToSpeechService

/**
 * 語音播放相關的回呼實作：
 * - 控制播放狀態（IDLE/PLAYING）
 * - 播放錯誤時重設狀態
 */
class VoiceTranslationUtteranceCallbacks(
    private val fragment: VoiceTranslationBottomSheetFragment,
) : TextToSpeechService.UtteranceCallbacks {
    override fun onStart(utteranceId: String) {
        fragment.viewModel.markItemPlaying(utteranceId)
    }

    /**
     * Resets every row rather than only utteranceId, so any other row still marked playing also
     * returns to idle.
     */
    override fun onDone(utteranceId: String) {
        fragment.viewModel.resetItemStates()
    }

    override fun onError(utteranceId: String) {
        fragment.viewModel.resetItemStates()
        fragment.dialog?.window?.decorView?.let {
            fragment.showMessageSnackBar(
                icon = R.drawable.icon_error,
                message = fragment.getString(R.string.ttsservice_tts_unavailable),
                rootView = it,
            )
        }
    }
}
