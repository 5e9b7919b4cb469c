/*
 * Builds a new CategoryAdapter on each call, whose item clicks look up the owner's
 * onCategoryBarItemClick at click time. A callback set after the adapter exists still gets clicks,
 * and a null callback drops them.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

import android.content.Context
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryAdapter

internal class HomeCategoryBarViewAdapterProvider(
    private val context: Context,
    private val owner: HomeCategoryBarView
) : () -> CategoryAdapter {
    override fun invoke(): CategoryAdapter {
        return CategoryAdapter(context) { holder, view, position, category ->
            owner.onCategoryBarItemClick?.invoke(holder, view, position, category)
        }
    }
}
