/*
 * Runs one search pass over the scanner's image off the UI thread. It may rotate scanner.bitmap to
 * suit the recorded orientation, wraps it in a frame for detector.a, outlines in red each word
 * that matches the query on a mutable copy, stores the extracted text in scanner.scannedText, and
 * returns the copy for display. A spinner is shown before and dismissed after, only when
 * scanner.showProgress is set.
 */
package app.cyvovan;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.List;

final class OcrTask extends AsyncTask {

	ProgressDialog progressDialog;
	final ImageScanner scanner;

	OcrTask(ImageScanner imageScanner) {
		super();
		this.scanner = imageScanner;
	}

	@Override
	protected Object doInBackground(final Object[] params) {
		// Rotation applies only when fromApp is set: in portrait a wider-than-tall bitmap goes
		// through rotateBitmap once, otherwise a taller-than-wide one does; e.g. 4000x3000 in
		// portrait is rotated, 3000x4000 is left as is.
		if (scanner.fromApp) {
			if (scanner.orientation == Configuration.ORIENTATION_PORTRAIT) {
				if (scanner.bitmap.getWidth() > scanner.bitmap.getHeight()) {
					scanner.bitmap = ImageScanner.rotateBitmap(scanner.bitmap);
				}
			} else {
				if (scanner.bitmap.getWidth() < scanner.bitmap.getHeight()) {
					scanner.bitmap = ImageScanner.rotateBitmap(scanner.bitmap);
				}
			}
		}
		// The copy is mutable so a Canvas can draw on it, and it is taken after rotation so
		// outlines line up; scanner.bitmap itself stays unmarked, so each new query starts from a
		// clean image.
		final Bitmap bitmap = scanner.bitmap.copy(Bitmap.Config.ARGB_8888, true);
		final Canvas canvas = new Canvas(bitmap);
		com.google.android.gms.e.a.e detector = new com.google.android.gms.e.a.f(scanner).a();
		com.google.android.gms.e.e frame = new com.google.android.gms.e.e();
		// Frame carries the bitmap and its size
		frame.a.c = scanner.bitmap;
		com.google.android.gms.e.f metadata = frame.a.a;
		metadata.a = scanner.bitmap.getWidth();
		metadata.b = scanner.bitmap.getHeight();
		SparseArray textBlocks = detector.a(frame.a());
		final Paint paint = new Paint();
		paint.setColor(Color.parseColor("#FF1744"));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3.0f);
		// Entries are read by key through keyAt, so gaps in the SparseArray keys don't matter.
		for (int i = 0; i < textBlocks.size(); i++) {
			com.google.android.gms.e.a.d textBlock = (com.google.android.gms.e.a.d) textBlocks.get(textBlocks.keyAt(i));
			// A null query becomes the empty string; every line contains it and its split gives
			// one empty word, so every word in the image gets outlined.
			String query = "";
			if (scanner.query != null) {
				query = scanner.query.toUpperCase();
			}
			final List lines = textBlock.d();
			Log.d("XXX", textBlock.a());
			Iterator<com.google.android.gms.e.a.c_2> it = lines.iterator();
			while (it.hasNext()) {
				com.google.android.gms.e.a.c_2 currentLine = it.next();
				// Matching is case-insensitive and two-stage: the whole query must appear in the
				// line, then each word of that line containing any query word (split on non-word
				// characters) is outlined; e.g. query "red car" outlines RED and CAR only in lines
				// holding "RED CAR". A word matching two query words gets its box drawn twice.
				if (currentLine.a().toUpperCase().contains(query)) {
					String[] queryWords = query.toUpperCase().split("\\W+");
					Iterator<com.google.android.gms.e.a.c_2> elem = currentLine.d().iterator();
					while (elem.hasNext()) {
						com.google.android.gms.e.a.c_2 currentWord = elem.next();
						for (int j = 0; j < queryWords.length; j++) {
							if (currentWord.a().toUpperCase().contains(queryWords[j])) {
								canvas.drawRect(currentWord.b(), paint);
							}
						}
					}
				}
			}
		}
		// The extracted text is kept in scannedText for the scanner's menu to pass on.
		scanner.scannedText = scanner.extractText(textBlocks);
		return bitmap;
	}

	@Override
	protected void onPostExecute(final Object newBitmap) {
		super.onPostExecute(newBitmap);
		// Runs on the UI thread after doInBackground and shows the marked copy, not
		// scanner.bitmap.
		scanner.imageView.setImageBitmap((Bitmap) newBitmap);
		// The spinner exists only if showProgress was set in onPreExecute. Clearing the flag
		// means the next pass shows none.
		if (scanner.showProgress) {
			scanner.showProgress = false;
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Runs on the UI thread before doInBackground starts.
		if (scanner.showProgress) {
			progressDialog = new ProgressDialog(scanner);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("Loading..");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		}
	}
}
