/*
 * Shows a loading placeholder for ad template content. PlaceholderView maps each enum value to a
 * composable, and its single case draws a primary-colored circular progress indicator centered in
 * a transparent box that fills the available space.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.PlaceholderView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.dalvoza.chicTrip.R

@Composable

internal fun CenteredProgressIndicatorView() {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ){
        // The size and stroke width both come from dimension resources, so changing those dimens
        // changes the indicator without touching this code.
        CircularProgressIndicator(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.placeholder_icon_size)),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = dimensionResource(id = R.dimen.poi_grid_image_height)
        )
    }
}

@Composable
fun PlaceholderView(type: PlaceholderViewTypeEnum) {
    // Adding an enum value means adding a branch here that picks its composable.
    when (type) {
        PlaceholderViewTypeEnum.CIRCULAR_PROGRESS_INDICATOR -> {
            CenteredProgressIndicatorView()
        }
    }
}
