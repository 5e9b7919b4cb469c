/*
 * Shows an advertisement as a modal dialog in Jetpack Compose and hands the layout to
 * AdTemplateFullScreenView, along with the item-click and close callbacks. A remembered boolean
 * state controls whether the dialog is in the composition. That state object itself, not just its
 * value, is passed down, so the full-screen view can read and change it. A preview composes the
 * dialog with sample media.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.MediaTypeEnum

@Composable
fun AdTemplateHomeDialog(
    advertise: AdvertiseObject,
    onItemClicked: (advertise: AdvertiseObject) -> Unit,
    onClickClosed: () -> Unit
) {
    // Starts true so the dialog appears on first composition, and remember keeps the value across
    // recompositions. Once it is false, nothing is drawn until this composable leaves and
    // re-enters the composition, which creates a new state.
    val openState = remember { mutableStateOf(true) }
    if (openState.value) {
        // The empty onDismissRequest means back presses and outside taps do nothing. The dialog
        // goes away only when openState becomes false.
        Dialog(
            onDismissRequest = { },
            content = {
                AdTemplateFullScreenView(advertise, openState, onItemClicked, onClickClosed)
            }
        )
    }
}

@Preview
@Composable
private fun AdTemplateHomeDialogPreview() {
    // Sample ad with 360 by 740 media and a cover URL, so the full-screen layout can be previewed
    // without loading real ad data.
    AdTemplateHomeDialog(
        AdvertiseObject("Ad 1").apply {
            media.height = 740
            media.width = 360
            media.coverUrl = "https://via.placeholder.com/360x721"
        },
        {},
        {}
    )
}

