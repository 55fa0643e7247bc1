/*
 * Shutter listener handed to the camera source by CaptureClickListener; it adds no methods and
 * only keeps a reference to that listener.
 */
package app.cyvovan;

import app.cyvovan.RecognitionAPI.camera.ShutterListener;

final class ShutterCallback implements ShutterListener {

	final CaptureClickListener captureListener;

	ShutterCallback(final CaptureClickListener captureListener) {
		this.captureListener = captureListener;
	}
}
