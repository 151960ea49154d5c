package jp.quatenex.line.androig;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host: Robolectric creates the manifest's Application, then the launcher
 * activity, follows the screens the app starts from there, and writes the last one to
 * target/start.png with its view tree in target/start-views.txt. The app talks to the local server
 * (stubs/localserver), started on 127.0.0.1 and named in the app's server settings.
 * Run: mvn -B -q initialize && mvn -B test -Dtest=StartApp
 */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/** Starts the launcher and the screens it routes to; returns the screen shown last. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity shown = null;
		for (int hop = 0; intent != null && intent.getComponent() != null && hop < 5; hop++) {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			// Screens route from background work: wait up to five seconds for the next one.
			intent = null;
			for (long end = System.currentTimeMillis() + 5000; intent == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
				shadowOf(Looper.getMainLooper()).idle();
				intent = shadowOf(app).getNextStartedActivity();
			}
			if (!activity.isFinishing() || shown == null) {
				shown = activity;
			}
		}
		return shown;
	}

	@Test
	public void start() throws Exception {
		LocalServerRunner.startServer();
		Activity activity = launch();
		View root = activity.getWindow().getDecorView();
		File out = new File("target");
		out.mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream png = new FileOutputStream(new File(out, "start.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		try (PrintWriter views = new PrintWriter(new File(out, "start-views.txt"), "UTF-8")) {
			views.println(activity.getClass().getName());
			dump(root, "", views);
		}
	}

	private static void dump(View view, String indent, PrintWriter out) {
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
		if (view.getId() != View.NO_ID) {
			try {
				line.append(" @id/").append(view.getResources().getResourceEntryName(view.getId()));
			} catch (RuntimeException e) {
				line.append(" #").append(Integer.toHexString(view.getId()));
			}
		}
		line.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)")
				.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
				.append(view.getWidth()).append('x').append(view.getHeight()).append(']');
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		}
		out.println(line);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				dump(group.getChildAt(i), indent + "  ", out);
			}
		}
	}
}
