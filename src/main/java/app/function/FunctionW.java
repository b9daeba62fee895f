package app.function;

import lambda.Function;

/**
 * Marker subtype of Function with no extra members.
 */
public interface FunctionW extends Function {
}
