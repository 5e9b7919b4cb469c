/*
 * Forwards each loading flag to the footer adapter so it shows or hides its loading state.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

internal class FooterLoadingObserver(
    private val fragment: ECProductFilterFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(is_loading: Boolean) {
        fragment.footerAdapter.setIsLoadingState(is_loading)
    }
}
