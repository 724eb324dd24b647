package com.ralbezo.casino.fruitslotmachine.free;

/**
 * GameScreen calls getSignedInGPGS() before every achievement unlock and score submission.
 */
public interface GoogleInterface
{	
	public void unlockAchievementGPGS(String achievementId);	
	public void submitScoreGPGS(int score);
	
	public boolean getSignedInGPGS();		//Status of logged in player
	public void loginGPGS();				//Login player
	public void logoutGPGS();				//Logout player
	public void getLeaderboardGPGS();  		//Show leaderboard
	public void  getAchievementsGPGS();  	//Show achievements
}
