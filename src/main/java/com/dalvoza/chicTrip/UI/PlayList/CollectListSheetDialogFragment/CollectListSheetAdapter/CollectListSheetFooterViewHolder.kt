/*
 * Holds the footer row's root view and keeps no binding or state.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CollectListSheetFooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
