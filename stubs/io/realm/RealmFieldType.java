// Stand-in for Realm's RealmFieldType: the types the generated proxies name.
package io.realm;

public enum RealmFieldType {
    STRING,
    DATE,
    DOUBLE,
    LIST
}
