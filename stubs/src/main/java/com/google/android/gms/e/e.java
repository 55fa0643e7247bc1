// Stand-in for the text recognizer's frame builder and frame (b).
package com.google.android.gms.e;

import android.graphics.Bitmap;

public final class e {

	public static final class b {
		public final f a = new f();
		public Bitmap c;
	}

	public final b a = new b();

	public b a() {
		return a;
	}
}
