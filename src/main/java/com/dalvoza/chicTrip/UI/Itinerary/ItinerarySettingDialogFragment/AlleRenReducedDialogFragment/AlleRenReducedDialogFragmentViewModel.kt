/*
 * Holds the dialog's state in RxJava BehaviorSubjects. dayCountSubject starts at 1 and
 * dayListSubject starts as an empty list. Each is exposed read-only through hide(), and a new
 * subscriber gets the latest value at once. getTSDList requests the per-day TSD list for dayTag.
 * hasTsdDays is written by the fragment's checkReduceDayHaveTSD, not here.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import app.alleren.AlleRenReduceObject

import io.reactivex.rxjava3.subjects.BehaviorSubject

class AlleRenReducedDialogFragmentViewModel : BaseViewModel() {
    var dayTag: String = ""
    val dayItems = arrayListOf<Int>()

    /**
     * DayItemClickListener adds 1 when a day is deselected and subtracts 1 when one is selected.
     * The dialog treats 0 as ready to confirm.
     */
    val dayCountSubject = BehaviorSubject.createDefault(1)
    val dayCountStream = dayCountSubject.hide()

    val dayListSubject = BehaviorSubject.createDefault<ArrayList<AlleRenReduceObject>>(arrayListOf())
    val dayListStream = dayListSubject.hide()

    var hasTsdDays = false

    /**
     * 取得行程每日行程點列表
     */
    fun getTSDList() {
        val apiRepositories: ApiRepositories = AppClientManager.create(ApiRepositories::class.java)
        // dayTag must be assigned before this call, because it is the only request parameter.
        val call = apiRepositories.getEachDayTSDListAPI(dayTag)
        // The result arrives through AlleRenReducedApiListener, which fills dayListSubject.
        ApiService().httpResponseData(call, AlleRenReducedApiListener(this))
    }
}
