/*
 * Contract for running a command with arguments and a writer, plus a nullable shared instance.
 */
package app.command.api

import java.io.PrintWriter

interface CommandHandler {
    fun handleCommand(command: String, writer: PrintWriter, args: Array<String>): Boolean

    companion object {
        private var instance: CommandHandler? = null

        fun getInstance(): CommandHandler? = instance
    }
}
