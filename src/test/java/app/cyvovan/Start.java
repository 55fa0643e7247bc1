/*
 * Launches the activity that the manifest names as launcher, with the camera granted and one back
 * camera, draws its window into a bitmap and writes it to target/start.png; it asserts nothing.
 */
package app.cyvovan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.*;
import android.hardware.Camera;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowCamera;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Shadows.shadowOf(app).grantPermissions(AppTest.CAMERA);
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		// Looked up through the package manager, so the picture follows whatever the manifest
		// declares.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		shot.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
	}
}
