/*
 * Predicate that lets true values pass and rejects false ones.
 */
package app.ui.listener2

import io.reactivex.functions.Predicate

object IdentityBooleanPredicate : Predicate<Boolean> {
    override fun test(value: Boolean): Boolean {
        return value
    }
}
