/*
 * Handles a tap on one of the info view's gender buttons. It writes the gender chosen by its index
 * into the view's model, repaints the button highlights and then calls onGenderChanged. Index 0
 * selects boy, 1 selects girl, and any other value selects secret.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop

import android.view.View
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.GenderEnum

class GenderClickListener(private val infoView: EditProfileInfoView, private val genderIndex: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(genderIndex) {
            0 -> {
                infoView.dataModel.gender = GenderEnum.BOY.gender
                infoView.refreshGenderSelection()
                // The callback runs last, so a listener sees the model and the buttons already
                // updated.
                infoView.onGenderChanged?.invoke()
            }

            1 -> {
                infoView.dataModel.gender = GenderEnum.GIRL.gender
                infoView.refreshGenderSelection()
                infoView.onGenderChanged?.invoke()
            }

            else -> {
                infoView.dataModel.gender = GenderEnum.SECRET.gender
                infoView.refreshGenderSelection()
                infoView.onGenderChanged?.invoke()
            }
        }
    }
}
