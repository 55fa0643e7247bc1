// Stand-in for the licences dialog's dismiss listener: nothing to release.
package a.a.a;

import android.content.DialogInterface;

public final class d implements DialogInterface.OnDismissListener {

	public d(b_2 noticesDialog) {
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
