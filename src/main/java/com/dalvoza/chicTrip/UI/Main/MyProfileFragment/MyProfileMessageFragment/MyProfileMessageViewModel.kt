package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.profile.MyProfileMessageData
import app.profile.MyProfileMessageSection
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageRecyclerEnum
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageTabEnum
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.MyProfileMessagePageFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

/**
 * The message centre's state: one section per tab (latest news = marketing messages, my messages =
 * member messages), each holding its list (header, items, footer or a no-data row), its next page
 * and its unread count; the two page fragments share it through the parent fragment.
 */
class MyProfileMessageViewModel : BaseViewModel() {

    val tabs: ArrayList<MyProfileMessageSection> = arrayListOf(
        MyProfileMessageSection().apply { _pageType.onNext(MyProFileMessageTabEnum.NEW_MESSAGE) },
        MyProfileMessageSection().apply { _pageType.onNext(MyProFileMessageTabEnum.MY_MESSAGE) },
    )
    val tabsSubject: BehaviorSubject<ArrayList<MyProfileMessageSection>> = BehaviorSubject.createDefault(tabs)
    val tabsObservable: Observable<ArrayList<MyProfileMessageSection>> = tabsSubject.hide()

    var currentTab = MyProFileMessageTabEnum.NEW_MESSAGE

    // set once a page has answered; the scroll listener loads the next page only while it is set
    var mActive = false

    val pageFragments: ArrayList<Fragment> = arrayListOf(
        MyProfileMessagePageFragment().apply { arguments = bundleOf("mPageType" to MyProFileMessageTabEnum.NEW_MESSAGE) },
        MyProfileMessagePageFragment().apply { arguments = bundleOf("mPageType" to MyProFileMessageTabEnum.MY_MESSAGE) },
    )

    fun findTab(pageType: MyProFileMessageTabEnum): MyProfileMessageSection =
        tabs.first { it.pageType == pageType }

    fun createHeaderItem(): MyProfileMessageData = MyProfileMessageData().apply { viewType = MyProFileMessageRecyclerEnum.HEADER_VIEW }

    fun createFootItem(): MyProfileMessageData = MyProfileMessageData().apply { viewType = MyProFileMessageRecyclerEnum.FOOT_VIEW }

    fun createNoDataItem(): MyProfileMessageData = MyProfileMessageData().apply { viewType = MyProFileMessageRecyclerEnum.NO_DATA_VIEW }

    /** Requests a page of the tab's list: the first page when isFirst, else its next page (after the last message shown). */
    fun loadMessages(pageType: MyProFileMessageTabEnum, isFirst: Boolean) {
        val section = findTab(pageType)
        if (isFirst) section._nextPage.onNext(1)
        val lastMessageId = if (isFirst) "" else section.messageData.lastOrNull { it.viewType == MyProFileMessageRecyclerEnum.ITEM_VIEW }?.id ?: ""
        val repositories = AppClientManager.create(ApiRepositories::class.java)
        if (pageType == MyProFileMessageTabEnum.NEW_MESSAGE) {
            ApiService().httpResponseData(repositories.getMarketing(section.nextPage, lastMessageId), MyProfileMessageApiListener(this, section, 0))
        } else {
            ApiService().httpResponseData(repositories.getMemberMessage(section.nextPage, lastMessageId), MyProfileMessageApiListener(this, section, 1))
        }
    }

    /**
     * Adds a page of messages to the tab between its header and footer (a first page with none
     * shows the no-data row), and keeps the next page and the unread count the server reports.
     */
    fun applyMessageList(responseData: JSONObject, pageType: MyProFileMessageTabEnum) {
        val section = findTab(pageType)
        val items = section.messageData.toMutableList()
        val footIndex = items.indexOfFirst { it.viewType == MyProFileMessageRecyclerEnum.FOOT_VIEW }.let { if (it < 0) items.size else it }
        val list = JsonObjectService.getJsonArray(responseData, "messageList")
        val received = ArrayList<MyProfileMessageData>()
        for (i in 0 until list.length()) {
            received.add(MyProfileMessageData.fromJson(list.getJSONObject(i), MyProFileMessageRecyclerEnum.ITEM_VIEW))
        }
        items.addAll(footIndex, received)
        if (items.none { it.viewType == MyProFileMessageRecyclerEnum.ITEM_VIEW }) {
            items.clear()
            items.add(createNoDataItem())
        }
        section._nextPage.onNext(JsonObjectService.getInt(responseData, "nextPage"))
        section._tabBarMessageCount.onNext(JsonObjectService.getInt(responseData, "unreadCount"))
        section._myProfileMessageData.onNext(items)
        tabsSubject.onNext(tabs)
    }

    /** Marks every message of the tab as read (after "all read" succeeded). */
    fun enableItems(pageType: MyProFileMessageTabEnum) {
        val section = findTab(pageType)
        section.messageData.forEach { it._isRead.onNext(true) }
        section._myProfileMessageData.onNext(section.messageData)
    }

    /** The tab's unread badge: cleared (all read or deleted) or lowered by one (a message was opened). */
    fun updateUnreadCount(pageType: MyProFileMessageTabEnum, isClear: Boolean) {
        val section = findTab(pageType)
        section._tabBarMessageCount.onNext(if (isClear) 0 else maxOf(0, section.tabBarMessageCount - 1))
        tabsSubject.onNext(tabs)
    }
}
