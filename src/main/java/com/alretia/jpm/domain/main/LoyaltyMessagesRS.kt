package com.alretia.jpm.domain.main

/**
 * A loyalty message of the wallet attributes; FullStoreUseCase only names the type for an empty list.
 */
class LoyaltyMessagesRS
