/*
 * Shows hourly WeatherHour entries in a RecyclerView, one row each with hour, temperature and
 * wind. New lists pass through the inherited ListAdapter submission, and DiffCallback matches rows
 * by hour and checks their contents by equality. onBindViewHolder fetches the entry at a position
 * and lets ViewHolder.bind write its three fields into the row binding.
 */
package com.jz.qyuxtz.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.data.WeatherHour;
import com.app.screens.databinding.WeatherHourItemBinding;

import java.util.Objects;

/**
 * 逐小时天气适配器
 */
public final class WeatherHourAdapter extends ListAdapter<WeatherHour, WeatherHourAdapter.ViewHolder> {

    public WeatherHourAdapter() {
        super(new DiffCallback());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WeatherHourItemBinding binding = WeatherHourItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WeatherHour item = getItem(position);
        holder.bind(item);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final WeatherHourItemBinding binding;

        public ViewHolder(WeatherHourItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(WeatherHour item) {
            binding.hour.setText(item.getHour());
            binding.temperature.setText(item.getTemperature());
            binding.wind.setText(item.getWind());
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<WeatherHour> {
        @Override
        public boolean areItemsTheSame(WeatherHour oldItem, WeatherHour newItem) {
            // Rows are keyed by hour alone, so two entries for the same hour in one list are
            // treated as the same item.
            return Objects.equals(oldItem.getHour(), newItem.getHour());
        }

        @Override
        public boolean areContentsTheSame(WeatherHour oldItem, WeatherHour newItem) {
            // A true result skips rebinding, so any field that bind shows must also take part in
            // WeatherHour.equals, or changes to it stay off screen.
            return Objects.equals(oldItem, newItem);
        }
    }
}
