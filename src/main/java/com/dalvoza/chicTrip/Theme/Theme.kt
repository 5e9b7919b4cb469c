/*
 * Wraps Compose content in MaterialTheme with app colours taken from resources, choosing the dark
 * or light palette by the darkTheme flag, which defaults to the system setting.
 */
package com.dalvoza.chicTrip.Theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dalvoza.chicTrip.R

/**
 * 0. Theme模型
 */
@Composable
fun ChicTripTheme(darkTheme: Boolean = isSystemInDarkTheme(), //0
                  content: @Composable () -> Unit) { //0.1
    // Both palettes are resolved on every composition; only one is applied
    val lightPalette = lightColors(
        primary = colorResource(id = R.color.hex_089CF7),
        primaryVariant = colorResource(id = R.color.hex_CC089CF7),
        secondary = colorResource(id = R.color.hex_F0A920),
        background = colorResource(id = R.color.white),
        onPrimary = colorResource(id = R.color.hex_2D4057),
        onSecondary = colorResource(id = R.color.hex_CC2D4057)
    )
    // Unlike the light palette, this sets surface, onBackground and onSurface, and leaves
    // background at the darkColors default.
    val darkPalette = darkColors(
        primary = colorResource(id = R.color.hex_089CF7),
        primaryVariant = colorResource(id = R.color.hex_CC089CF7),
        secondary = colorResource(id = R.color.hex_F0A920),
        onPrimary = colorResource(id = R.color.hex_2D4057),
        onSecondary = colorResource(id = R.color.hex_CC2D4057),
        onBackground = colorResource(id = R.color.white),
        surface = colorResource(id = R.color.hex_546479),
        onSurface = colorResource(id = R.color.white)
    )
    // Example: passing darkTheme = false on a device in dark mode still yields the light palette,
    // since the argument overrides the system default.
    val colors = when {
        darkTheme -> darkPalette
        else -> lightPalette
    }

    // Only colours are set here; typography and shapes keep the MaterialTheme defaults for
    // everything in content.
    MaterialTheme(
        colors = colors,
        content = content
    )
}
