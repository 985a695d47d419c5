package app.support2;

/**
 * Base of the support helpers; it holds no members of its own.
 */
public class SupportBase {
}
