/*
 * Routes taps on the bar's back image and cancel text to the bar's actions, chosen by actionType.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.ViewGrop

import android.view.View

class SearchBarClickListener(
    private val searchBar: AutoCompleteSearchBarView,
    private val actionType: Int
) : View.OnClickListener {

    companion object {
        const val BACK_BUTTON = 0
        const val CANCEL_BUTTON = 1
    }

    override fun onClick(v: View) {
        with(searchBar){
            // Any value other than BACK_BUTTON is handled as cancel.
            when(actionType){
                BACK_BUTTON-> onBackClick?.invoke()
                else-> AutoCompleteSearchBarView.onCancelClick(this)
            }
        }
    }

}
