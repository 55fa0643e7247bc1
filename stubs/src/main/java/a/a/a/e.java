// Stand-in for the licences dialog's show listener: colours the title divider if set.
package a.a.a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class e implements DialogInterface.OnShowListener {

	final b_2 noticesDialog;
	final AlertDialog alertDialog;

	public e(b_2 noticesDialog, AlertDialog alertDialog) {
		this.noticesDialog = noticesDialog;
		this.alertDialog = alertDialog;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		View divider = alertDialog.findViewById(alertDialog.getContext().getResources().getIdentifier("titleDivider", "id", "android"));
		if (noticesDialog.g != 0 && divider != null) {
			divider.setBackgroundColor(noticesDialog.g);
		}
	}
}
