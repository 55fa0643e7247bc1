/*
 * On each a() call, stores the trimmed string as the scanner's query and starts a new OcrTask that
 * redoes the search and outlines.
 */
package app.cyvovan;

import com.arlib.floatingsearchview.ad;

final class ScannerQueryListener implements ad {

	final ImageScanner scanner;

	ScannerQueryListener(final ImageScanner scanner) {
		this.scanner = scanner;
	}

	@Override
	public void a(final String s) {
		scanner.query = s.trim();
		new OcrTask(scanner).execute();
	}
}
