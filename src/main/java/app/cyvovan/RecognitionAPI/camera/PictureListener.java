/*
 * Receives the JPEG bytes from CameraPictureCallback, before that callback restarts the preview.
 */
package app.cyvovan.RecognitionAPI.camera;

public interface PictureListener {

	void onPictureTaken(byte[] data);
}
