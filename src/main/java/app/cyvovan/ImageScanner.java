/*
 * Opens the image named by the EXTRA_STREAM Uri, wires a search bar and a rotate button to
 * listener classes that use this activity's fields, and starts OcrTask with showProgress set. A
 * failed open finishes the activity before any view is wired.
 */
package app.cyvovan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.ImageView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.e.a.c_2;
import com.google.android.gms.e.a.d;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageScanner extends Activity {

	boolean fromApp;
	int orientation;
	Bitmap bitmap;
	String query;
	String scannedText;
	ImageView imageView;
	boolean showProgress;
	boolean scanning;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scanner);
		imageView = findViewById(R.id.image);
		final Intent intent = getIntent();
		query = intent.getStringExtra("query");
		orientation = intent.getIntExtra("ORIENTATION", 0);
		fromApp = intent.getIntExtra("FROMAPP", 0) == 1;
		// A missing extra, an unopenable Uri or a read error all land in the catch; decodeStream
		// itself gives null rather than throwing for bytes it cannot decode, so bitmap can be null
		// past this point.
		try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra(Intent.EXTRA_STREAM))) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			finish();
			return;
		}
		final FloatingSearchView searchView = findViewById(R.id.search);
		// Set before the listeners are attached, so filling in the incoming query cannot reach
		// ScannerQueryListener.
		searchView.setSearchText(query);
		searchView.setOnQueryChangeListener(new ScannerQueryListener(this));
		searchView.setOnSearchListener(new ScannerQuerySubmitListener(this));
		searchView.setOnMenuItemClickListener(new ScannerMenuListener(this));
		searchView.inflateOverflowMenu(R.menu.scanner);
		searchView.setOnHomeActionClickListener(new ScannerCloseListener(this));
		findViewById(R.id.rotate).setOnClickListener(new RotateClickListener(this));
		showProgress = true;
		new OcrTask(this).execute();
	}

	/**
	 * Makes a new, filtered bitmap turned a quarter turn clockwise, with width and height swapped:
	 * a 60 by 20 image becomes 20 by 60, and its pixel (0,0) lands at (19,0).
	 */
	static Bitmap rotateBitmap(final Bitmap source) {
		final Matrix matrix = new Matrix();
		matrix.postRotate(90);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}

	// One line a row, every block's lines in reading order.
	String extractText(final SparseArray textBlocks) {
		// Lines from all values are pooled before sorting, so the output order comes from
		// TextBoxComparator alone, not from the order of the array.
		final List<c_2> lines = new ArrayList<>();
		for (int i = 0; i < textBlocks.size(); i++) {
			lines.addAll(((d) textBlocks.valueAt(i)).d());
		}
		lines.sort(new TextBoxComparator(this));
		final StringBuilder text = new StringBuilder();
		for (c_2 line : lines) {
			// Every line, the last included, ends in a newline; no values or no lines give the
			// empty string.
			text.append(line.a()).append('\n');
		}
		return text.toString();
	}
}
