package app.lazy

/**
 * What a NavigationAction runs against: a presenter or a main screen. The action's view providers
 * (FlowViewProvider, MainViewProvider, PaymentViewProvider) find out which one it is by type, so it
 * declares no member.
 */
interface NavigationContext
