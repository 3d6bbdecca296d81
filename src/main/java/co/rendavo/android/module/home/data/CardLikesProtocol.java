/*
 * Card entity contract extended with a count of likes.
 */
package co.rendavo.android.module.home.data;

public interface CardLikesProtocol extends CardEntityProtocol{
	int getLikedCount();
}
