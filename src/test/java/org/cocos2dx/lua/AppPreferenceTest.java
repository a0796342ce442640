/*
 * Checks under Robolectric that the first-run flag reads true until written, that the pop check
 * stores the current time unless the stored time is recent, and that popshow values match whole
 * strings.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferenceTest {
	private final Context cxt = RuntimeEnvironment.getApplication();

	@Test
	public void firstRunReadsTrueUntilStored() {
		assertTrue(AppPreference.isFirstRun(cxt));
		AppPreference.setFirstRun(cxt, false);
		assertFalse(AppPreference.isFirstRun(cxt));
	}

	@Test
	public void firstPopCallStoresNowAndWaits() {
		long before = System.currentTimeMillis();
		assertFalse(AppPreference.shouldShowPop(cxt));
		assertTrue(AppPreference.getLastShow(cxt) >= before);
	}

	@Test
	public void popShowsOnceIntervalHasPassed() {
		long now = System.currentTimeMillis();
		// A time ten minutes further back than pop_timeout lies outside the interval, so the check
		// must return true and store the current time.
		AppPreference.setLastShow(cxt, now - AppPreference.pop_timeout - 600000);
		assertTrue(AppPreference.shouldShowPop(cxt));
		assertTrue(AppPreference.getLastShow(cxt) >= now);
	}

	@Test
	public void popWaitsAndKeepsTimeWithinIntervalOrAhead() {
		// The test treats ten minutes ago as inside the interval and ten minutes ahead as a future
		// time; both must leave the stored value unchanged.
		long[] stored = { System.currentTimeMillis() - 600000, System.currentTimeMillis() + 600000 };
		for (long last : stored) {
			AppPreference.setLastShow(cxt, last);
			assertFalse(AppPreference.shouldShowPop(cxt));
			assertEquals(last, AppPreference.getLastShow(cxt));
		}
	}

	@Test
	public void popshowMatchesExactStringOnly() {
		assertFalse(AppPreference.isPopshow(cxt, "a"));
		AppPreference.setPopshow(cxt, "a,b");
		assertTrue(AppPreference.isPopshow(cxt, "a,b"));
		// A stored "a,b" does not match "a", so values are not split on commas.
		assertFalse(AppPreference.isPopshow(cxt, "a"));
	}
}
