/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package dynamic;

public class DynamicUnit48 {}
