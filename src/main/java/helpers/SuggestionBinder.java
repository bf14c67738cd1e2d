package helpers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.weather.ui2.SearchFragment;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

/** Binds one suggestion row of SearchFragment's search bar: the row shows the city's text (name, area/country). */
public final class SuggestionBinder implements FloatingSearchView.OnBindSuggestionCallback {
    public final SearchFragment fragment;

    public SuggestionBinder(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBindSuggestion(View suggestionView, ImageView leftIcon, TextView textView, SearchSuggestion item, int itemPosition) {
        textView.setText(item.getBody());
    }
}
