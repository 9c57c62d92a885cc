/*
 * Holds colour constants and cannot be instantiated; ERROR is opaque pure red.
 */
package com.brirotro.types;

public final class Theme {
    public static final Rgba ERROR = new Rgba(255, 0, 0, 255);

    private Theme() {}
}
