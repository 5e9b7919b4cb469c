/*
 * Receives the result of the theme filter sheet and, when it is non-null, applies it through
 * CategoryFilterTracker in a Dispatchers.Default coroutine on the fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CategoryResultHandler(
    private val fragment: ECProductFilterFragment
) : Function1<List<HomeECProductCategory>?, Unit> {
    override fun invoke(result: List<HomeECProductCategory>?) {
        // A null result is ignored, so the current filter stays as it was.
        result?.run {
            fragment.lifecycleScope.launch(Dispatchers.Default) {
                CategoryFilterTracker(
                    this@run, fragment
                )()
            }
        }
    }
}
