/*
 * Keeps the Integer array given to the varargs constructor and returns that same array reference.
 */
package app.di.bindings;

public class VarargsHolder {

	private final Integer[] values;

	public VarargsHolder(Integer... values) {
		this.values = values;
	}

	Integer[] getValues() {
		return values;
	}
}
