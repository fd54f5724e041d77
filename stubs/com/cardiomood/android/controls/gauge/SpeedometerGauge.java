/*
 * Stand-in for the speedometer gauge view of an Android widgets library, under the obfuscated
 * member names the app's code uses: a half dial from 0 to the maximum speed with coloured ranges,
 * ticks, major-tick labels made by the label converter, and a needle at the current speed.
 */
package com.cardiomood.android.controls.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SpeedometerGauge extends View {
    /** Label converter: the text shown for a major tick's value. */
    public interface b_2 {
        String a(double value);
    }

    public b_2 labelConverter;
    public double maxSpeed = 100;
    public double majorTickStep = 20;
    public int minorTicks;
    public double speed;
    /** Coloured ranges as {from, to, colour}. */
    public final List<double[]> ranges = new ArrayList<>();
    public float labelTextSize = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpeedometerGauge(Context context) {
        super(context);
    }

    public SpeedometerGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelConverter(b_2 labelConverter) {
        this.labelConverter = labelConverter;
        invalidate();
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    public void setMajorTickStep(double majorTickStep) {
        this.majorTickStep = majorTickStep;
        invalidate();
    }

    public void setMinorTicks(int minorTicks) {
        this.minorTicks = minorTicks;
        invalidate();
    }

    /** Adds a range from..to drawn in the colour. */
    public void a(double from, double to, int colour) {
        ranges.add(new double[] {from, to, colour});
        invalidate();
    }

    public void setLabelTextSize(int size) {
        labelTextSize = size;
        invalidate();
    }

    public void setSpeed(double speed) {
        this.speed = Math.max(0, Math.min(maxSpeed, speed));
        invalidate();
    }

    /** Sets the speed, as setSpeed does. */
    public void c(double speed) {
        setSpeed(speed);
    }

    /** The dial angle in degrees for a value: 180 (left) at 0, 360 (right) at the maximum. */
    private float angle(double value) {
        return (float) (180 + 180 * value / maxSpeed);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().scaledDensity;
        float text = labelTextSize * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() - text;
        float radius = Math.min(cx, cy) - text;
        if (radius <= 0) {
            return;
        }
        float band = radius / 8;
        RectF dial = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(band);
        for (double[] range : ranges) {
            paint.setColor((int) range[2]);
            canvas.drawArc(dial, angle(range[0]), angle(range[1]) - angle(range[0]), false, paint);
        }

        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(density);
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        double minorStep = majorTickStep / (minorTicks + 1);
        for (int i = 0; i * minorStep <= maxSpeed + 1e-9; i++) {
            double value = i * minorStep;
            double rad = Math.toRadians(angle(value));
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            boolean major = i % (minorTicks + 1) == 0;
            float inner = radius - band / 2 - (major ? band : band / 2);
            canvas.drawLine(cx + cos * inner, cy + sin * inner,
                    cx + cos * (radius - band / 2), cy + sin * (radius - band / 2), paint);
            if (major) {
                String label = labelConverter != null ? labelConverter.a(value) : String.valueOf((int) value);
                float at = inner - text;
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(label, cx + cos * at, cy + sin * at + text / 3, paint);
                paint.setStyle(Paint.Style.STROKE);
            }
        }

        double needle = Math.toRadians(angle(speed));
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3 * density);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(needle) * (radius - band),
                cy + (float) Math.sin(needle) * (radius - band), paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, 4 * density, paint);
    }
}
