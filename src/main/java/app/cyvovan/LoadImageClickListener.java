/*
 * Opens the system content picker for any image type under BaseActivity.loadRequestCode, so the
 * pick comes back to BaseActivity.onActivityResult, which forwards it to ImageScanner.
 */
package app.cyvovan;

import android.content.DialogInterface;
import android.content.Intent;

final class LoadImageClickListener implements DialogInterface.OnClickListener {

	final OptionsMenuListener optionsListener;

	LoadImageClickListener(final OptionsMenuListener optionsMenuListener) {
		optionsListener = optionsMenuListener;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		optionsListener.activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), BaseActivity.loadRequestCode);
	}
}
