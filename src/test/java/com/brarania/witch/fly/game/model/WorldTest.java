/*
 * Each test builds a new World with the witch at (5, 6) and three lives. It puts one obstacle or
 * pickup in the level's lists beside her and runs frames with World.update. It then reads lives,
 * state, flags and counters off the witch and the world. Headless.start runs once for the whole
 * class, so static values such as Platform.nextPlatformX are set again before every build.
 */
package com.brarania.witch.fly.game.model;

import static com.brarania.witch.fly.game.Headless.FRAME;
import static com.brarania.witch.fly.game.Headless.onGdx;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarania.witch.fly.game.Headless;
import com.brarania.witch.fly.game.actors.Witch;
import com.brarania.witch.fly.game.obstacle.Bat;
import com.brarania.witch.fly.game.obstacle.EnemyWitch;
import com.brarania.witch.fly.game.obstacle.ScareCrow;
import com.brarania.witch.fly.game.powerups.Armour;
import com.brarania.witch.fly.game.powerups.Boost;
import com.brarania.witch.fly.game.powerups.Life;
import com.brarania.witch.fly.game.powerups.Magnet;
import com.brarania.witch.fly.game.powerups.Shield;
import com.brarania.witch.fly.game.obstacle.DeathPotion;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of a run: hits, protection, pickups and death, as World applies them each frame. */
public class WorldTest {

    @BeforeClass
    public static void start() throws Exception {
        Headless.start(true);
    }

    /** A world whose level spawns its own patterns far ahead, with the witch at (5, 6). */
    static World world() {
        // Only the objects a test adds can reach the witch in its first frames.
        Platform.nextPlatformX = 1000;
        return new World();
    }

    /** A world with a bat in the witch's way; returns the lives left after one frame. */
    static int batHit(World world) {
        Bat bat = new Bat();
        // At (4, 4.5) the bat overlaps the witch standing at (5, 6).
        bat.reuse(4, 4.5f);
        world.level.bat.add(bat);
        world.update(FRAME);
        return world.witch.life;
    }

    @Test
    public void obstaclesTakeALifeOnceUnlessShieldArmourOrBoostProtects() throws Exception {
        onGdx(() -> {
            World world = world();
            // A hit takes one of three lives, counts once in hitCount and sets the hurt state. The
            // next frame, with the bat still in the list, must leave two lives.
            assertEquals(2, batHit(world));
            assertEquals(1, world.hitCount);
            assertEquals(world.witch.witch_Hurt, world.witch.current_state_Witch);
            world.update(FRAME);
            assertEquals(2, world.witch.life);

            world = world();
            // A shield stops the hit outright; armour stops it as well but is used up.
            world.witch.isShield = true;
            assertEquals(3, batHit(world));

            world = world();
            world.witch.isHelmet = true;
            assertEquals(3, batHit(world));
            assertFalse(world.witch.isHelmet);

            world = world();
            world.witch.isHelmet = true;
            // An enemy witch at the bat's spot meets the armoured witch the same way: the armour
            // goes and all three lives stay.
            EnemyWitch grazing = new EnemyWitch();
            grazing.reuse(4, 4.5f);
            world.level.enemyWitch.add(grazing);
            world.update(FRAME);
            assertEquals(3, world.witch.life);
            assertFalse(world.witch.isHelmet);

            world = world();
            // While boosting, the witch takes no damage from the bat.
            world.witch.current_state_Witch = world.witch.witch_Boost;
            assertEquals(3, batHit(world));

            world = world();
            ScareCrow scareCrow = new ScareCrow();
            scareCrow.reuse(4, 0);
            // With the witch lowered to y 4, the scarecrow at (4, 0) and the enemy at (4.5, 0)
            // both reach her in one frame. She loses one life to each, leaving one.
            world.witch.position.y = 4;
            world.level.scareCrow.add(scareCrow);
            EnemyWitch enemy = new EnemyWitch();
            enemy.reuse(4.5f, 0);
            world.level.enemyWitch.add(enemy);
            world.update(FRAME);
            assertEquals(1, world.witch.life);
        });
    }

    @Test
    public void aDeathPotionTakesALifeEvenThroughAShield() throws Exception {
        onGdx(() -> {
            World world = world();
            world.witch.isShield = true;
            // Unlike the bat, the death potion costs a life with the shield up.
            world.level.deathPotions.add(new DeathPotion(4.5f, 5.5f));
            world.update(FRAME);
            assertEquals(2, world.witch.life);
        });
    }

    @Test
    public void pickupsGiveTheirPower() throws Exception {
        onGdx(() -> {
            World world = world();
            Witch witch = world.witch;
            // A life pickup takes three lives to four. Each later pickup sits at the witch's
            // current x, so it is taken wherever she has moved.
            world.level.lifes.add(new Life(4.5f, 5.5f));
            world.update(FRAME);
            assertEquals(4, witch.life);

            world.level.magnets.add(new Magnet(witch.position.x, 5.5f));
            world.update(FRAME);
            assertEquals(witch.witch_Magnet, witch.current_state_Witch);
            assertTrue(witch.isMagnet);

            world.level.shields.add(new Shield(witch.position.x, 5.5f));
            world.update(FRAME);
            assertTrue(witch.isShield);

            world.level.armours.add(new Armour(witch.position.x, 5.5f));
            world.update(FRAME);
            assertTrue(witch.isHelmet);

            world.level.boosts.add(new Boost(witch.position.x, 5.5f));
            // Two frames pass before the checks. By then the boost state and a speed of 50 hold,
            // and powerCount is 5, one for each of life, magnet, shield, armour and boost.
            world.update(FRAME);
            world.update(FRAME);
            assertEquals(witch.witch_Boost, witch.current_state_Witch);
            assertEquals(50, witch.velocity.x, 0);
            assertEquals(5, world.powerCount);
            // A single coin-manager update of 10.1 seconds must outlast the magnet, clearing
            // isMagnet and returning the witch to the normal state.
            world.level.coinManger.update(10.1f, witch);
            assertFalse(witch.isMagnet);
            assertEquals(witch.witch_Normal, witch.current_state_Witch);
        });
    }

    @Test
    public void theWitchDiesWithHerLastLife() throws Exception {
        onGdx(() -> {
            World world = world();
            // One life left keeps her in the normal state. Only at zero does the update switch her
            // to dead.
            world.witch.life = 1;
            world.update(FRAME);
            assertEquals(world.witch.witch_Normal, world.witch.current_state_Witch);
            world.witch.life = 0;
            world.update(FRAME);
            assertEquals(world.witch.witch_Dead, world.witch.current_state_Witch);
        });
    }
}
