/*
 * Rotates the scanner's image on click, shows it with a fade-in animation, and sets the scanner's
 * scanning flag.
 */
package app.cyvovan;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class RotateClickListener implements View.OnClickListener {

	final ImageScanner scanner;

	RotateClickListener(final ImageScanner scanner) {
		this.scanner = scanner;
	}

	@Override
	public void onClick(final View v) {
		scanner.bitmap = ImageScanner.rotateBitmap(scanner.bitmap);
		// scanner.bitmap carries no outlines, since OcrTask draws on a copy, so the rotated view
		// shows the bare image.
		scanner.imageView.setImageBitmap(scanner.bitmap);
		scanner.scanning = true;
		final Animation anim = AnimationUtils.loadAnimation(scanner, android.R.anim.fade_in);
		scanner.imageView.setAnimation(anim);
	}
}
