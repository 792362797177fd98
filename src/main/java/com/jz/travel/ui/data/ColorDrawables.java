/*
 * Builds filled rectangle drawables from a color string in three corner styles: square, all
 * corners rounded by 6 dp, or only the bottom corners rounded. Each call returns a new drawable.
 * It also keeps one XmlxFoodEntity in a static slot that is set and read through the shared
 * instance.
 */
package com.jz.travel.ui.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.mm.pp.vv.ui.utils.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ColorDrawables {
    public static final ColorDrawables instance = new ColorDrawables();

    private ColorDrawables() {
    }

    /**
     * Static, so one value is shared across the process; it is null until setFood is called.
     */
    private static XmlxFoodEntity food;

    public final Drawable bottomRoundedDrawable(String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        float r = DensityUtils.INSTANCE.dpToPx(6.0F);
        // Radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left, so the top
        // stays square.
        d.setCornerRadii(new float[]{0f, 0f, 0f, 0f, r, r, r, r});
        d.setColor(Color.parseColor(color));
        return d;
    }

    public final Drawable solidDrawable(String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setColor(Color.parseColor(color));
        return d;
    }

    public final Drawable roundedDrawable(String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(DensityUtils.INSTANCE.dpToPx(6.0F));
        d.setColor(Color.parseColor(color));
        return d;
    }

    public final void setFood(XmlxFoodEntity food) {
        ColorDrawables.food = food;
    }


    public final XmlxFoodEntity getFood() {
        return food;
    }
}
