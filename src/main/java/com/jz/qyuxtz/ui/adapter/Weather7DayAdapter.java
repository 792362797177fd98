/*
 * Feeds a RecyclerView with Weather7Day entries, one row each showing date, weather, temperature
 * and wind. New lists go through the inherited ListAdapter submission methods, where DiffCallback
 * compares old and new entries so only changed rows are rebound. onBindViewHolder then fetches the
 * entry at a position and hands it to ViewHolder.bind, which copies the four fields into the
 * inflated row binding.
 */
package com.jz.qyuxtz.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.data.Weather7Day;
import com.app.screens.databinding.Weather7DayItemBinding;

import java.util.Objects;

/**
 * 7天天气预报适配器
 */
public final class Weather7DayAdapter extends ListAdapter<Weather7Day, Weather7DayAdapter.ViewHolder> {

    public Weather7DayAdapter() {
        super(new DiffCallback());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Weather7DayItemBinding binding = Weather7DayItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Weather7Day item = getItem(position);
        holder.bind(item);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final Weather7DayItemBinding binding;

        public ViewHolder(Weather7DayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Weather7Day item) {
            binding.date.setText(item.getDate());
            binding.weather.setText(item.getWeather());
            binding.temperature.setText(item.getTemperature());
            binding.wind.setText(item.getWind());
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<Weather7Day> {
        @Override
        public boolean areItemsTheSame(Weather7Day oldItem, Weather7Day newItem) {
            // Rows are keyed by date alone, with two null dates counting as equal, so one date
            // appearing twice in a list gives the diff two candidates for the same row.
            return Objects.equals(oldItem.getDate(), newItem.getDate());
        }

        @Override
        public boolean areContentsTheSame(Weather7Day oldItem, Weather7Day newItem) {
            // Defers to Weather7Day.equals; if that class keeps Object's identity equality, every
            // newly built entry counts as changed and its row is rebound.
            return Objects.equals(oldItem, newItem);
        }
    }
}
