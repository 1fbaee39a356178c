/*
 * Sorts OrderDetails newest openDate first by swapping the arguments; other element types throw
 * ClassCastException.
 */
package app.galsalix

import app.checkout.model.OrderDetails

import java.util.Comparator

class CaseDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as OrderDetails).openDate, (o1 as OrderDetails).openDate)
    }
}
