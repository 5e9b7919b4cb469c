/*
 * Swaps the listen button's image as text-to-speech playback changes state. It shows the off icon
 * while an utterance plays and returns to the normal icon when playback finishes or fails. The
 * image view may be null, in which case every update is skipped. The utteranceId is not used.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.TTSService.TextToSpeechService

internal class SpeechIconCallback(
    private val imageView: ShapeableImageView?
) : TextToSpeechService.UtteranceCallbacks {
    /**
     * 語音播放中
     */
    override fun onStart(utteranceId: String) {
        imageView?.setImageResource(R.drawable.btn_listen2_off)
    }

    /**
     * 語音播放結束
     */
    override fun onDone(utteranceId: String) {
        imageView?.setImageResource(R.drawable.btn_listen)
    }

    /**
     * 語音播放失敗
     */
    override fun onError(utteranceId: String) {
        imageView?.setImageResource(R.drawable.btn_listen)
    }
}
