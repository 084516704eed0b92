package app.crypto.template;

/**
 * Something that hands out a value on request.
 */
public interface ValueSource {
    Object get();
}
