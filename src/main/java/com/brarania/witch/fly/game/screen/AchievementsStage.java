/*
 * Builds a scrolling table of achievement rows on a StretchViewport stage. The constructor stores
 * the paddings and the display mode and reads the values of each Achievements enum. It then lays
 * out a container holding a vertically scrolling table and fills that table. Each row pairs a tick
 * or cross image with a description label, white or gray, and its completion flag comes from the
 * PreferenceBean arrays. Incomplete rows are counted as they are added, and getAchievemntCompleted
 * subtracts that count from ACHIEVEMENTS_TOTAL.
 */
package com.brarania.witch.fly.game.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.utils.Achievements;
import com.brarania.witch.fly.game.utils.PreferenceBean;

public class AchievementsStage extends Stage {
	
	private Table table;
	private int paddingTop, paddingBottom;
	Achievements.AchievementDeath[] death;
	Achievements.AchievementDiedBtw[] diedBtw;
	Achievements.AchievementDiedBtw1[] diedBtw1;
	Achievements.AchievementDistance[] distance;
	Achievements.AchievementScore[] score;
	Achievements.powerupCounts[] powerUps;
	Achievements.AchievementCoinsCollected[] coinCollected;
	Achievements.AchievementNoCoin[] noCoin;
	Achievements.AchievementWithoutHit[] withoutHit;
	/**
	 * Fixed at 40, while the populate loops visit 4 tiers of 9 categories, which is 36 rows at
	 * most. The completed count is this total minus the incomplete rows added.
	 */
	public static final int ACHIEVEMENTS_TOTAL = 40;
	/**
	 * Incremented once per incomplete row in addDataToTable and never reset, so it reflects the
	 * single fill done by the constructor.
	 */
	private int num_Achievement_Not_Completed;
	private Skin skin;
	public ScrollPane scroll;
	/**
	 * True shows every row, completed or not; false shows only incomplete rows.
	 */
	private boolean canShowFullAchievements;

	public AchievementsStage(float w, float h, boolean keepAspectRatio, int paddingTop, int paddingBottom, boolean canShowFullAchievements) {
		// StretchViewport scales the w by h world to fill the whole screen without keeping the
		// aspect ratio.
		super(new StretchViewport(w, h));
		this.paddingBottom = paddingBottom;
		this.paddingTop = paddingTop;
		this.canShowFullAchievements = canShowFullAchievements;
		// Enum values must be loaded before initTables, because populating the table reads them.
		initAchievements();
		initTables();
	}

	/**
	 * The populate loops index each array from 0 to 3, so each enum needs at least four constants
	 * or the loops throw ArrayIndexOutOfBoundsException.
	 */
	private void initAchievements() {
		death = Achievements.AchievementDeath.values();
		diedBtw = Achievements.AchievementDiedBtw.values();
		diedBtw1= Achievements.AchievementDiedBtw1.values();
		distance = Achievements.AchievementDistance.values();
		score = Achievements.AchievementScore.values();
		coinCollected = Achievements.AchievementCoinsCollected.values();
		noCoin = Achievements.AchievementNoCoin.values();
		withoutHit = Achievements.AchievementWithoutHit.values();
		powerUps = Achievements.powerupCounts.values();
	}

	private void initTables() {
		skin = new Skin();
		// Both styles use the same font: gray for incomplete rows under the name inactive, white
		// for completed ones under active. addDataToTable looks them up by those names.
		Label.LabelStyle blackFont = new Label.LabelStyle(LoadScreen.missionFont, Color.GRAY);
		Label.LabelStyle goldFont = new Label.LabelStyle(LoadScreen.missionFont, Color.WHITE);
		TextureRegion vScrollRegion = new TextureRegion();
		// Both scroll regions are cut from the top-left corner of Assets.bg: 10 by 100 for the
		// track and 15 by 15 for the knob.
		vScrollRegion.setRegion(Assets.bg, 0, 0, 10, 100);
		TextureRegion vScrollKnobRegion = new TextureRegion();
		vScrollKnobRegion.setRegion(Assets.bg, 0, 0, 15, 15);
		skin.add("active", goldFont);
		skin.add("inactive", blackFont);
		skin.add("scrollKnob", vScrollKnobRegion);
		skin.add("scroll", vScrollRegion);
		NinePatch vScrollKnobPatch = new NinePatch(vScrollKnobRegion);
		NinePatch vScrollPatch = new NinePatch(vScrollRegion);
		ScrollPane.ScrollPaneStyle scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
		scrollPaneStyle.vScrollKnob = new NinePatchDrawable(vScrollKnobPatch);
		scrollPaneStyle.vScroll = new NinePatchDrawable(vScrollPatch);
		Table container = new Table();
		addActor(container);
		container.setFillParent(true);
		// The top and bottom padding from the constructor set the space above and below the scroll
		// pane.
		container.row().space(1).padTop(paddingTop).padBottom(paddingBottom);
		table = new Table(skin);
		scroll = new ScrollPane(table);
		scroll.setWidth(400f);
		scroll.setHeight(600f);
		// Horizontal scrolling is off and vertical scrolling is on, so a long list moves only up
		// and down.
		scroll.setScrollingDisabled(true, false);
		table.pad(10).defaults().expandX().space(0);
		container.add(scroll);
		populateTables();
	}

	private void populateTables() {
		if (canShowFullAchievements) {
			populateAccordingToCompletion();
		} else {
			populateThoseNotCompleted();
		}
	}

