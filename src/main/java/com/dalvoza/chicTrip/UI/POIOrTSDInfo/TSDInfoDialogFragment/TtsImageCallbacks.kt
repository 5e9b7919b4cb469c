/*
 * Switches a speaker icon to its active image when an utterance starts and back to gray when it
 * finishes or fails; a null view makes every callback do nothing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.TTSService.TextToSpeechService

class TtsImageCallbacks(private val imageView: ShapeableImageView?) : TextToSpeechService.UtteranceCallbacks {
    override fun onStart(utteranceId: String) {
        imageView?.setImageResource(R.drawable.img_speech)
    }

    override fun onDone(utteranceId: String) {
        imageView?.setImageResource(R.drawable.img_gray_speech)
    }

    override fun onError(utteranceId: String) {
        imageView?.setImageResource(R.drawable.img_gray_speech)
    }
}
