/*
 * Holds a map marker's icon type name and mode name in BehaviorSubjects, with defaults of the
 * ENTERTAINMENT type and the POI mode, exposed both as hidden observables and as a current-value
 * getter.
 */
package app.explore.model

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMarkerModeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/***
 * info:地圖地標物件
 * property:
 * _icon -> 地標icon名稱
 * _mode -> 模式名稱
 */
data class POIMarkerObject(
        val _icon: BehaviorSubject<String> = BehaviorSubject.createDefault(PoiClassificationIconTypeEnum.ENTERTAINMENT.type),
        val _mode: BehaviorSubject<String> = BehaviorSubject.createDefault(POIMarkerModeEnum.POI.mode)
) {
    
    val iconObservable: Observable<String> = _icon.hide()
    val modeObservable: Observable<String> = _mode.hide()
    
    /**
     * Returns the icon subject's current type string, or the ENTERTAINMENT type if it holds none.
     */
    val color get() = _icon.value ?: PoiClassificationIconTypeEnum.ENTERTAINMENT.type
}
