/*
 * Holds one profile message as a set of BehaviorSubjects, each seeded with a default and exposed
 * read-only through a hide() observable. The getters read each subject's current value for one-off
 * use. fromJson builds an instance by pushing parsed JSON fields into the subjects, and callers
 * choose the view type. Subscribers receive the latest value at once and every later change.
 */
package app.profile

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageRecyclerEnum
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

class MyProfileMessageData {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a bound view gets the
     * current id at once; hide() keeps outside code from casting the observable back to a subject
     * and pushing values.
     */
    val _id = BehaviorSubject.createDefault("")
    val idObservable: Observable<String> = _id.hide()
    val _viewType = BehaviorSubject.createDefault(MyProFileMessageRecyclerEnum.HEADER_VIEW)
    val _oldViewType = BehaviorSubject.createDefault(MyProFileMessageRecyclerEnum.HEADER_VIEW)
    val viewTypeObservable: Observable<MyProFileMessageRecyclerEnum> = _viewType.hide()
    val _title = BehaviorSubject.createDefault("")
    val titleObservable: Observable<String> = _title.hide()
    val _message = BehaviorSubject.createDefault("")
    val messageObservable: Observable<String> = _message.hide()
    val _url = BehaviorSubject.createDefault("")
    val urlObservable: Observable<String> = _url.hide()
    val _deeplink = BehaviorSubject.createDefault("")
    val deeplinkObservable: Observable<String> = _deeplink.hide()
    val _createTime = BehaviorSubject.createDefault(0L)
    val createTimeObservable: Observable<Long> = _createTime.hide()
    val _isRead = BehaviorSubject.createDefault(false)
    val isReadObservable: Observable<Boolean> = _isRead.hide()

    /**
     * A subject's value is nullable in Kotlin's view, so each getter falls back to the same
     * default the subject was created with.
     */
    val id: String
        get() = _id.value ?: ""
    val title: String
        get() = _title.value ?: ""
    /**
     * Writing viewType emits through _viewType, so anything subscribed to viewTypeObservable is
     * told of the change.
     */
    var viewType: MyProFileMessageRecyclerEnum
        get() = _viewType.value ?: MyProFileMessageRecyclerEnum.HEADER_VIEW
        set(value) {
            _viewType.onNext(value)
        }

    val isRead: Boolean
        get() = _isRead.value ?: false

    /**
     * Subjects and observables are compared with their own equals, not by their current values,
     * and each instance creates its own subjects and hide() wrappers. As a result, two instances
     * built from identical JSON do not compare equal; only the same instance does.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyProfileMessageData) return false

        if (_id != other._id) return false
        if (idObservable != other.idObservable) return false
        if (_viewType != other._viewType) return false
        if (_oldViewType != other._oldViewType) return false
        if (viewTypeObservable != other.viewTypeObservable) return false
        if (_title != other._title) return false
        if (titleObservable != other.titleObservable) return false
        if (_message != other._message) return false
        if (messageObservable != other.messageObservable) return false
        if (_url != other._url) return false
        if (urlObservable != other.urlObservable) return false
        if (_deeplink != other._deeplink) return false
        if (deeplinkObservable != other.deeplinkObservable) return false
        if (_createTime != other._createTime) return false
        if (createTimeObservable != other.createTimeObservable) return false
        if (_isRead != other._isRead) return false
        if (isReadObservable != other.isReadObservable) return false

        return true
    }

    /**
     * Hashes the same members in the same order as equals, with multiplier 31, so objects that are
     * equal always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + idObservable.hashCode()
        result = 31 * result + _viewType.hashCode()
        result = 31 * result + _oldViewType.hashCode()
        result = 31 * result + viewTypeObservable.hashCode()
        result = 31 * result + _title.hashCode()
        result = 31 * result + titleObservable.hashCode()
        result = 31 * result + _message.hashCode()
        result = 31 * result + messageObservable.hashCode()
        result = 31 * result + _url.hashCode()
        result = 31 * result + urlObservable.hashCode()
        result = 31 * result + _deeplink.hashCode()
        result = 31 * result + deeplinkObservable.hashCode()
        result = 31 * result + _createTime.hashCode()
        result = 31 * result + createTimeObservable.hashCode()
        result = 31 * result + _isRead.hashCode()
        result = 31 * result + isReadObservable.hashCode()
        return result
    }

    /**
     * Prints the subject and observable objects themselves, not the values they currently hold.
     */
    override fun toString(): String =
        "MyProfileMessageData(_id=$_id, idObservable=$idObservable, _viewType=$_viewType, _oldViewType=$_oldViewType" +
            ", viewTypeObservable=$viewTypeObservable, _title=$_title, titleObservable=$titleObservable, _message=$_message" +
            ", messageObservable=$messageObservable, _url=$_url, urlObservable=$urlObservable, _deeplink=$_deeplink" +
            ", deeplinkObservable=$deeplinkObservable, _createTime=$_createTime, createTimeObservable=$createTimeObservable, _isRead=$_isRead" +
            ", isReadObservable=$isReadObservable)"

    companion object {
        /**
         * Every field is read through JsonObjectService before the instance is built. The viewType
         * argument is not taken from the JSON.
         */
        fun fromJson(json: JSONObject, viewType: MyProFileMessageRecyclerEnum): MyProfileMessageData {
            val id = JsonObjectService.getString(json, "id")
            val title = JsonObjectService.getString(json, "title")
            val message = JsonObjectService.getString(json, "message")
            val url = JsonObjectService.getString(json, "url")
            val createTime = JsonObjectService.getLong(json, "createTime")
            val deeplink = JsonObjectService.getString(json, "deeplink")
            val isRead = JsonObjectService.getBool(json, "isRead")

            // The new instance starts at its defaults, and each onNext below replaces one default
            // with the parsed value.
            val data = MyProfileMessageData()
            data._id.onNext(id)
            // Goes through the viewType setter, which emits on _viewType just like the direct
            // onNext calls.
            data.viewType = viewType
            data._title.onNext(title)
            data._message.onNext(message)
            data._url.onNext(url)
            data._createTime.onNext(createTime)
            data._deeplink.onNext(deeplink)
            data._isRead.onNext(isRead)
            return data
        }
    }
}
