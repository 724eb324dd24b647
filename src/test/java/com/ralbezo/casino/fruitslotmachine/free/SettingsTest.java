/*
 * Checks that the bank survives a pause and a restart through the file Settings writes, and that
 * load falls back to 25 when that file is missing or holds no number.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class SettingsTest extends GameTest {
	
	@Test
	public void bankIsSavedOnPauseAndLoadedOnTheNextStart() {
		tap(screen.buttonStart);
		screen.bank = 77;
		game.pause();
		game.dispose();
		// Resetting the static value makes the restarted game take $77 from the file rather than
		// from memory.
		Settings.savedBank = Constants.START_BANK;
		createGame(playGames);
		tap(screen.buttonStart);
		render();
		assertEquals("$77", screen.messagePanelBank.getText().toString());
	}
	
	@Test
	public void missingOrGarbledFileGivesTheStartBank() {
		Settings.load();
		assertEquals(25, Settings.savedBank);
		FileHandle file = Gdx.files.local(Settings.file);
		// Text that is not a number must leave the start bank in place.
		file.writeString("lots\n", false);
		Settings.load();
		assertEquals(25, Settings.savedBank);
	}
}
