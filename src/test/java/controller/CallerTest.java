/*
 * Checks that Caller shows the splash for at least 1.5 seconds and closes it, then opens an 800 by
 * 600 menu whose first two components are visible.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.Test;

import view.SplashScreen;

public class CallerTest {

	@Test
	public void startShowsTheSplashThenTheMenuWindow() {
		Caller caller = new Caller();
		long start = System.currentTimeMillis();
		caller.splash();
		// splash blocks the caller, so the elapsed wall time proves the wait lasted.
		assertTrue(System.currentTimeMillis() - start >= 1500);
		for (Window window : Window.getWindows())
			assertFalse(window instanceof SplashScreen && window.isShowing());
		caller.showMenu();
		Window window = SwingUtilities.getWindowAncestor(caller.menu);
		assertTrue(window.isShowing());
		assertEquals(new Dimension(800, 600), caller.menu.getSize());
		assertTrue(caller.menu.label.getComponent(0).isShowing());
		assertTrue(caller.menu.label.getComponent(1).isShowing());
		// Disposing of the menu's window keeps it from lingering into other tests.
		window.dispose();
	}
}
