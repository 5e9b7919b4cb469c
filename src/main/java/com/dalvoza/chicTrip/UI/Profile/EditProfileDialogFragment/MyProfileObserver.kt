/*
 * Turns each profile event into the edit-profile data model held by the view model. The event's
 * content is read with peekContent, and a null profile leaves the current model as it was. The
 * mapping and the assignment run in a coroutine on Dispatchers.IO within the fragment's lifecycle
 * scope.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileSocialMediaLinkDataModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MyProfileObserver (private val fragment: EditProfileDialogFragment) : (Event<out MyProfileTable?>) -> Unit {

    override fun invoke (it: Event<out MyProfileTable?>) {
        // The model is assigned from the IO dispatcher, so whatever holds dataModel must accept
        // writes made off the main thread.
        fragment.lifecycleScope.launch(Dispatchers.IO) {

            it.peekContent()?.let {

                fragment.viewModel.dataModel.value = it.run {

                    // Copies profile fields one to one and renames the third-party login fields.
                    // Only the first social-media entry is used. A null link becomes an empty
                    // string, and when the list is empty all six links are empty strings.
                    EditProfileDataModel(
                        photoUrl = photoUrl,
                        name = name,
                        introduction = introduction,
                        email = email,
                        gender = gender,
                        birthday = birthday,
                        isHotaiBind = isHotaiBind,
                        thirdLoginCompany = thirdPartyLoginCompany,
                        thirdLoginAccount = thirdPartyAccount,
                        socialMediaLink = EditProfileSocialMediaLinkDataModel(
                            main = mainLink,
                            facebook = socialMedia.firstOrNull()?.facebook ?:"",
                            instagram = socialMedia.firstOrNull()?.instagram ?:"",
                            twitter = socialMedia.firstOrNull()?.twitter ?:"",
                            xiaohongshu = socialMedia.firstOrNull()?.xiaohongshu ?:"",
                            tiktok = socialMedia.firstOrNull()?.tiktok ?:"",
                            youtube = socialMedia.firstOrNull()?.youtube ?:""
                        )
                    )
                }
            }
        }
    }
}
