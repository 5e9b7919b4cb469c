/*
 * Holds rental-station records that are built from a JSON array and passed between Android
 * components as Parcelable objects. fromJsonArray walks each station object, then its "cars"
 * array, then each car's "projects" array. It builds the project, car and station objects from the
 * inside out and attaches each finished list to its parent. writeToParcel flattens the station's
 * own fields and hands each car and picture to its own writeToParcel, so anything reading the
 * parcel must follow the same order. equals and hashCode use the same eleven fields, isFocus
 * included, so equal stations hash alike.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.MultiParcelCreator

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONArray

/**
 * The no-argument constructor leaves every field at its default; fromJsonArray relies on this and
 * then assigns the fields one by one.
 */
class IRentStationObject() : Parcelable
{
	var poiId : String = ""
	var stationId : String = ""
	var name : String = ""
	var address : String = ""
	// latitude and longitude may be null, so writeToParcel writes a presence flag before each of
	// them.
	var latitude : Double? = null
	var longitude : Double? = null
	var description : String = ""
	var distance : Double = 0.0
	var cars : List<IRentStationCarObject> = listOf()
	var pictureUrls : List<IRentStationPictureObject> = listOf()
	// fromJsonArray never sets isFocus, so parsed stations start as false; the flag still takes
	// part in equals, hashCode and the parcel.
	var isFocus : Boolean = false

	// Delegates to this() first so the property initializers run, then overwrites every field with
	// the given value.
	constructor (
		poiId : String,
		stationId : String,
		name: String,
		address: String,
		latitude: Double?,
		longitude: Double?,
		description: String,
		distance: Double,
		cars: List<IRentStationCarObject>,
		pictureUrls: List<IRentStationPictureObject>,
		isFocus: Boolean
	) : this()
	{
		this.poiId = poiId
		this.stationId = stationId
		this.name = name
		this.address = address
		this.latitude = latitude
		this.longitude = longitude
		this.description = description
		this.distance = distance
		this.cars = cars
		this.pictureUrls = pictureUrls
		this.isFocus = isFocus
	}

	companion object
	{
		// @JvmStatic lets Java callers use IRentStationObject.fromJsonArray without going through
		// Companion; an empty array returns an empty list.
		@JvmStatic
		fun fromJsonArray(jsonArray: JSONArray) : List<IRentStationObject>
		{
			// The list is built as a mutable list and returned as a read-only copy.
			val resultConvert = mutableListOf<IRentStationObject>()

			for( index in 0 until jsonArray.length())
			{
				// getJSONObject throws JSONException when an element is not an object, so one bad
				// element stops the whole conversion.
				val jsonObject = jsonArray.getJSONObject(index)
				val poiId = JsonObjectService.getString(jsonObject, "poiId")
				val stationId = JsonObjectService.getString(jsonObject, "stationId")
				val name = JsonObjectService.getString(jsonObject, "name")
				val address = JsonObjectService.getString(jsonObject, "address")
				val latitude = JsonObjectService.getDouble(jsonObject, "latitude")
				val longitude = JsonObjectService.getDouble(jsonObject, "longitude")
				val description = JsonObjectService.getString(jsonObject, "description")
				val distance = JsonObjectService.getDouble(jsonObject, "distance")
				// This array's length drives the car loop; a station with zero cars ends up with
				// an empty list.
				val cars = JsonObjectService.getJsonArray(jsonObject, "cars")
				val carsList = mutableListOf<IRentStationCarObject>()

				for( carIndex in 0 until cars.length())
				{
					val carsObject = cars.getJSONObject(carIndex)
					val type = JsonObjectService.getString(carsObject, "type")
					// This name shadows the station's name only inside the car loop; after the
					// loop, the outer name is back in scope for findObj.name.
					val name = JsonObjectService.getString(carsObject, "name")
					val brand = JsonObjectService.getString(carsObject, "brend")
					val pictureUrl = JsonObjectService.getString(carsObject, "pictureUrl")
					val seat = JsonObjectService.getInt(carsObject, "seat")
					val projects = JsonObjectService.getJsonArray(carsObject, "projects")

					val projectsList = mutableListOf<IRentStationCarProjectObject>()

					for( projectIndex in 0 until projects.length())
					{
						val projectObject = projects.getJSONObject(projectIndex)
						val id = JsonObjectService.getString(projectObject, "id")
						val name = JsonObjectService.getString(projectObject, "name")
						val insurance = JsonObjectService.getInt(projectObject, "insurance")
						val workdayPerHour = JsonObjectService.getInt(projectObject, "workdayPerHour")
						val holidayPerHour = JsonObjectService.getInt(projectObject, "holidayPerHour")
						val price = JsonObjectService.getInt(projectObject, "price")
						val isDefaultProject = JsonObjectService.getBool(projectObject, "isDefaultProject")

						// Each project is built with the no-argument constructor and then filled
						// in field by field.
						val findObj = IRentStationCarProjectObject()
						findObj.id = id
						findObj.name = name
						findObj.insurance = insurance
						findObj.workdayPerHour = workdayPerHour
						findObj.holidayPerHour = holidayPerHour
						findObj.price = price
						findObj.isDefaultProject = isDefaultProject
						projectsList.add(findObj)
					}// for in projects.length()

					val findCarsObj = IRentStationCarObject()
					findCarsObj.type = type
					findCarsObj.name = name
					findCarsObj.brand = brand
					findCarsObj.pictureUrl = pictureUrl
					findCarsObj.seat = seat
					// toList copies the builder, so each car owns a separate read-only list of
					// projects.
					findCarsObj.projects = projectsList.toList()
					carsList.add(findCarsObj)
				}// for in cars.length()

				//pictureUrls
				val pictureUrls = JsonObjectService.getJsonArray(jsonObject, "pictureUrls")
				val pictureUrlsList = mutableListOf<IRentStationPictureObject>()

				// This loop walks pictureUrls, although its names are carIndex and carsObject; its
				// description shadows the station's description only inside the loop.
				for( carIndex in 0 until pictureUrls.length())
				{
					val carsObject = pictureUrls.getJSONObject(carIndex)
					val url = JsonObjectService.getString(carsObject, "url")
					val description = JsonObjectService.getString(carsObject, "description")

					val findObj = IRentStationPictureObject()
					findObj.url = url
					findObj.description = description
					pictureUrlsList.add(findObj)
				}// for in

				// The station object is assembled last, after its car and picture lists are
				// complete.
				val findObj = IRentStationObject()
				findObj.poiId = poiId
				findObj.stationId = stationId
				findObj.name = name
				findObj.address = address
				findObj.latitude = latitude
				findObj.longitude = longitude
				findObj.description = description
				findObj.distance = distance
				findObj.cars = carsList.toList()
				findObj.pictureUrls = pictureUrlsList.toList()
				resultConvert.add(findObj)
			}// for in jsonArray.length()

			return resultConvert.toList()
		}// fun fromJsonArray(jsonArray: JSONArray)

		// Android finds CREATOR as a static field by that exact name, which is why @JvmField is
		// needed. Reading is left to MultiParcelCreator, which must consume the fields in
		// writeToParcel's order.
		@JvmField
		val CREATOR : Parcelable.Creator<IRentStationObject>
				= MultiParcelCreator<IRentStationObject>(8)
	}// companion object

