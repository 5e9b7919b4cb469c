/*
 * Models one classification tag whose fields are mutable, so its selection can be changed in
 * place. fromJsonArray turns a JSON array of objects into a list of tags, reading each field
 * through JsonObjectService. writeToParcel flattens a tag into a Parcel as id, then name, then the
 * flag as an int, so any reader must take the values back in that order.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONArray
import org.json.JSONObject

/**

 * 分類標籤物件

 */

data class ClassificationInfoObject(

  var id:String = "",

  var name:String = "",

  var isSelected:Boolean = false

):Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<ClassificationInfoObject> = ModelParcelCreator(20)

    /**

     * 解析成物件

     */

    fun fromJsonArray(

      jsonArray:JSONArray

    ): ArrayList<ClassificationInfoObject> {

        var list: ArrayList<ClassificationInfoObject> = ArrayList()

        // An empty array yields an empty list; an element that is not a JSON object makes
        // getJSONObject throw JSONException.
        for (i in 0 until jsonArray.length()) {

          val json:JSONObject = jsonArray.getJSONObject(i)

          val id:String = JsonObjectService.getString(json,"id")

          val name:String = JsonObjectService.getString(json,"name")

          val isSelected:Boolean = JsonObjectService.getBool(json,"isSelected")

          val classification = ClassificationInfoObject(

          ).apply {

            this.id = id

            this.name = name

            this.isSelected = isSelected

          }

          list.add(classification)

        }

        return list

      }

    }

  override fun describeContents(): Int { return 0 }

  override fun writeToParcel(out:Parcel, flags:Int) {

    out.apply {

      writeString(id)

      writeString(name)

      // The flag is stored as an int: true as 1, false as 0.
      writeInt( if (isSelected) 1 else 0 )

    }

  }

}
