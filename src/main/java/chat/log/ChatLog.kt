/*
 * Forwards a message string to the shared Logger under the fixed tag "OracleChat".
 */
package chat.log

import logging.Logger

fun log(log: String) {
    Logger.tag("OracleChat").log(log)
}
