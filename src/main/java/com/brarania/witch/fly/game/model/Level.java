/*
 * Runs one endless level: each frame, update advances the witch, the coins and every spawned item
 * and obstacle, then adds a platform while fewer than three exist and drops the oldest once the
 * witch is 25 past it. Each new platform's x anchors a spawn pattern chosen by the witch's x: easy
 * below 500, medium below 1000, planned beyond. Patterns pass items to a per-type comparator
 * together with the target list and a position, or hand coins to the coin manager. Several
 * one-argument adders swap an item for coins depending on the witch's state. Items are updated and
 * drawn only once the witch's x plus 20 passes theirs.
 */
package com.brarania.witch.fly.game.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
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

public class Level {

    /**
     * Initialised first in the constructor; pattern generation, update and render all route coins
     * through this single manager.
     */
    CoinManger coinManger = new CoinManger();

    /**
     * Last pattern number drawn, shared by all three generators, so the next pick at any
     * difficulty never repeats it; it starts at 0, outside every range 1..n, so the first draw is
     * never rejected.
     */
    int prevoius = 0;

    public ParallaxBackGround rbg1;
    public Witch witch;
    /**
     * Starts empty; update adds one platform per frame while fewer than three are held and removes
     * at most one per frame, so the first three frames fill it to three.
     */
    public ArrayList<Platform> platforms;
    /**
     * One list per item type; code here only appends to these through the matching comparator's
     * addToPool, and update, render and renderShape read them.
     */
    public ArrayList<Bat> bat;
    public ArrayList<ScareCrow> scareCrow;
    public ArrayList<EnemyWitch> enemyWitch;
    public ArrayList<Life> lifes;
    public ArrayList<DeathPotion> deathPotions;
    public ArrayList<Magnet> magnets;
    public ArrayList<Shield> shields;
    public ArrayList<Boost> boosts;
    public ArrayList<Armour> armours;

    //Comparator

    LifeComparator lifeComparator;

    /**
     * Each comparator is paired with one list in the add methods below; helmetComparator is the
     * one that feeds armours.
     */
    DeathPotionComparator deathComparator;

    ShieldComparator shieldComparator;

    HelmetComparator helmetComparator;

    BoostComparator boostComparator;

    MagnetComparator magnetComparator;

    BatComparator batComparator;

    EnemyWitchComparator enemyWitchComparator;

    ScareCrowComparator scareCrowComparator;

    /**
     * Sets up coins, background, empty lists and comparators; no platform or pattern exists until
     * the first update.
     */
    public Level (Witch witch){
        coinManger.init();
        this.witch = witch;

        // Must follow the witch assignment above, because generateParrallax reads witch.velocity.
        generateParrallax();
        //platform generator
        platforms = new ArrayList<Platform>();
        bat = new ArrayList<Bat>();
        scareCrow = new ArrayList<ScareCrow>();
        enemyWitch = new ArrayList<EnemyWitch>();
        lifes = new ArrayList<Life>();
        deathPotions = new ArrayList<DeathPotion>();
        magnets = new ArrayList<Magnet>();
        shields = new ArrayList<Shield>();
        boosts = new ArrayList<Boost>();
        armours = new ArrayList<Armour>();
        lifeComparator = new LifeComparator();
        deathComparator = new DeathPotionComparator();
        shieldComparator = new ShieldComparator();
        helmetComparator = new HelmetComparator();
        boostComparator = new BoostComparator();
        magnetComparator = new MagnetComparator();
        batComparator= new BatComparator();
        enemyWitchComparator = new EnemyWitchComparator();
        scareCrowComparator = new ScareCrowComparator();


    }
    /**
     * Item updates run before generation, so items spawned this frame are first updated on the
     * next frame.
     */
    public void update(float deltaTime){

        // The witch moves first so that the x-window tests in the item updates use this frame's
        // position.
        updateWitch(deltaTime);
        updateCoins(deltaTime,witch);
        updateBat(deltaTime);
        updateScareCrow(deltaTime);
        updateEnemyWitch(deltaTime);
        updateShield(deltaTime);
        updateLife(deltaTime);
        updateDeathPotion(deltaTime);
        updateBoost(deltaTime);
        updateArmour(deltaTime);
        updateMagnet(deltaTime);

        // Example: with two platforms held, one new platform is made and given a pattern; with
        // three, nothing is made this frame.
        if(platforms.size()<3) {
            patternGeneration(deltaTime);
        }
        removePlatform();

    }

