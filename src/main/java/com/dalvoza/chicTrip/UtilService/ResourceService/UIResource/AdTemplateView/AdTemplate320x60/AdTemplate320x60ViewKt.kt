/*
 * Shows a paged list of ads as a horizontally swiping carousel that advances on its own, with a
 * row of dots marking the current page. AdTemplate320x60View takes its page count from the
 * LazyPagingItems and drives a pager state. A keyed LaunchedEffect waits, animates to the next
 * page and then bumps its key so the same step runs again. Dragging the pager removes that effect
 * from composition, which pauses the loop. Each page wraps a CarouselBox that loads the ad's cover
 * image by URL, and a preview feeds five sample ads through a mock paging source.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x60

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AdTemplate320x60View(
    advertises: LazyPagingItems<AdvertiseObject>,
    autoScrollDuration: Long = 3000L,
    onItemClicked: (AdvertiseObject) -> Unit
) {

    // While the initial refresh is loading, nothing is drawn, so the pager and dots appear only
    // once the refresh state leaves Loading.
    if (advertises.loadState.refresh == LoadState.Loading) { return }
    val advSize = advertises.itemCount.coerceAtLeast(0)
    // The page count is read through a lambda, so the pager picks up the item count from the
    // latest recomposition.
    val pageState = rememberPagerState(pageCount = { advSize })

    // True only while the user is dragging the pager.
    val isScrolling by pageState.interactionSource.collectIsDraggedAsState()

    // During a drag this branch leaves composition, so the effect's coroutine is cancelled and the
    // remembered pageKey is dropped. When the drag ends, the key starts again at 0 and the next
    // scroll waits a full autoScrollDuration.
    if (!isScrolling) {
        if (advSize > 0) {
            // Key of the auto-scroll effect; updating it schedules the next scroll
            var pageKey by remember { mutableIntStateOf(0) }
            // Each run of the effect performs one wait-and-scroll step, and a new run starts only
            // when pageKey changes.
            LaunchedEffect(pageKey) {
                launch {
                    delay(autoScrollDuration)
                    // The page index wraps around; for example, with 5 ads on page 4, (4 +
                    // 1).mod(5) = 0, so the carousel returns to the first ad.
                    val nextPage = (pageState.currentPage + 1).mod(advSize)
                    pageState.animateScrollToPage(
                        page = nextPage,
                        animationSpec = tween(durationMillis = 800)
                    )
                    // Changing the key restarts the effect for the next step. With a single ad
                    // the key never changes, so no further scroll is scheduled.
                    if (advSize > 1) pageKey += 1
                }
            }
        }
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            HorizontalPager(
                state = pageState,
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.space_8)),
                pageSpacing = dimensionResource(R.dimen.space_16),
            ) { page: Int ->
                val item = advertises[page]
                // Items that are not loaded yet come back as null, and their page is left empty.
                // Reading advertises[page] is also what lets Paging fetch data near that index.
                if (item == null) { return@HorizontalPager }
                // A tap passes the whole ad object to the caller.
                Card(
                    onClick = { onItemClicked(item) },
                    shape = RoundedCornerShape(dimensionResource(R.dimen.radius_24)),
                    colors = CardDefaults.cardColors(contentColor = colorResource(R.color.hex_F2F4F8)),
                ) {
                    CarouselBox(item = item)
                }
            }
        }

        // dot indicator
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.space_16))
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.space_6))
        ) {
            // Draws one dot per item. The dot whose index equals currentPage uses the primary
            // colour and the others use the neutral colour, so the highlight follows the pager as
            // pages change.
            repeat(times = advertises.itemCount) { index ->
                Box(
                    modifier = Modifier
                        .size(
                            dimensionResource(R.dimen.sizeQuarter_8)
                        )
                        .clip(shape = CircleShape)
                        .background(
                            color =
                                if(pageState.currentPage == index)
                                    colorResource(R.color.primary_50)
                                else
                                    colorResource(R.color.neutral_70)
                        )
                )
            }
        }
    }
}

@Preview
@Composable
private fun AdTemplate320x60ViewPreview() {
    // Five sample ads, each with only a title and a cover URL, so the preview shows several pages
    // and the dots.
    val mocks = listOf<AdvertiseObject>(
        AdvertiseObject(
            title = "Ad 1"
        ).apply {
            media.coverUrl = "https://via.placeholder.com/320x60"
        },
        AdvertiseObject(
            title = "Ad 2"
        ).apply {
            media.coverUrl = "https://via.placeholder.com/320x60"
        },
        AdvertiseObject(
            title = "Ad 3"
        ).apply {
            media.coverUrl = "https://via.placeholder.com/320x60"
        },
        AdvertiseObject(
            title = "Ad 4"
        ).apply {
            media.coverUrl = "https://via.placeholder.com/320x60"
        },
        AdvertiseObject(
            title = "Ad 5"
        ).apply {
            media.coverUrl = "https://via.placeholder.com/320x60"
        }
    )
    // The list is wrapped as LazyPagingItems, because the view reads only from a paging source.
    val mockPagingItems = AdTemplateViewExtensions.createMockLazyPagingItems(
        data = mocks
    )

    AdTemplate320x60View(
        advertises = mockPagingItems,
        autoScrollDuration = 3000,
        onItemClicked = {}
    )
}

/**
 * Draws a single ad as its cover image and nothing else; the title is not shown.
 */
@Composable
fun CarouselBox(
    item: AdvertiseObject,
) {
    Box {
        val coverUrl = item.media.coverUrl
        // The cover URL is used as both the memory and the disk cache key, and hardware bitmaps
        // are turned off. The width fills the parent and the height follows from the 240/45 ratio
        // (about 5.33 to 1), so ContentScale.FillBounds stretches the image to exactly that box.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(coverUrl)
                .memoryCacheKey(coverUrl)
                .diskCacheKey(coverUrl)
                .allowHardware(false)
                .build()
            ,
            contentScale = ContentScale.FillBounds,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(240 / 45f)
                .fillMaxWidth()
        )
    }
}
