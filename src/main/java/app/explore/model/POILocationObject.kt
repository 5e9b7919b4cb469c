/*
 * Stores a place's country, city and area, each as an id and a name kept in a BehaviorSubject with
 * default 0 or "". Each value is exposed both as a hidden Observable for subscribers and as a
 * getter for a synchronous read.
 */
package app.explore.model

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * info:地點
 * property:
 * _locationCountryId -> 國家Id
 * _locationCountryName -> 國家名稱
 * _locationCityId -> 城市Id
 * _locationCityName -> 城市名稱
 * _locationAreaId -> 區域Id
 * _locationAreaName -> 區域名稱
 */
data class POILocationObject(
        val _locationCountryId: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
        val _locationCountryName: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val _locationCityId: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
        val _locationCityName: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val _locationAreaId: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
        val _locationAreaName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
) {
    
    /**
     * These observables are built once from the constructor's subjects, so they keep following
     * those same subject instances.
     */
    val countryIdObservable: Observable<Int> = this._locationCountryId.hide()
    val countryNameObservable: Observable<String> = this._locationCountryName.hide()
    val cityIdObservable: Observable<Int> = this._locationCityId.hide()
    val cityNameObservable: Observable<String> = this._locationCityName.hide()
    val areaIdObservable: Observable<Int> = this._locationAreaId.hide()
    val areaNameObservable: Observable<String> = this._locationAreaName.hide()
    
    /**
     * Each getter returns the fallback only when the subject holds no value; otherwise it returns
     * the subject's latest value.
     */
    val countryId: Int
        get() = this._locationCountryId.value ?: 0
    val countryName: String
        get() = this._locationCountryName.value ?: ""
    val cityId: Int
        get() = this._locationCityId.value ?: 0
    val cityName: String
        get() = this._locationCityName.value ?: ""
    val areaId: Int
        get() = this._locationAreaId.value ?: 0
    val areaName: String
        get() = this._locationAreaName.value ?: ""

    /**
     * The names a list row picks from, narrowest first: the area, then the city, then the country
     * (shown as is, even when empty).
     */
    val primaryName: String
        get() = areaName
    /**
     * Returns cityName directly; nothing here checks whether areaName is empty before a caller
     * moves on to this name.
     */
    val secondaryName: String
        get() = cityName
    /**
     * Returns countryName directly, so an empty country name comes back as an empty string.
     */
    val fallbackName: String
        get() = countryName
}
