/*
 * Empty public class; its only member is the implicit default constructor.
 */
package app.spacer;

public class EmptyUnit013 {
}
