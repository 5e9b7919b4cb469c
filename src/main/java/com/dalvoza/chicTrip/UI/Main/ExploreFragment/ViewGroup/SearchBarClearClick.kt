/*
 * Bridges a tap on the owner to its onClearClick, which is skipped when null.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

internal class SearchBarClearClick(
    private val owner: HomeSearchBarView
) : () -> Unit {
    override fun invoke() {
        owner.onClearClick?.invoke()
    }
}
