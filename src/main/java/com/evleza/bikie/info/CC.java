package com.evleza.bikie.info;

import java.util.Random;

/**
 * Shared ad state. flag1 is set until the first of the favourites, history and traffic screens
 * shows the full-screen ad; startAd counts the calls of BannerAndFullAD.loadFullADByCounter, which
 * answers true at maxBig at the latest.
 */
public class CC {
    public static boolean flag1 = true;
    public static boolean flag2;
    public static int startAd;
    public static int minBig = 2;
    public static int maxBig = 5;

    private static final Random random = new Random();

    /** A random whole number from min to max, both included. */
    public static int randInt(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}
