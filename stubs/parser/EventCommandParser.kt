// Stand-in for Moloco's event command parser: the command whose text matches, null otherwise.
package parser

fun parseEventCommand(value: String): EventCommand? = EventCommand.values().firstOrNull { it.value == value }
