/*
 * Holds the rating screen's state and its API calls. getRateAnswers fetches the answers of every
 * score, getRateAnswersSuccess stores them in answers, and the screen shows those matching
 * currentScore. postMemberAddRating sends the rating, and each success is reported by tag through
 * mApiStatusListener. notifyFinish posts a one-shot signal on finishEvent.
 */
package com.dalvoza.chicTrip.UI.RateAnswers

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.MemberAddRating
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RateAnswersViewModel : BaseViewModel() {
    /**
     * Answers of every score in one list; views filter it by currentScore, and each successful
     * fetch clears and refills it.
     */
    val answers = arrayListOf<GetRateAnswersDataModel>()
    /**
     * Star score in effect, 5 until changed; it decides which answers are visible.
     */
    var currentScore: Int = 5
    val finishEvent = MutableLiveData<Event<Boolean>>()

    /**
     * 評分
     * @param silent Boolean
     * @param requestParams MemberAddRating
     */
    fun postMemberAddRating(requestParams: MemberAddRating, silent: Boolean) {
        // The request fields are copied one by one from requestParams, and the response goes to
        // AddRatingApiListener along with silent.
        ApiService().httpResponseData(AppClientManager.create(ApiRepositories::class.java).postMemberAddRatingAPI(
            score = requestParams.score,
            answerList =  requestParams.answerList,
            suggestion = requestParams.suggestion,
            source = requestParams.source
        ), AddRatingApiListener(silent, this))
    }

    /**
     * 取得標籤: the answers of every score; GetRateAnswersApiListener hands them to getRateAnswersSuccess.
     */
    fun getRateAnswers() {
        ApiService().httpResponseData(AppClientManager.create(ApiRepositories::class.java).getRateAnswersAPI(), GetRateAnswersApiListener(this))
    }

    /**
     * The answers shown now: those of the current score.
     */
    fun getNowViewItem(): List<GetRateAnswersDataModel> = answers.filter { it.score == currentScore }

    fun notifyFinish() {
        // postValue delivers on the main thread, so this can be called from any thread.
        finishEvent.postValue(Event(true))
    }

    /**
     * 取得標籤
     * @param jsonObject JSONObject
     */
    suspend fun getRateAnswersSuccess(jsonObject: JSONObject){
        withContext(Dispatchers.IO) {

            val ary = JsonObjectService.getJsonArray(jsonObject, key = "data")

            // Clearing first makes a repeated fetch replace the list instead of appending
            // duplicates.
            answers.clear()

            for (i in 0 until ary.length()) {
                val infoObj = ary.getJSONObject(i)

                answers.add(GetRateAnswersDataModel().apply {
                    this.isSelect = false
                    this.seqNo = JsonObjectService.getInt(infoObj, key = "seqNo")
                    this.title = JsonObjectService.getString(infoObj, key = "title")
                    this.score = JsonObjectService.getInt(infoObj, key = "score")
                    this.sort = JsonObjectService.getInt(infoObj, key = "sort")

                    // Only the first array entry starts selected; for example, with three entries
                    // the flags are true, false, false.
                    if (i == 0) {
                        this.isSelect = true
                    }
                })
            }
        }

        // Sent after withContext returns, so the listener runs on the caller's dispatcher once
        // answers is fully filled.
        mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_GET_RATE_ANSWERS", true, ""))
    }

    /**
     * 評分
     * @param jsonObject JSONObject
     */
    suspend fun postMemberAddRatingSuccess(jsonObject: JSONObject) {
        withContext(Dispatchers.IO) {
            JsonObjectService.getJsonArray(jsonObject, key = "data")
        }

        mApiStatusListener.onApiStatus(ApiMessageModel("POST_MEMBER_ADD_MEMBER_RATING", true, ""))
    }
}
