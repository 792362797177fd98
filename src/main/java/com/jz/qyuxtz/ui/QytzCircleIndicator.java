/*
 * Draws a fixed row of six rounded bars as a page indicator. The bar at the selected index is
 * wider and takes the selected color, and the rest are equal dots. Sizes are converted from dp
 * once in the constructor, onMeasure derives a fixed size from them, and setSelectedIndex triggers
 * a redraw through onDraw.
 */
package com.jz.qyuxtz.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class QytzCircleIndicator extends View {

    private final int count;
    private final int unselectedColor;
    private final float spacing;

    private final Paint paint;
    private int selectedIndex;
    private final float selectedDotWidth;
    private final float dotSize;
    private final int selectedColor;

    public QytzCircleIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.count = 6;
        this.selectedColor = -16729749;
        this.unselectedColor = -2500135;
        this.spacing = toPx(context, 6);
        this.dotSize = toPx(context, 6);
        this.selectedDotWidth = toPx(context, 20);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Multiplies by screen density and adds 0.5f without truncating, so at density 2 a 6dp value
     * becomes 12.5px.
     */
    private final float toPx(Context context, int dp) {
        return (dp * context.getResources().getDisplayMetrics().density) + 0.5f;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float left = 0.0f;
        for (int i = 0; i < this.count; i++) {
            // Each dot's x is the sum of earlier widths plus spacing.
            float width = this.selectedIndex == i ? this.selectedDotWidth : this.dotSize;
            this.paint.setColor(i == this.selectedIndex ? this.selectedColor : this.unselectedColor);
            // The corner radius is half of dotSize, so unselected bars are circles when the view
            // height equals dotSize.
            canvas.drawRoundRect(left, 0.0f, left + width, getHeight(), this.dotSize / 2, this.dotSize / 2, this.paint);
            left += width + this.spacing;
        }
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) ((this.selectedDotWidth + ((this.count - 1) * this.dotSize)) + ((this.count - 1) * this.spacing)), (int) this.dotSize);
    }

    /**
     * There is no range check, so an index outside 0 to 5 leaves every bar at dotSize in the
     * unselected color.
     */
    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
        invalidate();
    }
}
