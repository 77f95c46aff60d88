package payments.flow;

/**
 * What a payment flow allows on the payments screen. The flows pass their flags as a Kotlin
 * default-argument call does: a mask bit set means that flag takes its default (false).
 */
public abstract class PaymentFlowSettings {

    private final boolean[] flags = new boolean[10];

    protected PaymentFlowSettings(boolean quickPayment, boolean cvvRequestCheck, boolean accountMoney,
                                  boolean titleVisible, boolean headerVisible, boolean decRequired,
                                  boolean biometricRequired, boolean decEnabled, boolean securityEnabled,
                                  boolean installments, int defaults, Object marker) {
        boolean[] given = {quickPayment, cvvRequestCheck, accountMoney, titleVisible, headerVisible, decRequired,
                biometricRequired, decEnabled, securityEnabled, installments};
        for (int i = 0; i < given.length; i++) flags[i] = (defaults & (1 << i)) == 0 && given[i];
    }

    public boolean isQuickPaymentEnabled() { return flags[0]; }
    public boolean isCvvRequestCheckEnabled() { return flags[1]; }
    public boolean isAccountMoneyEnabled() { return flags[2]; }
    public boolean isTitleVisible() { return flags[3]; }
    public boolean isHeaderVisible() { return flags[4]; }
    public boolean isDecRequired() { return flags[5]; }
    public boolean isBiometricRequired() { return flags[6]; }
    public boolean isDecEnabled() { return flags[7]; }
    public boolean isSecurityEnabled() { return flags[8]; }
    public boolean isInstallmentsEnabled() { return flags[9]; }
}
