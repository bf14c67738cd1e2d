// Stand-in for com.arlib.floatingsearchview.FloatingSearchView of FloatingSearchView
// (com.github.arimorty:floatingsearchview:2.1.1, on Maven Central but built on the pre-AndroidX support library):
// the search bar of the city search screen (layout d3, id ut). Only the members the app calls, with the library's
// listener interfaces; the listeners are kept and called by the view as the library calls them.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class FloatingSearchView extends FrameLayout {

    public interface OnHomeActionClickListener {
        void onHomeClicked();
    }

    public interface OnClearSearchActionListener {
        void onClearSearchClicked();
    }

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    public interface OnSearchListener {
        void onSuggestionClicked(SearchSuggestion searchSuggestion);

        void onSearchAction(String currentQuery);
    }

    public interface OnBindSuggestionCallback {
        void onBindSuggestion(View suggestionView, ImageView leftIcon, TextView textView, SearchSuggestion item, int itemPosition);
    }

    public OnHomeActionClickListener homeActionClickListener;
    public OnClearSearchActionListener clearSearchActionListener;
    public OnQueryChangeListener queryChangeListener;
    public OnSearchListener searchListener;
    public OnBindSuggestionCallback bindSuggestionCallback;

    public FloatingSearchView(Context context) {
        super(context);
    }

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHomeActionClickListener(OnHomeActionClickListener listener) {
        this.homeActionClickListener = listener;
    }

    public void setOnClearSearchActionListener(OnClearSearchActionListener listener) {
        this.clearSearchActionListener = listener;
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        this.queryChangeListener = listener;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    public void setOnBindSuggestionCallback(OnBindSuggestionCallback callback) {
        this.bindSuggestionCallback = callback;
    }

    /** The left action the bar shows (the library's LEFT_ACTION_MODE_* values: 1 hamburger, 2 search, 3 home, 4 none). */
    public int leftActionMode;

    public void setLeftActionMode(int mode) {
        this.leftActionMode = mode;
    }

    // The suggestions shown under the bar, as the last swapSuggestions call gave them.
    public java.util.List<? extends SearchSuggestion> suggestions = new java.util.ArrayList<>();

    public void swapSuggestions(java.util.List<? extends SearchSuggestion> newSearchSuggestions) {
        this.suggestions = newSearchSuggestions;
    }

    // The stand-in draws no progress bar, so there is nothing to hide.
    public void hideProgress() {
    }
}
