/*
 * Runs posted UI work for the rating fragment: kind 0 scrolls to the bottom, and any other kind
 * does the first setup. Setup puts an empty adapter in a Flexbox layout, wires the close, submit
 * and five star buttons, and watches the comment field. The answers arrive later through
 * RateAnswersInitLiveDataObserver.
 */
package com.dalvoza.chicTrip.UI.RateAnswers

import com.google.android.flexbox.FlexboxLayoutManager
import com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersAdapter.RateAnswersAdapter

class RateAnswersInitRunnable(private val fragment: RateAnswersFragment, private val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                // 130 即 View.FOCUS_DOWN
                fragment.binding.scrollView.fullScroll(130)
            }

            else -> {
                fragment.binding.btnSubmit.isSelected = true
                // Starts empty; RateAnswersInitLiveDataObserver later swaps in an adapter holding
                // the current score's answers.
                fragment.adapter = RateAnswersAdapter(fragment.requireContext(), fragment, arrayListOf())

                fragment.binding.rvAnswers.apply {
                    setHasFixedSize(true)
                    // 設定 Flexbox 排列方式
                    layoutManager = FlexboxLayoutManager(fragment.requireContext()).apply {
                        flexDirection = 0
                        flexWrap = 1
                        justifyContent = 0
                    }
                    setAdapter(fragment.adapter)
                }

                fragment.binding.btnClose.setOnClickListener(RateAnswersClickListener(fragment, 0))
                fragment.binding.btnSubmit.setOnClickListener(RateAnswersClickListener(fragment, 1))
                // Each star's tag is its rating value, and the stars are appended to
                // fragment.items in order, so items[0] is star 1 and items[4] is star 5. Listener
                // kinds 2 to 6 go with stars 1 to 5.
                fragment.binding.star1.tag = 1
                fragment.items.add(fragment.binding.star1)
                fragment.binding.star1.setOnClickListener(RateAnswersClickListener(fragment, 2))
                fragment.binding.star2.tag = 2
                fragment.items.add(fragment.binding.star2)
                fragment.binding.star2.setOnClickListener(RateAnswersClickListener(fragment, 3))
                fragment.binding.star3.tag = 3
                fragment.items.add(fragment.binding.star3)
                fragment.binding.star3.setOnClickListener(RateAnswersClickListener(fragment, 4))
                fragment.binding.star4.tag = 4
                fragment.items.add(fragment.binding.star4)
                fragment.binding.star4.setOnClickListener(RateAnswersClickListener(fragment, 5))
                fragment.binding.star5.tag = 5
                fragment.items.add(fragment.binding.star5)
                fragment.binding.star5.setOnClickListener(RateAnswersClickListener(fragment, 6))
                fragment.binding.etComment.addTextChangedListener(CommentLengthWatcher(fragment))
            }
        }
    }
}
