package app.checkout.model;

import app.customer.y0;
import app.customer.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model for one order. The constructor fills most fields, but total, amount, startAt, endAt
 * and expiresAt get no default and have no setter here. They stay 0.0 or null unless assigned
 * directly.
 */
public class OrderDetails extends RealmObject implements y0 {
    public Date createdAt;
    public double total;
    public RealmList<CustomerDetails> primaryItems;
    public RealmList<CustomerDetails> tertiaryItems;
    public RealmList<CustomerDetails> secondaryItems;
    public String city;
    public String phone;
    public String street;
    public String keyword;
    public Date endAt;
    public Date dueAt;
    public String email;
    public String zip;
    public double amount;
    public String subtitle;
    public String code;
    public String orderNumber;
    public String country;
    public String customerName;
    public String label;
    public RealmList<OrderGroup> groups;
    public String payerName;
    public String reference;
    public String orderId;
    public String description;
    public String currency;
    public String region;
    public String note;
    public String hint;
    public String footer;
    public String status;
    public String title;
    public Date expiresAt;
    public String channel;
    public Date startAt;

    /**
     * Takes its item from F(), the secondaryItems list, not primaryItems. Returns null when
     * F().p() yields null. The cast fails if p() returns anything other than CustomerDetails.
     */
    public final String getFirstItemName() {
        CustomerDetails showcasePlanItem = (CustomerDetails) F().p();
        if (showcasePlanItem != null) {
            return showcasePlanItem.z();
        }
        return null;
    }

    /**
     * The context is injected before the setters below run, so a proxy already has it when they
     * do.
     */
    public OrderDetails() {
        super();
        // Let a managed Realm proxy attach its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setOrderId("");
        setOrderNumber("");
        // dueAt and createdAt both start at construction time, not null.
        setDueAt(new Date());
        setTitle("");
        setNote("");
        setCustomerName("");
        setCurrency("");
        setStatus("");
        setChannel("");
        setRegion("");
        setCity("");
        setCountry("");
        setStreet("");
        setPhone("");
        setEmail("");
        setPayerName("");
        setZip("");
        setCode("");
        setDescription("");
        setHint("");
        setSubtitle("");
        setFooter("");
        setLabel("");
        setReference("");
        setKeyword("");
        setCreatedAt(new Date());
        // The four lists start empty, so j(), F(), g() and t() are non-null on a fresh instance. A
        // null passed to a setter breaks that.
        setPrimaryItems(new RealmList());
        setSecondaryItems(new RealmList());
        setTertiaryItems(new RealmList());
        setGroups(new RealmList());
    }

    /**
     * Which field each letter returns is set per class. a() is the id in every model here, but f()
     * returns email here and address in CustomerDetails.
     */
    @Override
    public String a() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String v() {
        return this.orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public Date o() {
        return this.dueAt;
    }

    public void setDueAt(Date dueAt) {
        this.dueAt = dueAt;
    }

    @Override
    public String N() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A() returns total and O() returns amount. Both are 0.0 on a new instance.
     */
    @Override
    public double A() {
        return this.total;
    }

    @Override
    public String S() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String r() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public String e() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String l() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String k() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String w() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String h() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String B() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String s() {
        return this.street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public String i() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String f() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String C() {
        return this.payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    @Override
    public String x() {
        return this.zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public String b() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * P(), Q() and y() can return null, because the constructor never sets startAt, endAt or
     * expiresAt.
     */
    @Override
    public Date P() {
        return this.startAt;
    }

    @Override
    public Date Q() {
        return this.endAt;
    }

    @Override
    public String m() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String q() {
        return this.hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    public String u() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String I() {
        return this.footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    @Override
    public String L() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String G() {
        return this.reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public String D() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public Date c() {
        return this.createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public RealmList<CustomerDetails> j() {
        return this.primaryItems;
    }

    public void setPrimaryItems(RealmList<CustomerDetails> primaryItems) {
        this.primaryItems = primaryItems;
    }

    @Override
    public RealmList<CustomerDetails> F() {
        return this.secondaryItems;
    }

    public void setSecondaryItems(RealmList<CustomerDetails> secondaryItems) {
        this.secondaryItems = secondaryItems;
    }

    @Override
    public RealmList<CustomerDetails> g() {
        return this.tertiaryItems;
    }

    public void setTertiaryItems(RealmList<CustomerDetails> tertiaryItems) {
        this.tertiaryItems = tertiaryItems;
    }

    @Override
    public RealmList<OrderGroup> t() {
        return this.groups;
    }

    public void setGroups(RealmList<OrderGroup> groups) {
        this.groups = groups;
    }

    @Override
    public double O() {
        return this.amount;
    }

    @Override
    public Date y() {
        return this.expiresAt;
    }
}
