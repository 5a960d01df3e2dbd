/*
 * Empty final class holding no members or state.
 */
package in.rensanix.design;

public final class GlideApp {
}
