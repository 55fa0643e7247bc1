/*
 * Stores the trimmed submitted string as the scanner's query without starting a new scan pass.
 */
package app.cyvovan;

import com.arlib.floatingsearchview.ae;

final class ScannerQuerySubmitListener implements ae {

	final ImageScanner scanner;

	ScannerQuerySubmitListener(final ImageScanner scanner) {
		this.scanner = scanner;
	}

	@Override
	public void a(final String s) {
		scanner.query = s.trim();
	}
}
