package values;

/** Stand-in for an SDK's value base: a value that can be written out as text. */
public abstract class AbstractValue {
    public abstract String asString();
}
