/*
 * An event carries a code, a label and a payload, and each new instance is registered with the
 * registry from RegistryHolder.getRegistry(). The constructor is private, so nested Result is the
 * only subclass; create builds one with a Boolean payload.
 */
package app.flags2;

public abstract class Event {

    private final int code;
    private final String label;
    private final Object payload;

    public static Result create(int code, String label, Boolean payload) {
        return new Result(code, label, payload);
    }

    private Event(int code, String label, Object payload) {
        this.code = code;
        this.label = label;
        this.payload = payload;
        RegistryHolder.getRegistry().register(this);
    }

    public static class Result extends Event {
        public Result(int code, String label, Boolean payload) {
            super(code, label, payload);
        }
    }
}
