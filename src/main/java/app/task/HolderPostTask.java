package app.task;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.DailyForecastAdapter3;

/**
 * Runnable posted to a phrase view of DailyForecastAdapter3 after its text is set: turns the view's auto-size back on,
 * so a long phrase shrinks to fit. Mode 1: the compact row's phrase; 3: the detail row's day phrase; 4: its night phrase.
 */
public class HolderPostTask implements Runnable {
    public final RecyclerView.ViewHolder holder;
    public final int mode;

    public HolderPostTask(RecyclerView.ViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void run() {
        TextView textView;
        switch (this.mode) {
            case 1:
                textView = ((DailyForecastAdapter3.CompactViewHolder) this.holder).binding.phrase;
                break;
            case 3:
                textView = ((DailyForecastAdapter3.DetailViewHolder) this.holder).binding.dayPhrase;
                break;
            default:
                textView = ((DailyForecastAdapter3.DetailViewHolder) this.holder).binding.nightPhrase;
                break;
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