	override fun hashCode() : Int
	{
		// The standard 31-multiplier chain is used. For two field hashes a and b, the result is
		// 31*a + b. A null latitude or longitude adds 0, and any overflow wraps silently.
		var result = poiId.hashCode()
		result = 31 * result + stationId.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + address.hashCode()
		result = 31 * result + (latitude?.hashCode() ?: 0)
		result = 31 * result + (longitude?.hashCode() ?: 0)
		result = 31 * result + description.hashCode()
		result = 31 * result + distance.hashCode()
		result = 31 * result + cars.hashCode()
		result = 31 * result + pictureUrls.hashCode()
		result = 31 * result + isFocus.hashCode()
		return result
	}// fun hashCode() : Int

	override fun toString() : String
	{
		return "IRentStationObject(poiId=$poiId, stationId=$stationId, name=$name, address=$address, latitude=$latitude, " +
				"longitude=$longitude, description=$description, distance=$distance, cars=$cars, pictureUrls=$pictureUrls, " +
				"isFocus=$isFocus)"
	}// fun toString() : String

	override fun writeToParcel(parcel : Parcel, flags : Int)
	{
		// Inside with, this refers to the Parcel, so every field is qualified with
		// this@IRentStationObject.
		with(parcel){
			writeString(this@IRentStationObject.poiId)
			writeString(this@IRentStationObject.stationId)
			writeString(this@IRentStationObject.name)
			writeString(this@IRentStationObject.address)

			// A null coordinate is written as a lone 0. A present one is written as 1 followed by
			// the double, so a latitude of 25.0 writes 1 and then 25.0. The reader must check the
			// flag before reading a double.
			if (this@IRentStationObject.latitude == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeDouble(this@IRentStationObject.latitude ?: 0.0)
			}
			if (this@IRentStationObject.longitude == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeDouble(this@IRentStationObject.longitude ?: 0.0)
			}

			writeString(this@IRentStationObject.description)
			writeDouble(this@IRentStationObject.distance)

			// The list size is written before the items so the reader knows how many to read; an
			// empty list writes just 0.
			writeInt(this@IRentStationObject.cars.size)
			this@IRentStationObject.cars.forEach{
				it.writeToParcel(this, flags)
			}// forEach

			writeInt(this@IRentStationObject.pictureUrls.size)
			this@IRentStationObject.pictureUrls.forEach{
				it.writeToParcel(this, flags)
			}// forEach

			// isFocus is written as 1 or 0 and is the last value in the parcel.
			writeInt(if (isFocus) 1 else 0)
		}// with(parcel)
	}// fun writeToParcel(parcel: Parcel, flags: Int)

	// Returns 0 because the parcel carries no file descriptors.
	override fun describeContents() : Int
	{
		return 0
	}// fun describeContents() : Int

	override fun equals(other : Any?) : Boolean
	{
		if (this === other) return true
		// Requires an exact class match, so only another IRentStationObject can be equal.
		if (javaClass != other?.javaClass) return false

		other as IRentStationObject

		if (poiId != other.poiId) return false
		if (stationId != other.stationId) return false
		if (name != other.name) return false
		if (address != other.address) return false
		if (latitude != other.latitude) return false
		if (longitude != other.longitude) return false
		if (description != other.description) return false
		// Double.compareTo treats NaN as equal to itself, unlike ==, which stays consistent with
		// distance.hashCode.
		if (distance.compareTo(other.distance) != 0) return false
		// The lists compare element by element, using the equals of each car and picture object.
		if (cars != other.cars) return false
		if (pictureUrls != other.pictureUrls) return false
		if (isFocus != other.isFocus) return false

		return true
	}// fun equals(other: Any?) : Boolean

}// class IRentStationObject
