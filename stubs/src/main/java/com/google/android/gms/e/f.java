// Stand-in for the text recognizer's frame metadata.
package com.google.android.gms.e;

public final class f {

	public int a;
	public int b;
}
