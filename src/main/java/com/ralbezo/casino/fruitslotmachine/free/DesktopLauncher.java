package com.ralbezo.casino.fruitslotmachine.free;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: one WIDTH x HEIGHT window running the game, with the Play Games stand-in.
 */
public class DesktopLauncher {
	
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Fruit Slot Machine");
		config.setWindowedMode(Constants.WIDTH, Constants.HEIGHT);
		new Lwjgl3Application(new MyGdxGame(new PlayGamesStandIn()), config);
	}
}
