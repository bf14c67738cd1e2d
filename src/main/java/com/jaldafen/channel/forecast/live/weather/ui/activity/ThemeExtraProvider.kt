/*
 * Serves as the lazy initializer for ThemeActivity's string extras. Cases 0, 1 and 2 take the same
 * branch: cast target to ThemeActivity and read a string extra, returning a decoded default when
 * the intent or the extra is null. Any other case throws NullPointerException.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import weather.app.core.main.shared.base.StringDecoder

class ThemeExtraProvider(private val magic: Int, private val target: Any) : () -> String {

    override fun invoke(): String {
        // A target that is not a ThemeActivity fails here with ClassCastException.
        return when (magic) {
            0, 1, 2 -> {
                (target as ThemeActivity)
                    .intent
                    ?.getStringExtra(StringDecoder.decode(""))
                    ?: StringDecoder.decode("")
            }
            else -> throw NullPointerException()
        }
    }
}
