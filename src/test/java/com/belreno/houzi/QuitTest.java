/*
 * Taps Quit on the main menu under a SecurityManager that turns System.exit into an exception. It
 * then checks for exit status 0, that money 777 reached save row 1, and that files/renzhe exists.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.security.Permission;

import org.junit.Test;

public class QuitTest extends GameTest {
	@Test
	public void quitSavesAndExits() {
		toMenu();
		GameRole.gameMoney = 777;
		SecurityManager old = System.getSecurityManager();
		// checkPermission allows everything, so only the exit is stopped; the old manager is put
		// back in finally.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		String exit = null;
		try {
			tap(420, 375);
			frames(1);
		} catch (SecurityException e) {
			exit = e.getMessage();
		} finally {
			System.setSecurityManager(old);
		}
		assertEquals("exit 0", exit);
		assertEquals(1, saved("save"));
		assertEquals(777, saved("sql2"));
		assertTrue(new File(activity.getFilesDir(), "renzhe").exists());
	}
}
