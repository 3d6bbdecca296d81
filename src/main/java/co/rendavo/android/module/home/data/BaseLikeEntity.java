/*
 * Abstract card entity that adds a liked flag and a unique card id.
 */
package co.rendavo.android.module.home.data;

public abstract class BaseLikeEntity implements CardEntityProtocol {
	public abstract boolean getLiked();
	public abstract String getUniqueCardId();
}
