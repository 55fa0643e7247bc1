// Stand-in for the ad service's interstitial: loads at once; a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class h {

	a_2 listener;
	boolean loaded;
	public int loads;

	public h(Context context) {
	}

	public void a(a_2 adListener) {
		listener = adListener;
	}

	public void a(e_2.d request) {
		loaded = true;
		loads++;
		// The load callback runs before this call returns, while the real interstitial loads over
		// the network and calls back later.
		listener.a();
	}

	public void c() {
		if (loaded) {
			loaded = false;
			listener.c();
		}
	}
}
