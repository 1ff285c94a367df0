package com.oblario.sdk.models;

/**
 * A stored memory: one position for each of the eight references.
 */
public class FavoritePosition {
    public int[] positions = new int[8];

    public FavoritePosition getFavoritePosition() {
        return this;
    }
}
