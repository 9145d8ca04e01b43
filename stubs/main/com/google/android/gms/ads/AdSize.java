// Stand-in for AdMob's AdSize (the ad service is not rebuilt here): the banner size the game asks for.
package com.google.android.gms.ads;

/**
 * Only a name; the real AdSize also has a width and a height.
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize("SMART_BANNER");

    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
