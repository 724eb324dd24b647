/*
 * Checks the Play Games panel and what game overs send to playGames. The panel's toggle signs in
 * and out, swaps its drawable, and shows the leaderboard and achievement buttons only while signed
 * in. Cashing out or reaching a bank limit unlocks bank achievements and submits the bank, but
 * only when signed in.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.utils.Array;

public class PlayGamesTest extends GameTest {
	
	@Test
	public void panelSignsInAndOutAndOpensLeaderboardAndAchievements() {
		GpgsOverlay panel = screen.gpgsOverlay;
		// The games icon opens the panel; a frame is rendered before its visibility is checked.
		tap(screen.gamesIconImage);
		render();
		assertTrue(panel.isVisible());
		assertSame(panel.loggedOutDrawable, panel.loginToggle.getDrawable());
		assertTrue(panel.aboutGpgsTextImage.isVisible());
		assertFalse(panel.viewLeaderboardImage.isVisible() || panel.viewAchievementsImage.isVisible());
		
		tap(panel.loginToggle);
		render();
		assertTrue(playGames.getSignedInGPGS());
		assertSame(panel.loggedInDrawable, panel.loginToggle.getDrawable());
		assertFalse(panel.aboutGpgsTextImage.isVisible());
		tap(panel.viewLeaderboardImage);
		tap(panel.viewAchievementsImage);
		verify(playGames).getLeaderboardGPGS();
		verify(playGames).getAchievementsGPGS();
		
		tap(panel.loginToggle);
		assertFalse(playGames.getSignedInGPGS());
		tap(panel.closeImage);
		assertFalse(panel.isVisible());
	}
	
	@Test
	public void gameOversUnlockAchievementsAndSubmitTheBankOnlyWhenSignedIn() {
		// Signed out, a $500 cash out records neither an achievement nor a score.
		cashOut(500);
		verify(playGames, never()).unlockAchievementGPGS(anyString());
		verify(playGames, never()).submitScoreGPGS(anyInt());
		
		playGames.loginGPGS();
		// $100 unlocks nothing and $150 unlocks ACHIEVEMENT_100, so that threshold lies above 100.
		cashOut(100);
		assertEquals(0, playGames.achievements.size);
		cashOut(150);
		assertEquals(Array.with(Constants.ACHIEVEMENT_100), playGames.achievements);
		// $10001 adds the 1K and 10K ids; the 100 id stays listed once because
		// unlockAchievementGPGS skips ids it already holds.
		cashOut(10001);
		assertEquals(Array.with(Constants.ACHIEVEMENT_100, Constants.ACHIEVEMENT_1K, Constants.ACHIEVEMENT_10K), playGames.achievements);
		// These two game overs come from the bank limits on a rendered frame rather than from
		// cancel: 0 gives broke and 1000000 gives millionaire.
		tap(screen.buttonStart);
		screen.bank = 0;
		render();
		tap(screen.buttonStart);
		screen.bank = 1000000;
		render();
		assertEquals(Constants.ACHIEVEMENT_BROKE, playGames.achievements.get(3));
		assertEquals(Constants.ACHIEVEMENT_MILLIONAIRE, playGames.achievements.get(4));
		// There is one score per signed-in game over, in order; the signed-out 500 is absent.
		assertEquals(Array.with(100, 150, 10001, 0, 1000000), playGames.scores);
	}
	
	/**
	 * Each call starts a game, sets the bank directly and cancels, so it is one game over with a
	 * chosen bank.
	 */
	void cashOut(int bank) {
		tap(screen.buttonStart);
		screen.bank = bank;
		tap(screen.buttonCancel);
	}
}
