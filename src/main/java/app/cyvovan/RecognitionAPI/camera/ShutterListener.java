/*
 * Called through CameraShutterCallback.onShutter at the platform's shutter moment.
 */
package app.cyvovan.RecognitionAPI.camera;

/**
 * The shutter event of a picture taken by CameraSource. Nothing is needed by default.
 */
public interface ShutterListener {

	default void onShutter() {
	}
}
