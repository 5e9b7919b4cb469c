/*
 * Keeps one classification as a set of BehaviorSubjects, each exposed read-only through a hidden
 * Observable and read synchronously through a getter that falls back to the same default the
 * subject starts with. fromJsonArray turns a JSON array into a list, one object per element,
 * filling each through the reload methods so every value reaches its subject. It then appends one
 * extra entry of the MORE type at the end. Because state lives in the subjects, any later reload
 * call emits to subscribers of the matching observable.
 */
package app.explore.model

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize24
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONArray

/**
 * As a data class, equality and hashCode compare the subject references, not their current values,
 * and copy() hands the same subjects to the new instance, so both share state.
 */
data class ClassificationObject(
        val _id: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val idObservable: Observable<String> = _id.hide(),
        val _name: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val nameObservable: Observable<String> = _name.hide(),
        val _type: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val typeObservable: Observable<String> = _type.hide(),
        val _isSystem: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
        val isSystemObservable: Observable<Boolean> = _isSystem.hide(),
        val _icon: BehaviorSubject<Int> = BehaviorSubject.createDefault(R.drawable.ic_classification_default),
        val iconObservable: Observable<Int> = _icon.hide(),
        val _iconKey: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val iconKeyObservable: Observable<String> = _iconKey.hide(),
        val _order: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
        val orderObservable: Observable<Int> = _order.hide(),
        val _isMemberNotRemove: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
        val isMemberNotRemoveObservable: Observable<Boolean> = _isMemberNotRemove.hide(),
        val _isFocused: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
        val isFocusedObservable: Observable<Boolean> = _isFocused.hide(),
        val _isSolidLineState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true),
        val isSolidLineStateObservable: Observable<Boolean> = _isSolidLineState.hide(),
        val _tintColor: BehaviorSubject<Int> = BehaviorSubject.createDefault(R.color.black),
        val tintColorObservable: Observable<Int> = _tintColor.hide()
) {
    
    // Each fallback equals the default the matching subject was created with, so an untouched
    // object reads the same as a fresh subject.
    val icon get() = _icon.value ?: R.drawable.ic_classification_default
    val iconKey get() = _iconKey.value ?: ""
    val id get() = _id.value ?: ""
    val name get() = _name.value ?: ""
    val isMemberNotRemove get() = _isMemberNotRemove.value ?: false
    // The only read-write property; setting it emits through the subject, so isFocusedObservable
    // subscribers see the change.
    var isFocused: Boolean
        get() = _isFocused.value ?: false
        set(value) = _isFocused.onNext(value)
    
    companion object {
        // An empty array still yields one entry, the MORE item; three elements yield orders 0, 1
        // and 2 plus MORE at order 3, four entries in all.
        fun fromJsonArray(jsonArray: JSONArray): ArrayList<ClassificationObject> {
            val list = arrayListOf<ClassificationObject>()
            for (i in 0 until jsonArray.length()) {
                
                // JSONArray.getJSONObject throws JSONException if an element is not an object,
                // which ends the whole parse.
                val _id = JsonObjectService.getString(jsonArray.getJSONObject(i), "id")
                val _name = JsonObjectService.getString(jsonArray.getJSONObject(i), "name")
                val _type = JsonObjectService.getString(jsonArray.getJSONObject(i), "type")
                val _isSystem = JsonObjectService.getBool(jsonArray.getJSONObject(i), "isSystem")
                val _iconKey = JsonObjectService.getString(jsonArray.getJSONObject(i), "icon")
                // The drawable id comes from the raw "icon" key; the key itself is also kept
                // through reloadIconKey.
                val _icon = _iconKey.classificationIconSize24()
                val _isMemberNotRemove = JsonObjectService.getBool(jsonArray.getJSONObject(i), "isMemberNotRemove")
                
                val classification = ClassificationObject()
                classification.reloadId(_id)
                classification.reloadName(_name)
                classification.reloadType(_type)
                classification.reloadIsSystem(_isSystem)
                classification.reloadIcon(_icon)
                classification.reloadIconKey(_iconKey)
                // The order is the element's index in the array, not a value read from the JSON.
                classification.reloadOrder(i)
                classification.reloadMemberNotRemove(_isMemberNotRemove)
                classification.isFocused = false
                
                list.add(classification)
            }
            
            //新增一筆其它的Model
            val moreClassification = ClassificationObject()
            // The appended entry has an empty id and name, uses the MORE type as both its type and
            // its icon key, and is flagged as system.
            moreClassification.reloadId("")
            moreClassification.reloadName("")
            moreClassification.reloadType(PoiClassificationIconTypeEnum.MORE.type)
            moreClassification.reloadIsSystem(true)
            moreClassification.reloadIcon(PoiClassificationIconTypeEnum.MORE.icon)
            moreClassification.reloadIconKey(PoiClassificationIconTypeEnum.MORE.type)
            // Taking list.size places it one past the last parsed index.
            moreClassification.reloadOrder(list.size)
            // Reloads its own current value, which is the default false, so the flag stays false.
            moreClassification.reloadMemberNotRemove(moreClassification.isMemberNotRemove)
            moreClassification.isFocused = false
            list.add(moreClassification)
            
            return list
        }
    }
    
    // Each reload method pushes one value onto one subject; BehaviorSubject replays that latest
    // value to anyone who subscribes later.
    fun reloadId(id: String) {
        _id.onNext(id)
    }
    
    fun reloadName(name: String) {
        _name.onNext(name)
    }
    
    fun reloadType(type: String) {
        _type.onNext(type)
    }
    
    fun reloadIsSystem(isSystem: Boolean) {
        _isSystem.onNext(isSystem)
    }
    
    fun reloadIcon(icon: Int) {
        _icon.onNext(icon)
    }
    
    fun reloadIconKey(iconKey: String) {
        _iconKey.onNext(iconKey)
    }
    
    fun reloadOrder(order: Int) {
        _order.onNext(order)
    }
    
    fun reloadMemberNotRemove(isMemberNotRemove: Boolean) {
        _isMemberNotRemove.onNext(isMemberNotRemove)
    }
}
