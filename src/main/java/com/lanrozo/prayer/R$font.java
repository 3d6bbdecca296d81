/*
 * Declares no constants; its only member is a private constructor, so outside code cannot create
 * an instance.
 */
package com.lanrozo.prayer;

public final class R$font {
    private R$font() {
    }
}
