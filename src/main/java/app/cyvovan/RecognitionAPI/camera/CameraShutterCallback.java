/*
 * Forwards the platform shutter event to the ShutterListener set through setDelegate, which must
 * be called first because onShutter calls the delegate without a null check.
 */
package app.cyvovan.RecognitionAPI.camera;

import android.hardware.Camera;

public final class CameraShutterCallback implements Camera.ShutterCallback {

	final CameraSource cameraSource;
	ShutterListener delegate;

	public CameraShutterCallback(final CameraSource cameraSource) {
		this.cameraSource = cameraSource;
	}

	public static void setDelegate(final CameraShutterCallback callback, final ShutterListener listener) {
		callback.delegate = listener;
	}

	@Override
	public void onShutter() {
		delegate.onShutter();
	}
}
