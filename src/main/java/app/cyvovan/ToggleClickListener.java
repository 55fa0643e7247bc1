package app.cyvovan;

import android.view.View;

/**
 * Switches between front and back camera on click, stops any running preview, and restarts the
 * camera and preview with the new choice.
 */
final class ToggleClickListener implements View.OnClickListener {

	final BaseActivity activity;

	ToggleClickListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.setButtonsEnabled(false);
		activity.useFrontCamera = !activity.useFrontCamera;
		if (activity.cameraPreview != null) {
			activity.cameraPreview.stop();
		}
		// Autofocus and flash are passed unchanged; unlike the other toggles, no toast is shown.
		activity.startCamera(activity.autoFocus, activity.useFlash, activity.useFrontCamera);
		activity.startPreview();
	}
}
