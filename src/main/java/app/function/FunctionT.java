/*
 * Extends the Kotlin Function marker without adding any method signature.
 */
package app.function;

import kotlin.Function;

public interface FunctionT extends Function {
}
