/*
 * Shows the discovered places as rows with a title, a description and a picture loaded over the
 * network. setItems replaces the data, and onBindViewHolder fills each row. Each bind also sets a
 * row click handler that passes the bound entry to the listener from setOnItemClick. Taps made
 * before a listener is set do nothing.
 */
package com.jz.qyuxtz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jz.qyuxtz.R;
import com.jz.travel.ui.data.QytzHomeEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QytzDiscoverAdapter extends RecyclerView.Adapter<QytzDiscoverAdapter.ViewHolder> {

    private final List<QytzHomeEntity> items = new ArrayList<>();
    /**
     * Stays null until setOnItemClick is called. The click helper checks for null, so early taps
     * are dropped.
     */
    private Function1<? super QytzHomeEntity, Unit> onItemClick;
    /**
     * Receives the adapter and the entry captured when the row was bound, then passes that entry
     * to the current listener.
     */
    private static final void notifyItemClicked(QytzDiscoverAdapter adapter, QytzHomeEntity item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1 listener = adapter.onItemClick;
        if (listener != null) {
            listener.invoke(item);
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

@Override
public void onBindViewHolder(ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    QytzHomeEntity item = items.get(position);
    holder.getTitleView().setText(item.getTitle());
    holder.getDescView().setText(item.getXuan_msg());
    // The picture address is a fixed host path followed by pic_url. For example, a pic_url of
    // a.jpg is appended straight after the final slash, with no encoding.
    String fullPicUrl = "https://images.example/1137/imgs/" + item.getPic_url();
    // Glide.with(view) ties the request to that view. into() replaces any request still pending on
    // a recycled view, so an old image does not land in a reused row.
    Glide.with(holder.getPlaceImage())
            .load(fullPicUrl)  // 这是网络图片
            .into(holder.getPlaceImage());
    // The handler is replaced on every bind, so a recycled row reports the entry it shows now, not
    // the one it showed before.
    holder.itemView.setOnClickListener(v->notifyItemClicked(this,item,v));
}

    public final void setOnItemClick(Function1<? super QytzHomeEntity, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onItemClick = listener;
    }

    /**
     * Copies the entries after clearing, so a null argument empties the list. All rows rebind
     * afterwards.
     */
    public final void setItems(List<QytzHomeEntity> result) {
        items.clear();
        if (result != null) {
            items.addAll(result);
        }
        notifyDataSetChanged();

    }

@Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oprxdvcp, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new ViewHolder(view);
}

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView descView;
        private final ImageView placeImage;

/**
 * Finds the three child views once for each holder. A missing id throws at once instead of failing
 * later during a bind.
 */
public ViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    View titleFound = itemView.findViewById(R.id.tv_title);
    Intrinsics.checkNotNullExpressionValue(titleFound, "itemView.findViewById(R.id.tv_title)");
    titleView = (TextView) titleFound;
    View descFound = itemView.findViewById(R.id.tv_desc);
    Intrinsics.checkNotNullExpressionValue(descFound, "itemView.findViewById(R.id.tv_desc)");
    descView = (TextView) descFound;
    View placeFound = itemView.findViewById(R.id.iv_place);
    Intrinsics.checkNotNullExpressionValue(placeFound, "itemView.findViewById(R.id.iv_place)");
    placeImage = (ImageView) placeFound;
}

        public final TextView getDescView() {
            return this.descView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ImageView getPlaceImage() {
            return this.placeImage;
        }
    }
}
