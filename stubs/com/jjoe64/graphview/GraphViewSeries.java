// Stand-in for the GraphView 3.x library: a named series of points with its line colour and
// thickness (see GraphView).
package com.jjoe64.graphview;

public class GraphViewSeries {
	public static class GraphViewSeriesStyle {
		final int color, thickness;

		public GraphViewSeriesStyle(int color, int thickness) {
			this.color = color;
			this.thickness = thickness;
		}
	}

	final String description;
	final GraphViewSeriesStyle style;
	final GraphView.GraphViewData[] values;

	public GraphViewSeries(String description, GraphViewSeriesStyle style, GraphView.GraphViewData[] values) {
		this.description = description;
		// A null style is kept, unlike GraphView, which substitutes a default.
		this.style = style;
		this.values = values;
	}
}
