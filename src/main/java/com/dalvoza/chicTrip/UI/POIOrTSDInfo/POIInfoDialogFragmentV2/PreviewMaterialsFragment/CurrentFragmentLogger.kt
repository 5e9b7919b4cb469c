/*
 * Logs each Fragment it is given at info level through Timber and does nothing else; it holds no
 * state.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import androidx.fragment.app.Fragment
import timber.log.Timber

internal class CurrentFragmentLogger : suspend (Fragment) -> Unit {
    override suspend fun invoke(currentFragment: Fragment) {
        Timber.i("currentFragment:$currentFragment")
    }
}
