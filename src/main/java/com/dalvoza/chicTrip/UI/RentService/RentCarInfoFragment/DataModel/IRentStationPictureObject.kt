/*
 * Holds one station picture, as a URL and its description, in a Parcelable value whose equality,
 * hash and parcel form all use just those two strings.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.MultiParcelCreator

class IRentStationPictureObject() : Parcelable
{
	var url : String = ""
	var description : String = ""

	constructor(url : String, description : String) : this()
	{
		this.url = url
		this.description = description
	}

	companion object
	{
		// Android looks up CREATOR by name; MultiParcelCreator must read the strings in the order
		// writeToParcel writes them.
		@JvmField
		val CREATOR : Parcelable.Creator<IRentStationPictureObject>
				= MultiParcelCreator<IRentStationPictureObject>(9)
	}// companion object
	override fun toString(): String
	{
		return "IRentStationPictureObject(url=$url, description=$description)"
	}
	override fun describeContents() : Int
	{
		return 0
	}// fun describeContents() : Int
	override fun equals(other : Any?) : Boolean
	{
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as IRentStationPictureObject

		if (url != other.url) return false
		if (description != other.description) return false

		return true
	}// fun equals(other: Any?) : Boolean

	// Combines the two string hashes as 31 * hash(url) + hash(description).
	override fun hashCode() : Int
	{
		var result = url.hashCode()
		result = 31 * result + description.hashCode()
		return result
	}// fun hashCode(): Int

	// Writes url and then description; a reader that swapped the two would mix them up.
	override fun writeToParcel(parcel : Parcel, flags : Int)
	{
		with(parcel){
			writeString(this@IRentStationPictureObject.url)
			writeString(this@IRentStationPictureObject.description)
		}// with(parcel)
	}// fun writeToParcel(parcel: Parcel, flags: Int)

}// class IRentStationPictureObject
