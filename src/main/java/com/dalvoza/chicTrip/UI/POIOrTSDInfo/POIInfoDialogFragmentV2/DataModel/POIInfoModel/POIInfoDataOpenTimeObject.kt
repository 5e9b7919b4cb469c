/*
 * Holds the opening-hours record of a point of interest, made of plain strings and a list of time
 * ranges, and carries it through Android parcels and value comparisons. writeToParcel writes the
 * nine properties in declaration order, which the reader behind CREATOR must follow. equals and
 * hashCode cover the same nine properties.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator

/**
 * @描述 : POI 營業時間模型
 */
class POIInfoDataOpenTimeObject(
    var poiId: String,
    var code: String,
    var name: String,
    var descript: String,
    var start: String,
    var end: String,
    var bussinessStatus: String,        //營業狀態
    var date: String,
    var timeRanges: List<String>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<POIInfoDataOpenTimeObject> = ModelParcelCreator(1)
    }

    /**
     * writeStringList writes the list's size and then each string, so timeRanges comes back in the
     * same order; an empty list writes only a size of 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(poiId)
        out.writeString(code)
        out.writeString(name)
        out.writeString(descript)
        out.writeString(start)
        out.writeString(end)
        out.writeString(bussinessStatus)
        out.writeString(date)
        out.writeStringList(timeRanges)
    }

    override fun describeContents() = 0

    /**
     * timeRanges uses List equality, so two records match only when they hold the same strings in
     * the same order, whatever List implementation each one uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as POIInfoDataOpenTimeObject
        if (poiId != other.poiId) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (descript != other.descript) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (bussinessStatus != other.bussinessStatus) return false
        if (date != other.date) return false
        if (timeRanges != other.timeRanges) return false
        return true
    }

    override fun hashCode(): Int {
        var result = poiId.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + descript.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bussinessStatus.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + timeRanges.hashCode()
        return result
    }

    override fun toString(): String {
        return "POIInfoDataOpenTimeObject(poiId=$poiId, code=$code, name=$name, descript=$descript, start=$start, end=$end, bussinessStatus=$bussinessStatus, date=$date, timeRanges=$timeRanges)"
    }
}
