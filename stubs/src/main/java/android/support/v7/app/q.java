// Stand-in for the support library's alert dialog builder.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class q {

	public static final class Params {
		public Context a;
		public int c;
		public CharSequence i;
		public DialogInterface.OnClickListener k;
	}

	public final Params a = new Params();
	final AlertDialog.Builder builder;

	public q(Context context) {
		a.a = context;
		builder = new AlertDialog.Builder(context);
	}

	public q a(CharSequence title) {
		builder.setTitle(title);
		return this;
	}

	public q b(CharSequence message) {
		builder.setMessage(message);
		return this;
	}

	public void b() {
		builder.setIcon(a.c).setPositiveButton(a.i, a.k).show();
	}
}
