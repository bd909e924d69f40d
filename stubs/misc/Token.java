package misc;

/**
 * Stand-in for the consent SDK's request parameters (none here); also a lock.
 */
public final class Token {
}
