// Stand-in for the ad service's listener: a() an ad loaded, c() the shown ad closed.
package com.google.android.gms.ads;

public class a_2 {

	public void a() {
	}

	public void c() {
	}
}
