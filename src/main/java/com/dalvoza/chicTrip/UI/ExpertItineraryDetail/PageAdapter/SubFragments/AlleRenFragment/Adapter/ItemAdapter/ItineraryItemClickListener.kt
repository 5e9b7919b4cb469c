/*
 * Routes a tap on part of an item row by the action code the holder assigned to it. Codes 0, 1 and
 * 2 all call the holder's onActionClick, and any other code is handled as a favourite tap.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.Adapter.ItemAdapter

import android.view.View

//
// ItineraryItemClickListener
//
class ItineraryItemClickListener : View.OnClickListener {

	//
	// Value
	//
	private val holder: ItineraryItemHolder
	private val action: Int

	//
	// Init
	//
	constructor(holder: ItineraryItemHolder, action: Int) {

		this.holder = holder
		this.action = action
	}

	// --------------------------------------------------------------
	// onClick
	// --------------------------------------------------------------
	override fun onClick(view: View) {

		when (action) {

			// 前往景點（但是其中還包括＂自訂景點＂）
			0 -> { holder?.onActionClick?.invoke() }

			// 前往
			1 -> { holder?.onActionClick?.invoke() }

			// 交通流程
			2 -> { holder?.onActionClick?.invoke() }

			// 收藏點選
			else -> {

				// The favourite view receives the current item id before onIdentityClick gets the
				// item and the holder.
				holder.binding.favoriteView.updateIdentityCode(holder.mTSDListObject.id)

				holder?.onIdentityClick?.invoke(holder.mTSDListObject,holder)
				}
		}
	}
}
