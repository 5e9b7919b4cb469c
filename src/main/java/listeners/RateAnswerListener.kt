package listeners

import com.dalvoza.chicTrip.UI.RateAnswers.GetRateAnswersDataModel

/**
 * A tap on one rating answer (RateAnswersAdapter); RateAnswersFragment implements it.
 */
interface RateAnswerListener {
    fun onItemClick(item: GetRateAnswersDataModel)
}
