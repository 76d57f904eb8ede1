package britelin.annotations;

/**
 * ImmutableObjects should only have 'get' methods. They should return a
 * new object with modified values instead of modifying themselves directly.
 * This is an abstract definition - the judge is you. it is a kind of design
 * pattern.
 */
public @interface Immutable {
}
