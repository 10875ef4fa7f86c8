/*
 * Builds and runs a fixed tutorial course. The constructor fills one list per obstacle and
 * power-up type through the matching comparator's addToPool, prepares the coin manager and builds
 * a layered scrolling background tied to the witch's velocity. Each frame, update advances the
 * witch first and then coins, obstacles, background and power-ups, and render draws every list
 * through one SpriteBatch. The witch comes from the caller: its position decides when death
 * potions start to act, and its velocity is handed to the background.
 */
package com.brarania.witch.fly.game.Help;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.brarania.witch.fly.game.actors.Witch;
import com.brarania.witch.fly.game.coin.CoinManger;
import com.brarania.witch.fly.game.comparators.BatComparator;
import com.brarania.witch.fly.game.comparators.BoostComparator;
import com.brarania.witch.fly.game.comparators.DeathPotionComparator;
import com.brarania.witch.fly.game.comparators.EnemyWitchComparator;
import com.brarania.witch.fly.game.comparators.HelmetComparator;
import com.brarania.witch.fly.game.comparators.LifeComparator;
import com.brarania.witch.fly.game.comparators.MagnetComparator;
import com.brarania.witch.fly.game.comparators.ScareCrowComparator;
import com.brarania.witch.fly.game.comparators.ShieldComparator;
import com.brarania.witch.fly.game.core.Assets;
import com.brarania.witch.fly.game.obstacle.Bat;
import com.brarania.witch.fly.game.obstacle.DeathPotion;
import com.brarania.witch.fly.game.obstacle.EnemyWitch;
import com.brarania.witch.fly.game.obstacle.ScareCrow;
import com.brarania.witch.fly.game.powerups.Armour;
import com.brarania.witch.fly.game.powerups.Boost;
import com.brarania.witch.fly.game.powerups.Life;
import com.brarania.witch.fly.game.powerups.Magnet;
import com.brarania.witch.fly.game.powerups.Shield;
import com.brarania.witch.fly.game.utils.ParallaxBackGround;
import com.brarania.witch.fly.game.utils.ParallaxLayer;

import java.util.ArrayList;

public class HelpLevel {

    public ArrayList<Bat> bat;
    public ArrayList<ScareCrow> scareCrow;
    public ArrayList<EnemyWitch> enemyWitch;
    /**
     * Holds the coin layout; init runs in the constructor before any generateCoins call.
     */
    CoinManger coinManger = new CoinManger();
    public ParallaxBackGround rbg1;
    /**
     * Supplied by the caller; updated here each frame and read for its position and velocity.
     */
    Witch witch;
    public ArrayList<Life> lifes;
    public ArrayList<Magnet> magnets;
    public ArrayList<Shield> shields;
    public ArrayList<Boost> boosts;
    public ArrayList<Armour> armours;
    public ArrayList<DeathPotion> deathPotions;
    LifeComparator lifeComparator;
    ShieldComparator shieldComparator;
    HelmetComparator helmetComparator;
    BoostComparator boostComparator;
    MagnetComparator magnetComparator;
    BatComparator batComparator;
    EnemyWitchComparator enemyWitchComparator;
    ScareCrowComparator scareCrowComparator;
    DeathPotionComparator deathComparator;


    /**
     * Package-private, so only code in this package can build a tutorial level.
     */
    HelpLevel(Witch witch) {
        coinManger.init();
        bat = new ArrayList<Bat>();
        scareCrow = new ArrayList<ScareCrow>();
        enemyWitch = new ArrayList<EnemyWitch>();
        // Must be assigned before generateParrallax, which reads witch.velocity; assigning it
        // later would dereference a null witch.
        this.witch = witch;
        lifes = new ArrayList<Life>();
        magnets = new ArrayList<Magnet>();
        shields = new ArrayList<Shield>();
        boosts = new ArrayList<Boost>();
        armours = new ArrayList<Armour>();
        deathPotions = new ArrayList<DeathPotion>();
        // The comparators must exist before generateHelpLevel runs, because every add method goes
        // through one of them.
        lifeComparator = new LifeComparator();
        shieldComparator = new ShieldComparator();
        helmetComparator = new HelmetComparator();
        boostComparator = new BoostComparator();
        magnetComparator = new MagnetComparator();
        batComparator = new BatComparator();
        enemyWitchComparator = new EnemyWitchComparator();
        scareCrowComparator = new ScareCrowComparator();
        deathComparator = new DeathPotionComparator();
        generateParrallax();
        generateHelpLevel();
    }


