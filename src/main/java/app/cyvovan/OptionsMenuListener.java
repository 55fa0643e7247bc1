/*
 * Handles menu item selections for the activity: about opens the About activity, exit finishes the
 * activity, load asks for confirmation before handing over to LoadImageClickListener, and share
 * sends a plain-text invitation through the system chooser. Item ids not in the switch are
 * ignored.
 */
package app.cyvovan;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;

import com.arlib.floatingsearchview.ac;

final class OptionsMenuListener implements ac {

	final BaseActivity activity;

	OptionsMenuListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(final MenuItem item) {
		switch (item.getItemId()) {
			case R.id.about:
				activity.startActivity(new Intent(activity, About.class));
				break;
			case R.id.exit:
				activity.finish();
				break;
			case R.id.load:
				// Only the positive button continues; cancel uses NoOpClickListener, so the dialog
				// just closes.
				new AlertDialog.Builder(activity)
						.setTitle("Load image from gallery.")
						.setMessage("Scan text from an image loaded from gallery.")
						.setPositiveButton("Load", new LoadImageClickListener(this))
						.setNegativeButton(android.R.string.cancel, new NoOpClickListener(this))
						.show();
				break;
			case R.id.share:
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				// The store link is built from getPackageName(), so it follows whatever package
				// the app runs as.
				String shareBody = "Search for text in documents and printed books..\n"
						+ "Get " + activity.getString(R.string.app_name) + " App here: " + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Download SearchFor ! app!!");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				activity.startActivity(Intent.createChooser(sharingIntent, "Share.."));
				break;
		}
	}
}
