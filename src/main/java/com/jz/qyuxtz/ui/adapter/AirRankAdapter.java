/*
 * Shows a ranked list of cities, each with an air-quality number and a level label, in a
 * RecyclerView. Callers pass a whole list to submitList, which replaces the stored list and
 * triggers a full rebind. onBindViewHolder then reads one AirRankData per row and fills the views
 * that ViewHolder cached. Ranks 1 to 3 show an image in place of the rank number, and every other
 * rank shows the number as text. AirRankData is an immutable value holder whose equals and
 * hashCode both use all four fields.
 */
package com.jz.qyuxtz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AirRankAdapter extends RecyclerView.Adapter<AirRankAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is bound before the first
     * submitList call.
     */
    private List<AirRankData> items = CollectionsKt.emptyList();

    @Override
    public AirRankAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. Passing
        // parent still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adq9qkp, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AirRankAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AirRankData item = items.get(position);
        // Text fields are written on every bind because holders are recycled and would otherwise
        // keep an earlier row's values.
        holder.getRankView().setText(String.valueOf(item.getRank()));
        holder.getCityView().setText(item.getCity());
        holder.getAqiView().setText(String.valueOf(item.getAqi()));
        holder.getLevelView().setText(item.getLevel());
        int rank = item.getRank();
        // Every branch sets both the icon and the text visibility, because a recycled holder may
        // arrive in the opposite state. For example, a holder last used for rank 1 and now bound
        // to rank 7 must hide the icon and show the text again. Ranks 1, 2 and 3 each pick their
        // own drawable. Rank 3 falls through to the final else because the third test is rank !=
        // 3.
        if (rank == 1) {
            holder.getRankIcon().setVisibility(View.VISIBLE);
            holder.getRankView().setVisibility(View.GONE);
            holder.getRankIcon().setImageResource(R.drawable.a6k3wyk);
        } else if (rank == 2) {
            holder.getRankIcon().setVisibility(View.VISIBLE);
            holder.getRankView().setVisibility(View.GONE);
            holder.getRankIcon().setImageResource(R.drawable.v1e4ft2p);
        } else if (rank != 3) {
            holder.getRankIcon().setVisibility(View.GONE);
            holder.getRankView().setVisibility(View.VISIBLE);
        } else {
            holder.getRankIcon().setVisibility(View.VISIBLE);
            holder.getRankView().setVisibility(View.GONE);
            holder.getRankIcon().setImageResource(R.drawable.j7ov9x);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the given list itself as the backing data and redraws all rows with
     * notifyDataSetChanged, so there are no per-item animations. Later changes to that list are
     * not shown until another notify call.
     */
    public final void submitList(List<AirRankData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        items = list;
        notifyDataSetChanged();
    }

    public static final class AirRankData {
        private final int rank;
        private final String city;
        private final int aqi;
        private final String level;

        public AirRankData(int rank, String city, int aqi, String level) {
            Intrinsics.checkNotNullParameter(city, "city");
            Intrinsics.checkNotNullParameter(level, "level");
            this.rank = rank;
            this.city = city;
            this.aqi = aqi;
            this.level = level;
        }

        /**
         * Compares rank and aqi by value, and city and level with Intrinsics.areEqual. These are
         * the same four fields used in hashCode, so equal objects hash alike.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AirRankData)) return false;
            AirRankData that = (AirRankData) other;
            if (this.rank != that.rank) return false;
            if (!Intrinsics.areEqual(this.city, that.city)) return false;
            if (!Intrinsics.areEqual(this.level, that.level)) return false;
            if (this.aqi != that.aqi) return false;
            return true;
        }

        public int hashCode() {
            // Uses the standard 31-multiplier combination in field order rank, city, aqi, level.
            // City and level were null-checked in the constructor, so calling hashCode on them is
            // valid.
            int result = rank;
            result = 31 * result + city.hashCode();
            result = 31 * result + aqi;
            result = 31 * result + level.hashCode();
            return result;
        }



        public final int getRank() {
            return rank;
        }

        public final String getCity() {
            return city;
        }

        public final int getAqi() {
            return aqi;
        }

        public final String getLevel() {
            return level;
        }

        public String toString() {
            return "AirRankData(rank=" + rank + ", city=" + city + ", aqi=" + aqi + ", level=" + level + ")";
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView rankIcon;
        private final TextView rankText;
        private final TextView cityText;
        private final TextView aqiText;
        private final TextView levelText;

        /**
         * Looks up each child view once per inflated row. The non-null checks throw at creation if
         * the layout lacks one of the ids, rather than failing later during binding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.iv_rank);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_rank)");
            this.rankIcon = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_rank);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_rank)");
            this.rankText = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tv_city);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_city)");
            this.cityText = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.tv_aqi);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_aqi)");
            this.aqiText = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.tv_level);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.tv_level)");
            this.levelText = (TextView) findViewById5;
        }


        public final TextView getAqiView() {
            return this.aqiText;
        }

        public final TextView getCityView() {
            return this.cityText;
        }

        public final ImageView getRankIcon() {
            return this.rankIcon;
        }

        public final TextView getRankView() {
            return this.rankText;
        }

        public final TextView getLevelView() {
            return this.levelText;
        }
    }
}