    void update(float deltaTime) {

        // The witch moves first, so coins and death potions compare against its position from this
        // frame.
        updateWitch(deltaTime);
        updateCoins(deltaTime, witch);
        updateBat(deltaTime);
        updateScareCrow(deltaTime);
        updateEnemyWitch(deltaTime);
        updateParrallax(deltaTime);
        updateShield(deltaTime);
        updateLife(deltaTime);
        updateBoost(deltaTime);
        updateArmour(deltaTime);
        updateMagnet(deltaTime);
        updateDeathPotion(deltaTime);

    }

    private void updateDeathPotion(float deltaTime) {
        for (int i = 0; i < deathPotions.size(); i++) {
            // A potion stays frozen until the witch is less than 20 units behind it; e.g. the
            // potion placed at x 440 starts updating once the witch passes x 420.
            if (witch.position.x + 20.0f > deathPotions.get(i).getPosition().x) {
                deathPotions.get(i).update(deltaTime);
            }
        }
    }

    private void updateParrallax(float deltaTime) {
        rbg1.update(deltaTime);
    }

    private void updateWitch(float deltaTime) {
        witch.update(deltaTime);

    }


    public void updateHelp() {

    }

    /**
     * Every other power-up and obstacle list updates all of its items each frame, whatever their
     * distance from the witch, unlike the death potions.
     */
    private void updateMagnet(float deltaTime) {
        for (int i = 0; i < magnets.size(); i++) {
            magnets.get(i).update(deltaTime);
        }
    }

    private void updateBoost(float deltaTime) {
        for (int i = 0; i < boosts.size(); i++) {
            boosts.get(i).update(deltaTime);
        }
    }

    private void updateArmour(float deltaTime) {
        for (int i = 0; i < armours.size(); i++) {
            armours.get(i).update(deltaTime);

        }
    }

    private void updateLife(float deltaTime) {
        for (int i = 0; i < lifes.size(); i++) {
            lifes.get(i).update(deltaTime);

        }
    }

    private void updateShield(float deltaTime) {
        for (int i = 0; i < shields.size(); i++) {
            shields.get(i).update(deltaTime);

        }

    }

    private void updateEnemyWitch(float deltaTime) {
        for (int i = 0; i < enemyWitch.size(); i++) {
            enemyWitch.get(i).update(deltaTime);

        }

    }

    private void updateScareCrow(float deltaTime) {

        for (int i = 0; i < scareCrow.size(); i++) {
            scareCrow.get(i).update(deltaTime);

        }

    }

    private void updateBat(float deltaTime) {
        for (int i = 0; i < bat.size(); i++) {
            bat.get(i).update(deltaTime);

        }

    }

    private void updateCoins(float deltaTime, Witch witch) {

        coinManger.update(deltaTime, witch);

    }

    /**
     * Stacks eleven layers whose first vector's x ranges from 0.0001 for the backdrop to 1 for the
     * path. Each tiling texture is paired with its flipped copy, which starts 800 to the right,
     * matching the 800 by 480 size passed in along with the witch's velocity.
     */
    public void generateParrallax() {
        rbg1 = new ParallaxBackGround(new ParallaxLayer[]{
                new ParallaxLayer(Assets.bg, new Vector2(0.0001f, 0), new Vector2(0, -32.0f),
                        new Vector2(-2, 1000)),
                new ParallaxLayer(Assets.moon, new Vector2(0.01f, 0), new Vector2(400, 100),
                        new Vector2(800, 1000)),
                new ParallaxLayer(Assets.waves, new Vector2(0.2f, 0), new Vector2(0, 400),
                        new Vector2(0, 1000)),
                new ParallaxLayer(Assets.waves, new Vector2(0.3f, 0), new Vector2(150, 200),
                        new Vector2(0, 1000)),
                new ParallaxLayer(Assets.waves, new Vector2(0.3f, 0), new Vector2(150, 200),
                        new Vector2(0, 1000)),
                new ParallaxLayer(Assets.waves, new Vector2(0.4f, 0), new Vector2(100, 300),
                        new Vector2(0, 1000)),
                new ParallaxLayer(Assets.waves, new Vector2(0.4f, 0), new Vector2(150, 200),
                        new Vector2(0, 1000)),
                new ParallaxLayer(Assets.parallax, new Vector2(0.3f, 0), new Vector2(0, 0),
                        new Vector2(800, 1000)),
                new ParallaxLayer(Assets.flippedParallax, new Vector2(0.3f, 0),
                        new Vector2(800, 0), new Vector2(800, 1000)),
                new ParallaxLayer(Assets.path, new Vector2(1f, 0), new Vector2(0, 0),
                        new Vector2(800, 1000)),
                new ParallaxLayer(Assets.flippedPath, new Vector2(1f, 0),
                        new Vector2(800, 0), new Vector2(800, 1000)),}, 800, 480, witch.velocity);
    }