    private void updateWitch(float deltaTime) {
        witch.update(deltaTime);
    }

    /**
     * A magnet updates only once the witch's x plus 20 exceeds its x: with the witch at 100, a
     * magnet at 115 updates and one at 125 waits. The other single-list update loops and render
     * loops use the same window.
     */
    private void updateMagnet(float deltaTime) {
        for(int i = 0 ; i<magnets.size() ; i++){
            if((witch.position.x + 20) > magnets.get(i).getPosition().x){
                magnets.get(i).update(deltaTime);
            }
        }
    }

    private void updateBoost(float deltaTime) {
        for(int i = 0 ; i<boosts.size() ; i++){
            if((witch.position.x + 20) > boosts.get(i).getPosition().x){
                boosts.get(i).update(deltaTime);
            }
        }
    }

    private void updateArmour(float deltaTime) {
        for(int i = 0 ; i<armours.size() ; i++){
            if((witch.position.x + 20) > armours.get(i).getPosition().x){
                armours.get(i).update(deltaTime);
            }
        }
    }

    private void updateLife(float deltaTime) {
        for(int i = 0 ; i<lifes.size() ; i++){
            if((witch.position.x + 20) > lifes.get(i).getPosition().x) {
                lifes.get(i).update(deltaTime);
            }
        }
    }

    private void updateDeathPotion(float deltaTime) {
        for(int i = 0 ; i<deathPotions.size() ; i++){
            if((witch.position.x +20) > deathPotions.get(i).getPosition().x) {
                deathPotions.get(i).update(deltaTime);
            }
        }
    }

    private void updateShield(float deltaTime) {
        for(int i = 0 ; i<shields.size() ; i++){
            if((witch.position.x +20) > shields.get(i).getPosition().x) {
                shields.get(i).update(deltaTime);
            }
        }
    }

    private void updateEnemyWitch(float deltaTime) {
        for (int i = 0 ; i<enemyWitch.size() ; i++){
            if((witch.position.x + 20) > enemyWitch.get(i).getPosition().x) {
                enemyWitch.get(i).update(deltaTime);
            }
        }
    }

    private void updateScareCrow(float deltaTime) {
        for(int i = 0 ; i<scareCrow.size() ; i++){
            if((witch.position.x + 20)>scareCrow.get(i).getPosition().x) {
                scareCrow.get(i).update(deltaTime);
            }
        }
    }

    private void updateBat(float deltaTime) {
        for(int i=0;i<  bat.size(); i++){
            // The second test is the stricter one, so a bat updates only while its x is below
            // witch.x + 15: with the witch at 100, a bat at 112 updates, while one at 117 does not
            // update but is still drawn by render.
            if((witch.position.x + 20)>bat.get(i).getPosition().x && bat.get(i).getPosition().x < witch.position.x+15) {
                bat.get(i).update(deltaTime);
            }

        }
    }


    private void updateCoins(float deltaTime, Witch witch) {

        coinManger.update(deltaTime,witch);
    }

    /**
     * Drops only the oldest platform, and only while more than one exists, so this never empties
     * the list. Example: a platform at x 30 is removed once the witch's x passes 55.
     */
    private void removePlatform() {
        if(platforms.size()>1){
            if(witch.position.x-25 > platforms.get(0).platPosition.x){
                platforms.remove(0);
            }
        }
    }



