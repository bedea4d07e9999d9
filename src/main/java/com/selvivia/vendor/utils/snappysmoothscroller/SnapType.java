package com.selvivia.vendor.utils.snappysmoothscroller;

/**
 * Where SnappyLinearLayoutManager brings an item when it scrolls to it: to the list's start, its
 * end, or its middle.
 */
public enum SnapType {
    START,
    END,
    CENTER
}
