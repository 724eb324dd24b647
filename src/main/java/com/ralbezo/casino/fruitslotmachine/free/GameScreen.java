/*
 * Runs a three-reel fruit machine on a libGDX Stage, driven by a state machine that render
 * advances once per frame. Touch listeners on the five control buttons only change state or flags
 * (holds, nudges, a spin). Render then lights the buttons, moves play from SPINNING through
 * HANDLE_RESULT and DELAY, and rolls for a hold or nudge bonus. A win is scored on the middle slot
 * of each reel, adds to bank and fires pooled particle bursts that render draws and frees. The
 * game ends on cash-out, an empty bank or a bank of a million; when signed in it reports to the
 * GoogleInterface, and it saves the reset bank.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public class GameScreen implements Screen {

	MyGdxGame myGdxGame;

	Stage stage;
	
	Image underlay;
	Reel reelLeft;
	Reel reelMiddle;
	Reel reelRight;
	Image overlay;
	
	ControlButton buttonCancel;
	ControlButton buttonHoldNudgeLeft;
	ControlButton buttonHoldNudgeMiddle;
	ControlButton buttonHoldNudgeRight;
	ControlButton buttonStart;

	Label messagePanelBank;
	Label messagePanelMessage;
	Label messagePanelNudges;
	Table messagePanelTable;
	
	Image gamesIconImage;
	
	/**
	 * Seconds left in DELAY. Only a win sets it, to 3, and each DELAY frame subtracts delta. After
	 * a frame without a win it is already at or below zero, so DELAY ends in the same frame it
	 * starts.
	 */
	float delayRemaining = 0;
	/**
	 * Static, so every GameScreen shares it. Render adds delta and wraps it to zero once it
	 * reaches the lit plus unlit time, so it stays within one flash period.
	 */
	static float buttonsStateTime = 0;
	/**
	 * Bonus nudges left. DELAY sets 1 to 3, each nudge press takes one, and newGame, a win or
	 * Cancel set it to zero.
	 */
	int nudges;
	
	Array<PooledEffect> effects;
	
	GpgsOverlay gpgsOverlay;
	
	/**
	 * Money left. It is restored from Settings at construction, one is taken per spin, prizes add
	 * to it, and gameover resets and saves it.
	 */
	int bank;
	GameState gameState;
	/**
	 * Normal play loops from WAITING_NORMAL or WAITING_HOLD to SPINNING, HANDLE_RESULT and DELAY,
	 * then back to a waiting state. A nudge press jumps from WAITING_NUDGE straight to
	 * HANDLE_RESULT, and GAMEOVER waits for Start.
	 */
	enum GameState
	{
		GAMEOVER,
		WAITING_NORMAL,
		WAITING_NUDGE,
		WAITING_HOLD,
		SPINNING,
		HANDLE_RESULT,
		DELAY,
	}
	
	public GameScreen(final MyGdxGame game)
	{
		myGdxGame = game;
		
		stage = new Stage();
		// Fit scaling keeps the aspect ratio of the WIDTH by HEIGHT world, so every position below
		// is in world units, not pixels.
		stage.setViewport(new ScalingViewport(Scaling.fit, Constants.WIDTH, Constants.HEIGHT));

		// The Stage draws actors in the order they are added, so the reels sit between the
		// full-screen underlay and overlay. The GPGS overlay, added last, draws over everything
		// and is hit first by touches.
		underlay = new Image(Assets.white);
		underlay.setBounds(0, 0, Constants.WIDTH, Constants.HEIGHT);
		stage.addActor(underlay);
		
		reelLeft = new Reel(0);
		stage.addActor(reelLeft);
		reelLeft.setPosition(19, 45);
		
		reelMiddle = new Reel(1);
		stage.addActor(reelMiddle);
		reelMiddle.setPosition(169, 45);		
		
		reelRight = new Reel(2);
		stage.addActor(reelRight);
		reelRight.setPosition(319, 45);
		
		overlay = new Image(Assets.overlay);
		overlay.setBounds(0, 0, Constants.WIDTH, Constants.HEIGHT);
		stage.addActor(overlay);
		
		buttonCancel = new ControlButton(Constants.CANCEL);
		stage.addActor(buttonCancel);
		buttonCancel.setBounds(18,14,Constants.CONTROL_BUTTON_WIDTH,Constants.CONTROL_BUTTON_HEIGHT);
		buttonCancel.addListener(new InputListener()
		{
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
			{
				// These are separate ifs, not else-ifs. Because gameover sets GAMEOVER, a cash-out
				// tap cannot fall into the later branches.
				if (gameState == GameState.WAITING_NORMAL)
				{
					gameover(Constants.GAMEOVER_CASHOUT);	//Cashed out
				}
				if (gameState == GameState.WAITING_HOLD)
				{
					// Cancel acts here only once some reel is held, matching render, which lights
					// Cancel in WAITING_HOLD only when anyReelHeld is true. It releases every hold
					// and sets the hold buttons flashing again.
					if (reelLeft.held || reelMiddle.held || reelRight.held)
					{
						reelLeft.held = false;
						reelMiddle.held = false;
						reelRight.held = false;
						buttonHoldNudgeLeft.startFlashingIfOn();
						buttonHoldNudgeMiddle.startFlashingIfOn();
						buttonHoldNudgeRight.startFlashingIfOn();
						if (Assets.soundCancel != null) Assets.soundCancel.play();
					}
				}
				if (gameState == GameState.WAITING_NUDGE)
				{
					if (Assets.soundCancel != null) Assets.soundCancel.play();
					// Discards the remaining nudges so play returns to an ordinary spin.
					nudges = 0;
					gameState = GameState.WAITING_NORMAL;
				}
				return true;
			};
		});
		
		buttonHoldNudgeLeft = new ControlButton(Constants.HOLDNUDGE);
		stage.addActor(buttonHoldNudgeLeft);
		buttonHoldNudgeLeft.setPosition(108, 14);
		buttonHoldNudgeLeft.addListener(new InputListener()
		{
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
			{
				// A hold only marks the reel. spinReels later skips held reels, and HANDLE_RESULT
				// clears all holds after the spin.
				if (gameState == GameState.WAITING_HOLD)
				{
					reelLeft.hold();
					buttonHoldNudgeLeft.switchOnLight();
				}
				if (gameState == GameState.WAITING_NUDGE)
				{
					// Each nudge costs one and sends the line straight to HANDLE_RESULT for
					// scoring. DELAY then returns to WAITING_NUDGE while nudges are left, unless a
					// win zeroed them. For example, with 2 nudges one press leaves 1, and play
					// comes back for the second.
					nudges--;
					reelLeft.nudge();
					gameState = GameState.HANDLE_RESULT;
				}
				return true;
			};
		});
		
		buttonHoldNudgeMiddle = new ControlButton(Constants.HOLDNUDGE);
		stage.addActor(buttonHoldNudgeMiddle);
		buttonHoldNudgeMiddle.setPosition(198, 14);
		buttonHoldNudgeMiddle.addListener(new InputListener()
		{
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
			{
				if (gameState == GameState.WAITING_HOLD)
				{
					reelMiddle.hold();
					buttonHoldNudgeMiddle.switchOnLight();
				}
				if (gameState == GameState.WAITING_NUDGE)
				{
					// Same hold and nudge handling as the left button, applied to the middle reel.
					nudges--;
					reelMiddle.nudge();
					gameState = GameState.HANDLE_RESULT;
				}
				return true;
			};
		});
		
		buttonHoldNudgeRight = new ControlButton(Constants.HOLDNUDGE);
		stage.addActor(buttonHoldNudgeRight);
		buttonHoldNudgeRight.setPosition(288, 14);
		buttonHoldNudgeRight.addListener(new InputListener()
		{
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
			{
				if (gameState == GameState.WAITING_HOLD)
				{
					reelRight.hold();
					buttonHoldNudgeRight.switchOnLight();
				}
				if (gameState == GameState.WAITING_NUDGE)
				{
					// Same hold and nudge handling as the left button, applied to the right reel.
					nudges--;
					reelRight.nudge();
					gameState = GameState.HANDLE_RESULT;
				}
				return true;
			};
		});
		
		
		
		buttonStart = new ControlButton(Constants.START);
		stage.addActor(buttonStart);
		buttonStart.setPosition(378, 14);
		buttonStart.addListener(new InputListener()
		{
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
			{
				// This test must come before newGame(). Otherwise the tap that starts a game would
				// also pay for a spin.
				// Start spins only in the states where it is lit, not during a spin or the win pause.
				if ((gameState == GameState.WAITING_NORMAL) || (gameState == GameState.WAITING_HOLD))
				{
					// trySpinReels spins only once all three reels have stopped, so a tap while a
					// reel is still moving does nothing.
					trySpinReels();					
				}
				if (gameState == GameState.GAMEOVER)
				{
					// newGame leaves bank as it is, so a new game starts with the bank restored at
					// construction or the one gameover reset.
					newGame();
				}
				return true;
			};
		});
		
		
		
		// The three labels share one table row: the bank is 80 wide on the left, nudges 80 wide on
		// the right, and the message expands to fill the middle.
		messagePanelBank = new Label("", Assets.skin);
		messagePanelBank.setAlignment(Align.left, Align.left);
		messagePanelBank.setColor(0.0f, 1f, 1f, 1);
		
		messagePanelMessage = new Label("Hit start to play...", Assets.skin);
		messagePanelMessage.setAlignment(Align.center, Align.center);
		messagePanelMessage.setColor(0.0f, 1f, 1f, 1);

		messagePanelNudges = new Label("", Assets.skin);
		messagePanelNudges.setAlignment(Align.right, Align.right);
		messagePanelNudges.setColor(0.0f, 1f, 1f, 1);
		
		messagePanelTable = new Table();
		messagePanelTable.setSkin(Assets.skin);
		messagePanelTable.setBounds(Constants.MESSAGE_PANEL_X, Constants.MESSAGE_PANEL_Y, Constants.MESSAGE_PANEL_WIDTH, Constants.MESSAGE_PANEL_HEIGHT);
		messagePanelTable.row();
		messagePanelTable.add(messagePanelBank).width(80).padLeft(10);
		messagePanelTable.add(messagePanelMessage).expandX();
		messagePanelTable.add(messagePanelNudges).width(80).padRight(10);
		stage.addActor(messagePanelTable);
		
		gamesIconImage = new Image(Assets.gamesIcon);
		gamesIconImage.setBounds(186, 460, 106, 76);
		stage.addActor(gamesIconImage);
		gamesIconImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
			{
				// The listener reads gpgsOverlay at tap time, so assigning it later in the
				// constructor is enough. It responds in any game state.
				gpgsOverlay.show();
				return true;
			};
		});
		
		effects = new Array<PooledEffect>();
		
		gpgsOverlay = new GpgsOverlay(myGdxGame.googleInterface);
		stage.addActor(gpgsOverlay);
		
		// Starting in GAMEOVER makes Start flash, and the first tap calls newGame.
		bank = Settings.savedBank;		
		gameState = GameState.GAMEOVER;
	}
	
	public void newGame()
	{
		nudges = 0;
		gameState = GameState.WAITING_NORMAL;
	}
	
	public void trySpinReels()
	{
		if (allReelsStopped())
		{
			spinReels();			
		}		
	}
	
	public boolean allReelsStopped()
	{
		return (reelLeft.isStopped() && reelMiddle.isStopped() && reelRight.isStopped());		
	}
	
	public boolean anyReelHeld()
	{
		return (reelLeft.held || reelMiddle.held || reelRight.held);
	}
	
	public void spinReels()
	{
		// Each spin costs one before the reels move. checkForGameover skips SPINNING, so a spin
		// made with the last coin still gets scored.
		bank--;
		gameState = GameState.SPINNING;
		// Held reels keep their symbols. The spin arguments come from ranges that do not overlap
		// and rise from left to right: 1 to 2, 2 to 3, then 3 to 4.
		if (!reelLeft.held) reelLeft.spin(MathUtils.random(1.0f, 2.0f));
		if (!reelMiddle.held) reelMiddle.spin(MathUtils.random(2.0f, 3.0f));
		if (!reelRight.held) reelRight.spin(MathUtils.random(3.0f, 4.0f));
		if (Assets.soundSpin != null) Assets.soundSpin.play();
	}
	
	public void fireBursts()
	{
		// Each burst sits 71 units right of its reel's x (19, 169 and 319 give 90, 240 and 390).
		// Each position gets both a star and a dollar effect, six in all.
		fireBurst(Assets.starburstEffectPool.obtain(), 90, 256);
		fireBurst(Assets.starburstEffectPool.obtain(), 240, 256);
		fireBurst(Assets.starburstEffectPool.obtain(), 390, 256);
		fireBurst(Assets.dollarburstEffectPool.obtain(), 90, 256);
		fireBurst(Assets.dollarburstEffectPool.obtain(), 240, 256);
		fireBurst(Assets.dollarburstEffectPool.obtain(), 390, 256);
	}
	
	public void fireBurst(PooledEffect effect, int x, int y)
	{
		// From here the effect stays in effects until render sees it complete and frees it back to
		// its pool.
		effect.setPosition(x, y);
		effect.start();
		effects.add(effect);		
	}
	
	@Override
	public void show()
	{	
		// While this screen shows, the stage receives every touch; hide clears the processor
		// again.
		Gdx.input.setInputProcessor(stage);		//Accept game input
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Skipped in GAMEOVER so that gameover's message and its blank bank and nudge labels stay
		// on screen.
		if (gameState != GameState.GAMEOVER)
		{
			messagePanelBank.setText("$" + bank);
			messagePanelNudges.setText("" + nudges);
		}

		// Runs before the state blocks, so a broke or millionaire bank ends the game before this
		// frame's lighting and transitions.
		checkForGameover();
		
		//Flash buttons when needed...
		buttonsStateTime += delta;
		if (buttonsStateTime >= (Constants.CONTROL_BUTTON_LIT_TIME + Constants.CONTROL_BUTTON_UNLIT_TIME)) buttonsStateTime = 0.0f;
		
		//GAMEOVER
		if (gameState == GameState.GAMEOVER)
		{
			// The state blocks are plain ifs in order, so a state set by one block runs the later
			// blocks in the same frame. When the reels stop, SPINNING, HANDLE_RESULT and DELAY can
			// all run in one render.
			buttonCancel.switchOffLight();
			buttonHoldNudgeLeft.switchOffLight();
			buttonHoldNudgeMiddle.switchOffLight();
			buttonHoldNudgeRight.switchOffLight();
			buttonStart.startFlashingIfOff();
		}

		//WAITING
		if (gameState == GameState.WAITING_NORMAL)
		{
			messagePanelMessage.setText("Spin those reels...");
			buttonCancel.startFlashingIfOff();
			buttonHoldNudgeLeft.switchOffLight();
			buttonHoldNudgeMiddle.switchOffLight();
			buttonHoldNudgeRight.switchOffLight();
			buttonStart.startFlashingIfOff();
		}				
		if (gameState == GameState.WAITING_HOLD)
		{
			messagePanelMessage.setText("Hold 'em to keep 'em...");
			//Always on but differing light...
			buttonHoldNudgeLeft.startFlashingIfOff();
			buttonHoldNudgeMiddle.startFlashingIfOff();
			buttonHoldNudgeRight.startFlashingIfOff();
			buttonStart.startFlashingIfOff();
			//Only on once one is held...
			if (anyReelHeld())
			{
				buttonCancel.startFlashingIfOff();
			}
			else
			{
				buttonCancel.switchOffLight();
			}
		}
		if (gameState == GameState.WAITING_NUDGE)
		{
			messagePanelMessage.setText("Nudge nudge wink wink...");
			//Always on...
			buttonCancel.startFlashingIfOff();
			buttonHoldNudgeLeft.startFlashingIfOff();
			buttonHoldNudgeMiddle.startFlashingIfOff();
			buttonHoldNudgeRight.startFlashingIfOff();
			buttonStart.switchOffLight();
			
			// Leaves the bonus once no nudges remain, for example when WAITING_NUDGE is entered
			// with none.
			if (nudges <= 0)
			{
				gameState = GameState.WAITING_NORMAL;
			}
		}
		
		//SPINNING
		if (gameState == GameState.SPINNING)
		{
			messagePanelMessage.setText("Spinning...");
			buttonCancel.switchOffLight();
			buttonHoldNudgeLeft.switchOffLight();
			buttonHoldNudgeMiddle.switchOffLight();
			buttonHoldNudgeRight.switchOffLight();
			buttonStart.switchOffLight();
			//Transitions to next stage...
			if (allReelsStopped())
			{
				gameState = GameState.HANDLE_RESULT;
			}
		}
		
		//HANDLE_RESULT
		if (gameState == GameState.HANDLE_RESULT)
		{
			buttonCancel.switchOffLight();
			buttonHoldNudgeLeft.switchOffLight();
			buttonHoldNudgeMiddle.switchOffLight();
			buttonHoldNudgeRight.switchOffLight();
			buttonStart.switchOffLight();
			//Spin over and prize turn...time to calculate result
			//Zap anything that was held...
			awardPrizeIfWon();
			// Holds are cleared after scoring, so each lasts for one spin only. awardPrizeIfWon
			// may already have set DELAY, which the next line sets again.
			reelLeft.held = false;
			reelMiddle.held = false;
			reelRight.held = false;
			//Fall out and add a delay before the next state
			gameState = GameState.DELAY;
		}
		
		//DELAY
		if (gameState == GameState.DELAY)
		{
			buttonCancel.switchOffLight();
			buttonHoldNudgeLeft.switchOffLight();
			buttonHoldNudgeMiddle.switchOffLight();
			buttonHoldNudgeRight.switchOffLight();
			buttonStart.switchOffLight();
			
			delayRemaining -= delta;
			//Transitions to next stage...
			if (delayRemaining <= 0)
			{
				// Pending nudges take priority over a new bonus roll.
				if (nudges > 0)
				{
					gameState = GameState.WAITING_NUDGE;
				}
				else
				{
					// One roll in 0 to 1 picks the outcome by bands. Below HOLD_PROBABILITY gives
					// a hold round, below HOLD_PROBABILITY plus NUDGE_PROBABILITY gives a nudge
					// round, and anything higher gives plain play.
					float rnd = MathUtils.random(0f, 1f);
					if (rnd < Constants.HOLD_PROBABILITY)
					{
						gameState = GameState.WAITING_HOLD;
						if (Assets.soundBonus != null) Assets.soundBonus.play();						
					}
					else if (rnd < (Constants.HOLD_PROBABILITY + Constants.NUDGE_PROBABILITY))
					{
						// The integer random includes both ends, so 1, 2 or 3 nudges.
						nudges = MathUtils.random(1, 3);
						gameState = GameState.WAITING_NUDGE;
						if (Assets.soundBonus != null) Assets.soundBonus.play();
					}
					else
					{
						gameState = GameState.WAITING_NORMAL;
					
					}					
				}
			}
		}
		
		
		
		//Move & check reels...
		stage.act();
		stage.draw();

		//...to allow overlay to work...
		if(gpgsOverlay.isVisible()==true){
			// The overlay is only updated while it is visible.
			gpgsOverlay.update();
		}
		
		//Move & check particle fx...needs bunched up Spritebatch begin and end so global setting...
		stage.getBatch().begin();
		// Drawn after stage.draw, so the bursts appear over every actor.
		for(int i = 0; i < effects.size; i++)
		{	
			PooledEffect effect = effects.get(i);
			effect.draw(stage.getBatch(), delta);
            if(effect.isComplete())
            {
                    effect.free();
                    // Stepping i back after removal keeps the loop from skipping the effect that
                    // shifts into slot i. free returns the effect to its pool.
                    effects.removeIndex(i--);
            }
		}
		stage.getBatch().end();	
	}

	public void checkForGameover()
	{
		// Example: with bank 1, a spin drops it to 0 during SPINNING, so nothing ends yet. If that
		// spin wins, the prize refills the bank. Otherwise, on the next frame in DELAY, the game
		// ends as broke.
		if ((bank <= 0) && (gameState != GameState.SPINNING) && (gameState != GameState.GAMEOVER)) gameover(Constants.GAMEOVER_BROKE);
		if ((bank >= 1000000) && (gameState != GameState.SPINNING) && (gameState != GameState.GAMEOVER)) gameover(Constants.GAMEOVER_MILLIONAIRE);
	}
	
	public void gameover(int reason)
	{
		String message = "";
		//Bankrupt
		if (reason == Constants.GAMEOVER_BROKE)
		{
			message = "YOU ARE BANKRUPT...";
			if (Assets.soundBroke != null) Assets.soundBroke.play();			
			if (myGdxGame.googleInterface.getSignedInGPGS())
			{
				myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_BROKE);
			}
		}		
		//Cash out	
		if (reason == Constants.GAMEOVER_CASHOUT)
		{
			// Uses bank before the reset at the end of this method.
			message = "CASHED OUT $" + bank;
			if (Assets.soundCashout != null) Assets.soundCashout.play();
			if (myGdxGame.googleInterface.getSignedInGPGS())
			{
				// The thresholds are strictly greater, so cashing out exactly 100 unlocks nothing.
				// All three checks run, so 20000 unlocks all three.
				if (bank > 100) myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_100);				
				if (bank > 1000) myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_1K);
				if (bank > 10000) myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_10K);				
			}			
		}	
		//Millionaire
		if (reason == Constants.GAMEOVER_MILLIONAIRE)
		{
			message = "$$$$$ YOU'RE A MILLIONAIRE! $$$$$";
			if (myGdxGame.googleInterface.getSignedInGPGS())
			{
				myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_MILLIONAIRE);
			}
		}

		messagePanelBank.setText("");
		messagePanelMessage.setText(message);
		messagePanelNudges.setText("");
		
		if (myGdxGame.googleInterface.getSignedInGPGS())
		{
			// Submitted before the reset below, so the score is the final bank, which is 0 or less
			// when broke.
			myGdxGame.googleInterface.submitScoreGPGS(bank);
		}
		
		gameState = GameState.GAMEOVER;
		// The reset bank is what gets saved, so the next GameScreen also starts at START_BANK.
		bank = Constants.START_BANK;
		Settings.save(bank);
	}
	
	public boolean isWinningLine()
	{
		// Only the middle slot of each reel counts, and all three types must be equal.
		return (reelLeft.getMiddleSlot().type == reelMiddle.getMiddleSlot().type) && (reelMiddle.getMiddleSlot().type == reelRight.getMiddleSlot().type);
	}
	
	public void awardPrizeIfWon()
	{
		// -1 marks no win, so only a matching line whose type is nonnegative pays.
		int winline = -1;
		if (isWinningLine())
		{
			winline = reelLeft.getMiddleSlot().type;
		}
		
		if (winline>=0)
		{
			if (winline == Constants.CHERRY)
			{
				bank += Constants.PRIZE_CHERRY;
				messagePanelMessage.setText("You won $10!");
				if (myGdxGame.googleInterface.getSignedInGPGS())
				{
					//Wins 10
					myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_CHERRY);
				}				
			}
			if (winline == Constants.ORANGE)
			{
				bank += Constants.PRIZE_ORANGE;
				messagePanelMessage.setText("You won $15!");
				if (myGdxGame.googleInterface.getSignedInGPGS())
				{
					//Wins 15
					myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_ORANGE);
				}				
			}
			if (winline == Constants.PLUM)
			{
				bank += Constants.PRIZE_PLUM;
				messagePanelMessage.setText("You won $25!");
				if (myGdxGame.googleInterface.getSignedInGPGS())
				{
					//Wins 25
					myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_PLUM);
				}				
			}
			if (winline == Constants.LEMON)
			{
				bank += Constants.PRIZE_LEMON;
				messagePanelMessage.setText("You won $50!");
				if (myGdxGame.googleInterface.getSignedInGPGS())
				{
					//Wins 50
					myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_LEMON);
				}				
			}
			if (winline == Constants.GRAPES)
			{
				bank += Constants.PRIZE_GRAPES;
				messagePanelMessage.setText("You won $100!");
				if (myGdxGame.googleInterface.getSignedInGPGS())
				{
					//Wins 100
					myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_GRAPES);
				}				
			}
			if (winline == Constants.MELON)
			{
				bank += Constants.PRIZE_MELON;
				messagePanelMessage.setText("You won $250!");
				if (myGdxGame.googleInterface.getSignedInGPGS())
				{
					//Wins 250
					myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_MELON);
				}				
			}
			if (winline == Constants.JACKPOT)
			{
				bank += Constants.PRIZE_JACKPOT;
				messagePanelMessage.setText("$$$ JACKPOT $$$");
				if (myGdxGame.googleInterface.getSignedInGPGS())
				{
					//Wins 500
					myGdxGame.googleInterface.unlockAchievementGPGS(Constants.ACHIEVEMENT_JACKPOT);
				}				
			}
			// The 3 seconds keep the win message and bursts on screen before DELAY rolls for a
			// bonus. Clearing nudges ends any nudge round after a win.
			delayRemaining = 3;
			nudges = 0;
			gameState = GameState.DELAY;
			if (Assets.soundWin != null) Assets.soundWin.play();
			fireBursts();
		}		
	}
	
	@Override
	public void resize(int width, int height)
	{
		// Passing true recenters the camera on the world after each resize.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void hide()
	{		
		// Taps stop reaching this stage while another screen is shown.
		Gdx.input.setInputProcessor(null);		//Reject game input
	}
	
	@Override
	public void pause() {	
	}

	@Override
	public void resume() {
	}
	
	@Override
	public void dispose() {
		stage.dispose();
	}
}