    /**
     * Builds the background from eleven layers, each given a texture from Assets and three
     * vectors; the first vector's x ranges from 0.0001 for bg to 0.94 for the path pair. Each
     * image and its flipped copy share that value and start at x 0 and 800.
     */
    private void generateParrallax() {

        rbg1 = new ParallaxBackGround(new ParallaxLayer[] {

                new ParallaxLayer(Assets.bg,
                        new Vector2(0.0001f, 0), new Vector2(0, -32),
                        new Vector2(-2, 1000)),
                new ParallaxLayer(Assets.moon,
                        new Vector2(0.01f, 0), new Vector2(400, 100),
                        new Vector2(800, 1000)),
                new ParallaxLayer(Assets.waves, new Vector2(0.2f, 0),
                        new Vector2(0, 400), new Vector2(0, 1000)),
                new ParallaxLayer(Assets.waves, new Vector2(0.3f, 0),
                        new Vector2(150, 200), new Vector2(0, 1000)),
                new ParallaxLayer(Assets.waves, new Vector2(0.3f, 0),
                        new Vector2(150, 200), new Vector2(0, 1000)),
                new ParallaxLayer(Assets.waves, new Vector2(0.4f, 0),
                        new Vector2(100, 300), new Vector2(0, 1000)),
                new ParallaxLayer(Assets.waves, new Vector2(0.4f, 0),
                        new Vector2(150, 200), new Vector2(0, 1000)),
                new ParallaxLayer(Assets.parallax, new Vector2(0.3f, 0),
                        new Vector2(0, 0), new Vector2(800, 1000)),
                new ParallaxLayer(Assets.flippedParallax, new Vector2(0.3f, 0),
                        new Vector2(800, 0), new Vector2(800, 1000)),

                new ParallaxLayer(Assets.path, new Vector2(0.94f, 0),
                        new Vector2(0, 0), new Vector2(800, 1000)),
                new ParallaxLayer(Assets.flippedPath, new Vector2(0.94f, 0),
                        new Vector2(800, 0), new Vector2(800, 1000)) }, 800, 480,
                witch.velocity);
    }
    // render
    public void render(SpriteBatch batcher) {

        //Shield
        for (int i = 0; i < shields.size(); i++) {
            // Draws in a fixed order: shields, magnets, lives, death potions, boosts, armour,
            // scarecrows, enemy witches, bats and then coins. SpriteBatch paints later draws over
            // earlier ones, so coins appear on top.
            if ((witch.position.x + 20) > shields.get(i).getPosition().x) {
                shields.get(i).render(batcher);
            }
        }

        //Magnet
        for (int i = 0; i < magnets.size(); i++) {
            if ((witch.position.x + 20) > magnets.get(i).getPosition().x) {
                magnets.get(i).render(batcher);
            }
        }
        //Life
        for (int i = 0; i < lifes.size(); i++) {
            if ((witch.position.x + 20) > lifes.get(i).getPosition().x) {
                lifes.get(i).render(batcher);
            }
        }
        //Death
        for (int i = 0; i < deathPotions.size(); i++) {
            if ((witch.position.x + 20) > deathPotions.get(i).getPosition().x) {
                deathPotions.get(i).render(batcher);
            }
        }
        //Boost
        for (int i = 0; i < boosts.size(); i++) {
            if ((witch.position.x + 20) > boosts.get(i).getPosition().x) {
                boosts.get(i).render(batcher);
            }
        }
        //Armour
        for (int i = 0; i < armours.size(); i++) {
            if ((witch.position.x + 20) > armours.get(i).getPosition().x) {
                armours.get(i).render(batcher);
            }
        }
        //ScareCrow
        for (int i = 0; i < scareCrow.size(); i++) {
            if ((witch.position.x + 20) > scareCrow.get(i).getPosition().x) {
                scareCrow.get(i).render(batcher);
            }
        }
        //Enemy Witch
        for (int i = 0; i < enemyWitch.size(); i++) {
            if ((witch.position.x + 20) > enemyWitch.get(i).getPosition().x) {
                enemyWitch.get(i).render(batcher);
            }
        }
        //Bat
        for (int i = 0; i < bat.size(); i++) {
            if ((witch.position.x + 20) > bat.get(i).getPosition().x) {
                bat.get(i).render(batcher);
            }
        }

        //Coins
        coinManger.render(batcher);

    }
    /**
     * Draws shapes only for scarecrows, enemy witches and bats, and draws every one held, with no
     * x-window test.
     */
    public void renderShape(ShapeRenderer shape) {
        for (int i = 0; i < scareCrow.size(); i++) {
            scareCrow.get(i).renderShape(shape);
        }

        for (int i = 0; i < enemyWitch.size(); i++) {
            enemyWitch.get(i).renderShape(shape);
        }

        for (int i = 0; i < bat.size(); i++) {
            bat.get(i).renderShape(shape);
        }
    }

