/*
 * Declares an empty class with no members, state or behaviour.
 */
package settings.model

class Placeholder
