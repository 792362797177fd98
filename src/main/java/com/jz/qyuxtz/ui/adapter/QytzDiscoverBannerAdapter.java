/*
 * Shows a city carousel that looks endless: the item count is Integer.MAX_VALUE, and each position
 * maps back into the city list by modulo. Each card shows the city's image, name, suggestion and
 * quoted content. Each card has two buttons that call the same two-argument callback with the city
 * index and a code, 0 for the journey button and 1 for the food button.
 */
package com.jz.qyuxtz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.R;
import com.jz.travel.ui.data.QytzCityInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class QytzDiscoverBannerAdapter extends RecyclerView.Adapter<QytzDiscoverBannerAdapter.BannerViewHolder> {

    /**
     * Kept by reference, not copied, and read on every bind. It must not be empty, because the
     * modulo in onBindViewHolder would divide by zero.
     */
    private final List<QytzCityInfo> cities;
    /**
     * Called with the city index and an action code: 0 from the journey button and 1 from the food
     * button.
     */
    private final Function2<Integer, Integer, Unit> onItemClick;
    private static final void onJourneyClicked(QytzDiscoverBannerAdapter adapter,int realPos, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onItemClick.invoke(realPos, 0);
    }
    private static final void onFoodClicked(QytzDiscoverBannerAdapter adapter,int realPos, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onItemClick.invoke(realPos, 1);
    }
    /**
     * The cast only narrows the generic parameters of the callback. Erasure makes it no check at
     * runtime, and the callback still receives Integer arguments.
     */
    @SuppressWarnings("unchecked")
    public QytzDiscoverBannerAdapter(List<QytzCityInfo> resList,
            Function2<? super Integer, ? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(resList, "resList");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.cities = resList;
        this.onItemClick = (Function2<Integer, Integer, Unit>) onItemClick;
    }

    /**
     * Reports the largest possible count, so scrolling almost never reaches an end. The real index
     * is derived in onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

@Override
public BannerViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
    Intrinsics.checkNotNullParameter(parentView, "parent");
    View view = LayoutInflater.from(parentView.getContext())
            .inflate(R.layout.amna7b4m, parentView, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new BannerViewHolder(view);

}

@Override
public void onBindViewHolder(BannerViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Wraps the position onto the city list. For example, with 3 cities, position 7 gives 7 % 3 =
    // 1, the second city.
    int realPos = position % cities.size();
    QytzCityInfo info = cities.get(realPos);
    // getImage is used as a drawable resource id, not as a URL.
    holder.getCityImage().setImageResource(info.getImage());
    holder.getNameText().setText(info.getName());
    holder.getSuggestText().setText(info.getSuggest());
    // Puts the content between curly quotation marks before showing it.
    holder.getContentText().setText("“" + info.getContent() + "”");

    // Both handlers are replaced on each bind, so a recycled card reports its current real index
    // and not a stale one.
    holder.getJourneyButton().setOnClickListener(v->onJourneyClicked(this,realPos,v));
    holder.getFoodButton().setOnClickListener(v->onFoodClicked(this,realPos,v));
}

    /**
     * This is an inner, non-static class, so each holder keeps a reference to the adapter that
     * created it.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        private final ImageView cityImage;
        private final TextView nameText;
        private final TextView suggestText;
        private final TextView contentText;
        private final TextView journeyButton;
        private final TextView foodButton;

/**
 * Looks up all six child views once. Each one is checked for null, so a layout without one of the
 * ids fails here.
 */
public BannerViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "itemView");
    View imageView = view.findViewById(R.id.iv_city_image);
    Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.iv_city_image)");
    this.cityImage = (ImageView) imageView;
    View nameView = view.findViewById(R.id.tv_city_name);
    Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tv_city_name)");
    this.nameText = (TextView) nameView;
    View suggestView = view.findViewById(R.id.tv_city_des);
    Intrinsics.checkNotNullExpressionValue(suggestView, "itemView.findViewById(R.id.tv_city_des)");
    this.suggestText = (TextView) suggestView;
    View contentView = view.findViewById(R.id.tv_city_content);
    Intrinsics.checkNotNullExpressionValue(contentView, "itemView.findViewById(R.id.tv_city_content)");
    this.contentText = (TextView) contentView;
    View journeyView = view.findViewById(R.id.btn_journey);
    Intrinsics.checkNotNullExpressionValue(journeyView, "itemView.findViewById(R.id.btn_journey)");
    this.journeyButton = (TextView) journeyView;
    View foodView = view.findViewById(R.id.btn_food);
    Intrinsics.checkNotNullExpressionValue(foodView, "itemView.findViewById(R.id.btn_food)");
    this.foodButton = (TextView) foodView;
}

        public final TextView getJourneyButton() {
            return this.journeyButton;
        }

        public final TextView getNameText() {
            return this.nameText;
        }

        public final ImageView getCityImage() {
            return this.cityImage;
        }

        public final TextView getFoodButton() {
            return this.foodButton;
        }

        public final TextView getSuggestText() {
            return this.suggestText;
        }

        public final TextView getContentText() {
            return this.contentText;
        }
    }
}
