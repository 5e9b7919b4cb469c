/*
 * Expand-animation end callback that tells the theme view its expand state changed.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter.ViewGroup

internal class ExpandAnimationEndListener(private val view: ECProductThemeItemView):  Function0<Unit>{

    override fun invoke() {
        view.onExpandStateChanged()

    }

}
