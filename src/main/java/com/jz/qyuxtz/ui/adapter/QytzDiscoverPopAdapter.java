/*
 * Lists city names as selectable rows and marks the row whose text equals selectedCity. Each bind
 * sets a click handler that passes the row's position, not its text, to the listener from
 * setOnItemClick. The caller maps that index back to a name.
 */
package com.jz.qyuxtz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QytzDiscoverPopAdapter extends RecyclerView.Adapter<QytzDiscoverPopAdapter.PopViewHolder> {

    private final List<String> items = new ArrayList<>();
    private Function1<? super Integer, Unit> onItemClick;
    /**
     * Starts as a fixed city name. Only a row whose text exactly equals this value is marked
     * selected.
     */
    private String selectedCity = "北京";
    /**
     * Sends the position captured at bind time. Nothing happens while no listener has been set.
     */
    private static final void dispatchItemClick(QytzDiscoverPopAdapter adapter,int realPos,View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1 listener = adapter.onItemClick;
        if (listener != null) {
            listener.invoke(realPos);
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

@Override
public void onBindViewHolder(PopViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    String item = items.get(position);
    holder.getTitleText().setText(item);
    // areEqual compares without throwing on null. The selected state lets a state-list drawable or
    // color highlight the current city.
    holder.getTitleText().setSelected(Intrinsics.areEqual(item, selectedCity));
    // Captures the position passed to this bind, which is why each data change must rebind the
    // rows to keep the indexes right.
    holder.itemView.setOnClickListener(v->dispatchItemClick(this,position,v));
}

    public final void setOnItemClick(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onItemClick = listener;
    }

    /**
     * Copies the names, and a null argument empties the list. Every row is rebound, so taps report
     * the new positions.
     */
    public final void setItems(List<String> result) {
        items.clear();
        if (result != null) {
            items.addAll(result);
        }
        notifyDataSetChanged();
    }

    @Override
    public PopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fq9a3l9, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PopViewHolder(view);
    }

    public static final class PopViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;

        /**
         * The title view is found once and reused on every bind.
         */
        public PopViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View titleView = itemView.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.tv_title)");
            this.titleText = (TextView) titleView;
        }

        public final TextView getTitleText() {
            return this.titleText;
        }
    }
}
