/*
 * Holds one voice commentary entry: its id, title, text and playback state, which defaults to
 * IDLE. Writing it to a Parcel puts the three strings first, then the state.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.Model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiParcelCreator

//語音解說清單項目
data class PoiInfoVoiceItem(
    val id     : String,
    val title  : String,
    val content: String,
    val playerState: PlayerState = PlayerState.IDLE
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiInfoVoiceItem> = MultiParcelCreator(5)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(content)
        // Delegates to the enum, which appends its name after the three strings.
        playerState.writeToParcel(out, flags)
    }
}
