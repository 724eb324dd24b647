/*
 * One reel: a circular strip of symbol slots whose last three entries are shown as top, middle and
 * bottom, while the first sits just below view. spin() starts a timed run. Each act() call
 * advances the strip one step whenever REEL_STEP_TIME seconds have passed since the last step,
 * until spinDuration seconds have passed since the start. Stepping only rotates the array and sets
 * a flag; the next act() then rebuilds the four shown children and animates them one slot
 * downward.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

public class Reel extends Group {
	
	int id;
	boolean held = false;
	float spinDuration;
	boolean spinning;
	long spinStartTime;
	long lastStepTime;
	boolean actorRefreshRequired;
	
	/**
	 * Order matters: index 0 is the off-bottom slot and the last three indices are the visible
	 * window, as the getters below read them.
	 */
	Array<Slot> slots;
	
	public Reel(int id) {
		this.id = id;
		spinning = false;
		slots = new Array<Slot>();
		initSlots();
	}
	
	/**
	 * Ids 0, 1 and 2 each get their own 30-entry strip, and type 6 appears exactly once on each.
	 * It appends to slots, so a second call would double the strip.
	 */
	public void initSlots(){
		if (id == 0){
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			slots.add(new Slot(0));
			slots.add(new Slot(2));
			slots.add(new Slot(0));
			
			slots.add(new Slot(3));
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			slots.add(new Slot(4));
			slots.add(new Slot(0));
			
			slots.add(new Slot(2));
			slots.add(new Slot(0));
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			slots.add(new Slot(2));
			slots.add(new Slot(3));
			slots.add(new Slot(2));
			slots.add(new Slot(0));
			slots.add(new Slot(5));
			slots.add(new Slot(0));
			
			slots.add(new Slot(3));
			slots.add(new Slot(2));
			slots.add(new Slot(1));
			slots.add(new Slot(0));
			
			slots.add(new Slot(6));
			
			slots.add(new Slot(1));
			slots.add(new Slot(3));
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			slots.add(new Slot(0));
		}
		if (id == 1){
			slots.add(new Slot(0));
			slots.add(new Slot(3));
			slots.add(new Slot(2));
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			slots.add(new Slot(4));
			
			slots.add(new Slot(1));
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			slots.add(new Slot(0));
			slots.add(new Slot(3));
			slots.add(new Slot(0));

			slots.add(new Slot(1));
			slots.add(new Slot(3));
			slots.add(new Slot(2));
			slots.add(new Slot(5));
			slots.add(new Slot(2));
			slots.add(new Slot(0));
			slots.add(new Slot(4));
			slots.add(new Slot(0));
			
			slots.add(new Slot(0));
			slots.add(new Slot(3));
			slots.add(new Slot(0));
			
			slots.add(new Slot(6));
			
			slots.add(new Slot(3));
			slots.add(new Slot(0));
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			slots.add(new Slot(0));
			slots.add(new Slot(5));
		}
		if (id == 2){
			slots.add(new Slot(1));
			slots.add(new Slot(0));
			slots.add(new Slot(4));
			slots.add(new Slot(0));
			slots.add(new Slot(6));
			
			slots.add(new Slot(1));
			slots.add(new Slot(2));
			slots.add(new Slot(0));
			slots.add(new Slot(0));
			slots.add(new Slot(3));
			slots.add(new Slot(1));
			slots.add(new Slot(0));
			slots.add(new Slot(2));
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			slots.add(new Slot(4));
			slots.add(new Slot(3));
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			slots.add(new Slot(2));
			slots.add(new Slot(0));
			slots.add(new Slot(1));
			slots.add(new Slot(0));
			
			slots.add(new Slot(5));
			
			slots.add(new Slot(2));
			slots.add(new Slot(1));
			slots.add(new Slot(0));
			slots.add(new Slot(0));
		}
		// Makes the first act() place the initial visible slots even before any spin.
		actorRefreshRequired = true;
	}
	
	/**
	 * Both timestamps start now, so the first step comes one REEL_STEP_TIME after the call.
	 * duration is in seconds: 2.5 stops the reel once more than 2.5e9 ns have elapsed.
	 */
	public void spin(float duration){
		spinDuration = duration;
		spinStartTime = TimeUtils.nanoTime();
		lastStepTime = TimeUtils.nanoTime();
		spinning = true;
	}
	
	public void hold(){
		held = true;
		if (Assets.soundHold != null){
			Assets.soundHold.play();
		}
	}
	
	public void nudge(){
		stepReel();
		if (Assets.soundNudge != null){
			Assets.soundNudge.play();
		}
	}
	
	public void stop(){
		spinning = false;
		if (Assets.soundStop != null){
			Assets.soundStop.play();
		}
	}
	
	public boolean isStopped(){
		return !spinning;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);

		if (spinning == true){
			// The stop check runs first, so on the frame the time runs out the reel stops without
			// a final step. At most one step happens per act() call, however long the frame was.
			if (TimeUtils.nanoTime() - spinStartTime > spinDuration * 1000000000){
				stop();
			}else if (TimeUtils.nanoTime() - lastStepTime > Constants.REEL_STEP_TIME * 1000000000){
				stepReel();
			}
		}
		
		if (actorRefreshRequired){
			// Removes the previous four children before the ones from the rotated strip are added.
			clear();
			
			//off bottom
			addActor(getOffBottomSlot());
			getOffBottomSlot().setPosition(0, 0);
			getOffBottomSlot().addAction(Actions.sequence(
					Actions.moveBy(0, -Constants.SLOT_SIZE, Constants.REEL_STEP_TIME),
					Actions.moveTo(0, -Constants.SLOT_SIZE)));
			
			//bottom
			addActor(getBottomSlot());
			getBottomSlot().setPosition(0, Constants.SLOT_SIZE);
			getBottomSlot().addAction(Actions.sequence(
					Actions.moveBy(0, -Constants.SLOT_SIZE, Constants.REEL_STEP_TIME),
					Actions.moveTo(0, 0)));
			
			//middle
			addActor(getMiddleSlot());
			getMiddleSlot().setPosition(0, 280);
			getMiddleSlot().addAction(Actions.sequence(
					Actions.moveBy(0, -Constants.SLOT_SIZE, Constants.REEL_STEP_TIME),
					Actions.moveTo(0, Constants.SLOT_SIZE)));
			
			//top
			addActor(getTopSlot());
			getTopSlot().setPosition(0, 420);
			getTopSlot().addAction(Actions.sequence(
					Actions.moveBy(0, -Constants.SLOT_SIZE, Constants.REEL_STEP_TIME),
					Actions.moveTo(0, 280)));
			
			actorRefreshRequired = false;
		}
	}
	
	/**
	 * Rotates the strip by one: with entries [a, ..., x, y, z], the bottom slot z moves to index 0
	 * and becomes the off-bottom slot, y becomes the new bottom, and every symbol shifts one place
	 * down.
	 */
	public void stepReel(){
		// The step timer is reset here rather than in act(), so a nudge also restarts it.
		lastStepTime = TimeUtils.nanoTime();
		slots.insert(0, slots.pop());
		actorRefreshRequired = true;
	}
	
	/**
	 * These indices count back from the end, so the strip must hold at least three entries.
	 */
	public Slot getTopSlot(){
		return slots.get(slots.size-3);
	}
	
	public Slot getMiddleSlot(){
		return slots.get(slots.size-2);
	}
	
	public Slot getBottomSlot(){
		return slots.get(slots.size-1);
	}
	
	public Slot getOffBottomSlot(){
		return slots.first();
	}
}
