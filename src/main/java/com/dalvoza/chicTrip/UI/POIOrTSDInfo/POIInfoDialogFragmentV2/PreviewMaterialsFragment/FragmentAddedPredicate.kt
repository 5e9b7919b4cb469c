/*
 * Answers true while the held PreviewMaterialsFragment is added; the Fragment argument is ignored,
 * so every value gives the same answer.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import androidx.fragment.app.Fragment

internal class FragmentAddedPredicate(
    private val fragment: PreviewMaterialsFragment
) : suspend (Fragment) -> Boolean {
    /**
     * The parameter shadows the property, so this.fragment is needed to reach the held fragment.
     */
    override suspend fun invoke(fragment: Fragment): Boolean = this.fragment.isAdded
}
