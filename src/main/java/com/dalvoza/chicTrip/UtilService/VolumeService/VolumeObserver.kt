/*
 * Once registered, each change notification runs on the given handler's thread, reads the music
 * stream's current level from AudioManager, and passes that level to the callback.
 */
package com.dalvoza.chicTrip.UtilService.VolumeService

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

/** Reports the media volume each time the system settings change. */
class VolumeObserver(
    handler: Handler,
    context: Context,
    private val onVolumeChanged: (Int) -> Unit
) : ContentObserver(handler) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        // The value is the stream's volume index, from 0 up to its maximum, not a percentage.
        onVolumeChanged(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
