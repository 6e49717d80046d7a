/*
 * Round-trips records through RecordStore. It adds records with an offset and length, replaces and
 * deletes one, then closes, reopens without create and finds the data. Finally it deletes the
 * store, after which listRecordStores returns null.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class RecordStoreTest extends GameTest {
	@Test
	public void recordsRoundTripInRmsDb() throws Exception {
		RecordStore store = RecordStore.openRecordStore("scores", true);
		int first = store.addRecord(new byte[] { 1, 2, 3 }, 0, 3);
		// Offset 1 and length 3 of {9,8,7,6,5} store {8,7,6}.
		int second = store.addRecord(new byte[] { 9, 8, 7, 6, 5 }, 1, 3);
		assertArrayEquals(new byte[] { 1, 2, 3 }, store.getRecord(first));
		assertArrayEquals(new byte[] { 8, 7, 6 }, store.getRecord(second));
		store.setRecord(first, new byte[] { 0, 4, 4, 0 }, 1, 2);
		assertArrayEquals(new byte[] { 4, 4 }, store.getRecord(first));
		store.deleteRecord(second);
		assertNull(store.getRecord(second));
		assertEquals(1, store.getNumRecords());
		store.closeRecordStore();
		// The records live in files/rms.db, so they outlast closing the store.
		assertTrue(new File(activity.getFilesDir(), "rms.db").exists());

		// false opens only a store that already exists.
		RecordStore again = RecordStore.openRecordStore("scores", false);
		assertArrayEquals(new byte[] { 4, 4 }, again.getRecord(first));
		again.closeRecordStore();
		assertTrue(java.util.Arrays.asList(RecordStore.listRecordStores()).contains("scores"));
		RecordStore.deleteRecordStore("scores");
		assertNull(RecordStore.listRecordStores());
	}
}
