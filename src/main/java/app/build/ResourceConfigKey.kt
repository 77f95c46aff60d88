package app.build

import com.alretia.jpm.R

/**
 * Text remote-configuration values, each with its default in a string resource.
 */
enum class ResourceConfigKey(val key: String, val resourceId: Int) {
    AMERICA_CUP_2024("AMERICA_CUP_2024", R.string.config_america_cup_2024),
    APP_PRERELEASE_VERSION("APP_PRERELEASE_VERSION", R.string.config_app_prerelease_version),
    BOXES_TURN_REMINDER_TEXT("BOXES_TURN_REMINDER_TEXT", R.string.boxes_turn_reminder_text),
    BOXES_TURN_REMINDER_TITLE("BOXES_TURN_REMINDER_TITLE", R.string.boxes_turn_reminder_title),
    DEC_MINIMUM_AMOUNT_ALERT_VALUE("DEC_MINIMUM_AMOUNT_ALERT_VALUE", R.string.config_dec_minimum_amount_alert_value),
    FIRST_DATA_CHARGE_TOTAL("FIRST_DATA_CHARGE_TOTAL", R.string.config_first_data_charge_total),
    FREE_COUPONS("FREE_COUPONS", R.string.config_free_coupons),
    GATEWAY_MP_API_KEY("GATEWAY_MP_API_KEY", R.string.config_gateway_mp_api_key),
    REFERRALS_REWARD_AMOUNT("REFERRALS_REWARD_AMOUNT", R.string.config_referrals_reward_amount),
    SERVICLUBSTORE_MKP_URL("SERVICLUBSTORE_MKP_URL", R.string.config_serviclubstore_mkp_url),
    TRANSFER_DEC_MAX_NUMBER_OF_ATTEMPTS("TRANSFER_DEC_MAX_NUMBER_OF_ATTEMPTS", R.string.config_transfer_dec_max_number_of_attempts),
    TRANSFER_DEC_TIME_BETWEEN_ATTEMPTS("TRANSFER_DEC_TIME_BETWEEN_ATTEMPTS", R.string.config_transfer_dec_time_between_attempts),
}
