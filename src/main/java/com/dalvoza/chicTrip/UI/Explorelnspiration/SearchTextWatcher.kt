package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcher(
    private val fragment: ExploreInspirationFragment
) : TextWatcher {
    private var searchJob: Job? = null

    // TextWatcher that mirrors keystrokes into search
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Every change schedules a search on the IO dispatcher with the whole trimmed field, not just
     * the changed range; the next change cancels a search that has not gone out yet.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val keyword = fragment.binding.searchView.editText.text.trim().toString()
        searchJob?.cancel()
        // Empty text clears the results on the UI thread instead of searching.
        if (keyword.isEmpty()) {
            fragment.requireActivity().runOnUiThread(
                ExploreInspirationRunnable(
                    fragment,
                    3
                )
            )
        } else {
            searchJob = fragment.lifecycleScope.launch(Dispatchers.IO) {
                // The request goes out once typing pauses; a newer keystroke cancels it first.
                delay(300)
                fragment.searchExpertTourLocation(keyword)
            }
        }
    }
}
