// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a view that draws each
// data set as a polyline scaled to the view, with the switches the app's charts set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawGridBackground = true;
    private boolean drawMarkers = true;
    private boolean touchEnabled = true;
    private boolean pinchZoom = false;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean zoomPerform = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    /**
     * These setters only store their flag; onDraw reads none, so touch, zoom, markers and grid
     * background change nothing here, unlike MPAndroidChart, where they govern drawing and
     * gestures.
     */
    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
    public void setZoomPerform(boolean enabled) { zoomPerform = enabled; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub leaves the view blank, whereas MPAndroidChart draws its no-data
        // text.
        if (data == null || data.getEntryCount() == 0 || getWidth() == 0 || getHeight() == 0) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float spanX = maxX - minX == 0 ? 1 : maxX - minX;
        float spanY = maxY - minY == 0 ? 1 : maxY - minY;
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Points fill the whole view with no offsets. No axes, grid, legend, description,
                // circles or values are drawn, though MPAndroidChart draws them by default.
                float px = (e.getX() - minX) / spanX * getWidth();
                float py = getHeight() - (e.getY() - minY) / spanY * getHeight();
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
        }
    }
}