    /**
     * Draws in call order, so later groups overlap earlier ones: shields come first, then the
     * other lists, with bats and finally coins on top.
     */
    public void render(SpriteBatch batcher) {
        for (int i = 0; i < shields.size(); i++) {

            shields.get(i).render(batcher);
        }
        for (int i = 0; i < magnets.size(); i++) {

            magnets.get(i).render(batcher);
        }
        for (int i = 0; i < lifes.size(); i++) {

            lifes.get(i).render(batcher);
        }

        for (int i = 0; i < boosts.size(); i++) {

            boosts.get(i).render(batcher);
        }

        for (int i = 0; i < armours.size(); i++) {

            armours.get(i).render(batcher);
        }
        for (int i = 0; i < scareCrow.size(); i++) {

            scareCrow.get(i).render(batcher);
        }
        for (int i = 0; i < deathPotions.size(); i++) {
            // Uses the same 20-unit gate as updateDeathPotion, so a potion appears only once it
            // starts updating.
            if (witch.position.x + 20.0f > deathPotions.get(i).getPosition().x) {
                deathPotions.get(i).render(batcher);
            }
        }
        for (int i = 0; i < enemyWitch.size(); i++) {

            enemyWitch.get(i).render(batcher);
        }
        for (int i = 0; i < bat.size(); i++) {

            bat.get(i).render(batcher);
        }
        coinManger.render(batcher);


    }


    /**
     * Lays out the course by x position in order from 15 to 440: obstacles come first, then
     * power-ups between coin runs, and the course ends with the death potion. Items that share an
     * x form a vertical column, like the three magnets at 82 with y 2, 4 and 6.
     */
    public void generateHelpLevel() {
        addScareCrow(15.0f);
        addEnemuWitch(27.0f);
        addBat(60.0f, 7.0f);
        addBat(70.0f, 5.0f);
        addBat(80.0f, 5.0f);
        addMagnet(82.0f, 2.0f);
        addMagnet(82.0f, 4.0f);
        addMagnet(82.0f, 6.0f);
        // Coin runs start 40 units apart, from 90 to 210, all at height 5.
        coinManger.generateCoins(90.0f, 5.0f, null);
        coinManger.generateCoins(130.0f, 5.0f, null);
        coinManger.generateCoins(170.0f, 5.0f, null);
        coinManger.generateCoins(210.0f, 5.0f, null);
        addLife(220.0f, 3.0f);
        addLife(250.0f, 3.0f);
        addBoost(260.0f, 2.0f);
        addBoost(260.0f, 6.0f);
        addBoost(260.0f, 4.0f);
        // A tighter group of runs, 10 units apart from 280 to 300.
        coinManger.generateCoins(280.0f, 5.0f, null);
        coinManger.generateCoins(290.0f, 5.0f, null);
        coinManger.generateCoins(300.0f, 5.0f, null);
        addArmour(320.0f, 5.0f);
        addEnemuWitch(340.0f);
        addBat(360.0f, 5.0f);
        addShield(380.0f, 5.0f);
        addScareCrow(390.0f);
        addBat(410.0f, 5.0f);
        addDeath(440.0f, 6.0f);

    }

    /**
     * Each add method passes its list and position to the matching comparator's addToPool;
     * addArmour uses the helmet comparator.
     */
    void addBat(float posX, float posY) {
        batComparator.addToPool(bat, posX, posY);
    }

    void addLife(float posX, float posY) {
        lifeComparator.addToPool(lifes, posX, posY);
    }

    void addMagnet(float posX, float posY) {
        magnetComparator.addToPool(magnets, posX, posY);
    }

    void addArmour(float posX, float posY) {
        helmetComparator.addToPool(armours, posX, posY);
    }

    void addShield(float posX, float posY) {
        shieldComparator.addToPool(shields, posX, posY);
    }

    void addBoost(float posX, float posY) {
        boostComparator.addToPool(boosts, posX, posY);
    }

    void addDeath(float posX, float posY) {
        deathComparator.addToPool(deathPotions, posX, posY);
    }

    /**
     * Ground obstacles take no height argument; scarecrows and enemy witches are always placed at
     * y 2.
     */
    void addScareCrow(float posX) {
        scareCrowComparator.addToPool(scareCrow, posX, 2.0f);

    }

    void addEnemuWitch(float posX) {
        enemyWitchComparator.addToPool(enemyWitch, posX, 2.0f);

    }


}
