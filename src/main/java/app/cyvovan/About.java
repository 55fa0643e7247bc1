/*
 * Fills `notices` with one entry for the search bar library before wiring the notices button,
 * whose click the tests expect to open a dialog page listing that entry.
 */
package app.cyvovan;

import android.app.Activity;
import android.os.Bundle;

public class About extends Activity {

	a.a.a.b.c_2 notices;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		notices = new a.a.a.b.c_2();
		notices.a(new a.a.a.b.b("Floating Search View", "https://github.com/arimorty/floatingsearchview",
				"Copyright (C) 2015 Ari C.", "Apache License, Version 2.0"));
		findViewById(R.id.notices).setOnClickListener(new NoticesClickListener(this));
	}
}
