package com.brarania.witch.fly.game.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PreferenceBean {

	/**
	 * Runs at class load and needs Gdx.app, so this class must not be touched before the libGDX
	 * application exists.
	 */
	static Preferences level = Gdx.app.getPreferences("witchEscapePre");
	public static int highScore;
	public static boolean sfxOn;
	public static boolean musicOn;
	public static boolean isStoryTold;
	public static int helpLevel;
	public static boolean isHelpcompleted;
	public static int deathCount;
	
	// Completion flags of the four levels of each mission
	public static boolean isMissionDistanceDone[] = new boolean[4];
	public static boolean isMissionScoreDone[] = new boolean[4];
	public static boolean isMissionPowerUp[] = new boolean[4];
	public static boolean isMissionNoCoin[] = new boolean[4];
	public static boolean isMissionDeathDone[] = new boolean[4];
	public static boolean isMissionCoinsDone[] = new boolean[4];
	public static boolean isMissionWithoutHitDone[] = new boolean[4];
	public static boolean isMissionDieBTWDone[] = new boolean[4];
	public static boolean isMissionDieBTWDone1[] = new boolean[4];

	

	/**
	 * Keys are plain strings shared with PreferenceLoader; a misspelt key silently falls back to
	 * the default.
	 */
	public static void setIntegerPreference(String pref_name, int value) {
		level.putInteger(pref_name, value);
		// Flushing after every put writes to storage at once, so nothing is lost if the app is
		// killed, at the cost of one write per call.
		level.flush();
	}

	public static int getIntegerPreferences(String pref_name, int correspond) {
		int var = level.getInteger(pref_name, correspond);
		level.flush();
		return var;
	}

	public static float getFloatPreferences(String pref_name, float correspond) {
		float var = level.getFloat(pref_name, correspond);
		level.flush();
		return var;
	}

	public static void setFloatPreferences(String pref_name, float value) {
		level.putFloat(pref_name, value);
		level.flush();
	}

	public static boolean getBooleanPreferences(String pref_name,
			boolean correspond) {
		boolean var = level.getBoolean(pref_name, correspond);
		level.flush();
		return var;
	}

	public static void setBooleanPreferences(String pref_name, boolean value) {
		level.putBoolean(pref_name, value);
		level.flush();
	}
}
