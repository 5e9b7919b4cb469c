/*
 * Hides the search keyboard as soon as the user starts dragging a RecyclerView this listener is
 * attached to. It reaches the search view through the fragment's binding, so the binding must
 * exist while scrolls arrive.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.recyclerview.widget.RecyclerView

                class SearchLocationScrollListener(val fragment: ExploreInspirationFragment) : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only finger drags match, so settling scrolls keep the search focus.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            fragment.binding.searchView.clearFocusAndHideKeyboard()
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // onScrolled 中沒有需要額外處理的邏輯
                    }
    }
