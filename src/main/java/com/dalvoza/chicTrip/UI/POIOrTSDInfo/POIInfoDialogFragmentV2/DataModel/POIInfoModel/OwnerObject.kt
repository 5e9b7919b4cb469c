/*
 * Holds an owner's id, name, focusCount, web site and avatar URL. readFromJson overwrites each
 * field in place from a JSONObject, so it can fill an instance made by the empty constructor.
 * writeToParcel then flattens the same five values.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.MultiParcelCreator

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

data class OwnerObject(
    var id: String,
    var name: String,
    var focusCount: Int, // 關注數目
    var webSite: String, // 網頁
    var avatarUrl: String // 頭像網址
) : Parcelable {

    constructor() : this("", "", 0, "", "")

    /**
     * Each JSON key matches its property name; focusCount is read as an int and the other four as
     * strings.
     */
    fun readFromJson(jsonObject: JSONObject) {
        this.id = JsonObjectService.getString(jsonObject, "id")
        this.name = JsonObjectService.getString(jsonObject, "name")
        this.focusCount = JsonObjectService.getInt(jsonObject, "focusCount")
        this.webSite = JsonObjectService.getString(jsonObject, "webSite")
        this.avatarUrl = JsonObjectService.getString(jsonObject, "avatarUrl")
    }

    //region implements Parcelable
    companion object {
        @JvmField
        val CREATOR = MultiParcelCreator<OwnerObject>(27)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declared order, with the int between the strings, and any reader must
     * follow that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeInt(focusCount)
        out.writeString(webSite)
        out.writeString(avatarUrl)
    }
    //endregion
}
