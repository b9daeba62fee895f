package app.data;

/**
 * The payload of a type-1 DispatchCallback.
 */
public class DispatchPayload {
}
