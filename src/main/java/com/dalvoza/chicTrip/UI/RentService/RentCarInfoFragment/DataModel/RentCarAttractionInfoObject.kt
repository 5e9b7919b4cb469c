/*
 * Carries one itinerary place as a Parcelable. The place has a name, an optional map position, an
 * address, ids, a day number, two selection flags, and country, city and area names with their
 * ids. Every constructor parameter has a default, so callers can pass only the fields they know.
 * writeToParcel writes fifteen values, ending with type.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.MultiParcelCreator

import com.google.android.gms.maps.model.LatLng

/**
 * latLng, tsdId and day are val and fixed once constructed; the other properties can change later.
 * day starts at 1.
 */
class RentCarAttractionInfoObject(
	var name : String = "",
	val latLng : LatLng?=null,
	var address : String = "",
	var poiId : String = "",
	val tsdId : String = "",
	val day : Int = 1,
	var isSelect : Boolean = false,
	var isCheckServiceArea : Boolean = false,
	var countryName: String = "",
	var countryId: Int = 0,
	var cityName: String = "",
	var cityId: Int = 0,
	var areaName: String = "",
	var areaId: Int = 0,
	// The place's kind; 7 opens the transport page on its second tab.
	var type: Int = 0,
) : Parcelable
{
	companion object
	{
		// Android looks up CREATOR by name; MultiParcelCreator must read values in writeToParcel's
		// exact order.
		@JvmField
		val CREATOR : Parcelable.Creator<RentCarAttractionInfoObject>
			= MultiParcelCreator<RentCarAttractionInfoObject>(10)
	}// companion object

	override fun toString(): String
	{
		// Builds the text with one StringBuilder instead of a long string template.
		val sb = StringBuilder()
		sb.append("RentCarAttractionInfoObject(").append("name=").append(name).append(", ")
		sb.append("latLng=").append(latLng).append(", ").append("address=").append(address).append(", ")
		sb.append("poiId=").append(poiId).append(", ")
		sb.append("tsdId=").append(tsdId).append(", ")
		sb.append("day=").append(day).append(", ")
		sb.append("isSelect=").append(isSelect).append(", ")
		sb.append("isCheckServiceArea=").append(isCheckServiceArea).append(", ")
		sb.append("countryName=").append(countryName).append(", ")
		sb.append("countryId=").append(countryId).append(", ")
		sb.append("cityName=").append(cityName).append(", ")
		sb.append("cityId=").append(cityId).append(", ")
		sb.append("areaName=").append(areaName).append(", ")
		sb.append("areaId=").append(areaId).append(")")
		return sb.toString()
	}// override fun toString(): String

	override fun describeContents(): Int
	{
		return 0
	}// override fun describeContents(): Int

	override fun equals(other: Any?): Boolean
	{
		if(this === other) return true
		// The class cannot be subclassed, so the is check matches only this exact class.
		if(other !is RentCarAttractionInfoObject) return false

		if(name != other.name) return false
		if(latLng != other.latLng) return false
		if(address != other.address) return false
		if(poiId != other.poiId) return false
		if(tsdId != other.tsdId) return false
		if(day != other.day) return false
		if(isSelect != other.isSelect) return false
		if(isCheckServiceArea != other.isCheckServiceArea) return false
		if(countryName != other.countryName) return false
		if(countryId != other.countryId) return false
		if(cityName != other.cityName) return false
		if(cityId != other.cityId) return false
		if(areaName != other.areaName) return false
		if(areaId != other.areaId) return false
		return true
	}// override fun equals(other: Any?): Boolean

	override fun hashCode(): Int
	{
		var result = name.hashCode()
		// A null latLng adds 0. Int ids are added directly because an Int's hash is its own value,
		// so a countryId of 5 gives 31 * result + 5.
		result = 31 * result + (latLng?.hashCode() ?: 0)
		result = 31 * result + address.hashCode()
		result = 31 * result + poiId.hashCode()
		result = 31 * result + tsdId.hashCode()
		result = 31 * result + day.hashCode()
		result = 31 * result + isSelect.hashCode()
		result = 31 * result + isCheckServiceArea.hashCode()
		result = 31 * result + countryName.hashCode()
		result = 31 * result + countryId
		result = 31 * result + cityName.hashCode()
		result = 31 * result + cityId
		result = 31 * result + areaName.hashCode()
		result = 31 * result + areaId
		return result
	}// override fun hashCode(): Int

	override fun writeToParcel(out: Parcel, flags: Int)
	{
		// This write order is the wire format, and any reader must follow it exactly.
		out.writeString(name)
		// LatLng is Parcelable, and writeParcelable writes a null marker when latLng is null.
		out.writeParcelable(latLng, flags)
		out.writeString(address)
		out.writeString(poiId)
		out.writeString(tsdId)
		out.writeInt(day)
		// Booleans are written as the ints 1 or 0.
		out.writeInt(if(isSelect) 1 else 0)
		out.writeInt(if(isCheckServiceArea) 1 else 0)
		out.writeString(countryName)
		out.writeInt(countryId)
		out.writeString(cityName)
		out.writeInt(cityId)
		out.writeString(areaName)
		out.writeInt(areaId)
		// type is written last, after areaId.
		out.writeInt(type)
	}// override fun writeToParcel(out: Parcel, flags: Int)
}//class RentCarAttractionInfoObject(
