/*
 * Shows the text from the "body" extra and keeps it in `text` for SaveClickListener, which the
 * tests expect to write it into a file.
 */
package app.cyvovan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ScannedTexts extends Activity {

	String text;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.texts);
		text = getIntent().getStringExtra("body");
		((TextView) findViewById(R.id.text)).setText(text);
		findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
	}
}
