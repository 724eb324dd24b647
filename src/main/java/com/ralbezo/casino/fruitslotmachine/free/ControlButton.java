/*
 * Draws one of the three machine buttons as a scene2d actor in either its on or its off image.
 * Callers set a light state, each act call turns that state into the lit flag, and draw reads the
 * flag. Flashing follows the static GameScreen.buttonsStateTime, so every flashing button blinks
 * in step with the others.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ControlButton extends Actor {
    enum LightState {FLASHING, ON, OFF}

    /**
     * One of the Constants button codes. It is fixed at construction and selects the image pair.
     */
    int type;
    LightState lightState = LightState.OFF;
    boolean lit = false;

    public ControlButton(int type) {
        this.type = type;
        setSize(Constants.CONTROL_BUTTON_WIDTH, Constants.CONTROL_BUTTON_HEIGHT);
    }

    public void act(float delta) {
        super.act(delta);
        // With the timer at 0.45, the button goes dark. At 0.6 or above, neither branch runs, so
        // lit keeps whatever value it last had.
        if (lightState == LightState.FLASHING) {
            if (GameScreen.buttonsStateTime < Constants.CONTROL_BUTTON_LIT_TIME) {
                lit = true;
            } else if (GameScreen.buttonsStateTime < (Constants.CONTROL_BUTTON_LIT_TIME + Constants.CONTROL_BUTTON_UNLIT_TIME)) {
                lit = false;
            }
        }
        if (lightState == LightState.ON) lit = true;
        if (lightState == LightState.OFF) lit = false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        if (lit) {
            if (type == Constants.CANCEL) {
                batch.draw(Assets.buttonCancelOn, getX(), getY(), getWidth(), getHeight());
            }
            if (type == Constants.HOLDNUDGE) {
                batch.draw(Assets.buttonHoldNudgeOn, getX(), getY(), getWidth(), getHeight());
            }
            if (type == Constants.START) {
                batch.draw(Assets.buttonStartOn, getX(), getY(), getWidth(), getHeight());
            }
        } else {
            if (type == Constants.CANCEL) {
                batch.draw(Assets.buttonCancelOff, getX(), getY(), getWidth(), getHeight());
            }
            if (type == Constants.HOLDNUDGE) {
                batch.draw(Assets.buttonHoldNudgeOff, getX(), getY(), getWidth(), getHeight());
            }
            if (type == Constants.START) {
                batch.draw(Assets.buttonStartOff, getX(), getY(), getWidth(), getHeight());
            }
        }
    }

    /**
     * A steadily lit button is left alone, so only a dark button starts blinking.
     */
    public void startFlashingIfOff() {
        if (lightState == LightState.OFF) lightState = LightState.FLASHING;
    }

    /**
     * Only a steadily lit button starts blinking, and a dark one stays dark.
     */
    public void startFlashingIfOn() {
        if (lightState == LightState.ON) lightState = LightState.FLASHING;
    }

    public void switchOffLight() {
        lightState = LightState.OFF;
    }

    public void switchOnLight() {
        lightState = LightState.ON;
    }
}
