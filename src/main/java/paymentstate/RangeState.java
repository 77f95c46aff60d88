/*
 * Screen state holding an immutable start and end. The constructor takes start first and does not
 * check their order.
 */
package paymentstate;

public final class RangeState extends ScreenState {
    private final int end;
    private final int start;

    public RangeState(int start, int end) {
        super();
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }
}
