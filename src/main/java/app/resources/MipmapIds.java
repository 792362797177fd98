/*
 * Holds four named int constants, mipmap01 to mipmap04, meant to be referenced by name; the class
 * has no other members.
 */
package app.resources;

public final class MipmapIds {
    public static final int mipmap01 = 2130837508;
    public static final int mipmap02 = 2130837532;
    public static final int mipmap03 = 2130837507;
    public static final int mipmap04 = 2130837533;
}
