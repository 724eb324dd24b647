/*
 * One reel symbol: a square actor, SLOT_SIZE on each side, that draws the fruit or jackpot texture
 * matching its type.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Slot extends Actor {
	
	int type;
	
	public Slot(int type) {
		this.type = type;
		setSize(Constants.SLOT_SIZE, Constants.SLOT_SIZE);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Each type constant is checked in turn and the matching texture is stretched to the
		// actor's bounds; a type that matches none of them draws nothing.
		if (type == Constants.CHERRY){
			batch.draw(Assets.cherry, getX(), getY(), getWidth(), getHeight());
		}
		if (type == Constants.ORANGE){
			batch.draw(Assets.orange, getX(), getY(), getWidth(), getHeight());
		}
		if (type == Constants.PLUM){
			batch.draw(Assets.plum, getX(), getY(), getWidth(), getHeight());
		}
		if (type == Constants.LEMON){
			batch.draw(Assets.lemon, getX(), getY(), getWidth(), getHeight());
		}
		if (type == Constants.GRAPES){
			batch.draw(Assets.grapes, getX(), getY(), getWidth(), getHeight());
		}
		if (type == Constants.MELON){
			batch.draw(Assets.melon, getX(), getY(), getWidth(), getHeight());
		}
		if (type == Constants.JACKPOT){
			batch.draw(Assets.jackpot, getX(), getY(), getWidth(), getHeight());
		}
	}
}
