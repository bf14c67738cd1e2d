// Stand-in for com.arlib.floatingsearchview.suggestions.model.SearchSuggestion of FloatingSearchView
// (com.github.arimorty:floatingsearchview:2.1.1, on Maven Central but built on the pre-AndroidX support library):
// a suggestion row, its text being getBody(). Same signature as the library's interface.
package com.arlib.floatingsearchview.suggestions.model;

import android.os.Parcelable;

public interface SearchSuggestion extends Parcelable {
    String getBody();
}
