/*
 * Lists the three profile item kinds that can be edited, each paired with the string resource used
 * as its title.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.DataModel

import com.dalvoza.chicTrip.R

enum class EditProfileItemEnum(val title: Int) {
    MODIFY_NICKNAME(R.string.modify_nickname),
    MODIFY_SELF_INTRODUCTION(R.string.modify_self_introduction),
    MODIFY_SELF_INFO(R.string.modify_self_info)
}
