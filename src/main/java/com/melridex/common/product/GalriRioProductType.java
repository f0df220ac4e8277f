package com.melridex.common.product;

/**
 * How a catalogue shows its products: without cart, price or stock (SIMPLEST), with prices
 * (TEXT_PHOTO_BASE), or for a quote (QUOTE). The JSON carries the constant's name.
 */
public enum GalriRioProductType {
    SIMPLEST,
    TEXT_PHOTO_BASE,
    QUOTE
}
