/*
 * Declares no members, and its private constructor prevents any instance.
 */
package com.sylalor.android.analytics;

public final class R$layout {

    private R$layout() {}
}
