/*
 * Takes a photo on click. It disables the activity's buttons, wraps the app's ShutterCallback and
 * PictureCallback in the camera source's own callback classes, and asks the open camera to take a
 * picture, whose bytes later reach PictureCallback.
 */
package app.cyvovan;

import android.view.View;
import app.cyvovan.RecognitionAPI.camera.CameraPictureCallback;
import app.cyvovan.RecognitionAPI.camera.CameraShutterCallback;
import app.cyvovan.RecognitionAPI.camera.CameraSource;

final class CaptureClickListener implements View.OnClickListener {

	final BaseActivity activity;

	CaptureClickListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.setButtonsEnabled(false);
		final CameraSource cameraSource = activity.cameraSource;
		final ShutterCallback shutterCallback = new ShutterCallback(this);
		final PictureCallback pictureCallback = new PictureCallback(this);
		// The null check and takePicture run under cameraLock, so other code holding that lock
		// can't run between them; with no camera open, the click only disables the buttons.
		synchronized (cameraSource.cameraLock) {
			if (cameraSource.camera != null) {
				final CameraShutterCallback shutter = new CameraShutterCallback(cameraSource);
				CameraShutterCallback.setDelegate(shutter, shutterCallback);
				final CameraPictureCallback jpeg = new CameraPictureCallback(cameraSource);
				CameraPictureCallback.setDelegate(jpeg, pictureCallback);
				cameraSource.camera.takePicture(shutter, null, null, jpeg);
			}
		}
	}
}
