/*
 * Shows a list of saved places, one row per entry with the city and the attraction title. setItems
 * replaces the whole list and redraws every row, and onBindViewHolder fills a row from the entry
 * at its position.
 */
package com.jz.qyuxtz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.R;
import com.jz.travel.ui.data.QytzHomeEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QytzCollectedAdapter extends RecyclerView.Adapter<QytzCollectedAdapter.CollectedViewHolder> {

    /**
     * Holds the adapter's own copy of the entries, so later changes to the caller's list are not
     * seen until setItems runs again.
     */
    private final List<QytzHomeEntity> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CollectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a9ajuim, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CollectedViewHolder(view);
    }

    /**
     * Clears the list and then copies the new entries, so a null argument leaves the list empty.
     * The full data-set change makes every visible row rebind.
     */
    public final void setItems(List<QytzHomeEntity> result) {
        items.clear();
        if (result != null) {
            items.addAll(result);
        }
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(CollectedViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        QytzHomeEntity item = items.get(position);
        // stringPlus joins the label prefix and the value, so a null city is shown as the text
        // null after the label.
        holder.getCityText().setText(Intrinsics.stringPlus("城市：", item.getCity()));
        holder.getPlaceText().setText(Intrinsics.stringPlus("景点：", item.getTitle()));
    }

    public static final class CollectedViewHolder extends RecyclerView.ViewHolder {
        private final TextView cityText;
        private final TextView placeText;

        /**
         * Looks up both text views once for each holder. checkNotNullExpressionValue throws if the
         * layout lacks either id.
         */
        public CollectedViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View cityView = itemView.findViewById(R.id.tv_city);
            Intrinsics.checkNotNullExpressionValue(cityView, "itemView.findViewById(R.id.tv_city)");
            this.cityText = (TextView) cityView;
            View placeView = itemView.findViewById(R.id.tv_place);
            Intrinsics.checkNotNullExpressionValue(placeView, "itemView.findViewById(R.id.tv_place)");
            this.placeText = (TextView) placeView;
        }

        public final TextView getPlaceText() {
            return this.placeText;
        }

        public final TextView getCityText() {
            return this.cityText;
        }
    }
}
