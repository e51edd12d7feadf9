/*
 * Declares a public class with no fields, methods or explicit constructors.
 */
package app.resource3;

public class EmptyUnit077 {
}
