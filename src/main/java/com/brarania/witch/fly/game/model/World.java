/*
 * Runs one game step for the player's witch: each update moves the level forward, tests the witch
 * against every obstacle and pickup list the level holds, and then checks whether the witch has
 * run out of lives. Obstacle collisions are tested before pickups, so a shield, helmet or boost
 * collected in a frame protects only from the next frame on. Each check keeps a per-item canHit or
 * canhit flag so an overlap that lasts many frames counts once. The public counters tally damaging
 * hits and collected power-ups for whoever reads them.
 */
package com.brarania.witch.fly.game.model;

import com.badlogic.gdx.Gdx;
import com.brarania.witch.fly.game.actors.Witch;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.utils.OverlapTester;
import com.brarania.witch.fly.game.utils.PreferenceBean;

public class World {

    public Witch witch;
    public Level level;
    /**
     * hitCount rises once per damaging collision with a bat, scarecrow, enemy witch or death
     * potion.
     */
    public int hitCount, deathcount;
    /**
     * Rises once per collected life, magnet, boost, shield or armour pickup.
     */
    public int powerCount;

    public World() {
        witch = new Witch(5, 6, 3);
        // Level is handed this witch, and checkDeathCondition reads the witch back through
        // level.witch.
        level = new Level(witch);
    }

    /**
     * Order matters: positions are advanced first so overlaps use this frame's bounds, and the
     * death check comes last so a life lost in this frame ends the game in the same frame.
     */
    public void update(float deltaTime) {
        level.update(deltaTime);
        checkCollision();
        checkDeathCondition();
    }

    /**
     * Life below 1 covers zero and negatives. This runs on every update while that holds, so the
     * Platform reset, the vibration and the dead state are applied again each frame.
     */
    private void checkDeathCondition() {
        if (level.witch.life < 1) {
            Platform.nextPlatformX = 0;
            Gdx.input.vibrate(1000);
            level.witch.current_state_Witch = level.witch.witch_Dead;
        }
    }
    /**
     * Damage checks run before the protective pickups, and life is checked before death potions,
     * so with 1 life, touching a life and a potion in one frame goes 1 → 2 → 1 and the witch
     * survives.
     */
    private void checkCollision() {
        chkWitchBatCollision();
        chkWitchScareCrowCollision();
        chkWitchEnemyWitchCollision();
        chkWitchLifeCollision();
        chkWitchDeathPotionCollision();
        chkWitchMagnetCollision();
        chkWitchBoostCollision();
        chkWitchShieldCollision();
        chkWitchArmourCollision();
    }

