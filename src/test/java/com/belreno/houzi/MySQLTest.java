/*
 * Writes all 40 rankScore and rankX entries, gameMoney and baoShi to save 1 through MySQL, then
 * zeroes them in memory, reads save 1 back and expects every value restored.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MySQLTest extends GameTest {
	@Test
	public void everyStageKeepsItsOwnBestScoreAndPercentage() {
		MySQL sql = new MySQL(activity);
		sql.initData();
		// Each index gets its own values, 1000+i and i+1, so a shifted or swapped column fails at
		// a named index.
		for (int i = 0; i < 40; i++) {
			GameRole.rankScore[i] = 1000 + i;
			GameRole.rankX[i] = i + 1;
		}
		GameRole.gameMoney = 4321;
		MyGameCanvas.baoShi = 17;
		sql.ModifyData(1);
		for (int i = 0; i < 40; i++) {
			GameRole.rankScore[i] = 0;
			GameRole.rankX[i] = 0;
		}
		GameRole.gameMoney = 0;
		MyGameCanvas.baoShi = 0;
		sql.ReadData("1");
		for (int i = 0; i < 40; i++) {
			assertEquals("rankScore " + i, 1000 + i, GameRole.rankScore[i]);
			assertEquals("rankX " + i, i + 1, GameRole.rankX[i]);
		}
		assertEquals(4321, GameRole.gameMoney);
		assertEquals(17, MyGameCanvas.baoShi);
	}
}
