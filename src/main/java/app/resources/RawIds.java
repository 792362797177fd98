/*
 * Holds a single named int constant, raw01, and nothing else.
 */
package app.resources;

public final class RawIds {
    public static final int raw01 = 2131755010;
}
