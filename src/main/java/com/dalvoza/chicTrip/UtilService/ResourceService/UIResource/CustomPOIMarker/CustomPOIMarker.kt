/*
 * Inflates a marker layout and hands out its root view, tagging that root with a CustomPoiOption
 * so the option travels with the view.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomPOIMarker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.databinding.CustomPoiMarkerViewBinding
import app.explore.model.CustomPoiOption

class CustomPOIMarker : ConstraintLayout {

    private var markerView : CustomPoiMarkerViewBinding

    private var mOptionInfo : CustomPoiOption? = null

    @JvmOverloads
    constructor(
        context : Context,
        attrs : AttributeSet? = null
    ): super(context,attrs){
        // The binding is inflated with no parent, so its root is not a child of this layout;
        // callers must use getView rather than this.
        markerView = CustomPoiMarkerViewBinding.inflate(LayoutInflater.from(this.context))
    }

    fun getView(): View {
        return markerView.root
    }

    fun setView(optionInfo: CustomPoiOption)  {
        mOptionInfo = optionInfo

        markerView.root.tag = optionInfo
    }



}
