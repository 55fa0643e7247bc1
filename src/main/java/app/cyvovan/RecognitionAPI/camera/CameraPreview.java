/*
 * Starts its CameraSource once a source has been given and the surface exists, whichever happens
 * second, and stops it when the surface is destroyed or stop is called.
 */
package app.cyvovan.RecognitionAPI.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	CameraSource cameraSource;
	boolean surfaceAvailable;

	public CameraPreview(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	public void start(final CameraSource source) {
		cameraSource = source;
		if (surfaceAvailable && source != null) {
			source.start(getHolder());
		}
	}

	public void stop() {
		if (cameraSource != null) {
			cameraSource.stop();
		}
	}

	@Override
	public void surfaceCreated(final SurfaceHolder holder) {
		surfaceAvailable = true;
		start(cameraSource);
	}

	@Override
	public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
	}

	@Override
	public void surfaceDestroyed(final SurfaceHolder holder) {
		surfaceAvailable = false;
		// The stored source is kept, so a later surfaceCreated reopens the camera.
		stop();
	}
}
