/*
 * Shows hourly forecast rows from WeatherHour entries and also exposes their temperatures as
 * integers. onBindViewHolder rewrites the hour and temperature strings into a compact display form
 * and joins wind direction and level onto two lines. It picks an icon by looking for two-digit
 * codes in the weather field. getTemperatures reads the same list that submitList installs, so its
 * output lines up index for index with the displayed rows.
 */
package com.jz.qyuxtz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.R;
import com.jz.qyuxtz.data.WeatherHour;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HourlyForecastAdapter extends RecyclerView.Adapter<HourlyForecastAdapter.ViewHolder> {
    private List<WeatherHour> items = CollectionsKt.emptyList();

    @Override
    public HourlyForecastAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vju5hgg15, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HourlyForecastAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WeatherHour item = items.get(position);
        // Turns an hour suffix 时 into ':00', so '8时' becomes '8:00'. Hours without 时 pass through
        // unchanged.
        String hour = StringsKt.replace(item.getHour(), "时", ":00", false);
        holder.getHourView().setText(hour);
        // Both Celsius spellings collapse to a bare degree sign: '25℃' and '25°C' both end up as
        // '25°'.
        String temp = StringsKt.replace(item.getTemperature(), "℃", "°", false);
        temp = StringsKt.replace(temp, "°C", "°", false);
        holder.getTemperatureView().setText(temp);
        // Builds the wind text as the wind value, a newline, then the wind level. A null level
        // leaves an empty second line instead of the text 'null'.
        holder.getWindView().setText(item.getWind() + '\n' + (item.getWindLevel() != null ? item.getWindLevel() : ""));
        int resId = weatherIconFor(item.getWeather());
        holder.getWeatherIcon().setImageResource(resId);
    }

    /**
     * Substring tests run in order and the first hit wins, so these are not exact matches. A value
     * such as '100' contains '00' and takes the first drawable. Values containing none of the
     * listed codes fall back to the same drawable as '01'.
     */
    private int weatherIconFor(String code) {
        if (StringsKt.contains(code, "00", false)) return R.drawable.a7utgd;
        if (StringsKt.contains(code, "01", false)) return R.drawable.e13rbw1up;
        if (StringsKt.contains(code, "02", false)) return R.drawable.w33noh;
        if (StringsKt.contains(code, "03", false)) return R.drawable.jjw7k8ml;
        if (StringsKt.contains(code, "04", false)) return R.drawable.ljx3lop6i;
        if (StringsKt.contains(code, "09", false)) return R.drawable.i15gg2j8;
        if (StringsKt.contains(code, "11", false)) return R.drawable.a16sflkp;
        if (StringsKt.contains(code, "13", false)) return R.drawable.dqmq61;
        return R.drawable.e13rbw1up;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void submitList(List<WeatherHour> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        items = list;
        notifyDataSetChanged();
    }

    /**
     * Strips ℃, then °C, then °, and trims before parsing. Removing ° first would leave a stray
     * 'C' in '20°C' and the parse would fail. For example, '-3°C' gives -3, while text that is
     * still not an integer, such as 'N/A', gives 0. One entry is added per item, so the result has
     * exactly as many entries as there are rows.
     */
    public final List<Integer> getTemperatures() {
        List<WeatherHour> list = items;
        ArrayList<Integer> temps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (WeatherHour item : list) {
            String t = StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(StringsKt.replace(item.getTemperature(), "℃", "", false), "°C", "", false), "°", "", false)).toString();
            Integer intValue = StringsKt.toIntOrNull(t);
            temps.add(intValue != null ? intValue.intValue() : 0);
        }
        return temps;
    }


    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView hourText;
        private final ImageView weatherIcon;
        private final TextView temperatureText;
        private final TextView windText;

        /**
         * Holds the row's four child views, found once at creation. Each check throws if the
         * layout lacks that id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.tv_hour);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_hour)");
            this.hourText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.iv_weather);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_weather)");
            this.weatherIcon = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tv_temperature);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_temperature)");
            this.temperatureText = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.tv_wind);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_wind)");
            this.windText = (TextView) findViewById4;
        }

        public final TextView getHourView() {
            return this.hourText;
        }

        public final TextView getTemperatureView() {
            return this.temperatureText;
        }

        public final ImageView getWeatherIcon() {
            return this.weatherIcon;
        }

        public final TextView getWindView() {
            return this.windText;
        }
    }
}
