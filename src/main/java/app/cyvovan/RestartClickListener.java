/*
 * Dialog button handler that finishes the current activity and then starts a fresh BaseActivity;
 * calling finish first does not stop the following startActivity.
 */
package app.cyvovan;

import android.content.DialogInterface;
import android.content.Intent;

final class RestartClickListener implements DialogInterface.OnClickListener {

	final BaseActivity activity;

	RestartClickListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.finish();
		activity.startActivity(new Intent(activity, BaseActivity.class));
	}
}
