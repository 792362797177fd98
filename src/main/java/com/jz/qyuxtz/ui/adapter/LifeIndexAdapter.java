/*
 * Fills life-index rows from WeatherLifeTip entries. Each row shows the tip's title, its level as
 * the tip text, and an icon chosen by keywords in the title. submitList replaces the whole list
 * and triggers a full rebind. The icon is recomputed on every bind, so recycled rows never keep an
 * earlier icon.
 */
package com.jz.qyuxtz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.R;
import com.jz.qyuxtz.data.WeatherLifeTip;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LifeIndexAdapter extends RecyclerView.Adapter<LifeIndexAdapter.ViewHolder> {
    private List<WeatherLifeTip> items = CollectionsKt.emptyList();

    @Override
    public LifeIndexAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.aliglh, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LifeIndexAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WeatherLifeTip item = items.get(position);
        holder.getTitleView().setText(item.getTitle());
        // The icon depends only on the title, so two tips with the same title always share an
        // icon.
        int resId = iconForTip(item.getTitle());
        holder.getIconView().setImageResource(resId);
        // The tip view shows the item's level field, not a separate description.
        holder.getTipView().setText(item.getLevel());
    }

    /**
     * Keywords are tested in order with substring matching, and the first hit wins. The titles
     * covered are allergy (过敏), clothing (穿衣), cold (感冒), UV (紫外线), exercise (运动), umbrella (雨伞),
     * fishing (钓鱼), car washing (洗车) and travel (旅游). Exercise and travel share one drawable, and
     * any other title gets the allergy drawable.
     */
    private int iconForTip(String title) {
        if (StringsKt.contains(title, "过敏", false)) return R.drawable.k71vp57c6;
        if (StringsKt.contains(title, "穿衣", false)) return R.drawable.lo65wj3q;
        if (StringsKt.contains(title, "感冒", false)) return R.drawable.apbe4ds1;
        if (StringsKt.contains(title, "紫外线", false)) return R.drawable.qi3fby5i;
        if (StringsKt.contains(title, "运动", false)) return R.drawable.gvr625tk;
        if (StringsKt.contains(title, "雨伞", false)) return R.drawable.psyvz8;
        if (StringsKt.contains(title, "钓鱼", false)) return R.drawable.okfszrqkr;
        if (StringsKt.contains(title, "洗车", false)) return R.drawable.ljpmt6e;
        if (StringsKt.contains(title, "旅游", false)) return R.drawable.gvr625tk;
        return R.drawable.k71vp57c6; // 默认
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void submitList(List<WeatherLifeTip> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        items = list;
        notifyDataSetChanged();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView tipText;
        private final ImageView icon;

        /**
         * Looks up the icon, title and tip views once so binding only reads fields. The checks
         * throw at creation if the layout lacks any of these ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // 查找图标视图
            View findViewById = itemView.findViewById(R.id.iv_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_icon)");
            this.icon = (ImageView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_title)");
            this.titleText = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tv_tip);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_tip)");
            this.tipText = (TextView) findViewById3;
        }

        public final TextView getTipView() {
            return this.tipText;
        }

        public final TextView getTitleView() {
            return this.titleText;
        }

        public final ImageView getIconView() {
            return this.icon;
        }
    }
}
