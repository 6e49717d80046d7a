package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.security.Permission;

import org.junit.Test;

public class QuitTest extends GameTest {
	@Test
	public void quitSavesAndExits() {
		toMenu();
		GameRole.gameMoney = 777;
		SecurityManager old = System.getSecurityManager();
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
		SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(SQLiteHelper.DATABASE_NAME).getPath(), null, 0);
		Cursor c = db.rawQuery("SELECT save, sql2 FROM mc WHERE id=1", null);
		assertTrue(c.moveToFirst());
		assertEquals(1, c.getInt(0));
		assertEquals(777, c.getInt(1));
		c.close();
		db.close();
		assertTrue(new File(activity.getFilesDir(), "renzhe").exists());
	}
}
