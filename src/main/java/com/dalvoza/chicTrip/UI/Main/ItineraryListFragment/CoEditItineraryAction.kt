/*
 * String callback that shows a snackbar with a check icon and the join-success text; the text
 * comes from resources, not from the argument.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.R

internal class CoEditItineraryAction(private val fragment: ItineraryListFragment) :
    (String) -> Unit {

    override fun invoke(it: String) {
        val msg = fragment.requireContext().getString(R.string.apiStateMessage_joinSuccessful)
        fragment.showMessageSnackBar(R.drawable.vector_check_circle, msg)
    }
}
