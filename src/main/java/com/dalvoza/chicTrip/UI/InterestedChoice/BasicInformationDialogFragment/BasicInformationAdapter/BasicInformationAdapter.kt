/*
 * Drives a two-row list for the basic-information dialog: row 0 is a header, and row 1 is a form
 * with a birthday field and a three-way gender choice. onCreateViewHolder builds a holder for each
 * view type. onBindViewHolder reads mData.memberBasicInfoDataModel to show or hide help texts,
 * highlight the chosen gender button and fill in the birthday. Taps on the three buttons and the
 * birthday card go to BasicInformationClickListener, along with the item holder and a code from 0
 * to 3. The adapter keeps no selection of its own, so the form changes on screen only when its row
 * is bound again.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.basicinfo.BasicInformationClickListener
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.GenderEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationDialogFragment
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationEnum
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationEditDataModel
import com.dalvoza.chicTrip.databinding.BasicInfoRecyclerHeaderViewBinding
import com.dalvoza.chicTrip.databinding.BasicInfoRecyclerItemViewBinding

class BasicInformationAdapter(
	val fragment: BasicInformationDialogFragment,
	val context: Context,
	val mData: BasicInformationEditDataModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * The count is fixed at two no matter what the data holds; any extra position would also be
	 * treated as a form row by getItemViewType.
	 */
	override fun getItemCount(): Int {
		return 2
	}

	/**
	 * Position 0 maps to HEADER_VIEW and every other position maps to FOOT_VIEW. The other two
	 * methods branch on these type values, so the two must stay distinct.
	 */
	override fun getItemViewType(position: Int): Int {
		return if(position == 0) {
			BasicInformationEnum.HEADER_VIEW.type
		} else {
			BasicInformationEnum.FOOT_VIEW.type
		}
	}

	@SuppressLint("ResourceAsColor")
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// This branches on the same type getItemViewType returns, so each cast below matches the
		// holder that onCreateViewHolder built for that type.
		when(getItemViewType(position)) {
			BasicInformationEnum.HEADER_VIEW.type -> {
				// The header has nothing to bind; the cast only checks the holder kind.
				holder as BasicInformationHeaderHolder
			}

			BasicInformationEnum.FOOT_VIEW.type -> {
				val header = holder as BasicInformationItemHolder
				val basicInfoDat = mData.memberBasicInfoDataModel
				val binding = header.binding
				val generalMarin =
					context.resources.getDimensionPixelSize(R.dimen._10sdp)
				// The birthday hint stays hidden on a freshly initialised record or once a
				// birthday is set. Its top margin drops to 0 so the GONE view leaves no gap, and
				// the margin comes back when the hint shows. For example, isNewInit false with
				// Birthday "" makes the hint visible with a _10sdp top margin.
				if(basicInfoDat.isNewInit || basicInfoDat.Birthday.isNotEmpty()) {
					binding.birthdayHelpTextView.visibility = View.GONE
					val param = binding.birthdayHelpTextView.layoutParams as ConstraintLayout.LayoutParams
					param.topMargin = 0
					binding.birthdayHelpTextView.layoutParams = param
				} else {
					binding.birthdayHelpTextView.visibility = View.VISIBLE
					val param = binding.birthdayHelpTextView.layoutParams as ConstraintLayout.LayoutParams
					param.topMargin = generalMarin
					binding.birthdayHelpTextView.layoutParams = param
				}
				// Gender follows the same rule: the hint shows only when the record is not new and
				// gender still equals NOT_SELECT.
				if (basicInfoDat.isNewInit || basicInfoDat.gender != GenderEnum.NOT_SELECT.gender) {
					binding.genderHelpTextView.visibility = View.GONE
					val param = binding.genderHelpTextView.layoutParams as ConstraintLayout.LayoutParams
					param.topMargin = 0
					binding.genderHelpTextView.layoutParams = param
				} else {
					binding.genderHelpTextView.visibility = View.VISIBLE
					val param = binding.genderHelpTextView.layoutParams as ConstraintLayout.LayoutParams
					param.topMargin = generalMarin
					binding.genderHelpTextView.layoutParams = param
				}
				val highStrokeWidth =
					context.resources.getDimensionPixelSize(R.dimen.basic_info_picked_stroke)
				val lowStrokeWidth =
					context.resources.getDimensionPixelSize(R.dimen.button_border_with)
				// Every branch restyles all three buttons, because a recycled view would otherwise
				// keep an earlier highlight. The chosen one gets the wider stroke, dark stroke
				// colour and tinted fill, while the others get the thin grey stroke on white. A
				// NOT_SELECT or unknown value falls to else, which leaves all three plain.
				when (basicInfoDat.gender) {
					GenderEnum.BOY.gender -> {
						binding.boyButton.strokeWidth = highStrokeWidth
						binding.boyButton.strokeColor = context.getColorStateList(R.color.color_2D4D41)
						binding.boyButton.backgroundTintList = context.getColorStateList(R.color.color_A6BEC6)

						binding.girlButton.strokeWidth = lowStrokeWidth
						binding.girlButton.strokeColor = context.getColorStateList(R.color.color_A6A6A6)
						binding.girlButton.backgroundTintList = context.getColorStateList(R.color.white)

						binding.secretButton.strokeWidth = lowStrokeWidth
						binding.secretButton.strokeColor = context.getColorStateList(R.color.color_A6A6A6)
						binding.secretButton.backgroundTintList = context.getColorStateList(R.color.white)
					}

					GenderEnum.GIRL.gender -> {
						binding.boyButton.strokeWidth = lowStrokeWidth
						binding.boyButton.strokeColor = context.getColorStateList(R.color.color_A6A6A6)
						binding.boyButton.backgroundTintList = context.getColorStateList(R.color.white)

						binding.girlButton.strokeWidth = highStrokeWidth
						binding.girlButton.strokeColor = context.getColorStateList(R.color.color_2D4D41)
						binding.girlButton.backgroundTintList = context.getColorStateList(R.color.color_A6BEC6)

						binding.secretButton.strokeWidth = lowStrokeWidth
						binding.secretButton.strokeColor = context.getColorStateList(R.color.color_A6A6A6)
						binding.secretButton.backgroundTintList = context.getColorStateList(R.color.white)
					}

					GenderEnum.SECRET.gender -> {
						binding.boyButton.strokeWidth = lowStrokeWidth
						binding.boyButton.strokeColor = context.getColorStateList(R.color.color_A6A6A6)
						binding.boyButton.backgroundTintList = context.getColorStateList(R.color.white)

						binding.girlButton.strokeWidth = lowStrokeWidth
						binding.girlButton.strokeColor = context.getColorStateList(R.color.color_A6A6A6)
						binding.girlButton.backgroundTintList = context.getColorStateList(R.color.white)

						binding.secretButton.strokeWidth = highStrokeWidth
						binding.secretButton.strokeColor = context.getColorStateList(R.color.color_2D4D41)
						binding.secretButton.backgroundTintList = context.getColorStateList(R.color.color_A6BEC6)
					}

					else -> {
						binding.boyButton.strokeWidth = lowStrokeWidth
						binding.boyButton.strokeColor = context.getColorStateList(R.color.color_A6A6A6)
						binding.boyButton.backgroundTintList = context.getColorStateList(R.color.white)

						binding.girlButton.strokeWidth = lowStrokeWidth
						binding.girlButton.strokeColor = context.getColorStateList(R.color.color_A6A6A6)
						binding.girlButton.backgroundTintList = context.getColorStateList(R.color.white)

						binding.secretButton.strokeWidth = lowStrokeWidth
						binding.secretButton.strokeColor = context.getColorStateList(R.color.color_A6A6A6)
						binding.secretButton.backgroundTintList = context.getColorStateList(R.color.white)
					}
				}

				// Set birthday Content
				if (basicInfoDat.Birthday.isNotEmpty()) {
					binding.birthdayTextView.text = basicInfoDat.Birthday
					binding.birthdayTextView.setTextColor(context.getColorStateList(R.color.hex_2D4057))
				} else {
					// With no birthday, the text view keeps whatever text it already has and is
					// only greyed.
					binding.birthdayTextView.setTextColor(context.getColorStateList(R.color.color_999999))
				}

				// Set Button Click Listener
				binding.boyButton.setOnClickListener(
					BasicInformationClickListener(header, 0)
				)

				// The codes passed with the holder are 0 for boy, 1 for girl, 2 for secret and 3
				// for the birthday card. The listeners are set again on every bind, replacing the
				// ones from any earlier bind of this row.
				binding.girlButton.setOnClickListener(
					BasicInformationClickListener(header, 1)
				)

				binding.secretButton.setOnClickListener(
					BasicInformationClickListener(header, 2)
				)

				binding.birthdayCardView.setOnClickListener(
					BasicInformationClickListener(header, 3)
				)
			}

			else -> {
			}
		}
	}

	/**
	 * HEADER_VIEW gets a holder that wraps only the inflated root. Any other type falls to the
	 * item holder, which keeps the fragment, context and binding that onBindViewHolder and the
	 * click listeners use.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return when(viewType) {
			BasicInformationEnum.HEADER_VIEW.type -> {
				val binding = BasicInfoRecyclerHeaderViewBinding.inflate(inflater, parent, false)
				BasicInformationHeaderHolder(binding.root)
			}
			else -> {
				val binding = BasicInfoRecyclerItemViewBinding.inflate(inflater, parent, false)
				BasicInformationItemHolder(fragment, context, binding)
			}
		}
	}
}
