/*
 * Serves as the lazy initializer for SearchActivity's view model. Each invoke asks c_2.y for a
 * SearchViewModel tied to owner, and null is passed in place of the qualifier and parameters it
 * receives.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import q.a.a.a.v0.m.k1.c_2
import r.q.c0_2
import weather.app.core.main.shared.base.viewmodel.SearchViewModel

class SearchViewModelProvider(
    private val owner: c0_2,
    qualifier: i0.a.c.l.a?,
    parameters: (() -> Any?)?
) : () -> SearchViewModel {
    override fun invoke(): SearchViewModel {
        return c_2.y(owner, SearchViewModel::class, null, null)
    }
}
