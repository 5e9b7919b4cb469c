/*
 * Opens the birthday picker for the info view, preset to the birthday held in the given data
 * model. It hides the keyboard tools bar first, then parses the stored text into year, month and
 * day. It hands the picker a callback adapter bound to the view so that the chosen date goes back
 * to it.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment

import android.text.format.DateFormat
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.BirthdaySelectorDialogFragment.BirthdaySelectorDialogFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.MultiCallbackAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileInfoView
import java.text.SimpleDateFormat
import java.util.Calendar

internal class ProductionViewBirthday(private val fragment: EditProfileItemDialogFragment, private val view: EditProfileInfoView) : (EditProfileDataModel) -> Unit {

    override fun invoke(editProfileDataModel: EditProfileDataModel) {
        // 關閉工具列
        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        try {
            // The text must be in yyyy/MM/dd form. For example, 1990/05/17 gives year 1990, month
            // 5 and day 17, with the month kept one-based as written. Text that cannot be parsed
            // throws and lands in the catch branch.
            val date = SimpleDateFormat("yyyy/MM/dd").parse(editProfileDataModel.birthday)
            val year =
                DateFormat.format("yyyy", date).toString().toInt()
            val month =
                DateFormat.format("MM", date).toString().toInt()
            val day =
                DateFormat.format("dd", date).toString().toInt()
            BirthdaySelectorDialogFragment.newInstance(year, month, day, MultiCallbackAdapter(view, 1))
                .show(fragment.childFragmentManager, BirthdaySelectorDialogFragment::class.java.name)
        } catch (e: Exception) {
            // 生日無法解析時預設為今年 1 月 1 日
            BirthdaySelectorDialogFragment.newInstance(
                Calendar.getInstance()[Calendar.YEAR],
                1,
                1,
                MultiTypeCallbackAdapter(view, 1)
            ).show(fragment.childFragmentManager, BirthdaySelectorDialogFragment::class.java.name)
        }
    }

}
