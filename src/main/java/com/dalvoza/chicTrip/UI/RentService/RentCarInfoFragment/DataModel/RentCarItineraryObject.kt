/*
 * Pairs an itinerary id with an update time as a Parcelable; equality, hash and parcel form all
 * use just these two values.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.MultiParcelCreator

class RentCarItineraryObject(
		val id: String,
		val updateTime: Long,
) : Parcelable
{
	companion object{
		@JvmField
		val CREATOR: Parcelable.Creator<RentCarItineraryObject> = MultiParcelCreator(11)
	}
	override fun describeContents(): Int
	{
		return 0
	}
	override fun equals(other: Any?): Boolean
	{
		if(this === other) return true
		if(other !is RentCarItineraryObject) return false

		if(id != other.id) return false
		if(updateTime != other.updateTime) return false
		return true
	}

	override fun hashCode(): Int
	{
		var result = id.hashCode()
		result = 31 * result + updateTime.hashCode()
		return result
	}

	override fun toString(): String
	{
		return "RentCarItineraryObject(id=$id, updateTime=$updateTime)"
	}

	// Writes id and then updateTime, which is the order a reader must use.
	override fun writeToParcel(out: Parcel, flags: Int)
	{
		out.writeString(id)
		out.writeLong(updateTime)
	}
}
