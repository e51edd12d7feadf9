/*
 * The card info answer: the home it is for and one card per requested card type.
 */
package com.calverex.smart.intelligence.api.bean

class IntelResult {
    var homeId: Long = 0
    var cards: List<Card> = emptyList()

    class Card {
        var type: String = ""
    }
}
