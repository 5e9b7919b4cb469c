/*
 * Each invocation pushes a remove-only CustomPoiOption onto the view model's map event subject.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.CustomPoiOption

class CustomPoiMarkerInfoWindowClickAction(private val fragment: ExploreFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.mapEventSubject.onNext(CustomPoiOption().apply {
            this.isRemoveMarker = true
        })
    }
}
