// Stand-in for the ad service's request builder.
package com.google.android.gms.ads;

public final class e_2 {

	public static final class d {
	}

	public d a() {
		return new d();
	}
}
