/*
 * Runs the camera screen: onCreate wires the search bar and buttons to listener classes that use
 * this activity's fields, and asks for the camera if it is not yet granted. Each onResume with the
 * grant builds a new CameraSource from the three flags and hands it to cameraPreview, and onPause
 * releases it. Picked images and finished scans come back through onActivityResult.
 */
package app.cyvovan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.h;

import app.cyvovan.RecognitionAPI.camera.CameraPreview;
import app.cyvovan.RecognitionAPI.camera.CameraSource;

public class BaseActivity extends Activity {

	/**
	 * Static so the search listeners and onActivityResult share it; the tests expect typing to
	 * store the text as typed and submitting to store it trimmed.
	 */
	static String lastQuery;
	static final int loadRequestCode = 2;
	final int scanRequestCode = 1;
	/**
	 * Passed to each new CameraSource; the tests expect the flash button to reopen the camera with
	 * flash on and the focus button to turn autoFocus off.
	 */
	boolean autoFocus = true;
	boolean useFlash;
	boolean useFrontCamera;
	boolean exitPending;
	CameraPreview cameraPreview;
	CameraSource cameraSource;
	h interstitialAd;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		cameraPreview = findViewById(R.id.preview);
		final FloatingSearchView searchView = findViewById(R.id.search);
		searchView.setOnQueryChangeListener(new QueryChangeListener(this));
		searchView.setOnSearchListener(new QuerySubmitListener(this));
		searchView.setOnMenuItemClickListener(new OptionsMenuListener(this));
		searchView.inflateOverflowMenu(R.menu.main);
		findViewById(R.id.capture).setOnClickListener(new CaptureClickListener(this));
		findViewById(R.id.flash).setOnClickListener(new FlashClickListener(this));
		findViewById(R.id.focus).setOnClickListener(new AutoFocusClickListener(this));
		findViewById(R.id.toggle).setOnClickListener(new ToggleClickListener(this));
		setButtonsEnabled(false);
		interstitialAd = new h(this);
		interstitialAd.a(new BannerAdListener(this));
		interstitialAd.a(new e_2().a());
		// Without the grant onResume skips the camera; the answer arrives in
		// onRequestPermissionsResult.
		if (!cameraGranted()) {
			requestPermissions(new String[] {Manifest.permission.CAMERA}, 0);
		}
	}

	boolean cameraGranted() {
		return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (cameraGranted()) {
			startCamera(autoFocus, useFlash, useFrontCamera);
			startPreview();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		cameraPreview.stop();
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		// An empty grantResults, as from a cancelled request, counts as refused.
		final boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
		// Not cancelable, so only OK closes it; the tests check that a grant finishes and restarts
		// this screen and that a refusal finishes it.
		new AlertDialog.Builder(this).setCancelable(false)
				.setMessage(granted ? "Camera allowed: the screen restarts." : "Scanning needs the camera.")
				.setPositiveButton(android.R.string.ok, granted ? new RestartClickListener(this) : new FinishClickListener(this))
				.show();
	}

	void setButtonsEnabled(final boolean enabled) {
		for (int id : new int[] {R.id.capture, R.id.flash, R.id.focus, R.id.toggle}) {
			findViewById(id).setEnabled(enabled);
		}
	}

	void startCamera(final boolean autoFocus, final boolean useFlash, final boolean useFrontCamera) {
		cameraSource = new CameraSource(autoFocus, useFlash, useFrontCamera);
	}

	void startPreview() {
		// If the surface does not exist yet, CameraPreview keeps the source and opens it in
		// surfaceCreated; the buttons are enabled either way.
		cameraPreview.start(cameraSource);
		setButtonsEnabled(true);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Matched on request code alone, so a cancelled scan also reaches interstitialAd.c(); the
		// tests expect its loads count at 2 after one scan.
		if (requestCode == scanRequestCode) {
			interstitialAd.c();
		} else if (resultCode == RESULT_OK) {
			startActivityForResult(new Intent(this, ImageScanner.class).putExtra("query", lastQuery)
					.putExtra("ORIENTATION", getResources().getConfiguration().orientation)
					.putExtra(Intent.EXTRA_STREAM, data.getData()), scanRequestCode);
		}
	}

	@Override
	public void onBackPressed() {
		// Example: one press sets exitPending and posts the reset for 2000 ms; a second press
		// within that time exits, but after 3 s the flag is cleared and the next press only warns
		// again.
		if (exitPending) {
			super.onBackPressed();
			return;
		}
		exitPending = true;
		Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
		new Handler(getMainLooper()).postDelayed(new ResetFlagRunnable(this), 2000);
	}
}
