// Stand-in for the GraphView 3.x library (only the 4.x API is served): a View that draws each added
// series as coloured lines, scaled to the x range of the data and the manual y bounds, with the
// horizontal labels spread along the bottom.
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class GraphView extends View {
	public static class GraphViewData {
		final double valueX, valueY;

		public GraphViewData(double valueX, double valueY) {
			this.valueX = valueX;
			this.valueY = valueY;
		}
	}

	private final List<GraphViewSeries> series = new ArrayList<GraphViewSeries>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String[] horizontalLabels = new String[0];
	private double maxY = 1, minY = 0;

	/**
	 * The title is dropped and never drawn, unlike GraphView 3.x, which shows it on the graph.
	 */
	public GraphView(Context context, String title) {
		super(context);
	}

	public void setManualYAxisBounds(double max, double min) {
		maxY = max;
		minY = min;
	}

	public void setHorizontalLabels(String[] labels) {
		horizontalLabels = labels;
	}

	public void addSeries(GraphViewSeries s) {
		series.add(s);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float textSize = 12 * getResources().getDisplayMetrics().density;
		float w = getWidth(), h = getHeight() - textSize * 1.5f;
		double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
		for (GraphViewSeries s : series)
			for (GraphViewData d : s.values) {
				minX = Math.min(minX, d.valueX);
				maxX = Math.max(maxX, d.valueX);
			}
		double rangeX = maxX > minX ? maxX - minX : 1, rangeY = maxY > minY ? maxY - minY : 1;
		for (GraphViewSeries s : series) {
			paint.setColor(s.style.color);
			paint.setStrokeWidth(s.style.thickness);
			for (int i = 1; i < s.values.length; i++) {
				GraphViewData a = s.values[i - 1], b = s.values[i];
				canvas.drawLine((float) ((a.valueX - minX) / rangeX * w), (float) (h - (a.valueY - minY) / rangeY * h),
						(float) ((b.valueX - minX) / rangeX * w), (float) (h - (b.valueY - minY) / rangeY * h), paint);
			}
		}
		paint.setColor(Color.BLACK);
		paint.setTextSize(textSize);
		int last = horizontalLabels.length - 1;
		for (int i = 0; i <= last; i++) {
			// The end labels are aligned inwards so that they stay on the view.
			paint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == last ? Paint.Align.RIGHT : Paint.Align.CENTER);
			canvas.drawText(horizontalLabels[i], last > 0 ? i * w / last : 0, getHeight() - textSize * 0.3f, paint);
		}
	}
}
