/*
 * Dialog button handler that does nothing; an AlertDialog closes itself after a button press, so
 * using it just dismisses the dialog.
 */
package app.cyvovan;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
	final OptionsMenuListener optionsListener;

	NoOpClickListener(OptionsMenuListener optionsMenuListener) {
		optionsListener = optionsMenuListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
