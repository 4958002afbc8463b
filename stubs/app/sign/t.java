/*
 * Replacement for an object database's names (the database itself is native only): the base of
 * every stored object.
 */
package app.sign;

public abstract class t {
}
