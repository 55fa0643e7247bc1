/*
 * Robolectric tests that drive the app through its views: they grant or withhold the camera, click
 * buttons, popup items and dialog buttons, feed results back with receiveResult, and check started
 * intents, camera state, drawn pixels and saved files. The helpers share one pattern: click, take
 * the latest popup or dialog, then read the next started intent.
 */
package app.cyvovan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.SearchView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.nio.file.Files;

// The test plays the host: permission answers, cameras, surface, JPEG and image provider.
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	static final String CAMERA = "android.permission.CAMERA";

	@Before
	public void host() {
		// A fresh CameraInfo has facing 0, CAMERA_FACING_BACK, so the host has one back camera and
		// no front one; inline execution makes OcrTask finish inside activity setup.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static BaseActivity launch() {
		// Granting first makes onCreate skip the request and onResume build a CameraSource;
		// calling surfaceCreated by hand then makes CameraPreview open the camera.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
		BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
		activity.cameraPreview.surfaceCreated(activity.cameraPreview.getHolder());
		return activity;
	}

	// The search bar: field, home button if any, menu button
	static void click(Activity activity, int fromEnd) {
		ViewGroup bar = activity.findViewById(R.id.search);
		// fromEnd 1 is the menu button; 2 is the close button on the scanner bar, whose children
		// are field, close and menu.
		bar.getChildAt(bar.getChildCount() - fromEnd).performClick();
	}

	static void menu(Activity activity, int item) {
		click(activity, 1);
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
	}

	static void clickDialog(int button) {
		// -1 is DialogInterface.BUTTON_POSITIVE and -2 BUTTON_NEGATIVE; idling the main looper
		// runs whatever the click posted.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static String startedClass(Activity activity) {
		return started(activity).getComponent().getClassName();
	}

	@Test
	public void permissionAnswers() {
		BaseActivity refused = Robolectric.setupActivity(BaseActivity.class);
		assertEquals(CAMERA, shadowOf(refused).getLastRequestedPermission().requestedPermissions[0]);
		// -1 is PERMISSION_DENIED and 0 PERMISSION_GRANTED; a refusal must finish, a grant must
		// finish and start BaseActivity again.
		refused.onRequestPermissionsResult(0, new String[] {CAMERA}, new int[] {-1});
		clickDialog(-1);
		assertTrue(refused.isFinishing());
		BaseActivity granted = Robolectric.setupActivity(BaseActivity.class);
		shadowOf(granted).clearNextStartedActivities();
		granted.onRequestPermissionsResult(0, new String[] {CAMERA}, new int[] {0});
		clickDialog(-1);
		assertTrue(granted.isFinishing());
		assertEquals(BaseActivity.class.getName(), startedClass(granted));
	}

	@Test
	public void cameraAndItsButtons() {
		BaseActivity activity = launch();
		// Kept to show that the flash click releases it and that the reopened camera has flash
		// mode on.
		Camera first = activity.cameraSource.camera;
		assertTrue(shadowOf(first).isPreviewing() && activity.findViewById(R.id.capture).isEnabled());
		activity.findViewById(R.id.flash).performClick();
		assertTrue(shadowOf(first).isReleased());
		assertEquals("on", activity.cameraSource.camera.getParameters().getFlashMode());
		activity.findViewById(R.id.focus).performClick();
		assertFalse(activity.autoFocus);
		// This phone has no front camera.
		activity.findViewById(R.id.toggle).performClick();
		// CameraSource finds no front-facing camera and leaves camera null.
		assertNull(activity.cameraSource.camera);
	}

	@Test
	public void typedAndSubmittedQuery() {
		SearchView search = launch().findViewById(R.id.search);
		// Typing stores the text as it stands; submitting " red car" stores "red car", trimmed.
		search.setQuery(" red car ", false);
		assertEquals(" red car ", BaseActivity.lastQuery);
		search.setQuery(" red car", true);
		assertEquals("red car", BaseActivity.lastQuery);
	}

	@Test
	public void captureAndTheAdAfterTheScan() {
		BaseActivity activity = launch();
		BaseActivity.lastQuery = "car";
		activity.findViewById(R.id.capture).performClick();
		Camera camera = activity.cameraSource.camera;
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		// The JPEG callback that the capture click registered, called by hand twice below.
		Camera.PictureCallback taken = ReflectionHelpers.getField(camera, "mJpegCallback");
		// The media library refuses the first photo.
		shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(Uri.parse("content://media/external/images/media/1"), () -> { throw new SecurityException(); });
		// With item 1 refused, the first picture must start no scan and leave capture enabled.
		taken.onPictureTaken(jpeg.toByteArray(), camera);
		assertTrue(started(activity) == null && activity.findViewById(R.id.capture).isEnabled());
		// Stopped so the isPreviewing check below proves the picture callback restarted the
		// preview.
		camera.stopPreview();
		taken.onPictureTaken(jpeg.toByteArray(), camera);
		Intent scan = started(activity);
		assertEquals("car", scan.getStringExtra("query"));
		assertNotNull(scan.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(shadowOf(camera).isPreviewing());
		// Result code 0, RESULT_CANCELED, still reaches interstitialAd.c(), after which the test
		// expects loads at 2.
		shadowOf(activity).receiveResult(scan, 0, null);
		assertEquals(2, activity.interstitialAd.loads);
	}

	@Test
	public void menuItems() {
		BaseActivity activity = launch();
		// Item 0 asks in a dialog: the negative button starts nothing, the positive one starts the
		// picker, whose RESULT_OK answer makes BaseActivity start ImageScanner with the same Uri.
		menu(activity, 0);
		clickDialog(-2);
		assertNull(started(activity));
		menu(activity, 0);
		clickDialog(-1);
		Uri image = Uri.parse("content://images/1");
		shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK, new Intent().setData(image));
		assertEquals(image, started(activity).getParcelableExtra(Intent.EXTRA_STREAM));
		// Item 1 wraps the share intent in a chooser; items 2 and 3 open About and finish.
		menu(activity, 1);
		Intent share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("CyvoVan App"));
		menu(activity, 2);
		assertEquals(About.class.getName(), startedClass(activity));
		menu(activity, 3);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backTwice() {
		BaseActivity activity = launch();
		activity.onBackPressed();
		// Three seconds pass the 2000 ms reset, so the second press only warns again and the third
		// exits.
		ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutNotices() {
		Robolectric.setupActivity(About.class).findViewById(R.id.notices).performClick();
		// The notices dialog's view is a WebView whose loaded data must name the library.
		WebView page = (WebView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Floating Search View"));
	}

	// Another app shares the image through a content provider.
	static ImageScanner scan(Bitmap image, Intent intent) {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// PNG is lossless, so decoded pixels equal the drawn ones; setup runs onCreate and with it
		// the whole scan.
		image.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://shared/image");
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		return Robolectric.buildActivity(ImageScanner.class, intent.putExtra(Intent.EXTRA_STREAM, uri)).setup().get();
	}

	static Bitmap shown(ImageScanner scanner) {
		return ((BitmapDrawable) scanner.imageView.getDrawable()).getBitmap();
	}

	// Whether the shown image has boxes, all within the area.
	static boolean boxedWithin(ImageScanner scanner, Rect area) {
		Bitmap bitmap = shown(scanner);
		// Starts inverted; with no matching pixel right stays -1, so an image without that colour
		// gives false.
		Rect boxes = new Rect(9999, 9999, -1, -1);
		for (int y = 0; y < bitmap.getHeight(); y++) {
			for (int x = 0; x < bitmap.getWidth(); x++) {
				if (bitmap.getPixel(x, y) == 0xFFFF1744) {
					boxes.union(x, y);
				}
			}
		}
		return boxes.right >= 0 && area.contains(boxes);
	}

	// Big words on the left, small ones on the right: tesseract reads one column after the other.
	@Test
	public void scannerBoxesWordsAndKeepsTheText() {
		Bitmap image = Bitmap.createBitmap(1400, 400, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint();
		paint.setTextSize(80);
		canvas.drawText("APPLE", 40, 150, paint);
		canvas.drawText("GREEN TREE", 40, 300, paint);
		paint.setTextSize(28);
		canvas.drawText("small zebra", 1000, 60, paint);
		canvas.drawText("blue sky", 1000, 200, paint);
		// Query "tree" must box only the TREE word, drawn after GREEN on baseline 300.
		ImageScanner scanner = scan(image, new Intent().putExtra("query", "tree"));
		assertTrue(boxedWithin(scanner, new Rect(300, 230, 520, 310)));
		((SearchView) scanner.findViewById(R.id.search)).setQuery(" apple ", false);
		// A changed query redraws the boxes once the looper runs; the padded lower-case query is
		// expected to box upper-case APPLE.
		ShadowLooper.idleMainLooper();
		assertTrue(boxedWithin(scanner, new Rect(30, 80, 320, 160)));
		Bitmap before = shown(scanner);
		// Nulled so the next assertion proves submit stores the trimmed query; the same bitmap
		// afterwards means an unchanged query draws nothing new.
		scanner.query = null;
		((SearchView) scanner.findViewById(R.id.search)).setQuery(" apple ", true);
		assertEquals("apple", scanner.query);
		ShadowLooper.idleMainLooper();
		assertSame(before, shown(scanner));
		menu(scanner, 0);
		// The expected order follows the baselines across both columns: 60, 150, 200 and 300.
		assertEquals("small zebra\nAPPLE\nblue sky\nGREEN TREE\n", started(scanner).getStringExtra("body"));
		click(scanner, 2);
		assertEquals(BaseActivity.class.getName(), startedClass(scanner));
	}

	@Test
	public void sidewaysShotAndRotate() {
		Bitmap image = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
		image.setPixel(0, 0, Color.BLACK);
		// ORIENTATION 1 is Configuration.ORIENTATION_PORTRAIT; with FROMAPP 1 the scanner is
		// expected to show the image turned once.
		ImageScanner scanner = scan(image, new Intent().putExtra("FROMAPP", 1).putExtra("ORIENTATION", 1));
		// A quarter turn clockwise takes the top left corner to the top right.
		assertEquals(Color.BLACK, shown(scanner).getPixel(19, 0));
		scanner.findViewById(R.id.rotate).performClick();
		// A second turn makes a half turn: the image is 60 by 20 again and (0,0) has moved to
		// (59,19).
		assertEquals(Color.BLACK, shown(scanner).getPixel(59, 19));
	}

	@Test
	public void save() throws Exception {
		ScannedTexts texts = Robolectric.buildActivity(ScannedTexts.class, new Intent().putExtra("body", "GREEN TREE\n")).setup().get();
		// The save is expected in a CyvoVan folder on external storage, named Scanned- plus 14
		// digits and .txt.
		File folder = new File(Environment.getExternalStorageDirectory(), "CyvoVan");
		texts.findViewById(R.id.save).performClick();
		File saved = folder.listFiles()[0];
		assertTrue(saved.getName().matches("Scanned-\\d{14}\\.txt"));
		assertEquals("GREEN TREE\n", new String(Files.readAllBytes(saved.toPath())));
		saved.delete();
		folder.delete();
		// A plain file in the folder's place makes the next save fail, which must show the error
		// dialog.
		folder.createNewFile();
		texts.findViewById(R.id.save).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing() && folder.isFile());
	}
}
