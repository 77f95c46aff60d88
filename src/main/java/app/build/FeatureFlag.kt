/*
 * Defines the catalogue of toggleable features, where each constant pairs a string key with a
 * string resource id for its title and a fixed on/off value. Every entry passes its key to the
 * shared constructor and overrides both title and isEnabled in its own body, which is how the enum
 * meets ConfigItem. Neither override reads any state: title returns a constant from AppStringIds
 * on each access, and isEnabled returns a literal. The key is kept apart from the constant name,
 * and the two differ in many entries, so code that maps external keys must match on flagKey rather
 * than on name or valueOf. Declaration order fixes each constant's ordinal and the order in which
 * entries are listed.
 */
package app.build

import com.alretia.data.AppStringIds

/**
 * flagKey is the only state passed through the constructor, and it is read-only. The keys in this
 * enum are all distinct. Adding a duplicate would make any match on flagKey ambiguous, because two
 * constants would then answer to the same string.
 */
enum class FeatureFlag(
    val flagKey: String,
) : ConfigItem {

    /**
     * Here the key IS_APP_RATING_ACTIVE differs from the constant name APP_RATING. So
     * APP_RATING.name and APP_RATING.flagKey are two different strings, and a caller must pick the
     * one its lookup expects.
     */
    APP_RATING("IS_APP_RATING_ACTIVE") {
        // The getter has no backing field, so the AppStringIds constant is read on every access.
        // The value is an Int resource id, not display text, and has to be resolved to a string
        // wherever it is shown.
        override val title: Int
            get() = AppStringIds.env_manager_app_rating

        // Returns a literal true without looking at flagKey or any stored value. Calling it
        // repeatedly always gives the same answer for this entry.
        override fun isEnabled(): Boolean = true
    },

    /**
     * The key adds an IS_ prefix and an _ACTIVE suffix that the constant name lacks. A match by
     * name would therefore not find this entry from the key string.
     */
    BTN_DELIVERY("IS_DELIVERY_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_btn_delivery

        override fun isEnabled(): Boolean = true
    },

    /**
     * Enabled by a hard-coded true, like APP_RATING and BTN_DELIVERY above it.
     */
    FORCE_LOGOUT("IS_FORCE_LOGOUT_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_force_logout

        override fun isEnabled(): Boolean = true
    },

    /**
     * This key is identical to its constant name. For this entry, valueOf(flagKey) and a match on
     * flagKey return the same constant.
     */
    LOCAL_FEATURE_FLAG("LOCAL_FEATURE_FLAG") {
        override val title: Int
            get() = AppStringIds.env_manager_ff_local

        // Returns false, so this entry reports itself disabled on every call.
        override fun isEnabled(): Boolean = false
    },

    /**
     * The title id comes from a banner-related resource name rather than a name built from the
     * key. Title and key are chosen independently per entry, so renaming one does not rename the
     * other.
     */
    IS_MKTPLACE_ACTIVE("IS_MKTPLACE_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_mktplace_banner

        override fun isEnabled(): Boolean = false
    },
    IS_SHARE_APP_ACTIVE("IS_SHARE_APP_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_share_app

        override fun isEnabled(): Boolean = true
    },
    /**
     * The constant name drops the IS_ prefix that its key carries. It is INSTALLMENTS_ACTIVE
     * against IS_INSTALLMENTS_ACTIVE.
     */
    INSTALLMENTS_ACTIVE("IS_INSTALLMENTS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_installments

        override fun isEnabled(): Boolean = false
    },
    IS_STATION_SEARCHER_ACTIVE("IS_STATION_SEARCHER_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_eess_finder

        override fun isEnabled(): Boolean = false
    },
    /**
     * The key ARE_FULL_STORE_ORDERS_ACTIVE shares little with the constant name.
     * FeatureFlag.valueOf("ARE_FULL_STORE_ORDERS_ACTIVE") throws IllegalArgumentException, because
     * valueOf matches constant names only. A match on flagKey returns
     * IS_FULL_STORE_TAKEOUT_ACTIVE.
     */
    IS_FULL_STORE_TAKEOUT_ACTIVE("ARE_FULL_STORE_ORDERS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_takeout_boxes

        override fun isEnabled(): Boolean = true
    },
    IS_BOXES_ABM_VEHICLES_ACTIVE("IS_BOXES_ABM_VEHICLES_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_abm_boxes

        override fun isEnabled(): Boolean = true
    },

    /**
     * The key starts with ARE_ while the constant starts with IS_. Any conversion that assumes a
     * shared prefix between the two would miss this entry.
     */
    IS_BOXES_RESERVATIONS_ACTIVE("ARE_BOXES_RESERVATIONS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_reservation_turn_in_boxes

        override fun isEnabled(): Boolean = true
    },
    IS_DELETE_NOTIFICATION_ACTIVE("IS_DELETE_NOTIFICATION_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_delete_notifications

        override fun isEnabled(): Boolean = false
    },
    /**
     * The constant abbreviates the key's CONTACT_NUMBER_MANDATORY part to CN. Nothing derives one
     * from the other, so both must be edited together when either changes.
     */
    IS_BOXES_CN_ACTIVE("IS_BOXES_CONTACT_NUMBER_MANDATORY_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_boxes_cn

        override fun isEnabled(): Boolean = false
    },

    /**
     * The key describes a mandatory user validation, and the constant uses a different naming
     * scheme. This entry and the next form a pair whose keys differ only in MANDATORY versus
     * VOLUNTARY.
     */
    DNI_VALIDATION_SUSPICIOUS("USER_VALIDATION_IS_MANDATORY_FRAUD_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dni_validation

        override fun isEnabled(): Boolean = true
    },
    /**
     * Also enabled by a literal, so both validation entries return true at once. No code in this
     * enum stops the two from being on together.
     */
    DNI_VALIDATION_SUSPICIOUS_VOLUNTARY("USER_VALIDATION_IS_VOLUNTARY_FRAUD_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_optional_validation

        override fun isEnabled(): Boolean = true
    },
    /**
     * The key and the constant name share only part of their wording. Callers holding the key must
     * use flagKey to reach this entry.
     */
    IS_YPF_AM_ACTIVE("IS_DEC_YPF_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_ypf

        override fun isEnabled(): Boolean = false
    },
    IS_DEC_CREATE_ACCOUNT_ACTIVE("IS_DEC_CREATE_ACCOUNT_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_ypf_create

        override fun isEnabled(): Boolean = false
    },
    IS_DEC_YPF_ON_PAYMENTS_ACTIVE("IS_DEC_YPF_ON_PAYMENTS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_ypf_payment

        override fun isEnabled(): Boolean = false
    },
    /**
     * The key spells INTUITIVO while the constant spells INTUITIVE. String matching must use the
     * key exactly as written here.
     */
    IS_DEC_YPF_ON_INTUITIVE_ACTIVE("IS_DEC_YPF_ON_INTUITIVO_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_intuitive_ypf_payment

        override fun isEnabled(): Boolean = false
    },
    /**
     * The key carries an extra _FLOW segment that the constant name omits.
     */
    IS_DEC_REFUND_ACTIVE("IS_DEC_REFUND_FLOW_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_refund

        override fun isEnabled(): Boolean = false
    },
    IS_DELAYED_SERVICE("IS_DELAYED_SERVICE") {
        override val title: Int
            get() = AppStringIds.env_manager_delayed_service

        override fun isEnabled(): Boolean = false
    },
    DEC_ONLY_DEFAULT_CASH_IN_OPTION("DEC_ONLY_DEFAULT_CASH_IN_OPTION") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_only_default_cash_in

        override fun isEnabled(): Boolean = false
    },
    ARE_DEC_FILTERS_ACTIVE("ARE_DEC_FILTERS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_act_filters

        override fun isEnabled(): Boolean = false
    },
    ARE_DEC_TRANSACTIONS_ACTIVE("ARE_DEC_TRANSACTIONS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_activities

        override fun isEnabled(): Boolean = false
    },
    IS_DEC_SECURITY_ACTIVE("IS_DEC_SECURITY_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_security

        override fun isEnabled(): Boolean = false
    },
    /**
     * One of the entries whose isEnabled is hard-coded to true. Changing the literal is the only
     * way this enum itself alters what the entry reports.
     */
    IS_RENAPER_VALIDATION_ACTIVE("IS_RENAPER_VALIDATION_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_renaper_identity_validation

        override fun isEnabled(): Boolean = true
    },
    IS_ADD_FIRST_CARD_DIALOG_ACTIVE("IS_ADD_FIRST_CARD_DIALOG_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_first_card_dialog

        override fun isEnabled(): Boolean = true
    },
    ARE_YPF_SOUNDS_ENABLED("ARE_YPF_SOUNDS_ENABLED") {
        override val title: Int
            get() = AppStringIds.env_manager_ypp_sounds

        override fun isEnabled(): Boolean = true
    },
    /**
     * The word order is swapped between TRANSFER_POINTS and ARE_POINTS_TRANSFER_ACTIVE. Even a
     * case-insensitive comparison of name and key would not pair them.
     */
    TRANSFER_POINTS("ARE_POINTS_TRANSFER_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_points_transfer

        override fun isEnabled(): Boolean = false
    },
    IS_REDEEM_DISCOUNT_COUPON_ACTIVE("IS_REDEEM_DISCOUNT_COUPON_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_redeem_coupon

        override fun isEnabled(): Boolean = false
    },
    IS_CENTURY_GAME_ACTIVE("IS_CENTURY_GAME_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_jds

        override fun isEnabled(): Boolean = true
    },
    IS_STRONG_PASSWORD_ACTIVE("IS_STRONG_PASSWORD_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_strong_password

        override fun isEnabled(): Boolean = false
    },
    /**
     * The key and the constant name are identical, so both lookup styles resolve to this entry.
     */
    IS_CHANGE_PASSWORD_2FA_ACTIVE("IS_CHANGE_PASSWORD_2FA_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_2fa_change_password

        override fun isEnabled(): Boolean = false
    },
    IS_MULTIPLE_SESSIONS_ACTIVE("IS_MULTIPLE_SESSIONS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_multiple_sessions

        override fun isEnabled(): Boolean = false
    },
    IS_CHATBOT_ACTIVE("IS_CHATBOT_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_chatbot

        override fun isEnabled(): Boolean = false
    },
    IS_MY_ACCOUNT_BURGER_MENU_ACTIVE("IS_MY_ACCOUNT_BURGER_MENU_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_myaccount

        override fun isEnabled(): Boolean = false
    },
    IS_HEADER_CHATBOT_ACTIVE("IS_HEADER_CHATBOT_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_chatbot_header

        override fun isEnabled(): Boolean = false
    },
    IS_DELETE_ACCOUNT_ACTIVE("IS_DELETE_ACCOUNT_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_delete_account

        override fun isEnabled(): Boolean = false
    },
    /**
     * The title resource name refers to a benefit flow and not to the bottom sheet named in the
     * key. The key stays the reference to match on.
     */
    IS_BOTTOM_SHEET_IN_RESUME_ACTIVE("IS_BOTTOM_SHEET_IN_RESUME_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_new_flow_benefit

        override fun isEnabled(): Boolean = false
    },
    IS_WORLD_TRIVIA_ACTIVE("IS_WORLD_TRIVIA_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_world_trivia_banner

        override fun isEnabled(): Boolean = false
    },
    IS_FULL_WORK_ACTIVE("IS_FULL_WORK_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_full_work

        override fun isEnabled(): Boolean = false
    },
    IS_CHARGING_STATION_ACTIVE("IS_CHARGING_STATION_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_charging_station

        override fun isEnabled(): Boolean = false
    },
    IS_BIKE_POINT_ACTIVE("IS_BIKE_POINT_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_bike_point

        override fun isEnabled(): Boolean = false
    },
    IS_LOCKER_ROOM_ACTIVE("IS_LOCKER_ROOM_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_locker_room

        override fun isEnabled(): Boolean = false
    },

    IS_PAYMENT_LINK_ACTIVE("IS_PAYMENT_LINK_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_payment_link

        override fun isEnabled(): Boolean = false
    },

    /**
     * PL in the constant stands for the PAYMENT_LINKS in the key, as the key string shows. This
     * entry returns true, while the related IS_PAYMENT_LINK_ACTIVE above returns false. Each entry
     * answers independently, and neither reads the other.
     */
    IS_PL_SIMULATE_DISCOUNTS_ACTIVE("IS_PAYMENT_LINKS_SIMULATE_DISCOUNTS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_pl_discounts

        override fun isEnabled(): Boolean = true
    },

    IS_CALVEDOR_ACTIVE("IS_CALVEDOR_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_calvedor

        override fun isEnabled(): Boolean = false
    },

    IS_CALVEDOR_BANNER_ACTIVE("IS_CALVEDOR_BANNER_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_banner_calvedor

        override fun isEnabled(): Boolean = false
    },

    IS_CARD_VERIFICATION_ACTIVE("IS_CARD_VERIFICATION_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_card_verification

        override fun isEnabled(): Boolean = false
    },

    IS_REFERRAL_ACTIVE("IS_REFERRAL_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_referral

        override fun isEnabled(): Boolean = false
    },

    IS_CARD_VERIFICATION_AT_PAYMENT_ACTIVE("IS_CARD_VERIFICATION_AT_PAYMENT_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_card_verification_at_payment

        override fun isEnabled(): Boolean = false
    },

    /**
     * The key IS_OBMEZA_ACTIVE shares no words with the constant name. This is the clearest case
     * where only flagKey, not name, matches the external string.
     */
    IS_VM_KIT_OFFICE_ACTIVE("IS_OBMEZA_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_vm_kit_office

        override fun isEnabled(): Boolean = false
    },
    /**
     * VM appears in the constant but not in the key, and the same holds for the next entry.
     */
    IS_VM_NACH_ACTIVE("IS_NACH_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_vm_nach

        override fun isEnabled(): Boolean = false
    },
    /**
     * The key is IS_INTUITIVE_ACTIVE, distinct from the INTUITIVO key used by
     * IS_DEC_YPF_ON_INTUITIVE_ACTIVE. So the two entries cannot collide.
     */
    IS_VM_INTUITIVE_ACTIVE("IS_INTUITIVE_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_vm_intuitive

        override fun isEnabled(): Boolean = false
    },

    /**
     * The title id names a beginning section, and the next entry names a banner. The section and
     * its banner are separate entries, each with its own false literal.
     */
    IS_BEGINNERS_ACTIVE("IS_BEGINNERS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_beginning_section

        override fun isEnabled(): Boolean = false
    },

    IS_BEGINNERS_BANNER_ACTIVE("IS_BEGINNERS_BANNER_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_beginning_banner

        override fun isEnabled(): Boolean = false
    },

    IS_MODIFY_ALIAS_ACTIVE("IS_MODIFY_ALIAS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_modify_alias

        override fun isEnabled(): Boolean = false
    },

    IS_SPIDERMAN_TRIVIA_ACTIVE("IS_SPIDERMAN_TRIVIA_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_trivia_spiderman

        override fun isEnabled(): Boolean = false
    },

    IS_PAY_TO_SELLER_ACTIVE("IS_PAY_TO_SELLER_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_pay_to_seller

        override fun isEnabled(): Boolean = false
    },

    IS_WATER_ACTIVE("IS_WATER_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_water

        override fun isEnabled(): Boolean = false
    },
    IS_AIR_ACTIVE("IS_AIR_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_air

        override fun isEnabled(): Boolean = false
    },
    IS_MY_TEAM_ACTIVE("IS_MY_TEAM_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_my_team

        override fun isEnabled(): Boolean = false
    },
    IS_CYBERSOURCE_VALIDATION_ACTIVE("IS_CYBERSOURCE_VALIDATION_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_cybersource

        override fun isEnabled(): Boolean = false
    },
    IS_CHANCES_TRIVIA_ACTIVE("IS_CHANCES_TRIVIA_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_chances_trivia

        override fun isEnabled(): Boolean = false
    },

    IS_FARINA_ACCUMULATION_ACTIVE("IS_FARINA_ACCUMULATION_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_farina_accumulation

        override fun isEnabled(): Boolean = false
    },
    IS_PELDAVEL_EXPIRED_POINTS_CARD_ACTIVE("IS_PELDAVEL_EXPIRED_POINTS_CARD_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_points_expire

        override fun isEnabled(): Boolean = false
    },
    /**
     * The key adds _FAN_ in the middle, which the constant name lacks.
     */
    IS_MESSI_TRIVIA_ACTIVE("IS_MESSI_FAN_TRIVIA_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_trivia_fan_messi

        override fun isEnabled(): Boolean = false
    },
    IS_MIXED_PAYMENT_ACTIVE("IS_MIXED_PAYMENT_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_mixed_payment

        override fun isEnabled(): Boolean = false
    },
    IS_QR_INTEROPERABLES_ACTIVE("IS_QR_INTEROPERABLES_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_qr_interoperables

        override fun isEnabled(): Boolean = false
    },
    /**
     * The key writes FULLSTORE as one word, and the constant writes FULL_STORE.
     */
    IS_DEC_ON_FULL_STORE_ACTIVE("IS_DEC_ON_FULLSTORE_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_on_full_store

        override fun isEnabled(): Boolean = false
    },
    /**
     * Key and constant name match exactly here.
     */
    IS_TYC_HOSTED_BY_AZURE("IS_TYC_HOSTED_BY_AZURE") {
        override val title: Int
            get() = AppStringIds.env_manager_tyc_from_azure

        override fun isEnabled(): Boolean = false
    },
    IS_OPT_IN_WHATSAPP_ACTIVE("IS_OPT_IN_WHATSAPP_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_opt_in_whatsapp

        override fun isEnabled(): Boolean = false
    },
    /**
     * The key carries a year suffix that the constant name drops. A key with a different suffix
     * would not match this entry.
     */
    IS_AMERICA_CUP_ACTIVE("IS_AMERICA_CUP_2024_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_america_cup

        override fun isEnabled(): Boolean = false
    },
    IS_COUPON_CHARGING_POINT_ACTIVE("IS_COUPON_CHARGING_POINT_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_coupon_electric

        override fun isEnabled(): Boolean = false
    },
    IS_PASSWORD_CHANGE_MODAL_ACTIVE("IS_PASSWORD_CHANGE_MODAL_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dlg_change_pass

        override fun isEnabled(): Boolean = false
    },
    /**
     * The title resource id's name does not mirror the key's wording. The title is only the label
     * attached to this key and plays no part in isEnabled.
     */
    IS_CARD_SECURITY_REQUIRED_ACTIVE("IS_CARD_SECURITY_REQUIRED_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_payment_without_cvv

        override fun isEnabled(): Boolean = false
    },
    IS_VU_VALIDATION_ACTIVE("IS_VU_VALIDATION_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_vu

        override fun isEnabled(): Boolean = false
    },
    IS_BANNER_SHIRT_CAMPAIGN_ACTIVE("IS_BANNER_SHIRT_CAMPAIGN_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_banner_shirt_campaign

        override fun isEnabled(): Boolean = false
    },

    IS_DEC_CARD_AT_HOME_ACTIVE("IS_DEC_CARD_AT_HOME_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_home

        override fun isEnabled(): Boolean = false
    },
    /**
     * The title id names advertising banners, while the key names a featured carousel. This entry
     * returns true.
     */
    IS_HOME_FEATURED_CAROUSEL_ACTIVE("IS_HOME_FEATURED_CAROUSEL_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_advertising_banners

        override fun isEnabled(): Boolean = true
    },
    /**
     * The key IS_HOME_FIXED_BANNER_ACTIVE differs fully from the constant name. This entry returns
     * true, while IS_HOME_ADS_CAROUSEL_ACTIVE below returns false.
     */
    IS_ADVERTISING_PERMANENT_ACTIVE("IS_HOME_FIXED_BANNER_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_permanent_ad_home

        override fun isEnabled(): Boolean = true
    },
    IS_HOME_ADS_CAROUSEL_ACTIVE("IS_HOME_ADS_CAROUSEL_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_carousel_ads_home

        override fun isEnabled(): Boolean = false
    },
    IS_ELECTRIC_POINT_VOLTBRAS_ACTIVE("IS_ELECTRIC_POINT_VOLTBRAS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_electric_point_voltbras

        override fun isEnabled(): Boolean = false
    },

    /**
     * The constant says ELECTRIC_CHARGER_HISTORY, and the key says CHARGING_HISTORY.
     */
    IS_ELECTRIC_CHARGER_HISTORY_ACTIVE("IS_CHARGING_HISTORY_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_electric_charger

        override fun isEnabled(): Boolean = false
    },
    IS_HOME_PROMO_BANNER_ACTIVE("IS_HOME_PROMO_BANNER_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_banner_promo_home

        override fun isEnabled(): Boolean = false
    },
    IS_RENNEDOR_CARD_AT_HOME_ACTIVE("IS_RENNEDOR_CARD_AT_HOME_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_banner_rennedor_home

        override fun isEnabled(): Boolean = false
    },

    IS_MARKETPLACE_APP_ACTIVE("IS_MARKETPLACE_APP_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_marketplace

        override fun isEnabled(): Boolean = false
    },

    IS_MARKETPLACE_ORDERS_ACTIVE("IS_MARKETPLACE_ORDERS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_marketplace_orders

        override fun isEnabled(): Boolean = false
    },

    IS_DIGITAL_TIP_ACTIVE("IS_DIGITAL_TIP_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_payment_tip

        override fun isEnabled(): Boolean = false
    },
    IS_STOPPING_CHARGER_ACTIVE("IS_STOPPING_CHARGER_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_stopping_charger

        override fun isEnabled(): Boolean = false
    },
    /**
     * Key and constant both embed the same year, so a new period would need a new entry with its
     * own key.
     */
    YEAR_SUMMARY_2024_ACTIVE("YEAR_SUMMARY_2024_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_year_summary_2024

        override fun isEnabled(): Boolean = false
    },
    IS_TYC_ELECTRIC_POINT_ACTIVE("IS_TYC_ELECTRIC_POINT_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_pe_tyc

        override fun isEnabled(): Boolean = false
    },
    IS_HOME_MIGRATION_MODAL_ACTIVE("IS_HOME_MIGRATION_MODAL_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_migration_modal

        override fun isEnabled(): Boolean = false
    },
    /**
     * The key adds an _ON_PAYMENTS segment that the constant omits.
     */
    IS_DEC_DISCOUNT_ACTIVE("IS_DEC_DISCOUNT_ON_PAYMENTS_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_discount

        override fun isEnabled(): Boolean = false
    },

    /**
     * The title id names a home button under the dec group, while the key names a cash-in panel.
     * Only flagKey ties the entry to its external string.
     */
    IS_CASHIN_BUTTON_PANEL_ACTIVE("IS_CASHIN_BUTTON_PANEL_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_home_cvu_btn

        override fun isEnabled(): Boolean = false
    },

    IS_DEC_TRANSFER_ACTIVE("IS_DEC_TRANSFER_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_transfer_active

        override fun isEnabled(): Boolean = false
    },
    /**
     * The title id is grouped with the dec transfer resources even though the key has no dec
     * prefix.
     */
    IS_PSP_FORM_ACTIVE("IS_PSP_FORM_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_transfer_psp_form_active

        override fun isEnabled(): Boolean = false
    },
    /**
     * Enabled by a literal true, unlike the other dec entries in this enum, which return false.
     */
    IS_DEC_USER_SEGMENTS_VALIDATION_ACTIVE("IS_DEC_USER_SEGMENTS_VALIDATION_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_dec_transfer_segments

        override fun isEnabled(): Boolean = true
    },

    /**
     * This is the last constant, so the semicolon after its body closes the entry list. Adding a
     * constant means adding it after this one and moving that semicolon to end the new entry, and
     * the new entry takes the next ordinal.
     */
    IS_SALESFORCE_EVENT_TRACKING_ACTIVE("IS_SALESFORCE_EVENT_TRACKING_ACTIVE") {
        override val title: Int
            get() = AppStringIds.env_manager_salesfoce_event_tracking

        override fun isEnabled(): Boolean = true
    };
}
