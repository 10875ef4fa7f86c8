package com.brarania.witch.fly.game.utils;

public class PreferenceLoader {

	/**
	 * Must run after the libGDX application starts. Keys never saved yield the defaults given
	 * here, so a fresh install gets help level 1 and no missions done. Sound and music read as
	 * off here; the main menu reads them again with on as the default.
	 */
	public static void loadPreferences() {
		// Setting of game preferences
		PreferenceBean.sfxOn = PreferenceBean.getBooleanPreferences("sfx",
				false);
		PreferenceBean.musicOn = PreferenceBean.getBooleanPreferences("music",
				false);
		PreferenceBean.highScore = PreferenceBean
				.getIntegerPreferences("score", 0);
		PreferenceBean.helpLevel = PreferenceBean
				.getIntegerPreferences("help", 1);
		PreferenceBean.isStoryTold = PreferenceBean.getBooleanPreferences(
				"story", false);
		PreferenceBean.isHelpcompleted = PreferenceBean.getBooleanPreferences(
				"helpCompleted", false);
		PreferenceBean.deathCount = PreferenceBean.getIntegerPreferences(
				"deathCount", 0);

		// Mission updations
		for (int i = 0; i < 4; i++) {
			PreferenceBean.isMissionScoreDone[i] = PreferenceBean
					.getBooleanPreferences("isMissionScore" + (i + 1) + "Done",
							false);
			PreferenceBean.isMissionCoinsDone[i] = PreferenceBean
					.getBooleanPreferences("isMissionCoins" + (i + 1) + "Done",
							false);
			PreferenceBean.isMissionDistanceDone[i] = PreferenceBean
					.getBooleanPreferences(
							"isMissionDistance" + (i + 1) + "Done", false);
			PreferenceBean.isMissionDieBTWDone[i] = PreferenceBean
					.getBooleanPreferences("isMissionDieBTW" + (i + 1) + "Done",
							false);
			// "isMissionDieBTW1" + 1 gives "isMissionDieBTW11Done", distinct from the
			// "isMissionDieBTW1Done" read just above, so the two arrays never share a key.
			PreferenceBean.isMissionDieBTWDone1[i] = PreferenceBean
					.getBooleanPreferences(
							"isMissionDieBTW1" + (i + 1) + "Done", false);
			PreferenceBean.isMissionWithoutHitDone[i] = PreferenceBean
					.getBooleanPreferences("isMissionWithoutHit" + (i + 1)
							+ "Done", false);
			PreferenceBean.isMissionDeathDone[i] = PreferenceBean
					.getBooleanPreferences(
							"isMissionDeath" + (i + 1) + "Done", false);
			// These two keys have no "Done" suffix and use "Powerup" with a lower-case u, as
			// GameScreen saves them.
			PreferenceBean.isMissionNoCoin[i] = PreferenceBean
					.getBooleanPreferences("isMissionNoCoin" + (i + 1), false);
			PreferenceBean.isMissionPowerUp[i] = PreferenceBean
					.getBooleanPreferences("isMissionPowerup" + (i + 1), false);
		}
	}
}
