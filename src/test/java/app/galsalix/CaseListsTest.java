/*
 * Checks that CaseDateComparator and DescendingDateComparator, each used to sort a list of loan or
 * SNP records, put the newest open date first.
 */
package app.galsalix;

import static org.junit.Assert.assertEquals;

import app.checkout.model.OrderDetails;
import app.checkout.model.RecurringOrderDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class CaseListsTest {

    @Test
    public void bothComparatorsPutTheNewestOpenDateFirst() {
        List<OrderDetails> loans = new ArrayList<>();
        List<RecurringOrderDetails> snps = new ArrayList<>();
        // Days 2, 3, 1 are added out of order, so the lists must really be re-sorted. Each Date is
        // that many milliseconds after the epoch, and after sorting index i must hold day 3 - i:
        // 3, 2, then 1.
        for (long day : new long[] {2, 3, 1}) {
            loans.add(new OrderDetails());
            loans.get(loans.size() - 1).openDate = new Date(day);
            snps.add(new RecurringOrderDetails());
            snps.get(snps.size() - 1).openDate = new Date(day);
        }
        loans.sort(new CaseDateComparator<>());
        snps.sort(new DescendingDateComparator<>());
        for (int i = 0; i < 3; i++) {
            assertEquals(new Date(3 - i), loans.get(i).openDate);
            assertEquals(new Date(3 - i), snps.get(i).openDate);
        }
    }
}
