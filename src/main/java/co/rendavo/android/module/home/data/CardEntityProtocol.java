/*
 * Contract for card entities exposing a string id and an integer type.
 */
package co.rendavo.android.module.home.data;

public interface CardEntityProtocol {
	String getCardId();
	int getCardType();

}
