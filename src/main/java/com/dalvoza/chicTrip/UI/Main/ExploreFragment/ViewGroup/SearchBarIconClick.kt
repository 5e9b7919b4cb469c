/*
 * Bridges a tap on the owner to its onIconClick, which is skipped when null.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

internal class SearchBarIconClick(
    private val owner: HomeSearchBarView
) : () -> Unit {
    override fun invoke() {
        owner.onIconClick?.invoke()
    }
}
