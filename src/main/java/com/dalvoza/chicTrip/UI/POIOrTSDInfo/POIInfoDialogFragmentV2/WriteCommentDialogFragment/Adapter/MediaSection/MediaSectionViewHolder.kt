/*
 * A plain holder for the media section's root view; all behavior lives in the adapter.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.MediaSection

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class MediaSectionViewHolder(view: View) : ViewHolder(view) {}
