/*
 * Binds a list of Weather7Day entries to forecast rows, one row per day. onBindViewHolder splits
 * each entry's date string around the opening parenthesis into a day label and a date label. It
 * treats position 0 as today, with its own label and colour scheme, and maps the weather text to
 * an icon through iconForWeather. submitList swaps in a whole new list and rebinds every row.
 */
package com.jz.qyuxtz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.R;
import com.jz.qyuxtz.data.Weather7Day;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DailyForecastAdapter extends RecyclerView.Adapter<DailyForecastAdapter.ViewHolder> {
    private List<Weather7Day> items = CollectionsKt.emptyList();

    @Override
    public DailyForecastAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ad7aju, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DailyForecastAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Weather7Day item = items.get(position);
        // Today is decided purely by position, so the list is expected to start with the current
        // day. The item's own date is not consulted for this.
        boolean isToday = (position == 0);
        String dayText;
        if (isToday) {
            dayText = "今天";
        } else {
            // The day label is the text before the first '(' with whitespace trimmed, so a date of
            // the form 'X (Y)' gives 'X'. If there is no '(', the whole date string is used.
            List<String> list = StringsKt.split(item.getDate(), new String[]{"("}, false, 0);
            dayText = list.isEmpty() ? null : StringsKt.trim((CharSequence) list.get(0)).toString();
            if (dayText == null) dayText = "";
        }
        holder.getDayView().setText(dayText);
        // The date label is the last part after a '(' with every ')' removed, so 'X (Y)' gives
        // 'Y'. A string without '(' yields itself minus any ')'.
        List<String> list2 = StringsKt.split(item.getDate(), new String[]{"("}, false, 0);
        String lastPart = list2.isEmpty() ? null : list2.get(list2.size() - 1);
        String dateText = lastPart != null ? StringsKt.replace(lastPart, ")", "", false) : null;
        if (dateText == null) dateText = "";
        holder.getDateView().setText(dateText);
        holder.getTemperatureView().setText(item.getTemperature());

        // Set background color and text color based on whether it's today
        int bgColor;
        int textColor;
        // Both branches assign both colours, which undoes the highlighted look when a holder that
        // showed today is recycled for a later day.
        if (isToday) {
            bgColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.qytz_green_primary);
            textColor = ContextCompat.getColor(holder.itemView.getContext(), android.R.color.white);
        } else {
            bgColor = ContextCompat.getColor(holder.itemView.getContext(), android.R.color.white);
            textColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.color_333333);
        }
        View itemView = holder.itemView;
        // The background colour is applied only when the row root is a CardView. Otherwise the row
        // keeps its layout background, while the text colours below still change.
        if (itemView instanceof CardView) {
            ((CardView) itemView).setCardBackgroundColor(bgColor);
        }
        holder.getDayView().setTextColor(textColor);
        holder.getDateView().setTextColor(textColor);
        holder.getTemperatureView().setTextColor(textColor);

        // icon
        int resId = iconForWeather(item.getWeather());
        holder.getWeatherIcon().setImageResource(resId);
    }

    /**
     * Checks run in order and the first substring hit wins, so mixed descriptions resolve to the
     * earliest keyword. Text containing both 雨 (rain) and 雪 (snow) gets the rain drawable. Text
     * containing 晴 (clear) and 多云 (cloudy) gets the clear one. Text matching none of the keywords
     * falls back to the same drawable as 多云.
     */
    private int iconForWeather(String w) {
        if (StringsKt.contains(w, "晴", false)) return R.drawable.a7utgd;
        if (StringsKt.contains(w, "多云", false)) return R.drawable.e13rbw1up;
        if (StringsKt.contains(w, "阴", false)) return R.drawable.w33noh;
        if (StringsKt.contains(w, "雨", false)) return R.drawable.i15gg2j8;
        if (StringsKt.contains(w, "雪", false)) return R.drawable.dqmq61;
        return R.drawable.e13rbw1up;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void submitList(List<Weather7Day> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        items = list;
        notifyDataSetChanged();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dayText;
        private final TextView dateText;
        private final ImageView weatherIcon;
        private final TextView temperatureText;

        /**
         * Caches the four child views once so binding does not search the hierarchy. A missing id
         * throws here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.tv_day);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_day)");
            this.dayText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_date);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_date)");
            this.dateText = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.iv_weather);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.iv_weather)");
            this.weatherIcon = (ImageView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.tv_temperature);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_temperature)");
            this.temperatureText = (TextView) findViewById4;
        }


        public final TextView getDateView() {
            return this.dateText;
        }

        public final TextView getDayView() {
            return this.dayText;
        }

        public final ImageView getWeatherIcon() {
            return this.weatherIcon;
        }

        public final TextView getTemperatureView() {
            return this.temperatureText;
        }
    }
}
