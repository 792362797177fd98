/*
 * Draws an air-quality gauge: a grey half-circle track above a centre point, a coloured arc whose
 * length follows the value, scale numbers around the outside, and the value and level text in the
 * middle. setAqi stores both values and requests a redraw. onDraw then derives its geometry from
 * the view size, gets the arc length from sweepAngle and its colour from colorForAqi, and calls
 * drawScaleLabels before drawing the centre text. Both Paint objects are shared by every drawing
 * step, so each step sets its own colour, size and typeface first.
 */
package com.jz.qyuxtz.ui.cm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import kotlin.ranges.RangesKt;

public final class AqiGaugeView extends View {
    private int aqi = 56;
    private String level = "良";
    private final float density;
    private final Paint arcPaint;
    private final Paint textPaint;
    /**
     * Breakpoints of the scale; each neighbouring pair fills one equal 30-degree slice of the
     * 180-degree arc, so arc length is not linear in the value.
     */
    private final int[] thresholds = {0, 50, 100, 150, 200, 300, 500};

    public AqiGaugeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AqiGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置AQI数据
     * @param aqi AQI数值
     * @param level AQI等级
     */
    public final void setAqi(int aqi, String level) {
        this.aqi = aqi;
        this.level = level;
        // Only schedules a redraw; the new values are read in the next onDraw.
        invalidate();
    }

    private final void drawScaleLabels(Canvas canvas, float cx, float cy, float radius) {
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(11 * density);
        textPaint.setTypeface(Typeface.DEFAULT);

        String[] labels = new String[]{"0", "50", "100", "150", "200", "300", "500"};

        float labelRadius = radius + 16 * density;
        for (int i = 0; i < labels.length; i++) {
            // Label i sits at 180 + 30·i degrees, running from the left end (180) over the top
            // (270) to the right end (360), matching the arc and the threshold slices; canvas y
            // grows downward and sin is negative on this range, so the labels sit above cy.
            double angle = 180 + 30.0f * i;
            double rad = Math.toRadians(angle);
            float x = (float) (cx + Math.cos(rad) * labelRadius);
            float y = (float) (cy + Math.sin(rad) * labelRadius);
            canvas.drawText(labels[i], x, y, textPaint);
        }
    }

    private final int colorForAqi(int aqi) {
        String colorStr;
        // Colour bands use the same breakpoints as thresholds, but they take the raw value, so
        // anything above 300 gets the last colour.
        if (aqi <= 50) {
            colorStr = "#4CAF50";
        } else if (aqi <= 100) {
            colorStr = "#FFC107";
        } else if (aqi <= 150) {
            colorStr = "#FF9800";
        } else if (aqi <= 200) {
            colorStr = "#F44336";
        } else if (aqi <= 300) {
            colorStr = "#9C27B0";
        } else {
            colorStr = "#800000";
        }
        return Color.parseColor(colorStr);
    }

    private final float sweepAngle(int aqi) {
        // Lookup uses the result of RangesKt.coerceIn with 0 and 500, while the colour and the
        // centre number in onDraw use the raw aqi.
        int clamped = RangesKt.coerceIn(aqi, 0, 500);
        int thresholdsSize = thresholds.length;
        int i = 0;
        while (i < thresholdsSize - 1) {
            int start = thresholds[i];
            int end = thresholds[i + 1];
            if (clamped <= end) {
                float segmentAngle = 30.0f;
                float ratio = (float) (clamped - start) / (end - start);
                // Adds the full slices before the matching one to a share of this one; for example
                // 56 passes 50, falls in 50–100 with ratio 6/50 = 0.12, and gives 30 + 3.6 = 33.6
                // degrees.
                return i * segmentAngle + ratio * segmentAngle;
            }
            ++i;
        }
        // Reached only if the value is above the last threshold; it returns the full half circle.
        return 180.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cx = getWidth() / 2f;
        // The centre sits low in the view so the half circle, whose radius is 38% of the width,
        // fits above it with room for the labels 16dp beyond it.
        float cy = getHeight() * 0.78f;
        float radius = getWidth() * 0.38f;

        arcPaint.setColor(Color.parseColor("#E8E8E8"));
        arcPaint.setStrokeWidth(12 * density);
        // The grey track is drawn first across the full 180 degrees so the coloured arc drawn next
        // lies on top of it, both starting at the left end.
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, 180, 180, false, arcPaint);

        float sweep = sweepAngle(aqi);
        arcPaint.setColor(colorForAqi(aqi));
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, 180, sweep, false, arcPaint);

        drawScaleLabels(canvas, cx, cy, radius);

        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(36 * density);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // The number sits 10dp above the centre line and the level 12dp below it, so the two lines
        // don't overlap.
        canvas.drawText(String.valueOf(aqi), cx, cy - 10 * density, textPaint);

        textPaint.setTextSize(14 * density);
        textPaint.setTypeface(Typeface.DEFAULT);
        canvas.drawText(level, cx, cy + 12 * density, textPaint);
    }

}
