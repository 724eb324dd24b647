/*
 * Builds a hidden 442x192 panel, placed at (18, 453) in its parent, for signing in and for opening
 * the leaderboard and achievements views through GoogleInterface. Taps on the leaderboard and
 * achievements images reach the interface only while it reports a signed-in player. The toggle
 * signs out or in depending on that same state, and the close image hides the panel. update()
 * gives the toggle its picture and swaps the description for the two icons when signed in; show()
 * and hide() only change visibility.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class GpgsOverlay extends Group {
	
	GoogleInterface googleInterface;
	
	Image containerPanel;
	Image aboutGpgsTextImage;
	Image viewLeaderboardImage;
	Image viewAchievementsImage;
	Image loginToggle;
	TextureRegionDrawable loggedInDrawable;
	TextureRegionDrawable loggedOutDrawable;
	Image closeImage;
	
	public GpgsOverlay(GoogleInterface googleInterface){
		this.googleInterface = googleInterface;
		
		//STYLES
		setBounds(18, 453, 442, 192);
		setVisible(false);
		
		//ACTORS
		containerPanel = new Image(Assets.gpgsDialogPanel);
		containerPanel.setBounds(0, 0, 442, 192);
		addActor(containerPanel);
		
		// The description and the two icons share the band from y 82 to 141; update() shows either
		// the description or the icons, never both.
		aboutGpgsTextImage = new Image(Assets.gpgsDescription);
		aboutGpgsTextImage.setBounds(2, 82, 438, 59);
		addActor(aboutGpgsTextImage);
		
		viewLeaderboardImage = new Image(Assets.leaderboardIcon);
		viewLeaderboardImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch, so this listener also receives the matching
				// touchUp. While signed out the tap does nothing, and update() hides this icon in
				// that state anyway.
				if (googleInterface.getSignedInGPGS()){
					googleInterface.getLeaderboardGPGS();
				}
				return true;
			};
		});
		viewLeaderboardImage.setBounds(66, 82, 152, 59);
		addActor(viewLeaderboardImage);
		
		viewAchievementsImage = new Image(Assets.achievementsIcon);
		viewAchievementsImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (googleInterface.getSignedInGPGS()){
					googleInterface.getAchievementsGPGS();
				}
				return true;
			};
		});
		viewAchievementsImage.setBounds(226, 82, 152, 59);
		addActor(viewAchievementsImage);
		
		// Created with no drawable, so the toggle draws nothing until update() sets the sign-in or
		// sign-out image.
		loginToggle = new Image();
		loginToggle.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The sign-in state is read at tap time, so the toggle acts on the real state even
				// when its picture is stale because update() has not run.
				if (googleInterface.getSignedInGPGS() == true){
					googleInterface.logoutGPGS();
				}else{
					googleInterface.loginGPGS();
				}
				return true;
			};
		});
		loginToggle.setBounds(146, 19, 150, 47);
		addActor(loginToggle);
		
		// Both drawables are built once and update() only swaps between them.
		loggedInDrawable = new TextureRegionDrawable(Assets.gpgsSignOutButton);
		loggedOutDrawable = new TextureRegionDrawable(Assets.gpgsSignInButton);
		
		closeImage = new Image(Assets.closeButton);
		closeImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				hide();
				return true;
			};
		});
		closeImage.setBounds(385, 155, 57, 37);
		addActor(closeImage);
	}
	
	public void show(){
		setVisible(true);
	}
	
	public void hide(){
		setVisible(false);
	}
	
	/**
	 * Syncs the widgets with the current sign-in state; nothing in this class calls it, so it has
	 * to be called after a login or logout and before show() for the panel to match.
	 */
	public void update(){
		if (googleInterface.getSignedInGPGS() == true){
			loginToggle.setDrawable(loggedInDrawable);
			aboutGpgsTextImage.setVisible(false);
			viewLeaderboardImage.setVisible(true);
			viewAchievementsImage.setVisible(true);
		}else{
			loginToggle.setDrawable(loggedOutDrawable);
			aboutGpgsTextImage.setVisible(true);
			viewLeaderboardImage.setVisible(false);
			viewAchievementsImage.setVisible(false);
		}
	}
}
