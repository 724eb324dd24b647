/*
 * Holds compile-time values shared across the game: screen and layout sizes, timings, odds, prize
 * amounts, integer codes for buttons, symbols and game-over reasons, and achievement keys. As
 * static final primitives and strings, they are inlined into the classes that read them.
 */
package com.ralbezo.casino.fruitslotmachine.free;

public class Constants {
    public static final boolean DEBUG = false;
    public static final String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;
    public static final int SLOT_SIZE = 140;
    public static final float REEL_STEP_TIME = 0.1f;
    public static final int START_BANK = 25;
    public static final float HOLD_PROBABILITY = 0.2f;
    public static final float NUDGE_PROBABILITY = 0.1f;
    /**
     * Button type codes. ControlButton compares its type against these to choose its image, and
     * any other value draws nothing.
     */
    public static final int CANCEL = 0;
    public static final int HOLDNUDGE = 1;
    public static final int START = 2;
    /**
     * Symbol codes run from 0 to 6. They reuse the same numbers as the button and game-over codes,
     * so an int means something only in the context where it is used.
     */
    public static final int CHERRY = 0;
    public static final int ORANGE = 1;
    public static final int PLUM = 2;
    public static final int LEMON = 3;
    public static final int GRAPES = 4;
    public static final int MELON = 5;
    public static final int JACKPOT = 6;
    public static final int GAMEOVER_BROKE = 0;
    public static final int GAMEOVER_MILLIONAIRE = 1;
    public static final int GAMEOVER_CASHOUT = 2;
    /**
     * Prizes rise with the symbol code, from 10 for a cherry up to 500 for the jackpot.
     */
    public static final int PRIZE_CHERRY = 10;
    public static final int PRIZE_ORANGE = 15;
    public static final int PRIZE_PLUM = 25;
    public static final int PRIZE_LEMON = 50;
    public static final int PRIZE_GRAPES = 100;
    public static final int PRIZE_MELON = 250;
    public static final int PRIZE_JACKPOT = 500;
    /**
     * The panel spans x 18 to 460 and y 404 to 446, which leaves 20 units to its right within the
     * 480 WIDTH.
     */
    public static final int MESSAGE_PANEL_X = 18;
    public static final int MESSAGE_PANEL_Y = 404;
    public static final int MESSAGE_PANEL_WIDTH = 442;
    public static final int MESSAGE_PANEL_HEIGHT = 42;
    public static final int CONTROL_BUTTON_WIDTH = 82;
    public static final int CONTROL_BUTTON_HEIGHT = 92;
    /**
     * ControlButton blinks on a 0.6 cycle of the shared button timer: lit while the timer is below
     * 0.3 and unlit from 0.3 up to 0.6.
     */
    public static final float CONTROL_BUTTON_LIT_TIME = 0.3f;
    public static final float CONTROL_BUTTON_UNLIT_TIME = 0.3f;
    public static final int GPGS_LEADERBOARD_ACTIVITY_REQUEST_CODE = 100;
    public static final int GPGS_ACHIEVEMENTS_ACTIVITY_REQUEST_CODE = 101;
    /**
     * Each achievement has its own key string, so no two achievements share an identifier.
     */
    public static final String ACHIEVEMENT_CHERRY = "ACHIEVEMENT_ID_CHERRY";
    public static final String ACHIEVEMENT_ORANGE = "ACHIEVEMENT_ID_ORANGE";
    public static final String ACHIEVEMENT_PLUM = "ACHIEVEMENT_ID_PLUM";
    public static final String ACHIEVEMENT_LEMON = "ACHIEVEMENT_ID_LEMON";
    public static final String ACHIEVEMENT_GRAPES = "ACHIEVEMENT_ID_GRAPES";
    public static final String ACHIEVEMENT_MELON = "ACHIEVEMENT_ID_MELON";
    public static final String ACHIEVEMENT_JACKPOT = "ACHIEVEMENT_ID_JACKPOT";
    public static final String ACHIEVEMENT_1K = "ACHIEVEMENT_ID_1K";
    public static final String ACHIEVEMENT_10K = "ACHIEVEMENT_ID_10K";
    public static final String ACHIEVEMENT_MILLIONAIRE = "ACHIEVEMENT_ID_MILLIONAIRE";
    public static final String ACHIEVEMENT_100 = "ACHIEVEMENT_ID_100";
    public static final String ACHIEVEMENT_BROKE = "ACHIEVEMENT_ID_BROKE";
}
