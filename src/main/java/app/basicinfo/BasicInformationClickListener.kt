/*
 * Turns a tap on one row of the basic-information list into an action on the holder's listener.
 * The action is either storing a gender value or opening a birthday dialog seeded with the saved
 * date. The listener also supplies the view model and the child fragment manager that the birthday
 * branch uses.
 */
package app.basicinfo

import android.view.View
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.GenderEnum
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationAdapter.BasicInformationItemHolder
import com.dalvoza.chicTrip.UI.Profile.BirthdaySelectorDialogFragment.BirthdaySelectorDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar

// Options 0-2 pick a gender; any other option opens the birthday picker.
class BasicInformationClickListener(@JvmField val holder: BasicInformationItemHolder, @JvmField val option: Int) : View.OnClickListener {
    override fun onClick(view: View?) = when (option) {
        0 -> holder.mListener.setGender(GenderEnum.BOY.gender)
        1 -> holder.mListener.setGender(GenderEnum.GIRL.gender)
        2 -> holder.mListener.setGender(GenderEnum.SECRET.gender)
        else -> {
            holder.mListener.run {
                // The date is expected as yyyy/MM/dd, and an empty string means no birthday has
                // been saved.
                val birthday = getViewModel().editData.memberBasicInfoDataModel.Birthday
                val birthdayFormat = SimpleDateFormat("yyyy/MM/dd")
                // Without a saved date, the picker opens on January 1 of the current year.
                var year = Calendar.getInstance().get(Calendar.YEAR)
                var month = 1
                var dayOfMonth = 1
                if (birthday.isNotEmpty()) {
                    // A string whose start does not match the pattern makes parse throw
                    // ParseException.
                    val date = birthdayFormat.parse(birthday)
                    year = android.text.format.DateFormat.format("yyyy", date).toString().toInt()
                    // Month is read as 1-based text, so 2020/03/07 gives year 2020, month 3 and
                    // day 7.
                    month = android.text.format.DateFormat.format("MM", date).toString().toInt()
                    dayOfMonth = android.text.format.DateFormat.format("dd", date).toString().toInt()
                }
                BirthdaySelectorDialogFragment.newInstance(year, month, dayOfMonth, this).show(
                    this.childFragmentManager,
                    BirthdaySelectorDialogFragment::class.java.name
                )
            }
        }
    }
}
