/*
 * Holds two named int constants that callers refer to by name.
 */
package app.resources;

public final class AnimatorIds {
    public static final int animator01 = 2131427355;
    public static final int animator02 = 2131427334;
}
