// Stand-in for a recognized text block: its parts are lines.
package com.google.android.gms.e.a;

import java.util.List;

public final class d extends c_2 {

	d(List<c_2> lines) {
		super(lines, "\n");
	}
}
