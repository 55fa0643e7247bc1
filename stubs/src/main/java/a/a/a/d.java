// Stand-in for the licences dialog's dismiss listener: the dialog holds nothing to release.
package a.a.a;

import android.content.DialogInterface;

public final class d implements DialogInterface.OnDismissListener {

	final b_2 noticesDialog;

	public d(b_2 noticesDialog) {
		this.noticesDialog = noticesDialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
