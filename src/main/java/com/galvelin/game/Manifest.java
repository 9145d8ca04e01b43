/*
 * Holds the app's permission name as a string constant.
 */
package com.galvelin.game;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.galvelin.game.permission.C2D_MESSAGE";
    }
}
