/*
 * Serializable value holding a name, a description and an int color, all read-only.
 */
package com.bravevan.quran.entity

import java.io.Serializable

class QuranActionZenbenexEntity(val name: String, val desc: String, val color: Int): Serializable
