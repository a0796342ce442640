/*
 * Calls AppPreference's first-run, pop-timing and popshow methods once against a Robolectric
 * application Context and prints each value read, so the stored effect of each setter shows in the
 * output.
 */
package org.cocos2dx.lua;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Example caller, run by its own README command: takes the Context and runs each job once.
@RunWith(RobolectricTestRunner.class)
public class AppPreferenceExample {
	@Test
	public void run() {
		Context cxt = RuntimeEnvironment.getApplication();
		System.out.println("isFirstRun: " + AppPreference.isFirstRun(cxt));
		AppPreference.setFirstRun(cxt, false);
		System.out.println("isFirstRun after setFirstRun(false): " + AppPreference.isFirstRun(cxt));
		// shouldShowPop is evaluated before getLastShow, so the printed time is whatever that call
		// stored.
		System.out.println("shouldShowPop: " + AppPreference.shouldShowPop(cxt) + ", getLastShow: " + AppPreference.getLastShow(cxt));
		AppPreference.setPopshow(cxt, "pkg");
		System.out.println("isPopshow(pkg): " + AppPreference.isPopshow(cxt, "pkg"));
	}
}
