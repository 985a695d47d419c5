/*
 * A final subclass of SupportBase that adds no members of its own.
 */
package app.support2;

public final class SupportHelper extends SupportBase {
}
