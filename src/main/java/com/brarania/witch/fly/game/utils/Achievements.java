/*
 * Holds the game's achievement tables as nine nested enums of four tiers each, plus a few
 * per-object progress fields. Every constant carries a display description, a coin reward in
 * extraCoins, a status flag, and either one threshold (value) or a lower and upper bound (value1,
 * value2). Enum constants are single shared instances with public, mutable fields, so a status
 * change made anywhere is seen by every reader for the rest of the process. The four tiers match
 * in count the four-entry mission arrays in PreferenceBean.
 */
package com.brarania.witch.fly.game.utils;

public class Achievements {
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static enum AchievementCoinsCollected { // Collect coins in one go
        // Arguments go description, reward, initial status, threshold, so Ascc1 gets extraCoins 50
        // and value 100. The description text is not built from value, so it must be edited by
        // hand whenever a threshold changes.
        Ascc1("Collect 100 coins in one go",50,false,100),
        Ascc2("Collect 250 coins in one go",100,false,250),
        Ascc3("Collect 500 coins in one go",150,false,500),
        Ascc4("Collect 750 coins in one go",250,false,750);
        public int value = 0;
        public int extraCoins = 0;
        public boolean status = false;
        public String description = "";

        // The parameter named coins is stored in extraCoins and value in value. A call lists the
        // reward before the threshold, which is the reverse of how they read in the description.
        private AchievementCoinsCollected(String description, int coins,
                boolean staus, int value) {
            this.description = description;
            this.value = value;
            this.extraCoins = coins;
            this.status = staus;
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static enum AchievementDeath { // Die a number of times
        Ad1("Die 10 times",75,false,10),
        Ad2("Die 50 times",100,false,50),
        Ad3("Die 75 times",150,false,75),
        Ad4("Die 100 times",250,false,100);
        public int value = 0;
        public int extraCoins = 0;
        public boolean status = false;
        public String description = "";

        private AchievementDeath(String description, int coins,
                boolean staus, int value) {
            this.description = description;
            this.value = value;
            this.status = staus;
            this.extraCoins = coins;
        }
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static enum AchievementDiedBtw { // Die within a score range
        Ad1("Die between 30,000 to 40,000",75,false,30000,40000),
        Ad2("Die between 45,000 to 50,000",100,false,45000,50000),
        Ad3("Die between 27,500 to 30,000",150,false,27500,30000),
        Ad4("Die between 15,000 to 16,000",250,false,15000,16000);
        public int value1 = 0;
        public int value2 = 0;
        public int extraCoins = 0;
        public boolean status = false;
        public String description = "";

        private AchievementDiedBtw(String description, int coins,
                boolean staus, int value1,int value2) {
            this.description = description;
            this.value1 = value1;
            this.value2 = value2;
            this.extraCoins = coins;
            this.status = staus;
        }
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static enum AchievementDiedBtw1 { // Score within a range
        Ad1("Score between 18,500 to 19,000",200,false,18500,19000),
        Ad2("Score between 17,750 to 18,000",300,false,17750,18000),
        Ad3("Score between 16,900 to 17,000",350,false,16900,17000),
        Ad4("Score between 15,950 to 16,000",500,false,15950,16000);
        public int value1 = 0;
        public int value2 = 0;
        public int extraCoins = 0;
        public boolean status = false;
        public String description = "";

        private AchievementDiedBtw1(String description, int coins,
                boolean staus, int value1,int value2) {
            this.description = description;
            this.value1 = value1;
            this.value2 = value2;
            this.extraCoins = coins;
            this.status = staus;
        }
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static enum AchievementDistance { // Travel a distance in one go
        Asd1("Fly 1,000 m in one go",50,false,1000),
        Asd2("Fly 2,500 m in one go",100,false,2500),
        Asd3("Fly 5,000 m in one go",150,false,5000),
        Asd4("Fly 10,000 m in one go",250,false,10000);
        public int value = 0;
        public int extraCoins = 0;
        public boolean status = false;
        public String description = "";

        private AchievementDistance(String description, int coins,
                boolean staus, int value) {
            this.description = description;
            this.extraCoins = coins;
            this.value = value;
            this.status = staus;
        }
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static enum AchievementNoCoin { // Score without collecting coins
        Ad1("Score 2,500 without Colllecting Coins",50,false,2500),
        Ad2("Score 5,000 without Colllecting Coins",100,false,5000),
        Ad3("Score 10,000 without Colllecting Coins",150,false,10000),
        Ad4("Score 30,000 without Colllecting Coins",250,false,30000);
        public int value = 0;
        public int extraCoins = 0;
        public boolean status = false;
        public String description = "";

        private AchievementNoCoin(String description, int coins,
                boolean staus, int value) {
            this.description = description;
            this.value = value;
            this.extraCoins = coins;
            this.status = staus;
        }
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static enum AchievementScore { // Reach a score
        Asd1("Make score of 50,000",75,false,50000),
        Asd2("Make score of 75,000",100,false,75000),
        Asd3("Make score of 100,000",150,false,100000),
        Asd4("Make score of 120,000",200,false,120000);
        public int value = 0;
        public int extraCoins = 0;
        public boolean status = false;
        public String description = "";

        private AchievementScore(String description, int coins,
                boolean staus, int value) {
            this.description = description;
            this.value = value;
            this.extraCoins = coins;
            this.status = staus;
        }
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static enum AchievementWithoutHit { // Score without getting hit
        Ad1("Score 2,500 without Hit",50,false,2500),
        Ad2("Score 5,000 without Hit",100,false,5000),
        Ad3("Score 10,000 without Hit",150,false,10000),
        Ad4("Score 30,000 without Hit",250,false,30000);
        public int value = 0;
        public int extraCoins = 0;
        public boolean status = false;
        public String description = "";

        private AchievementWithoutHit(String description, int coins,
                boolean staus, int value) {
            this.description = description;
            this.value = value;
            this.extraCoins = coins;
            this.status = staus;
        }
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static enum powerupCounts { // Use power ups in one go
        Ad1("Use 3 powerUps in one go",50,false,3),
        Ad2("Use 7 powerUps in one go",100,false,7),
        Ad3("Use 10 powerUps in one go",150,false,10),
        Ad4("Use 15 powerUps in one go",250,false,15);
        public int value = 0;
        public int extraCoins = 0;
        public boolean status = false;
        public String description = "";

        private powerupCounts(String description, int coins,
                boolean staus, int value) {
            this.description = description;
            this.value = value;
            this.extraCoins = coins;
            this.status = staus;
        }
    }
    ;

    /**
     * Unlike the enum fields, these belong to each Achievements object, and every new object
     * starts them at 0 with an empty message.
     */
    public int currentDistanceAchievement = 0;
    public int currentTimeAchievement = 0;
    public int currentCoinAchievement = 0;
    public int currentCoinAchievementTotal = 0;
    public String message = "";

}
