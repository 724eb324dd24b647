/*
 * Base class for the game tests: a one-time static setup starts a headless libGDX application with
 * graphics and GL mocks, then every test builds a fresh MyGdxGame and drives its GameScreen
 * through small helpers. tap sends a touch down and up at an actor's centre, render advances one
 * 60 Hz frame, and rollBonus, showLineOf and stopReels force the reels and the random source into
 * chosen states. Tests share the game, screen and playGames fields, and disposeGame restores
 * MathUtils.random so a generator rigged by rollBonus does not carry into the next test.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;

import java.nio.IntBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.mockito.Answers;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.casino.fruitslotmachine.free.GameScreen.GameState;

/**
 * Runs the game headless: a 480x800 mock screen and a GL mock whose shaders compile. Each test
 * gets a new MyGdxGame with the Play Games stand-in (spied), created as the launcher creates it.
 * The saved bank file lands in the working directory, target/.
 */
public abstract class GameTest {
	
	PlayGamesStandIn playGames;
	MyGdxGame game;
	GameScreen screen;
	
	@BeforeClass
	public static void startHeadless() {
		// Gdx.app is static and outlives a test class, so the headless app and mocks are set up
		// once per JVM and later classes reuse them.
		if (Gdx.app != null) return;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate stops the headless loop from calling render by itself, so frames advance
		// only through render() here.
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		// Width and height are overridden to the game's constants so viewport and stage
		// coordinates match a real window.
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return Constants.WIDTH; }
			public int getHeight() { return Constants.HEIGHT; }
		};
		// GL20 calls get Mockito defaults except the ones shader setup checks: create calls return
		// handle 1, and status queries write 1 for compile and link status and 0 for anything
		// else, so shaders appear compiled and linked.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
			String name = invocation.getMethod().getName();
			if (name.equals("glCreateShader") || name.equals("glCreateProgram")) return 1;
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				// Argument 1 is the queried parameter; argument 2 is the IntBuffer whose index 0
				// the caller reads.
				int pname = invocation.getArgument(1);
				((IntBuffer) invocation.getArgument(2)).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
				return null;
			}
			return Answers.RETURNS_DEFAULTS.answer(invocation);
		});
	}
	
	@Before
	public void createGame() {
		// The bank file and the static savedBank both persist between tests, so both are reset
		// before the game loads them.
		Gdx.files.local(Settings.file).delete();
		Settings.savedBank = Constants.START_BANK;
		createGame(spy(new PlayGamesStandIn()));
	}
	
	void createGame(PlayGamesStandIn playGames) {
		this.playGames = playGames;
		game = new MyGdxGame(playGames);
		game.create();
		screen = (GameScreen) game.getScreen();
	}
	
	@After
	public void disposeGame() {
		game.dispose();
		// rollBonus replaces the static generator; a new one keeps later tests from getting its
		// fixed values.
		MathUtils.random = new RandomXS128();
	}
	
	/**
	 * Maps the actor's centre from local to stage to screen coordinates, then sends touch down and
	 * up with pointer 0 and button 0, which the stage maps back onto the actor.
	 */
	void tap(Actor actor) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		screen.stage.stageToScreenCoordinates(point);
		screen.stage.touchDown((int) point.x, (int) point.y, 0, 0);
		screen.stage.touchUp((int) point.x, (int) point.y, 0, 0);
	}
	
	void render() {
		screen.render(1 / 60f);
	}
	
	/**
	 * From a new game, lets the bonus roll after a result come out at roll, with 1 + pick nudges.
	 */
	void rollBonus(final float roll, final int pick) {
		// Start opens the game first; the generator is then rigged so every nextFloat returns roll
		// and every nextInt(n) returns pick.
		tap(screen.buttonStart);
		MathUtils.random = new RandomXS128() {
			public float nextFloat() { return roll; }
			public int nextInt(int n) { return pick; }
		};
		// The state is forced to DELAY and two frames are rendered so the screen's next draw from
		// MathUtils.random uses the rigged values; callers then expect a bonus state.
		screen.gameState = GameState.DELAY;
		render();
		render();
	}
	
	void stopReels() {
		screen.reelLeft.stop();
		screen.reelMiddle.stop();
		screen.reelRight.stop();
	}
	
	/**
	 * The reel must contain the wanted type, or this loop does not end.
	 */
	static void showInMiddle(Reel reel, int type) {
		while (reel.getMiddleSlot().type != type) reel.stepReel();
	}
	
	void showLineOf(int type) {
		showInMiddle(screen.reelLeft, type);
		showInMiddle(screen.reelMiddle, type);
		showInMiddle(screen.reelRight, type);
	}
	
	/**
	 * Reads the message panel label, which tests compare against exact strings.
	 */
	String message() {
		return screen.messagePanelMessage.getText().toString();
	}
}
