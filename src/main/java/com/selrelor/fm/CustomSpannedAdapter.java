/*
 * Narrows ArrayAdapter to Spanned items and passes context, row layout and array straight to it,
 * adding no behaviour of its own.
 */
package com.selrelor.fm;

import android.content.Context;
import android.text.Spanned;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter for unit labels with markup (superscripts), already turned into Spanned text.
 */
public class CustomSpannedAdapter extends ArrayAdapter<Spanned> {
	public CustomSpannedAdapter(Context context, int layout, Spanned[] items) {
		super(context, layout, items);
	}
}
