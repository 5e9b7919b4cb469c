/*
 * Fades the help hint out once it has shown for two seconds. It waits 2000 ms on the IO
 * dispatcher, then animates the hint's alpha to 0 over the short animation time from resources.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HideHelpHintAction(
    private val fragment: MapToFindAttractionsFragment
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            HideHelpHintDelayAction().invoke()
        }

        // This runs after the wait, so requireContext throws if the fragment was detached in the
        // meantime.
        val animationDuration = fragment
            .requireContext()
            .resources
            .getInteger(R.integer.config_shortAnimTime)
            .toLong()
        fragment.binding.helpHintView
            .animate()
            .alpha(0f)
            .setDuration(animationDuration)
            .setListener(FadeAnimationListener(fragment, 0))
    }
}
