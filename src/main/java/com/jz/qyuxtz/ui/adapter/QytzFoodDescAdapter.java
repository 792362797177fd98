/*
 * Builds a vertical list of food descriptions from one food entity. Row i takes title i and
 * description i from parallel lists and loads three pictures whose names come from that title. The
 * item count drops a blank last title. The first row also gets a city badge chosen from three
 * fixed city names. The second row gets a rounded background in the entity's color, and every
 * other row gets a fixed background.
 */
package com.jz.qyuxtz.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.R;
import com.jz.travel.ui.data.ColorDrawables;
import com.jz.travel.ui.data.XmlxFoodEntity;
import com.jz.qyuxtz.ui.util.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QytzFoodDescAdapter extends RecyclerView.Adapter<QytzFoodDescAdapter.DescViewHolder> {
    /**
     * Titles and descriptions are read by the same index, so the description list must be at least
     * as long as the counted titles.
     */
    private final XmlxFoodEntity foodEntity;
    /**
     * Fixed prefix for every picture address. A title and a numbered suffix are appended to it.
     */
    private final String imageBaseUrl;
    public QytzFoodDescAdapter(XmlxFoodEntity foodEntity) {
        Intrinsics.checkNotNullParameter(foodEntity, "foodEntity");
        this.foodEntity = foodEntity;
        this.imageBaseUrl = "https://images.example/1151/food/";
    }

    /**
     * Needs at least one title: an empty list makes get(size - 1) throw. For example, titles A, B
     * and a blank give a count of 2.
     */
    @Override
    public int getItemCount() {
        List<String> titles = this.foodEntity.getTitle();
        int size = titles.size();
        String lastTitle = titles.get(size - 1);
        // a blank trailing title is not shown as an item
        return StringsKt.isBlank(lastTitle) ? size - 1 : size;
    }

@Override
public DescViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.ao99isrq0, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new DescViewHolder(view);
}

    public static final class DescViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView titleText;
        private final AppCompatTextView descText;
        private final AppCompatImageView firstPic;
        private final AppCompatImageView secondPic;
        private final AppCompatImageView thirdPic;
        private final AppCompatImageView cityBadge;

        private final View contentLayout;
    /**
     * Looks up the seven child views once for each holder and reuses them on every bind.
     */
    public DescViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.titleText = view.findViewById(R.id.tv_title);
            this.descText = view.findViewById(R.id.tv_desc);
            this.firstPic = view.findViewById(R.id.iv_pic_fir);
            this.secondPic = view.findViewById(R.id.iv_pic_two);
            this.thirdPic = view.findViewById(R.id.iv_pic_thr);
            this.cityBadge = view.findViewById(R.id.iv_btn);
            this.contentLayout = view.findViewById(R.id.cl_content);
        }

        public final AppCompatTextView getDescText() {
            return this.descText;
        }

        public final AppCompatImageView getSecondPic() {
            return this.secondPic;
        }

        public final AppCompatImageView getCityBadge() {
            return this.cityBadge;
        }

        public final View getContentLayout() {
            return this.contentLayout;
        }

        public final AppCompatImageView getThirdPic() {
            return this.thirdPic;
        }

        public final AppCompatImageView getFirstPic() {
            return this.firstPic;
        }

        public final AppCompatTextView getTitleText() {
            return this.titleText;
        }
    }

@Override
public void onBindViewHolder(DescViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    String title = foodEntity.getTitle().get(position);
    String desc = foodEntity.getDesc().get(position);
    String baseUrl = imageBaseUrl;

    holder.getTitleText().setText(title);
    holder.getDescText().setText(desc);

    AppCompatImageView firstPicView = holder.getFirstPic();
    Intrinsics.checkNotNullExpressionValue(firstPicView, "holder.iv_pic_fir");
    // The address is the prefix plus the title plus _1.jpg. The other two pictures use _2 and _3,
    // so a title X yields X_1.jpg, X_2.jpg and X_3.jpg.
    ImageLoader.load(firstPicView, baseUrl + title + "_1.jpg");

    AppCompatImageView secondPicView = holder.getSecondPic();
    Intrinsics.checkNotNullExpressionValue(secondPicView, "holder.iv_pic_two");
    ImageLoader.load(secondPicView, baseUrl + title + "_2.jpg");

    AppCompatImageView thirdPicView = holder.getThirdPic();
    Intrinsics.checkNotNullExpressionValue(thirdPicView, "holder.iv_pic_thr");
    ImageLoader.load(thirdPicView, baseUrl + title + "_3.jpg");

    // Only the first row shows a city badge. Every other row sets resource 0 to clear any badge
    // left over from a recycled holder.
    if (position == 0) {
        String city = foodEntity.getCity();
        // The hash picks a case and equals then confirms the text. A different city whose hash
        // happens to match still falls through to resource 0 and shows no badge.
        switch (city.hashCode()) {
            case 647341:
                if (city.equals("上海")) {
                    holder.getCityBadge().setImageResource(R.drawable.j59fiibyw);
                    break;
                }
                holder.getCityBadge().setImageResource(0);
                break;
            case 679541:
                if (city.equals("北京")) {
                    holder.getCityBadge().setImageResource(R.drawable.v211lgql);
                    break;
                }
                holder.getCityBadge().setImageResource(0);
                break;
            case 773951:
                if (city.equals("广州")) {
                    holder.getCityBadge().setImageResource(R.drawable.p9hjub);
                    break;
                }
                holder.getCityBadge().setImageResource(0);
                break;
            // A city outside the three handled names shows no badge on the first row.
            default:
                holder.getCityBadge().setImageResource(0);
                break;
        }
    } else {
        holder.getCityBadge().setImageResource(0);
    }

    // The second row is tinted from bg_color. The else branch resets the fixed background, because
    // a recycled holder would otherwise keep the tinted one.
    if (position == 1) {
        Drawable background = ColorDrawables.instance.roundedDrawable(foodEntity.getBg_color());
        holder.getContentLayout().setBackground(background);
    } else {
        holder.getContentLayout().setBackgroundResource(R.drawable.vgvq1rw);
    }
}
}
