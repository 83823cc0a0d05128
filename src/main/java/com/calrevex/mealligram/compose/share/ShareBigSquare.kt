/*
 * Renders a fixed 375 by 375 dp square card for sharing. It has a title strip, a 280 dp central
 * tile and a white-tinted logo in the remaining height. The tile shows either a cropped remote
 * image with a bottom gradient and an optional badge, or, when there is no URL and the emoji is
 * not blank, a large emoji over the main description. The sub description sits at the tile's
 * bottom in both cases. Once the image has loaded, its bitmap is passed to Palette, and the
 * vibrant colour replaces the card background.
 */
package com.calrevex.mealligram.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.calrevex.mealligram.R
import com.calrevex.mealligram.compose.textSp
import kotlinx.coroutines.launch

/**
 * Every argument has a default. mainDescription appears only in the emoji branch, and badgeColor
 * is drawn only when imageUrl is also non-null.
 */
@Composable
fun ShareBigSquare(
    backgroundColor: Color = colorResource(R.color.black),
    title: String = "",
    imageUrl: String? = null,
    emoji: String = "",
    mainDescription: String = "",
    subDescription: String = "",
    badgeColor: Color? = null
) {
    // Vibrant colour extracted from the loaded image, as ARGB int
    val bottomGradientColor = remember { mutableStateOf<Int?>(null) }

    // Hardware bitmaps are disabled because Palette must read pixels from the bitmap that toBitmap
    // returns. The painter is built even when imageUrl is null, so the state check below decides
    // whether colour extraction runs.
    val painter = rememberImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .allowHardware(false)
            .build(),
        LocalImageLoader.current
    )

    // The effect enters composition only after a successful load. It is keyed on the painter, so
    // it does not restart on every recomposition while the painter stays the same.
    if (painter.state is ImagePainter.State.Success) {
        LaunchedEffect(painter) {
            launch {
                // Re-executes the painter's own request through its loader to get a Drawable that
                // can be turned into a bitmap.
                val result = painter.imageLoader.execute(painter.request)

                // A missing drawable or a missing vibrant swatch yields null, and the background
                // then falls back to backgroundColor.
                bottomGradientColor.value =
                    result.drawable?.toBitmap()?.let { Palette.from(it).generate().vibrantSwatch?.rgb }
            }
        }
    }

    // The background reads the state, so the card recomposes when the swatch arrives. The int is
    // passed to Color(Int) as ARGB.
    Column(
        modifier = Modifier
            .background(bottomGradientColor.value?.let { Color(it) } ?: backgroundColor)
            .width(375.dp)
            .height(375.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 44 dp strip plus the 280 dp tile leaves 51 dp of the 375 dp card for the logo box.
        Box(
            modifier = Modifier
                .height(44.dp)
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                color = colorResource(id = R.color.white),
                fontSize = 12.dp.textSp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // The translucent white fill shows as a faint panel whenever no photo covers it.
        Box(
            modifier = Modifier
                .width(280.dp)
                .height(280.dp)
                .background(Color(0x26FFFFFF))
        ) {
            if (imageUrl != null) {
                Image(
                    painter = painter,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = null
                )

                // Declared after the photo, so it draws over its bottom edge and under the sub
                // description declared later in the same Box.
                Image(
                    painter = painterResource(id = R.drawable.image_share_gradient_40),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(alignment = Alignment.BottomCenter),
                    contentDescription = null
                )
            }

            // When imageUrl is null and the emoji is blank, the tile shows only the panel and the
            // sub description.
            if (imageUrl == null && emoji.isNotBlank()) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = emoji,
                        fontSize = 84.dp.textSp
                    )

                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = mainDescription,
                        color = colorResource(id = R.color.white),
                        fontSize = 24.dp.textSp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // This text is drawn in both branches and is bottom-aligned with 12 dp below it. It
            // appears after the images, so it is painted above them.
            Text(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 12.dp
                    )
                    .align(alignment = Alignment.BottomCenter),
                text = subDescription,
                color = colorResource(id = R.color.white),
                fontSize = 12.dp.textSp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            // Padding comes before the size, so the 16 dp rounded square is inset 8 dp from the
            // tile's top-right corner.
            if (badgeColor != null && imageUrl != null) {
                Box(
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .padding(top = 8.dp, end = 8.dp)
                        .width(16.dp)
                        .height(16.dp)
                        .background(color = badgeColor, shape = RoundedCornerShape(4.dp))
                )
            }
        }

        // fillMaxHeight takes the leftover 51 dp beneath the tile, and the logo is centred in that
        // space.
        Box(
            modifier = Modifier.fillMaxHeight()
        ) {
            Image(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(id = R.drawable.join_login_logo),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(id = R.color.white))
            )
        }
    }
}
