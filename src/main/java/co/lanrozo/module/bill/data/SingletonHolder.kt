/*
 * Declares an empty object that is visible only inside this module.
 */
package co.lanrozo.module.bill.data

internal object SingletonHolder
