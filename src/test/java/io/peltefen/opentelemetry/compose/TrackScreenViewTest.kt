/*
 * Checks that screen names reach the IPeltefen supplied through LocalPeltefen: the test class is
 * the client and records names in screens, and only the first emission of an immediate composition
 * is collected.
 */
package io.peltefen.opentelemetry.compose

import androidx.compose.runtime.CompositionLocalProvider
import app.cash.molecule.RecompositionMode
import app.cash.molecule.moleculeFlow
import io.peltefen.opentelemetry.IPeltefen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class TrackScreenViewTest : IPeltefen {
    val screens = mutableListOf<String>()

    override fun updateCurrentScreen(screenName: String) {
        screens += screenName
    }

    fun testReportsScreenToProvidedClient() {
        runBlocking {
            moleculeFlow(RecompositionMode.Immediate) {
                CompositionLocalProvider(LocalPeltefen provides this@TrackScreenViewTest) {
                    TrackScreenViewEvent("Home")
                }
                // This call sits outside the provider, so the check expects "Cart" never to reach
                // screens.
                TrackScreenViewEvent("Cart")
            }.first()
        }
        check(screens == listOf("Home"))
    }
}
