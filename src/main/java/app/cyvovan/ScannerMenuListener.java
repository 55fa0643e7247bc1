package app.cyvovan;

import android.content.Intent;
import android.view.MenuItem;

import com.arlib.floatingsearchview.ac;

final class ScannerMenuListener implements ac {

	final ImageScanner scanner;

	ScannerMenuListener(final ImageScanner scanner) {
		this.scanner = scanner;
	}

	@Override
	public void a(final MenuItem menuItem) {
		final Intent i = new Intent(scanner, ScannedTexts.class);
		// Any menu item opens ScannedTexts. scannedText holds the text that OcrTask got from
		// extractText.
		i.putExtra("body", scanner.scannedText);
		scanner.startActivity(i);
	}
}
