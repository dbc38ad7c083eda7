/*
 * Declares the screen-name reporting contract and an implementation that ignores every call.
 */
package io.peltefen.opentelemetry

interface IPeltefen {
    fun updateCurrentScreen(screenName: String)
}

class NoOpPeltefen : IPeltefen {
    override fun updateCurrentScreen(screenName: String) {}
}