    //Pattern code
    public void patternGeneration( float deltaTime ){

        // Example: with the witch at x 750 a medium pattern is made; at exactly 1000 a planned one
        // is made.
        if( witch.position.x < 500){   generateEasyPattern(); }
        else if(witch.position.x >= 500 && witch.position.x < 1000 ){ generateMediumPattern(); }
        else{ generatePlannedPattern(); }
    }
    //LEVEL3 PATTERN
    public void generatePlannedPattern( ){


        // Six layouts; each places items at fixed offsets 0, 10 and 20 from the new platform's x,
        // with explicit heights instead of random ones.
        int randomNumber = generateRandomNumber(1 ,6 ,prevoius);

        prevoius = randomNumber;

        Platform plat = new Platform();
        // The platform's x comes from Platform's shared running counter, and every spawn below is
        // offset from it.
        float distance = plat.getPosition().x ;
        platforms.add(plat);

        switch (randomNumber){

            case 1 :
                addScareCrow(distance);
                coinManger.generateCoins(distance+10,7, null );
                // The two-argument adders go straight to the comparators and skip the witch-state
                // checks that the one-argument adders make.
                addPowerUps(distance +10,3);
                addEnemuWitch(distance + 20);

                break;
            case 2 :
                // Resolves to the two-argument overload, so a magnet is placed even when the witch
                // already has one.
                addMagnet(distance,6);
                coinManger.generateCoins(distance+8,9, null );
                coinManger.generateCoins(distance+8,2, null );
                coinManger.generateCoins(distance+15,3, null );
                coinManger.generateCoins(distance+20,7, null );
                break;
            case 3 :
                addScareCrow(distance);
                addShield(distance + 10, 2);
                addBat(distance + 20,7);
                addEnemuWitch(distance + 20);

                break;
            case 4:
                addScareCrow(distance );
                addArmour(distance +10,2);
                addBat(distance + 20,7);
                addEnemuWitch(distance + 20);

                break;
            case 5:
                addScareCrow(distance );
                addBoost(distance +10,2);
                addBat(distance + 20,7);
                addEnemuWitch(distance + 20);
                break;

            case 6:
                addScareCrow(distance);
                addEnemuWitch(distance + 20);
                coinManger.generateCoins(distance,7, null );
                coinManger.generateCoins(distance+10,3, null );
                coinManger.generateCoins(distance+20,7, null );

                break;
        }
    }

