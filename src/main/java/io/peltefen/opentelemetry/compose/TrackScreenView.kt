package io.peltefen.opentelemetry.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.staticCompositionLocalOf
import io.peltefen.opentelemetry.IPeltefen
import io.peltefen.opentelemetry.NoOpPeltefen

/**
 * Without a provider, calls go to the no-op client.
 */
val LocalPeltefen = staticCompositionLocalOf { NoOpPeltefen() as IPeltefen }

/**
 * Sets the current screen when the composable enters. See [updateCurrentScreen].
 *
 * @param screenName The name of the screen this composable represents.
 * @param peltefen The Peltefen client to use, by default it's retrieved from
 *                     [LocalPeltefen] [androidx.compose.runtime.CompositionLocal]
 */
@Composable
fun TrackScreenViewEvent(
    screenName: String,
    peltefen: IPeltefen = LocalPeltefen.current
) {
    // Keyed on Unit, so this runs once on entering composition; a later screenName or peltefen
    // change won't update the screen.
    DisposableEffect(Unit) {
        peltefen.updateCurrentScreen(screenName)
        // Leaving clears nothing.
        onDispose {
        }
    }
}
