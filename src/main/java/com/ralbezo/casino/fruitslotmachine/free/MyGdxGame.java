/*
 * Game entry point: create() loads the saved bank and assets, then shows a single GameScreen.
 * pause() writes that screen's bank to the settings file, and dispose() frees the assets and the
 * screen.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import com.badlogic.gdx.Game;

public class MyGdxGame extends Game {
	
	private GameScreen gameScreen;

	GoogleInterface googleInterface;
	
	public MyGdxGame(GoogleInterface googleInterface) {  
		this.googleInterface = googleInterface;
    }
	
	@Override
	public void create () {
		Settings.load();
		Assets.load();
		gameScreen = new GameScreen(this);
		
		setScreen(gameScreen);
	}
	
	@Override
	public void pause() {
		Settings.save(gameScreen.bank);
	}
	
	@Override
	public void dispose () {
		Assets.dispose();
		gameScreen.dispose();
	}
}
