/*
 * Checks that a notice held by the local server pops up for a user who has just registered, and
 * that the pop-up shows the notice's text. `register` walks the registration screens in order.
 * Each step calls `next`, which runs the main looper and polls the application's queue of started
 * activities, then builds the activity that was started. `first` and `find` walk the view tree
 * depth-first to reach fields and buttons. The notice is withdrawn in `finally`, so users of later
 * test classes get no pop-up.
 */
package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.popupnotice.PopupNoticeActivity;
import jp.quatenex.line.androig.activity.registration.InputPhoneActivity;
import jp.quatenex.line.androig.activity.registration.InputPinActivity;
import jp.quatenex.line.androig.activity.registration.InputProfileActivity;
import jp.quatenex.line.androig.activity.registration.SynchronizeActivity;

import localserver.NoticeRoute;
import localserver.RegistrationCalls;

/**
 * A notice the server holds pops up for a user who has just registered (signed in) through the
 * app's screens, and shows its text.
 */
@RunWith(LocalServerRunner.class)
public class NoticeServerTest {

	@Test
	public void noticePopsUpAfterSignIn() throws Exception {
		LocalServerRunner.startServer();
		// Posted before registering, so the server already holds the notice when the new user
		// signs in; the returned id is what `finally` withdraws.
		String id = NoticeRoute.post("Maintenance", "Maintenance tonight from 2:00 to 4:00");
		try {
			register("090-5555-0201", "Carol");
			Activity popup = next(PopupNoticeActivity.class);
			assertFalse(popup.isFinishing());
			List<String> shown = new ArrayList<String>();
			// Every `TextView` text is collected so that a failed assertion prints all the texts
			// the pop-up showed.
			for (TextView text : find(popup.getWindow().getDecorView(), TextView.class, new ArrayList<TextView>())) {
				shown.add(text.getText().toString());
			}
			assertTrue(shown.toString(), shown.contains("Maintenance tonight from 2:00 to 4:00"));
		} finally {
			// The server serves the whole test run: other classes' users get no pop-up.
			NoticeRoute.withdraw(id);
		}
	}

	/** Registers a new account by phone number through the app's screens; returns the main screen. */
	static Activity register(String phone, String name) throws Exception {
		StartApp.launch().findViewById(R.id.registration_first_create_today).performClick();
		Activity phoneScreen = next(InputPhoneActivity.class);
		// `first` takes the earliest match in depth-first order, so this depends on the phone
		// field coming first in the layout.
		first(phoneScreen, EditText.class).setText(phone);
		first(phoneScreen, Button.class).performClick();
		Activity pin = next(InputPinActivity.class);
		first(pin, EditText.class).setText(RegistrationCalls.pinFor(phone));
		first(pin, Button.class).performClick();
		Activity profile = next(InputProfileActivity.class);
		first(profile, EditText.class).setText(name);
		// The last `Button` in depth-first order is the one clicked here; `first` would pick the
		// earliest.
		List<Button> buttons = find(profile.getWindow().getDecorView(), Button.class, new ArrayList<Button>());
		buttons.get(buttons.size() - 1).performClick();
		// Passing null accepts any class, so this screen is started without a class check.
		next(null); // registering the device
		next(SynchronizeActivity.class);
		return next(MainActivity.class);
	}

	/** Waits (up to 60 s, idling the main looper; a loaded machine is slow) for the next screen and starts it. */
	static Activity next(Class<? extends Activity> expected) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = null;
		// The deadline is 60000 ms with 50 ms sleeps between polls. The loop ends as soon as an
		// intent is found.
		for (long end = System.currentTimeMillis() + 60000; intent == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
			// Runs queued main-looper work, so starts the app has posted reach the shadow's queue.
			shadowOf(Looper.getMainLooper()).idle();
			// Each call removes the intent it returns, so every screen is consumed once.
			intent = shadowOf(app).getNextStartedActivity();
		}
		assertNotNull("no next screen", intent);
		// `asSubclass` throws `ClassCastException` if the started component is not an `Activity`.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		if (expected != null) {
			assertEquals(expected, type);
		}
		// `setup()` drives create, start and resume, so the views exist before callers search
		// them.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static <T extends View> T first(Activity activity, Class<T> type) {
		// `get(0)` throws `IndexOutOfBoundsException` when no view of the type exists.
		return find(activity.getWindow().getDecorView(), type, new ArrayList<T>()).get(0);
	}

	/**
	 * Pre-order: a matching parent is added before its children. Matches go into `out`, and the
	 * same list is returned.
	 */
	static <T extends View> List<T> find(View view, Class<T> type, List<T> out) {
		if (type.isInstance(view)) {
			out.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				find(((ViewGroup) view).getChildAt(i), type, out);
			}
		}
		return out;
	}
}
