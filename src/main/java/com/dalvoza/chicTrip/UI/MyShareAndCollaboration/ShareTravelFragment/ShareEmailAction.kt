package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UI.CustomPostEditDialogFragment.CustomPostEditDialogFragment
import com.dalvoza.chicTrip.UI.CustomPostEditDialogFragment.CustomPostEditEnum
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleShareEmailRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ShareTravelFragment.ShareTravelFragmentEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ShareTravelFragment.ShareTravelFragmentGABuild

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description Click "share email" button
 */
class ShareEmailAction(private val fragment: ShareTravelFragment) : () -> Unit {


    /**
     * Opens the EMAIL-type edit dialog. Its callback receives the entered content and posts the
     * share request for fragment.travelId.
     */
    override fun invoke() {

        // S.1 create new instance
        CustomPostEditDialogFragment().run {

            // S.2 bundleOf Arguments
            arguments = bundleOf("mCheckType" to CustomPostEditEnum.EMAIL.type)

            // S.3 dynamic processing the result of content
            resultCallback = {
                fragment.lifecycleScope.launch(Dispatchers.Main) {

                    // Waits 1000 ms before the wait dialog. The job runs in the fragment's
                    // lifecycleScope, so if the fragment is destroyed during the wait, no request
                    // is sent. The host activity must be MainActivity or the cast throws.
                    delay(1000)


                    // S.1 Create and show the dialog.
                    (fragment.requireActivity() as MainActivity).showWaitDialog()


                    //S.2 build request obj
                    PostTravelScheduleShareEmailRequest(fragment.travelId, it)
                        .run {

                            //S.3 post data for api
                            fragment.viewModel.postTravelScheduleShareEmail(this)
                        }

                } // End of fragment.lifecycleScope.launch(Dispatchers.Main) {

            }//End of  callback = {

            //S.9 show the dialog.
            show(fragment.childFragmentManager, CustomPostEditDialogFragment::class.java.name)

        }//End of CustomPostEditDialogFragment().run {

        //GA
        ShareTravelFragmentEnum.SHARE_EMAIL.clickType.run {
            // Logged on every click, before the dialog returns, even if no email is ever
            // submitted.
            ShareTravelFragmentGABuild().onShareLink(fragment.travelId, this)
        }

    }//End of override fun invoke() {

}//End of  class
