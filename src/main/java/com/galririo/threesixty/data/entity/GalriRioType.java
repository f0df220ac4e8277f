package com.galririo.threesixty.data.entity;

/**
 * Marker for the data-layer JSON entities that parsers and repositories pass around as one type.
 */
public interface GalriRioType {
}
