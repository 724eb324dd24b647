/*
 * Loads the game's image regions, UI skin, sounds and particle effects into public static fields,
 * so other classes read them directly once load has run. Every field starts null, so load must run
 * before any of them is read. dispose releases the native resources. It dereferences each field
 * without null checks, so it must come after load.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class Assets {
    /**
     * Single atlas behind every region below and behind the particle images, so disposing it makes
     * all of them unusable.
     */
    public static TextureAtlas atlas;
    public static Skin skin;
    public static TextureRegion black, white;
    public static TextureRegion cherry;
    public static TextureRegion orange;
    public static TextureRegion plum;
    public static TextureRegion lemon;
    public static TextureRegion grapes;
    public static TextureRegion melon;
    public static TextureRegion jackpot;
    public static TextureRegion overlay;
    public static TextureRegion buttonCancelOff, buttonCancelOn, buttonHoldNudgeOff, buttonHoldNudgeOn, buttonStartOff, buttonStartOn;
    public static TextureRegion gamesIcon, gpgsDialogPanel, gpgsDescription, achievementsIcon, leaderboardIcon, closeButton, gpgsSignInButton, gpgsSignOutButton;
    public static Sound soundBonus, soundCancel, soundHold, soundNudge, soundSpin, soundStop, soundWin, soundBroke, soundCashout;
    public static ParticleEffect starburstEffect, dollarburstEffect;
    public static ParticleEffectPool starburstEffectPool, dollarburstEffectPool;

    /**
     * Order matters: the atlas has to exist before the findRegion calls and before the particle
     * effects, which take their images from it. findRegion returns null for a name the atlas
     * lacks, so a wrong name only shows up later as a null region.
     */
    public static void load() {
        atlas = new TextureAtlas(Gdx.files.internal("images.atlas"));
        skin = new Skin(Gdx.files.internal("uiskin.json"));

        black = atlas.findRegion("black");
        white = atlas.findRegion("white");
        cherry = atlas.findRegion("cherry");
        orange = atlas.findRegion("orange");
        plum = atlas.findRegion("plum");
        lemon = atlas.findRegion("lemon");
        grapes = atlas.findRegion("grapes");
        melon = atlas.findRegion("melon");
        jackpot = atlas.findRegion("jackpot");
        overlay = atlas.findRegion("overlay");
        buttonCancelOff = atlas.findRegion("buttonCancelOff");
        buttonCancelOn = atlas.findRegion("buttonCancelOn");
        buttonHoldNudgeOff = atlas.findRegion("buttonHoldNudgeOff");
        buttonHoldNudgeOn = atlas.findRegion("buttonHoldNudgeOn");
        buttonStartOff = atlas.findRegion("buttonStartOff");
        buttonStartOn = atlas.findRegion("buttonStartOn");
        gamesIcon = atlas.findRegion("gamesIcon");
        gpgsDialogPanel = atlas.findRegion("gpgsDialogPanel");
        gpgsDescription = atlas.findRegion("gpgsDescription");
        achievementsIcon = atlas.findRegion("achievementsIcon");
        leaderboardIcon = atlas.findRegion("leaderboardIcon");
        closeButton = atlas.findRegion("closeButton");
        gpgsSignInButton = atlas.findRegion("gpgsSignInButton");
        gpgsSignOutButton = atlas.findRegion("gpgsSignOutButton");

        soundBonus = Gdx.audio.newSound(Gdx.files.internal("bonus.wav"));
        soundCancel = Gdx.audio.newSound(Gdx.files.internal("cancel.wav"));
        soundHold = Gdx.audio.newSound(Gdx.files.internal("hold.wav"));
        soundNudge = Gdx.audio.newSound(Gdx.files.internal("nudge.wav"));
        soundSpin = Gdx.audio.newSound(Gdx.files.internal("spin.wav"));
        soundStop = Gdx.audio.newSound(Gdx.files.internal("stop.wav"));
        soundWin = Gdx.audio.newSound(Gdx.files.internal("win.wav"));
        soundBroke = Gdx.audio.newSound(Gdx.files.internal("broke.wav"));
        soundCashout = Gdx.audio.newSound(Gdx.files.internal("cashout.wav"));

        starburstEffect = new ParticleEffect();
        starburstEffect.load(Gdx.files.internal("starburst.p"), atlas);
        // The pool hands out copies of the starburst template, starts with room for 1 free effect
        // and keeps at most 5 returned ones; frees beyond that are dropped.
        starburstEffectPool = new ParticleEffectPool(starburstEffect, 1, 5);

        dollarburstEffect = new ParticleEffect();
        dollarburstEffect.load(Gdx.files.internal("dollarburst.p"), atlas);
        // Built the same way as the starburst pool, from its own template and with the same limits
        // of 1 and 5.
        dollarburstEffectPool = new ParticleEffectPool(dollarburstEffect, 1, 5);
    }

    /**
     * Releases the atlas, skin, every sound and both template effects. Calling it before load
     * throws a NullPointerException, because atlas is still null.
     */
    public static void dispose() {
        atlas.dispose();
        skin.dispose();
        soundBonus.dispose();
        soundCancel.dispose();
        soundHold.dispose();
        soundNudge.dispose();
        soundSpin.dispose();
        soundStop.dispose();
        soundWin.dispose();
        soundBroke.dispose();
        soundCashout.dispose();
        starburstEffect.dispose();
        dollarburstEffect.dispose();
    }
}
