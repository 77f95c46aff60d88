/*
 * A section with three texts, empty by default, and an enabled3 flag; enabled3 and the inherited
 * enabled flag both start true.
 */
package sections

class ExchangesSection (var exchangesTxt1: String = "",
                        var exchangesTxt2: String = "",
                        var exchangesTxt3: String = "",
                        var enabled3 : Boolean = true): BaseSection()
