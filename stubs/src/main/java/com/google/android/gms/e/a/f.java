// Stand-in for the text recognizer's builder.
package com.google.android.gms.e.a;

import android.content.Context;

public final class f {

	public f(Context context) {
	}

	public e a() {
		return new e();
	}
}
