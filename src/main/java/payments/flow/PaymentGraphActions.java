package payments.flow;

/**
 * Where a payment flow's payments screen goes: generic error, general error, add card, installments
 * and tips. As with a Kotlin default-argument call, a mask bit set means that destination takes its
 * default, -1: none.
 */
public abstract class PaymentGraphActions {

    private final int[] destinations;

    protected PaymentGraphActions(int genericError, int generalError, int addCard, int installments, int tips, Object marker) {
        this(genericError, generalError, addCard, installments, tips, 0, marker);
    }

    protected PaymentGraphActions(int genericError, int generalError, int addCard, int installments, int tips, int defaults, Object marker) {
        int[] given = {genericError, generalError, addCard, installments, tips};
        for (int i = 0; i < given.length; i++) if ((defaults & (1 << i)) != 0) given[i] = -1;
        destinations = given;
    }

    public int getGenericErrorDestination() { return destinations[0]; }
    public int getGeneralErrorDestination() { return destinations[1]; }
    public int getAddCardDestination() { return destinations[2]; }
    public int getInstallmentsDestination() { return destinations[3]; }
    public int getTipsDestination() { return destinations[4]; }
}
