package com.norrito.game.rabbits;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
