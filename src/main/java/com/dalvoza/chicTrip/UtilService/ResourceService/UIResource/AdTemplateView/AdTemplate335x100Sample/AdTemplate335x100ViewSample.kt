/*
 * Shows advertisements as a horizontally paged carousel that moves to the next ad on its own after
 * a set delay and reports taps on a card. AdTemplate335x100ViewSample reads ads from paging data
 * and drives a pager, while CarouselBoxSimple draws each ad's image inside the card.
 * Auto-scrolling runs only while the user is not dragging, and the ads must be non-empty.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100Sample

import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.compose.LazyPagingItems

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseMediaObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions.carouselTransition

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import coil.compose.AsyncImage

/**
 * Previews the carousel with three mock paged ads sharing one image URL.
 */
@Preview(showBackground = true)
@Composable
private fun AdTemplate335x100ViewPreviewSimple() {
    AdTemplate335x100ViewSample(
        advertises = AdTemplateViewExtensions.createMockLazyPagingItems(
            data = listOf(
                AdvertiseObject(title = "Ad 1", media = AdvertiseMediaObject(url = "https://via.placeholder.com/335x100")),
                AdvertiseObject(title = "Ad 2", media = AdvertiseMediaObject(url = "https://via.placeholder.com/335x100")),
                AdvertiseObject(title = "Ad 3", media = AdvertiseMediaObject(url = "https://via.placeholder.com/335x100"))
            )
        ),
        autoScrollDuration = 3000L,
        onItemClicked = { }
    )
}

@Composable
fun AdTemplate335x100ViewSample(
    advertises: LazyPagingItems<AdvertiseObject>,
    autoScrollDuration: Long = 3000L,
    onItemClicked: (AdvertiseObject) -> Unit
) {
    // The pager's page count lambda captures this value, so each recomposition with a new
    // itemCount feeds the pager the current count.
    val pageCount = advertises.itemCount.coerceAtLeast(0)
    val pagerState = rememberPagerState(pageCount = { pageCount })

    // Only drags count here, so the pager's own animated scroll does not pause auto-scrolling. A
    // drag removes the block below from composition, which cancels its effect.
    val isScrolling = pagerState.interactionSource.collectIsDraggedAsState().value

    if (!isScrolling && pageCount > 0) {
        // This state is dropped whenever the block leaves composition, so it resets to -1, which
        // no page has, after every drag.
        val current = remember { mutableIntStateOf(-1) }

        val effectKey = current.intValue

        // Updating the key restarts this effect, which schedules the next scroll.
        LaunchedEffect(effectKey) {
            // The child coroutine belongs to the effect's scope, so a key change or leaving
            // composition cancels a pending delay or animation.
            launch {
                delay(autoScrollDuration)

                // The mod wraps the last page to the first, for example currentPage 2 with
                // pageCount 3 gives 0. With one page, next is always 0, so after the first run the
                // key stays 0 and the effect does not restart.
                val next = (pagerState.currentPage + 1).mod(pageCount)
                pagerState.animateScrollToPage(next, animationSpec = tween(800))
                current.intValue = next
            }
        }
    }

    Column {
        Box {
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen._26sdp)),
                pageSpacing = dimensionResource(R.dimen._14sdp)
            ) { page ->
                val adObject = advertises[page] ?: return@HorizontalPager

                Card(
                    onClick = { onItemClicked(adObject) },
                    modifier = Modifier
                        .carouselTransition(page, pagerState)
                ) {
                    CarouselBoxSimple(
                        item = adObject
                    )
                }

            }
        }
    }
}

/**
 * Draws the ad's media URL at a fixed 80sdp height across the full width. It shows one drawable
 * while loading and another on failure, and FillBounds stretches the image to that box regardless
 * of its aspect ratio.
 */
@Composable
fun CarouselBoxSimple(item: AdvertiseObject) {
    Box {
        AsyncImage(
            model = item.media.url,
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(R.dimen._80sdp))
                .fillMaxWidth(),
            placeholder = painterResource(R.drawable.bg_ad_template_parkhotel_small),
            error = painterResource(R.drawable.bg_ad_template_signpost),
            contentScale = ContentScale.FillBounds
        )
    }
}
