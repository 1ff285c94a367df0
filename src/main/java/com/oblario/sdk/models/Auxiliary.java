package com.oblario.sdk.models;

/**
 * The four auxiliary outputs (light and similar) of a LIN system.
 */
public enum Auxiliary {
    One, Two, Three, Four
}
