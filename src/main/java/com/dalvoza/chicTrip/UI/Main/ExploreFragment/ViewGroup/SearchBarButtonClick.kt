/*
 * Bridges a tap on the owner to its onButtonClick, which is skipped when null.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

internal class SearchBarButtonClick(
    private val owner: HomeSearchBarView
) : () -> Unit {
    override fun invoke() {
        owner.onButtonClick?.invoke()
    }
}
