/*
 * Owns one Camera under cameraLock: start opens the first camera facing the requested way, applies
 * the flash and focus modes it lists and starts the preview on the holder; stop releases and
 * clears it. CameraPictureCallback takes the same lock.
 */
package app.cyvovan.RecognitionAPI.camera;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.List;

// Opens the front or back camera with the flash and focus flags and previews it on a surface.
public final class CameraSource {

	public final Object cameraLock = new Object();
	public Camera camera;
	final boolean autoFocus;
	final boolean useFlash;
	final boolean useFrontCamera;

	public CameraSource(final boolean autoFocus, final boolean useFlash, final boolean useFrontCamera) {
		this.autoFocus = autoFocus;
		this.useFlash = useFlash;
		this.useFrontCamera = useFrontCamera;
	}

	void start(final SurfaceHolder holder) {
		synchronized (cameraLock) {
			final Camera.CameraInfo info = new Camera.CameraInfo();
			// Stops at the first match; if camera is already open the loop body never runs, so a
			// second start keeps the old handle. With only a back camera and useFrontCamera set,
			// nothing opens.
			for (int id = 0; camera == null && id < Camera.getNumberOfCameras(); id++) {
				Camera.getCameraInfo(id, info);
				if (info.facing == (useFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)) {
					camera = Camera.open(id);
				}
			}
			// When nothing opened, camera.getParameters() throws a NullPointerException that is
			// logged here, so camera stays null.
			try {
				final Camera.Parameters parameters = camera.getParameters();
				final String flashMode = useFlash ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
				// An unsupported mode leaves the camera's own setting in place.
				if (supports(parameters.getSupportedFlashModes(), flashMode)) {
					parameters.setFlashMode(flashMode);
				}
				final String focusMode = autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_FIXED;
				if (supports(parameters.getSupportedFocusModes(), focusMode)) {
					parameters.setFocusMode(focusMode);
				}
				camera.setParameters(parameters);
				camera.setPreviewDisplay(holder);
				camera.startPreview();
			} catch (Exception e) {
				Log.e("CameraSource", "No preview", e);
			}
		}
	}

	/**
	 * getSupportedFlashModes returns null when there is no flash; that counts as unsupported.
	 */
	static boolean supports(final List<String> modes, final String mode) {
		return modes != null && modes.contains(mode);
	}

	public void stop() {
		synchronized (cameraLock) {
			if (camera != null) {
				camera.stopPreview();
				camera.release();
				camera = null;
			}
		}
	}
}
