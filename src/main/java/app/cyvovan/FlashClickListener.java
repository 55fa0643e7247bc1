/*
 * Flips the activity's flash setting on click, stops any running preview, shows the new state in a
 * toast, and restarts the camera and preview with it.
 */
package app.cyvovan;

import android.view.View;
import android.widget.Toast;

final class FlashClickListener implements View.OnClickListener {

	final BaseActivity activity;

	FlashClickListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.setButtonsEnabled(false);
		activity.useFlash = !activity.useFlash;
		if (activity.cameraPreview != null) {
			activity.cameraPreview.stop();
		}
		Toast.makeText(activity.getApplicationContext(), activity.useFlash ? "Flash ON" : "Flash OFF", Toast.LENGTH_SHORT).show();
		// Autofocus and camera choice are passed unchanged, so only flash differs in the restarted
		// camera.
		activity.startCamera(activity.autoFocus, activity.useFlash, activity.useFrontCamera);
		activity.startPreview();
	}
}
