// Stand-in for the support library's alert dialog builder: shows a framework AlertDialog.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class q {

	public static final class Params {
		public Context a;
		public int c;
		public CharSequence e;
		public CharSequence g;
		public CharSequence i;
		public DialogInterface.OnClickListener k;
	}

	public final Params a = new Params();

	public q(Context context) {
		a.a = context;
	}

	public q a(CharSequence title) {
		a.e = title;
		return this;
	}

	public q b(CharSequence message) {
		a.g = message;
		return this;
	}

	public void b() {
		new AlertDialog.Builder(a.a).setIcon(a.c).setTitle(a.e).setMessage(a.g).setPositiveButton(a.i, a.k).show();
	}
}
