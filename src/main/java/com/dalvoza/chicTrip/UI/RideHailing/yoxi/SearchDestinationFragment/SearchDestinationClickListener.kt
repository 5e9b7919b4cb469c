/*
 * One click listener class whose mode picks the action. Mode 0 runs initClickEventAction in a
 * coroutine on the fragment's lifecycle scope, mode 1 dismisses the dialog, and any other value
 * acts as a clear button.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SearchDestinationClickListener(val fragment: SearchDestinationFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(touchedView: View?) {
        when (mode) {
            0 -> fragment.lifecycleScope.launch { fragment.initClickEventAction() }
            1 -> fragment.dismissDialogFragment()
            else -> {
                // The first tap clears the text without submitting it; a tap on an already empty
                // query collapses the search view.
                if (fragment.binding.searchView.query.isEmpty())
                    fragment.binding.searchView.isIconified = true
                else
                    fragment.binding.searchView.setQuery("" , false)
            }
        }
    }
}
