/*
 * Lists the known help topics, each paired with a lowercase code string.
 */
package com.alretia.data.model.help

/**
 * Several codes differ from their constant names, and two use hyphens, so lowercasing a name does
 * not give its code.
 */
enum class HelpTopicNames(val code: String) {
    REGISTER("register"),
    EESS("eess"),
    FEATURES("features"),
    PAYMENT("payment"),
    BENEFITS("benefits"),
    PELDAVEL_MOVEMENTS("peldavel_movements"),
    PELDAVEL("peldavel"),
    CONTACT("contact"),
    ABOUT("about"),
    FULLSTORE("fullstore-takeout"),
    DEC("ypf-ecash"),
    DELETEACCOUNT("delete_account")
}