    /**
     * Death potions ignore shield, helmet and boost. Every overlap costs one life, and the
     * potion is then disabled and hidden so it counts only once.
     */
    private void chkWitchDeathPotionCollision() {
        for (int i = 0; i < level.deathPotions.size(); i++) {
            if (level.deathPotions.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds, level.deathPotions.get(i).getBounds())) {
                level.deathPotions.get(i).canHit = false;
                level.deathPotions.get(i).canRender = false;
                hitCount++;
                if (PreferenceBean.sfxOn) {
                    Assets.collideSound.play();
                }
                // Unlike obstacles, no hurt state or knockback is set here.
                witch.life = witch.life - 1;
            }
        }
    }

    /**
     * A hit needs no shield, no helmet and no boost. Clearing canhit means each enemy
     * can hit at most once.
     */
    private void chkWitchEnemyWitchCollision() {
        for (int i = 0; i < level.enemyWitch.size(); i++) {
            // With a shield or a boost neither branch runs and canhit stays true, so the same
            // enemy can still hurt the witch once that protection is gone if it overlaps then.
            if (!witch.isShield && !witch.isHelmet && witch.current_state_Witch != witch.witch_Boost && level.enemyWitch.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds, level.enemyWitch.get(i).getBounds())) {
                witch.current_state_Witch = witch.witch_Hurt;
                level.enemyWitch.get(i).canhit = false;
                witch.life--;
                // Knockback: the witch's horizontal velocity is set to 5 on every damaging hit.
                witch.velocity.x = 5;
                hitCount++;
                Gdx.input.vibrate(500);
                if (PreferenceBean.sfxOn) {
                    Assets.collideSound.play();
                }
            } else if (witch.isHelmet && level.enemyWitch.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds, level.enemyWitch.get(i).getBounds())) {
                witch.current_state_Witch = witch.witch_Normal;
                level.enemyWitch.get(i).canhit = false;
                witch.isHelmet = false;
            }
        }

    }

    private void chkWitchScareCrowCollision() {
        for (int i = 0; i < level.scareCrow.size(); i++) {
            // Same rule as enemy witches: a hit needs no shield, no helmet and no boost. For
            // example, at 3 lives one hit leaves 2 and sets velocity.x to 5. While a shield or
            // boost is active canhit stays set, so the scarecrow can still hit later.
            if (!witch.isShield && !witch.isHelmet && witch.current_state_Witch != witch.witch_Boost && level.scareCrow.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds, level.scareCrow.get(i).getBounds())) {
                witch.current_state_Witch = witch.witch_Hurt;
                if (PreferenceBean.sfxOn) {
                    Assets.collideSound.play();
                }
                hitCount++;
                Gdx.input.vibrate(500);
                level.scareCrow.get(i).canhit = false;
                witch.life--;
                witch.velocity.x = 5;
            } else if (witch.isHelmet && level.scareCrow.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds, level.scareCrow.get(i).getBounds())) {
                level.scareCrow.get(i).canhit = false;
                witch.current_state_Witch = witch.witch_Normal;
                witch.isHelmet = false;
            }
        }
    }

    private void chkWitchBatCollision() {
        for (int i = 0; i < level.bat.size(); i++) {
            // Damaging hit: it costs one life, sets the hurt state and gives knockback. It is
            // skipped entirely, leaving canhit true, while a shield or boost is active.
            if (!witch.isShield && !witch.isHelmet && witch.current_state_Witch != witch.witch_Boost && level.bat.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds, level.bat.get(i).getBounds())) {
                witch.current_state_Witch = witch.witch_Hurt;
                if (PreferenceBean.sfxOn) {
                    Assets.collideSound.play();
                }
                hitCount++;
                Gdx.input.vibrate(500);
                level.bat.get(i).canhit = false;
                witch.life--;
                witch.velocity.x = 5;
            } else if (witch.isHelmet && level.bat.get(i).canhit && OverlapTester.overlapRectangles(witch.bounds, level.bat.get(i).getBounds())) {
                level.bat.get(i).canhit = false;
                witch.isHelmet = false;
                witch.current_state_Witch = witch.witch_Normal;
            }
        }
    }

    private void chkWitchShieldCollision() {
        for (int i = 0; i < level.shields.size(); i++) {
            // Each shield pickup sets isShield again and adds to powerCount, even if a shield is
            // already on.
            if (level.shields.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds, level.shields.get(i).getBounds())) {
                level.shields.get(i).canHit = false;
                level.shields.get(i).canRender = false;
                witch.current_state_Witch = witch.witch_Shield;
                witch.isShield = true;
                powerCount++;
            }
        }
    }

    private void chkWitchArmourCollision() {
        for (int i = 0; i < level.armours.size(); i++) {
            // While a helmet is worn, armour pickups are skipped and stay visible and collectable
            // for later.
            if (!witch.isHelmet && level.armours.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds, level.armours.get(i).getBounds())) {
                level.armours.get(i).canHit = false;
                level.armours.get(i).canRender = false;
                witch.current_state_Witch = witch.witch_Helmet;
                witch.isHelmet = true;
                powerCount++;
            }
        }
    }

    private void chkWitchBoostCollision() {
        for (int i = 0; i < level.boosts.size(); i++) {
            if (level.boosts.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds, level.boosts.get(i).getBounds())) {
                level.boosts.get(i).canHit = false;
                level.boosts.get(i).canRender = false;
                // Boost is kept only as the witch's state, with no flag. A shield, helmet or
                // magnet pickup later in the same check sequence overwrites the state and ends
                // boost immunity.
                witch.current_state_Witch = witch.witch_Boost;
                powerCount++;
                if (PreferenceBean.sfxOn) {
                    Assets.boostSound.play();
                }
            }
        }
    }

    private void chkWitchMagnetCollision() {
        for (int i = 0; i < level.magnets.size(); i++) {
            if (level.magnets.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds, level.magnets.get(i).getBounds())) {
                level.magnets.get(i).canHit = false;
                level.magnets.get(i).canRender = false;
                witch.current_state_Witch = witch.witch_Magnet;
                witch.isMagnet = true;
                // Also tells the coin manager to start pulling coins.
                level.coinManger.setMagnetActive(true, 10);
                powerCount++;
            }
        }
    }

    private void chkWitchLifeCollision() {
        for (int i = 0; i < level.lifes.size(); i++) {
            if (level.lifes.get(i).canHit && OverlapTester.overlapRectangles(witch.bounds, level.lifes.get(i).getBounds())) {
                level.lifes.get(i).canHit = false;
                level.lifes.get(i).canRender = false;
                powerCount++;
                if (PreferenceBean.sfxOn) {
                    Assets.witchsound.play();
                }
                // Adds one life per pickup, and no upper limit is applied here.
                witch.life = witch.life + 1;
            }
        }
    }
}
