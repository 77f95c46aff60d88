package app.service.aspect;

import app.boxes.booking.PaymentType;
import app.boxservice.BoxServiceVM;

/**
 * One car service as the booking's service list shows it: its type, its specs and whether its
 * button reads "book a turn"; each subclass gives the service's colours, texts and art.
 */
public abstract class ServiceAspect {
    private final PaymentType type;
    private final BoxServiceVM info;
    private final boolean bookTurn;

    protected ServiceAspect(PaymentType type, BoxServiceVM info, boolean bookTurn) {
        this.type = type;
        this.info = info;
        this.bookTurn = bookTurn;
    }

    public PaymentType getType() {
        return type;
    }

    public BoxServiceVM getInfo() {
        return info;
    }

    public boolean isBookTurn() {
        return bookTurn;
    }

    public abstract int getColorRes();

    public abstract int getBadgeRes();

    public abstract int getPointsBgRes();

    public abstract int getPointsTextRes();

    public abstract int getTitleRes();

    public abstract int getTimeBgRes();

    public abstract int getSubtitleRes();

    public abstract int getIconRes();

    public abstract int getTimeTextRes();
}
