/*
 * Kotlin function type taking four Object arguments, returning an Object result.
 */
package app.function;

import kotlin.Function;

public interface FunctionR extends Function {

    Object invoke(Object first, Object second, Object third, Object fourth);
}
