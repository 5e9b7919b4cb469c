package com.dalvoza.chicTrip.Theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * 0. Theme模型
 */
@Composable
fun ChicTripTheme(darkTheme: Boolean = isSystemInDarkTheme(), //0
                  content: @Composable () -> Unit) { //0.1
    // Both palettes are resolved on every composition; only one is applied
    val lightPalette = lightColors(
        primary = colorResource(id = 2131099784),
        primaryVariant = colorResource(id = 2131099884),
        secondary = colorResource(id = 2131099910),
        background = colorResource(id = 2131100998),
        onPrimary = colorResource(id = 2131099813),
        onSecondary = colorResource(id = 2131099886)
    )
    // The dark palette keeps the darkColors default background, and uses the light background
    // color for onBackground and onSurface.
    val darkPalette = darkColors(
        primary = colorResource(id = 2131099784),
        primaryVariant = colorResource(id = 2131099884),
        secondary = colorResource(id = 2131099910),
        onPrimary = colorResource(id = 2131099813),
        onSecondary = colorResource(id = 2131099886),
        onBackground = colorResource(id = 2131100998),
        surface = colorResource(id = 2131099838),
        onSurface = colorResource(id = 2131100998)
    )
    // darkTheme defaults to the system setting, and passing a value overrides it.
    val colors = when {
        darkTheme -> darkPalette
        else -> lightPalette
    }

    // Only colors are set here, so typography and shapes keep the MaterialTheme defaults.
    MaterialTheme(
        colors = colors,
        content = content
    )
}
