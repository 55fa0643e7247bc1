// Stand-in for the licences dialog's builder: its settings and their defaults.
package a.a.a;

import android.content.Context;

public final class g {

	public final Context a_3;
	public String b = "Notices";
	public String c = "Close";
	public Integer d;
	public a.a.a.b.c_2 e;
	public String f;
	public String g = "pre { white-space: pre-wrap; }";
	public boolean h;
	public boolean i;
	public int j;
	public int k;

	public g(Context context) {
		a_3 = context;
	}
}
