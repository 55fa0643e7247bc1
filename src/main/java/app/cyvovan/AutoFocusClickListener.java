/*
 * Flips the activity's autofocus setting on click, stops any running preview, shows the new state
 * in a toast, and restarts the camera and preview with it.
 */
package app.cyvovan;

import android.view.View;
import android.widget.Toast;

final class AutoFocusClickListener implements View.OnClickListener {

	final BaseActivity activity;

	AutoFocusClickListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.setButtonsEnabled(false);
		activity.autoFocus = !activity.autoFocus;
		if (activity.cameraPreview != null) {
			activity.cameraPreview.stop();
		}
		Toast.makeText(activity.getApplicationContext(), activity.autoFocus ? "AutoFocus ON" : "AutoFocus OFF", Toast.LENGTH_SHORT).show();
		// All three flags are passed, so flash and camera choice carry over to the restarted
		// camera.
		activity.startCamera(activity.autoFocus, activity.useFlash, activity.useFrontCamera);
		activity.startPreview();
	}
}
