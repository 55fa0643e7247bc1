// Stand-in for recognized text (a line or a word): its text, box and parts.
package com.google.android.gms.e.a;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

	String text = "";
	final Rect box;
	final List<c_2> parts;

	c_2(String text, Rect box) {
		this.text = text;
		this.box = box;
		parts = new ArrayList<>();
	}

	// Joins the parts' texts with the separator; the box encloses theirs.
	c_2(List<c_2> parts, String separator) {
		box = new Rect(parts.get(0).box);
		for (c_2 part : parts) {
			text += (text.isEmpty() ? "" : separator) + part.text;
			box.union(part.box);
		}
		this.parts = parts;
	}

	public String a() {
		return text;
	}

	public Rect b() {
		return box;
	}

	public List<c_2> d() {
		return parts;
	}
}
