/*
 * Empty public class; its only member is the implicit default constructor.
 */
package app.resource3;

public class EmptyUnit101 {
}
