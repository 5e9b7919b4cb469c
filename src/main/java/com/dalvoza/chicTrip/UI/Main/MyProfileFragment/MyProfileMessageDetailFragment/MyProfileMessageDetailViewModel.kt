/*
 * Holds the detail page's current message, which starts as an empty MyProfileMessageData and is
 * replaced by each parsed JSON.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageRecyclerEnum
import app.profile.MyProfileMessageData

import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.json.JSONObject

class MyProfileMessageDetailViewModel : BaseViewModel() {

    private val messageSource = BehaviorSubject.createDefault(MyProfileMessageData())

    /**
     * This is a read-only view, so subscribers cannot push values and only emitMessage can.
     */
    val messageSubject = messageSource.hide()

    /**
     * Parses the JSON as ITEM_VIEW data, and each call replaces the stored message for every
     * subscriber.
     */
    fun emitMessage(json: JSONObject) {
        messageSource.onNext(
            MyProfileMessageData.fromJson(json, MyProFileMessageRecyclerEnum.ITEM_VIEW)
        )
    }


}
