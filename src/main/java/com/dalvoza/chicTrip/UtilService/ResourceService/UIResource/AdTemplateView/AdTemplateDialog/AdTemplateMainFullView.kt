/*
 * Shows an advertisement as a dimmed full-screen overlay with a centered image card and a round
 * close button. The outer composable owns a remembered open flag and hands it to the inner view.
 * Closing or tapping the card first runs the caller's callback and then clears the flag, so the
 * overlay drops out on the next recomposition. The image URL is picked from the ad's media type.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.MediaTypeEnum

@Composable
fun AdTemplateMainFullView(
    advertise: AdvertiseObject,
    onItemClicked: (AdvertiseObject) -> Unit, onClickClosed: () -> Unit
) {
    // Starts true on first composition and survives recomposition. Nothing in this file sets it
    // back to true, so once hidden the overlay stays gone while this call site remains in
    // composition.
    val openState = remember { mutableStateOf(true) }
    if (openState.value) {
        Box(
            modifier = Modifier.fillMaxSize()
                .background(color = Color.Black.copy(alpha = 0.5f))
                // Swallows clicks on the dimmed background
                .clickable(
                    onClick = {})
        ) {
            // Centers the card on the dimmed layer and keeps a margin so the content does not
            // touch the screen edges.
            Box(modifier = Modifier.align(Alignment.Center).padding(all = dimensionResource(id = R.dimen.home_ad_grid_item_margin))) {
                AdTemplateFullScreenView(
                    advertise = advertise,
                    openState = openState,
                    onItemClicked = onItemClicked,
                    onClickClosed =  onClickClosed
                )
            }
        }
    }
}

@Composable
 fun AdTemplateFullScreenView(advertise: AdvertiseObject,
                              openState: MutableState<Boolean>,
                              onItemClicked: (AdvertiseObject) -> Unit,
                              onClickClosed: () -> Unit
 ) {
     // A photo shows its own url; every other media type shows coverUrl instead. For example, a
     // non-photo item renders the image at its coverUrl, not at url.
     val imgUrl = if (advertise.media.type == MediaTypeEnum.PHOTO.type) advertise.media.url else advertise.media.coverUrl
     Column(horizontalAlignment = Alignment.CenterHorizontally) {
         // The callback runs before the flag is cleared, so the caller still sees the overlay as
         // open while handling the close.
         IconButton(
            onClick = {
                onClickClosed()
                openState.value = false
            },
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.ImgShapeRadius))
                .clip(CircleShape)
                .align(Alignment.End)
                .size(dimensionResource(id = R.dimen.ad_template_edge))
                .background(
                    color = colorResource(id = R.color.main_container_color)
                ),
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_close),
                    contentDescription = null,
                    tint = colorResource(id = R.color.main_icon_tint_color)
                )
            },
         )
         // Passes the whole ad object to the caller and then hides the overlay, the same order the
         // close button uses.
         Card(
             onClick = {
                 onItemClicked(advertise)
                 openState.value = false
             },
             colors = CardDefaults.cardColors(containerColor = colorResource(id = android.R.color.transparent)),
             shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.ad_template_edge)),
             modifier = Modifier
                 .padding(top = dimensionResource(id = R.dimen.home_ad_grid_item_title_margin))) {
             val context = LocalContext.current
             // The URL serves as both the memory and disk cache key, so repeat showings of the
             // same ad can reuse the cached image. Turning off hardware bitmaps makes Coil decode
             // into software bitmaps.
             val request = ImageRequest.Builder(context).data(data = imgUrl)
                 .memoryCacheKey(imgUrl)
                 .diskCacheKey(imgUrl)
                 .allowHardware(false)
                 .build()
             // FillWidth scales the image to the card's full width while keeping its aspect ratio,
             // so the card's height follows from the image.
             AsyncImage(
                 model = request,
                 contentDescription = null,
                 contentScale = ContentScale.FillWidth,
                 modifier = Modifier.fillMaxWidth()
             )
         }
     }
 }

@Preview(showBackground = true)
@Composable
private fun AdTemplateHomeDialogPreview() {
    // Sample data for the preview: only coverUrl is set, so per the media-type check the preview
    // shows an image only when this object's type is not PHOTO.
    val advertise = AdvertiseObject("Ad 1")
    advertise.media.height = 740
    advertise.media.width = 360
    advertise.media.coverUrl = "https://via.placeholder.com/360x721"
    AdTemplateMainFullView(
        advertise = advertise,
        onItemClicked = {},
        onClickClosed = {})
}
