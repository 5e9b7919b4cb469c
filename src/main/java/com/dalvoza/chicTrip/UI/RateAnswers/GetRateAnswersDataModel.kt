/*
 * A selectable answer tag tied to one star score and sort position.
 */
package com.dalvoza.chicTrip.UI.RateAnswers

data class GetRateAnswersDataModel(
    var isSelect: Boolean = false,
    var seqNo: Int = 1,
    var title: String = "",
    var score: Int = 1,
    var sort: Int = 1
)
