/*
 * Robolectric tests for LivingColoursActivity, each run on a fresh activity already brought to the
 * resumed state. They move it through pause, resume and stop with the controller, and let posted
 * messages run by idling the main looper. Colour steps and target choices are checked by setting
 * the activity's fields directly. Ad and analytics behaviour is checked by counting "Ads" and
 * "Analytics" log lines.
 */
package br.com.rentano.lava.lamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class LivingColoursActivityTest {

	/**
	 * setup() creates, starts and resumes the activity, so every test begins while the activity is
	 * resumed.
	 */
	private final ActivityController<LivingColoursActivity> controller =
			Robolectric.buildActivity(LivingColoursActivity.class).setup();
	private final LivingColoursActivity activity = controller.get();

	/**
	 * Runs every main-looper message due within ms, including the activity's fade steps and
	 * delayed ad loads.
	 */
	private static void advance(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Throws ClassCastException if the background is anything but a plain ColorDrawable.
	 */
	private int background() {
		return ((ColorDrawable) activity.colourLayout.getBackground()).getColor();
	}

	/**
	 * Counts log lines under tag whose message contains every part; with no parts, every line
	 * under the tag matches.
	 */
	private static long logsWith(String tag, String... parts) {
		return ShadowLog.getLogsForTag(tag).stream()
				.filter(log -> Arrays.stream(parts).allMatch(log.msg::contains)).count();
	}

	@Test
	public void opensTheLampFullScreenAtFullBrightness() {
		LinearLayout surface = activity.findViewById(R.id.linearlayout);
		assertEquals(surface, activity.colourLayout);
		assertEquals(surface, activity.findViewById(R.id.iadLayout).getParent());
		WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
		assertTrue((attributes.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(1.0f, attributes.screenBrightness, 0f);
	}

	@Test
	public void coloursFadeWhileResumedOnly() {
		int start = background();
		advance(100);
		assertNotEquals(start, background());

		controller.pause();
		int paused = background();
		advance(100);
		assertEquals(paused, background());

		controller.resume();
		int resumed = background();
		advance(100);
		assertNotEquals(resumed, background());
	}

	@Test
	public void holdsTheWakeLockUntilStopped() {
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(wakeLock.isHeld());
		controller.pause().stop();
		assertFalse(wakeLock.isHeld());
	}

	@Test
	public void stepsEachChannelOneUnitTowardTheTarget() {
		// currentColour shares palettes[0]'s array, so the second assertion shows stepColour
		// leaves that array unchanged: 255 becomes 254 and 0 becomes 1.
		activity.currentColour = activity.palettes[0];
		activity.currentIndex = 2;
		assertArrayEquals(new int[] { 254, 1, 254 }, activity.stepColour());
		assertArrayEquals(new int[] { 255, 0, 255 }, activity.palettes[0]);
	}

	@Test
	public void neverPicksTheReachedTargetNext() {
		// Sixty passes visit each palette index several times, so one lucky choice cannot hide a
		// repeat.
		for (int i = 0; i < 60; i++) {
			int reached = i % activity.palettes.length;
			activity.currentIndex = reached;
			activity.currentColour = activity.palettes[reached].clone();
			// Message 1 is handled right away with the colour sitting exactly on its target.
			activity.handler.handleMessage(Message.obtain(activity.handler, 1));
			assertEquals(reached, activity.previousIndex);
			assertNotEquals(reached, activity.currentIndex);
		}
	}

	@Test
	public void showsTheBannerWhenItHasAnId() {
		LinearLayout container = activity.findViewById(R.id.iadLayout);
		assertTrue(container.getChildAt(0) instanceof AdView);
		assertEquals(1, logsWith("Ads", "banner request", activity.getString(R.string.BANNER_ID)));
		controller.pause().resume();
		assertEquals(1, container.getChildCount());

		LinearLayout empty = new LinearLayout(activity);
		// Empty ids must leave the container without children.
		new AdController("", "", empty, activity).initAds();
		assertEquals(0, empty.getChildCount());
	}

	@Test
	public void showsOneInterstitialOnceLoaded() {
		String id = activity.getString(R.string.INTERSTITIAL_ID);
		controller.pause().resume();
		assertEquals(1, logsWith("Ads", "interstitial request", id));
		assertEquals(0, logsWith("Ads", "interstitial shown", id));

		// The interstitial reports loaded after 1000 ms, so within 5000 ms it is shown once and no
		// second request is logged.
		advance(5000);
		assertEquals(1, logsWith("Ads", "interstitial shown", id));
		assertEquals(1, logsWith("Ads", "interstitial request", id));
	}

	@Test
	public void sendsAScreenViewOnEveryResume() {
		// Tracker.send logs its hit map, which holds the tracking id and screen name, so both must
		// appear once for each resume.
		String[] hit = { activity.getString(R.string.TRACK_ID), "Tela inicial do aplicativo" };
		assertEquals(1, logsWith("Analytics", hit));
		controller.pause().resume();
		assertEquals(2, logsWith("Analytics", hit));
	}
}
