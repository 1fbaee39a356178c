package app.galsalix

import app.checkout.model.RecurringOrderDetails
import java.util.Comparator

class DescendingDateComparator<T> : Comparator<T> {
    override fun compare(objectLhs: T, objectRhs: T): Int {
        // Both casts throw unless elements are RecurringOrderDetails; compareValues receives
        // arguments swapped.
        val lhs = objectLhs as RecurringOrderDetails
        val rhs = objectRhs as RecurringOrderDetails
        return compareValues(rhs.openDate, lhs.openDate)
    }
}
