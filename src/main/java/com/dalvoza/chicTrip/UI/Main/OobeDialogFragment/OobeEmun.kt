/*
 * Defines the four onboarding pages: their title, text and image resources, their pager position,
 * and the whole-number progress at which the dialog's timer shows each one.
 */
package com.dalvoza.chicTrip.UI.Main.OobeDialogFragment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalvoza.chicTrip.R

enum class OobeEmun(
  @StringRes val title: Int,
  @StringRes val content: Int,
  @DrawableRes val imageId: Int,
  val pageScrollPosition: Int,
  val time: Int,
) {
  PAGE_1(
    R.string.oobe_title_1,
    R.string.oobe_content_1,
    R.drawable.img_1,
    0,
    0,
  ),
  PAGE_2(
    R.string.oobe_title_2,
    R.string.oobe_content_2,
    R.drawable.img_2,
    1,
    28,
  ),
  PAGE_3(
    R.string.oobe_title_3,
    R.string.oobe_content_3,
    R.drawable.img_3,
    2,
    53,
  ),
  PAGE_4(
    R.string.oobe_title_4,
    R.string.oobe_content_4,
    R.drawable.img_4,
    3,
    78,
  )
}
