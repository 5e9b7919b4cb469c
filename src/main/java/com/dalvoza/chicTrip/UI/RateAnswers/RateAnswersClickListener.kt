/*
 * Handles taps on the rating dialog, and the fixed index given at construction picks the action.
 * Index 0 sends a silent zero-score rating and closes the dialog. Index 1 shows a wait dialog and
 * posts the chosen score, the selected answers and the comment. Any other index is a star tap: it
 * stores the star's tag as currentScore, shows a prompt and recolours the stars. The submit path
 * reads the currentScore left by the last star tap.
 */
package com.dalvoza.chicTrip.UI.RateAnswers

import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.MemberAddRating
import kotlin.text.trim

class RateAnswersClickListener(private val fragment: RateAnswersFragment, private val index: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // A score of 0 with no answers or suggestion is posted with silent set, so its
                // result is never shown, and the dialog closes without waiting for it.
                val rating = MemberAddRating()

                rating.score = 0
                rating.source = fragment.requireArguments().getString("mRateAddSource") ?: ""

                fragment.viewModel.postMemberAddRating(rating, true)

                fragment.dismissDialogFragment()
            }
            1 -> {
                fragment.showWaitDialog()

                val rating = MemberAddRating()

                rating.score = fragment.viewModel.currentScore

                val nowViewItem = fragment.viewModel.getNowViewItem()

                val answers: ArrayList<Int> = arrayListOf()

                // Only answers that are selected and whose score equals currentScore are sent, so
                // choices made under another star count are left out. For example, with
                // currentScore 2, a selected item scored 4 is dropped.
                nowViewItem.filter { x ->
                    ((x.score == fragment.viewModel.currentScore) && x.isSelect)
                }.forEach { x ->
                    answers.add(x.seqNo!!)
                }

                rating.answerList = answers

                // Leading and trailing whitespace is removed from the comment before it is sent.
                rating.suggestion = fragment.binding.etComment.text?.trim().toString()

                // A missing mRateAddSource argument is sent as an empty source instead of failing.
                rating.source = fragment.requireArguments().getString("mRateAddSource") ?: ""

                fragment.viewModel.postMemberAddRating(rating, false)

                // Runs only when profileGaBuilder is set, and reports the submitted score and
                // suggestion.
                fragment.profileGaBuilder?.onMemberChicTripRating(rating.score!!, rating.suggestion)
            }
            2 -> {
                // The score comes from the tapped view's tag, not from index, which only selects
                // the prompt text.
                fragment.viewModel.currentScore = view.tag as Int
                fragment.binding.ratingText.text = fragment.requireContext().getText(R.string.bad_rating_text)

                // Stars tagged above the new score get the plain icon and the rest get the yellow
                // one. With tags 1 to 5, tapping the star tagged 3 turns 1–3 yellow and 4–5 plain.
                for (item in fragment.items) {
                    if ((item.tag as Int) > fragment.viewModel.currentScore) {
                        item.setImageResource(R.drawable.ic_star_lis)
                    } else {
                        item.setImageResource(R.drawable.ic_star_lis_yellow)
                    }
                }

                fragment.viewModel.notifyFinish()
            }
            3 -> {
                // Same as the case above, except for the prompt string.
                fragment.viewModel.currentScore = view.tag as Int
                fragment.binding.ratingText.text = fragment.requireContext().getText(R.string.bad_rating_text2)

                for (item in fragment.items) {
                    if ((item.tag as Int) > fragment.viewModel.currentScore) {
                        item.setImageResource(R.drawable.ic_star_lis)
                    } else {
                        item.setImageResource(R.drawable.ic_star_lis_yellow)
                    }
                }

                fragment.viewModel.notifyFinish()
            }
            4 -> {
                fragment.viewModel.currentScore = view.tag as Int
                fragment.binding.ratingText.text = fragment.requireContext().getText(R.string.bad_rating_text3)

                for (item in fragment.items) {
                    if ((item.tag as Int) > fragment.viewModel.currentScore) {
                        item.setImageResource(R.drawable.ic_star_lis)
                    } else {
                        item.setImageResource(R.drawable.ic_star_lis_yellow)
                    }
                }

                fragment.viewModel.notifyFinish()
            }
            5 -> {
                fragment.viewModel.currentScore = view.tag as Int
                fragment.binding.ratingText.text = fragment.requireContext().getText(R.string.bad_rating_text4)

                for (item in fragment.items) {
                    if ((item.tag as Int) > fragment.viewModel.currentScore) {
                        item.setImageResource(R.drawable.ic_star_lis)
                    } else {
                        item.setImageResource(R.drawable.ic_star_lis_yellow)
                    }
                }

                fragment.viewModel.notifyFinish()
            }
            else -> {
                fragment.viewModel.currentScore = view.tag as Int
                fragment.binding.ratingText.text = fragment.requireContext().getText(R.string.bad_rating_text5)

                for (item in fragment.items) {
                    if ((item.tag as Int) > fragment.viewModel.currentScore) {
                        item.setImageResource(R.drawable.ic_star_lis)
                    } else {
                        item.setImageResource(R.drawable.ic_star_lis_yellow)
                    }
                }

                fragment.viewModel.notifyFinish()
            }
        }
    }
}
