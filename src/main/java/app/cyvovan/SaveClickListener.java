/*
 * Saves the text held by ScannedTexts to a new timestamped .txt file in a CyvoVan folder at the
 * root of external storage and reports the outcome in a toast. Any exception while writing is
 * caught and turned into a failure toast.
 */
package app.cyvovan;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SaveClickListener implements View.OnClickListener {

	final ScannedTexts texts;

	SaveClickListener(final ScannedTexts texts) {
		this.texts = texts;
	}

	@Override
	public void onClick(final View view) {
		File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/CyvoVan");
		// A plain file named CyvoVan blocks the folder, so an error dialog is shown and nothing
		// is saved.
		if (dir.isFile()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(texts).setTitle("Error")
					.setMessage("Unable to create folder 'CyvoVan'.Please remove the file with name CyvoVan from sdcard..");
			builder.setPositiveButton(android.R.string.ok, new NoOpDialogListener(this));
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.show();
		} else {
			// If mkdir can't make the folder, opening the stream below throws and the catch shows
			// the failure toast.
			if (!dir.isDirectory()) {
				dir.mkdir();
			}
			// The stamp runs from year down to seconds, so names sort by save time; two saves in
			// the same second share a name and the later one replaces the earlier file.
			String dateString = new SimpleDateFormat("yyyyMMddHHmmss")
					.format(new Date());
			File file = new File(dir.getAbsolutePath() + "/Scanned-" + dateString + ".txt");
			try (FileOutputStream out = new FileOutputStream(file)) {
				// getBytes uses the platform default charset.
				out.write(texts.text.getBytes());
				out.close();
				Toast.makeText(texts.getApplicationContext(), "File Saved : sdcard/CyvoVan/Scanned-" + dateString + ".txt", Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(texts.getApplicationContext(), "Unable to Save..(may be,  no permission)", Toast.LENGTH_LONG).show();
			}
		}
	}
}
