/*
 * Holds one recommended itinerary as mutable fields, including an optional cover bitmap and a list
 * of emoji enums, and makes it Parcelable by hand. writeToParcel and CREATOR must read and write
 * the same fields in the same order. The emoji list is stored as a count followed by enum names,
 * which are turned back into constants with valueOf.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum

data class RecommendItineraryObject(
    var travelScheduleId: String,
    var name: String,
    var expertName: String,
    var expertPhotoUrl: String,
    var destination: String,
    var introduction: String,
    var coverUrl: String,
    var preferCount: Int,
    var likeCount: Int,
    var usedCount: Int,
    var coverBitmap: Bitmap?,
    var top2Emoji: List<EmojiEnum>
) : Parcelable {

    // 無參數構造函數
    constructor() : this("", "", "", "", "", "","", defaultValue, defaultValue, defaultValue, null, emptyList())

    // 將 RecommendItineraryObject 寫入 Parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel exactly, or every later
        // field is read from the wrong slot.
        out.writeString(travelScheduleId)
        out.writeString(name)
        out.writeString(expertName)
        out.writeString(expertPhotoUrl)
        out.writeString(destination)
        out.writeString(introduction)
        out.writeString(coverUrl)
        out.writeInt(preferCount)
        out.writeInt(likeCount)
        out.writeInt(usedCount)
        // The bitmap is written as a nested parcelable, and null is allowed here.
        out.writeParcelable(coverBitmap, flags)
        // Writing the count first tells the reader how many names follow; an empty list writes 0
        // and reads back as an empty list.
        out.writeInt(top2Emoji.size)
        // Only each constant's name is stored, so a renamed or removed EmojiEnum constant makes
        // valueOf throw IllegalArgumentException when the parcel is read.
        top2Emoji.forEach { emojiEnum -> out.writeString(emojiEnum.name) }
    }

    /**
     * Returns 0, which marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int = defaultValue

    companion object {
        // 從 Parcel 恢復 RecommendItineraryObject
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendItineraryObject> =
            object : Parcelable.Creator<RecommendItineraryObject> {
                override fun createFromParcel(parcel: Parcel): RecommendItineraryObject =
                    RecommendItineraryObject(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readParcelable(Bitmap::class.java.classLoader, Bitmap::class.java),
                        parcel.run {
                            // List(n) runs the lambda n times in order, so the names come back in
                            // the same order they were written.
                            List(this.readInt()) { EmojiEnum.valueOf(this.readString()!!) }
                        }
                    )

                // Fills a new array with nulls for the Parcelable framework.
                override fun newArray(size: Int): Array<RecommendItineraryObject?> = arrayOfNulls(size)
            }

        /**
         * A private constant shared by the no-argument constructor, which uses it for all three
         * counts, and by describeContents.
         */
        private const val defaultValue = 0
    }


}