	/**
	 * Rows come out grouped by tier: for each i, all nine categories are checked in the same fixed
	 * order and completed ones are skipped. Each PreferenceBean flag array needs at least four
	 * entries.
	 */
	private void populateThoseNotCompleted() {
		for (int i = 0; i < 4; i++) {
			if (!PreferenceBean.isMissionPowerUp[i]) {
				addDataToTable(false, powerUps[i].description,
						powerUps[i].extraCoins);
			} 
			if (!PreferenceBean.isMissionDeathDone[i]) {
				addDataToTable(false,
						death[i].description,
						death[i].extraCoins);
			} 
			if (!PreferenceBean.isMissionCoinsDone[i]) {
				addDataToTable(false,
						coinCollected[i].description,
						coinCollected[i].extraCoins);
			}
			if (!PreferenceBean.isMissionNoCoin[i]) {
				addDataToTable(false,
						noCoin[i].description,
						noCoin[i].extraCoins);
			} 
			if (!PreferenceBean.isMissionDieBTWDone[i]) {
				addDataToTable(false,
						diedBtw[i].description,
						diedBtw[i].extraCoins);
			} 
			if (!PreferenceBean.isMissionWithoutHitDone[i]) {
				addDataToTable(false,
						withoutHit[i].description,
						withoutHit[i].extraCoins);
			} 
			if (!PreferenceBean.isMissionDistanceDone[i]) {
				addDataToTable(false,
						distance[i].description,
						distance[i].extraCoins);
			} 
			if (!PreferenceBean.isMissionScoreDone[i]) {
				addDataToTable(false,
						score[i].description,
						score[i].extraCoins);
			} 
			if (!PreferenceBean.isMissionDieBTWDone1[i]) {
				addDataToTable(false,
						diedBtw1[i].description,
						diedBtw1[i].extraCoins);
			} 
		}
	}

	/**
	 * Same order as populateThoseNotCompleted, but all 36 entries get a row, marked completed or
	 * not by their flag. For example, with 30 flags set, 6 rows are counted as incomplete.
	 */
	private void populateAccordingToCompletion() {
		for (int i = 0; i < 4; i++) {
			if (!PreferenceBean.isMissionPowerUp[i]) {
				addDataToTable(false, powerUps[i].description,
						powerUps[i].extraCoins);
			} else {
				addDataToTable(true, powerUps[i].description,
						powerUps[i].extraCoins);
			}
			if (!PreferenceBean.isMissionDeathDone[i]) {
				addDataToTable(false,
						death[i].description,
						death[i].extraCoins);
			} else {
				addDataToTable(true,
						death[i].description,
						death[i].extraCoins);
			}
			if (!PreferenceBean.isMissionCoinsDone[i]) {
				addDataToTable(false,
						coinCollected[i].description,
						coinCollected[i].extraCoins);
			} else {
				addDataToTable(true,
						coinCollected[i].description,
						coinCollected[i].extraCoins);
			}
			if (!PreferenceBean.isMissionNoCoin[i]) {
				addDataToTable(false,
						noCoin[i].description,
						noCoin[i].extraCoins);
			} else {
				addDataToTable(true,
						noCoin[i].description,
						noCoin[i].extraCoins);
			}
			if (!PreferenceBean.isMissionDieBTWDone[i]) {
				addDataToTable(false,
						diedBtw[i].description,
						diedBtw[i].extraCoins);
			} else {
				addDataToTable(true,
						diedBtw[i].description,
						diedBtw[i].extraCoins);
			}
			if (!PreferenceBean.isMissionWithoutHitDone[i]) {
				addDataToTable(false,
						withoutHit[i].description,
						withoutHit[i].extraCoins);
			} else {
				addDataToTable(true,
						withoutHit[i].description,
						withoutHit[i].extraCoins);
			}
			if (!PreferenceBean.isMissionDistanceDone[i]) {
				addDataToTable(false,
						distance[i].description,
						distance[i].extraCoins);
			} else {
				addDataToTable(true,
						distance[i].description,
						distance[i].extraCoins);
			}
			if (!PreferenceBean.isMissionScoreDone[i]) {
				addDataToTable(false,
						score[i].description,
						score[i].extraCoins);
			} else {
				addDataToTable(true,
						score[i].description,
						score[i].extraCoins);
			}
			if (!PreferenceBean.isMissionDieBTWDone1[i]) {
				addDataToTable(false,
						diedBtw1[i].description,
						diedBtw1[i].extraCoins);
			} else {
				addDataToTable(true,
						diedBtw1[i].description,
						diedBtw1[i].extraCoins);
			}
		}
	}

	private void addDataToTable(boolean isCompleted, String descripton, int extraCoins) {
		// Each call starts a new row that fills and expands horizontally only, then adds two
		// cells: the icon and the label.
		table.row().fill(true, false).expand(true, false);
		// Check mark image in the first column, description in the second
		if(isCompleted) {
			Image checkGold = new Image(Assets.missionRight);
			table.add(checkGold).pad(5);
			Label description = new Label(descripton, skin.get(
					"active", Label.LabelStyle.class));
			table.add(description).pad(3);
		} else {
			// Only this branch counts, so completed rows never change the tally.
			num_Achievement_Not_Completed++;
			Image checkBox = new Image(Assets.missionWrong);
			table.add(checkBox).pad(5);
			Label description = new Label(descripton, skin.get(
					"inactive", Label.LabelStyle.class));
			table.add(description).pad(5);
		}
	}

	/**
	 * Returns 40 minus the incomplete rows added; for example, 10 incomplete rows give 30.
	 */
	public int getAchievemntCompleted() {
		return ACHIEVEMENTS_TOTAL - num_Achievement_Not_Completed;
	}
}
