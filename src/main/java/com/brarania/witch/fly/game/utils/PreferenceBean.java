/*
 * Keeps the game's saved settings and mission progress in static fields backed by one libGDX
 * Preferences store. The typed get and set helpers each read or write a single key, and every
 * setter flushes at once, so each write is persisted on its own.
 */
package com.brarania.witch.fly.game.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PreferenceBean {

	/**
	 * This runs the first time the class is used, so Gdx.app must already exist at that point or
	 * class initialisation fails.
	 */
	static Preferences preferences = Gdx.app.getPreferences("witchEscapePre");
	public static int highScore;
	public static boolean sfxOn;
	public static boolean musicOn;
	public static boolean isStoryTold;
	public static int helpLevel;
	public static boolean isHelpcompleted;
	public static int deathCount;
	
	// Completion flags of the four levels of each mission
	public static boolean isMissionDistanceDone[] = new boolean[4];
	/**
	 * Index 0 to 3 holds tier 1 to 4, and PreferenceLoader reads key number i + 1 into slot i.
	 */
	public static boolean isMissionScoreDone[] = new boolean[4];
	public static boolean isMissionPowerUp[] = new boolean[4];
	public static boolean isMissionNoCoin[] = new boolean[4];
	public static boolean isMissionDeathDone[] = new boolean[4];
	public static boolean isMissionCoinsDone[] = new boolean[4];
	public static boolean isMissionWithoutHitDone[] = new boolean[4];
	public static boolean isMissionDieBTWDone[] = new boolean[4];
	public static boolean isMissionDieBTWDone1[] = new boolean[4];

	

	public static void setIntegerPreference(String pref_name, int value) {
		preferences.putInteger(pref_name, value);
		preferences.flush();
	}

	/**
	 * Returns defaultValue when the key has never been stored, which is how a fresh install gets
	 * its starting values.
	 */
	public static int getIntegerPreferences(String pref_name, int defaultValue) {
		int value = preferences.getInteger(pref_name, defaultValue);
		preferences.flush();
		return value;
	}

	public static float getFloatPreferences(String pref_name, float defaultValue) {
		float value = preferences.getFloat(pref_name, defaultValue);
		preferences.flush();
		return value;
	}

	public static void setFloatPreferences(String pref_name, float value) {
		preferences.putFloat(pref_name, value);
		preferences.flush();
	}

	public static boolean getBooleanPreferences(String pref_name,
			boolean defaultValue) {
		boolean value = preferences.getBoolean(pref_name, defaultValue);
		preferences.flush();
		return value;
	}

	public static void setBooleanPreferences(String pref_name, boolean value) {
		preferences.putBoolean(pref_name, value);
		preferences.flush();
	}
}
