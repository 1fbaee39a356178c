package app.galsalix

import app.checkout.model.RecurringOrderDetails
import e.d.z3
import java.util.Comparator

class DescendingDateComparator<T> : Comparator<T> {
    override fun compare(objectLhs: T, objectRhs: T): Int {
        // Both casts throw unless elements are RecurringOrderDetails; z3.n receives arguments
        // swapped.
        val lhs = objectLhs as RecurringOrderDetails
        val rhs = objectRhs as RecurringOrderDetails
        return z3.n(rhs.summary, lhs.summary)
    }
}
