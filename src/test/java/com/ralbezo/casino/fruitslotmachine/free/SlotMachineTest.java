/*
 * Drives the GameScreen state machine from outside: start and cancel taps, forced states and reels
 * positioned with stepReel, then checks on bank, message, button lights and state. Tests set
 * screen.bank and gameState directly to reach prizes, bonuses and end conditions without playing
 * them out. One test runs real spins against the clock to check the stopping order.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.ralbezo.casino.fruitslotmachine.free.ControlButton.LightState;
import com.ralbezo.casino.fruitslotmachine.free.GameScreen.GameState;

public class SlotMachineTest extends GameTest {
	
	@Test
	public void startLoadsEveryAssetAndWaitsForStart() throws Exception {
		// Assets keeps its loaded resources in public static fields; reflection catches any that
		// are still null after create.
		for (Field field : Assets.class.getFields()) assertNotNull(field.getName(), field.get(null));
		render();
		assertEquals(GameState.GAMEOVER, screen.gameState);
		assertEquals("Hit start to play...", message());
		assertEquals(LightState.FLASHING, screen.buttonStart.lightState);
		assertEquals(LightState.OFF, screen.buttonCancel.lightState);
		for (Reel reel : new Reel[] {screen.reelLeft, screen.reelMiddle, screen.reelRight}) {
			// Each reel is expected to hold four slot actors.
			assertEquals(4, reel.getChildren().size);
		}
	}
	
	@Test
	public void startTapBeginsAGameWithoutPayingForASpin() {
		// The first start tap only opens a game; a second tap is what spins and costs a dollar.
		tap(screen.buttonStart);
		render();
		assertEquals(GameState.WAITING_NORMAL, screen.gameState);
		assertTrue(screen.allReelsStopped());
		assertEquals("Spin those reels...", message());
		assertEquals("$25", screen.messagePanelBank.getText().toString());
		assertEquals("0", screen.messagePanelNudges.getText().toString());
	}
	
	@Test
	public void spinCostsADollarAndStopsTheReelsLeftToRight() throws InterruptedException {
		tap(screen.buttonStart);
		tap(screen.buttonStart);
		render();
		assertEquals(24, screen.bank);
		assertEquals("Spinning...", message());
		// A tap during the spin must not charge again.
		tap(screen.buttonStart);
		assertEquals(24, screen.bank);
		String order = "";
		// Real frames are rendered for up to six seconds, and each reel id is noted the first time
		// that reel reads stopped; "012" means left, then middle, then right.
		long end = System.currentTimeMillis() + 6000;
		while (screen.gameState == GameState.SPINNING && System.currentTimeMillis() < end) {
			render();
			for (Reel reel : new Reel[] {screen.reelLeft, screen.reelMiddle, screen.reelRight}) {
				if (reel.isStopped() && order.indexOf("" + reel.id) < 0) order += reel.id;
			}
			Thread.sleep(20);
		}
		assertEquals("012", order);
		assertFalse(screen.gameState == GameState.SPINNING);
	}
	
	@Test
	public void winningSpinPaysAndPausesWithBursts() {
		tap(screen.buttonStart);
		tap(screen.buttonStart);
		// The line is set before the reels stop, so the result reads three cherries, which pays
		// $10.
		showLineOf(Constants.CHERRY);
		stopReels();
		// Start is off from the spin's end until the pause is over: these taps neither pay nor spin.
		tap(screen.buttonStart);
		render();
		assertEquals(24 + 10, screen.bank);
		assertEquals("You won $10!", message());
		// The win also starts six entries in screen.effects.
		assertEquals(6, screen.effects.size);
		tap(screen.buttonStart);
		assertEquals(24 + 10, screen.bank);
		assertTrue(screen.allReelsStopped());
		// The win pause lasts about three seconds of frame time: the screen is still in DELAY
		// after 2.9 more seconds and has left it after 0.2 seconds more.
		screen.render(2.9f);
		assertEquals(GameState.DELAY, screen.gameState);
		screen.render(0.2f);
		assertFalse(screen.gameState == GameState.DELAY);
	}
	
	@Test
	public void eachSymbolPaysItsPrizeAndUnlocksItsAchievement() {
		// prizes and achievements are indexed by symbol type, so the loop needs CHERRY to be 0 and
		// JACKPOT to be 6.
		int[] prizes = {10, 15, 25, 50, 100, 250, 500};
		String[] achievements = {Constants.ACHIEVEMENT_CHERRY, Constants.ACHIEVEMENT_ORANGE, Constants.ACHIEVEMENT_PLUM,
				Constants.ACHIEVEMENT_LEMON, Constants.ACHIEVEMENT_GRAPES, Constants.ACHIEVEMENT_MELON, Constants.ACHIEVEMENT_JACKPOT};
		playGames.loginGPGS();
		screen.bank = 100;
		// HANDLE_RESULT scores whatever the reels show; the reels at start-up are expected to show
		// a mixed line.
		screen.gameState = GameState.HANDLE_RESULT;
		render();
		assertEquals("a mixed line pays nothing", 100, screen.bank);
		for (int type = Constants.CHERRY; type <= Constants.JACKPOT; type++) {
			screen.bank = 100;
			showLineOf(type);
			screen.gameState = GameState.HANDLE_RESULT;
			render();
			assertEquals(100 + prizes[type], screen.bank);
			assertEquals(type == Constants.JACKPOT ? "$$$ JACKPOT $$$" : "You won $" + prizes[type] + "!", message());
			// peek returns the id added last, which is this symbol's achievement.
			assertEquals(achievements[type], playGames.achievements.peek());
		}
	}
	
	@Test
	public void holdBonusKeepsHeldReelsStillUntilCancelled() {
		// A roll of 0.1 must choose the hold bonus.
		rollBonus(0.1f, 0);
		assertEquals(GameState.WAITING_HOLD, screen.gameState);
		assertEquals("Hold 'em to keep 'em...", message());
		assertEquals(LightState.OFF, screen.buttonCancel.lightState);
		tap(screen.buttonHoldNudgeLeft);
		tap(screen.buttonHoldNudgeRight);
		render();
		assertTrue(screen.reelLeft.held && screen.reelRight.held && !screen.reelMiddle.held);
		assertEquals(LightState.ON, screen.buttonHoldNudgeLeft.lightState);
		// Cancel lights only once a reel is held, because it then releases the holds.
		assertEquals(LightState.FLASHING, screen.buttonCancel.lightState);
		tap(screen.buttonCancel);
		assertFalse(screen.anyReelHeld());
		assertEquals(LightState.FLASHING, screen.buttonHoldNudgeLeft.lightState);
		tap(screen.buttonHoldNudgeLeft);
		// The held left reel stays still during the spin, and the spin still costs a dollar,
		// taking the bank from 25 to 24.
		tap(screen.buttonStart);
		assertEquals(GameState.SPINNING, screen.gameState);
		assertEquals(24, screen.bank);
		assertTrue(screen.reelLeft.isStopped());
		assertFalse(screen.reelMiddle.isStopped() || screen.reelRight.isStopped());
	}
	
	@Test
	public void nudgeBonusStepsAReelScoresAgainAndCancelForfeitsTheRest() {
		// A roll of 0.25 chooses nudges, and pick 2 gives 1 + 2 = 3 nudges.
		rollBonus(0.25f, 2);
		assertEquals(GameState.WAITING_NUDGE, screen.gameState);
		assertEquals("Nudge nudge wink wink...", message());
		assertEquals(3, screen.nudges);
		// Start does nothing while nudges remain: the state does not change and the bank is not
		// charged.
		tap(screen.buttonStart);
		assertEquals(GameState.WAITING_NUDGE, screen.gameState);
		assertEquals(25, screen.bank);
		int top = screen.reelMiddle.getTopSlot().type;
		// A nudge moves the reel's top symbol into the middle slot and uses one nudge.
		tap(screen.buttonHoldNudgeMiddle);
		render();
		assertEquals(top, screen.reelMiddle.getMiddleSlot().type);
		assertEquals(2, screen.nudges);
		assertEquals(GameState.WAITING_NUDGE, screen.gameState);
		
		showInMiddle(screen.reelMiddle, Constants.CHERRY);
		showInMiddle(screen.reelRight, Constants.CHERRY);
		while (screen.reelLeft.getTopSlot().type != Constants.CHERRY) screen.reelLeft.stepReel();
		tap(screen.buttonHoldNudgeLeft);
		render();
		assertEquals(25 + 10, screen.bank);
		assertEquals(0, screen.nudges);
		
		screen.nudges = 2;
		screen.gameState = GameState.WAITING_NUDGE;
		// Cancel drops unused nudges and returns to normal play.
		tap(screen.buttonCancel);
		assertEquals(GameState.WAITING_NORMAL, screen.gameState);
		assertEquals(0, screen.nudges);
	}
	
	@Test
	public void cancelCashesOutAndSavesTheStartBank() {
		tap(screen.buttonStart);
		screen.bank = 150;
		tap(screen.buttonCancel);
		// Cashing out reports the old $150 but resets the bank to 25 and saves 25.
		render();
		assertEquals(GameState.GAMEOVER, screen.gameState);
		assertEquals("CASHED OUT $150", message());
		assertEquals(25, screen.bank);
		assertEquals("25", Gdx.files.local(Settings.file).readString().trim());
	}
	
	@Test
	public void lastDollarSpinEndsInBankruptcyOnlyAfterTheReelsStop() {
		tap(screen.buttonStart);
		// With $1, the spin takes the bank to 0, yet bankruptcy waits until the reels stop and the
		// mixed line scores nothing.
		screen.bank = 1;
		tap(screen.buttonStart);
		render();
		assertEquals(GameState.SPINNING, screen.gameState);
		showInMiddle(screen.reelLeft, Constants.JACKPOT);
		showInMiddle(screen.reelMiddle, Constants.CHERRY);
		stopReels();
		render();
		render();
		assertEquals(GameState.GAMEOVER, screen.gameState);
		assertEquals("YOU ARE BANKRUPT...", message());
	}
	
	@Test
	public void millionDollarBankEndsTheGame() {
		tap(screen.buttonStart);
		// A million in the bank ends the game on the next frame without a spin.
		screen.bank = 1000000;
		render();
		assertEquals(GameState.GAMEOVER, screen.gameState);
		assertEquals("$$$$$ YOU'RE A MILLIONAIRE! $$$$$", message());
	}
}