    // LEVEL 2 PATTERN
    private void generateMediumPattern() {

        // Fifteen layouts; cases 10 and 11 are identical, so that layout holds two of the fifteen
        // numbers.
        int randomNumber = generateRandomNumber(1 ,15 ,prevoius);

        prevoius = randomNumber;

        Platform plat = new Platform();
        float distance = plat.getPosition().x ;
        platforms.add(plat);

        switch (randomNumber){

            case 1:
                // MathUtils.random(int, int) includes both ends, so 3..6 yields 3, 4, 5 or 6.
                coinManger.generateCoins(distance, MathUtils.random(3,6), null );
                addBat(distance+10);
                break;
            case 2 :
                // With a helmet, magnet or shield active the slot becomes coins; otherwise
                // addArmour still falls back to coins unless the witch is in the normal state.
                if(witch.isHelmet || witch.isMagnet || witch.isShield) {
                    coinManger.generateCoins(distance, MathUtils.random(2, 6), null);
                }else {
                    addArmour(distance);
                }
                addScareCrow(distance+8);
                break;
            case 3:
                addMagnet(distance);
                addobstacle(distance + 10);
                break;
            case 4:
                coinManger.generateCoins(distance, MathUtils.random(2,6), null );
                addobstacle(distance + 7);
                break;
            case 5:
                // Life or death potion with even odds, placed at the same spot.
                if(MathUtils.randomBoolean()){
                    addLife(distance);
                }else {
                    addDeath(distance);
                }
                addobstacle(distance + 10);
                break;
            case 6:
                addBoost(distance);
                addobstacle(distance + 10);
                break;
            case 7:
                addEnemuWitch(distance);
                coinManger.generateCoins(distance+10, MathUtils.random(2,6), null );
                break;
            case 8:
                addScareCrow(distance);
                addobstacle(distance + 10);
                break;
            case 9:
                addBat(distance);
                coinManger.generateCoins(distance+10, MathUtils.random(2,6), null );
                break;
            case 10:
                coinManger.generateCoins(distance, MathUtils.random(2,6), null );
                addobstacle(distance + 8);
                break;
            case 11:
                coinManger.generateCoins(distance, MathUtils.random(2,6), null );
                addobstacle(distance + 8);
                break;
            case 12:
                addScareCrow(distance);
                coinManger.generateCoins(distance+8, MathUtils.random(2,6), null );
                break;
            case 13:
                if(MathUtils.randomBoolean()){
                    addLife(distance);
                }else {
                    addDeath(distance);
                }
                coinManger.generateCoins(distance + 8, MathUtils.random(2, 6), null);
                break;
            case 14:
                if(MathUtils.randomBoolean()){
                    addLife(distance);
                }else {
                    addDeath(distance);
                }
                addobstacle(distance + 9);
                break;
            case 15:
                addEnemuWitch(distance);
                coinManger.generateCoins(distance+11, MathUtils.random(2,6), null );
                break;
        }



    }


    // LEVEL 1 PATTERN
    private void generateEasyPattern() {

        // Nine single-item layouts; cases 6 and 8 both add a scarecrow, which gives it two of the
        // nine numbers.
        int randomNumber = generateRandomNumber(1 ,9 ,prevoius);

        prevoius = randomNumber;

        Platform plat = new Platform();
        float distance = plat.getPosition().x ;
        platforms.add(plat);

        switch (randomNumber){

            case 1:
                coinManger.generateCoins(distance, MathUtils.random(3,6), null );
                break;
            case 2 :
                addMagnet(distance);
                break;
            case 3:
                if(MathUtils.randomBoolean()){
                    addLife(distance);
                }else {
                    addDeath(distance);
                }
                break;
            case 4:
                addBoost(distance);
                break;
            case 5:
                addEnemuWitch(distance);
                break;
            case 6:
                addScareCrow(distance);
                break;
            case 7:
                addBat(distance);
                break;
            case 8:
                addScareCrow(distance);
                break;
            case 9:
                addShield(distance);
                break;
        }
    }

    /**
     * The two-argument adders place the item at the given height and apply no state check.
     */
    void addBat(float posX, float posY) {
        batComparator.addToPool(bat,posX,posY );
    }

    void addLife(float posX,float posY) {
        lifeComparator.addToPool(lifes,posX,posY);
    }

    void addDeath(float posX,float posY) {
       deathComparator.addToPool(deathPotions,posX,posY);
    }

    void addMagnet(float posX,float posY) {
        magnetComparator.addToPool(magnets,posX,posY);
    }

    void addArmour(float posX,float posY) {
        helmetComparator.addToPool(armours,posX,posY);
    }

    void addShield(float posX,float posY) {
        shieldComparator.addToPool(shields,posX,posY);
    }

    void addBoost(float posX,float posY) {
        boostComparator.addToPool(boosts,posX,posY );
    }

    void addScareCrow(float posX) {
        // Scarecrows and enemy witches always get posY 2, while bats draw theirs from 2..7 and
        // power-ups from 2..6, with both ends inclusive.
        scareCrowComparator.addToPool(scareCrow,posX,2);
    }

