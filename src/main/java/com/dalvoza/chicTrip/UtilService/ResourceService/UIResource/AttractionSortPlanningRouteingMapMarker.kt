/*
 * Builds a map marker view for an attraction in route planning. It inflates a layout with an
 * outlined name label and an index badge, styles both according to the index, and exposes the root
 * through getView for the caller to render or attach. All work happens in the constructor, so the
 * view is complete once the object exists.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AttractionSortPlanningRouteingMapMarkerViewBinding

internal class AttractionSortPlanningRouteingMapMarker constructor(
    private val mContext : Context,
    private var mIndex:Int,
    private val mName:String
    ){
    /**
     * These defaults are overwritten in init for every instance.
     */
    private  var nameColor =  R.color.color_323232
    private  var nameBackground = R.drawable.planning_routing_bubble_bk
     /**
      * Badge text; empty when the index is -1.
      */
     private var index =""
    private lateinit var markerView:AttractionSortPlanningRouteingMapMarkerViewBinding

    init {
        // Inflated with no parent, so the XML root's layout params are not applied.
        val view = LayoutInflater.from(mContext).inflate(R.layout.attraction_sort_planning_routeing_map_marker_view,null,false)
        // The two lookups below only confirm that nameText and indexText exist, throwing
        // NullPointerException with the resource name if either is missing; bind then does its own
        // lookups.
        val view1 = view
        //region nameText
        val nameText = ViewBindings.findChildViewById<OutlineTextView>(view1, R.id.nameText)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                R.id.nameText)))
        //endregion
        //region indexText
        val indexText = ViewBindings.findChildViewById<MaterialTextView>(view1, R.id.indexText)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                R.id.indexText)))
        //endregion
        markerView = AttractionSortPlanningRouteingMapMarkerViewBinding.bind(view1)

        // -1 marks an unnumbered point. For example, mIndex 3 shows "3" on
        // planning_routing_bubble_bk with name color color_323232, while -1 shows an empty badge
        // on planning_routing_bubble_mask with color_333333.
        index = if (mIndex != -1)
            mIndex.toString()
        else ""
        nameColor = if (mIndex == -1)
            R.color.color_333333
        else
            R.color.color_323232
        nameBackground =  if (mIndex == -1)
            R.drawable.planning_routing_bubble_mask
        else
            R.drawable.planning_routing_bubble_bk

        // The name is drawn in nameColor with a white outline.
        markerView.nameText.setOutlineWidth(0, 5f)
        markerView.nameText.setTextColor(ContextCompat.getColor(mContext, nameColor))
        markerView.nameText.setOutlineColor(ContextCompat.getColor(mContext, R.color.white))
        markerView.nameText.text = mName
        markerView.indexText.text = index
        markerView.indexText.setBackgroundResource(nameBackground)


    }

    fun getView():View{
        return markerView.root
    }
}
