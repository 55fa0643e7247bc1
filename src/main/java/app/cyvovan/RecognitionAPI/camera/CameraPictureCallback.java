/*
 * setDelegate must run before a picture arrives; the preview restart happens under cameraLock and
 * is skipped once stop has released and cleared the camera.
 */
package app.cyvovan.RecognitionAPI.camera;

import android.hardware.Camera;

/**
 * Hands the JPEG to the delegate, then resumes the preview that the shot stopped.
 */
public final class CameraPictureCallback implements Camera.PictureCallback {

	final CameraSource cameraSource;
	PictureListener delegate;

	public CameraPictureCallback(final CameraSource cameraSource) {
		this.cameraSource = cameraSource;
	}

	public static void setDelegate(final CameraPictureCallback callback, final PictureListener listener) {
		callback.delegate = listener;
	}

	@Override
	public void onPictureTaken(final byte[] data, final Camera camera) {
		delegate.onPictureTaken(data);
		// Holding the lock keeps stop() from releasing the camera between the null check and
		// startPreview.
		synchronized (cameraSource.cameraLock) {
			if (cameraSource.camera != null) {
				cameraSource.camera.startPreview();
			}
		}
	}
}
