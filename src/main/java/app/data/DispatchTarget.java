package app.data;

/**
 * The target of a type-1 DispatchCallback.
 */
public class DispatchTarget {
}
