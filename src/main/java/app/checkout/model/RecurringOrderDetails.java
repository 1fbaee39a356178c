package app.checkout.model;

import app.customer.e1;
import app.customer.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model for a recurring order. endDate and rate get no default and have no setter here. They
 * stay null and 0.0 unless assigned directly.
 */
public class RecurringOrderDetails extends RealmObject implements e1 {
    public Date startDate;
    public Date endDate;
    public RealmList<CustomerDetails> charges;
    public RealmList<CustomerDetails> addons;
    public RealmList<RecurringGroup> tiers;
    public String recurringId;
    public String recurringNumber;
    public Date nextRunAt;
    public String label;
    public String plan;
    public String frequency;
    public String cadence;
    public String interval;
    public String endpoint;
    public String token;
    public String scope;
    public String discount;
    public String summary;
    public String ownerName;
    public String shortCode;
    public String origin;
    public String destination;
    public String note;
    public String memo;
    public String alias;
    public double rate;

    /**
     * Takes its item from j(), the charges list. Returns null when j().p() yields null. The cast
     * fails if p() returns anything other than CustomerDetails.
     */
    public final String getFirstItemName() {
        CustomerDetails showcasePlanItem = (CustomerDetails) j().p();
        if (showcasePlanItem != null) {
            return showcasePlanItem.z();
        }
        return null;
    }

    /**
     * The context is injected before the setters below run, so a proxy already has it when they
     * do.
     */
    public RecurringOrderDetails() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setRecurringId("");
        setRecurringNumber("");
        // nextRunAt and startDate both start at construction time. endDate stays null.
        setNextRunAt(new Date());
        setLabel("");
        setPlan("");
        setFrequency("");
        setCadence("");
        setInterval("");
        setEndpoint("");
        setToken("");
        setScope("");
        setDiscount("");
        setNote("");
        setSummary("");
        setOwnerName("");
        setShortCode("");
        setOrigin("");
        setDestination("");
        setMemo("");
        setAlias("");
        setStartDate(new Date());
        // The three lists start empty, so j(), g() and t() are non-null on a fresh instance unless
        // a setter passes null.
        setCharges(new RealmList());
        setAddons(new RealmList());
        setTiers(new RealmList());
    }

    @Override
    public String a() {
        return this.recurringId;
    }

    public void setRecurringId(String recurringId) {
        this.recurringId = recurringId;
    }

    @Override
    public String v() {
        return this.recurringNumber;
    }

    public void setRecurringNumber(String recurringNumber) {
        this.recurringNumber = recurringNumber;
    }

    @Override
    public Date o() {
        return this.nextRunAt;
    }

    public void setNextRunAt(Date nextRunAt) {
        this.nextRunAt = nextRunAt;
    }

    @Override
    public String K() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String r() {
        return this.plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    @Override
    public String e() {
        return this.frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    @Override
    public String l() {
        return this.cadence;
    }

    public void setCadence(String cadence) {
        this.cadence = cadence;
    }

    @Override
    public String k() {
        return this.interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    /**
     * A() returns rate, which is 0.0 on a new instance.
     */
    @Override
    public double A() {
        return this.rate;
    }

    @Override
    public String w() {
        return this.endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public String h() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String B() {
        return this.scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    @Override
    public String s() {
        return this.discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @Override
    public String i() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String f() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public String C() {
        return this.ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public String x() {
        return this.shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    @Override
    public String b() {
        return this.origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    public String m() {
        return this.destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    @Override
    public String q() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public String u() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public Date c() {
        return this.startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * y() can return null, because the constructor never sets endDate.
     */
    @Override
    public Date y() {
        return this.endDate;
    }

    @Override
    public RealmList<CustomerDetails> j() {
        return this.charges;
    }

    public void setCharges(RealmList<CustomerDetails> charges) {
        this.charges = charges;
    }

    @Override
    public RealmList<CustomerDetails> g() {
        return this.addons;
    }

    public void setAddons(RealmList<CustomerDetails> addons) {
        this.addons = addons;
    }

    @Override
    public RealmList<RecurringGroup> t() {
        return this.tiers;
    }

    public void setTiers(RealmList<RecurringGroup> tiers) {
        this.tiers = tiers;
    }
}
