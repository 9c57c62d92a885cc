package com.brirotro.types;

/**
 * A colour with each channel from 0 to 255.
 */
public record Rgba(int red, int green, int blue, int opacity) {}
