// Stand-in for the licences dialog's close button: dismisses the dialog.
package a.a.a;

import android.content.DialogInterface;

public final class c_2 implements DialogInterface.OnClickListener {

	public c_2(b_2 noticesDialog) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
