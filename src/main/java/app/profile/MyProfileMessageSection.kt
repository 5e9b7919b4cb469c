/*
 * Holds the state of one message tab section: an id, the tab-bar count, the next page to load, the
 * tab type and the list of messages. Each is kept in a BehaviorSubject with a hidden observable
 * for subscribers and a getter for the current value. Updates happen only through onNext on the
 * subjects, and each update reaches all subscribers.
 */
package app.profile

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageTabEnum
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MyProfileMessageSection {
    val _id = BehaviorSubject.createDefault("")
    val idObservable: Observable<String> = _id.hide()
    val _tabBarMessageCount = BehaviorSubject.createDefault(0)
    val tabBarMessageCountCountObservable: Observable<Int> = _tabBarMessageCount.hide()
    /**
     * Paging starts at 1, so a fresh section asks for page 1 first.
     */
    val _nextPage = BehaviorSubject.createDefault(1)
    val nextPageObservable: Observable<Int> = _nextPage.hide()
    val _pageType = BehaviorSubject.createDefault(MyProFileMessageTabEnum.NEW_MESSAGE)
    val pageTypeObservable: Observable<MyProFileMessageTabEnum> = _pageType.hide()
    /**
     * The subject holds one list reference. Changing that list in place emits nothing, so
     * subscribers see new messages only after a list is passed to onNext.
     */
    val _myProfileMessageData = BehaviorSubject.createDefault<List<MyProfileMessageData>>(ArrayList())
    val myProfileMessageDataObservable: Observable<List<MyProfileMessageData>> = _myProfileMessageData.hide()

    /**
     * Each getter falls back to the subject's initial default if no value is held.
     */
    val messageData: List<MyProfileMessageData>
        get() = _myProfileMessageData.value ?: ArrayList()
    val nextPage: Int
        get() = _nextPage.value ?: 1
    val pageType: MyProFileMessageTabEnum
        get() = _pageType.value ?: MyProFileMessageTabEnum.NEW_MESSAGE
    val tabBarMessageCount: Int
        get() = _tabBarMessageCount.value ?: 0

    /**
     * As in MyProfileMessageData, subjects are compared as objects rather than by their held
     * values, so separate sections never compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyProfileMessageSection) return false

        if (_id != other._id) return false
        if (idObservable != other.idObservable) return false
        if (_tabBarMessageCount != other._tabBarMessageCount) return false
        if (tabBarMessageCountCountObservable != other.tabBarMessageCountCountObservable) return false
        if (_nextPage != other._nextPage) return false
        if (nextPageObservable != other.nextPageObservable) return false
        if (_pageType != other._pageType) return false
        if (pageTypeObservable != other.pageTypeObservable) return false
        if (_myProfileMessageData != other._myProfileMessageData) return false
        if (myProfileMessageDataObservable != other.myProfileMessageDataObservable) return false

        return true
    }

    /**
     * Hashes the same members in the same order as equals, with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + idObservable.hashCode()
        result = 31 * result + _tabBarMessageCount.hashCode()
        result = 31 * result + tabBarMessageCountCountObservable.hashCode()
        result = 31 * result + _nextPage.hashCode()
        result = 31 * result + nextPageObservable.hashCode()
        result = 31 * result + _pageType.hashCode()
        result = 31 * result + pageTypeObservable.hashCode()
        result = 31 * result + _myProfileMessageData.hashCode()
        result = 31 * result + myProfileMessageDataObservable.hashCode()
        return result
    }

    /**
     * The output is labelled MyProfileMessageSectionData and shows the subject objects, not their
     * current values.
     */
    override fun toString(): String =
        "MyProfileMessageSectionData(_id=$_id, idObservable=$idObservable, _tabBarMessageCount=$_tabBarMessageCount" +
            ", tabBarMessageCountCountObservable=$tabBarMessageCountCountObservable, _nextPage=$_nextPage, nextPageObservable=$nextPageObservable" +
            ", _pageType=$_pageType, pageTypeObservable=$pageTypeObservable, _myProfileMessageData=$_myProfileMessageData" +
            ", myProfileMessageDataObservable=$myProfileMessageDataObservable)"
}