    void addEnemuWitch(float posX) {
        enemyWitchComparator.addToPool(enemyWitch,posX,2);
    }

    void addBat(float posX) {
        batComparator.addToPool(bat,posX,MathUtils.random(2,7) );
    }

    void addLife(float posX) {
        lifeComparator.addToPool(lifes,posX,MathUtils.random(2,6));
    }

    void addDeath(float posX) {
        deathComparator.addToPool(deathPotions,posX,MathUtils.random(2,6));
    }

    void addMagnet(float posX) {
        // While a magnet is already active, the slot becomes coins at the same x.
        if(! witch.isMagnet) {
            magnetComparator.addToPool(magnets,posX,MathUtils.random(2,6));
        }else {
            coinManger.generateCoins(posX, MathUtils.random(2,6), null );
        }
    }

    void addArmour(float posX) {
        // Armour and shields only spawn in the normal state; in any other state the slot
        // becomes coins.
        if(witch.current_state_Witch == witch.witch_Normal ) {
            helmetComparator.addToPool(armours,posX,MathUtils.random(2,6));
        }else {
            coinManger.generateCoins(posX, MathUtils.random(2,6), null );
        }
    }

    void addShield(float posX) {
        if(witch.current_state_Witch == witch.witch_Normal ) {
            shieldComparator.addToPool(shields,posX, MathUtils.random(2,6));
        }else {
            coinManger.generateCoins(posX, MathUtils.random(2,6), null );
        }
    }

    void addBoost(float posX) {

        // Boost is replaced by coins only while boosting, so it can stack with other states.
        if(witch.current_state_Witch != witch.witch_Boost ) {
            boostComparator.addToPool(boosts, posX, MathUtils.random(2, 6));
        }else {
            coinManger.generateCoins(posX, MathUtils.random(2,6), null );
        }
    }

    void addobstacle(float posX) {
        // Picks one of four with equal odds; a death potion counts as an obstacle here.
        int random = MathUtils.random(1,4);
        switch (random){
            case 1 :
                addBat(posX);
                break;
            case 2 :
                addScareCrow(posX);
                break;
            case 3:
                addEnemuWitch(posX);
                break;
            case 4:
                addDeath(posX);
                break;
        }
    }
    void addPowerUps(float posX) {

        // Picks one of five with equal odds, using the one-argument adders, so the armour, shield,
        // boost and magnet choices may turn into coins depending on the witch's state.
        int random = MathUtils.random(1,5);
        switch (random){
            case 1 :
                addArmour(posX);
                break;
            case 2 :
                addShield(posX);
                break;
            case 3:
                addBoost(posX);
                break;
            case 4:
                addMagnet(posX);
                break;
            case 5:
                addLife(posX);
                break;
        }
    }

    /**
     * Same five choices, but these adders apply no state checks.
     */
    void addPowerUps(float posX,float posY) {

        int random = MathUtils.random(1,5);
        switch (random){
            case 1 :
                addArmour(posX,posY);
                break;
            case 2 :
                addShield(posX,posY);
                break;
            case 3:
                addBoost(posX,posY);
                break;
            case 4:
                addMagnet(posX,posY);
                break;
            case 5:
                addLife(posX,posY);
                break;
        }
    }

    // Picks a random number in [start, end] that differs from the previous one
    int generateRandomNumber(int start, int end, int previous){
        // num is created on every call, so it is empty when the size test runs, and the result
        // comes from redrawing by recursion until a draw differs from previous. Example: range
        // 1..9 with previous 4; a draw of 4 recurses, and a draw of 7 is returned.
        ArrayList<Integer> num = new ArrayList<Integer>();
        Integer random = MathUtils.random(start,end);
        if (num.size() < end - start+1){
            if(random != previous ){
                if(!num.contains(random)){
                    num.add(random);
                    return random;
                }else {
                    return generateRandomNumber(start,end,previous);

                }

            }else{
                return generateRandomNumber(start,end,previous);
            }

        }else{
            num.clear();
        }
        return 0;
    }
}
