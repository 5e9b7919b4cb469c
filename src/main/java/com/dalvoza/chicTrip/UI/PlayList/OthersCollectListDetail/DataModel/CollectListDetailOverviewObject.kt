/*
 * Holds one collect list's summary and moves it between JSON, parcels and the header adapter.
 * fillFromJson overwrites the fields in place from a JSONObject. writeToParcel and
 * CREATOR.createFromParcel carry the same eight fields in one fixed order, so a change to either
 * must be mirrored in the other. An empty id is what the header adapter treats as having nothing
 * to show.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel

import android.os.Parcel
import android.os.Parcelable
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import org.json.JSONObject

data class CollectListDetailOverviewObject(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    var memberId: String = "",
    var color: String = CollectColorEnum.entries.toTypedArray().random().color,
    var poiCount: Int = 0,
    var isDefault: Boolean = false,
    var updateTime: String = "",
) : Parcelable {

    /**
     * Mutates this object rather than returning a new one, and replaces the random default color
     * with the JSON value.
     */
    fun fillFromJson(jsonObject: JSONObject) {
        this.id = JsonObjectService.getString(jsonObject, "id")
        this.name = JsonObjectService.getString(jsonObject, "name")
        this.description = JsonObjectService.getString(jsonObject, "description")
        this.memberId = JsonObjectService.getString(jsonObject, "memberId")
        this.color = JsonObjectService.getString(jsonObject, "color")
        this.poiCount = JsonObjectService.getInt(jsonObject, "poiCount")
        this.updateTime = JsonObjectService.getString(jsonObject, "updateTime")
        this.isDefault = JsonObjectService.getBool(jsonObject, "isDefault")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectListDetailOverviewObject> =
            object : Parcelable.Creator<CollectListDetailOverviewObject> {
                override fun createFromParcel(parcel: Parcel): CollectListDetailOverviewObject {
                    // Arguments are read in the exact order writeToParcel wrote them; a null
                    // string read back becomes empty.
                    return CollectListDetailOverviewObject(
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readInt(),
                        parcel.readInt() == 1,
                        parcel.readString() ?: "",
                    )
                }

                // Slots start null, as Parcelable.Creator arrays require.
                override fun newArray(size: Int): Array<CollectListDetailOverviewObject?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.name)
        out.writeString(this.description)
        out.writeString(this.memberId)
        out.writeString(this.color)
        out.writeInt(this.poiCount)
        // The flag is stored as 1 or 0, and the reader treats only 1 as true.
        out.writeInt(if (this.isDefault) 1 else 0)
        out.writeString(this.updateTime)
    }
}
