/*
 * Checks countShop's equip rules: ZhuangBei holds three worn item ids (-1 empty), then the index
 * of the last filled one, and equipping uses up the item's stock only when no worn item shares its
 * group and it isn't worn already.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountShopTest extends GameTest {
	/** Equips shop item (0..8) with one in stock over the worn slots; returns the stock left. */
	int equip(int[] worn, int item) {
		MyGameCanvas.ZhuangBei = worn;
		MyGameCanvas.shopDJ_Num = new byte[12];
		MyGameCanvas.shopDJ_Num[item] = 1;
		MyGameCanvas.clickShop = item;
		// countShop takes all of its input from these statics: the worn slots, the stock and the
		// clicked item.
		view.gameCanvas.countShop();
		return MyGameCanvas.shopDJ_Num[item];
	}

	@Test
	public void equipExclusions() {
		assertEquals("another group goes into the next slot", 0, equip(new int[] {153, -1, -1, 0}, 0));
		assertArrayEquals(new int[] {153, 132, -1, 1}, MyGameCanvas.ZhuangBei);
		assertEquals("same group (151-153)", 1, equip(new int[] {151, -1, -1, 0}, 7));
		assertArrayEquals(new int[] {151, -1, -1, 0}, MyGameCanvas.ZhuangBei);
		assertEquals("worn already", 1, equip(new int[] {153, -1, -1, 0}, 8));
		assertArrayEquals(new int[] {153, -1, -1, 0}, MyGameCanvas.ZhuangBei);
		assertEquals("same group (145, 149, 150)", 1, equip(new int[] {149, -1, -1, 0}, 3));
		// Item 2 is id 144, outside 149's group, so it goes into slot 1 and the last cell becomes
		// 1.
		assertEquals("a board beside a rope", 0, equip(new int[] {149, -1, -1, 0}, 2));
		assertArrayEquals(new int[] {149, 144, -1, 1}, MyGameCanvas.ZhuangBei);
		int[] full = {153, 149, 144, 2};
		equip(full, 8);
		equip(full, 8);
		assertArrayEquals("worn already, all slots full", new int[] {153, 149, 144, 2}, MyGameCanvas.ZhuangBei);
	}
}
