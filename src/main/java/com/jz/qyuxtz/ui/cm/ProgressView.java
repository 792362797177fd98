/*
 * Fills a bar from the left edge out to a percentage of the view's width in one paint colour.
 * onSizeChanged caches the size, setProgress stores the percentage and requests a redraw, and
 * onDraw combines the two. setColor changes the paint without requesting a redraw, so a new colour
 * shows on the next draw.
 */
package com.jz.qyuxtz.ui.cm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jz.qyuxtz.R;

public final class ProgressView extends View {
    private int height;
    private Paint paint;
    private int progress;
    private int width;

    public ProgressView(Context context, AttributeSet attr) {
        super(context, attr);
        initPaint();
    }

    private final void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10.0F);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 整数运算，按百分比截断
        float progressWidth = width * progress / 100;

        float height = (float) this.height;

        // Before the first onSizeChanged, width and height are 0, so nothing visible is drawn; for
        // example width 300 and progress 45 give 300*45/100 = 135 pixels.
        canvas.drawRect(0, 0, progressWidth, height, paint);

        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final void setColor(int color) {
        paint.setColor(color);
    }

    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
