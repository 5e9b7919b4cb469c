package com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator

/**
 * @描述 : 乘客需求：勾選的需求標籤與備註
 */
class LorleNexObject(
    var tags: List<String>? = ArrayList(),
    var remark: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LorleNexObject> = ModelParcelCreator(23)
    }

    /**
     * Written in the order ModelParcelCreator kind 23 reads: the tag list, then the remark.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(tags)
        out.writeString(remark)
    }

    override fun describeContents() = 0
}
