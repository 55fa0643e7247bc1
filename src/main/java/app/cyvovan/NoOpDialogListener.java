/*
 * Gives the save error dialog's OK button a handler; it holds the SaveClickListener it was made
 * for.
 */
package app.cyvovan;

import android.content.DialogInterface;

/**
 * Does nothing. The error dialog's OK button dismisses it by itself.
 */
final class NoOpDialogListener implements DialogInterface.OnClickListener {

	final SaveClickListener saveListener;

	NoOpDialogListener(final SaveClickListener saveClickListener) {
		saveListener = saveClickListener;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

	}
}
