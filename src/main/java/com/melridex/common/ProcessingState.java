package com.melridex.common;

/**
 * What a presenter is busy with, so the answer of a load can be handled in the right way.
 */
public enum ProcessingState {
    DONE,
    PROCESSING,
    REFRESH,
    LOAD_MORE,
    SORT,
    LAYER_NAVIGATION
}
