/*
 * Draws a temperature curve behind the rows of a RecyclerView: one dot per visible row, joined by
 * segments whose colour blends between two fixed colours across the visible points.
 * setTemperatures supplies values indexed by adapter position. onDraw scales each value between
 * the list's minimum and maximum, places it inside the row's view_trend_space child, and then
 * draws segments and dots. Only rows currently laid out contribute, so the curve and its colour
 * ramp are rebuilt from what is on screen at each draw.
 */
package com.jz.qyuxtz.ui.cm;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.qyuxtz.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class TemperatureTrendDecoration extends RecyclerView.ItemDecoration {
    private final Paint fillPaint;
    private final Paint linePaint;
    private List<Integer> temperatures;

    public TemperatureTrendDecoration() {
        temperatures = CollectionsKt.emptyList();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void setTemperatures(List<Integer> temps) {
        // The list is kept by reference and no redraw is requested here, so new values appear on
        // the RecyclerView's next draw.
        this.temperatures = temps;
    }

    private final int interpolateColor(float progress) {
        int startColor = Color.parseColor("#4CAF50");
        int endColor = Color.parseColor("#2196F3");
        // Blends each channel linearly: progress 0 gives the first colour, 1 the second, and 0.5
        // the midpoint of each channel.
        float invProgress = 1f - progress;
        int r = (int) (Color.red(startColor) * invProgress + Color.red(endColor) * progress);
        int g = (int) (Color.green(startColor) * invProgress + Color.green(endColor) * progress);
        int b = (int) (Color.blue(startColor) * invProgress + Color.blue(endColor) * progress);
        return Color.rgb(r, g, b);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (temperatures.isEmpty()) return;
        final Integer minValue = CollectionsKt.minOrNull(temperatures);
        final int minTemp = minValue == null ? 0 : minValue;
        final Integer maxValue = CollectionsKt.maxOrNull(temperatures);
        final int maxTemp = maxValue == null ? 1 : maxValue;
        // The divisor comes from RangesKt.coerceAtLeast applied to the spread and 1; the null
        // fallbacks above give 0 and 1 when no minimum or maximum is returned.
        final int tempRange = RangesKt.coerceAtLeast(maxTemp - minTemp, 1);

        int childCount = parent.getChildCount();
        if (childCount == 0) return;

        List<PointF> points = new ArrayList<>();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // A child may have no adapter position or no value for its position; skipping it keeps
            // temperatures.get within range.
            if (position < 0 || position >= temperatures.size()) continue;

            View trendSpace = view.findViewById(R.id.view_trend_space);
            if (trendSpace == null) continue;

            // Child bounds are in RecyclerView coordinates, and the trend space's top and bottom
            // are offset by the row's top to match them.
            final float centerX = view.getLeft() + view.getWidth() / 2f;

            final float top = trendSpace.getTop() + (float) view.getTop();
            final float bottom = trendSpace.getBottom() + (float) view.getTop();
            final float availableHeight = bottom - top;

            final int temp = temperatures.get(position);
            final float progress = (float) (temp - minTemp) / (float) tempRange;

            // 计算Y坐标：最高温在上，最低温在下
            // 70%可用高度用于温度线
            // 上下各留15%可用高度
            final float topMargin = availableHeight * 0.15f;
            final float lineHeight = availableHeight * 0.7f;
            // Progress 0 lands 15% above the bottom and progress 1 lands 15% below the top; for
            // example, values 10..20, value 15 and available height 100 give progress 0.5 and
            // centerY = bottom − 35 − 15 = bottom − 50.
            final float centerY = (bottom - (progress * lineHeight)) - topMargin;

            points.add(new PointF(centerX, centerY));
        }

        // With one point there is no segment, so one dot in the first colour is drawn; with none,
        // nothing is drawn.
        if (points.size() < 2) {
            if (points.size() == 1) {
                fillPaint.setColor(interpolateColor(0f));
                c.drawCircle(points.get(0).x, points.get(0).y, 6f, fillPaint);
            }
            return;
        }

        for (int i = 0; i < points.size() - 1; i++) {
            // Segment colour follows the index among visible points, not the temperature; for
            // example, three points give segments at 0 and 0.5 and dots at 0, 0.5 and 1.
            float progress = (float) i / (float) (points.size() - 1);
            linePaint.setColor(interpolateColor(progress));
            c.drawLine(
                    points.get(i).x, points.get(i).y,
                    points.get(i + 1).x, points.get(i + 1).y,
                    linePaint
            );
        }

        for (int i = 0; i < points.size(); i++) {
            float progress = (float) i / RangesKt.coerceAtLeast(points.size() - 1, 1);
            fillPaint.setColor(interpolateColor(progress));
            c.drawCircle(points.get(i).x, points.get(i).y, 6f, fillPaint);
        }
    }
}
