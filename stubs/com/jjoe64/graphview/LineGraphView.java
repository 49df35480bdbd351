// Stand-in for the GraphView 3.x library: the line graph that Stall creates (see GraphView).
package com.jjoe64.graphview;

import android.content.Context;

public class LineGraphView extends GraphView {
	public LineGraphView(Context context, String title) {
		super(context, title);
	}
}
