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

    // Query text, suggestion list, progress and left-action state (search screen: SearchFragment and its listeners).
    public String query = "";
    public final java.util.List<SearchSuggestion> suggestions = new java.util.ArrayList<>();
    public boolean progressShown;
    public int leftActionMode;

    public String getQuery() {
        return query;
    }

    /** Sets the query text; like the library's text watcher, reports the change to the query listener. */
    public void setSearchText(CharSequence text) {
        String oldQuery = query;
        query = text == null ? "" : text.toString();
        if (queryChangeListener != null && !oldQuery.equals(query)) {
            queryChangeListener.onSearchTextChanged(oldQuery, query);
        }
    }

    public void showProgress() {
        progressShown = true;
    }

    public void hideProgress() {
        progressShown = false;
    }

    public void swapSuggestions(java.util.List<? extends SearchSuggestion> newSearchSuggestions) {
        suggestions.clear();
        if (newSearchSuggestions != null) {
            suggestions.addAll(newSearchSuggestions);
        }
    }

    public void clearSuggestions() {
        suggestions.clear();
    }

    public void setLeftActionMode(int mode) {
        leftActionMode = mode;
    }
}
