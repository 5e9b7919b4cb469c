/*
 * Starts a location search when the keyboard's search action is pressed, using the trimmed text of
 * the search field. An empty keyword clears the result list on the UI thread, and any other
 * keyword runs searchExpertTourLocation on the IO dispatcher within the fragment's lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchEditorActionListener(
    private val fragment: ExploreInspirationFragment
) : TextView.OnEditorActionListener {
    // Listener used to trigger search
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH; other actions do nothing.
        if (actionId == 3) {
            val keyword = fragment.binding.searchView.editText.text.trim().toString()
            if (keyword.isEmpty()) {
                fragment.requireActivity().runOnUiThread(
                    ExploreInspirationRunnable(
                        fragment,
                        3
                    )
                )
            } else {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.searchExpertTourLocation(keyword)
                }
            }
        }
        // Returning true consumes every editor action, including ones ignored above.
        return true
    }
}
