package com.bravevan.quran.model

/**
 * The screen's size in pixels (x wide, y high), as AppComponentBase reads it from the Display; the
 * page image source picks its size bucket from the longer side.
 */
class DisplaySize(val x: Int, val y: Int)
