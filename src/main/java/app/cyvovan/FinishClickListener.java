/*
 * Dialog button handler that finishes the owning activity when pressed, whatever button index is
 * passed.
 */
package app.cyvovan;

import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener {

	final BaseActivity activity;

	FinishClickListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.finish();
	}
}
