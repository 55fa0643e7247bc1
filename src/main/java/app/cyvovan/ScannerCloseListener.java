/*
 * When a() is called, opens a fresh BaseActivity and finishes the scanner so it is not left behind
 * the new screen.
 */
package app.cyvovan;

import android.content.Intent;

import com.arlib.floatingsearchview.aa;

final class ScannerCloseListener implements aa {

	final ImageScanner scanner;

	ScannerCloseListener(final ImageScanner scanner) {
		this.scanner = scanner;
	}

	@Override
	public void a() {
		scanner.startActivity(new Intent(scanner, BaseActivity.class));
		scanner.finish();
	}
}
