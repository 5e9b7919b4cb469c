/*
 * Holds the overview data of one collect list: ids, texts, counters, the top emoji list, the
 * member's selected emoji id, publish time, color and total count. It is passed between Android
 * components as a Parcelable. writeToParcel writes the thirteen fields in a fixed order, storing
 * the emoji list as a count followed by each enum name. CREATOR reads them back in exactly that
 * order, so any field added, removed or reordered must change in both places together. The
 * no-argument constructor fills empty strings and zeros and picks a random color. equals, hashCode
 * and toString each cover all thirteen fields.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum

/**
 * Every field is a var and feeds equals and hashCode, so an instance must not be changed while it
 * serves as a key in a HashMap or an element of a HashSet, or it stays filed under its old hash.
 */
data class ExpertCollectListDetailOverviewObject(
    var playlistId: String,
    var name: String,
    var introduction: String,
    var expertName: String,
    var expertMemberId: String,
    var expertPhotoUrl: String,
    var likeCount: Int,
    var usedCount: Int,
    var top2Emoji: List<EmojiEnum>,
    var selectedEmojiId: Int,
    var publishTime: Long,
    var color: String,
    var totalCount: Int,
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpertCollectListDetailOverviewObject> =
            object : Parcelable.Creator<ExpertCollectListDetailOverviewObject> {
                // Each string is asserted non-null with !!, so a parcel holding a null string
                // fails with NullPointerException. The emoji list is rebuilt by reading a size and
                // then that many names, and EmojiEnum.valueOf throws IllegalArgumentException for
                // a name that is not one of its constants.
                override fun createFromParcel(parcel: Parcel): ExpertCollectListDetailOverviewObject {
                    // Reads the fields in the order writeToParcel writes them
                    return ExpertCollectListDetailOverviewObject(
                        playlistId = parcel.readString()!!,
                        name = parcel.readString()!!,
                        introduction = parcel.readString()!!,
                        expertName = parcel.readString()!!,
                        expertMemberId = parcel.readString()!!,
                        expertPhotoUrl = parcel.readString()!!,
                        likeCount = parcel.readInt(),
                        usedCount = parcel.readInt(),
                        top2Emoji = List(parcel.readInt()) { EmojiEnum.valueOf(parcel.readString()!!) },
                        selectedEmojiId = parcel.readInt(),
                        publishTime = parcel.readLong(),
                        color = parcel.readString()!!,
                        totalCount = parcel.readInt(),
                    )
                }

                // Only allocates the slots; the framework fills them with objects from
                // createFromParcel.
                override fun newArray(size: Int): Array<ExpertCollectListDetailOverviewObject?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * The color is drawn from CollectColorEnum at random on each call, so two default instances
     * compare unequal whenever their picks differ, even though every other field matches.
     */
    constructor() : this(
        playlistId = "",
        name = "",
        introduction = "",
        expertName = "",
        expertMemberId = "",
        expertPhotoUrl = "",
        likeCount = 0,
        usedCount = 0,
        top2Emoji = listOf(),
        selectedEmojiId = 0,
        publishTime = 0,
        color = CollectColorEnum.entries.toTypedArray().random().color,
        totalCount = 0,
    )

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, letting Int
     * overflow wrap. With playlistId hashing to 1 and name to 2, the first two steps give 1, then
     * 31 * 1 + 2 = 33. It uses the same fields as equals, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = playlistId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + introduction.hashCode()
        result = 31 * result + expertName.hashCode()
        result = 31 * result + expertMemberId.hashCode()
        result = 31 * result + expertPhotoUrl.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + usedCount.hashCode()
        result = 31 * result + top2Emoji.hashCode()
        result = 31 * result + selectedEmojiId.hashCode()
        result = 31 * result + publishTime.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + totalCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExpertCollectListDetailOverviewObject(" +
                "playlistId=$playlistId, " +
                "name=$name, " +
                "introduction=$introduction, " +
                "expertName=$expertName, " +
                "expertMemberId=$expertMemberId, " +
                "expertPhotoUrl=$expertPhotoUrl, " +
                "likeCount=$likeCount, " +
                "usedCount=$usedCount, " +
                "top2Emoji=$top2Emoji, " +
                "selectedEmojiId=$selectedEmojiId, " +
                "publishTime=$publishTime, " +
                "color=$color, " +
                "totalCount=$totalCount" +
                ")"
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int){
        dest.writeString(playlistId)
        dest.writeString(name)
        dest.writeString(introduction)
        dest.writeString(expertName)
        dest.writeString(expertMemberId)
        dest.writeString(expertPhotoUrl)
        dest.writeInt(likeCount)
        dest.writeInt(usedCount)

        // The size goes first so the reader knows how many names follow. For example, two emojis
        // are written as 2, then both names. Reading back depends on each name still matching an
        // EmojiEnum constant.
        dest.writeInt(top2Emoji.size)
        for (emoji in top2Emoji) {
            dest.writeString(emoji.name)
        }

        dest.writeInt(selectedEmojiId)
        dest.writeLong(publishTime)
        dest.writeString(color)
        dest.writeInt(totalCount)
    }

    /**
     * top2Emoji is compared as a list, so the same emojis in a different order count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpertCollectListDetailOverviewObject) return false
        if (playlistId != other.playlistId) return false
        if (name != other.name) return false
        if (introduction != other.introduction) return false
        if (expertName != other.expertName) return false
        if (expertMemberId != other.expertMemberId) return false
        if (expertPhotoUrl != other.expertPhotoUrl) return false
        if (likeCount != other.likeCount) return false
        if (usedCount != other.usedCount) return false
        if (top2Emoji != other.top2Emoji) return false
        if (selectedEmojiId != other.selectedEmojiId) return false
        if (publishTime != other.publishTime) return false
        if (color != other.color) return false
        if (totalCount != other.totalCount) return false
        return true
    }

}
