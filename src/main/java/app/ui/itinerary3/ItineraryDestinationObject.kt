/*
 * Holds one itinerary destination as five BehaviorSubjects, each exposed read-only through hide(),
 * so subscribers get the latest value at once and every later change. fromJsonArray builds these
 * from JSON, and the setters push new values out through the matching observables.
 */
package app.ui.itinerary3

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each observable default is built from the subject parameter before it, so passing only a subject
 * ties its observable to that subject; copy() reuses the same subject instances, so setName on a
 * copy also changes the original.
 */
data class ItineraryDestinationObject(
    private val _name: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val nameObservable: Observable<String> = _name.hide(),
    private val _fullName: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val fullNameObservable: Observable<String> = _fullName.hide(),
    private val _imageUrl: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val imageUrlObservable: Observable<String> = _imageUrl.hide(),
    private val _locationKey: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val locationKeyObservable: Observable<String> = _locationKey.hide(),
    private val _isSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isSelectedObservable: Observable<Boolean> = _isSelected.hide()
) {

    /**
     * Returns an empty string when the subject has no current value.
     */
    fun getLocationKey(): String = _locationKey.value ?: ""
    fun getName(): String = _name.value ?: ""
    fun setName(v: String) = _name.onNext(v)
    fun setLocationKey(v: String) = _locationKey.onNext(v)
    fun setSelected(v: Boolean) = _isSelected.onNext(v)

    companion object {
        fun fromJsonArray(jsonArray: JSONArray): List<ItineraryDestinationObject> {
            val destinationObjectList: MutableList<ItineraryDestinationObject> = mutableListOf()
            // An empty array gives an empty list; getJSONObject throws JSONException when an
            // element is not an object.
            for (i in 0 until jsonArray.length()) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                val fullName: String = JsonObjectService.getString(jsonObject, "fullName")
                val name: String = JsonObjectService.getString(jsonObject, "name")
                val imageUrl: String = JsonObjectService.getString(jsonObject, "imageUrl")
                val locationKey: String = JsonObjectService.getString(jsonObject, "locationKey")

                // Subjects start with their defaults, and the parsed values replace them before
                // the object is shared, so later subscribers see only the parsed values.
                val destinationObject = ItineraryDestinationObject()
                destinationObject._name.onNext(name)
                destinationObject._fullName.onNext(fullName)
                destinationObject._locationKey.onNext(locationKey)
                destinationObject._imageUrl.onNext(imageUrl)
                destinationObject._isSelected.onNext(false)

                destinationObjectList.add(destinationObject)
            }
            // Returns a read-only copy, so callers cannot add to the working list.
            return destinationObjectList.toList()
        }
    }
}
