/*
 * Draws one advertisement as a tappable white card with rounded corners and a fixed height. Its
 * single row holds a tag pill, the title, the price and a forward chevron. The caller supplies the
 * AdvertiseObject and a click callback, and a tap anywhere on the card hands that same object
 * back. getTagText turns the object's tag into the string resource shown in the pill. The preview
 * renders a sample whose title is too long for one line.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x28

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

/**
 * Stateless: everything drawn comes from advertise, and nothing is kept between recompositions.
 */
@Composable
fun AdTemplate320x28SignalItemView(
    advertise: AdvertiseObject,
    onItemClicked: (AdvertiseObject) -> Unit,
) {
    Card(
        onClick = {
            onItemClicked.invoke(advertise)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.thin_4),
            )
            .height(dimensionResource(R.dimen.large_40)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.small_8)),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.white),
        ),

        ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier

        ) {
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .paint(painterResource(id = R.drawable.shape_round_24))
            ) {
                Text(
                    text = stringResource(getTagText(advertise)),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontFamily = FontFamily(Font(R.font.noto_sans_tc_semibold)),
                        fontSize = with(LocalDensity.current) { dimensionResource(R.dimen.large_24).toSp() },
                        fontWeight = FontWeight(500)
                    ),
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.always_always_white),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = dimensionResource(id = R.dimen.small_8)),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

            }
            // weight(1f) gives the title only the width left after the pill, price and chevron are
            // measured, so a long title is cut with an ellipsis instead of pushing the price off
            // the card; title, price and chevron share a baseline while the pill box follows the
            // row's vertical centering.
            Text(
                text = advertise.title,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontFamily = FontFamily(Font(R.font.noto_sans_tc_semibold)),
                    fontSize = with(LocalDensity.current) { dimensionResource(R.dimen.large_24).toSp() },
                    fontWeight = FontWeight(500)
                ),
                color = colorResource(R.color.neutral_neutral_80),
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .alignByBaseline()
                    .weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Without a weight, the price is measured at its full one-line width before the title
            // gets the remaining space.
            Text(
                text = advertise.price,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontFamily = FontFamily(Font(R.font.noto_sans_tc_bold)),
                    fontSize = with(LocalDensity.current) { dimensionResource(R.dimen.large_24).toSp() },
                    fontWeight = FontWeight(600)
                ),
                color = colorResource(R.color.neutral_neutral_80),
                textAlign = TextAlign.Start,
                modifier = Modifier.alignByBaseline(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A null contentDescription lets accessibility services treat the chevron as
            // decoration.
            Icon(
                painter = painterResource(id = R.drawable.chevron_forward_12px),
                contentDescription = null, // Describe the image if necessary
                modifier = Modifier
                    .alignByBaseline()
                    .padding(horizontal = dimensionResource(R.dimen.normal_16)),
                tint = colorResource(R.color.neutral_neutral_80)
            )
        }
    }
}

/**
 * Compares the tag case-insensitively, so "discount" and "DISCOUNT" both give the discount label,
 * while any other value, including an empty tag, gives the other string resource.
 */
private fun getTagText(item: AdvertiseObject): Int {
    // The starting 0 is overwritten in every branch of the when, so it is never returned.
    var text = 0

    when(item.tag.lowercase()) {
        "discount" -> {
            text = R.string.shop_goods_publish_discount
        }

        else -> {
            text = R.string.review_coupon_toast
        }
    }

    return text
}



/**
 * Sample whose title runs far past one line, to show the ellipsis; the click handler does nothing.
 */
@Composable
@Preview(showBackground = true)
private fun AdTemplate320x28SignalItemViewPreview() {
    val item = AdvertiseObject("Ad 1").apply {
        title = "01廣告標題最多一行過多以省略符號顯示廣告標題最多一行過多以省略符號顯示"
        price = "前往選購"
    }

    AdTemplate320x28SignalItemView(item) {

    }
}
