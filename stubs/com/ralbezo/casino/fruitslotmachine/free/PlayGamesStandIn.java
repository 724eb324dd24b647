package com.ralbezo.casino.fruitslotmachine.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;

/**
 * Stand-in for Google Play Games Services, which is not rebuilt here. It keeps the signed-in
 * state, records each unlocked achievement id and each submitted score, and shows what it holds
 * through the log.
 */
public class PlayGamesStandIn implements GoogleInterface {
	
	boolean signedIn = false;
	Array<String> achievements = new Array<String>();
	Array<Integer> scores = new Array<Integer>();
	
	public void unlockAchievementGPGS(String achievementId) {
		if (!achievements.contains(achievementId, false)) achievements.add(achievementId);
	}
	
	public void submitScoreGPGS(int score) {
		scores.add(score);
	}
	
	public boolean getSignedInGPGS() {
		return signedIn;
	}
	
	public void loginGPGS() {
		signedIn = true;
	}
	
	public void logoutGPGS() {
		signedIn = false;
	}
	
	public void getLeaderboardGPGS() {
		Gdx.app.log("PlayGames", "Leaderboard: " + scores);
	}
	
	public void getAchievementsGPGS() {
		Gdx.app.log("PlayGames", "Achievements: " + achievements);
	}
}
