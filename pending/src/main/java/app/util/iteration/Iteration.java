package app.util.iteration;

import java.io.IOException;

public final class Iteration {

    private Iteration() {
        // Private constructor
    }

    /**
     * Applies the function repeatedly, feeding the combined value back in, until the
     * combiner returns null or the limit is used up. Returns the last function result.
     */
    public static <T> T iterate(int limit, T value,
                                ThrowingFunction<T, T> function,
                                Combiner<T, T, T> combiner
    ) throws IOException {
        // A limit below 1 still applies the function exactly once and never calls the combiner.
        if (limit < 1) {
            return function.apply(value);
        }
        T last;
        // This runs at most limit times. For example, limit 3 allows three applications, fewer if
        // the combiner returns null first.
        do {
            last = function.apply(value);
            value = combiner.combine(value, last);

        } while (value != null && --limit >= 1);
        // The last function result is returned, not the combined value.
        return last;
    }
}
