package com.dalvoza.chicTrip.UI.Main.ExploreFragment

class CategoryBarToastHideListener(private val fragment: ExploreFragment) : (Int) -> Unit {

    override fun invoke(state: Int) {
        // Any state other than 0 hides the collect toast
        if (state != 0) {
            // A null collectToastView means there is no toast to hide.
            fragment.collectToastView?.hide()
        }
    }
}
