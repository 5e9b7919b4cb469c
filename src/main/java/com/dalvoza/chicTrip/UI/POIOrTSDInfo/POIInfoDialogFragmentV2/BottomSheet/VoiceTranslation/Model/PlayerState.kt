/*
 * Playback state of a voice item, IDLE or PLAYING, parcelled by writing the constant's name as a
 * string.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiParcelCreator

// 播放狀態
enum class PlayerState: Parcelable {
    IDLE,
    PLAYING;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerState> = MultiParcelCreator(4)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Renaming a constant changes the value written here.
        out.writeString(name)
    }
}
