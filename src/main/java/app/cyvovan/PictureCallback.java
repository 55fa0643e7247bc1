/*
 * Receives the JPEG bytes of a captured photo, saves them to the media store, and opens
 * ImageScanner on the saved image with the last search query, the image URL, the screen
 * orientation and a FROMAPP flag. If saving fails, a toast tells the user and the buttons are
 * turned back on.
 */
package app.cyvovan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import app.cyvovan.RecognitionAPI.camera.PictureListener;

final class PictureCallback implements PictureListener {

	final CaptureClickListener captureListener;

	PictureCallback(final CaptureClickListener captureClickListener) {
		this.captureListener = captureClickListener;
	}

	@Override
	public void onPictureTaken(final byte[] data) {
		final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		final String imageUrl = MediaStore.Images.Media.insertImage(captureListener.activity.getContentResolver(), bitmap, "image", null);
		// insertImage returns null when the image can't be stored; re-enabling the buttons here is
		// what lets the user try again.
		if (imageUrl == null) {
			Toast.makeText(captureListener.activity, "Unable to save the photo", Toast.LENGTH_LONG).show();
			captureListener.activity.setButtonsEnabled(true);
			return;
		}
		final Uri imageUri = Uri.parse(imageUrl);
		final Intent i = new Intent(captureListener.activity, ImageScanner.class);
		i.putExtra("query", BaseActivity.lastQuery);
		i.putExtra("path", imageUrl);
		i.putExtra("ORIENTATION", captureListener.activity.getResources().getConfiguration().orientation);
		i.putExtra("FROMAPP", 1);
		i.setAction(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_STREAM, imageUri);
		i.setType("image/jpeg");
		// The activity's scanRequestCode tags this launch so its result can be told apart.
		captureListener.activity.startActivityForResult(i, captureListener.activity.scanRequestCode);
	}
}
