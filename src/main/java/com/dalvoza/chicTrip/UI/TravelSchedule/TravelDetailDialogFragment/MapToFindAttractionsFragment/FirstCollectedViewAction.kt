/*
 * After a 750 ms wait off the main thread, prepares the fragment's search and then checks the app
 * config's notice flag. If the flag is not already true, the help hint fades in over the map and
 * the flag is set, so later calls stop right after search preparation.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import android.view.View
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstCollectedViewAction(
    private val fragment: MapToFindAttractionsFragment
) {

    suspend operator fun invoke() {
        // Only the wait runs on the IO dispatcher; withContext then resumes on the caller's
        // context, so the view work below runs there.
        withContext(Dispatchers.IO) {
            FirstCollectedViewDelayAction().invoke()
        }

        FragmentSearchHelper.prepareSearch(fragment)

        val appConfigModel = fragment
            .travelDetailViewModel
            ?.mAppConfigDao
            ?.getAppConfig()

        // A missing view model, a null config or a false flag all fall through to show the hint.
        if (appConfigModel?.isShowMapToFindAttractionsNotice == true) {
            return
        }

        val animationDuration = fragment
            .requireContext()
            .resources
            .getInteger(R.integer.config_shortAnimTime)
            .toLong()
        // Both views become visible before the alpha animation starts, so the fade-in can be seen.
        fragment.binding.helpHintView.visibility = View.VISIBLE
        fragment.binding.frameLayout.visibility = View.VISIBLE
        fragment.binding.helpHintView
            .animate()
            .alpha(1f)
            .setDuration(animationDuration)
            .setListener(FadeAnimationListener(fragment, 4))
        fragment.travelDetailViewModel
            ?.mAppConfigDao
            ?.updateShowMapToFindAttractionsNoticeStatus(true)

        fragment.travelDetailViewModel?.mAppConfigDao?.getAppConfig()
        return
    }
}
